/*
 * Shows a workspace list in a dialog, keeps one entry flagged as selected whenever the list is
 * non-empty, and reports the choice to a listener. newListInstance puts the list and an optional
 * preselected name into the fragment arguments, and onCreate reads them back. initView flags the
 * first choice and wires a NatureTableAdapter, whose item-click callback moves the single
 * selection. selectedPosition is shared between that callback and onClick. Cancel notifies the
 * listener and dismisses, and setting notifies it without dismissing. Submit dismisses only when
 * no listener is registered.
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
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.NatureTableAdapter;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.model.bean.NatureTableBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:工作区设置选择对话框
 */

public class TbQuantTopSettingSelectDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * This list is changed in place and handed back to the adapter after each change of selection.
     */
    private List<NatureTableBean> beans;
    private NatureTableAdapter natureAdapter;
    private RecyclerView rvList;
    private Button btnSubmit;
    private Button btnCancel;
    private Button btnSetting;
    private ISettingListener settingListener;
    /**
     * Name of the entry to preselect; it is null when the factory was given an empty or null flag.
     */
    private String selectedName;
    /**
     * Index into beans of the current choice; submit passes beans.get(selectedPosition) on.
     */
    private int selectedPosition = 0;

    public void setSettingListener(ISettingListener listener) {
        this.settingListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the list under the same key that newListInstance writes.
        beans = getArguments().getParcelableArrayList("object_list");
        selectedName = getArguments().getString("INTENT_KEYflag");
    }

    public static TbQuantTopSettingSelectDialogFragment newListInstance(List<NatureTableBean> beans, String flag) {
        TbQuantTopSettingSelectDialogFragment fragment = new TbQuantTopSettingSelectDialogFragment();
        Bundle args = new Bundle();
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        args.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) beans);
        // An empty flag is left out, so onCreate reads null and initView falls back to the first
        // entry.
        if (!TextUtils.isEmpty(flag)) {
            args.putString("INTENT_KEYflag", flag);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_tb_quant_top_setting_select_dialog, container, false);
        rvList = view.findViewById(R.id.rv_list);
        btnSubmit = view.findViewById(R.id.btn_submit);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnSetting = view.findViewById(R.id.btn_setting);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSetting.setOnClickListener(this);
        initView();
        return view;
    }

    private void initView() {
        // Reset on every view creation, so a re-created view starts from the arguments and not
        // from an earlier click.
        selectedPosition = 0;
        // Matches by name and stops at the first hit. Earlier flags are cleared first. If nothing
        // matches, the first bean is selected and selectedPosition stays 0.
        if (!TextUtils.isEmpty(selectedName)) {
            boolean found = false;
            for (int i = 0; i < beans.size(); i++) {
                beans.get(i).setSelected(false);
            }
            for (int i = 0; i < beans.size(); i++) {
                if (!TextUtils.isEmpty(beans.get(i).getName()) && beans.get(i).getName().equals(selectedName)) {
                    beans.get(i).setSelected(true);
                    selectedPosition = i;
                    found = true;
                    break;
                }
            }
            if (!found && beans.size() > 0) {
                beans.get(0).setSelected(true);
            }
        } else {
            /**
             * 没有选中工作区的时候，选中第一个
             */
            if (beans.size() > 0) {
                for (int i = 0; i < beans.size(); i++) {
                    beans.get(i).setSelected(false);
                }
                beans.get(0).setSelected(true);
                selectedPosition = 0;
            }
        }
        natureAdapter = new NatureTableAdapter(beans, new NatureTableAdapter.IAccountItemClickedListener() {
            @Override
            public void onAccountItemSelected(int position) {
                // Single choice: every flag is cleared, then only the clicked one is set, and the
                // list goes back to the adapter so the rows redraw. Example: with index 0
                // selected, clicking position 2 leaves only index 2 flagged and sets
                // selectedPosition to 2.
                selectedPosition = position;
                for (int i = 0; i < beans.size(); i++) {
                    beans.get(i).setSelected(false);
                }
                beans.get(position).setSelected(true);
                natureAdapter.setConnectBeanList(beans);
            }
        });
        rvList.setAdapter(natureAdapter);
        // The layout manager is built with the application context, not the dialog's.
        rvList.setLayoutManager(new LinearLayoutManager(TBApplication.getAppContext()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_setting:
                // No dismiss here, so the dialog stays open after the callback.
                if (settingListener != null) {
                    settingListener.onClickedSetting();
                }
                break;
            case R.id.btn_cancel:
                if (settingListener != null) {
                    settingListener.onClickedCancel();
                }
                dismiss();
                break;
            case R.id.btn_submit:
                // With no listener there is nothing to report, so submit just closes the dialog.
                if (settingListener == null) {
                    dismiss();
                    return;
                }
                // An empty list skips the callback, which guards against reading beans.get(0) when
                // nothing exists. This branch does not dismiss the dialog.
                if (!beans.isEmpty()) {
                    settingListener.onClickedSubmit(beans.get(selectedPosition));
                }
                break;
        }
    }

    public interface ISettingListener {
        void onClickedSetting();

        void onClickedCancel();

        void onClickedSubmit(NatureTableBean bean);
    }
}
