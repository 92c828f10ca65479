/*
 * A vertical panel that lists indicator readings as centred black text rows, one row per Study,
 * and stays hidden until a setter adds at least one row. setLongView and setShortView follow the
 * same path: reject a null or empty list, clear the old rows, skip studies whose chosen value is
 * zero, add a "name + colon + value" row for the rest, then make the panel visible. The Context
 * saved in init is reused to build each row.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.Study;

import java.util.List;

public class StudiesView extends LinearLayout {
    /**
     * Saved by init so that the setters and getTextView can resolve strings, colours and new
     * TextViews.
     */
    private Context context;

    public StudiesView(Context context) {
        super(context);
        init(context);
    }

    public StudiesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StudiesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setPadding(10, 10, 10, 10);
        setBackgroundResource(R.drawable.study_layout_shape);
        setOrientation(LinearLayout.VERTICAL);
        // The panel starts invisible so that an empty box is never drawn; only the two setters
        // make it visible, and neither of them hides it again.
        setVisibility(INVISIBLE);
    }

    /**
     * 设置长线指标值显示
     * @param data 长线指标数据
     */
    public void setLongView(List<Study> data){
        // Returning before removeAllViews keeps the rows from the previous call on screen.
        if(data==null||data.size()==0){
            return;
        }
        removeAllViews();
        for (Study study : data) {
            // A zero SLP means no row for that study. For example, SLP values 0, 5, 0 give a
            // single row; if every value is zero, the rows are cleared but the visibility stays as
            // it was.
            if(study.getSLP()==0){
                continue;
            }
            addView(getTextView(study.getSName()+context.getString(R.string.colon)+study.getSLP()));
        }
        if(getChildCount()>0){
            setVisibility(VISIBLE);
        }

    }

    /**
     * 设置短线指标显示
     * @param data 短线指标数据
     */
    public void setShortView(List<Study> data){
        if(data==null||data.size()==0){
            return;
        }
        removeAllViews();
        for (Study study : data) {
            // Same zero filter as setLongView, applied to SSP instead of SLP.
            if(study.getSSP()==0){
                continue;
            }
            addView(getTextView(study.getSName()+context.getString(R.string.colon)+ study.getSSP()));
        }
        if(getChildCount()>0){
            setVisibility(VISIBLE);
        }
    }

    private TextView getTextView(String text){
        TextView textView = new TextView(context);
        textView.setTextColor(context.getResources().getColor(R.color.black_text));
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        return textView;
    }

}
