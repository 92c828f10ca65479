/*
 * Runs the user center screen: it shows the signed-in phone or tourist label, the PC binding
 * status and the avatar, and routes taps to settings, info, web and mini-program screens. Requests
 * go out through MsgDispatcher, TBQuantMutualManager and the EventBus, and their answers come back
 * as RxBus results that the handler methods here turn into toasts, texts and dialogs. The isLogin
 * flag is shared state: it must be set before getAccountInfoList is called, because the PC account
 * list result does not say whether it was asked for to log accounts in or out. EventBus
 * registration and the RxBus subscriptions last only as long as the view and are all released in
 * onDestroyView.
 */
package com.garriro.tbapp.view.fragment.market;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseFragment;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.common.ThreadManager;
import com.garriro.tbapp.common.UINavigation;
import com.garriro.tbapp.databinding.FragmentUserCenterBinding;
import com.garriro.tbapp.event.LoginAccountEvent;
import com.garriro.tbapp.event.ToBindingPcEvent;
import com.garriro.tbapp.model.BindPcManager;
import com.garriro.tbapp.model.LoginInfo;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.ErrorMessageBean;
import com.garriro.tbapp.model.bean.LoginAccountBean;
import com.garriro.tbapp.model.bean.PCAccountBean;
import com.garriro.tbapp.model.bean.TbConnectedUserBean;
import com.garriro.tbapp.model.bean.TbQuantAccountBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.AccountLoginResult;
import com.garriro.tbapp.network.response.BindSocialInfoResult;
import com.garriro.tbapp.network.response.CheckTokenResult;
import com.garriro.tbapp.network.response.PCAccountsResult;
import com.garriro.tbapp.network.response.TbQuantAccountResult;
import com.garriro.tbapp.network.response.UserCachedResult;
import com.garriro.tbapp.util.GlideUtils;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.view.activity.LoginActivity;
import com.garriro.tbapp.view.activity.SettingActivity;
import com.garriro.tbapp.view.activity.SettingDetailActivity;
import com.garriro.tbapp.view.activity.TbInformationActivity;
import com.garriro.tbapp.view.activity.TestActivity;
import com.garriro.tbapp.view.activity.UserInfoActivity;
import com.garriro.tbapp.view.activity.UserInfoCenterActivity;
import com.garriro.tbapp.view.activity.WebActivity;
import com.garriro.tbapp.view.dialog.AccountManagerDialogFragment;
import com.garriro.tbapp.view.dialog.TbQuantAccountLoginDialogFragment;
import com.garriro.tbapp.view.fragment.TbMainFragment;
import com.garriro.tbapp.view.fragment.optional.OptionalManagerFragment;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import rx.Subscription;

public class UserCenterFragmentBase extends BaseFragment implements View.OnClickListener {


    /**
     * The five subscriptions are created in initView and handed together to RxBus in
     * onDestroyView, so any new subscription must be added in both places or it will keep calling
     * into a destroyed view.
     */
    private Subscription mAccountListSubscription;          //账户列表
    private Subscription mAccountInfoSubscription;          //账户登录信息
    private Subscription mAccountLoginResultSubscription;   //账户登录操作返回结果
    private Subscription mBindInfoSubscription;             //绑定社交信息
    private Subscription mUserCachedResultSubscription;
    private FragmentUserCenterBinding binding;
    /**
     * Read only by handlerResult to pick which account list to offer, and written just before each
     * getAccountInfoList request. It starts true, so an unrequested account list result is treated
     * as a login flow.
     */
    private boolean isLogin = true;//是否是登录操作
    /**
     * Captured from the last successful TbQuantAccountResult and passed to the account manager
     * dialog when the user opens it. It stays false until such a result arrives.
     */
    private boolean accountIsEmpty;

    /**
     * Always attaches an empty Bundle, so no arguments are read back from it.
     */
    public static UserCenterFragmentBase newInstance() {

        Bundle args = new Bundle();

        UserCenterFragmentBase fragment = new UserCenterFragmentBase();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated from the container's context and kept for every later handler,
        // so the handlers assume the view exists when results arrive.
        binding = FragmentUserCenterBinding.inflate(LayoutInflater.from(container.getContext()), container, false);

        // Registration here is matched by unregister in onDestroyView, which lets the
        // LoginAccountEvent subscriber receive posts while the view is alive.
        EventBus.getDefault().register(this);


        return binding.getRoot();
    }

