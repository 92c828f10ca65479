/*
 * Base activity for the app's screens. onCreate applies the status bar style, registers the
 * activity with TBActivityManager and subscribes to ErrorMessageBean events on RxBus. onStart,
 * onStop and onDestroy report the matching lifecycle steps, and onDestroy also drops the
 * subscription. Error events are turned into a readable message and shown in an alert on every
 * third event. Registered ActivityTouchListeners see each touch before normal dispatch,
 * getResources pins font scale to 1, and the AppCompat delegate comes from
 * SkinAppCompatDelegateImpl.
 */
package com.garriro.tbapp.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBActivityManager;
import com.garriro.tbapp.model.bean.ErrorMessageBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.view.dialog.AlertMessageDialogFragment;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportActivity;

import rx.Subscription;

/**
 * 说明： Activity基类
 */
public class BaseActivity extends SupportActivity {

    protected ArrayList<ActivityTouchListener> mActivityTouchListeners = new ArrayList<>();
    private Subscription mErrorMessageSubscription;
    /**
     * Counts error events since the last shown dialog; it is reset to 0 in onCreate and after each
     * dialog.
     */
    private int contentTimes;//弹框次数,避免重复弹框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        useMaterialDesignStyle();
        TBActivityManager.getInstance().addActivity(this);
        // Each live BaseActivity holds its own subscription, so one posted error reaches every one
        // of them and is counted separately by each.
        mErrorMessageSubscription = RxBus.getInstance().toObservable(ErrorMessageBean.class).subscribe(result -> {
            handlerErrorMessage(result);

        });

        contentTimes = 0;
    }

    /**
     * Events that arrive after state is saved are dropped before counting, because showing a
     * dialog fragment then would throw an IllegalStateException. The message is chosen by
     * substring: empty text gives net_work_is_error, text containing "after" or "timeout" gives
     * data_out_time, "connect to" or "resolve host" gives pc_content_is_error, and any other text
     * is shown as is.
     */
    private void handlerErrorMessage(ErrorMessageBean result) {
        if (getSupportFragmentManager().isStateSaved()) {
            return;
        }
        String content;
        if (TextUtils.isEmpty(result.getErrorMessage())) {
            content = ResourceUtils.getString(R.string.net_work_is_error);
        } else if (result.getErrorMessage().contains("after") || result.getErrorMessage().contains("timeout")) {
            content = ResourceUtils.getString(R.string.data_out_time);
        } else if (result.getErrorMessage().contains("connect to") || result.getErrorMessage().contains("resolve host")) {
            content = ResourceUtils.getString(R.string.pc_content_is_error);
        } else {
            content = result.getErrorMessage();
        }
        // The first and second events return here. The third shows the dialog with that event's
        // text and resets the count, so only every third error is displayed.
        contentTimes++;
        if (contentTimes < 3) {
            return;
        }
        AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
        dialogFragment.setShowCancel(false);
        dialogFragment.setTitle(ResourceUtils.getString(R.string.alert_title_text));
        // The message id comes first, e.g. id 5 with a timeout error gives "5:" followed by the
        // data_out_time text.
        dialogFragment.setContent(result.getMsgId() + ":" + content);
        dialogFragment.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
        dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                dialogFragment.dismiss();
            }

            @Override
            public void cancel() {

            }
        });
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
        contentTimes = 0;
    }

    public void registerActivityTouchListener(ActivityTouchListener listener) {
        mActivityTouchListeners.add(listener);
    }

    public void unRegisterActivityTouchListener(ActivityTouchListener listener) {
        mActivityTouchListeners.remove(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Listener return values are ignored and never stop dispatch. An IllegalArgumentException
        // from a listener or from normal dispatch is printed, and the event is reported as not
        // handled.
        try {
            for (ActivityTouchListener listener : mActivityTouchListeners) {
                listener.onTouchEvent(ev);
            }
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        TBActivityManager.getInstance().onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        TBActivityManager.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TBActivityManager.getInstance().removeActivity(this);
        RxBus.getInstance().UnSubscribe(mErrorMessageSubscription);
    }

    /**
     * Takes effect only on API 21 and above. Only the exact preference value "night" selects night
     * colors; an empty or any other value gives the day colors.
     */
    private void useMaterialDesignStyle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String modelType = SharedPreferenceHelper.getString("nightSetting");
            boolean isNight = false;
            if (TextUtils.isEmpty(modelType)) {
                isNight = false;
            } else if (modelType.equals("night")) {
                isNight = true;
            } else {
                isNight = false;
            }
            Window window = getWindow();
            // Solid status bar color instead of a translucent one
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ResourceUtils.getColor(isNight ? R.color.status_bar_color_night : R.color.status_bar_color));
            // setSystemUiVisibility replaces all flags. Night sets only LAYOUT_STABLE, which
            // leaves the light status bar flag off, while day sets LIGHT_STATUS_BAR for dark
            // status bar icons.
            if (isNight) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

        }
    }

    public interface ActivityTouchListener {
        boolean onTouchEvent(MotionEvent event);
    }

    //切换主题进行回调处理
    public void upDataUseMaterialDesignStyle() {
        useMaterialDesignStyle();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //不同型号手机统一设置字体大小，防止字体大小与系统字体设置结果，导致不一致的问题
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Runs on every resource lookup, but the configuration is rewritten only when the scale
        // differs, e.g. a system scale of 1.3 is set back to 1.
        if (null != res && res.getConfiguration().fontScale != 1) {
            // 非默认值
            Configuration newConfig = res.getConfiguration();
            newConfig.fontScale = 1;
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
    }
}
