/*
 * Shows a bottom dialog for logging in to a CTP trading account. When created with
 * newInstance(true), it first lists the saved accounts from CTPBrokerManager. Picking one fills
 * the channel and account labels and switches to the password form. When created with
 * newInstance(false), it shows the form directly for the channel and account given to
 * setAccountChannel. The password is typed on a KeyboardUtil keyboard with the system input method
 * disabled. Login, add-account and account-manager taps go to LoginCallBack and then close the
 * dialog.
 */
package com.garriro.tbapp.view.dialog;

import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.Callback.SpecialListener;
import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.CTPAccountDialogSelectedAdapter;
import com.garriro.tbapp.common.KeyboardUtil;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.ctp.CTPBrokerManager;
import com.garriro.tbapp.dao.CTPAccountBean;
import com.garriro.tbapp.model.bean.ChannelBean;
import com.garriro.tbapp.widget.EliminateEditText;

import java.util.ArrayList;
import java.util.List;

public class CTPAccountLoginDialogFragment extends DialogFragment implements View.OnClickListener, SpecialListener {
    private TextView tvCancel;

    private Button btnLogin;
    private TextView tvChannel;
    private TextView tvAccount;
    private EliminateEditText editText;
    private KeyboardUtil keyboardUtil;
    private RecyclerView rvAccount;
    private CTPAccountDialogSelectedAdapter selectedAdapter;
    private LinearLayout llLogin;
    private LinearLayout llKeyboardFather;
    private LinearLayout llBottomView;
    private RelativeLayout rlHideKeyboard;
    private RelativeLayout rlTitle;
    private RelativeLayout rlAddAccount;
    private RelativeLayout rlAccountManager;
    private KeyboardView kvKeyboard;
    private Window window;

    /**
     * isSelectedAccount comes from the newInstance argument and selects list mode.
     * selectedNewAccount becomes true once an account is picked in this dialog, and it lets a
     * title tap return to the list.
     */
    private boolean isSelectedAccount;
    private boolean selectedNewAccount;

    private List<CTPAccountBean> mData;
    private ChannelBean mChannelBean;
    /**
     * The account name and, with mChannelBean, the channel that login sends; set by
     * setAccountChannel or by picking a row in the list.
     */
    private String account;
    private LoginCallBack callBack;


    public static CTPAccountLoginDialogFragment newInstance(boolean isSelected) {
        Bundle args = new Bundle();
        CTPAccountLoginDialogFragment fragment = new CTPAccountLoginDialogFragment();
        args.putBoolean("keyBoolean", isSelected);
        fragment.setArguments(args);
        return fragment;
    }

    public interface LoginCallBack {
        void login(ChannelBean channelBean, String account, String password);

        void addAccount();

        void accountManager();
    }


    public void setLoginCallBack(LoginCallBack callBack) {
        this.callBack = callBack;
    }


    @Override
    public void specialCode(int code) {
        // 9011: confirm key of the custom password keyboard
        if (code == 9011) {
            llKeyboardFather.setVisibility(View.GONE);
            // This path goes through the login button handler, which checks the password and
            // the channel.
            onClick(btnLogin);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() holds this flag only when the fragment was created through newInstance.
        isSelectedAccount = getArguments().getBoolean("keyBoolean");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // All views are looked up and listeners set before initView, which uses rvAccount,
        // editText, kvKeyboard and llKeyboardFather.
        View view = inflater.inflate(R.layout.dialog_ctp_login_account_fragment, container, false);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        btnLogin = (Button) view.findViewById(R.id.btn_login);
        tvChannel = view.findViewById(R.id.tv_company);
        tvAccount = view.findViewById(R.id.tv_account);
        editText = view.findViewById(R.id.edit_password);
        rvAccount = view.findViewById(R.id.rv_account);
        llLogin = view.findViewById(R.id.ll_login);
        llBottomView = view.findViewById(R.id.ll_bottom_view);
        rlTitle = view.findViewById(R.id.rl_title);
        rlAddAccount = view.findViewById(R.id.rl_add_account);
        rlAccountManager = view.findViewById(R.id.rl_account_manager);
        llKeyboardFather = view.findViewById(R.id.ll_keyboard_father);
        rlHideKeyboard = view.findViewById(R.id.rl_hide_keyboard);
        kvKeyboard = view.findViewById(R.id.kv_keyboard);
        rlAccountManager.setOnClickListener(this);
        rlAddAccount.setOnClickListener(this);
        rlTitle.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        rlHideKeyboard.setOnClickListener(this);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Only gravity and width change here; the height is left as it was.
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);

    }

