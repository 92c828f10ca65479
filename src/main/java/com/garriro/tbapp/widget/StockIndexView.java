package com.garriro.tbapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.adapter.StockDataItemAdapter;
import com.garriro.tbapp.dao.NatureBean;
import com.garriro.tbapp.model.bean.TickBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The plate index's own quote row above its members: one row drawn with the same columns and
 * cells as the member rows (StockDataItemAdapter). A tap on the row is reported to the listener.
 */
public class StockIndexView extends RecyclerView {

    private final List<TickBean> mTickData = new ArrayList<>();
    private StockDataItemAdapter mAdapter;

    public StockIndexView(Context context) {
        this(context, null);
    }

    public StockIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setNestedScrollingEnabled(false);
    }

    /**
     * Sets the columns, in the order of the header above. It must hold at least one column and
     * be called before refreshViewData.
     */
    public void setNatureBean(List<NatureBean> natureBeans) {
        mAdapter = new StockDataItemAdapter(natureBeans, mTickData);
        setAdapter(mAdapter);
    }

    public void setViewClickedListener(final IViewClickedListener listener) {
        mAdapter.setItemClickedListener(new StockDataItemAdapter.IDataItemClickedListener() {
            @Override
            public void onItemClicked(TickBean tickBean, int position) {
                listener.viewClicked();
            }

            @Override
            public void onItemLongClicked(TickBean tickBean, int position) {
            }
        });
    }

    /**
     * Shows the index's latest tick in the row.
     */
    public void refreshViewData(TickBean tickBean) {
        mTickData.clear();
        mTickData.add(tickBean);
        mAdapter.setData(mTickData, true);
    }

    public interface IViewClickedListener {
        void viewClicked();
    }
}
