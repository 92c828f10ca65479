/*
 * Starts activities from the activity that TBActivityManager reports as current; when it reports
 * none, the forward methods return without doing anything. The goto methods take the caller's
 * Context instead, and the login and main variants add FLAG_ACTIVITY_NEW_TASK so that a
 * non-activity context can launch them. Data travels as extras: "INTENT_KEYflag" holds a String or
 * an int depending on the overload, "object" holds a Parcelable and "object_list" holds a
 * parcelable list. Receivers must read each extra with the matching type.
 */
package com.garriro.tbapp.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.garriro.tbapp.R;
import com.garriro.tbapp.view.activity.LoginActivity;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.activity.RegisterOrResetPasswordActivity;

import java.util.ArrayList;
import java.util.List;

public class UINavigation {
    /**
     * Returns null when no activity is tracked as current, and every forward method checks for
     * that.
     */
    private static Activity getActivity() {
        return TBActivityManager.getInstance().getCurrentActivity();
    }

    public static <T> void forward(Class<T> clz) {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, clz);
            activity.startActivity(intent);
        }

    }

    public static void forwardLogin() {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            // Must follow startActivity so that the custom enter and exit animations apply to this
            // transition.
            activity.overridePendingTransition(R.anim.activity_in_animation,R.anim.activity_out_animation);
        }
    }

    public static <T> void forward(Class<T> clz, Intent intent){
        Activity activity = getActivity();
        if (activity != null){
            // setClass replaces any target already set in the intent and keeps its extras and
            // flags.
            intent.setClass(activity, clz);
            activity.startActivity(intent);
        }
    }


    public static <T> void forward(Class<T> clz, String flag) {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, clz);
            // Puts a String extra under the same key that the int overloads use, so the receiver
            // has to know which type was sent.
            intent.putExtra("INTENT_KEYflag", flag);
            activity.startActivity(intent);
        }
    }

    public static <T> void forward(Class<T> clz, Object object) {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, clz);
            Bundle bundle = new Bundle();
            // The cast throws ClassCastException when object is not Parcelable.
            bundle.putParcelable("object", (Parcelable) object);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }

    }

    public static <T> void forwardForResult(Class<T> clz, int methodKey) {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, clz);
            // methodKey serves as both the int extra and the request code, so the result arrives
            // in the current activity's onActivityResult with that code; a negative key gets no
            // result.
            intent.putExtra("INTENT_KEYflag", methodKey);
            activity.startActivityForResult(intent, methodKey);
        }
    }

    /**
     * 页面跳转：Activity之间是通过Intent进行通信，Extra域中的key用来索引存放的Bundle数据。
     *
     * @param clz    要跳转的页面
     * @param methodKey 传送方法标记
     * @param object 要传输的缓存
     * @param list   要传输的缓存
     * @param <T>    页面参数泛型
     */
    public static <T> void forward(Class<T> clz, int methodKey, Object object, List<?> list) {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, clz);
            Bundle bundle = new Bundle();
            if (object != null) {
                // A null object is left out, so the receiver finds no "object" entry.
                bundle.putParcelable("object", (Parcelable) object);
            }
            if (list != null && list.size() > 0) {
                // Sent as a parcelable array list, read back with getParcelableArrayList; its
                // items must implement Parcelable. Empty lists are skipped.
                bundle.putParcelableArrayList("object_list", new ArrayList<>((List<? extends Parcelable>) list));
            }
            intent.putExtras(bundle);
            // A methodKey of -1 means no flag extra is added.
            if (methodKey != -1)
                intent.putExtra("INTENT_KEYflag", methodKey);
            activity.startActivity(intent);
        }

    }

    //跳转至登录界面
    public static void gotoLogin (Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //跳转至主界面
    public static void gotoMainActivity (Context context, boolean showTrade) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Passes showTrade to MainActivity as the boolean extra "keyBoolean".
        intent.putExtra("keyBoolean", showTrade);
        context.startActivity(intent);
    }

    //跳转至注册或修改密码
    public static void gotoRegister(Context context) {
        Intent intent = new Intent(context, RegisterOrResetPasswordActivity.class);
        // Unlike the two methods above, this one adds no FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(intent);
    }

}
