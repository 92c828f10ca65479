/*
 * Shows a full-width dialog pinned to the bottom of the screen with three tappable rows: one
 * forwards to ShareCallBack.ShareToWxFriend, one to ShareCallBack.saveImage, and one only closes.
 * The host creates it through newInstance and may register a callback with setShareCallBack. Row
 * clicks are routed through this fragment's onClick, and every tap ends by dismissing the dialog,
 * whether or not a callback was set.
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

public class ShareImgCodeDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Optional; when it is null, the share and save rows still dismiss the dialog but notify no
     * one.
     */
    private ShareCallBack callBack;
    public void setShareCallBack(ShareCallBack callBack){
        this.callBack=callBack;
    }
    public static ShareImgCodeDialogFragment newInstance(){
        Bundle args = new Bundle();
        ShareImgCodeDialogFragment fragment = new ShareImgCodeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_dialog_share_img_code, container,false);
        view.findViewById(R.id.ll_to_wx).setOnClickListener(this);
        view.findViewById(R.id.ll_to_save).setOnClickListener(this);
        view.findViewById(R.id.llClose).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        //这里是有关dialog 的大小和显示位置的设置
        window = getDialog().getWindow();
        // The default dialog background is replaced with a transparent one, and the bottom slide
        // animation style is applied before sizing.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity= Gravity.BOTTOM;
        // Gravity BOTTOM plus the full display width in pixels makes the dialog span the screen's
        // lower edge.
        wl.width = getResources().getDisplayMetrics().widthPixels;//dialog 的宽度
        window.setAttributes(wl);
    }

    @Override
    public void onClick(View v) {
        // Every branch ends in dismiss, so the dialog never stays open after a row is tapped; ids
        // not listed here are ignored.
        switch (v.getId()){
            case R.id.llClose:
                dismiss();
                break;
            case R.id.ll_to_wx:
                if(callBack!=null){
                    callBack.ShareToWxFriend();
                }
                dismiss();
                break;
            case R.id.ll_to_save:
                if(callBack!=null){
                    callBack.saveImage();
                }
                dismiss();
                break;
        }
    }

    public interface ShareCallBack {
        void ShareToWxFriend();
        void saveImage();
    }

    private Window window;
}
