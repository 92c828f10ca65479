/*
 * Shows incoming messages as a floating strip at the top of the screen through WindowManager, as
 * one app-wide instance. init must run first: it builds the window parameters, inflates the
 * layout, routes clicks to the registered touch listener and creates the handler used for
 * auto-dismiss. Callers fill the strip with setIcon and setNoticeMessage, then call show, which
 * adds or moves the window and may schedule hide. If the device is locked and hasPermission is
 * passed, show also opens MessageActivity and briefly wakes the screen.
 */
package com.garriro.tbapp.push;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.TbQuantMsgBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.view.activity.MessageActivity;

public class FloatNotifyManager {

    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mWindowParams;
    private IWindowTouchListener touchListener;
    private View mLayout;
    /**
     * True while mLayout is attached to the window manager; it stops show from adding the view
     * twice and hide from removing it when it is absent.
     */
    private boolean show;
    private ImageView iconView;
    private TextView messageTitle, messageContent, messageTime;
    private Context mContext;
    private RelativeLayout llFloatView;
    private TbQuantMsgBean message;
    private Handler mHandler;

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization ensures it is created once.
     */
    private static class FloatNotifyManagerHolder {
        public static final FloatNotifyManager noticeManager = new FloatNotifyManager();
    }

    public static FloatNotifyManager getInstance() {
        return FloatNotifyManagerHolder.noticeManager;
    }

    public interface IWindowTouchListener {
        void onWindowTouch();
    }

    public void setOnWindowClickListener(IWindowTouchListener listener) {
        touchListener = listener;
    }

    public void init(Context context) {
        this.mContext = context;
        mWindowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mWindowParams = new WindowManager.LayoutParams();

        // This overlay type needs Android 8.0 or later and the draw-over-other-apps permission.
        mWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        mWindowParams.format = PixelFormat.RGBA_8888;
        mWindowParams.gravity = Gravity.START | Gravity.TOP;
        mWindowParams.x = 0;
        mWindowParams.y = 0;

        mWindowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // A full-width strip 300 pixels high anchored at the top-left, so the x and y given to
        // show are offsets from that corner.
        mWindowParams.height = 300;
        // Never takes focus and is not touch-modal, so touches outside the strip reach the windows
        // behind it.
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        mLayout = LayoutInflater.from(context).inflate(R.layout.float_notify, null);
        iconView = (ImageView) mLayout.findViewById(R.id.icon);
        llFloatView = (RelativeLayout) mLayout.findViewById(R.id.ll_float_view);
        messageTitle = (TextView) mLayout.findViewById(R.id.message_type);
        messageContent = (TextView) mLayout.findViewById(R.id.message_content);
        messageTime = (TextView) mLayout.findViewById(R.id.message_time);
        llFloatView.setOnClickListener(v -> {
            if (touchListener != null) {
                touchListener.onWindowTouch();
            }
        });
        // Created with no looper argument, this handler posts to the looper of the thread that
        // calls init.
        mHandler = new Handler();
    }

    public FloatNotifyManager setIcon(int iconRes) {
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageResource(iconRes);
        return this;
    }

    /**
     * Keeps the message for wakeUpAndUnlock and formats its long timestamp as month/day followed
     * by time to the second.
     */
    public FloatNotifyManager setNoticeMessage(TbQuantMsgBean message) {
        this.message = message;
        messageTitle.setText(message.getMessageDescribe());
        messageTitle.setTag(null);
        messageContent.setText(message.getMessageData());
        messageContent.setTag(null);
        messageTime.setText(DateUtils.doLong2String(message.getMessageTime(), "MM/dd HH:mm:ss"));
        return this;
    }


    public void show(int x, int y, int dismissTimeMs, boolean hasPermission) {
        mWindowParams.x = x;
        mWindowParams.y = y;
        if (!show) {
            show = true;

            mWindowManager.addView(mLayout, mWindowParams);
        } else {
            // Already showing: a pending auto-hide is cancelled so the new delay starts afresh,
            // and the window moves rather than being added again.
            mHandler.removeCallbacksAndMessages(null);
            mWindowManager.updateViewLayout(mLayout, mWindowParams);
        }
        // A zero or negative dismissTimeMs keeps the strip up until hide is called.
        if (dismissTimeMs > 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hide();
                }
            }, dismissTimeMs);
        }
        if (hasPermission) {
            wakeUpAndUnlock(mContext);
        }
    }

    private void wakeUpAndUnlock(Context context) {
        boolean isLock;
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // Without a KeyguardManager the device is treated as unlocked and nothing below runs.
        if (km != null && km.inKeyguardRestrictedInputMode()) {
            isLock = true;
        } else {
            isLock = false;
        }

        if (isLock) {
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity; with no
            // message set, no activity starts, but the screen is still woken.
            Intent alarmIntent = new Intent(context, MessageActivity.class);
            if (message != null) {
                alarmIntent.putExtra("INTENT_KEYflag", message.getMessageDescribe());
                alarmIntent.putExtra("content", message.getMessageData());
                alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(alarmIntent);
            }
            //获取电源管理器对象
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired, and the lock is
            // released right away, so it is not held.
            @SuppressLint("InvalidWakeLockTag")
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP
                    | PowerManager.SCREEN_DIM_WAKE_LOCK, "bright");
            //点亮屏幕
            wl.acquire();
            //释放
            wl.release();
        }

    }

    /**
     * Removes the window only if it is shown, and clears pending callbacks in every case, so an
     * auto-hide scheduled by show cannot fire after a manual hide.
     */
    public void hide() {
        if (show) {
            mWindowManager.removeView(mLayout);
            show = false;
        }
        mHandler.removeCallbacksAndMessages(null);

        llFloatView.setTag(null);
    }

}
