/*
 * Collects a first-level and a second-level group name and saves the passed contracts under them.
 * When a first-level name is passed in, it is shown read-only and the contracts are added to that
 * existing group. Otherwise a new group is created from both typed names. Submit validates in a
 * fixed order: empty first name, duplicate first name (new groups only), empty second name,
 * duplicate second name, then length. The first failure shows a toast and keeps the dialog open.
 * On success the listener gets both names and whether a new group was created.
 */
package com.garriro.tbapp.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentAddOptionalGroupBinding;
import com.garriro.tbapp.model.TBCustomDataManager;
import com.garriro.tbapp.model.pb.ContractBean;

import java.util.ArrayList;
import java.util.List;

public class AddOptionalGroupDialogFragment extends DialogFragment {
    private IDialogDismissListener iDialogDismissListener;
    private String stairName;
    private FragmentAddOptionalGroupBinding binding;
    private List<ContractBean> mCodeBeanList;

    public void setDialogDismissListener(IDialogDismissListener iDialogDismissListener) {
        this.iDialogDismissListener = iDialogDismissListener;
    }

    /**
     * An empty or null first-level name is left out of the arguments, which puts the dialog in
     * create-new-group mode. A non-null list must be an ArrayList, since it is cast to one.
     */
    public static AddOptionalGroupDialogFragment newListInstance(String stairName,List<ContractBean> list) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(stairName)) {
            bundle.putString("INTENT_KEYflag", stairName);
        }
        if (list != null) {
            bundle.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) list);
        }
        AddOptionalGroupDialogFragment objectListDialogFragment = new AddOptionalGroupDialogFragment();
        objectListDialogFragment.setArguments(bundle);
        return objectListDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stairName = getArguments().getString("INTENT_KEYflag");
        mCodeBeanList = getArguments().getParcelableArrayList("object_list");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = FragmentAddOptionalGroupBinding.inflate(inflater);
        // Falling back to an empty list means the manager never gets null contracts from this
        // dialog.
        if (mCodeBeanList == null) {
            mCodeBeanList = new ArrayList<>();
        }
        if(!TextUtils.isEmpty(stairName)){
            binding.editStairText.setText(stairName);
            // Locking the first-level field means contracts go only into the passed group.
            binding.editStairText.setEnabled(false);
        }
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentStarName = binding.editStairText.getText().toString();
                if(TextUtils.isEmpty(currentStarName)){
                    TBToast.show(ResourceUtils.getString(R.string.new_add_group_name_alert));
                    return;
                }else {
                    // The duplicate check on the first name runs only when creating a new group.
                    // In add mode the name is meant to exist already.
                    if(stairName==null || stairName.isEmpty()){
                        if(TBCustomDataManager.getInstance().alreadyExist(currentStarName)){
                            TBToast.show(ResourceUtils.getString(R.string.new_add_group_name_already_exist));
                            return;
                        }
                    }
                }
                String currentSecondaryName = binding.editSecondaryText.getText().toString();
                if(TextUtils.isEmpty(currentSecondaryName)){
                    TBToast.show(ResourceUtils.getString(R.string.new_add_group_name_secondary_alert));
                }else {
                    // Example: with the first name locked to an existing group, a second name
                    // already under that group is rejected here.
                    if (TBCustomDataManager.getInstance().secondAlreadyExist(currentStarName, currentSecondaryName)) {
                        TBToast.show(ResourceUtils.getString(R.string.new_add_group_name_already_exist));
                        return;
                    }
                    // Both names are limited to ten characters: a name of eleven characters fails
                    // and one of ten passes.
                    if (currentStarName.length() > 10 || currentSecondaryName.length() > 10) {
                        TBToast.show("名称需小于10个字符");
                        return;
                    }
                    // This stays false in add mode, so the listener can tell a newly created group
                    // apart from an addition to an existing one.
                    boolean isNewCreate = false;
                    //新增分组
                    if (TextUtils.isEmpty(stairName)) {
                        // createNewGroup's result becomes the flag reported to the listener.
                        isNewCreate = TBCustomDataManager.getInstance().createNewGroup(currentStarName,currentSecondaryName,mCodeBeanList);
                    } else {
                        //新增合约的情况走这个保存 将选择的合约添加进相应分组（一级名称不让修改）
                        TBCustomDataManager.getInstance().addToCustomerOptional(stairName,currentSecondaryName,mCodeBeanList);
                    }
                    if (iDialogDismissListener != null) {
                        // Sends the typed first name, which in add mode equals the locked
                        // stairName.
                        iDialogDismissListener.submit(currentStarName,currentSecondaryName,isNewCreate);
                    }
                    dismiss();
                }
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iDialogDismissListener != null) {
                    iDialogDismissListener.cancel();
                }
                dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public interface IDialogDismissListener {
        void submit(String stair,String secondary,boolean isNewMove);
        void cancel();
    }
}
