/*
 * Shows a bottom dialog that first presents a trading risk notice, then a form of global order
 * risk-control limits, and passes the parsed limits to IOrderInterface. isReadRisk and the
 * visibility of svHide and llMakeOrder form a two-state switch: the notice (title "交易风险提示", button
 * "同意") or the form (title "全局风险控制", button "确定"). The "hideRisk" preference, toggled by cbRisk,
 * picks the starting state, so a user who checked it opens straight onto the form. The confirm
 * button either advances from the notice to the form or runs makeOrder. makeOrder validates and
 * parses the fields, calls the listener and dismisses the dialog.
 */
package com.garriro.tbapp.view.dialog;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentDialogCategoryTradeAutoBinding;

public class CategoryTradeAutoDialogFragment extends DialogFragment {
    private Window window;
    private boolean isReadRisk;
    private FragmentDialogCategoryTradeAutoBinding binding;
    /**
     * Set through setMakeOrderListener and called without a null check, so it must be assigned
     * before the confirm button can reach makeOrder.
     */
    private IOrderInterface orderInterface;

    public static CategoryTradeAutoDialogFragment newInstance() {
        Bundle args = new Bundle();
        CategoryTradeAutoDialogFragment fragment = new CategoryTradeAutoDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setMakeOrderListener(IOrderInterface radioCheckInterface) {
        this.orderInterface = radioCheckInterface;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogCategoryTradeAutoBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        boolean checkedRiskHide = SharedPreferenceHelper.getBoolean("hideRisk", false);
        binding.cbRisk.setChecked(checkedRiskHide);
        // This branch, showRiskHide and the else-branch of the confirm handler each set the same
        // four views and the flag, so all three must be kept in step when the texts or views
        // change.
        if (binding.cbRisk.isChecked()) {
            isReadRisk = true;
            binding.svHide.setVisibility(View.GONE);
            binding.llMakeOrder.setVisibility(View.VISIBLE);
            binding.tvDialogTitle.setText("全局风险控制");
            binding.tvMakeSure.setText("确定");
        } else {
            isReadRisk = false;
            binding.svHide.setVisibility(View.VISIBLE);
            binding.llMakeOrder.setVisibility(View.GONE);
            binding.tvDialogTitle.setText("交易风险提示");
            binding.tvMakeSure.setText("同意");
        }
        // The underline marks tvRisk as a link; tapping it returns to the notice state through
        // showRiskHide.
        binding.tvRisk.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.cbRisk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the preference is saved here; the current screen does not switch, so the
                // choice takes effect the next time initView runs.
                SharedPreferenceHelper.putBoolean("hideRisk", isChecked);
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When cbBack is checked, confirm submits immediately, even from the notice state.
                if (binding.cbBack.isChecked()) {
                    makeOrder();
                    return;
                }
                if (isReadRisk) {//收起风险提示，风险控制显示
                    makeOrder();
                } else {
                    isReadRisk = true;
                    binding.svHide.setVisibility(View.GONE);
                    binding.llMakeOrder.setVisibility(View.VISIBLE);
                    binding.tvDialogTitle.setText("全局风险控制");
                    binding.tvMakeSure.setText("确定");
                }
            }
        });
        binding.tvRisk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRiskHide();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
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
        // binding is valid only between onCreateView and onDestroyView, and is dropped here so the
        // fragment holds no views after they are destroyed.
        binding = null;
    }

    private void showRiskHide() {
        isReadRisk = false;
        binding.svHide.setVisibility(View.VISIBLE);
        binding.llMakeOrder.setVisibility(View.GONE);
        binding.tvDialogTitle.setText("交易风险提示");
        binding.tvMakeSure.setText("同意");
    }

    /**
     * 全局下单风控条件回调
     */
    private void makeOrder() {
        // Fields are checked in order; the first empty one shows a toast and returns without
        // dismissing. Non-numeric or out-of-range text likewise shows a toast and returns without
        // dismissing.
        try {
            if (TextUtils.isEmpty(binding.etClockOpenCap.getText())) {
                TBToast.show("请输入资金风险");
                return;
            }
            int risk = Integer.parseInt(binding.etClockOpenCap.getText().toString());
            if (TextUtils.isEmpty(binding.etMarketValue.getText())) {
                TBToast.show("请输入净持仓市值");
                return;
            }
            // This is the only field parsed as a float; it is scaled by 10000 and truncated toward
            // zero, so "1.5" gives 15000.
            long markValue = (long) (Float.parseFloat(binding.etMarketValue.getText().toString()) * 10000);
            if (TextUtils.isEmpty(binding.etPreMarketValue.getText())) {
                TBToast.show("请输入大于昨仓条件");
                return;
            }
            int preMarkValue = Integer.parseInt(binding.etPreMarketValue.getText().toString());
            if (TextUtils.isEmpty(binding.etSingleCap.getText())) {
                TBToast.show("请输入交易上限");
                return;
            }
            int singleCap = Integer.parseInt(binding.etSingleCap.getText().toString());
            // This check calls toString(), unlike the others, but the empty test behaves the same.
            if (TextUtils.isEmpty(binding.etPositionLimit.getText().toString())) {
                TBToast.show("请输入日内开仓手数");
                return;
            }
            int positionLimit = Integer.parseInt(binding.etPositionLimit.getText().toString());
            // Arguments go in this order: risk, scaled market value, preMarkValue, cbSingleCap
            // state, singleCap, cbBack state, cbPositionLimited state, positionLimit. All five
            // numbers are required whether or not their checkboxes are ticked.
            orderInterface.orderInfo(risk, markValue, preMarkValue, binding.cbSingleCap.isChecked(), singleCap, binding.cbBack.isChecked(), binding.cbPositionLimited.isChecked(), positionLimit);
            dismiss();
        } catch (NumberFormatException e) {
            TBToast.show("请输入有效数字");
        }
    }

    /**
     * Implemented by the caller to receive the validated limits; it is called once per successful
     * submit, just before dismiss.
     */
    public interface IOrderInterface {
        void orderInfo(int risk, long markValue, int preMarkValue, boolean isChecked, int singleCap, boolean isChecked1, boolean isChecked2, int positionLimit);
    }
}
