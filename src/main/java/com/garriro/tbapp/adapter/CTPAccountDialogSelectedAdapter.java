/*
 * Lists CTP account beans in a selection dialog and reports the clicked one through
 * IAccountItemClickedListener. Each bind parses the bean's channel-info JSON into a ChannelBean.
 * That ChannelBean supplies the company name and is passed, with the row position, to the listener
 * on click. A row shows the selected check image only when its account name exactly matches the
 * stored name. setAccountList replaces both the list and that name, then redraws all rows.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.dao.CTPAccountBean;
import com.garriro.tbapp.databinding.ItemCtpAccountDialogSelectedBinding;
import com.garriro.tbapp.model.bean.ChannelBean;
import com.garriro.tbapp.util.JsonUtil;

import java.util.List;

public class CTPAccountDialogSelectedAdapter extends RecyclerView.Adapter {


    private List<CTPAccountBean> mData;
    private IAccountItemClickedListener iListener;
    /**
     * This is the account name to mark as selected. It is compared case-sensitively against each
     * row's account name.
     */
    private String accountName;

    /**
     * The list and the selected name change together, so the check mark follows the name passed
     * here.
     */
    public void setAccountList(List<CTPAccountBean> accountList,String name) {
        mData = accountList;
        accountName = name;
        notifyDataSetChanged();
    }

    /**
     * The listener is used on every click without a null check, so it must be supplied.
     */
    public CTPAccountDialogSelectedAdapter(List<CTPAccountBean> list,  IAccountItemClickedListener listener) {
        mData = list;
        accountName = "";
        iListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemCtpAccountDialogSelectedBinding view = ItemCtpAccountDialogSelectedBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CTPAccountBean bean = mData.get(i);
        AccountViewHolder accountViewHolder = (AccountViewHolder) viewHolder;
        // The channel JSON is parsed again on each bind rather than cached, and the company text
        // is read straight from the result.
        ChannelBean channelBean = JsonUtil.json2Object(bean.getChannelInfo(), ChannelBean.class);
        accountViewHolder.tvCompany.setText(channelBean.getChannel_name());
        accountViewHolder.tvAccount.setText("交易账号： " + bean.getAccountName());
        // equals is called on the bean's name, so every account name must be non-null.
        if(bean.getAccountName().equals(accountName)){
            accountViewHolder.imageSelect.setVisibility(View.VISIBLE);
        }else {
            accountViewHolder.imageSelect.setVisibility(View.GONE);
        }
        // The lambda captures the ChannelBean and position from this bind, so the listener gets
        // the position the row had when it was last bound.
        accountViewHolder.itemView.setOnClickListener(v -> {
            iListener.onAccountItemSelected(channelBean, i);

        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The callback receives the parsed channel info, not the CTPAccountBean itself.
     */
    public interface IAccountItemClickedListener {
        /**
         * 交易账号选择
         *
         * @param selected
         * @param position
         */
        void onAccountItemSelected(ChannelBean selected, int position);
    }


    static class AccountViewHolder extends RecyclerView.ViewHolder {
        TextView tvCompany;
        TextView tvAccount;
        ImageView img;
        ImageView imageSelect;

        AccountViewHolder(@NonNull ItemCtpAccountDialogSelectedBinding bindingView) {
            super(bindingView.getRoot());
            img = bindingView.img;
            tvCompany = bindingView.tvCompany;
            tvAccount = bindingView.tvAccount;
            imageSelect = bindingView.imgSelect;
        }
    }


}