    private void initView() {
        mData = new ArrayList<>();
        selectedAdapter = new CTPAccountDialogSelectedAdapter(mData, new CTPAccountDialogSelectedAdapter.IAccountItemClickedListener() {
            @Override
            public void onAccountItemSelected(ChannelBean channelInfo, int position) {
                // Re-picking the account already shown does nothing. mData is the same list handed
                // to the adapter in onResume, so position indexes the tapped row.
                if (mData.get(position).getAccountName().equals(account)) {
                    return;
                }
                selectedNewAccount = true;
                account = mData.get(position).getAccountName();
                mChannelBean = channelInfo;
                Logger.i("Tb>>");
                tvChannel.setText(mChannelBean.getChannel_name());
                tvAccount.setText("交易账号：" + account);
                // Passing the new account name moves the adapter's highlight before the list is
                // hidden and the form is shown.
                selectedAdapter.setAccountList(mData, account);
                llLogin.setVisibility(View.VISIBLE);
                rvAccount.setVisibility(View.GONE);

            }
        });

        rvAccount.setLayoutManager(new LinearLayoutManager(this.getContext()));
        rvAccount.setAdapter(selectedAdapter);
        // forbidSoftInputMethod and hideKeyboard keep the system keyboard away and start with the
        // custom keyboard hidden. This fragment is passed as the SpecialListener that receives
        // special keys in specialCode.
        keyboardUtil = new KeyboardUtil(getActivity(), editText, kvKeyboard, llKeyboardFather, 0, this);
        keyboardUtil.forbidSoftInputMethod();
        keyboardUtil.hideKeyboard();
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the edit text still handles it
                // for focus and cursor after the custom keyboard opens.
                keyboardUtil.showKeyboard();
                return false;
            }
        });
    }

    /**
     * Must be called before the dialog resumes for the labels to show in form mode; these are also
     * the values login sends.
     */
    public void setAccountChannel(ChannelBean channelInfo, String account) {
        this.mChannelBean = channelInfo;
        this.account = account;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isSelectedAccount) {
            tvChannel.setText("选择账户");
            tvAccount.setVisibility(View.GONE);
            llLogin.setVisibility(View.GONE);
            rvAccount.setVisibility(View.VISIBLE);
            // mData is replaced by the manager's list so the adapter callback reads the same rows
            // it displays. account is passed so the current account is highlighted.
            List<CTPAccountBean> list = mData = CTPBrokerManager.getInstance().getCTPAccountList();
            selectedAdapter.setAccountList(list, account);
            llBottomView.setVisibility(View.VISIBLE);
        } else {
            rvAccount.setVisibility(View.GONE);
            tvAccount.setVisibility(View.VISIBLE);
            llLogin.setVisibility(View.VISIBLE);
            // Labels are filled only when a channel was given; otherwise the layout's own text
            // stays.
            if (mChannelBean != null && tvChannel != null) {
                tvChannel.setText(mChannelBean.getChannel_name());
                tvAccount.setText("交易账号：" + account);
            }

        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.btn_login:
                String ps = editText.getText().toString();
                // An empty password shows a toast and keeps the dialog open. Otherwise the dialog
                // closes whether or not login was called, and a null channel only shows a toast.
                if (TextUtils.isEmpty(ps)) {
                    TBToast.show("请输入密码");
                    return;
                }
                if (mChannelBean != null) {
                    callBack.login(mChannelBean, account, ps);
                } else {
                    TBToast.show("交易通道不可用，请重新选择");
                }
                dismiss();
                break;
            case R.id.rl_add_account:
                // callBack must have been set with setLoginCallBack before any of these taps.
                callBack.addAccount();
                dismiss();
                break;
            case R.id.rl_account_manager:
                callBack.accountManager();
                dismiss();
                break;
            case R.id.rl_title:
                // Returning to the list works only after an account was picked here, so in
                // form-only mode a title tap does nothing.
                if (selectedNewAccount) {
                    llLogin.setVisibility(View.GONE);
                    rvAccount.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_hide_keyboard:
                llKeyboardFather.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
