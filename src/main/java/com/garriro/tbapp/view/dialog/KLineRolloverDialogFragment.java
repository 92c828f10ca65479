/*
 * Shows a bottom sheet that offers price adjustment modes for the K-line. Each option tap reports
 * "forward", "backward" or an empty string to RolloverCallBack, the same values
 * KLineIndexTypePopupWindow turns into labels. Option taps do not close the dialog, so the caller
 * decides when to dismiss it. The cancel row only closes the dialog, and window placement is set
 * again on each start.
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
import com.garriro.tbapp.databinding.FragmentDialogKLineRolloverBinding;

/**
 * K线复权dialog
 */

public class KLineRolloverDialogFragment extends DialogFragment {

    /**
     * Every option tap calls this when it is set; it should be set before the dialog is
     * shown.
     */
    private RolloverCallBack callBack;
    private FragmentDialogKLineRolloverBinding binding;
    private Window window;

    public static KLineRolloverDialogFragment newInstance() {

        Bundle args = new Bundle();

        KLineRolloverDialogFragment fragment = new KLineRolloverDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Can be set before or after the view is created, because each click listener reads the field
     * when the tap happens.
     */
    public void setRolloverCallBack(RolloverCallBack callback){
        callBack = callback;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the content view is attached for the title bar to be removed.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogKLineRolloverBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView(){
        // The value sent matches the check in KLineIndexTypePopupWindow, which treats "forward" as
        // forward adjustment and any other non-empty text as backward.
        binding.tvForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) callBack.selectedRollover("forward");
            }
        });

        binding.tvBackward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) callBack.selectedRollover("backward");
            }
        });

        binding.tvEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty string is shown by KLineIndexTypePopupWindow as 不复权, meaning no
                // adjustment.
                if (callBack != null) callBack.selectedRollover("");
            }
        });

        // Cancel closes the dialog without reporting anything, so the current adjustment stays as
        // it was.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // The window is configured once it exists: anchored to the bottom with a slide animation
        // and stretched to the screen's pixel width.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);
    }


    public interface RolloverCallBack{
        void selectedRollover(String type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references after the view is destroyed. The click listeners are not
        // used again until onCreateView builds a new binding.
        binding = null;
    }
}
