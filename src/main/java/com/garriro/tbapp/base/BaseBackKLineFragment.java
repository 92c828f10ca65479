/*
 * Base fragment for screens with a back-arrow toolbar and animated titles. onCreate stores the
 * arguments. onViewCreated looks up the toolbar views, makes the back area call the activity's
 * onBackPressed, installs TextView factories for both title switchers and then calls the
 * subclass's initView. setTitle and setSmallTitle swap the text with an up or down slide. One
 * tracked spinner dialog is shown and dismissed through the progress methods, and it is dismissed
 * again when the view is destroyed. Network changes are ignored unless a subclass overrides
 * onNetworkUsable.
 */
package com.garriro.tbapp.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.receiver.NetWorkStatusChangedListener;

import me.yokeyword.fragmentation.SupportFragment;

import rx.Subscription;

/**
 * 说明： Fragment 基类
 */
public abstract class BaseBackKLineFragment extends SupportFragment implements NetWorkStatusChangedListener {
    /**
     * Set in onCreate, so it is already available when initView runs.
     */
    protected Bundle mArguments;
    private ProgressDialog mProgressDialog;
    private Subscription mNotifySubscription, mNoticeMessageSubscription;


    ImageView ivLeft;
    ImageView imgRed;
    RelativeLayout rlBack;
    TextSwitcher tvTitle;
    TextSwitcher tvSmallTitle;
    Toolbar toolbar;
    ImageView imgRightSearch;
    RelativeLayout rlTitleBarRight;
    RelativeLayout rlSelect;
    RelativeLayout rlSearch;
    RelativeLayout rlAdd;
    RelativeLayout rlBind;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mArguments = getArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain rl_back, tv_title and tv_small_title, because they are used
        // right away without null checks.
        ivLeft = (ImageView) view.findViewById(R.id.iv_left);
        rlBack = (RelativeLayout) view.findViewById(R.id.rl_back);
        tvTitle = (TextSwitcher) view.findViewById(R.id.tv_title);
        tvSmallTitle = (TextSwitcher) view.findViewById(R.id.tv_small_title);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);


        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });

        //title设置动画
        tvTitle.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                // Each switcher builds its two child views with this factory, which must be set
                // before any setText. The main title uses size 16 and the small title size 10,
                // both centered.
                TextView tv = new TextView(getContext());
                tv.setTextSize(16);
                tv.setTextColor(ResourceUtils.getColor(R.color.color_toolbar_title_text));
                tv.setGravity(Gravity.CENTER);
                return tv;
            }
        });

        //简短title设置动画
        tvSmallTitle.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                TextView tv = new TextView(getContext());
                tv.setTextSize(10);
                tv.setTextColor(ResourceUtils.getColor(R.color.minute_yellow));
                tv.setGravity(Gravity.CENTER);
                return tv;
            }
        });

        // Called last, so subclasses can call setTitle and setSmallTitle from initView.
        initView();

    }

    //显示title
    protected void setTitle(String title, boolean isUp) {
        // isUp true loads text_in_up and text_out_up, false loads the down pair. The old text
        // animates out while the new one animates in.
        Animation tvInAnimation;
        Animation tvOutAnimation;
        if (isUp) {
            tvInAnimation = AnimationUtils.loadAnimation(_mActivity, R.anim.text_in_up);
            tvOutAnimation = AnimationUtils.loadAnimation(_mActivity, R.anim.text_out_up);
        } else {
            tvInAnimation = AnimationUtils.loadAnimation(_mActivity, R.anim.text_in_down);
            tvOutAnimation = AnimationUtils.loadAnimation(_mActivity, R.anim.text_out_down);
        }
        tvTitle.setInAnimation(tvInAnimation);
        tvTitle.setOutAnimation(tvOutAnimation);
        tvTitle.setText(title);
    }

    //显示简短title
    protected void setSmallTitle(String title, boolean isUp) {
        // Also makes the small title visible, since setTitle never touches it.
        tvSmallTitle.setVisibility(View.VISIBLE);
        Animation tvInAnimation;
        Animation tvOutAnimation;
        if (isUp) {
            tvInAnimation = AnimationUtils.loadAnimation(_mActivity, R.anim.text_in_up);
            tvOutAnimation = AnimationUtils.loadAnimation(_mActivity, R.anim.text_out_up);
        } else {
            tvInAnimation = AnimationUtils.loadAnimation(_mActivity, R.anim.text_in_down);
            tvOutAnimation = AnimationUtils.loadAnimation(_mActivity, R.anim.text_out_down);
        }
        tvSmallTitle.setInAnimation(tvInAnimation);
        tvSmallTitle.setOutAnimation(tvOutAnimation);
        tvSmallTitle.setText(title);
    }


    protected void showProgressDialog(String message) {
        // By default a touch outside the dialog cancels it.
        showProgressDialog(message, true);
    }

    /**
     * Only the most recent dialog is tracked. An earlier dialog that is still showing is
     * dismissed before a new one is shown.
     */
    protected void showProgressDialog(String message, boolean canceledOnTouchOutside) {
        dismissProgressDialogIfShowing();
        mProgressDialog = getSpinnerProgressDialog(_mActivity, message);
        mProgressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        mProgressDialog.show();
    }

    /**
     * Does nothing when no dialog has been created or the last one is already hidden.
     */
    protected void dismissProgressDialogIfShowing() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private ProgressDialog getSpinnerProgressDialog(Context context, String msg) {
        // The back key can cancel the dialog, and the message is plain text.
        ProgressDialog dialog = new ProgressDialog(context, ProgressDialog.THEME_HOLO_LIGHT);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage(msg);
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed on view teardown so the dialog does not outlive the fragment's view.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Subclass setup hook, run at the end of onViewCreated after the toolbar views and title
     * factories exist.
     */
    protected abstract void initView();

    @Override
    public void onNetworkUsable(boolean isUsable) {

    }


}
