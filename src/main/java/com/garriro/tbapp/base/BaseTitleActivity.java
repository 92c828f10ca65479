/*
 * Hosts a subclass's screen inside a shared frame that adds a toolbar with a back button, a title,
 * a subtitle and a right-side action, plus a progress bar and a dismissible notice bar. onCreate
 * installs that frame and looks up its views first. The overridden setContentView variants then
 * place the subclass's layout in the content container rather than replacing the whole window, so
 * subclasses must call super.onCreate before setContentView. A connectivity receiver registered in
 * onCreate reports to onNetworkUsable, which shows an offline notice, remembers that data went
 * stale, and calls the abstract refreshData once the network is usable again. One tracked spinner
 * dialog is created, replaced and dismissed through the progress-dialog helpers.
 */
package com.garriro.tbapp.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.ScreenAdapter;
import com.garriro.tbapp.receiver.NetWorkStatusChangedListener;
import com.garriro.tbapp.receiver.NetworkChangeReceiver;
import com.garriro.tbapp.util.NetWorkUtils;
import com.garriro.tbapp.util.ScreenUtils;
import com.garriro.tbapp.util.SystemBarTintManager;

public abstract class BaseTitleActivity extends BaseActivity implements NetWorkStatusChangedListener {
    // 系统toolbar
    private Toolbar toolbar;

    // 返回按钮
    private RelativeLayout rlBack;

    // 标题文字
    private TextView tvTitle;
    private TextView tvSmallTitle;

    // 右侧按钮
    private RelativeLayout rlTitleBarRight;
    private ImageView imgRightSearch;
    // 通知文字
    private TextView tvNotify;

    // 通知icon
    private ImageView imageNotify;
    // 通知bar
    private LinearLayout llNotifyView;

    // 内容主体布局
    private FrameLayout flContent;

    // 标题下的分割view
    private View titleDividerView;
    /** title下面的红点**/
    private ImageView imageRed;
    private ImageView imgDismiss;

    /**
     * Fetched in onCreate; hideSoftKeyboard still checks it for null before use.
     */
    protected InputMethodManager inputMethodManager;

