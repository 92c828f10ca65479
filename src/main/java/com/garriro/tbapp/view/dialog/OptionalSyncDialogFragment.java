/*
 * Shows two lists of OptionalGroupBean groups in a two-column grid: a service list and a local
 * list. The user picks groups from whichever list the radio group currently shows. isDown records
 * the direction: rbPc shows serviceData and sets it true, while rbLocal shows localData and sets
 * it false. Selection flags are set directly on the beans when cells are tapped. Sync goes ahead
 * only when the list for the current direction has at least one selected group, and it then passes
 * both lists and the direction to the listener.
 */
package com.garriro.tbapp.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.OptionalSyncAdapter;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentOptionalSyncBinding;
import com.garriro.tbapp.model.bean.OptionalGroupBean;

import java.util.ArrayList;
import java.util.List;

public class OptionalSyncDialogFragment extends DialogFragment implements View.OnClickListener {

    private FragmentOptionalSyncBinding mBinding;
    private List<OptionalGroupBean> serviceData;
    private List<OptionalGroupBean> localData;
    private OptionalSyncAdapter syncAdapter;
    private IDialogDismissListener iDialogDismissListener;
    //true service to native ; false native to service
    private boolean isDown = true;

    /**
     * serviceData goes under "INTENT_KEYflag" and localData under "object_list". Both must be
     * ArrayLists for the casts.
     */
    public static OptionalSyncDialogFragment newListInstance(List<OptionalGroupBean> serviceData, List<OptionalGroupBean> localData) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("INTENT_KEYflag", (ArrayList<? extends Parcelable>) serviceData);
        bundle.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) localData);

        OptionalSyncDialogFragment dialogFragment = new OptionalSyncDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    public void setDialogDismissListener(IDialogDismissListener iDialogDismissListener) {
        this.iDialogDismissListener = iDialogDismissListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceData = getArguments().getParcelableArrayList("INTENT_KEYflag");
        localData = getArguments().getParcelableArrayList("object_list");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding = FragmentOptionalSyncBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        // The adapter is created below, after this listener is attached. That is fine because the
        // listener only fires on later check changes, after initView has finished.
        mBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbPc:
                        syncAdapter.setListData(serviceData);
                        isDown = true;
                        mBinding.btnSync.setText("下载自选");
                        break;
                    case R.id.rbLocal:
                        syncAdapter.setListData(localData);
                        mBinding.btnSync.setText("上传自选");
                        isDown = false;
                        break;
                    default:
                        break;
                }
            }
        });

        // The adapter starts on serviceData with isDown true, which matches what the rbPc branch
        // sets.
        syncAdapter = new OptionalSyncAdapter(serviceData, new OptionalSyncAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(OptionalGroupBean bean, int position) {
                // Flips the tapped bean and refreshes only that cell by position.
                bean.setSelected(!bean.isSelected());
                syncAdapter.notifyItemChanged(position);
            }
        });
        mBinding.rvContent.setAdapter(syncAdapter);
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(mBinding.getRoot().getContext(), 2));

        mBinding.btnSync.setOnClickListener(this);
        mBinding.btnDismiss.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDismiss:
                dismiss();
                break;
            case R.id.btnSync:
                // Only the list for the current direction is scanned, so groups left selected in
                // the other list do not count.
                boolean isHasSelected = false;
                if (isDown) {
                    for (OptionalGroupBean bean : serviceData) {
                        if (bean.isSelected()) {
                            isHasSelected = true;
                        }
                    }
                } else {
                    for (OptionalGroupBean bean : localData) {
                        if (bean.isSelected()) {
                            isHasSelected = true;
                        }
                    }
                }

                // break leaves the switch early, so the dialog stays open while the toast shows.
                if (!isHasSelected) {
                    TBToast.show("请先选择要同步的分组");
                    break;
                }
                // Both complete lists, selected and unselected groups alike, are passed with
                // isDown. iDialogDismissListener must be set before sync is pressed.
                iDialogDismissListener.update(isDown, serviceData, localData);
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding with the view. The radio handler sets button text through it.
        mBinding = null;
    }

    public interface IDialogDismissListener {

        /**
         * When isDown is true, serviceList was the list being picked from; when it is false,
         * nativeList was.
         */
        void update(boolean isDown, List<OptionalGroupBean> serviceList, List<OptionalGroupBean> nativeList);

    }
}
