/*
 * Base fragment whose onViewCreated wires an optional notice area in the title bar, then runs the
 * subclass hooks initTitleView and initView in that order. When rl_title_bar_right exists, tapping
 * it opens NoticeMessageFragment if TBQuantMutualManager reports a successful binding, or posts a
 * ToBindingPcEvent otherwise, and two RxBus subscriptions turn the img_red indicator on or off.
 * One tracked spinner dialog with colored text is shown and dismissed through the progress
 * methods. onDestroyView dismisses it and drops the subscriptions.
 */
package com.garriro.tbapp.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.garriro.tbapp.R;
import com.garriro.tbapp.event.ToBindingPcEvent;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.GeTuiNoticeResult;
import com.garriro.tbapp.network.response.TbQuantNotifyResult;
import com.garriro.tbapp.receiver.NetWorkStatusChangedListener;
import com.garriro.tbapp.view.fragment.monitor.NoticeMessageFragment;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * 说明： Fragment 基类
 */
public abstract class BaseFragment extends SupportFragment implements NetWorkStatusChangedListener {
    protected Bundle mArguments;
    private ProgressDialog mProgressDialog;
    private Subscription mNotifySubscription, mNoticeMessageSubscription;


    private RelativeLayout rlTitleBarRight;

    private ImageView imgRed;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both views are looked up from the fragment's root view. A layout without
        // rl_title_bar_right gets no click handler and no subscriptions.
        rlTitleBarRight = (RelativeLayout) getView().findViewById(R.id.rl_title_bar_right);
        imgRed = (ImageView) getView().findViewById(R.id.img_red);

        if (rlTitleBarRight != null) {
            rlTitleBarRight.setOnClickListener((v) -> {
                toNoticeView();
            });

            // A GeTuiNoticeResult event selects the red indicator and a TbQuantNotifyResult event
            // clears it, so img_red must exist whenever rl_title_bar_right does.
            mNotifySubscription = RxBus.getInstance().toObservable(GeTuiNoticeResult.class).subscribe(result -> {
                imgRed.setSelected(true);
            });
            mNoticeMessageSubscription = RxBus.getInstance().toObservable(TbQuantNotifyResult.class).subscribe(result -> {
                imgRed.setSelected(false);
            });
        }

        initTitleView();
        initView();
    }

    protected void toNoticeView() {
        if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
            start(NoticeMessageFragment.createFragmentInstance());
        } else {
            EventBus.getDefault().post(new ToBindingPcEvent("notice"));
        }
    }

    protected abstract void initView();

    protected abstract void initTitleView();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assigned after onViewCreated has run, so mArguments is still null while initTitleView
        // and initView run.
        mArguments = getArguments();
    }


    public void showProgressDialog(String message) {
        // Any dialog still showing is dismissed first, so only the newest one is tracked.
        dismissProgressDialogIfShowing();
        mProgressDialog = getSpinnerProgressDialog(_mActivity, message);
        mProgressDialog.show();
    }

    public void dismissProgressDialogIfShowing() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private ProgressDialog getSpinnerProgressDialog(Context context, String msg) {
        ProgressDialog dialog = new ProgressDialog(context, ProgressDialog.THEME_HOLO_LIGHT);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        SpannableString spannableString = new SpannableString(msg);
        // The whole message is colored, and msg must not be null because its length is read.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#026AB8")), 0, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialog.setMessage(spannableString);
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // Both subscriptions are created together, so checking one decides for both.
        if (mNotifySubscription != null) {
            RxBus.getInstance().UnSubscribe(mNotifySubscription, mNoticeMessageSubscription);
        }
    }


    @Override
    public void onNetworkUsable(boolean isUsable) {

    }


}
