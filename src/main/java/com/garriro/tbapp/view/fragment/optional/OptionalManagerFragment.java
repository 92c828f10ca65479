/*
 * Shows the user's custom quote groups as a two-level tree and lets the user add, delete or edit
 * them. initData copies first-level group names, their second-level sections and each section's
 * member names from TBCustomDataManager into mData. The adapter renders mData and sends item
 * events back through IItemManagerListener. The toolbar's right text toggles isEdit: in edit mode
 * a tapped section asks to be deleted, otherwise it opens OptionalManagerEditFragment for a
 * result. That result comes back through onFragmentResult, which replaces the group at its index
 * in mData.
 */
package com.garriro.tbapp.view.fragment.optional;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.OptionalManagerAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentOptionalManagerBinding;
import com.garriro.tbapp.model.TBCustomDataManager;
import com.garriro.tbapp.model.bean.CustomQuoteBean;
import com.garriro.tbapp.model.bean.TBGroupMemberBean;
import com.garriro.tbapp.model.bean.TBOptionalMemberBean;
import com.garriro.tbapp.view.dialog.AddOptionalGroupDialogFragment;
import com.garriro.tbapp.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbapp.view.fragment.BaseBackFragment;

import java.util.ArrayList;
import java.util.List;

public class OptionalManagerFragment extends BaseBackFragment {

    /**
     * Log tag shared by the item-click logging in this fragment.
     */
    private final static String TAG = "Dao>>>-==";
    private FragmentOptionalManagerBinding mBinding;
    private OptionalManagerAdapter managerAdapter;
    /**
     * Starts false, so the screen opens in browse mode; onViewClicked flips it and setRightText
     * pushes it to every section and to the adapter.
     */
    private boolean isEdit;
    /**
     * In-memory mirror of the manager's group tree, indexed the same way as the adapter's
     * positions and childPositions; every change here is followed by setOptionalData so the list
     * redraws.
     */
    private List<CustomQuoteBean> mData;
    private boolean saveChange;
    /**
     * Tags the edit-fragment launch so onFragmentResult only handles results coming back from that
     * screen.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * The arguments Bundle is empty; the fragment reads all of its data from TBCustomDataManager
     * in initView.
     */
    public static OptionalManagerFragment newInstance() {
        Bundle args = new Bundle();
        OptionalManagerFragment fragment = new OptionalManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView and setRightText read mBinding, so it must be inflated here before they touch
        // the views.
        mBinding = FragmentOptionalManagerBinding.inflate(inflater, container, false);
        mBinding.btnAddGroup.setOnClickListener(v -> onViewClicked(v));
        mBinding.toolbar.tvRight.setOnClickListener(v -> onViewClicked(v));
        return mBinding.getRoot();
    }

    @Override
    protected void toSearchView() {

    }

