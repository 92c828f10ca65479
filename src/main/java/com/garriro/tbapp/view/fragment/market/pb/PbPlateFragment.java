/*
 * Shows one index group: a horizontal strip of the group's contracts, a title with the current
 * contract's name, and a PbMarketPlateChildFragment below. newInstance stores the starting
 * contract and group code, and onCreate loads the group's members from TBPlateGroupManager and
 * flags the matching contract. Picks from the strip and from PbMarketIndexSelectedDialogFragment
 * both go through onIndexSelected. That method moves the selection flag, updates the title and
 * asks the manager for the new contract's members. A view type read from SharedPreferences, and
 * later from HandsViewChangeEvent, decides whether the left or the right button opens the dialog.
 */
package com.garriro.tbapp.view.fragment.market.pb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.PbPlateIndexLevelAdapter;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.databinding.FragmentPbPlateBinding;
import com.garriro.tbapp.event.HandsViewChangeEvent;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.view.dialog.PbMarketIndexSelectedDialogFragment;
import com.garriro.tbapp.view.fragment.BaseBackFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PbPlateFragment extends BaseBackFragment{

    /**
     * Values 0 and 1 show the left button, 2 shows the right one, and any other value leaves both
     * as they are.
     */
    private int mSingleViewType;
    private List<ContractBean> groups;
    private PbPlateIndexLevelAdapter levelAdapter;

    private ContractBean mContractBean;
    private String mGroupCode;
    private LinearLayoutManager mLayoutManager;

    private PbMarketPlateChildFragment childFragment;

    private PbMarketIndexSelectedDialogFragment dialogFragment;
    private FragmentPbPlateBinding mBinding;
    /**
     * Strip position of the starting contract. It stays 0 when no member matches.
     */
    private int selectedIndex;

    public static PbPlateFragment newInstance(ContractBean contractBean, String groupCode) {

        Bundle args = new Bundle();
        PbPlateFragment fragment = new PbPlateFragment();
        // onCreate reads both values back under these keys.
        args.putParcelable("object", contractBean);
        args.putString("INTENT_KEYflag", groupCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContractBean = getArguments().getParcelable("object");
        // The fallback is the field's current value, which is null on first creation.
        mGroupCode = getArguments().getString("INTENT_KEYflag",mGroupCode);

        groups = TBPlateGroupManager.getInstance().getGroupMemberList(mGroupCode);

        // Flags only the first member whose trade code matches and records its position for the
        // initial scroll.
        for(int i = 0;i<groups.size();i++){
            if(mContractBean.getTradeCode().equals(groups.get(i).getTradeCode())){
                selectedIndex = i;
                groups.get(i).setSelected(true);
                break;
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPbPlateBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    protected void toSearchView() {

    }

    @Override
    protected void initView() {
        mSingleViewType = SharedPreferenceHelper.getInt(SharedPreferenceHelper.KEY_MARKET_VIEW_TYPE,0);
        initSingleViewType();

        mBinding.tabBar.tvTitle.setText(mContractBean.getCodeName());
        hideNoticeView();
        hideProgressBar();
        hideRightSecondView();
        hideSearchView();

        // The child fragment is created once and kept, so a recreated view shows the same
        // instance.
        if(childFragment==null){
            childFragment = PbMarketPlateChildFragment.newInstance();
        }
        if(!childFragment.isAdded()){
            loadRootFragment(R.id.fmContent,childFragment);
        }

        // Strip taps and dialog picks share onIndexSelected, so both update the strip, title and
        // members the same way.
        levelAdapter = new PbPlateIndexLevelAdapter(groups, new PbPlateIndexLevelAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(ContractBean bean, int pos) {
                onIndexSelected(bean);
            }
        });
        mLayoutManager = new LinearLayoutManager(_mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvPlateContent.setAdapter(levelAdapter);
        mBinding.rvPlateContent.setLayoutManager(mLayoutManager);
        mBinding.rvPlateContent.setNestedScrollingEnabled(false);
        mBinding.rvPlateContent.setHasFixedSize(true);
        mBinding.rvPlateContent.scrollToPosition(selectedIndex);
        mBinding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreWindow();
            }


        });
        mBinding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreWindow();
            }
        });
    }

    /**
     * 显示指数选择弹窗
     */
    private void showMoreWindow() {
        // The dialog is reused, and its callback is reassigned on every call. Data is set and the
        // dialog shown only when it is not already added, so a second tap while it is open does
        // nothing else.
        if(dialogFragment ==null){
            dialogFragment = PbMarketIndexSelectedDialogFragment.newInstance();
        }
        dialogFragment.setCallBack(new PbMarketIndexSelectedDialogFragment.ItemClickCallBack() {
            @Override
            public void onItemClick(ContractBean bean) {
                onIndexSelected(bean);
            }
        });
        if(!dialogFragment.isAdded()){
            dialogFragment.setWindowData(groups);
            dialogFragment.show(_mActivity.getSupportFragmentManager(),PbMarketIndexSelectedDialogFragment.class.getSimpleName());
        }
    }

    private void initSingleViewType(){
        switch (mSingleViewType){
            case 0:
            case 1:
                mBinding.btnLeft.setVisibility(View.VISIBLE);
                mBinding.btnRight.setVisibility(View.GONE);
                break;
            case 2:
                mBinding.btnLeft.setVisibility(View.GONE);
                mBinding.btnRight.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void onIndexSelected(ContractBean bean) {
        // Picking the contract already shown is ignored.
        if(mContractBean!=null && mContractBean.getTradeCode().equals(bean.getTradeCode())){
            return;
        }
        int selectedPos = -1;
        // Flags every member with the picked trade code and clears the rest; the last match
        // becomes current. Example: in [A,B,C] with A current, picking C flags C, scrolls to 2,
        // sets title C and requests C's members. With no match, all flags are cleared, but the
        // title and request keep the previous contract.
        for(int i = 0;i<groups.size();i++){
            if(groups.get(i).getTradeCode().equals(bean.getTradeCode())){
                groups.get(i).setSelected(true);
                selectedPos = i;
                mContractBean = groups.get(i);
            }else {
                groups.get(i).setSelected(false);
            }
        }
        levelAdapter.setListData(groups);
        if(selectedPos!=-1){
            mBinding.rvPlateContent.scrollToPosition(selectedPos);
        }
        mBinding.tabBar.tvTitle.setText(mContractBean.getCodeName());
        getPlateGroupMember();

    }

    /**
     * Only starts the manager's lookup for the current contract's members; nothing is returned
     * here.
     */
    public void getPlateGroupMember() {
        if (mContractBean != null) {
            TBPlateGroupManager.getInstance().getIndexMember(mContractBean.getTradeCode());
        }
    }



    @Subscribe
    public void HandsViewChangeEventSubscribe(HandsViewChangeEvent message){
        // Applies the new view type to the buttons right away.
        mSingleViewType = message.getViewType();
        initSingleViewType();
    }

    /**
     * Returns the contract currently shown, which onIndexSelected replaces on each new pick.
     */
    public ContractBean getParentContractBean(){
        return mContractBean;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flags set in onCreate and onIndexSelected so they don't stay on the member
        // list taken from TBPlateGroupManager after this fragment is gone.
        for(int i = 0;i<groups.size();i++){
            groups.get(i).setSelected(false);
        }
    }
}
