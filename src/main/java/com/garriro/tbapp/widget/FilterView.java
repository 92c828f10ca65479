/*
 * Inflates a title and a grid into itself and fills them from a FilterBean. Each setData call sets
 * the title text and gives the grid a new adapter over the bean's items.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.FilterViewAdapter;
import com.garriro.tbapp.model.bean.FilterBean;

//筛选层：标题加全部展开的选项网格（可展开收缩的见ExpandableFilterView）

public class FilterView extends LinearLayout {

    private Context context;
    private TextView title;
    private MyGridView gridView;

    public FilterView(Context context) {
        super(context);
        init(context);
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Both constructors run init, so title and gridView are found among this view's children
        // before setData can use them.
        inflate(context, R.layout.filter_view_layout, this);
        title = (TextView) findViewById(R.id.title);
        gridView = (MyGridView) findViewById(R.id.gridView);
    }

    /**
     * Shows the bean's title and all of its items; tapping an item toggles its checked flag.
     */
    public void setData(FilterBean bean) {
        title.setText(bean.getTitle());
        gridView.setAdapter(new FilterViewAdapter(context, bean.getRankBeen()));
    }
}
