/*
 * Edit text that shows a clear icon at its right edge while it has focus and holds text, and
 * empties the text when a touch ends on that icon. The constructor reads the optional
 * bgColorFilter tint, then init picks the icon and registers the view as its own focus listener.
 * Focus changes and text changes both set the icon's visibility through setClearIconVisible, and
 * the touch handler acts only while the icon is present.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;

import skin.support.widget.SkinCompatEditText;

/**
 * 带一键清除图标的输入框
 */
public class EliminateEditText extends SkinCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Clear icon: the right compound drawable from the layout, or ic_delete when the layout gives
     * none.
     */
    private Drawable delImage;

    private EliminateListener eliminateListener;

    /**
     * Last focus state from onFocusChange; text changes update the icon only while it is true.
     */
    private boolean hasFocus;
    private int mBgColorFilter;

    public EliminateEditText(Context context) {
        this(context, null);
    }

    public EliminateEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }


    public EliminateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EliminateEditText);
        // The bgColorFilter colour, where -1 means no tint. Opaque white (0xFFFFFFFF,
        // which is -1 as an int) therefore can't be used as a tint.
        mBgColorFilter = a.getColor(R.styleable.EliminateEditText_bgColorFilter, -1);
        a.recycle();
        init();
    }

    /**
     * 通过set的方式将Listener设置到清除文本接口
     *
     * @param cleanListener
     */
    public void setCleanTextListener(EliminateListener cleanListener) {
        this.eliminateListener = cleanListener;
    }

    private void init() {
        // The layout preview skips all setup.
        if (isInEditMode()) {
            return;
        }
        // The background is tinted only before Lollipop and only when a colour was given.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && mBgColorFilter != -1) {
            getBackground().setColorFilter(mBgColorFilter, PorterDuff.Mode.SRC_ATOP);
        }
//获取右侧图标，没有则使用默认的清除图标
        delImage = getCompoundDrawables()[2];
        if (null == delImage) {
            delImage = ResourceUtils.getDrawable(R.drawable.ic_delete);
        }
//设置Bounds，
        delImage.setBounds(0, 0, delImage.getIntrinsicWidth(), delImage.getIntrinsicHeight());
        // setCompoundDrawables draws with the bounds set above rather than intrinsic ones; the
        // icon starts hidden.
        setClearIconVisible(false);
        // The view is its own focus listener, so a focus listener set later by a caller replaces
        // this handling.
        setOnFocusChangeListener(this);
    }

    /**
     * 抬起手指的位置落在右侧清除图标上时，清空文本并通知监听
     *
     * @param event
     * @return
     */

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // The hit zone runs from the start of the right padding to the inner padding edge,
                // e.g. width 500, paddingRight 20 and totalPaddingRight 80 accept 420 < x < 480.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    String tempText = getText().toString();

                    if (null != tempText && tempText.length() > 0) {
                        getText().delete(0, tempText.length());
                    }
                    // The listener is told even when the text was already empty.
                    if (eliminateListener != null) {
                        eliminateListener.cleanText();
                    }
                }
            }
        }
        // The event still goes to the superclass, so normal cursor and focus handling runs.
        return super.onTouchEvent(event);
    }


    //显示或隐藏图标
    protected void setClearIconVisible(boolean show) {
        // Only the right slot changes; the other three compound drawables are passed back
        // unchanged.
        Drawable right = show ? delImage : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * 当前的EditText中的文本变化情况
     */


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This matches TextView's own onTextChanged, so the view calls it on every text change
        // without a watcher being added.
        if (hasFocus) {

            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 当EditText的焦点情况改变时的处理
     */


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    public interface EliminateListener {
        void cleanText();
    }
}
