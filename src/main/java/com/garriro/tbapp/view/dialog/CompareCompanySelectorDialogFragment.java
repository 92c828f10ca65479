/*
 * Shows a bottom dialog with five fixed choices, each reporting a count through
 * CompanySelectorCallBack.selectedRollover, plus a cancel button that only dismisses. The count
 * buttons do not close the dialog themselves. The binding exists from onCreateView until
 * onDestroyView, and onStart reshapes the window into a full-width bottom sheet.
 */
package com.garriro.tbapp.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.garriro.tbapp.R;
import com.garriro.tbapp.databinding.FragmentDialogCompareCompanySelectorBinding;

public class CompareCompanySelectorDialogFragment extends DialogFragment {
    private Window window;
    private FragmentDialogCompareCompanySelectorBinding binding;
    private CompanySelectorCallBack callBack;

    public static CompareCompanySelectorDialogFragment newInstance() {
        Bundle args = new Bundle();
        CompareCompanySelectorDialogFragment fragment = new CompareCompanySelectorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The callback receives the count tied to the tapped option: 1 to 5 in this dialog.
     */
    public interface CompanySelectorCallBack {
        void selectedRollover(int selectedCount);
    }

    public void setCompanySelectorCallBack(CompanySelectorCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogCompareCompanySelectorBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Each button maps to a fixed count: tvOne to 1, tvTwo to 2, and so on up to tvFive to 5.
        // callBack must be set before any button is tapped, because it is called without a null
        // check.
        binding.tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.selectedRollover(1);
            }
        });
        binding.tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.selectedRollover(2);
            }
        });
        binding.tvThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.selectedRollover(3);
            }
        });
        binding.tvFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.selectedRollover(4);
            }
        });
        binding.tvFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.selectedRollover(5);
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        // The transparent window background leaves only the layout's own drawing visible; the
        // gravity and width below pin it to the bottom at full display width.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        // 获取Dialog布局参数
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here keeps the fragment from holding views after they are
        // destroyed.
        binding = null;
    }

}
