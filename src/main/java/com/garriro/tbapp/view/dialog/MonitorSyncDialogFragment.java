/*
 * Shows a list of MonitorBean entries, sorted by user code and then by exchange code, and asks the
 * caller to confirm or cancel. newInstance puts the list in the arguments, onCreate reads it back,
 * and initView sorts it in place before handing it to the adapter. Both buttons call the listener
 * first and then dismiss, so setDismissListener must be called before either is pressed.
 */
package com.garriro.tbapp.view.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.adapter.TbMonitorSyncDataAdapter;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.databinding.DialogMonitorSyncFragmentBinding;
import com.garriro.tbapp.model.bean.MonitorBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MonitorSyncDialogFragment extends DialogFragment {

    private DialogMonitorSyncFragmentBinding mBinding;
    private List<MonitorBean> beans;
    private TbMonitorSyncDataAdapter dataAdapter;
    private IDialogDismissListener listener;

    public MonitorSyncDialogFragment() {
    }

    public static MonitorSyncDialogFragment newInstance(List<MonitorBean> beans) {
        MonitorSyncDialogFragment fragment = new MonitorSyncDialogFragment();
        Bundle args = new Bundle();
        // The cast requires the caller to pass an ArrayList of parcelable beans.
        args.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) beans);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDismissListener(IDialogDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beans = getArguments().getParcelableArrayList("object_list");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding = DialogMonitorSyncFragmentBinding.inflate(inflater);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        // Collections.sort is stable, so sorting by exchange code and then by user code yields
        // user-code order with ties kept in exchange-code order. For example, (user b, exch x),
        // (a, y), (a, x) becomes (b, x), (a, x), (a, y) after the first sort, and then (a, x), (a,
        // y), (b, x) after the second.
        if (null != beans) {
            // Two stable sorts: ordered by user code, ties ordered by exchange code
            Collections.sort(beans, new Comparator<MonitorBean>() {
                @Override
                public int compare(MonitorBean o1, MonitorBean o2) {
                    return o1.getCodeExch().compareTo(o2.getCodeExch());
                }
            });
            Collections.sort(beans, new Comparator<MonitorBean>() {
                @Override
                public int compare(MonitorBean o1, MonitorBean o2) {
                    return o1.getUserCode().compareTo(o2.getUserCode());
                }
            });
            // The adapter receives the sorted list itself. Sorting again on a later view creation
            // gives the same order.
            dataAdapter = new TbMonitorSyncDataAdapter(beans);
            mBinding.rvData.setLayoutManager(new LinearLayoutManager(TBApplication.getAppContext()));
            mBinding.rvData.setAdapter(dataAdapter);
        }
        // The listener is notified before the dialog is dismissed, and submitList carries no data,
        // so the caller works from its own copy of the beans.
        mBinding.btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.submitList();
                dismiss();
            }
        });
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
                dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view, and initView rebuilds it on the next
        // onCreateView.
        mBinding = null;
    }

    /**
     * submitList reports confirm and cancel reports the cancel button. Neither receives the list.
     */
    public interface IDialogDismissListener {
        void submitList();

        void cancel();
    }
}