    /**
     * Returning true from the long-click listener consumes the gesture, so the short-click handler
     * on the same title row does not also open the user center.
     */
    @Override
    protected void initTitleView() {
        binding.rlCenterTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                startActivity(new Intent(_mActivity, UserInfoActivity.class));
                return true;
            }
        });
    }

    @Override
    protected void initView() {
        // Tourist mode shows a fixed label instead of the stored "loginPhone" value.
        if (SharedPreferenceHelper.isTouristMode()) {
            binding.tvAccount.setText(ResourceUtils.getString(R.string.tourist));
        } else {
            binding.tvAccount.setText(SharedPreferenceHelper.getString("loginPhone"));
        }

        // Each RxBus result type is bound to one handler, so whichever request produced the
        // result, the matching handler updates this screen.
        mAccountListSubscription = RxBus.getInstance().toObservable(TbQuantAccountResult.class)
                .subscribe(this::accountList);
        mAccountInfoSubscription = RxBus.getInstance().toObservable(PCAccountsResult.class)
                .subscribe(this::handlerResult);
        mAccountLoginResultSubscription = RxBus.getInstance().toObservable(AccountLoginResult.class)
                .subscribe(this::handlerLoginResult);
        mBindInfoSubscription = RxBus.getInstance().toObservable(BindSocialInfoResult.class)
                .subscribe(this::handlerBindInfo);
        mUserCachedResultSubscription = RxBus.getInstance().toObservable(UserCachedResult.class)
                .subscribe(this::handlerCachedResult);


        // The social binding lookup is only requested for a signed-in user with a stored session.
        // Its answer arrives later through handlerBindInfo.
        if (!SharedPreferenceHelper.isTouristMode()) {
            if (!TextUtils.isEmpty(SharedPreferenceHelper.getString("session"))) {
                MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_SOCIAL_BIND_SOCIAL, SharedPreferenceHelper.getString("session"));
            }

        }
        binding.llAppSetting.setOnClickListener(this);
        binding.llOptionalSetting.setOnClickListener(this);
        binding.llTbInfo.setOnClickListener(this);
        binding.btnExitLogin.setOnClickListener(this);
        binding.llGoToUni.setOnClickListener(this);
        binding.llChangeSyn.setOnClickListener(this);
        binding.llAccountManager.setOnClickListener(this);
        binding.llTestActivity.setOnClickListener(this);
        binding.rlCenterTitle.setOnClickListener(this);
        binding.rlEventSetting.setOnClickListener(this);
        binding.llFutureCompetition.setOnClickListener(this);
    }

    /**
     * Takes the same login path as the account manager dialog, setting isLogin first so
     * handlerResult offers logged-out accounts, but sends no statistics event. A logout event
     * skips the confirmation dialog and signs out of the app at once.
     */
    @Subscribe
    public void LoginAccountEvent(LoginAccountEvent event) {
        if (event.isLogin()) {
            isLogin = true;
            showProgressDialog(ResourceUtils.getString(R.string.loading));
            TBQuantMutualManager.getTBQuantInstance().getAccountInfoList();
        } else {
            logoutApp();
        }
    }


    /**
     * An empty error message counts as success. The bind label then depends on isBindPcIsTFT, and
     * the account manager row is shown; on error the error text and the "not connected" label
     * replace it and the row is hidden.
     */
    private void accountList(TbQuantAccountResult handlerResult) {
        dismissProgressDialogIfShowing();
        if (TextUtils.isEmpty(handlerResult.ErrorMsg)) {
            List<TbQuantAccountBean> accountBeans = handlerResult.getAccountList();
            accountIsEmpty = accountBeans.isEmpty();
            if (TBQuantMutualManager.getTBQuantInstance().isBindPcIsTFT()) {
                binding.tvBindInfo.setText("ZDLF_绑定成功");
            } else {
                binding.tvBindInfo.setText("TBQ_绑定成功");
            }

            binding.llAccountManager.setVisibility(View.VISIBLE);
            binding.viewAccountManagerDiv.setVisibility(View.VISIBLE);
        } else {
            binding.tvBindInfo.setText(handlerResult.getErrorMsg());
            binding.tvBindAccount.setText("未连接");
            binding.llAccountManager.setVisibility(View.GONE);
            binding.viewAccountManagerDiv.setVisibility(View.GONE);
        }
    }


    /**
     * Splits the PC accounts by login status into two lists, then shows one of them in a selection
     * dialog depending on isLogin. For example, statuses 0, 16 and 5 give one logged-out account,
     * one logged-in account, and the status 5 account is dropped from both.
     */
    private void handlerResult(PCAccountsResult result) {
        dismissProgressDialogIfShowing();
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            List<PCAccountBean> loginAccounts = new ArrayList<>();
            List<PCAccountBean> logoutAccounts = new ArrayList<>();
            // 登录状态：0 未登录，16 已登录
            for (PCAccountBean accountBean : result.getAccounts()) {
                if (accountBean.getLoginStatus() == 0) {
                    logoutAccounts.add(accountBean);
                }
                if (accountBean.getLoginStatus() == 16) {
                    loginAccounts.add(accountBean);
                }
            }
            // In login mode only logged-out accounts are offered; an empty list ends with a toast
            // and no dialog.
            if (isLogin) {
                if (logoutAccounts.size() == 0) {
                    TBToast.show("不存在保存了密码且未登录的账户");

                } else {
                    TbQuantAccountLoginDialogFragment loginDialogFragment = TbQuantAccountLoginDialogFragment.newDialogInstance(true, logoutAccounts);
                    loginDialogFragment.setAccountListener(new TbQuantAccountLoginDialogFragment.IAccountSelectedListener() {
                        @Override
                        public void onAccountSelected(List<PCAccountBean> accounts) {
                            // Each selected account is reduced to its hash code before the login
                            // request is sent; the outcome comes back as an AccountLoginResult.
                            List<LoginAccountBean> beans = new ArrayList<>();
                            for (PCAccountBean accountBean : accounts) {
                                beans.add(new LoginAccountBean(accountBean.getHashcode()));
                            }
                            TBQuantMutualManager.getTBQuantInstance().doAccountLogin(beans);
                        }
                    });
                    loginDialogFragment.show(_mActivity.getFragmentManager(), TbQuantAccountLoginDialogFragment.class.getSimpleName());
                }
            } else {
                // Logout mode mirrors the branch above, offering logged-in accounts and calling
                // doAccountLogout.
                if (loginAccounts.size() == 0) {
                    TBToast.show("不存在保存了密码且已登录的账户");
                } else {
                    TbQuantAccountLoginDialogFragment loginDialogFragment = TbQuantAccountLoginDialogFragment.newDialogInstance(false, loginAccounts);
                    loginDialogFragment.setAccountListener(new TbQuantAccountLoginDialogFragment.IAccountSelectedListener() {
                        @Override
                        public void onAccountSelected(List<PCAccountBean> accounts) {
                            List<LoginAccountBean> beans = new ArrayList<>();
                            for (PCAccountBean accountBean : accounts) {
                                beans.add(new LoginAccountBean(accountBean.getHashcode()));
                            }
                            TBQuantMutualManager.getTBQuantInstance().doAccountLogout(beans);
                        }
                    });
                    loginDialogFragment.show(_mActivity.getFragmentManager(), TbQuantAccountLoginDialogFragment.class.getSimpleName());
                }
            }
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    private void handlerLoginResult(AccountLoginResult result) {
        // Success needs both an empty error message and a result that contains "ok" anywhere in
        // it; otherwise the raw result text is shown after the failure prefix.
        if (TextUtils.isEmpty(result.getErrorMsg()) && result.getResult().contains("ok")) {
            if (result.isLogin()) {
                TBToast.show("登录账户操作成功");
            } else {
                TBToast.show("登出账户操作成功");
            }
        } else {
            TBToast.show("操作失败：" + result.getResult());
        }
    }

    /**
     * Only the first bind entry is used. Its social value is sent on with
     * MSG_DEF_GET_USER_BIND_WX_INFO, and an error, a missing result or an empty bind list does
     * nothing.
     */
    private void handlerBindInfo(BindSocialInfoResult result) {
        if (result.getError() == null) {
            if (result.getResult() != null && result.getResult().getBinds() != null) {
                if (result.getResult().getBinds().size() > 0) {
                    String social = result.getResult().getBinds().get(0).getSocial();
                    MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_USER_BIND_WX_INFO, social);
                }
            }
        }
    }

    /**
     * The avatar is replaced only when the cached data has a non-empty head image URL, so the
     * current image stays otherwise.
     */
    private void handlerCachedResult(UserCachedResult result) {
        if (null != result.getData() && !TextUtils.isEmpty(result.getData().getHeadimgurl())) {
            GlideUtils.getInstance().loadImageFromUrl(_mActivity, binding.img, result.getData().getHeadimgurl());
        }
    }


    /**
     * Always closes the progress dialog; only message id 1008 goes on to show its error text with
     * a prompt to log in again.
     */
    private void handlerErrorMessage(ErrorMessageBean result) {
        dismissProgressDialogIfShowing();
        if (result.getMsgId() == 1008) {
            TBToast.show(result.getErrorMessage() + ",请重新登录");
            ThreadManager.postDelayed(2, new Runnable() {
                @Override
                public void run() {
                }
            }, 800);

        }


    }

    /**
     * Only the case with no connection info updates the screen, setting the bind label to the
     * not-logged-in-or-no-permission text.
     */
    public void setConnectedUserResult(TbConnectedUserBean bean) {
        if (bean.getConnectInfos() == null) {
            binding.tvBindInfo.setText("PC端未登录或缺少权限");
            return;
        }
    }

    /**
     * An error message equal to "ok" means success. The prefix starts as "TBQ_" and stays so for
     * an empty product id or for "999" and "991"; any other id gives "ZDLF_". For example, product
     * id "100" with type "auto" shows "ZDLF_" plus the bound nickname, while a non-auto type shows
     * the auth id instead.
     */
    public void setCheckTokenResult(CheckTokenResult result) {

        if (result.getErrorMsg().equals("ok")) {
            binding.llAccountManager.setVisibility(View.VISIBLE);
            String type = "TBQ_";
            if (!TextUtils.isEmpty(result.getProductId())) {
                if (result.getProductId().equals("999") || result.getProductId().equals("991")) {
                    type = "TBQ_";
                } else {
                    type = "ZDLF_";
                }
            }
            String name;
            if (result.getType().equals("auto")) {
                name = TBTextUtils.getTextNotNull(BindPcManager.getInstance().getBindNickName());
            } else {
                name = TBTextUtils.getTextNotNull(result.getAuthId());
            }
            binding.tvBindAccount.setText(type + name);
            binding.tvBindInfo.setText("绑定成功");
        } else {
            // On failure the account manager row is hidden and the error message takes the place
            // of the account name.
            binding.llAccountManager.setVisibility(View.GONE);
            binding.tvBindInfo.setText("绑定失败");
            binding.tvBindAccount.setText(result.getErrorMsg());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llFutureCompetition:
                WebActivity.startWebActivity(_mActivity, "模拟大赛", "https://arena.trading.example/");
                break;
            case R.id.ll_account_manager:
                // The dialog's login and logout callbacks set isLogin before requesting the
                // account list, and the progress dialog they open is closed by handlerResult or
                // accountList when the reply arrives.
                AccountManagerDialogFragment dialogFragment = AccountManagerDialogFragment.newListInstance(accountIsEmpty);
                dialogFragment.setDialogDismissListener(new AccountManagerDialogFragment.IDialogDismissListener() {
                    @Override
                    public void login() {
                        isLogin = true;
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "LoginAccountEvent");
                        TBQuantMutualManager.getTBQuantInstance().getAccountInfoList();
                        showProgressDialog(ResourceUtils.getString(R.string.loading));
                    }

                    @Override
                    public void logout() {
                        isLogin = false;
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "LogoutAccountEvent");
                        TBQuantMutualManager.getTBQuantInstance().getAccountInfoList();
                        showProgressDialog(ResourceUtils.getString(R.string.loading));
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialogFragment.show(_mActivity.getFragmentManager(), AccountManagerDialogFragment.class.getSimpleName());
                break;
            // A short click opens the user center; the long click set in initTitleView opens a
            // different screen.
            case R.id.rl_center_title:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "userCenter");
                Intent intentUserInfo = new Intent(_mActivity, UserInfoCenterActivity.class);
                startActivity(intentUserInfo);
                break;
            case R.id.rl_event_setting:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "radarManager");
                SettingDetailActivity.startSettingDetailActivity(_mActivity, 7);
                break;
            case R.id.ll_app_setting:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "settingEvent");
                UINavigation.forward(SettingActivity.class);
                break;
            case R.id.ll_optional_setting:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "settingMarketEvent");
                ((TbMainFragment) getParentFragment()).start(OptionalManagerFragment.newInstance());

                break;
            case R.id.ll_tb_info:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "settingAboutEvent");
                UINavigation.forward(TbInformationActivity.class);
                break;
            case R.id.btn_exit_login:

                // A custom TextView serves as the title so it can take the red colour and padding
                // that the default title does not offer.
                AlertDialog.Builder dialog = new AlertDialog.Builder(_mActivity);

                TextView textView = new TextView(_mActivity);
                textView.setText("退出登录");
                textView.setPadding(40, 20, 10, 10);
                textView.setTextSize(16.0f);
                textView.setTextColor(ResourceUtils.getColor(R.color.text_red));
                dialog.setCustomTitle(textView);
                dialog.setMessage((ResourceUtils.getString(R.string.alert_logout_account)));
                dialog.setPositiveButton("退出登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only the positive button signs out; the negative button and a cancel
                        // just close the dialog.
                        logoutApp();

                    }
                });
                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.setCancelable(true);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
                // Buttons exist only after show has been called, so their colours are set after
                // it; calling getButton earlier returns null.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.colorPrimary));
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
                break;
            case R.id.ll_test_activity:
                Intent intent = new Intent(_mActivity, TestActivity.class);
                startActivity(intent);

                break;
            case R.id.ll_go_to_uni:
                // JSONObject.put declares a checked JSONException, and the catch also covers
                // failures while opening the mini program, which are only printed and leave the
                // screen unchanged.
                try {
                    JSONObject arguments = new JSONObject();
                    // The mini program receives the stored user session as its token and the login
                    // phone as its user name.
                    arguments.put("token", SharedPreferenceHelper.getString("userSession"));
                    arguments.put("userName", SharedPreferenceHelper.getString("loginPhone"));
                    UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
                    configuration.arguments = arguments;
                    DCUniMPSDK.getInstance().openUniMP(_mActivity, "__UNI__0000000", configuration);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.ll_change_syn:
                // The "userCenter" argument marks this screen as the source of the bind request
                // for whoever handles ToBindingPcEvent.
                EventBus.getDefault().post(new ToBindingPcEvent("userCenter"));
                break;
            default:
                break;
        }
    }

    /**
     * The logout message carries the stored session, and the statistics event is sent while the
     * host activity is still available, before it is finished below.
     */
    private void logoutApp() {
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_LOGOUT, SharedPreferenceHelper.getString("session"));
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "LogoutEvent");
        // LoginActivity is started before the host activity finishes, so the task still has a
        // screen to show. Message 167 carries the session it ends, read before clearInfo empties
        // it.
        UINavigation.forward(LoginActivity.class);
        LoginInfo.getInstance().clearInfo();
        getActivity().finish();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing here stops RxBus results and EventBus posts from reaching a binding whose
        // view has been destroyed.
        EventBus.getDefault().unregister(this);
        RxBus.getInstance().UnSubscribe(mAccountListSubscription,
                mAccountInfoSubscription,
                mAccountLoginResultSubscription,
                mBindInfoSubscription,
                mUserCachedResultSubscription
        );


    }
}
