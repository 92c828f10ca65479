/*
 * Lists the CTP accounts bound in CTPBrokerManager and lets the user unbind one after confirming
 * in a dialog. The delete goes through the broker manager, and the list is redrawn only when a
 * CTPAccountChangedEvent with isAdd false arrives on EventBus. The activity registers on EventBus
 * in onCreate and unregisters in onDestroy.
 */
package com.garriro.tbapp.ctp.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.CTPAccountSelectedAdapter;
import com.garriro.tbapp.base.BaseTitleActivity;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.ctp.CTPBrokerManager;
import com.garriro.tbapp.dao.CTPAccountBean;
import com.garriro.tbapp.databinding.ActivityCtpAccoutManagerBinding;
import com.garriro.tbapp.event.CTPAccountChangedEvent;
import com.garriro.tbapp.model.bean.ChannelBean;
import com.garriro.tbapp.view.dialog.AlertMessageDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * CTP 账户管理
 */
public class CTPAccountManagerActivity extends BaseTitleActivity {

    private ActivityCtpAccoutManagerBinding binding;
    private CTPAccountSelectedAdapter mAccountAdapter;
    private CTPBrokerManager mBrokerManager;
    /**
     * Starts as an empty list for the adapter and is swapped for the broker manager's list in
     * updateView.
     */
    private List<CTPAccountBean> mAccounts;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCtpAccoutManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered for the activity's whole lifetime; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void initView() {
        mAccounts = new ArrayList<>();
        mBrokerManager = CTPBrokerManager.getInstance();
        setTitle("账户管理");
        hideProgressBar();
        hideRightSearchImag();
        binding.rvAccount.setLayoutManager(new LinearLayoutManager(this));
        mAccountAdapter = new CTPAccountSelectedAdapter(mAccounts,new CTPAccountSelectedAdapter.IAccountItemClickedListener() {
            @Override
            public void onAccountItemSelected(ChannelBean channelInfo, int position) {

            }

            @Override
            public void onDelete(CTPAccountBean channelInfo, int position) {
                // A new confirmation dialog is built for each delete tap, showing the account
                // name.
                AlertMessageDialogFragment dialogFragment
                        = new AlertMessageDialogFragment();
                dialogFragment.setShowCancel(true);
                dialogFragment.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                dialogFragment.setContent("确认解绑资金账号：" + channelInfo.getAccountName() + " 吗？");
                dialogFragment.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
                dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // The list is not touched here; it is redrawn when the account-changed
                        // event arrives.
                        mBrokerManager.deleteCTPAccount(channelInfo);
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialogFragment.show(getSupportFragmentManager(),dialogFragment.getClass().getSimpleName());
            }
        },true);

        binding.rvAccount.setAdapter(mAccountAdapter);
        updateView();
    }

    @Override
    public void refreshData() {

    }

    @Subscribe
    public void CTPAccountChangedEvent(CTPAccountChangedEvent event){
        // Events for added accounts are ignored; only removals trigger a redraw.
        if(!event.isAdd()){
            updateView();
        }
    }

    private void updateView(){
        mAccounts.clear();
        // mAccounts now refers to the list returned by the broker manager, and that list is handed
        // to the adapter.
        mAccounts = mBrokerManager.getCTPAccountList();
        mAccountAdapter.setAccountList(mAccounts);
        // The hint text is set only when no accounts are bound.
        if (mAccounts.size() == 0) {
            binding.tvHint.setText("您尚未绑定账号，快去绑定吧");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery so the handler cannot run after the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