    private SystemBarTintManager mTintManager;
    private ProgressBar progressBar;
    /**
     * Defaults to false; it is changed through setIsStatudBarFloat and read back through
     * isStatusBarFloat, which subclasses may override.
     */
    private boolean isStatusBarFloat = false;
    /**
     * 监听网络变化
     */
    private NetworkChangeReceiver networkChangeReceiver;
    //注册网络变化监听器（广播接收器）
    private IntentFilter intentFilter;
    /**
     * Set on an unusable report and cleared on the next usable one, so refreshData runs only when
     * the network goes from unusable to usable, not on every usable broadcast.
     */
    private boolean needRefreshData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order below matters: super.setContentView must install the frame before setView
        // looks up its views, because this class's own setContentView overrides add into
        // flContent, which is still null at this point.
        ScreenAdapter.setDefault(this);
        inputMethodManager = (InputMethodManager) getSystemService(BaseTitleActivity.INPUT_METHOD_SERVICE);
        // Android requires window features to be requested before any content is set, so this
        // comes before the layout is installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(R.layout.activity_base_title);
        setView();
        // One receiver is registered per activity instance and is unregistered in onDestroy.
        initNetworkReceiver();

    }

    //初始化接受广播
    private void initNetworkReceiver() {
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeReceiver = new NetworkChangeReceiver();
        // The activity is its own listener, so the receiver's reports arrive in onNetworkUsable.
        networkChangeReceiver.setNetWorkChangeListener(this);
        registerReceiver(networkChangeReceiver, intentFilter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Each lookup assumes activity_base_title defines the id; a missing one leaves the field null,
     * and the listener setup below would then throw.
     */
    private void setView() {
        imgRightSearch = findViewById(R.id.img_right_search);
        progressBar = findViewById(R.id.progressBar);
        rlBack = findViewById(R.id.rl_back);
        tvTitle = findViewById(R.id.tv_title);
        tvSmallTitle = findViewById(R.id.tv_small_title);
        rlTitleBarRight = findViewById(R.id.rl_title_bar_right);
        toolbar = findViewById(R.id.toolbar);
        tvNotify = findViewById(R.id.tv_notify);
        imageNotify = findViewById(R.id.img_notify);
        llNotifyView = findViewById(R.id.ll_notify_view);
        flContent = findViewById(R.id.fl_content);
        imageRed = findViewById(R.id.img_red);
        imgDismiss = findViewById(R.id.img_dismiss);
        titleDividerView = findViewById(R.id.title_divider_view);

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        llNotifyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNotifyClicked();
            }
        });

        imgDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only hides the bar; onNetworkUsable or showNoticeView can show it again.
                llNotifyView.setVisibility(View.GONE);
            }
        });

        // The right-side area stays hidden until setRightVisible or setRightNoticeVisible makes it
        // visible.
        rlTitleBarRight.setVisibility(View.GONE);
    }

    protected void initView() {

    }

    public void hideRightSearchImag() {
        imgRightSearch.setVisibility(View.GONE);
    }

    public void hideTitleDivideView() {
        titleDividerView.setVisibility(View.GONE);
    }

    /**
     * notify view 点击事件.
     */
    private void onNotifyClicked() {
        // Wireless settings open only while offline; when the network is available, a tap on the
        // notice does nothing.
        if (!NetWorkUtils.isNetAvailable(this)) {
            Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            startActivity(intent);
        }
    }

    /**
     * 设置状态栏 布局为 无标题.
     */
    public void setNoTitle() {
        // Hides the whole toolbar, including the back button, the titles and the right-side
        // action.
        toolbar.setVisibility(View.GONE);
    }

    /**
     * In floating mode, content is drawn behind the status bar. Otherwise a tint manager is
     * created, and only in that case does setStatusBarColor have any effect.
     */
    private void setSystemBarStatus() {
        // 透明状态栏
        ScreenUtils.setTranslucentStatus(true, this);
        if (isStatusBarFloat()) {
            ScreenUtils.setBackOnStatusBar(this);
        } else {
            mTintManager = new SystemBarTintManager(this);
            mTintManager.setStatusBarTintEnabled(true);
            mTintManager.setNavigationBarTintEnabled(true);
        }
    }

    protected boolean isStatusBarFloat() {
        return isStatusBarFloat;
    }

    public void setIsStatudBarFloat(boolean statusBarFloat) {
        isStatusBarFloat = statusBarFloat;
    }

    private int getStatusBarColor() {
        return R.color.status_bar_color;
    }

    /**
     * The color is treated as a resource id for setTintResource, and nothing happens while no tint
     * manager exists.
     */
    public void setStatusBarColor(int color) {
        if (mTintManager != null) {
            mTintManager.setTintResource(color);
        }
    }

    @Override
    public void setContentView(View view) {
        // Each call replaces the previous content.
        flContent.removeAllViews();
        // Any layout params already on the view are replaced by full width and height.
        flContent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating against flContent without attaching lets the layout root's params resolve as
        // FrameLayout params before the view is added.
        View view = getLayoutInflater().inflate(layoutResID, flContent, false);
        flContent.removeAllViews();
        flContent.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        flContent.removeAllViews();
        flContent.addView(view, params);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 设置Back的可见.
     */

    public void setBackVisible(boolean show) {
        // INVISIBLE keeps the button's layout space, unlike GONE.
        rlBack.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Called from onNetworkUsable when the network becomes usable after an unusable report.
     */
    public abstract void refreshData();

    /**
     * 设置标题.
     *
     * @param titleId 标题id.
     */
    @Override
    public void setTitle(int titleId) {
        // The null checks cover calls made before setView has assigned the views.
        if (tvTitle != null) {
            tvTitle.setText(titleId);
        }
    }

    /**
     * Unlike the int overload, this overload is protected and does not override an Activity
     * method.
     */
    protected void setTitle(String str) {
        if (tvTitle != null) {
            tvTitle.setText(str);
        }
    }

    @Override
    public void setTitleColor(int color) {
        if (tvTitle != null) {
            tvTitle.setTextColor(color);
        }
    }

    /**
     * 修改标题背景颜色
     *
     * @param color
     */
    public void setTitleBgColor(int color) {
        if (toolbar != null) {
            toolbar.setBackgroundColor(color);
        }
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        // INVISIBLE keeps the bar's space, so showing and hiding it does not shift the layout.
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置 Toolbar 右边按钮图片.
     *
     * @param visible    是否显示
     * @param drawable   图片
     * @param onRightClick 点击事件
     */
    public void setRightVisible(boolean visible, Drawable drawable, View.OnClickListener onRightClick) {
        // Showing also makes the container visible, because setView hid it. The drawable and
        // listener are applied only on this branch, so hiding keeps the previous ones.
        if (visible) {
            rlTitleBarRight.setVisibility(View.VISIBLE);
            imgRightSearch.setVisibility(View.VISIBLE);
            imgRightSearch.setImageDrawable(drawable);
            imgRightSearch.setOnClickListener(onRightClick);
        } else {
            rlTitleBarRight.setVisibility(View.INVISIBLE);
            imgRightSearch.setVisibility(View.INVISIBLE);
        }
    }

    public void setRightNoticeVisible(boolean visible){
        // Toggles only the container; the search image's own visibility and listener are left as
        // they were.
        rlTitleBarRight.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setRightClickedListener(View.OnClickListener onRightClick){
        // This listener goes on the container, separate from the one setRightVisible puts on the
        // image.
        rlTitleBarRight.setOnClickListener(onRightClick);
    }

    public void hideBackView(){
        rlBack.setVisibility(View.INVISIBLE);
    }


    public void setSmallTitle(String smallTitle) {
        // A null or empty subtitle is ignored, so this method cannot hide a subtitle that is
        // already shown.
        if (!TextUtils.isEmpty(smallTitle)) {
            tvSmallTitle.setVisibility(View.VISIBLE);
            tvSmallTitle.setText(smallTitle);
        }
    }

    protected void registerSubscription() {

    }




    /**
     * Toolbar 左边back返回.
     */
    protected  void onBack() {
        // The keyboard is hidden first, while the focused view and its window token still exist.
        hideSoftKeyboard();
        finish();
    }



    protected void hideSoftKeyboard() {
        try {
            // Without a focused view there is no window token to close the keyboard against, so
            // nothing is done; any exception is only printed.
            if (getWindow() != null && getCurrentFocus() != null) {
                // 隐藏软键盘
                IBinder token = getCurrentFocus().getWindowToken();
                if (inputMethodManager != null && null != token) {
                    inputMethodManager.hideSoftInputFromWindow(token, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onNetworkUsable(boolean isUsable) {
        // Example: an unusable report sets needRefreshData and shows the banner. A later usable
        // report hides the banner, calls refreshData once and clears the flag, so a second usable
        // report refreshes nothing.
        if (isUsable) {
            llNotifyView.setVisibility(View.GONE);
            if (needRefreshData){
                refreshData();
            }
            needRefreshData = false;
        } else {
            needRefreshData = true;
            // The text and icon are reset on each report, because showNoticeView may have replaced
            // the text.
            tvNotify.setText(ResourceUtils.getString(R.string.alter_network_unUsable));
            imageNotify.setImageResource(R.drawable.icon_alert);
            llNotifyView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Only the most recently created dialog is referenced, so replacing it without dismissing
     * would leave the old one on screen.
     */
    private ProgressDialog mProgressDialog;

    protected void showProgressDialog(String message) {
        // Only the most recently created dialog is tracked, so one still showing is dismissed first.
        dismissProgressDialogIfShowing();
        // This overload always makes the dialog cancelable.
        mProgressDialog = getSpinnerProgressDialog(this, message, true);
        mProgressDialog.show();
    }

    protected void showProgressDialog(String message, boolean cancelable) {
        dismissProgressDialogIfShowing();
        mProgressDialog = getSpinnerProgressDialog(this, message, cancelable);
        mProgressDialog.show();
    }

    protected void dismissProgressDialogIfShowing() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void showNoticeView(String notice){
        // A null or empty notice is ignored. Unlike the offline notice, this keeps the current
        // icon and shows the dismiss button. Selecting the text view lets it scroll as a marquee
        // if its layout enables that.
        if (!TextUtils.isEmpty(notice) && llNotifyView != null) {
            llNotifyView.setVisibility(View.VISIBLE);
            tvNotify.setText(notice);
            imgDismiss.setVisibility(View.VISIBLE);
            tvNotify.setSelected(true);
        }
    }

    /**
     * msg.length() is called directly, so the message must not be null.
     */
    private ProgressDialog getSpinnerProgressDialog(Context context, String msg, boolean cancel) {
        ProgressDialog progressDialog = new ProgressDialog(context, AlertDialog.THEME_HOLO_LIGHT);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        SpannableString spannableString = new SpannableString(msg);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#026AB8"));
        // The span runs from 0 to msg.length(), so the fixed color covers the whole message.
        spannableString.setSpan(span, 0, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        progressDialog.setMessage(spannableString);
        progressDialog.setCancelable(cancel);
        return progressDialog;
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from outliving its activity's window.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
        // Pairs with the registration in initNetworkReceiver.
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
    }
}
