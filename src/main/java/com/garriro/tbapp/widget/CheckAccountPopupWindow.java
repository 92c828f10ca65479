/*
 * Shows a popup list of trading accounts where the user picks one account or several, and reports
 * the picks only on confirm. setAccountList keeps the caller's list, clones each bean, and gives
 * the adapter only the clones whose isOrdinaryOrderPrivilege is true. Row taps, the select-all row
 * and cancel all edit those clones. Confirm copies each clone's selected flag back to the original
 * with the same user code and hands the original list to IPopupWindowItemClickedListener. Cancel
 * copies the originals' flags onto the clones, so an abandoned edit is dropped. The constructor
 * calls initPopupWindow, which needs the views and the choice mode already set.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.TbTraderCheckAccountAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.TbQuantAccountBean;

import java.util.ArrayList;
import java.util.List;

public class CheckAccountPopupWindow extends TbPopupWindow {
    private Context mContext;
    private List<TbQuantAccountBean> accountBeans;
    /**
     * Working copies that rows, select-all and cancel edit, while accountBeans stays untouched
     * until confirm; the adapter is also created with this list object.
     */
    private List<TbQuantAccountBean> cloneBeans;
    private TbTraderCheckAccountAdapter mAccountAdapter;
    private IPopupWindowItemClickedListener mListener;
    /**
     * Select-all state mirrored by tvAll and imgCheck; it only takes effect in multi-choice mode.
     */
    private boolean isAllSelector;
    private boolean isSingleChoice;//true--单选，false--多选


    TBMaxHeightRecyclerView rvAccount;
    RelativeLayout rlSelectorAll;
    ImageView imgCheck;
    TextView tvAll;
    TextView btnMakeSure;
    TextView btnCancel;


    public CheckAccountPopupWindow(Context context, View parent, IPopupWindowItemClickedListener listener, boolean mIsSingleChoice) {
        super(parent, null);
        mContext = context;
        mListener = listener;
        // Multi-choice starts with select-all on and single choice with it off; setAccountList
        // recomputes it from the data in multi-choice mode.
        if (!mIsSingleChoice) {
            isAllSelector = true;
        } else {
            isAllSelector = false;
        }

        isSingleChoice = mIsSingleChoice;

        // Views are looked up before initPopupWindow because the override below attaches the
        // adapter and click handlers to them, and it reads isSingleChoice and isAllSelector, which
        // are set just above.
        View view = View.inflate(context, R.layout.layout_check_account_window, null);
        rvAccount = (TBMaxHeightRecyclerView) view.findViewById(R.id.rv_account);
        rlSelectorAll = (RelativeLayout) view.findViewById(R.id.rl_selector_all);
        imgCheck = (ImageView) view.findViewById(R.id.img_check);
        tvAll = (TextView) view.findViewById(R.id.tv_all);
        btnMakeSure = (TextView) view.findViewById(R.id.btn_make_sure);
        btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        initPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setOutsideTouchable(false);
        setAnimationStyle(R.style.anim_top_to_bottom_style);
    }

    /**
     * Keeps list as the originals and refills cloneBeans in place rather than replacing it. A bean
     * whose clone throws is only logged and left out, so it gets no row and keeps its own
     * selection on confirm.
     */
    public void setAccountList(List<TbQuantAccountBean> list, TbQuantAccountBean selectBean) {
        accountBeans = list;
        if (cloneBeans == null) {
            cloneBeans = new ArrayList<>();
        } else {
            cloneBeans.clear();
        }

        for (TbQuantAccountBean bean : accountBeans) {
            try {
                cloneBeans.add(bean.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }

        if (mAccountAdapter != null) {
            List<TbQuantAccountBean> visible = new ArrayList<>();
            for (int i = 0; i < cloneBeans.size(); i++) {
                if (cloneBeans.get(i).isOrdinaryOrderPrivilege()) {
                    visible.add(cloneBeans.get(i));
                }
            }
            // visible holds the same clone objects as cloneBeans, so selection set here is what
            // confirm copies back.
            if (isSingleChoice) {
                for (int i = 0; i < visible.size(); i++) {
                    visible.get(i).setSelected(false);
                }
                // With no bean given, the first shown account is chosen; otherwise the shown clone
                // whose index equals selectBean's is chosen. For example, shown indices 3, 5, 7
                // with selectBean index 5 select only the second row, and an index that matches
                // none leaves nothing selected.
                if (selectBean == null) {
                    if (visible.size() > 0) {
                        visible.get(0).setSelected(true);
                    }
                } else {
                    for (int i = 0; i < visible.size(); i++) {
                        if (visible.get(i).getIndex() == selectBean.getIndex()) {
                            visible.get(i).setSelected(true);
                        }
                    }
                }
            } else {
                // Multi-choice keeps the incoming flags and only derives select-all, which comes
                // out true when no clone is shown.
                boolean allSelected = true;
                for (TbQuantAccountBean bean : visible) {
                    if (!bean.isSelected()) {
                        allSelected = false;
                    }
                }
                isAllSelector = allSelected;
                tvAll.setEnabled(isAllSelector);
                imgCheck.setSelected(isAllSelector);
            }

            mAccountAdapter.setTbQuantAccountData(visible);
        }
    }

    @Override
    protected void initPopupWindow(View view, int width, int height) {
        super.initPopupWindow(view, width, height);

        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.white_layout_shape));

        accountBeans = new ArrayList<>();
        cloneBeans = new ArrayList<>();

        // Single choice selects the clicked account by index and clears the rest. Multi-choice
        // toggles it and recomputes select-all, which is true only when every shown clone is selected,
        // and also true for an empty list.
        mAccountAdapter = new TbTraderCheckAccountAdapter(cloneBeans, new TbTraderCheckAccountAdapter.ItemClickedListenerCallback() {

            @Override
            public void onItemClicked(TbQuantAccountBean entity, int position) {
                if (isSingleChoice) {
                    // Matches by index across all clones, hidden ones included, so every clone
                    // sharing the clicked index becomes selected.
                    for (int i = 0; i < cloneBeans.size(); i++) {
                        if (cloneBeans.get(i).getIndex() == entity.getIndex()) {
                            cloneBeans.get(i).setSelected(true);
                        } else {
                            cloneBeans.get(i).setSelected(false);
                        }
                    }

                } else {
                    entity.setSelected(!entity.isSelected());
                    boolean allSelected = true;
                    for (TbQuantAccountBean bean : cloneBeans) {
                        if (bean.isOrdinaryOrderPrivilege() && !bean.isSelected()) {
                            allSelected = false;
                        }
                    }
                    isAllSelector = allSelected;
                    tvAll.setEnabled(isAllSelector);
                    imgCheck.setSelected(isAllSelector);
                }
                // The flags were changed on clone objects the adapter already shows, so a redraw
                // is enough.
                mAccountAdapter.notifyDataSetChanged();
            }
        }, isSingleChoice);
        rvAccount.setAdapter(mAccountAdapter);
        rvAccount.setLayoutManager(new LinearLayoutManager(mContext));

        tvAll.setEnabled(isAllSelector);
        imgCheck.setSelected(isAllSelector);

        // Single choice shows a prompt in place of the select-all label and hides the check mark.
        if (isSingleChoice) {
            tvAll.setText("请选择账户");
            imgCheck.setVisibility(View.GONE);
        } else {
            tvAll.setText("全选");
            imgCheck.setVisibility(View.VISIBLE);
        }

        btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies each clone's flag to the original with an equal user code, stopping at
                // the first match; an original with no matching clone keeps its flag. Originals
                // need a non-null user code here.
                for (int i = 0; i < accountBeans.size(); i++) {
                    for (int j = 0; j < cloneBeans.size(); j++) {
                        if (accountBeans.get(i).getUserCode().equals(cloneBeans.get(j).getUserCode())) {
                            accountBeans.get(i).setSelected(cloneBeans.get(j).isSelected());
                            break;
                        }
                    }
                }
                // The listener receives the caller's own bean objects, not the clones.
                mListener.returnAccountList(accountBeans);
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reverses the copy so the clones match the last confirmed state and the next
                // opening shows it.
                for (int i = 0; i < accountBeans.size(); i++) {
                    for (int j = 0; j < cloneBeans.size(); j++) {
                        if (accountBeans.get(i).getUserCode().equals(cloneBeans.get(j).getUserCode())) {
                            cloneBeans.get(j).setSelected(accountBeans.get(i).isSelected());
                            break;
                        }
                    }
                }
                // Rows are rebuilt from the privileged clones only.
                mAccountAdapter.setTbQuantAccountData(visibleBeans());
                dismiss();
            }
        });
        rlSelectorAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSingleChoice) {
                    return;
                }
                // When some but not all accounts are selected, isAllSelector is false, so one tap
                // selects every shown clone.
                isAllSelector = !isAllSelector;
                // Only shown clones change; hidden clones keep their flags.
                for (TbQuantAccountBean bean : visibleBeans()) {
                    bean.setSelected(isAllSelector);
                }
                mAccountAdapter.setTbQuantAccountData(visibleBeans());
                tvAll.setEnabled(isAllSelector);
                imgCheck.setSelected(isAllSelector);
            }
        });
    }


    /**
     * Builds a new list holding the same clone objects whose isOrdinaryOrderPrivilege is true, so
     * changing its elements changes cloneBeans.
     */
    private List<TbQuantAccountBean> visibleBeans() {
        List<TbQuantAccountBean> visible = new ArrayList<>();
        for (TbQuantAccountBean bean : cloneBeans) {
            if (bean.isOrdinaryOrderPrivilege()) {
                visible.add(bean);
            }
        }
        return visible;
    }

    /**
     * Receives the list passed to setAccountList, with selected flags updated from the clones.
     */
    public interface IPopupWindowItemClickedListener {
        void returnAccountList(List<TbQuantAccountBean> list);
    }
}
