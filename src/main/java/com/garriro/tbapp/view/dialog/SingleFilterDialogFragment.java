/*
 * Presents a right-side filter panel with four sections (group, type, commodity, account), each a
 * three-column grid of selectable beans under a header checkbox that means "all selected". The
 * host must call setPullData before the view is created: it copies the four lists out of a
 * SignalPullResult and preselects items. onViewCreated then runs initView, which snapshots the
 * result by clone and builds the adapters. Item taps toggle one bean and recompute the header,
 * while header taps select or clear a whole section. The bottom buttons report through
 * IFilterListener (submit passes the result, cancel restores the snapshot, reset reselects
 * everything), and each one dismisses the dialog.
 */
package com.garriro.tbapp.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.SignalFilterAdapter;
import com.garriro.tbapp.model.bean.SignalAccountBean;
import com.garriro.tbapp.model.bean.SignalCommodityBean;
import com.garriro.tbapp.model.bean.SignalGroupBean;
import com.garriro.tbapp.model.bean.SignalTypeBean;
import com.garriro.tbapp.network.response.SignalPullResult;
import com.garriro.tbapp.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class SingleFilterDialogFragment extends DialogFragment {

    RecyclerView rvGroup;
    RecyclerView rvType;
    RecyclerView rvCommodity;
    RecyclerView rvAccount;
    TextView btnRest;
    TextView btnMakeSure;
    TextView btnCancel;
    ImageView imgGroupCk;
    RelativeLayout rlGroup;
    ImageView imgTypeCk;
    RelativeLayout rlType;
    ImageView imgCommodityCk;
    RelativeLayout rlCommodity;
    ImageView imgAccountCk;
    RelativeLayout rlAccount;
    TextView btnRefresh;
    /**
     * Each isShowAll flag mirrors its section's header checkbox; the update methods set it to
     * whether every bean in that section is selected.
     */
    private boolean isShowAllGroup;
    private boolean isShowAllType;
    private boolean isShowAllCommodity;
    private boolean isShowAllAccount;
    private SignalFilterAdapter groupAdapter;
    private SignalFilterAdapter typeAdapter;
    private SignalFilterAdapter commodityAdapter;
    private SignalFilterAdapter accountAdapter;
    /**
     * Working copies of the four lists, holding the same bean objects the SignalPullResult getters
     * returned, so toggling selection here changes those beans.
     */
    private List<SignalGroupBean> groupBeans;
    private List<SignalTypeBean> typeBeans;
    private List<SignalCommodityBean> commodityBeans;
    private List<SignalAccountBean> accountBeans;
    private Window window;
    private IFilterListener listener;
    /**
     * Snapshot taken by initView when the view is built; the cancel button swaps it back in as
     * mSignalPullResult. If clone throws, the exception is only printed and the field keeps its
     * previous value, null on first show.
     */
    private SignalPullResult mCloneResult;

    public void setItemClickedListener(IFilterListener listener) {
        this.listener = listener;
    }

    public static SingleFilterDialogFragment newInstance() {
        Bundle args = new Bundle();
        SingleFilterDialogFragment fragment = new SingleFilterDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_signal_filter_fragment, container, false);
        rvGroup = (RecyclerView) view.findViewById(R.id.rv_group);
        rvType = (RecyclerView) view.findViewById(R.id.rv_type);
        rvCommodity = (RecyclerView) view.findViewById(R.id.rv_commodity);
        rvAccount = (RecyclerView) view.findViewById(R.id.rv_account);
        btnRest = (TextView) view.findViewById(R.id.btn_rest);
        btnMakeSure = (TextView) view.findViewById(R.id.btn_make_sure);
        btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        imgGroupCk = (ImageView) view.findViewById(R.id.img_group_ck);
        rlGroup = (RelativeLayout) view.findViewById(R.id.rl_group);
        imgTypeCk = (ImageView) view.findViewById(R.id.img_type_ck);
        rlType = (RelativeLayout) view.findViewById(R.id.rl_type);
        imgCommodityCk = (ImageView) view.findViewById(R.id.img_commodity_ck);
        rlCommodity = (RelativeLayout) view.findViewById(R.id.rl_commodity);
        imgAccountCk = (ImageView) view.findViewById(R.id.img_account_ck);
        rlAccount = (RelativeLayout) view.findViewById(R.id.rl_account);
        btnRefresh = (TextView) view.findViewById(R.id.btn_refresh);
        view.findViewById(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        view.findViewById(R.id.rl_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        view.findViewById(R.id.rl_commodity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        view.findViewById(R.id.rl_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        view.findViewById(R.id.rl_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        view.findViewById(R.id.btn_make_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        view.findViewById(R.id.btn_rest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        return view;
    }


    /**
     * The result being edited; submit hands this same object to the listener.
     */
    private SignalPullResult mSignalPullResult;

    /**
     * Loads a new result. The four lists are created on the first call and cleared on later calls,
     * so they stay the same objects the adapters were built with. Each list is then refilled from
     * the result's getters, every header flag is set to true, and beans are preselected.
     */
    public void setPullData(SignalPullResult result) {
        mSignalPullResult = result;
        if (groupBeans == null) {
            groupBeans = new ArrayList<>();
            typeBeans = new ArrayList<>();
            commodityBeans = new ArrayList<>();
            accountBeans = new ArrayList<>();
        } else {
            groupBeans.clear();
            typeBeans.clear();
            commodityBeans.clear();
            accountBeans.clear();
        }
        isShowAllAccount = true;
        isShowAllCommodity = true;
        isShowAllGroup = true;
        isShowAllType=true;
        groupBeans.addAll(mSignalPullResult.getGroupList());
        typeBeans.addAll(mSignalPullResult.getCatalogList());
        commodityBeans.addAll(mSignalPullResult.getGoodsList());
        accountBeans.addAll(mSignalPullResult.getAccountList());

        //默认选中
        for (SignalGroupBean bean : groupBeans) {
            bean.setSelected(true);
        }

        for (SignalTypeBean bean : typeBeans) {
            bean.setSelected(true);
        }

        for (SignalCommodityBean bean : commodityBeans) {
            bean.setSelected(true);
        }

        for (SignalAccountBean bean : accountBeans) {
            // Only accounts whose key differs from this literal start selected; equals is called
            // on getKey's value, so each account needs a non-null key.
            if (!bean.getKey().equals("虚拟账户")) {
                bean.setSelected(true);
            }
        }
    }

    private void initView() {
        // With no data, no adapter is built and the sections stay
        // empty.
        if (mSignalPullResult == null) {
            return;
        }
        // Taken once per view creation, so cancel returns to whatever this clone captured at the
        // moment the panel's view was built.
        try {
            mCloneResult = mSignalPullResult.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        // Header checkboxes start from the flags that setPullData left, before any adapter exists.
        imgGroupCk.setSelected(isShowAllGroup);
        imgTypeCk.setSelected(isShowAllType);
        imgCommodityCk.setSelected(isShowAllCommodity);
        imgAccountCk.setSelected(isShowAllAccount);

        // Each item callback ignores its bean argument and looks the bean up by position in the
        // working list. It flips that bean's selection, redraws only that cell and recomputes the
        // header with rest=false.
        groupAdapter = new SignalFilterAdapter<SignalGroupBean>(groupBeans, new SignalFilterAdapter.CallBack() {
            @Override
            public void onItemClicked(Object bean, int position) {
                SignalGroupBean groupBean = groupBeans.get(position);
                groupBean.setSelected(!groupBean.isSelected());
                groupAdapter.notifyItemChanged(position);
                updateGroupView(false);
            }
        });
        // Every section uses a three-column grid.
        rvGroup.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvGroup.setAdapter(groupAdapter);

        typeAdapter = new SignalFilterAdapter<SignalTypeBean>(typeBeans, new SignalFilterAdapter.CallBack() {
            @Override
            public void onItemClicked(Object bean, int position) {
                SignalTypeBean typeBean = typeBeans.get(position);
                typeBean.setSelected(!typeBean.isSelected());
                typeAdapter.notifyItemChanged(position);
                updateTypeView(false);
            }
        });
        rvType.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvType.setAdapter(typeAdapter);


        commodityAdapter = new SignalFilterAdapter<SignalCommodityBean>(commodityBeans, new SignalFilterAdapter.CallBack() {
            @Override
            public void onItemClicked(Object bean, int position) {
                SignalCommodityBean commodityBean = commodityBeans.get(position);
                commodityBean.setSelected(!commodityBean.isSelected());
                commodityAdapter.notifyItemChanged(position);
                updateCommodityView(false);
            }
        });
        rvCommodity.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvCommodity.setAdapter(commodityAdapter);

        accountAdapter = new SignalFilterAdapter<SignalAccountBean>(accountBeans, new SignalFilterAdapter.CallBack() {
            @Override
            public void onItemClicked(Object bean, int position) {
                SignalAccountBean accountBean = accountBeans.get(position);
                accountBean.setSelected(!accountBean.isSelected());
                accountAdapter.notifyItemChanged(position);
                updateAccountView(false);
            }
        });
        rvAccount.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvAccount.setAdapter(accountAdapter);
    }

    /**
     * 更新组合视图
     */
    private void updateGroupView(boolean rest) {
        if(rest){
            groupBeans.clear();
            groupBeans.addAll(mSignalPullResult.getGroupList());
        }
        boolean isSelectAll=true;
        for (SignalGroupBean bean : groupBeans) {
            if(!bean.isSelected()){
                isSelectAll=false;
                break;
            }
        }
        isShowAllGroup=isSelectAll;
        imgGroupCk.setSelected(isShowAllGroup);
    }

    /**
     * 更新分类视图
     */
    private void updateTypeView(boolean rest) {
        if(rest){
            typeBeans.clear();
            typeBeans.addAll(mSignalPullResult.getCatalogList());
        }

        boolean isSelectAll=true;
        for (SignalTypeBean bean : typeBeans) {
            if(!bean.isSelected()){
                isSelectAll=false;
                break;
            }
        }
        isShowAllType=isSelectAll;
        imgTypeCk.setSelected(isShowAllType);
    }


    /**
     * 更新商品视图
     */
    private void updateCommodityView(boolean rest) {
        if(rest){
            commodityBeans.clear();
            commodityBeans.addAll(mSignalPullResult.getGoodsList());
        }

        boolean isSelectAll=true;
        for (SignalCommodityBean bean : commodityBeans) {
            if(!bean.isSelected()){
                isSelectAll=false;
                break;
            }
        }
        isShowAllCommodity=isSelectAll;
        imgCommodityCk.setSelected(isShowAllCommodity);
    }

    /**
     * 更新账户视图
     */
    private void updateAccountView(boolean rest) {
        if(rest){
            accountBeans.clear();
            accountBeans.addAll(mSignalPullResult.getAccountList());
        }

        boolean isSelectAll=true;
        for (SignalAccountBean bean : accountBeans) {
            if(!bean.isSelected()){
                isSelectAll=false;
                break;
            }
        }
        isShowAllAccount=isSelectAll;
        imgAccountCk.setSelected(isShowAllAccount);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs here rather than in onCreateView's body because it needs the RecyclerViews
        // and checkboxes that onCreateView has just bound.
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        //这里是有关dialog 的大小和显示位置的设置
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_right_left_anim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Gravity RIGHT with the right-left animation makes the panel slide in along the right
        // edge.
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;//dialog 的宽度
        int dialogHeight = getResources().getDisplayMetrics().heightPixels - DensityUtils.dp2px(getContext(), 58f);
        layoutParams.verticalMargin = 100f;
        window.setAttributes(layoutParams);
        // This setLayout overrides the full-screen width set above: width becomes the pixel size
        // DensityUtils gives for 260dp, and height is the screen height less its size for 58dp.
        // For example, if 58dp converts to 174 px on a 2000 px-tall screen, the panel is 1826 px
        // tall.
        getDialog().getWindow().setLayout(DensityUtils.dp2px(getContext(), 260f), dialogHeight);
    }

    /**
     * Single dispatcher for all eight clickable views wired in onCreateView. The listener is
     * called without a null check, so setItemClickedListener must run before any bottom button is
     * pressed.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_refresh://刷新
               // Refresh asks the host to reload and closes; selections are neither submitted nor
               // restored.
               listener.refresh();
                dismiss();
                break;
            case R.id.btn_rest:
                //重置
                isShowAllGroup = true;
                imgGroupCk.setSelected(true);
                isShowAllType = true;
                imgTypeCk.setSelected(true);
                isShowAllCommodity = true;
                imgCommodityCk.setSelected(true);
                isShowAllAccount = true;
                imgAccountCk.setSelected(true);

                for (SignalGroupBean bean : groupBeans) {
                    bean.setSelected(true);
                }

                groupAdapter.setData(groupBeans);

                for (SignalTypeBean bean : typeBeans) {
                    bean.setSelected(true);
                }

                typeAdapter.setData(typeBeans);

                for (SignalCommodityBean bean : commodityBeans) {
                    bean.setSelected(true);
                }

                commodityAdapter.setData(commodityBeans);

                for (SignalAccountBean bean : accountBeans) {
                    bean.setSelected(true);
                }
                accountAdapter.setData(accountBeans);
                listener.filterReset();
                dismiss();
                break;
            case R.id.btn_make_sure:
                //确定
                listener.filterSubmit(mSignalPullResult);
                dismiss();
                break;
            case R.id.btn_cancel:
                //取消
                mSignalPullResult=mCloneResult;
                updateGroupView(true);
                updateTypeView(true);
                updateCommodityView(true);
                updateAccountView(true);
                listener.filterCancel();
                dismiss();
                break;
            case R.id.rl_group:
                // A header tap inverts the section flag and applies it to every bean. With two of
                // three groups selected, the flag is false, so one tap selects all three and
                // another tap clears them all.
                isShowAllGroup = !isShowAllGroup;
                for (SignalGroupBean bean : groupBeans) {
                    bean.setSelected(isShowAllGroup);
                }
                imgGroupCk.setSelected(isShowAllGroup);
                groupAdapter.setData(groupBeans);
                break;
            case R.id.rl_type:
                // Same whole-section toggle as the group header, applied to the type list.
                isShowAllType = !isShowAllType;
                for (SignalTypeBean bean : typeBeans) {
                    bean.setSelected(isShowAllType);
                }
                imgTypeCk.setSelected(isShowAllType);
                typeAdapter.setData(typeBeans);
                break;
            case R.id.rl_commodity:
                // Same whole-section toggle, applied to the commodity list.
                isShowAllCommodity = !isShowAllCommodity;
                for (SignalCommodityBean bean : commodityBeans) {
                    bean.setSelected(isShowAllCommodity);
                }
                imgCommodityCk.setSelected(isShowAllCommodity);
                commodityAdapter.setData(commodityBeans);
                break;
            case R.id.rl_account:
                // Same whole-section toggle, applied to the account list, so the accounts that
                // setPullData skips are included here.
                isShowAllAccount = !isShowAllAccount;
                for (SignalAccountBean bean : accountBeans) {
                    bean.setSelected(isShowAllAccount);
                }
                imgAccountCk.setSelected(isShowAllAccount);
                accountAdapter.setData(accountBeans);
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Only delegates to the superclass, as do onDismiss and onDestroyView above; no extra cleanup
     * runs on closing.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Host-side callbacks, each fired from onViewClicked just before the dialog dismisses itself.
     */
    public interface IFilterListener {
        void filterReset();
        void filterSubmit(SignalPullResult result);
        void filterCancel();
        void refresh();
    }
}
