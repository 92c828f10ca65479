/*
 * Lets the user view and edit one second-level group inside a custom quote group. The group's
 * members are loaded from TBCustomDataManager into a list that the adapter shares. Clicks,
 * EventBus events and the edit toggle all change that list and then call setData. Leaving edit
 * mode checks both names, renames the stored group when they differ, and posts the updated bean
 * back to the caller as a fragment result. Event subscriptions start in onCreateView and end in
 * onDestroyView.
 */
package com.garriro.tbapp.view.fragment.optional;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.OptionalListEditAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentOptionalManagerEditBinding;
import com.garriro.tbapp.event.OptionalDataChangeEvent;
import com.garriro.tbapp.event.OptionalSearchAddEvent;
import com.garriro.tbapp.model.TBCustomDataManager;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.bean.CustomQuoteBean;
import com.garriro.tbapp.model.bean.GroupMemberBean;
import com.garriro.tbapp.model.bean.TBOptionalMemberBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.view.dialog.OptionalAutoAddDialogFragment;
import com.garriro.tbapp.view.fragment.BaseBackFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @desc: 自选管理-分组编辑
 */


public class OptionalManagerEditFragment extends BaseBackFragment implements View.OnClickListener {

    /**
     * View binding created in onCreateView and set to null in onDestroyView, so every handler that
     * touches it needs the view to still exist.
     */
    private FragmentOptionalManagerEditBinding mBinding;

    private static final String TAG = "Dao>>>-==";

    /**
     * Top-level group passed in; childPosition indexes its getGroupMember() list to pick the
     * second-level group edited here.
     */
    private CustomQuoteBean customQuoteBean;
    /**
     * Not used here except to be passed back unchanged in the result bundle.
     */
    private int position;
    private int childPosition;
    /**
     * Current group names, used as the keys for every TBCustomDataManager call; they are re-read
     * from the edit fields on leaving edit mode, so later calls use the new names.
     */
    private String stairName;
    private String secondaryName;
    /**
     * Working list shown by the adapter; the same instance is handed to the adapter and, in
     * setResult, to the bean through setMember.
     */
    private List<TBOptionalMemberBean> members;
    /**
     * Names of checked members, rebuilt on each delete and passed to the store.
     */
    private List<String> selectedMembers;
    private OptionalListEditAdapter editAdapter;
    /**
     * Flipped by the toolbar's right button; item clicks toggle check marks only while it is true.
     */
    private boolean isEdit;
    /**
     * Set after a delete or a search add, so the next exit from edit mode shows one success toast
     * and then clears it.
     */
    private boolean isChanged; // 刷新改变

    /**
     * Result code given to setFragmentResult.
     */
    private static final int RESULT_CODE = 2;
    private boolean addZhiShu = true;
    private boolean addLianXu = true;
    private boolean addZhuLi = true;
    private boolean addCiZhuLi = true;

    /**
     * Stores the bean and both indexes under the keys that onCreate reads back and setResult
     * writes again; flag becomes childPosition and index becomes position.
     */
    public static OptionalManagerEditFragment newInstance(CustomQuoteBean mCustomQuoteBean, int index, int flag) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putParcelable("object", mCustomQuoteBean);
        args.putInt("INTENT_KEYflag", flag);

        OptionalManagerEditFragment fragment = new OptionalManagerEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are expected to be present because instances come from newInstance.
        customQuoteBean = getArguments().getParcelable("object");
        position = getArguments().getInt("index");
        childPosition = getArguments().getInt("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentOptionalManagerEditBinding.inflate(inflater);
        mBinding.tvAddSelf.setOnClickListener(this);
        mBinding.tvAddContract.setOnClickListener(this);
        mBinding.tvAutoAdd.setOnClickListener(this);
        mBinding.tvDelete.setOnClickListener(this);
        mBinding.toolbar.tvRight.setOnClickListener(this);
        // Registering here and unregistering in onDestroyView ties the subscriber methods below to
        // the view's lifetime.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void toSearchView() {

    }

