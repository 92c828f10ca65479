/*
 * Shows a numbered list of FutureMemberBean entries. Each row has a display name, a code cut at
 * its first dot, a 1-based row number and a background that reflects the bean's selected flag.
 * Click and long-click on the row container are wired only when a listener is already set at bind
 * time. setItemClickedListener must therefore come before rows are bound, or be followed by a
 * rebind such as setData, for taps to be reported. The shown selection changes only after the
 * beans change and the rows are rebound.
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

public class MarketIndexNameAdapter extends RecyclerView.Adapter {
    private List<FutureMemberBean> datas;

    /**
     * Swaps the list reference and rebinds every row, which also reapplies listeners and selection
     * backgrounds.
     */
    public void setData(List<FutureMemberBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    private IDataItemClickedListener iListener;

    public MarketIndexNameAdapter(List<FutureMemberBean> datas) {
        this.datas = datas;
    }

    public void setItemClickedListener(IDataItemClickedListener iListener) {
        this.iListener = iListener;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_index_market_name, parent, false);
        return new ViewNameHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewNameHolder viewNameHolder = (ViewNameHolder) holder;
        FutureMemberBean bean = datas.get(position);
        viewNameHolder.tvName.setText(TBTextUtils.getTextWithDefault(bean.getNameDes()));

        viewNameHolder.tvCode.setText(getCodeStr(bean.getName()));
        // Row numbers are 1-based, so position 0 shows "1".
        viewNameHolder.tvNumber.setText(String.valueOf((position + 1)));
        if (iListener != null) {
            viewNameHolder.rlName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // bean and position are captured at bind time, so the reported index is the
                    // one from the last bind.
                    iListener.onItemClicked(bean, position);
                }
            });
            viewNameHolder.rlName.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    iListener.onItemLongClicked(bean, position);
                    // Returning true consumes the long press, so the ordinary click does not also
                    // fire when it ends.
                    return true;
                }
            });
        }
        // Selected rows use item_selected_color and others item_normal_color; both branches set a
        // colour, so a reused row never keeps another row's background.
        if (bean.isSelected()) {
            viewNameHolder.rlName.setBackgroundColor(ResourceUtils.getColor(R.color.item_selected_color));

        } else {
            viewNameHolder.rlName.setBackgroundColor(ResourceUtils.getColor(R.color.item_normal_color));
        }

    }

    /**
     * Keeps the part before the first dot, so "ABC.DEF" gives "ABC" and ".X" gives an empty
     * string; names without a dot are returned whole, and null or empty names show the
     * default_text string.
     */
    private String getCodeStr(String name) {
        if (TextUtils.isEmpty(name)) {
            return ResourceUtils.getString(R.string.default_text);
        } else if (name.contains(".")) {
            return name.substring(0, name.indexOf("."));
        } else {
            return name;
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewNameHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvCode;
        RelativeLayout rlName;
        TextView tvNumber;

        ViewNameHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvCode = view.findViewById(R.id.tv_code);
            rlName = view.findViewById(R.id.rl_name);
            tvNumber = view.findViewById(R.id.tv_number);
        }
    }

    public interface IDataItemClickedListener {

        void onItemClicked(FutureMemberBean bean, int pos);

        void onItemLongClicked(FutureMemberBean bean, int pos);
    }
}
