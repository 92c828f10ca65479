/*
 * Presenter for the trade login screen. It fills the form from the current login session or from
 * saved preferences, tracks the type, account and password the user enters, and enables or
 * disables the login button. Picking an account in the popup stores it as the session's trader
 * account and sets bid, which onClickedLogin requires before its other checks. A broadcast
 * receiver turns connection status codes into updates of the shared LoginEntity and the view.
 * EventBus registration happens in the constructor and is released only in onDestroy.
 */
package com.garriro.tbapp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BasePresenter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.contract.TradeLoginContract;
import com.garriro.tbapp.event.WebSocketServiceInitEvent;
import com.garriro.tbapp.model.TradeAccountManager;
import com.garriro.tbapp.model.TradeDataManager;
import com.garriro.tbapp.model.bean.LoginEntity;
import com.garriro.tbapp.model.bean.TraderBean;
import com.garriro.tbapp.widget.ListPopupWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TradeLoginPresenter extends BasePresenter<TradeLoginContract.View> implements
        TradeLoginContract.Presenter, ListPopupWindow.Callback<TraderBean> {

    /**
     * Singleton backing the account popup; assigned in onCreate, so onClickedTypeSelector depends
     * on onCreate having run.
     */
    private TradeAccountManager accountManager;

    // login data
    private String mType;
    private String mAccount;
    private String mPassword;
    private TradeDataManager tradeDataManager;
    /**
     * Set only from the picked TraderBean's name in onPopupWindowItemClicked; while empty,
     * onClickedLogin stops at its first check.
     */
    private String  bid;
    /**
     * Picked account: taken from the session in onCreate when logged in, from the popup otherwise,
     * or filled by the receiver on a successful connection.
     */
    private TraderBean mSelectedTradeBean;
    protected BroadcastReceiver mReceiver;

    public TradeLoginPresenter(Context context, TradeLoginContract.View view) {
        super(context, view);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate() {
        accountManager = TradeAccountManager.getInstance();
        tradeDataManager = TradeDataManager.getInstance();
        // With a live session the form mirrors the stored trader account and the button gets the
        // already-logged-in label, which checkLoginReady later uses to keep it disabled.
        if (tradeDataManager.getLogin().isLogin()) {
            mSelectedTradeBean = tradeDataManager.getLogin().getTraderAccount();
            mView.setAccountType(TextUtils.isEmpty(mSelectedTradeBean.getName()) ? "" : (mSelectedTradeBean.getName()));
            mType = mSelectedTradeBean.getName();
            mView.setAccount(mSelectedTradeBean.getTrader());
            mAccount = mSelectedTradeBean.getTrader();
            mView.setPassword(TextUtils.isEmpty(mSelectedTradeBean.getPassword()) ? "" : (mSelectedTradeBean.getPassword()));
            mPassword = TextUtils.isEmpty(mSelectedTradeBean.getPassword()) ? "" : (mSelectedTradeBean.getPassword());
            mView.enableLogin(false);
            mView.setBtnText(ResourceUtils.getString(R.string.login_already));
        } else {
            // Otherwise restore the last saved values; an empty preference leaves the matching
            // field null, which onClickedLogin treats like an empty entry.
            String type = SharedPreferenceHelper.getString("accountType");
            if (!TextUtils.isEmpty(type)) {
                mView.setAccountType(type);
                mType = type;
            }
            String account = SharedPreferenceHelper.getString("account");
            if (!TextUtils.isEmpty(account)) {
                mView.setAccount(account);
                mAccount = account;
            }
            String password = SharedPreferenceHelper.getString("password");
            if (!TextUtils.isEmpty(password)) {
                mView.setPassword(password);
                mPassword = password;
            }
        }
        // Only builds mReceiver; it is never registered, so onDestroy's unregisterReceiver call
        // throws and is caught there.
        registerBroaderCast();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        mView.finishSelf();
        try {
            mContext.unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException e) {
            // the receiver was not registered
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClickedTypeSelector(View view) {
        // The popup appears only when at least one account exists; this presenter is its callback,
        // so a pick arrives in onPopupWindowItemClicked.
        if (accountManager.getAccountList().size() > 0) {
            new ListPopupWindow<>(view, accountManager.getAccountList(), this).showAsDropDown(false);
        } else {
            TBToast.show(ResourceUtils.getString(R.string.user_has_no_account));
        }
    }

    @Override
    public void onClickedLogin() {
        // Checks run in order and stop at the first failure with its own toast: company picked,
        // account, password, then the safety-notice checkbox.
        if (TextUtils.isEmpty(bid)) {
            TBToast.show(ResourceUtils.getString(R.string.selected_account_company));  //选择账户公司
            return;
        }
        if (TextUtils.isEmpty(mAccount)) {
            TBToast.show(ResourceUtils.getString(R.string.account_name_is_null));    //账号为空
            return;
        }
        if (TextUtils.isEmpty(mPassword)) {
            TBToast.show(ResourceUtils.getString(R.string.account_password_is_null));  //密码为空
            return;
        }
        if (!mView.isCheckedAlert()) {
            TBToast.show(ResourceUtils.getString(R.string.account_agree_hint));   //仔细阅读安全须知
            return;
        }
    }

    /**
     * These setters store the edited value and then re-evaluate the button; setHideChecked ignores
     * its argument and only re-evaluates.
     */
    @Override
    public void setAccountType(String typeValue) {
        mType = typeValue;
        checkLoginReady();
    }

    @Override
    public void setAccountPassword(String password) {
        mPassword = password;
        checkLoginReady();
    }

    @Override
    public void setAccount(String value) {
        mAccount = value;
        checkLoginReady();
    }

    @Override
    public void setHideChecked(boolean checked) {
        checkLoginReady();
    }

    protected void registerBroaderCast() {
        // The "msg" extra is a status code: "8" marks the session logged in and saves the picked
        // account with the typed password before closing the view; "12" shows the LoginEntity
        // content and "2" a connect-failed toast, both clearing the login flag and hiding loading;
        // other codes are ignored.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                String mDataString = intent.getStringExtra("msg");
                LoginEntity loginEntity = TradeDataManager.getInstance().getLogin();
                switch (mDataString) {
                    case "8"://连接成功
                        loginEntity.setLogin(true);
                        // Without a pick, fall back to the session account; with neither, the
                        // login flag stays set but nothing is saved and the view stays open.
                        if (mSelectedTradeBean == null)
                            mSelectedTradeBean = tradeDataManager.getLogin().getTraderAccount();
                        if (mSelectedTradeBean == null) {
                            return;
                        }
                        mSelectedTradeBean.setPassword(mPassword);
                        loginEntity.setTraderAccount(mSelectedTradeBean);
                        TBToast.show(ResourceUtils.getString(R.string.login_success));
                        mView.finishSelf();
                        break;
                    case "12":
                        TBToast.show(loginEntity.getContent());
                        loginEntity.setLogin(false);
                        mView.hideLoading();
                        break;
                    case "2"://连接失败
                        TBToast.show(ResourceUtils.getString(R.string.connect_error_failed));
                        loginEntity.setLogin(false);
                        mView.hideLoading();
                        break;
                    default:
                        break;
                }


            }
        };
    }


    private void checkLoginReady() {
        // Depends only on the button's current text, not on filled fields: the already-logged-in
        // label keeps it disabled, any other label enables it.
        if (mView.getBtnText().equals(ResourceUtils.getString(R.string.login_already))) {
            mView.enableLogin(false);
        } else {
            mView.enableLogin(true);
        }
    }

    @Subscribe
    public void subscribeWebSocketServiceInitEvent(WebSocketServiceInitEvent event) {
    }

    @Override
    public void onPopupWindowItemClicked(TraderBean bean) {
        mSelectedTradeBean = bean;
        // Evaluated before setTraderAccount replaces the session account, so it compares against
        // the previous trader: logged in as A, picking A gives true and picking B gives false.
        boolean alreadyLoggedIn = tradeDataManager.getLogin().isLogin() && bean.getTrader().equals(tradeDataManager.getLogin().getTraderAccount().getTrader());
        tradeDataManager.getLogin().setTraderAccount(mSelectedTradeBean);
        mView.setAccountType(bean.getName());
        mView.setAccount(bean.getTrader());
        setAccount(bean.getTrader());
        bid = bean.getName();
        if (alreadyLoggedIn) {
            mView.setBtnText(ResourceUtils.getString(R.string.login_already));
            mView.enableLogin(false);
            return;
        }
        // A different pick, or no session, resets the label to the login title and enables the
        // button.
        mView.setBtnText(ResourceUtils.getString(R.string.login_title));
        mView.enableLogin(true);
    }

}
