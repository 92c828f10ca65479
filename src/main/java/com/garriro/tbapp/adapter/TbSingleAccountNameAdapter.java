/*
 * Lists capital-account user codes, one row per bean, and reports a tapped row to an
 * IItemSelectedListener. An empty input list is never shown as empty. Both the constructor and
 * setTbQuantAccountData append a placeholder bean with index -1, which binds to the default text
 * and takes no taps. The placeholder is added to the caller's own list, so the caller sees it too,
 * and getItemCount is at least one.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.TbQuantCapitalBean;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

public class TbSingleAccountNameAdapter extends RecyclerView.Adapter {

    private List<TbQuantCapitalBean> mData;
    private IItemSelectedListener listener;

    public TbSingleAccountNameAdapter(List<TbQuantCapitalBean> accountList, IItemSelectedListener listener) {
        // An empty list gets a placeholder entry (index -1) that shows the default text
        if (accountList.size() == 0) {
            TbQuantCapitalBean capitalBean = new TbQuantCapitalBean();
            capitalBean.setIndex(-1);
            // The list passed in must be modifiable, since the placeholder is added to it
            // directly.
            accountList.add(capitalBean);
        }
        this.mData = accountList;
        this.listener = listener;
    }

    public void setTbQuantAccountData(List<TbQuantCapitalBean> accountList) {
        // Applies the same placeholder rule as the constructor, so an empty refresh still shows
        // one default row.
        if (accountList.size() == 0) {
            TbQuantCapitalBean capitalBean = new TbQuantCapitalBean();
            capitalBean.setIndex(-1);
            accountList.add(capitalBean);
        }
        this.mData = accountList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_tb_signal_account_mark_name, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        final TbQuantCapitalBean bean = mData.get(position);
        // Every bean with index -1 is bound as the default row, not only the placeholder added
        // here.
        if (bean.getIndex() == -1) {
            // The handler must be cleared because a recycled holder may still hold the tap handler
            // of a real account.
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.tvAccount.setText(ResourceUtils.getString(R.string.default_text));
        } else {
            viewHolder.tvAccount.setText(TBTextUtils.getTextWithDefault(bean.getUserCode()));
            // A real account reports its bean and its bind-time position on each tap.
            viewHolder.itemView.setOnClickListener(v -> listener.itemSelected(bean, position));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface IItemSelectedListener {
        void itemSelected(TbQuantCapitalBean capitalBean, int position);
    }

    static class AccountViewHolder extends RecyclerView.ViewHolder {

        AutofitTextView tvAccount;

        AccountViewHolder(View itemView) {
            super(itemView);
            tvAccount = (AutofitTextView) itemView.findViewById(R.id.tv_contract_name);
        }
    }
}
