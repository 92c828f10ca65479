/*
 * Shows a two-level group picker for adding a list of contracts to a custom group, or for moving
 * them into one. The factories pack the contracts and a move flag into the fragment arguments.
 * onCreate reads the flag, and onCreateView reads the contracts before initView builds both name
 * lists from TBCustomDataManager. Tapping a first-level name rebuilds the second-level list for
 * it. The confirm button saves the selected pair with the contracts through the manager, then
 * reports to the IDialogDismissListener, which is told only when the caller has set one.
 */
package com.garriro.tbapp.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.TbCustomerNameAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.FragmentAddOptionalBinding;
import com.garriro.tbapp.model.TBCustomDataManager;
import com.garriro.tbapp.model.bean.CustomerNameBean;
import com.garriro.tbapp.model.pb.ContractBean;

import java.util.ArrayList;
import java.util.List;

public class AddOptionalDialogFragment extends DialogFragment implements View.OnClickListener {

    private FragmentAddOptionalBinding binding;
    /**
     * First-level group names, each with a selection flag. After initView at most one is selected,
     * and the first entry is selected whenever the list is non-empty.
     */
    private List<CustomerNameBean> stairNameBeans;
    /**
     * Second-level names for the selected first-level name. The list is cleared and refilled, not
     * replaced, whenever the first-level choice changes.
     */
    private List<CustomerNameBean> secondaryNameBeans;
    private TbCustomerNameAdapter stairNameAdapter;
    private TbCustomerNameAdapter secondaryNameAdapter;
    private List<ContractBean> mCodeBeanList;
    private IDialogDismissListener iDialogDismissListener;
    /**
     * True for a move, which shows the move title and the sync check box. False hides the box, so
     * isCheckedSave stays false.
     */
    private boolean isMove;
    //选择的组名 一级菜单
    private String currentStairGroupName;
    //是否同步
    private boolean isCheckedSave;
    private String mName;
    private String mChildName;

    public void setDialogDismissListener(IDialogDismissListener iDialogDismissListener) {
        this.iDialogDismissListener = iDialogDismissListener;
    }

