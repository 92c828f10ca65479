/*
 * Shows a list of FutureMemberBean entries as rows with a 1-based row number, a description, and a
 * code cut at its first dot, and highlights rows whose bean is selected. The list is held by
 * reference and replaced through setData, which redraws every row; getItemCount reads the same
 * list, so it must be non-null. Taps and long presses on a row go, with the bean and its position,
 * to an optional listener, which must be set before rows are bound to reach those rows.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

public class MarketStockNameAdapter extends RecyclerView.Adapter {

    /**
     * Rows are read straight from this list, so changes made to it elsewhere show only after a
     * notify call such as the one in setData.
     */
    private List<FutureMemberBean> datas;
    private IDataItemClickedListener iListener;

    public MarketStockNameAdapter(List<FutureMemberBean> datas) {
        this.datas = datas;
    }

    public void setData(List<FutureMemberBean> futureMemberBeanList) {

        datas = futureMemberBeanList;
        notifyDataSetChanged();
    }

    public void setItemClickedListener(IDataItemClickedListener listener) {
        iListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_stock_market_name, parent, false);
        MarketStockNameAdapter.ViewNameHolder viewHolder = new MarketStockNameAdapter.ViewNameHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MarketStockNameAdapter.ViewNameHolder viewNameHolder = (MarketStockNameAdapter.ViewNameHolder) holder;
        FutureMemberBean futureMemberBean = datas.get(position);
        viewNameHolder.tvName.setText(TBTextUtils.getTextWithDefault(futureMemberBean.getNameDes()));
        viewNameHolder.tvCode.setText(getCodeStr(futureMemberBean.getName()));
        // The row number is 1-based: position 0 shows "1" and position 4 shows "5".
        viewNameHolder.tvNumber.setText(String.valueOf(position+1));

        // Handlers are attached only when a listener is registered; with none, this bind adds no
        // click or long-click handling.
        if (iListener != null) {
            viewNameHolder.rlName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iListener.onItemClicked(futureMemberBean, position);
                }
            });

            viewNameHolder.rlName.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    iListener.onItemLongClicked(futureMemberBean, position);
                    // Returning true consumes the long press, so the plain click handler does not
                    // also fire after it.
                    return true;
                }
            });
        }

        // Both branches set a color because holders are recycled; setting only the selected color
        // would leave it on rows later reused for unselected beans.
        if (futureMemberBean.isSelected()) {
            viewNameHolder.rlName.setBackgroundColor(ResourceUtils.getColor(R.color.item_selected_color));
        } else {
            viewNameHolder.rlName.setBackgroundColor(ResourceUtils.getColor(R.color.item_normal_color));
        }
    }

    private String getCodeStr(String str) {

        // Null or empty codes show the default_text string resource instead.
        if (TextUtils.isEmpty(str)) {
            return ResourceUtils.getString(R.string.default_text);
        }
        // Everything from the first dot on is cut, so "AB.CD.EF" becomes "AB", while a code with
        // no dot is shown unchanged.
        if (str.contains(".")) {
            return  str.substring(0, str.indexOf("."));
        } else {
            return str;
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewNameHolder extends RecyclerView.ViewHolder{
        TextView tvName;
        TextView tvCode;
        RelativeLayout rlName;
        TextView tvNumber;

        ViewNameHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvCode = (TextView) itemView.findViewById(R.id.tv_code);
            rlName = (RelativeLayout) itemView.findViewById(R.id.rl_name);
            tvNumber = itemView.findViewById(R.id.tv_number);
        }
    }

    //动作监听回调接口
    public interface IDataItemClickedListener {
        /**
         * Both callbacks get the bound bean and the position it had when the row was bound.
         */
        void onItemClicked(FutureMemberBean futureMemberBean, int position);

        void onItemLongClicked(FutureMemberBean futureMemberBean, int position);
    }

}
