/*
 * Shows a bottom dialog with four fixed choices, each reporting a count through its own nested
 * CompanySelectorCallBack, plus a cancel button that only dismisses. It follows the same binding
 * and window setup as the company selector, but offers counts 1, 3, 5 and 10. The nested interface
 * is a separate type from the company selector's interface of the same name, so a listener must
 * implement this one.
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
import com.garriro.tbapp.databinding.FragmentDialogCompareContractSelectorBinding;

public class CompareContractSelectorDialogFragment extends DialogFragment {
    private Window window;
    private FragmentDialogCompareContractSelectorBinding binding;
    private CompanySelectorCallBack callBack;

    public static CompareContractSelectorDialogFragment newInstance() {
        Bundle args = new Bundle();
        CompareContractSelectorDialogFragment fragment = new CompareContractSelectorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This dialog reports one of 1, 3, 5 or 10 as the count.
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
        binding = FragmentDialogCompareContractSelectorBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The buttons map to fixed counts: tvOne to 1, tvThree to 3, tvFive to 5 and tvTen to 10.
        // callBack must be set before any button is tapped, because it is called without a null
        // check.
        binding.tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.selectedRollover(1);
            }
        });
        binding.tvThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.selectedRollover(3);
            }
        });
        binding.tvFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.selectedRollover(5);
            }
        });
        binding.tvTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.selectedRollover(10);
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
        // The transparent window background lets the layout's own shape show, and the window is
        // pinned to the bottom at full display width.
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
        // binding is valid only between onCreateView and onDestroyView.
        binding = null;
    }

}
