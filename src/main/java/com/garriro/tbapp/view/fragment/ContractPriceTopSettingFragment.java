/*
 * Edits one named group of NatureBean items for one type code. It shows the group's items in a
 * list that can be checked and reordered, and lets the user rename the group and then save it,
 * delete it, or copy it under a new name. initView copies the stored items into mNatureList, and
 * the adapter, the drag callback, the mark-all toggle and both save paths all change that one list
 * in place. The TextWatcher keeps newGroupName in step with the edit box, while groupName keeps
 * the name the group had when it was opened. Saving and copying both need at least three checked
 * items, number the items from 1 in their current order, and then leave the screen through
 * onBackPressed.
 */
package com.garriro.tbapp.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.NatureItemListAdapter;
import com.garriro.tbapp.base.BaseFragment;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.dao.DaoManager;
import com.garriro.tbapp.dao.NatureBean;
import com.garriro.tbapp.model.TBNatureDataManager;
import com.garriro.tbapp.model.bean.NatureTableBean;
import com.garriro.tbapp.view.dialog.CreateNatureGroupDialogFragment;
import com.garriro.tbapp.widget.EliminateEditText;
import com.garriro.tbapp.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContractPriceTopSettingFragment extends BaseFragment {

    /**
     * Type code from the arguments; it picks the name lookups and, in saveEdit, which stored
     * preference key can follow a rename.
     */
    private int type;
    /**
     * Name of the group when it was opened; it never changes, so delete, duplicate checks and
     * saveNatureListToDb still use the old name after the text is edited.
     */
    private String groupName;
    private String  newGroupName;

    /**
     * Starts true in onCreateView whatever the loaded items' show flags are, so the first mark-all
     * click always unchecks everything.
     */
    private boolean isSelectAll;
    private NatureItemListAdapter mAdapter;
    /**
     * The only list the screen works on: drag swaps and check toggles change it directly, and
     * saveEdit writes it back in that order.
     */
    private List<NatureBean> mNatureList;
    private ItemTouchHelper itemTouchHelper;

    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.edit_stair_text)
    EliminateEditText editStairText;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_save_again)
    Button btnSaveAgain;

    @BindView(R.id.img_mark_all)
    ImageView imgMarkAll;
    private boolean canDelete;//true为可删除，false为不可删除

    /**
     * type is the type code (0 to 3, as passed by TbNatureListFragment). canDelete is false for
     * the first group in that list, and it blocks the delete button.
     */
    public static ContractPriceTopSettingFragment newInstance(int type,String groupName,boolean canDelete) {
        Bundle args = new Bundle();
        ContractPriceTopSettingFragment fragment = new ContractPriceTopSettingFragment();
        // These keys must match the ones onCreate reads back.
        args.putInt("index", type);
        args.putString("INTENT_KEYflag",groupName);
        args.putBoolean("keyBoolean",canDelete);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("index");
        groupName = getArguments().getString("INTENT_KEYflag");
        canDelete = getArguments().getBoolean("keyBoolean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contract_price_top_setting, container, false);
        rvType = view.findViewById(R.id.rv_type);
        tvSave = (TextView) view.findViewById(R.id.tv_save);
        imgMarkAll = view.findViewById(R.id.img_mark_all);
        isSelectAll = true;
        imgMarkAll.setSelected(true);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {
        // Starting from the original name means an untouched edit box skips the rename and
        // duplicate-name branches.
        newGroupName=groupName;
        editStairText.setText(newGroupName);
        mNatureList = new ArrayList<>();
        // The stored items go into a list the fragment owns, so Collections.swap in onMove never
        // reorders the manager's list.
        mNatureList.addAll(TBNatureDataManager.getInstance().getAllNatureDao(type,groupName));
        mAdapter = new NatureItemListAdapter(mNatureList);
        rvType.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvType.setAdapter(mAdapter);
        rvType.addItemDecoration(new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL));
        rvType.setHasFixedSize(true);

        // Because long-press drag is turned off in the callback, a drag only starts when the
        // adapter calls startDragItem.
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rvType);

        mAdapter.setItemClickedListener(new NatureItemListAdapter.IOnItemClickedListener() {
            @Override
            public void onCheckImageClicked(NatureBean bean, int position) {
                // Only the bean in memory changes here; nothing is written until saveEdit runs.
                bean.setShow(!bean.getShow());
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void startDragItem(RecyclerView.ViewHolder holder) {
                itemTouchHelper.startDrag(holder);
            }

            @Override
            public void endDragItem() {
                mAdapter.setData(mNatureList);
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        imgMarkAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips the flag and then forces every item to match it, whatever their
                // current states. For example, with two of five items checked, the first click
                // unchecks all five.
                isSelectAll = !isSelectAll;
                int size = mNatureList.size();
                if (isSelectAll) {
                    imgMarkAll.setBackground(ResourceUtils.getDrawable(R.drawable.check_selected));
                    for (int i = 0; i < size; i++) {
                        mNatureList.get(i).setShow(true);
                    }
                    mAdapter.setData(mNatureList);
                } else {
                    imgMarkAll.setBackground(ResourceUtils.getDrawable(R.drawable.check_normal));
                    for (int i = 0; i < size; i++) {
                        mNatureList.get(i).setShow(false);
                    }
                    mAdapter.setData(mNatureList);
                }

            }
        });


        editStairText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, so newGroupName can become empty; the btn_save branch
                // rejects that case.
                newGroupName=editStairText.getText().toString();

            }
        });

    }

    /**
     * 上下拖曳改变item的顺序
     */
    ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
        @Override
        public boolean isLongPressDragEnabled() {
            // Turned off so that drags start only through the adapter's handle callback.
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlag;
            int swipeFlag = 0;
            // Rows move only up and down, and the swipe flag of 0 means onSwiped never fires.
            dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            return makeMovementFlags(dragFlag, swipeFlag);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // The row move and the list swap both use the positions from before the swap. For
            // example, dragging row 2 onto row 1 moves that row and swaps elements 2 and 1, so the
            // list stays in line with the rows on screen.
            mAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());

            Collections.swap(mNatureList, viewHolder.getAdapterPosition(), target.getAdapterPosition());

            return false;
        }


        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            return true;
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // After a drop the adapter gets the reordered list again, so its items follow the
            // final order.
            mAdapter.setData(mNatureList);
        }
    };

    public void saveEdit(){
        // mNatureList is only created in initView, so this returns early before the view has been
        // set up.
        if (mNatureList == null) {
            return;
        }

        // With fewer than three checked items, for example two, the select_alert message is shown
        // and nothing is stored.
        if(getSelectedSize()<3){
            TBToast.show(ResourceUtils.getString(R.string.select_alert));
            return;
        }

        // When the group is renamed, a stored preference that held the old name is moved to the
        // new one. Type codes 0 to 2 each use their own key, and other codes change no preference.
        if(!newGroupName.equals(groupName)){
            switch (type){
                case 0:
                    if(groupName.equals(SharedPreferenceHelper.getString("natureFuture"))){
                        SharedPreferenceHelper.putString("natureFuture",newGroupName);
                    }
                    break;
                case 1:
                    if(groupName.equals(SharedPreferenceHelper.getString("natureStock"))){
                        SharedPreferenceHelper.putString("natureStock",newGroupName);
                    }
                    break;
                case 2:
                    if(groupName.equals(SharedPreferenceHelper.getString("optional"))){
                        SharedPreferenceHelper.putString("optional",newGroupName);
                    }
                    break;
            }
        }
        // Every item, checked or not, gets its position in the current order starting at 1 and the
        // new name. For example, three items after dragging the last one to the top get 1, 2 and 3
        // in that new order.
        for (int i = 0; i < mNatureList.size(); i++) {
            mNatureList.get(i).setIndex(i+1);
            mNatureList.get(i).setGroupName(newGroupName);
        }
        // The original groupName goes along with the renamed items.
        DaoManager.getInstance().saveNatureListToDb(mNatureList,type,groupName);
        _mActivity.onBackPressed();

    }
    /**
     * Counts items whose show flag is true; an empty list gives 0.
     */
    public int getSelectedSize(){
        int selectSize=0;
        int size = mNatureList.size();
        for (int i = 0; i < size; i++) {
            if (mNatureList.get(i).getShow()) {
                 ++selectSize;
            }
        }
        return selectSize;
    }


    @OnClick({R.id.btn_save, R.id.btn_delete, R.id.btn_save_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // An empty name is rejected before any other check.
                if (TextUtils.isEmpty(newGroupName)) {
                    TBToast.show("表头名称不能为空");
                    return;
                }

                //判断编辑框中内容有没有发生变化
                if (!newGroupName.equals(groupName) && isContainName(newGroupName)) {
                    TBToast.show("已存在该名称的表头");
                    break;
                }
                // Reaching here means the name is not empty and is either unchanged or not used by
                // another group of this type.
                saveEdit();
                break;
            case R.id.btn_delete:
                // False only for the first row of TbNatureListFragment, so that group cannot be
                // deleted.
                if(!canDelete){
                    TBToast.show("默认分组不能删除");
                    return;
                }
                // Deletes by the original name, even if the edit box has been changed.
                TBNatureDataManager.getInstance().deleteGroupByName(type,groupName);
                _mActivity.onBackPressed();

                break;
            case R.id.btn_save_again:
                // Save-as-new: the checked and ordered items are stored as a new group under the
                // name typed in the dialog, and the original group is left under its own name.
                final CreateNatureGroupDialogFragment natureDialogFragment = CreateNatureGroupDialogFragment.newListInstance();
                natureDialogFragment.setDialogDismissListener(new CreateNatureGroupDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit(String firstName) {
                        if (mNatureList == null) {
                            return;
                        }
                        if(getSelectedSize()<3){
                            TBToast.show(ResourceUtils.getString(R.string.select_alert));
                            return;
                        }
                        if (isContainName(firstName)) {
                            TBToast.show("已存在该名称的表头");
                            return;
                        }
                        long sysTime=System.currentTimeMillis();
                        List<NatureBean> newNatureList=new ArrayList<>();
                        // Collections.copy needs a destination at least as long as the source, so
                        // the list is first filled with mNatureList.size() nulls. After the copy
                        // it holds the same NatureBean objects as mNatureList, not new ones.
                        Collections.addAll(newNatureList,new NatureBean[mNatureList.size()]);
                        Collections.copy(newNatureList,mNatureList);
                        for (int i = 0; i < newNatureList.size(); i++) {
                            newNatureList.get(i).setIndex(i+1);
                            newNatureList.get(i).setGroupName(firstName);
                            // The ids come from the current time plus the position. For example,
                            // at sysTime 1000 three items get ids 1000, 1001 and 1002.
                            newNatureList.get(i).setId(i+sysTime);
                        }
                        DaoManager.getInstance().createNewNature(newNatureList);
                        natureDialogFragment.dismiss();
                        _mActivity.onBackPressed();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                natureDialogFragment.show(_mActivity.getFragmentManager(), CreateNatureGroupDialogFragment.class.getName());
                break;
        }
    }

    /**
     * Asks the data manager for this type's names on every call and does an exact, case-sensitive
     * match. The loop does not stop at a match; the result is true if any name is equal.
     */
    public boolean isContainName(String name) {
        boolean sign = false;
        List<NatureTableBean> nameList;
        nameList = TBNatureDataManager.getInstance().getNatureNatureNameByType(type);
        for (int i = 0; i < nameList.size(); i++) {
            if (nameList.get(i).getName().equals(name)) {
                sign = true;
            }
        }
        return sign;
    }
}
