/*
 * Edits a monitor's timed-refresh settings: whether refresh is on, the refresh interval in
 * seconds, whether auto-sync is on, and the count of consecutive unmatched checks. initView copies
 * these from the MonitorInfoBean passed through the arguments into two checkboxes and two text
 * fields. The time and continuous counters then stay in step with the fields through TextWatchers
 * and the plus and minus buttons. Submit checks that both numbers are positive, builds a new
 * MonitorInfoBean from the controls, and hands it to the IMonitorResultListener. The auto-sync
 * checkbox is enabled only while timed refresh is checked, and the hint texts are visible only
 * while auto-sync is checked.
 */
package com.garriro.tbapp.view.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentMonitorRefreshDialogBinding;
import com.garriro.tbapp.model.bean.MonitorInfoBean;

public class MonitorRefreshDialogFragment extends DialogFragment implements View.OnClickListener{

    private MonitorInfoBean refreshBean;
    private FragmentMonitorRefreshDialogBinding binding;
    /**
     * Both counters mirror their text fields. The TextWatchers re-parse the field on each edit,
     * and the plus and minus buttons change the counter and write it back to the field.
     */
    private int time, continuous;
    private IMonitorResultListener monitorResultListener;

    public MonitorRefreshDialogFragment(){}

    public static MonitorRefreshDialogFragment newListInstance(MonitorInfoBean monitorInfoBean) {
        MonitorRefreshDialogFragment fragment = new MonitorRefreshDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("object", monitorInfoBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null, in which case initView leaves the controls at their layout defaults and
        // both counters stay 0.
        refreshBean = getArguments().getParcelable("object");
    }

    public void setResultListener(IMonitorResultListener listener){
        this.monitorResultListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = FragmentMonitorRefreshDialogBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView(){
        if(null != refreshBean) {
            // These setText calls run before the TextWatchers are attached, so the counters are
            // assigned directly from the bean further down.
            binding.cbRefresh.setChecked(refreshBean.isEnableTimedRefresh());
            binding.cbContinuous.setChecked(refreshBean.isEnableAutoSync());
            binding.etTime.setText(refreshBean.getRefreshSeconds() + "");
            binding.etContinuous.setText(refreshBean.getUnmatchTimes() + "");

            if (binding.cbContinuous.isChecked()){
                binding.tvHint1.setVisibility(View.VISIBLE);
                binding.tvHint2.setVisibility(View.VISIBLE);
            }else {
                binding.tvHint1.setVisibility(View.GONE);
                binding.tvHint2.setVisibility(View.GONE);
            }

            // Disabling the auto-sync checkbox does not uncheck it, so a previously checked
            // auto-sync state is still submitted when timed refresh is off.
            if(refreshBean.isEnableTimedRefresh()){
                binding.cbContinuous.setEnabled(true);
            }else{
                binding.cbContinuous.setEnabled(false);
            }

            this.time = refreshBean.getRefreshSeconds();
            this.continuous = refreshBean.getUnmatchTimes();
        }

        binding.cbRefresh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    binding.cbContinuous.setEnabled(true);
                }else{
                    binding.cbContinuous.setEnabled(false);
                }
            }
        });
        binding.cbContinuous.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    binding.tvHint1.setVisibility(View.VISIBLE);
                    binding.tvHint2.setVisibility(View.VISIBLE);
                }else{
                    binding.tvHint1.setVisibility(View.GONE);
                    binding.tvHint2.setVisibility(View.GONE);
                }
            }
        });
        binding.etTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or non-integer text sets time to 0, for example "12a" gives 0, which
                // submit then rejects. A signed value such as "-3" parses to -3.
                if (TextUtils.isEmpty(binding.etTime.getText().toString())) {
                    time = 0;
                }else{
                    try {
                        time = Integer.parseInt(binding.etTime.getText().toString());
                    } catch (NumberFormatException e) {
                        time = 0;
                    }
                }
            }
        });
        binding.etContinuous.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same mapping as the time field: empty or unparsable text gives 0.
                if (TextUtils.isEmpty(binding.etContinuous.getText().toString())) {
                    continuous = 0;
                }else{
                    try {
                        continuous = Integer.parseInt(binding.etContinuous.getText().toString());
                    } catch (NumberFormatException e) {
                        continuous = 0;
                    }
                }
            }
        });
        binding.btnTimeReduce.setOnClickListener(this);
        binding.btnTimeAdd.setOnClickListener(this);
        binding.btnContinuousReduce.setOnClickListener(this);
        binding.btnContinuousAdd.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each plus or minus case changes the counter and then writes it to the field. That
        // setText fires the watcher, which parses the same number back. There is no lower bound
        // here, so reducing from 0 shows -1.
        switch (v.getId()){
            case R.id.btn_time_reduce:
                time --;
                binding.etTime.setText(time + "");
                break;

            case R.id.btn_time_add:
                time ++;
                binding.etTime.setText(time + "");
                break;

            case R.id.btn_continuous_reduce:
                continuous --;
                binding.etContinuous.setText(continuous + "");
                break;

            case R.id.btn_continuous_add:
                continuous ++;
                binding.etContinuous.setText(continuous + "");
                break;

            case R.id.btn_submit:
                // Both numbers must be non-empty and greater than 0. For example, a time of 0
                // shows the toast and returns, leaving the dialog open.
                if(TextUtils.isEmpty(binding.etTime.getText().toString()) || time <= 0){
                    TBToast.show("刷新时间需大于0");
                    return;
                }
                if(TextUtils.isEmpty(binding.etContinuous.getText().toString()) || continuous <= 0){
                    TBToast.show("连续次数需大于0");
                    return;
                }
                if(monitorResultListener != null){
                    // A fresh bean is built, so refreshBean from the arguments is left unchanged.
                    // The checkbox states are read even when auto-sync is disabled.
                    MonitorInfoBean resultBean = new MonitorInfoBean();
                    resultBean.setEnableTimedRefresh(binding.cbRefresh.isChecked());
                    resultBean.setEnableAutoSync(binding.cbContinuous.isChecked());
                    resultBean.setRefreshSeconds(time);
                    resultBean.setUnmatchTimes(continuous);
                    monitorResultListener.MonitorResult(resultBean);
                }
                dismiss();
                break;

            case R.id.btn_cancel:
                // Cancel closes the dialog first and then tells the listener. Submit, by contrast,
                // notifies before dismissing.
                dismiss();
                if(monitorResultListener != null){
                    monitorResultListener.dismiss();
                }
                break;

            default:
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped once the view is gone. Nothing in this class uses it after
        // onDestroyView.
        binding = null;
    }

    /**
     * MonitorResult receives the validated settings on submit, and dismiss is called only on
     * cancel.
     */
    public interface IMonitorResultListener{
        void MonitorResult(MonitorInfoBean resultBean);
        void dismiss();
    }
}
