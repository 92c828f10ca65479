/*
 * Hosts a trading page made of an order child fragment and a bottom info fragment, and reacts to
 * the CTP front's connection state. Arguments carry the bottom tab index and an optional hash
 * code. initView loads both children, subscribes to front-connect results, announces the page over
 * EventBus and refreshes the child if a hash code was given. A new hash code, from setHashCode or
 * a CTPNewHashCodeEvent, triggers a child refresh. onDestroyView announces the page gone and drops
 * both the EventBus registration and the RxBus subscription.
 */
package com.garriro.tbapp.ctp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.ctp.field.TradingAccountField;
import com.garriro.tbapp.ctp.result.CTPFrontConnectResult;
import com.garriro.tbapp.event.CTPNewHashCodeEvent;
import com.garriro.tbapp.event.CTPPageInfoCreateEvent;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class TradeCTPMainFragment extends BaseContentFragment {
    private TradingAccountField mAccountField;
    private int bottomIndex;
    private TradeCTPFutureChildFragment childFragment;
    private CTPBottomInfoFragment bottomInfoFragment;
    private String hashCode;
    private Subscription mFrontConnectSubscription;
    /**
     * Last known link state; true after initView and after each successful connect result, false
     * after a failed one.
     */
    private boolean connectSuccess;

    public static TradeCTPMainFragment newInstance(int index, String hashCode) {
        Bundle args = new Bundle();
        TradeCTPMainFragment fragment = new TradeCTPMainFragment();
        args.putInt("index", index);
        if (!TextUtils.isEmpty(hashCode)) {
            // The key is left out for an empty hash code, so getString in onCreate yields null and
            // initView skips the refresh.
            args.putString("INTENT_KEYflag", hashCode);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bottomIndex = getArguments().getInt("index");
        hashCode = getArguments().getString("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_ctp_main, container, false);
        // Registered here and unregistered in onDestroyView, so hash code events reach this
        // fragment only while its view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void initView() {
        childFragment = TradeCTPFutureChildFragment.newInstance();
        bottomInfoFragment = CTPBottomInfoFragment.newInstance(bottomIndex);
        // Both children exist only after this point, so setHashCode with isSet true needs initView
        // to have run first.
        loadRootFragment(R.id.fm_order, childFragment);
        loadRootFragment(R.id.fm_other_info, bottomInfoFragment);
        mFrontConnectSubscription = RxBus.getInstance().toObservable(CTPFrontConnectResult.class)
                .subscribe(ctpFrontConnectResult -> handlerFrontConnectResult(ctpFrontConnectResult));
        // Announces that the page exists; the matching false is posted in onDestroyView.
        EventBus.getDefault().post(new CTPPageInfoCreateEvent(true));
        if (!TextUtils.isEmpty(hashCode)) {
            setHashCode(hashCode, true);
        }
        // Set true so the first failed connect result after opening shows the dialog.
        connectSuccess = true;
    }

    private void handlerFrontConnectResult(CTPFrontConnectResult result) {
        if (result.isConnectSuccess()) {
            connectSuccess = true;
            // After a reconnect the bottom panel reloads all of its data.
            if (bottomInfoFragment != null) {
                bottomInfoFragment.updateAllData();
            }
        } else {
            // The dialog appears only on a change from connected to disconnected; for example two
            // failures in a row show it once.
            if (connectSuccess) {
                AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
                dialogFragment.setShowCancel(true);
                dialogFragment.setTitle("提示");
                dialogFragment.setContent("当前与CTP柜台链接已断开，请尝试重新登录");
                dialogFragment.setSubmitText("确定");
                dialogFragment.setCancelText("取消");
                // Not cancelable, so only the two buttons close the dialog.
                dialogFragment.setCancelable(false);
                dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // Confirming also pops this page off the stack; cancelling only closes the
                        // dialog and leaves the page open.
                        pop();
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void cancel() {
                        dialogFragment.dismiss();
                    }
                });
                dialogFragment.show(getFragmentManager(), AlertMessageDialogFragment.class.getSimpleName());
            }
            // Cleared whether or not the dialog was shown, so repeated failures stay silent until
            // a success resets it.
            connectSuccess = false;
        }

    }

    public void setAccountField(TradingAccountField field) {
        mAccountField = field;
        // The field is stored even before the child exists, but it is passed on only when the
        // child is present.
        if (childFragment != null) {
            childFragment.setAccountField(field);
        }
    }

    public String getHashCode() {
        return hashCode;
    }

    @Subscribe
    public void hashCodeChangedEvent(CTPNewHashCodeEvent event) {
        // Empty hash codes are ignored and the current one is kept.
        if (!TextUtils.isEmpty(event.getHashCode())) {
            setHashCode(event.getHashCode(), true);
        }
    }

    public void setHashCode(String hashCode, boolean isSet) {
        this.hashCode = hashCode;
        // With isSet false the hash code is only stored and the child is not refreshed.
        if (isSet) {
            childFragment.refreshData();
        }
    }

    public void setFutureMember(ContractBean bean) {
        if (bottomInfoFragment != null) {
            bottomInfoFragment.setFutureMemberBean(bean);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posted before unregistering so the page-gone notice goes out while this fragment is
        // still registered.
        EventBus.getDefault().post(new CTPPageInfoCreateEvent(false));
        EventBus.getDefault().unregister(this);
        RxBus.getInstance().UnSubscribe(mFrontConnectSubscription);
    }
}
