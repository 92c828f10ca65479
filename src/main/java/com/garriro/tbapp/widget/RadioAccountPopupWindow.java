/*
 * Popup that lists trading accounts as radio choices. The constructor stores the context and
 * listener before initPopupWindow, whose override builds the adapter and the RecyclerView.
 * setAccountList then shows only accounts with ordinary order privilege. A tap marks one account
 * checked, reports it to the listener and closes the popup.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.TbTraderRadioAccountAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.TbQuantAccountBean;

import java.util.ArrayList;
import java.util.List;

public class RadioAccountPopupWindow extends TbPopupWindow {

    @BindView(R.id.rv_account)
    TBMaxHeightRecyclerView rvAccount;
    /**
     * Holds the full list passed to setAccountList, not the filtered one given to the adapter. The
     * click handler checks and unchecks entries here.
     */
    private List<TbQuantAccountBean> accountBeans;
    private TbTraderRadioAccountAdapter mAccountAdapter;
    private IPopupWindowItemClickedListener mListener;
    private Context mContext;
    /**
     * mContext is set before initPopupWindow because its override reads mContext for the layout
     * manager.
     */
    public RadioAccountPopupWindow(Context context, View parent, IPopupWindowItemClickedListener listener) {
        super(parent, null);
        this.mContext = context;
        this.mListener = listener;
        View contentView = View.inflate(context, R.layout.layout_radio_account_window, null);
        initPopupWindow(contentView, RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setOutsideTouchable(true);
        setAnimationStyle(R.style.anim_top_to_bottom_style);
    }

    /**
     * Example: accounts A (privileged), B (not) and C (privileged) give the adapter [A, C], while
     * B stays in accountBeans. The adapter is non-null once construction finishes, so the filter
     * runs on every call.
     */
    public void setAccountList(List<TbQuantAccountBean> accountList){
        accountBeans = accountList;
        if (mAccountAdapter != null){
            List<TbQuantAccountBean> accounts = new ArrayList<>();
            for(int i=0; i< accountBeans.size(); i++){
                if (accountBeans.get(i).isOrdinaryOrderPrivilege()){
                    accounts.add(accountBeans.get(i));
                }
            }
            mAccountAdapter.setTbQuantAccountData(accounts);
            mAccountAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initPopupWindow(View contentView, int width, int height) {
        super.initPopupWindow(contentView, width, height);
        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.white_layout_shape));

        accountBeans = new ArrayList<>();
        mAccountAdapter = new TbTraderRadioAccountAdapter(accountBeans, new TbTraderRadioAccountAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(TbQuantAccountBean bean, int position) {
                // Matching is by getIndex against the full list, so a tap on C checks C and
                // unchecks A and B. Beans sharing an index would all end up checked.
                for (int i=0; i<accountBeans.size(); i++){
                    if (bean.getIndex() == accountBeans.get(i).getIndex()){
                        accountBeans.get(i).setChecked(true);
                    }else {
                        accountBeans.get(i).setChecked(false);
                    }
                }
                mAccountAdapter.notifyDataSetChanged();
                mListener.returnAccountList(bean);
                dismiss();
            }
        });
        rvAccount.setAdapter(mAccountAdapter);
        rvAccount.setLayoutManager(new LinearLayoutManager(mContext));
    }

    public interface IPopupWindowItemClickedListener {
        void returnAccountList(TbQuantAccountBean bean);
    }
}