    @Override
    protected void initView() {
        setTitle(ResourceUtils.getString(R.string.optional_setting));
        setSmallTitle(customQuoteBean.getGroupName()+
                "_"+customQuoteBean.getGroupMember().get(childPosition).getSecondGroupName());

        hideNoticeView();
        hideSearchView();
        mBinding.toolbar.tvRight.setVisibility(View.VISIBLE);
        if (customQuoteBean == null) {
            TBToast.show(ResourceUtils.getString(R.string.data_error));
            return;
        }
        // The edit fields must be filled before setRightText runs, because with isEdit false it
        // reads the names back from them and would reject blanks; it also calls setResult, so a
        // result is posted as soon as the view opens.
        stairName = customQuoteBean.getGroupName();
        secondaryName = customQuoteBean.getGroupMember().get(childPosition).getSecondGroupName();
        mBinding.editStairText.setText(stairName);
        mBinding.editSecondaryText.setText(secondaryName);


        members = new ArrayList<>();
        selectedMembers = new ArrayList<>();

        // Members are looked up by the top-level and second-level names together.
        members.addAll(TBCustomDataManager.getInstance().getGroupMemberFromDao(stairName, secondaryName));

        Logger.i(TAG, "members>" + members.size());

        initData();
        hideProgressBar();
        setRightText();
    }

    private void initData() {
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The click callback reads the field isEdit at click time, so toggling edit mode changes
        // its behaviour without rebuilding the adapter; in edit mode it flips the row's check and
        // redraws only that row.
        editAdapter = new OptionalListEditAdapter(members, new OptionalListEditAdapter.IContractItemClickedListener() {
            @Override
            public void onItemClicked(TBOptionalMemberBean memberBean, int position) {
                if (isEdit) {
                    memberBean.setChecked(!memberBean.isChecked());
                    editAdapter.notifyItemChanged(position);
                }

            }
        }, isEdit);
        mBinding.rvView.setAdapter(editAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                // setRightText may set isEdit back to true when a name field is empty, cancelling
                // this toggle.
                isEdit = !isEdit;
                setRightText();

                break;
            case R.id.tv_add_self:
            case R.id.tv_auto_add:
                // Each member is copied into a ContractBean with id from getHashCode, tradeCode
                // from the name and codeName from the description, and the list is passed to the
                // dialog; both add buttons open the same dialog.
                List<ContractBean> data=new ArrayList<>();
                for (int i = 0; i < members.size(); i++) {
                    TBOptionalMemberBean bean = members.get(i);
                    ContractBean optionalBean = new ContractBean();
                    optionalBean.setId(bean.getHashCode());
                    optionalBean.setTradeCode(bean.getName());
                    optionalBean.setCodeName(bean.getNameDes());
                    data.add(optionalBean);
                }
                OptionalAutoAddDialogFragment dialogFragment = OptionalAutoAddDialogFragment.
                        getAutoAddDialogInstance(customQuoteBean, childPosition, true,data);
                dialogFragment.setAutoAddListener(new OptionalAutoAddDialogFragment.IAutoAddSubmitInterface() {
                    @Override
                    public void onSubmitClicked(boolean zhishu, boolean lianxu, boolean zhuli, boolean cizhuli, boolean addOSPlate) {
                        // On submit the stored group is emptied first, then autoAddOptional
                        // refills it under the same two names using the four chosen flags.
                        TBCustomDataManager.getInstance().clearGroupMember(stairName,secondaryName);
                        TBPlateGroupManager.getInstance().
                                autoAddOptional(zhishu, lianxu, zhuli, cizhuli, stairName,secondaryName);

                    }
                });
                dialogFragment.show(_mActivity.getSupportFragmentManager(), OptionalAutoAddDialogFragment.class.getSimpleName());
                break;
            case R.id.tv_add_contract:
                int memberSize = members.size();
                Logger.i(">>>-=", "memberSize1>" + memberSize);

                // The search fragment receives the second-level name as name and the top-level
                // name as code.
                GroupMemberBean groupMemberBean = new GroupMemberBean();
                groupMemberBean.setName(customQuoteBean.getGroupMember().get(childPosition).getSecondGroupName());
                groupMemberBean.setCode(customQuoteBean.getGroupName());
                this.start(OptionalSearchFragment.newInstance(groupMemberBean));

                break;

            case R.id.tv_delete:
                // The first pass collects checked names; for example, with members A (checked), B
                // and C (checked), selectedMembers becomes [A, C]. With nothing checked the user
                // is prompted and the list is left untouched.
                boolean isHasSelected = false;
                selectedMembers.clear();
                for (int i = 0; i < members.size(); i++) {
                    if (members.get(i).isChecked()) {
                        isHasSelected = true;
                        selectedMembers.add(members.get(i).getName());
                    }
                }
                if (!isHasSelected) {
                    TBToast.show("请先进行选中");
                    return;
                }
                // Rows are removed through the iterator because removing from the list while
                // looping over it would throw ConcurrentModificationException; in the example,
                // members becomes [B].
                Iterator<TBOptionalMemberBean> it = members.iterator();
                while (it.hasNext()) {
                    TBOptionalMemberBean next = it.next();
                    if (next.isChecked()) {
                        it.remove();// 使用迭代器的remove()方法删除元素
                    }
                }
                isChanged = true;
                editAdapter.setData(members, isEdit);

                // The store deletes by name after the on-screen list has already been updated.
                TBCustomDataManager.getInstance().deleteGroupMembers(stairName, secondaryName, selectedMembers);

                break;
            default:
                break;
        }
    }