    @Override
    protected void initView() {
        // initData must run before the empty-state check and before the adapter is built, because
        // both read mData.
        setTitle(ResourceUtils.getString(R.string.optional_setting));
        hideNoticeView();
        hideSearchView();
        mBinding.toolbar.tvRight.setVisibility(View.VISIBLE);
        initData();
        if (mData.size() == 0) {
            mBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvEmpty.setVisibility(View.GONE);
        }
        managerAdapter = new OptionalManagerAdapter(_mActivity, mData, new OptionalManagerAdapter.IItemManagerListener() {
            @Override
            public void onItemClicked(CustomQuoteBean customQuoteBean, int position, int childPosition) {
                // In edit mode a tap means delete the tapped second-level section; in browse mode
                // it means open that section for editing.
                if (isEdit) {
                    Logger.i(TAG, "position>>" + position + "childPosition>>" + childPosition);
                    // The first section of the group named "自定义" is the default one and cannot be
                    // deleted; other groups' first sections can be.
                    if (customQuoteBean.getGroupName().equals("自定义") && childPosition == 0) {
                        TBToast.show("默认自定义分组不可删除");
                        return;
                    }
                    final AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
                    dialogFragment.setShowCancel(true);
                    dialogFragment.setTitle("提示");
                    dialogFragment.setContent("确定删除该分组全部内容吗？");
                    dialogFragment.setSubmitText("确定");
                    dialogFragment.setCancelText("取消");
                    dialogFragment.setCancelable(false);
                    dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                        @Override
                        public void submit() {
                            // Reads the section name before the next line removes it from the
                            // list; in the other order the name of a different section, or an
                            // out-of-range index, would be used.
                            TBCustomDataManager.getInstance().deleteSecondLevelGroup(customQuoteBean.getGroupName(), customQuoteBean.getGroupMember().get(childPosition).getSecondGroupName(), false);
                            mData.get(position).getGroupMember().remove(childPosition);
                            managerAdapter.setOptionalData(mData, isEdit);
                            dialogFragment.dismiss();
                        }

                        @Override
                        public void cancel() {
                            dialogFragment.dismiss();
                        }
                    });
                    dialogFragment.show(getFragmentManager(), AlertMessageDialogFragment.class.getSimpleName());
                } else {
                    // The edit screen gets the group and both indices so that its result can be
                    // written back to the same slot through onFragmentResult.
                    startForResult(OptionalManagerEditFragment.newInstance(customQuoteBean, position, childPosition), REQUEST_CODE);
                }
            }

            @Override
            public void onAddSecondary(CustomQuoteBean customQuoteBean, int position) {
                // Opens the add dialog with this group's name as the fixed first-level name; only
                // the second-level name comes back through submit.
                AddOptionalGroupDialogFragment dialogFragment = AddOptionalGroupDialogFragment.newListInstance(customQuoteBean.getGroupName(), null);
                dialogFragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit(String firstName, String second, boolean create) {
                        CustomQuoteBean bean = mData.get(position);
                        List<TBGroupMemberBean> groupMember = bean.getGroupMember();
                        boolean isHave = false;
                        // Scans every section for an exact name match; for example, sections
                        // ["a","b"] with second "b" sets isHave, so nothing is added and a toast
                        // is shown.
                        for (int i = 0; i < groupMember.size(); i++) {
                            if (groupMember.get(i).getSecondGroupName().equals(second)) {
                                isHave = true;
                            }
                        }
                        if (!isHave) {
                            TBGroupMemberBean memberBean = new TBGroupMemberBean();
                            memberBean.setSecondGroupName(second);
                            memberBean.setMember(new ArrayList<>());
                            // The new section takes the current edit flag so it draws the same way
                            // as its siblings without another setRightText pass.
                            memberBean.setEdit(isEdit);
                            groupMember.add(memberBean);
                            managerAdapter.setOptionalData(mData, isEdit);
                        } else {
                            TBToast.show("新增失败：该分组已存在同名板块");
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalGroupDialogFragment.class.getSimpleName());
            }

            @Override
            public void onDeleteStair(CustomQuoteBean customQuoteBean, int position) {
                final AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
                dialogFragment.setShowCancel(true);
                dialogFragment.setTitle("提示");
                dialogFragment.setContent("删除该分组时子分组将同步删除，确定删除该分组全部内容吗？");
                dialogFragment.setSubmitText("确定");
                dialogFragment.setCancelText("取消");
                dialogFragment.setCancelable(false);
                dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // The check runs only after the user confirms. Index 0 is the default
                        // group, so confirming its deletion only shows a toast before the dialog
                        // closes.
                        if (position == 0) {
                            TBToast.show("默认自定义分组不可删除");
                        } else {
                            // Removing from mData shifts the later groups down by one, e.g.
                            // deleting index 1 of [A,B,C] leaves [A,C], so the adapter is
                            // refreshed right away to keep positions in step.
                            mData.remove(position);
                            // Passes true instead of isEdit, since group deletion is only offered
                            // while editing.
                            managerAdapter.setOptionalData(mData, true);
                            TBCustomDataManager.getInstance().deleteFirstLevelGroup(customQuoteBean.getGroupName());
                        }
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void cancel() {
                        dialogFragment.dismiss();
                    }
                });
                dialogFragment.show(getFragmentManager(), AlertMessageDialogFragment.class.getSimpleName());
            }
        }, isEdit);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvView.setAdapter(managerAdapter);
        //移除进度条显示
        hideProgressBar();
        setRightText();
    }

    /**
     * Reuses the existing list by clearing it, so the adapter's reference to mData stays valid
     * when it is reloaded after a group is added.
     */
    private void initData() {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }
        // Builds one CustomQuoteBean per first-level name, in the manager's order. Each bean holds
        // one TBGroupMemberBean per second-level name, and each of those holds a
        // TBOptionalMemberBean per member name. An empty name list leaves mData empty.
        List<String> strings = TBCustomDataManager.getInstance().getFirstNameList();
        for (int i = 0; i < strings.size(); i++) {
            CustomQuoteBean bean = new CustomQuoteBean();
            bean.setGroupName(strings.get(i));
            //一级分组
            List<TBGroupMemberBean> groupMember = new ArrayList<>();
            List<String> secondNameList = TBCustomDataManager.getInstance().getSecondNameList(strings.get(i));
            int size = secondNameList.size();
            for (int j = 0; j < size; j++) {
                TBGroupMemberBean memberBean = new TBGroupMemberBean();
                memberBean.setSecondGroupName(secondNameList.get(j));
                //二级分组
                List<TBOptionalMemberBean> beans = new ArrayList<>();
                List<String> members = TBCustomDataManager.getInstance().getThirdMemberList(strings.get(i), secondNameList.get(j));
                for (int k = 0; k < members.size(); k++) {
                    TBOptionalMemberBean optionalMemberBean = new TBOptionalMemberBean();
                    optionalMemberBean.setName(members.get(k));
                    beans.add(optionalMemberBean);
                }
                memberBean.setMember(beans);
                groupMember.add(memberBean);
            }
            bean.setGroupMember(groupMember);
            mData.add(bean);
        }
    }

    /**
     * Copies isEdit onto every section first so the adapter sees the new mode on each item, then
     * swaps the toolbar label and the add-group button. The button is hidden while editing and
     * shown with its label in browse mode. It needs managerAdapter, so it is called only after
     * initView builds it.
     */
    private void setRightText() {
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < mData.get(i).getGroupMember().size(); j++) {
                mData.get(i).getGroupMember().get(j).setEdit(isEdit);
            }
        }
        if (isEdit) {
            mBinding.toolbar.tvRight.setText("完成");
            mBinding.btnAddGroup.setVisibility(View.GONE);
        } else {
            mBinding.toolbar.tvRight.setText("编辑");
            mBinding.btnAddGroup.setVisibility(View.VISIBLE);
            mBinding.btnAddGroup.setText("新建分组");
        }
        managerAdapter.setOptionalData(mData, isEdit);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                isEdit = !isEdit;
                setRightText();
                break;
            case R.id.btn_add_group:
                // Both names are null, so the dialog asks for a new first-level group.
                AddOptionalGroupDialogFragment dialogFragment = AddOptionalGroupDialogFragment.newListInstance(null, null);
                dialogFragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit(String firstName, String second, boolean create) {
                        // create is false when a group with that name already exists, and then
                        // nothing changes. On success the whole tree is reloaded from the manager
                        // rather than patched, and the empty-state text is hidden because at least
                        // one group now exists.
                        if (!create) {
                            TBToast.show("新增失败：已存在同名分组");
                        } else {
                            initData();
                            managerAdapter.setOptionalData(mData, isEdit);
                            mBinding.tvEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalGroupDialogFragment.class.getSimpleName());
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the whole group at position with the edited copy. childPosition is passed in, but
     * only position is used to locate the group.
     */
    public void updateOptionalMember(CustomQuoteBean bean, int position, int childPosition) {
        mData.set(position, bean);
        managerAdapter.setOptionalData(mData, isEdit);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A result without data, or one under another request code, is ignored.
        if (requestCode == REQUEST_CODE && data != null) {
            // Stores the edit screen's boolean flag, defaulting to false when it is absent. The
            // group, its index and the section index are read from the other keys of the same
            // bundle.
            saveChange = data.getBoolean("keyBoolean", false);
            Logger.i(">>>-=", "更新自选8" + saveChange);
            updateOptionalMember((CustomQuoteBean) data.getParcelable("object"), data.getInt("index"), data.getInt("INTENT_KEYflag"));
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
