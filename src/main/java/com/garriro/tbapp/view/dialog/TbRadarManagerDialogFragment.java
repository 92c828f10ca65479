/*
 * Lets the user pick any number of radar entries from a list, then start or stop them, and reports
 * the choice and the pressed button to a listener. newListInstance puts the start/stop mode and
 * the list into the fragment arguments, and onCreate reads them back. onCreateView labels the
 * buttons by mode, then initView wires a multi-select RadarManagerAdapter. Item clicks toggle each
 * entry's flag, and the select-all row flips every flag and its check image together. The action
 * buttons call managerClicked only when at least one entry is selected; otherwise they show a
 * toast and keep the dialog open.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.RadarManagerAdapter;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.bean.RadarEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 雷达管理弹窗
 */

public class TbRadarManagerDialogFragment extends DialogFragment implements View.OnClickListener {
    private List<RadarEntity> beans;
    private RadarManagerAdapter radarAdapter;
    private RecyclerView rvList;
    private Button btnTwo;
    private Button btnOne;
    private Button btnThree;
    /**
     * Select-all indicator; its selected state is the only record of whether select-all is on.
     */
    private ImageView imgCheck;
    private ISettingListener listener;
    /**
     * Name of an entry to mark as selected when the view is built; read from the arguments in
     * onCreate.
     */
    private String selectedName;
    /**
     * True picks the start labels with two buttons; false picks the stop labels and shows the
     * third button.
     */
    private boolean isStart;
    private LinearLayout llSelecteAll;

    public void setSettingListener(ISettingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beans = getArguments().getParcelableArrayList("object_list");
        selectedName = getArguments().getString("INTENT_KEYflag");
        // Falls back to false, which is stop mode, when the key is absent.
        isStart = getArguments().getBoolean("keyBoolean",false);
    }

    public static TbRadarManagerDialogFragment newListInstance(boolean isStart, List<RadarEntity> beans) {
        TbRadarManagerDialogFragment fragment = new TbRadarManagerDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("keyBoolean", isStart);
        // The cast needs an ArrayList; another List implementation throws ClassCastException here.
        args.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) beans);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_tb_radar_manager_dialog, container, false);
        rvList = view.findViewById(R.id.rv_list);
        btnOne = view.findViewById(R.id.btn_one);
        btnTwo = view.findViewById(R.id.btn_two);
        btnThree = view.findViewById(R.id.btn_three);
        llSelecteAll = view.findViewById(R.id.ll_all);
        imgCheck = view.findViewById(R.id.img_check);
        // btnThree is hidden in start mode, so managerClicked can get type 2 only in stop mode.
        if (isStart) {
            btnOne.setText(ResourceUtils.getString(R.string.radar_start_normal));
            btnTwo.setText(ResourceUtils.getString(R.string.radar_start_time));
            btnThree.setVisibility(View.GONE);
        } else {
            btnOne.setText(ResourceUtils.getString(R.string.radar_stop_normal));
            btnTwo.setText(ResourceUtils.getString(R.string.radar_stop_time));
            btnThree.setVisibility(View.VISIBLE);
        }
        btnOne.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
        btnThree.setOnClickListener(this);
        llSelecteAll.setOnClickListener(this);
        initView();
        return view;
    }

    private void initView() {
        // Flags only the first entry whose name equals selectedName and leaves any other flags as
        // they were.
        if (!TextUtils.isEmpty(selectedName)) {
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).getName().equals(selectedName)) {
                    beans.get(i).setSelected(true);
                    break;
                }
            }
        }
        radarAdapter = new RadarManagerAdapter(beans, new RadarManagerAdapter.IAccountItemClickedListener() {
            @Override
            public void onAccountItemSelected(int position) {
                // Toggles rather than sets, so entries can be picked freely. Unchecking any entry
                // also clears the select-all check, but checking the last unchecked entry does not
                // turn it back on.
                beans.get(position).setSelected(!beans.get(position).isSelected());
                if (!beans.get(position).isSelected()) {
                    imgCheck.setSelected(false);
                }
                // Hands the list back to the adapter so the changed row redraws.
                radarAdapter.setConnectBeanList(beans);
            }
        });
        rvList.setAdapter(radarAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(TBApplication.getAppContext()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_two:
                // The whole list is passed on, unselected entries included, and each entry's
                // isSelected flag tells which ones were picked.
                if (isSelectedSome()) {
                    listener.managerClicked(beans, isStart,1);
                    dismiss();
                    return;
                }
                TBToast.show(ResourceUtils.getString(R.string.select_workspace_alter));
                break;
            case R.id.btn_one:
                if (isSelectedSome()) {
                    listener.managerClicked(beans, isStart,0);
                    dismiss();
                    return;
                }
                TBToast.show(ResourceUtils.getString(R.string.select_workspace_alter));
                break;
            case R.id.btn_three:
                if (isSelectedSome()) {
                    listener.managerClicked(beans, isStart,2);
                    dismiss();
                    return;
                }
                TBToast.show(ResourceUtils.getString(R.string.select_workspace_alter));
                break;
            // The check image's state decides the direction. If it is on, every flag is cleared;
            // otherwise every flag is set. Example: with three entries and one selected, tapping
            // the row while it is unchecked selects all three and turns the check on.
            case R.id.ll_all:
                if (imgCheck.isSelected()) {
                    for (int i = 0; i < beans.size(); i++) {
                        beans.get(i).setSelected(false);
                    }
                    imgCheck.setSelected(false);
                } else {
                    for (int i = 0; i < beans.size(); i++) {
                        beans.get(i).setSelected(true);
                    }
                    imgCheck.setSelected(true);
                }
                radarAdapter.setConnectBeanList(beans);
                break;

        }
    }

    /**
     * Stops at the first selected entry. An empty list gives false, so every action button then
     * shows the toast.
     */
    private boolean isSelectedSome() {
        boolean isTrue = false;
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).isSelected()) {
                isTrue = true;
                break;
            }
        }
        return isTrue;
    }

    public interface ISettingListener {
        // type: 0 = btnOne, 1 = btnTwo, 2 = btnThree
        void managerClicked(List<RadarEntity> beans,boolean isStart,int type);
    }
}
