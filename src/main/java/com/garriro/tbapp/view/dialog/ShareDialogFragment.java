/*
 * The caller creates it with newInstance, then sets the callback and the video before showing it.
 * Neither is stored in the arguments, so a fragment recreated by the system has neither, and its
 * targets only close the sheet. onCreateView wires the targets, and onStart, which runs once the
 * dialog window exists, places that window.
 */
package com.garriro.tbapp.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.garriro.tbapp.R;
import com.garriro.tbapp.databinding.FragmentDialogShareBinding;
import com.garriro.tbapp.model.bean.VideoBean;

/**
 * Bottom sheet that shares a video to a WeChat chat, the WeChat timeline or QQ. Each target calls
 * the callback with the video set by setVideoBean and then closes the sheet.
 */
public class ShareDialogFragment extends DialogFragment {

    private ShareCallBack callBack;
    private VideoBean videoBean;

    public static ShareDialogFragment newInstance() {
        Bundle args = new Bundle();
        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setShareCallBack(ShareCallBack callBack) {
        this.callBack = callBack;
    }

    public void setVideoBean(VideoBean videoBean) {
        this.videoBean = videoBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature is requested here because the window accepts it only before the
        // content view is attached.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not attached to container, because the DialogFragment puts the returned root into the
        // dialog itself.
        FragmentDialogShareBinding binding = FragmentDialogShareBinding.inflate(inflater, container, false);
        binding.rlWechat.setOnClickListener(v -> {
            if (callBack != null) {
                // videoBean is passed as it is, null when setVideoBean was never called.
                callBack.ShareToWxFriend(videoBean);
            }
            dismiss();
        });
        binding.rlTimeLine.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.ShareToWxTimeLine(videoBean);
            }
            dismiss();
        });
        binding.rlQq.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.shareToQQ(videoBean);
            }
            dismiss();
        });
        // Closing only dismisses; no callback method is called.
        binding.llClose.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pinned to the bottom edge at full screen width, like ShareImgCodeDialogFragment.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        // The width is set to the screen's pixel width, and the height keeps the window's current
        // value.
        wl.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(wl);
    }

    public interface ShareCallBack {
        void shareToQQ(VideoBean bean);

        void ShareToWxTimeLine(VideoBean bean);

        void ShareToWxFriend(VideoBean bean);
    }
}
