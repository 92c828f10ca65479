/*
 * Edits one header group of nature items for a given type. initView loads the group's beans from
 * TBNatureDataManager into mNatureList, which the adapter shows and a drag helper reorders in
 * place. Check marks and the mark-all toggle flip each bean's show flag, and the name field tracks
 * newGroupName. Save writes the list back under the name, which may have been changed. Save-again
 * copies the list into a new group named through a dialog, and delete removes the group. Each of
 * these ends by going back.
 */
package com.garriro.tbapp.view.fragment.center;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.NatureItemListAdapter;
import com.garriro.tbapp.base.BaseFragment;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.dao.DaoManager;
import com.garriro.tbapp.dao.NatureBean;
import com.garriro.tbapp.databinding.FragmentContractPriceTopSettingBinding;
import com.garriro.tbapp.model.TBNatureDataManager;
import com.garriro.tbapp.model.bean.NatureTableBean;
import com.garriro.tbapp.view.dialog.CreateNatureGroupDialogFragment;
import com.garriro.tbapp.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 合约表头项设置
 */

public class ContractPriceTopSettingFragment extends BaseFragment implements View.OnClickListener {

    private FragmentContractPriceTopSettingBinding binding;
    private List<NatureBean> mNatureList;
    private NatureItemListAdapter mAdapter;
    private int type;
    /**
     * groupName stays the name read from the arguments; newGroupName follows the edit field.
     */
    private String groupName,newGroupName;
    private ItemTouchHelper itemTouchHelper;
    private boolean isSelectAll;
    private boolean canDelete;