    @Subscribe
    public void OptionalAutoAddEventSubscribe(OptionalDataChangeEvent optionalDataChangeEvent) {
        // Clears and refills the same list instance so the adapter keeps a valid reference; the
        // empty view is hidden when rows exist but is not shown again here when none come back.
        members.clear();
        selectedMembers.clear();
        members.addAll(TBCustomDataManager.getInstance().getGroupMemberFromDao(stairName, secondaryName));
        if (members.size() > 0) {
            mBinding.llGroupEmpty.setVisibility(View.GONE);
            mBinding.rvView.setVisibility(View.VISIBLE);
        }
        Logger.i(">>>-==", "members>>" + members.size());
        editAdapter.setData(members, isEdit);


    }

    @Subscribe
    public void OptionalSearchAddEventSubscribe(OptionalSearchAddEvent optionalSearchAddEvent) {
        // A result counts as a duplicate when any member's getHashCode equals the bean's id; only
        // a new one is saved to the store as a one-element list, followed by a redraw and
        // isChanged.
        ContractBean bean = optionalSearchAddEvent.getBean();
        boolean isExistSame = false;
        List<ContractBean> newResult = new ArrayList<>();
        newResult.add(bean);
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).getHashCode() == bean.getId()) {
                isExistSame = true;
            }
        }
        if (!isExistSame) {
            TBCustomDataManager.getInstance().addToCustomerOptional(stairName, secondaryName, newResult);
            int memberSize = members.size();
            if (memberSize > 0) {

                mBinding.llGroupEmpty.setVisibility(View.GONE);
                mBinding.rvView.setVisibility(View.VISIBLE);
            }
            editAdapter.setData(members, isEdit);
            isChanged = true;

        }
    }


    /**
     * Entering edit mode shows editable name fields and, only when members exist, the extra edit
     * controls. Leaving edit mode validates the names, switches back to plain labels, toasts once
     * if something changed and posts the result. Both paths end by refreshing the adapter and
     * choosing between the list and the empty view.
     */
    private void setRightText() {
        if (isEdit) {
            mBinding.toolbar.tvRight.setText("完成");
            mBinding.editStairText.setVisibility(View.VISIBLE);
            mBinding.editStairText.setText(stairName);
            mBinding.tvStairName.setVisibility(View.GONE);
            mBinding.editSecondaryText.setVisibility(View.VISIBLE);
            mBinding.editSecondaryText.setText(secondaryName);
            mBinding.tvSecondaryName.setVisibility(View.GONE);

            if (members.size() > 0) {
                mBinding.llEditMore.setVisibility(View.VISIBLE);
            }
        } else {
            // The edited names become the current names before validation, so a blank entry is
            // kept until the user corrects it.
            stairName = mBinding.editStairText.getText().toString();
            secondaryName = mBinding.editSecondaryText.getText().toString();
            if (TextUtils.isEmpty(stairName) || TextUtils.isEmpty(secondaryName)) {
                TBToast.show("板块名称不能为空");
                // Keeps the screen in edit mode; the early return skips the adapter and empty-view
                // refresh at the end.
                isEdit = true;
                return;
            }
            mBinding.toolbar.tvRight.setText("编辑");
            mBinding.editStairText.setVisibility(View.GONE);
            mBinding.tvStairName.setVisibility(View.VISIBLE);
            mBinding.editSecondaryText.setVisibility(View.GONE);
            mBinding.tvSecondaryName.setVisibility(View.VISIBLE);
            mBinding.llEditMore.setVisibility(View.GONE);

            mBinding.tvStairName.setText(stairName);
            mBinding.tvSecondaryName.setText(secondaryName);
            if (isChanged) {
                List<ContractBean> newResult = new ArrayList<>();
                TBToast.show(ResourceUtils.getString(R.string.handle_success));
                isChanged = false;
            }
            // setResult reads and checks the names again and, if they differ from the bean,
            // renames the stored group.
            setResult(customQuoteBean, position, childPosition, true);
        }

        editAdapter.setData(members, isEdit);
        if (members.size() == 0) {
            mBinding.llGroupEmpty.setVisibility(View.VISIBLE);
            mBinding.rvView.setVisibility(View.GONE);
        } else {
            mBinding.llGroupEmpty.setVisibility(View.GONE);
            mBinding.rvView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    /**
     * Maps a decimal count to a format string: 1 to 4 give that many decimals (3 gives "%.3f"),
     * and any value outside 0 to 4 falls back to two decimals.
     */
    private String getStringFormat(int dotSize) {
        String format;
        switch (dotSize) {
            case 0:
                format = "%.f";
                break;
            case 1:
                format = "%.1f";
                break;
            case 2:
                format = "%.2f";
                break;
            case 3:
                format = "%.3f";
                break;
            case 4:
                format = "%.4f";
                break;
            default:
                format = "%.2f";
                break;
        }
        return format;
    }

    /**
     * The isChanged parameter hides the field of the same name and is sent as "keyBoolean". For
     * example, a bean with names A and B edited to A and C leads to renameGroup(A, B, A, C) before
     * the bean is updated.
     */
    private void setResult(CustomQuoteBean object, int index, int flag, boolean isChanged) {
        stairName = mBinding.editStairText.getText().toString();
        secondaryName = mBinding.editSecondaryText.getText().toString();
        if(TextUtils.isEmpty(stairName) || TextUtils.isEmpty(secondaryName)){
            TBToast.show("分组名称不能为空");
            return;
        }
        // A changed name is saved before it is written into the passed bean, which is the same
        // bean this fragment was created with.
        if (!stairName.equals(object.getGroupName()) || !secondaryName.equals(object.getGroupMember().get(flag).getSecondGroupName())) {
            TBCustomDataManager.getInstance().renameGroup(object.getGroupName(), object.getGroupMember().get(flag).getSecondGroupName(), stairName, secondaryName);
        }
        object.setGroupName(stairName);
        object.getGroupMember().get(flag).setSecondGroupName(secondaryName);
        // The bean now holds the shown members list, so it carries the deletions made here.
        object.getGroupMember().get(flag).setMember(members);
        Bundle bundle = new Bundle();
        bundle.putParcelable("object", object);
        bundle.putInt("index", index);
        bundle.putInt("INTENT_KEYflag", flag);
        bundle.putBoolean("keyBoolean", isChanged);
        setFragmentResult(RESULT_CODE, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops the event handlers, which use mBinding, from running after the view
        // is gone.
        mBinding = null;
        EventBus.getDefault().unregister(this);

    }
}