    /**
     * Stores the contracts under "object_list" and the flag under "keyBoolean". A non-null list
     * must be an ArrayList of Parcelable beans, since it is cast to one. A null list is left out,
     * and mCodeBeanList then reads back as null.
     */
    public static AddOptionalDialogFragment newListInstance(List<ContractBean> list, boolean isMove) {
        Bundle bundle = new Bundle();
        if (list != null) {
            bundle.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) list);
        }
        bundle.putBoolean("keyBoolean",isMove);
        AddOptionalDialogFragment objectListDialogFragment = new AddOptionalDialogFragment();
        objectListDialogFragment.setArguments(bundle);
        return objectListDialogFragment;
    }

    /**
     * Works like the two-argument factory and also stores the two strings under "INTENT_KEYflag"
     * and "index", which onCreate reads into mName and mChildName.
     */
    public static AddOptionalDialogFragment newListInstance(List<ContractBean> list, boolean isMove,String keyflag,String index) {
        Bundle bundle = new Bundle();
        if (list != null) {
            bundle.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) list);
        }
        bundle.putBoolean("keyBoolean",isMove);
        bundle.putString("INTENT_KEYflag",keyflag);
        bundle.putString("index",index);
        AddOptionalDialogFragment objectListDialogFragment = new AddOptionalDialogFragment();
        objectListDialogFragment.setArguments(bundle);
        return objectListDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on arguments set by a factory, because both factories always call setArguments.
        isMove = getArguments().getBoolean("keyBoolean");
        mName = getArguments().getString("INTENT_KEYflag");
        mChildName = getArguments().getString("index");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets only the inflated layout's own background show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = FragmentAddOptionalBinding.inflate(inflater);
        // This is null when the factory got a null list, and it is passed on unchanged to the
        // manager and the listener.
        mCodeBeanList = getArguments().getParcelableArrayList("object_list");
        initView();
        return binding.getRoot();
    }

    private void initView() {
        if(isMove){
            binding.tvTitle.setText(ResourceUtils.getString(R.string.contract_move_to_group));
            binding.checkSave.setVisibility(View.VISIBLE);
        }else {
            binding.tvTitle.setText(ResourceUtils.getString(R.string.contract_selection_group));
            binding.checkSave.setVisibility(View.GONE);
        }
        // The lists are rebuilt on every view creation, so a recreated view starts again at the
        // first group instead of the last choice.
        stairNameBeans = new ArrayList<>();
        secondaryNameBeans = new ArrayList<>();
        List<String> stairNameArray = TBCustomDataManager.getInstance().getFirstNameList();
        for (int i = 0; i < stairNameArray.size(); i++) {
            stairNameBeans.add(new CustomerNameBean(stairNameArray.get(i), false));
        }
        // Example: with first-level names [A, B], A is selected and the second level is filled
        // from A's names, with its first entry selected. With no first-level names, both lists
        // stay empty.
        if (stairNameBeans.size() > 0) {
            stairNameBeans.get(0).setSelected(true);
           List<String> secondaryNameArray = TBCustomDataManager.getInstance().getSecondNameList(stairNameBeans.get(0).getName());
            for (int i = 0; i < secondaryNameArray.size(); i++) {
                secondaryNameBeans.add(new CustomerNameBean(secondaryNameArray.get(i), false));
            }
            if (secondaryNameBeans.size() > 0) {
                secondaryNameBeans.get(0).setSelected(true);
            }
        }
        stairNameAdapter = new TbCustomerNameAdapter(stairNameBeans, new TbCustomerNameAdapter.IItemSelectedListener() {
            @Override
            public void itemSelected(CustomerNameBean stairListBean, int position) {
                // Clearing every flag first leaves exactly one first-level entry selected after
                // the tap.
                for (int i = 0; i < stairNameBeans.size(); i++) {
                    stairNameBeans.get(i).setSelected(false);
                }
                stairNameBeans.get(position).setSelected(true);
                currentStairGroupName = stairNameBeans.get(position).getName();
                // The second level is refilled with the tapped group's names and its first entry
                // is preselected, so confirming right after switching groups uses that first
                // entry.
                secondaryNameBeans.clear();
                List<String> strings = TBCustomDataManager.getInstance().getSecondNameList(currentStairGroupName);
                for (int i = 0; i < strings.size(); i++) {
                    secondaryNameBeans.add(new CustomerNameBean(strings.get(i), false));
                }
                if (secondaryNameBeans.size() > 0) {
                    secondaryNameBeans.get(0).setSelected(true);
                }
                // Both adapters are refreshed because both lists changed.
                stairNameAdapter.setTbCustomerData(stairNameBeans);
                secondaryNameAdapter.setTbCustomerData(secondaryNameBeans);
            }
        });
        binding.rvStairName.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvStairName.setAdapter(stairNameAdapter);
        secondaryNameAdapter = new TbCustomerNameAdapter(secondaryNameBeans, new TbCustomerNameAdapter.IItemSelectedListener() {
            @Override
            public void itemSelected(CustomerNameBean stairListBean, int position) {
                // Keeps single selection in the second level in the same way as the first.
                for (int i = 0; i < secondaryNameBeans.size(); i++) {
                    secondaryNameBeans.get(i).setSelected(false);
                }
                secondaryNameBeans.get(position).setSelected(true);
                secondaryNameAdapter.setTbCustomerData(secondaryNameBeans);
            }
        });
        binding.rvSecondaryName.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvSecondaryName.setAdapter(secondaryNameAdapter);
        binding.btnNewAdd.setOnClickListener(this);
        binding.btnMakeSure.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.checkSave.setOnClickListener(this);
    }

    /**
     * 新建分组成功回调
     */
    public void setNewAddGroupSuccess(){
        // Reports a null list only when the sync box is ticked. Otherwise nothing is sent.
        if (iDialogDismissListener != null && isCheckedSave) {
            iDialogDismissListener.submit(null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                if (iDialogDismissListener != null) {
                    iDialogDismissListener.cancel();
                }
                dismiss();
                break;
            case R.id.btn_make_sure:
                // These defaults are passed on when a list has no selected entry, for example when
                // it is empty.
                String stairName = "";
                String secondaryName = "";
                for (int i = 0; i < stairNameBeans.size(); i++) {
                    if (stairNameBeans.get(i).isSelected()) {
                        stairName = stairNameBeans.get(i).getName();
                        break;
                    }
                }
                // This loop has no break, so it keeps the last selected entry. The
                // single-selection handling leaves at most one.
                for (int i = 0; i < secondaryNameBeans.size(); i++) {
                    if (secondaryNameBeans.get(i).isSelected()) {
                        secondaryName = secondaryNameBeans.get(i).getName();
                    }
                }
                // The contracts are saved under the chosen pair before the listener is told.
                TBCustomDataManager.getInstance().addToCustomerOptional(stairName,secondaryName,mCodeBeanList);
                if(iDialogDismissListener != null){
                    if(isCheckedSave){
                        iDialogDismissListener.submit(null);
                    }else {
                        iDialogDismissListener.submit(mCodeBeanList);
                    }
                }
                dismiss();
                break;
            case R.id.btn_new_add:
                if (iDialogDismissListener != null) {
                    // Hands the contracts to the listener and closes the dialog without saving
                    // anything.
                    iDialogDismissListener.newAddGroup(mCodeBeanList);
                }
                dismiss();
                break;
            case R.id.check_save:
                // Toggles the flag and mirrors it in the box's selected state. The case then falls
                // through to default, which does nothing.
                isCheckedSave = !isCheckedSave;
                binding.checkSave.setSelected(isCheckedSave);
            default:break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding the destroyed view.
        binding = null;
    }

    /**
     * Host callbacks: submit after the contracts are saved, cancel from the cancel button, and
     * newAddGroup when the user chooses to create a group.
     */
    public interface IDialogDismissListener {
        void submit(List<ContractBean> contractBeanList);
        void cancel();
        void newAddGroup(List<ContractBean> contractBeanList);
    }
}