    /**
     * type is stored as "index" and read back as type; 0, 1 and 2 match the preference keys in
     * saveEdit. When canDelete is false, the delete button only shows a message.
     */
    public static ContractPriceTopSettingFragment newInstance(int type,String groupName, boolean canDelete) {
        Bundle args = new Bundle();
        ContractPriceTopSettingFragment fragment = new ContractPriceTopSettingFragment();
        args.putInt("index", type);
        args.putString("INTENT_KEYflag", groupName);
        args.putBoolean("keyBoolean", canDelete);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type =getArguments().getInt("index");
        groupName= getArguments().getString("INTENT_KEYflag");
        canDelete= getArguments().getBoolean("keyBoolean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentContractPriceTopSettingBinding.inflate(inflater, container, false);
        // The mark-all state starts as checked on each view creation, even when some loaded beans
        // are hidden; it mirrors the toggle, not the beans.
        isSelectAll=true;
        binding.imgMarkAll.setSelected(true);
        return binding.getRoot();
    }

    @Override
    protected void initTitleView() {
    }

    @Override
    protected void initView() {
        // Until the user types, newGroupName equals groupName, so a save without editing skips
        // both the rename and the duplicate check.
        newGroupName=groupName;
        binding.editStairText.setText(groupName);
        mNatureList = new ArrayList<>();
        // A fresh list is filled, so Collections.swap in onMove reorders this list rather than the
        // one the manager returned; the bean objects themselves are not copied.
        mNatureList.addAll(TBNatureDataManager.getInstance().getAllNatureDao(type,groupName));

        mAdapter = new NatureItemListAdapter(mNatureList);
        binding.rvType.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.rvType.setAdapter(mAdapter);
        binding.rvType.addItemDecoration(new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL));
        binding.rvType.setHasFixedSize(true);
        // Drags start only through startDragItem from the adapter, because callback turns off
        // long-press dragging.
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.rvType);
        mAdapter.setItemClickedListener(new NatureItemListAdapter.IOnItemClickedListener() {
            @Override
            public void onCheckImageClicked(NatureBean itemShow, int position) {
                // Flips only this bean's flag; nothing is written until a save.
                itemShow.setShow(!itemShow.getShow());
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void startDragItem(RecyclerView.ViewHolder viewHolder) {
                itemTouchHelper.startDrag(viewHolder);
            }

            @Override
            public void endDragItem() {
                // Sends the list to the adapter again after a drag, so its data matches the
                // swapped order.
                mAdapter.setData(mNatureList);
            }
        });
        binding.imgMarkAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets every bean to the new state. For example, three items with one hidden all
                // become shown when the toggle turns on, and all become hidden when it turns off.
                isSelectAll = !isSelectAll;
                int size = mNatureList.size();
                if (isSelectAll) {
                    binding.imgMarkAll.setBackground(ResourceUtils.getDrawable(R.drawable.check_selected));
                    for (int i = 0; i < size; i++) {
                        NatureBean itemShow = mNatureList.get(i);
                        itemShow.setShow(true);
                    }
                    mAdapter.setData(mNatureList);
                } else {
                    binding.imgMarkAll.setBackground(ResourceUtils.getDrawable(R.drawable.check_normal));
                    for (int i = 0; i < size; i++) {
                        NatureBean itemShow = mNatureList.get(i);
                        itemShow.setShow(false);
                    }
                    mAdapter.setData(mNatureList);
                }
            }
        });
        binding.editStairText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updated on every edit, so an empty field gives an empty newGroupName, which the
                // save button rejects.
                newGroupName = binding.editStairText.getText().toString();
            }
        });
        binding.btnDelete.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnSaveAgain.setOnClickListener(this);
    }
    /**
     * Requires at least three shown items. For example, five items with two shown only shows a
     * toast, and nothing is saved.
     */
    public void saveEdit() {
        if (mNatureList==null)
            return;
        if (getSelectedSize() < 3) {
            TBToast.show(ResourceUtils.getString(R.string.select_alert));
            return;
        }
        // On a rename, this type's stored preference moves to the new name only when it held the
        // old group name; a preference naming any other group stays as it is.
        if (!newGroupName.equals(groupName)) {
            switch (type) {
                case 0:
                    if (groupName.equals(SharedPreferenceHelper.getString("natureFuture"))) {
                        SharedPreferenceHelper.putString("natureFuture", newGroupName);
                    }
                    break;
                case 1:
                    if (groupName.equals(SharedPreferenceHelper.getString("natureStock"))) {
                        SharedPreferenceHelper.putString("natureStock", newGroupName);
                    }
                    break;
                case 2:
                    if (groupName.equals(SharedPreferenceHelper.getString("optional"))) {
                        SharedPreferenceHelper.putString("optional", newGroupName);
                    }
                    break;
            }
        }
        // Indexes are renumbered from 1 in the current order, so a drag that swapped the first two
        // items saves them as 1 and 2 in their new places. Every bean also takes newGroupName.
        for (int i = 0; i < mNatureList.size(); i++) {
            mNatureList.get(i).setIndex(i + 1);
            mNatureList.get(i).setGroupName(newGroupName);
        }
        // The old groupName is passed alongside the list, whose beans now carry newGroupName.
        DaoManager.getInstance().saveNatureListToDb(mNatureList, type, groupName);
        _mActivity.onBackPressed();
    }
    public int getSelectedSize() {
        int size = 0;
        int length = mNatureList.size();
        for (int i = 0; i < length; i++) {
            if (mNatureList.get(i).getShow()) size++;
        }
        return size;
    }
    /**
     * True when any existing table of this type has exactly this name; equals makes the match case
     * sensitive.
     */
    public boolean isContainName(String name) {
        boolean isContain = false;
        List<NatureTableBean> natureTableBeanList = TBNatureDataManager.getInstance().getNatureNatureNameByType(type);
        for (int i = 0; i < natureTableBeanList.size(); i++) {
            if (natureTableBeanList.get(i).getName().equals(name))
                isContain = true;
        }
        return isContain;
    }
    /**
     * 拖动 拖动动作回调
     */
    ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            // Any row may be dropped over any other row.
            return true;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        //x轴方向不支持滑动删除
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        //x轴方向不支持滑动删除
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            //设置拖动样式
            int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            // Zero swipe flags, so only vertical drags are recognised and onSwiped never acts.
            int swipeFlag = 0;
            return makeMovementFlags(dragFlag, swipeFlag);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Notifies the adapter, then swaps the same two positions in mNatureList so the list
            // matches the screen. For example, dragging row 2 over row 1 swaps those two beans.
            mAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            Collections.swap(mNatureList, viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return false;
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Runs when a drag ends and gives the adapter the final order.
            mAdapter.setData(mNatureList);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_delete:
                // A group passed with canDelete false only shows a message and stays.
                if (!canDelete) {
                    TBToast.show("默认分组不能删除");
                    return;
                }
                TBNatureDataManager.getInstance().deleteGroupByName(type, groupName);
                _mActivity.onBackPressed();
                break;
            case R.id.btn_save:
                if (TextUtils.isEmpty(newGroupName)) {
                    TBToast.show("表头名称不能为空");
                    return;
                }
                // The duplicate check runs only for a changed name, so keeping the old name does
                // not match the group against itself.
                if (!newGroupName.equals(groupName)) {
                    if (isContainName(newGroupName)) {
                        TBToast.show("已存在该名称的表头");
                        return;
                    }
                }
                saveEdit();
                break;
            case R.id.btn_save_again:
                CreateNatureGroupDialogFragment natureDialogFragment = CreateNatureGroupDialogFragment.newListInstance();
                natureDialogFragment.setDialogDismissListener(new CreateNatureGroupDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit(String firstName) {
                        // Applies the same checks as saveEdit before creating the copy.
                        if (mNatureList == null) return;
                        if (getSelectedSize() < 3) {
                            TBToast.show(ResourceUtils.getString(R.string.select_alert));
                            return;
                        }
                        long sysTime = System.currentTimeMillis();
                        List<NatureBean> newNatureList = new ArrayList<>();
                        // Collections.copy needs a destination at least as large as the source, so
                        // the list is first padded with nulls to the same size. The copy holds the
                        // same NatureBean objects, so the index, group and id set below also
                        // change the beans in mNatureList.
                        Collections.addAll(newNatureList, new NatureBean[mNatureList.size()]);
                        Collections.copy(newNatureList, mNatureList);
                        for (int i = 0; i < newNatureList.size(); i++) {
                            newNatureList.get(i).setIndex(i + 1);
                            newNatureList.get(i).setGroupName(firstName);
                            // Ids count up from the current time. For example, a time of 1000 with
                            // three items gives ids 1000, 1001 and 1002.
                            newNatureList.get(i).setId(sysTime + i);
                        }
                        DaoManager.getInstance().createNewNature(newNatureList);
                        natureDialogFragment.dismiss();
                        _mActivity.onBackPressed();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                // Shown through the host activity's platform fragment manager.
                natureDialogFragment.show(_mActivity.getFragmentManager(), CreateNatureGroupDialogFragment.class.getName());

                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view; initView and the listeners must not run after
        // this.
        binding = null;
    }
}
