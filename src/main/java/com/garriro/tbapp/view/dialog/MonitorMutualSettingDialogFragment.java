/*
 * Shows a list of MonitorManualBean rows and, on confirm, passes the adapter's current list plus a
 * coefficient typed by the user to an IDialogDismissListener. The list travels through the
 * fragment arguments under "object_list": newInstance stores it, onCreate reads it back, and
 * initView builds the adapter from it. setDismissListener must be called before confirm is
 * pressed, because the confirm handler calls the listener directly.
 */
package com.garriro.tbapp.view.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.adapter.TbMonitorMutualSettingDataAdapter;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.databinding.FragmentMonitorMutualSettingBinding;
import com.garriro.tbapp.model.bean.MonitorManualBean;

import java.util.ArrayList;
import java.util.List;

public class MonitorMutualSettingDialogFragment extends DialogFragment{
    private FragmentMonitorMutualSettingBinding mBinding;
    private List<MonitorManualBean> beans;
    private TbMonitorMutualSettingDataAdapter dataAdapter;
    private IDialogDismissListener listener;

    public MonitorMutualSettingDialogFragment(){}

    /**
     * The list is cast to ArrayList so the Bundle can store it as a parcelable list, so callers
     * must pass an ArrayList of parcelable beans.
     */
    public static MonitorMutualSettingDialogFragment newInstance(List<MonitorManualBean> beans) {
        MonitorMutualSettingDialogFragment fragment = new MonitorMutualSettingDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) beans);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDismissListener(IDialogDismissListener listener){
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so beans is already filled when initView decides
        // whether to build the adapter.
        beans = getArguments().getParcelableArrayList("object_list");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding = FragmentMonitorMutualSettingBinding.inflate(inflater);
        initView();
        return mBinding.getRoot();
    }

    private void initView(){
        mBinding.btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != dataAdapter) {
                    // The submitted list is whatever the adapter reports, not the beans field read
                    // from the arguments.
                    List<MonitorManualBean> beans = dataAdapter.getMonitorMutualData();
                    // An empty coefficient field submits the default 1.0f, while text such as
                    // "0.5" is parsed and submitted as 0.5f. Neither branch dismisses the dialog.
                    if(TextUtils.isEmpty(mBinding.editCoefficient.getText())){
                        listener.submitList(beans, 1.0f);
                    }else {
                        float coefficient;
                        try {
                            coefficient = Float.parseFloat(mBinding.editCoefficient.getText().toString());
                        } catch (NumberFormatException e) {
                            // Text that is not a number is not submitted.
                            return;
                        }
                        listener.submitList(beans, coefficient);
                    }
                }
            }
        });
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog and does not call the listener's cancel method.
                dismiss();
            }
        });
        // When no list was passed, no adapter is created, and the confirm handler then does
        // nothing because dataAdapter stays null.
        if(null != beans) {
            dataAdapter = new TbMonitorMutualSettingDataAdapter(beans);
            mBinding.rvData.setLayoutManager(new LinearLayoutManager(TBApplication.getAppContext()));
            mBinding.rvData.setAdapter(dataAdapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Receives the confirmed list and coefficient. cancel is part of the contract but is not
     * called from this dialog.
     */
    public interface IDialogDismissListener{
        void submitList(List<MonitorManualBean> beans, float coefficient);
        void cancel();
    }
}
