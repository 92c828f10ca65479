/*
 * Shows one compact row per monitor entry: the user code, the exchange code up to its first dot,
 * and the code type split over two lines by getCodeTypeStr. A marker view is green when isMatchAll
 * is true and red otherwise. The row background follows the bean's selected flag. Clicks report
 * the bean and its bound position to the listener set through setItemSelectedListener.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.MonitorBean;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

public class TbMonitorNameAdapter extends RecyclerView.Adapter {

    private List<MonitorBean> mData;
    /**
     * Called from row clicks without a null check, so it must be set before the list can be
     * clicked.
     */
    private IItemSelectedListener listener;

    public void setTbQuantMonitorData(List<MonitorBean> accountList) {
        mData = accountList;
        notifyDataSetChanged();
    }

    public interface IItemSelectedListener {
        void onItemSelected(MonitorBean bean, int position);
    }

    public void setItemSelectedListener(IItemSelectedListener listener) {
        this.listener = listener;
    }

    public TbMonitorNameAdapter(List<MonitorBean> accountList) {
        this.mData = accountList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_tb_monitor_name, parent, false);
        RecyclerView.ViewHolder viewHolder = new AccountViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        MonitorBean bean = mData.get(position);
        viewHolder.tvAccountName.setText(bean.getUserCode());
        // Keeps the text before the first '.', so "abc.de" gives "abc". A code with no dot throws
        // from substring(0, -1).
        viewHolder.tvContractName.setText(bean.getCodeExch().substring(0,bean.getCodeExch().indexOf(".")));
        viewHolder.tvTypeName.setText(getCodeTypeStr(bean.getCodeType()));
        // Both the marker color and the highlight color are set on every bind, because a recycled
        // holder would otherwise keep the previous row's colors.
        if (bean.isMatchAll()) {
            viewHolder.viewMark.setBackgroundColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.viewMark.setBackgroundColor(ResourceUtils.getColor(R.color.text_red));
        }
        if (bean.isSelected()) {
            viewHolder.llName.setBackgroundColor(ResourceUtils.getColor(R.color.item_selected_color));
        } else {
            viewHolder.llName.setBackgroundColor(ResourceUtils.getColor(R.color.item_normal_color));
        }
        // Uses the position captured at bind time. It matches the list while updates go through
        // setTbQuantMonitorData, which rebinds every row.
        viewHolder.itemView.setOnClickListener(v -> listener.onItemSelected(bean,position));

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Splits the type text over two lines by its length. Null or empty gives the default string,
     * and fewer than four characters stays as it is. Exactly four splits two and two, so "ABCD"
     * becomes "AB" over "CD". Five or more puts the first three on line one, so "ABCDEF" becomes
     * "ABC" over "DEF".
     */
    private String getCodeTypeStr(String plateName) {
        if(TextUtils.isEmpty(plateName)){
            return ResourceUtils.getString(R.string.default_text);
        }else if(plateName.length()<4){
            return plateName;
        }else if(plateName.length()==4){
            return plateName.substring(0,2)+"\n"+plateName.substring(2,plateName.length());
        }else {
            return plateName.substring(0,3)+"\n"+plateName.substring(3,plateName.length());
        }
    }

    static class AccountViewHolder extends RecyclerView.ViewHolder {
        TextView viewMark;
        AutofitTextView tvAccountName;
        AutofitTextView tvContractName;
        TextView tvTypeName;
        RelativeLayout llName;

        AccountViewHolder(View view) {
            super(view);
            tvAccountName = view.findViewById(R.id.tv_account_name);
            tvContractName = view.findViewById(R.id.tv_contract_name);
            tvTypeName = view.findViewById(R.id.tv_type_name);
            viewMark = view.findViewById(R.id.view_mark);
            llName = view.findViewById(R.id.rl_name);
        }
    }
}
