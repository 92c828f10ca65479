/*
 * Base for pushed screens that share a title bar. It finds the bar's views in the subclass layout,
 * wires the back, search and notice clicks, and offers helpers to set titles, toggle bar items and
 * show a progress bar or a spinner dialog. Two RxBus subscriptions taken in onViewCreated drive
 * the notice red dot, and onDestroyView releases them along with the dialog. Subclasses supply
 * initView, which runs after every bar view is bound, and toSearchView for the search icon.
 */
package com.garriro.tbapp.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.garriro.tbapp.R;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.GeTuiNoticeResult;
import com.garriro.tbapp.network.response.TbQuantNotifyResult;
import com.garriro.tbapp.receiver.NetWorkStatusChangedListener;
import com.garriro.tbapp.view.fragment.monitor.NoticeMessageFragment;

import me.yokeyword.fragmentation.SupportFragment;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The subclass layout must contain the shared title-bar ids; the bar fields stay null until
 * onViewCreated binds them.
 */
public abstract class BaseBackFragment extends SupportFragment implements NetWorkStatusChangedListener {
    ImageView imgRed;
    ImageView imgRightSearch;
    ImageView imgRightSecond;
    ImageView imgSetting;
    ImageView ivLeft;
    protected Bundle mArguments;
    ProgressBar progressBar;
    RelativeLayout rlBack;
    RelativeLayout rlTitleBarRight;
    TextView tvSmallTitle;
    TextView tvTitle;
    Toolbar toolbar;
    private ProgressDialog mProgressDialog;
    /**
     * Both subscriptions are taken for each created view and released together in onDestroyView.
     */
    private Subscription mNoticeMessageSubscription;
    private Subscription mNotifySubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached for subclasses; it is null when the fragment was created without arguments.
        this.mArguments = getArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each lookup expects the id in the subclass layout; the setters below use these fields
        // without a null check, apart from imgRed and progressBar.
        this.ivLeft = view.findViewById(R.id.iv_left);
        this.progressBar = view.findViewById(R.id.progressBar);
        this.rlBack = view.findViewById(R.id.rl_back);
        this.tvTitle = view.findViewById(R.id.tv_title);
        this.tvSmallTitle = view.findViewById(R.id.tv_small_title);
        this.imgRightSecond = view.findViewById(R.id.img_right_second);
        this.imgRightSearch = view.findViewById(R.id.img_right_search);
        this.imgRed = view.findViewById(R.id.img_red);
        this.rlTitleBarRight = view.findViewById(R.id.rl_title_bar_right);
        this.imgSetting = view.findViewById(R.id.img_setting);
        this.toolbar = view.findViewById(R.id.toolbar);
        this.rlBack.setOnClickListener(

                new View.OnClickListener() {
                    public void onClick(View view) {
                        // The back area hands the press to the host activity's onBackPressed, so
                        // the activity decides what closes.
                        BaseBackFragment.this._mActivity.onBackPressed();
                    }
                });
        this.imgRightSearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                BaseBackFragment.this.toSearchView();
            }
        });
        this.rlTitleBarRight.setOnClickListener(v -> toNoticeView());
        // A TbQuantNotifyResult on the bus clears the red dot, and a GeTuiNoticeResult sets it.
        // Both go through upDateImageRedView, which tolerates a null imgRed.
        this.mNoticeMessageSubscription = RxBus.getInstance().toObservable(TbQuantNotifyResult.class).subscribe(new Action1<TbQuantNotifyResult>() {
            public void call(TbQuantNotifyResult notifyResult) {
                upDateImageRedView(false);
            }
        });
        this.mNotifySubscription = RxBus.getInstance().toObservable(GeTuiNoticeResult.class).subscribe(new Action1<GeTuiNoticeResult>() {
            public void call(GeTuiNoticeResult geTuiNoticeResult) {
                upDateImageRedView(true);
            }
        });
        // Runs last, so subclass setup sees every bar view and listener already in place.
        initView();
    }

    private void upDateImageRedView(boolean isSelect) {
        if (this.imgRed != null) {
            this.imgRed.setSelected(isSelect);
        }
    }

    /**
     * Clears the red dot, then pushes NoticeMessageFragment onto the same stack with start.
     */
    protected void toNoticeView() {
        this.imgRed.setSelected(false);
        start(NoticeMessageFragment.createFragmentInstance());
    }

    protected abstract void initView();

    protected void setTitle(String title) {
        this.tvTitle.setText(title);
    }

    /**
     * The small title keeps the layout's visibility until this call, which always makes it
     * visible.
     */
    protected void setSmallTitle(String title) {
        this.tvSmallTitle.setVisibility(View.VISIBLE);
        this.tvSmallTitle.setText(title);
    }

    /**
     * INVISIBLE rather than GONE, so the back area keeps its space in the bar.
     */
    protected void setHideBack() {
        this.rlBack.setVisibility(View.INVISIBLE);
    }

    public void hideTitle() {
        this.toolbar.setVisibility(View.GONE);
    }

    public void hideSearchView() {
        this.imgRightSearch.setVisibility(View.GONE);
    }

    public void hideNoticeView() {
        this.rlTitleBarRight.setVisibility(View.GONE);
    }

    protected abstract void toSearchView();

    public void showProgressBar() {
        this.progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shorthand that lets a touch outside the dialog cancel it.
     */
    protected void showProgressDialog(String message) {
        showProgressDialog(message, true);
    }

    /**
     * Each call dismisses a dialog that is still showing, then builds a new one. cancel only
     * controls touches outside the dialog; the back key always cancels, because the dialog is
     * built cancelable.
     */
    protected void showProgressDialog(String message, boolean cancel) {
        dismissProgressDialogIfShowing();
        this.mProgressDialog = getSpinnerProgressDialog(this._mActivity, message);
        this.mProgressDialog.setCanceledOnTouchOutside(cancel);
        this.mProgressDialog.show();
    }

    /**
     * Does nothing when no dialog was built or the dialog is already hidden.
     */
    protected void dismissProgressDialogIfShowing() {
        if (this.mProgressDialog != null && this.mProgressDialog.isShowing()) {
            this.mProgressDialog.dismiss();
        }
    }

    /**
     * Hiding leaves the previous drawable and listener on the view; only a visible call replaces
     * them.
     */
    public void setRightSecondVisible(boolean visible, Drawable drawable, View.OnClickListener onClickListener) {
        if (visible) {
            this.imgRightSecond.setVisibility(View.VISIBLE);
            this.imgRightSecond.setImageDrawable(drawable);
            this.imgRightSecond.setOnClickListener(onClickListener);
            return;
        }
        this.imgRightSecond.setVisibility(View.GONE);
    }

    /**
     * A null drawable keeps the current search icon.
     */
    public void setRightSearchResource(Drawable drawable) {
        if (drawable != null) {
            this.imgRightSearch.setImageDrawable(drawable);
        }
    }

    public void hideRightSecondView() {
        this.imgRightSecond.setVisibility(View.GONE);
    }

    /**
     * Builds the dialog but does not show it; showProgressDialog sets the outside-touch rule and
     * shows it.
     */
    private ProgressDialog getSpinnerProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        SpannableString spannableString = new SpannableString(message);
        // Colours the whole message. message must not be null.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#026AB8")), 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        progressDialog.setMessage(spannableString);
        progressDialog.setCancelable(true);
        return progressDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed whether or not it is showing, so the dialog does not outlive the view that
        // opened it.
        if (this.mProgressDialog != null) {
            this.mProgressDialog.dismiss();
        }
        // Both subscriptions are released in one RxBus call, and each is assigned again on the
        // next onViewCreated.
        if (mNotifySubscription != null && mNoticeMessageSubscription != null) {
            RxBus.getInstance().UnSubscribe(mNotifySubscription, mNoticeMessageSubscription);
        }
    }

    /**
     * Empty default; subclasses override this to react to network changes.
     */
    @Override
    public void onNetworkUsable(boolean isUsable) {
    }
}
