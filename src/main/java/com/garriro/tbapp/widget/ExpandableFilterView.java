/*
 * Filter section with a title and a grid of rank options that the entire toggle expands or
 * collapses. setData binds a FilterBean, builds a fresh adapter and resets to collapsed. The
 * toggle, resetData, getRankBeen and getCheckedNames all go through that adapter, so before
 * setData the three methods return empty results or do nothing, while the toggle needs it.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.ExpandableFilterViewAdapter;
import com.garriro.tbapp.model.bean.FilterBean;
import com.garriro.tbapp.model.bean.RankBean;

import java.util.ArrayList;
import java.util.List;

//可展开收缩的FilterView

public class ExpandableFilterView extends LinearLayout implements View.OnClickListener {

    private Context context;
    private TextView title;
    private TextView entire;
    private MyGridView gridView;
    private ExpandableFilterViewAdapter adapter;
    private boolean isOpen;

    public ExpandableFilterView(Context context) {
        super(context);
        init(context);
    }

    public ExpandableFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public ExpandableFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflates into this view itself; this view then handles clicks on the toggle.
        inflate(context, R.layout.expandable_filter_view_layout, this);
        title = (TextView) findViewById(R.id.title);
        entire = (TextView) findViewById(R.id.entire);
        gridView = (MyGridView) findViewById(R.id.gridView);
        entire.setOnClickListener(this);
    }

    /**
     * Expects getRankBeen to be non-null. Each call drops the previous adapter with its checked
     * state and starts collapsed with the down arrow.
     */
    public void setData(FilterBean bean) {
        title.setText(bean.getTitle());
        List<RankBean> rankBeen = bean.getRankBeen();
        if (rankBeen.size() <= 3) {//不超过三个时无需“展开- 收回”
            entire.setVisibility(GONE);
        } else {
            entire.setVisibility(VISIBLE);
        }
        isOpen = false;
        entire.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.triangle_down), null);
        // The false flag matches isOpen, so the grid starts collapsed.
        adapter = new ExpandableFilterViewAdapter(context, rankBeen, false);
        gridView.setAdapter(adapter);
    }

    public void resetData() {
        if (adapter != null) {
            adapter.resetData();
        }
    }

    /**
     * Returns the adapter's list under an unchecked cast to RankBean, or a new empty list before
     * setData.
     */
    public List<RankBean> getRankBeen() {
        List<RankBean> rankBeen = new ArrayList<>();
        if (adapter != null) {
            rankBeen = (List<RankBean>) adapter.getList();
        }
        return rankBeen;
    }

    public List<String> getCheckedNames() {
        List<String> names;
        if (adapter != null) {
            names = adapter.getCheckedNames();
        } else {
            names = new ArrayList<>();
        }
        return names;
    }

    @Override
    public void onClick(View view) {
        // Flips the open state and keeps the arrow and the adapter's open flag in step; setData
        // must have run first, since adapter is used without a check.
        isOpen = !isOpen;
        if (isOpen) {
            entire.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.triangle_up), null);
            adapter.setOpen(true);
        } else {
            entire.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.triangle_down), null);
            adapter.setOpen(false);
        }
    }
}
