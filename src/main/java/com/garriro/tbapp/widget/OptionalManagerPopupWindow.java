/*
 * Full-width popup with submit, cancel and auto-add buttons that forwards each tap to
 * IPopupWindowItemClickedListener. Outside touches are turned off and no tap dismisses it here, so
 * closing is left to the caller.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.garriro.tbapp.R;

public class OptionalManagerPopupWindow extends TbPopupWindow {
    /**
     * Called without a null check for each of the three buttons.
     */
    private IPopupWindowItemClickedListener mListener;

    public OptionalManagerPopupWindow(Context context, View parent, IPopupWindowItemClickedListener listener) {
        super(parent, null);
        this.mListener = listener;
        View contentView = View.inflate(context, R.layout.layout_optional_popup_window_view, null);
        initPopupWindow(contentView, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setOutsideTouchable(false);
        setAnimationStyle(R.style.popup_window_top_anim);
    }

    @OnClick({R.id.tv_submit, R.id.tv_cancel, R.id.tv_auto_add})
    public void onViewClicked(View view) {
        // Tapped ids other than the three listed do nothing, since there is no default branch.
        switch (view.getId()) {
            case R.id.tv_submit:
                mListener.onClickedSubmit();
                break;
            case R.id.tv_cancel:
                mListener.onClickedCancel();
                break;
            case R.id.tv_auto_add:
                mListener.onClickedAutoAdd();
                break;

        }
    }

    /**
     * Only delegates to the base setup. Unlike the sibling popups, it sets no background drawable
     * here.
     */
    @Override
    protected void initPopupWindow(View contentView, int width, int height) {
        super.initPopupWindow(contentView, width, height);
    }

    public interface IPopupWindowItemClickedListener {
        void onClickedSubmit();

        void onClickedCancel();

        void onClickedAutoAdd();
    }
}
