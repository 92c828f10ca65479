/*
 * Shows four position-analysis pages in a tabbed ViewPager and keeps the broker and contract that
 * the pages display, restoring both from SharedPreferences at creation. onCreate builds the view,
 * subscribes to RxBus for BrokerInfoResult and ContractInfoResult, and asks VipBrokerManager for
 * broker, contract, exchange-group and holiday data. Selector dialogs change the broker directly,
 * or change the contract by dispatching a request whose reply arrives on the bus. Each change
 * refreshes the visible page and is written back to preferences on a ThreadManager runnable.
 * onDestroy unsubscribes both bus subscriptions.
 */
package com.garriro.tbapp.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseActivity;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.ThreadManager;
import com.garriro.tbapp.databinding.ActivityVipPositionBinding;
import com.garriro.tbapp.model.VipBrokerManager;
import com.garriro.tbapp.model.bean.ContractCodeBean;
import com.garriro.tbapp.model.bean.VipBrokerBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.BrokerInfoResult;
import com.garriro.tbapp.network.response.ContractInfoResult;
import com.garriro.tbapp.util.JsonUtil;
import com.garriro.tbapp.view.dialog.BrokerSelectorDialogFragment;
import com.garriro.tbapp.view.dialog.ContractSelectorDialogFragment;
import com.garriro.tbapp.view.fragment.main.BandsBuildingFragment;
import com.garriro.tbapp.view.fragment.main.BandsCompareFragment;
import com.garriro.tbapp.view.fragment.main.BandsProfitLossFragment;
import com.garriro.tbapp.view.fragment.main.BandsRankingFragment;
import com.garriro.tbapp.widget.ViewPagerTabIndicator;

import rx.Subscription;

public class MembershipPositionActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * View binding; set in onCreate and nulled in onDestroy, so any use after destroy would see
     * null.
     */
    private ActivityVipPositionBinding mBinding;
    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;
    private BandsRankingFragment rankingFragment;
    private BandsBuildingFragment buildingFragment;
    private BandsProfitLossFragment profitLossFragment;
    private BandsCompareFragment compareFragment;
    private BrokerSelectorDialogFragment brokerDialogFragment;
    private ContractSelectorDialogFragment contractDialogFragment;
    /**
     * Kept so onDestroy can unsubscribe it; otherwise the bus would keep calling into a finished
     * activity.
     */
    private Subscription brokerInfoSubscriber;
    private Subscription contractInfoSubscriber;

    /**
     * Index of the visible page, 0 to 3. It starts at the int default 0, which matches the first
     * page, and only onPageSelected changes it; the selection handlers use it to pick which
     * fragment to refresh.
     */
    private int mCurrentSelectedPage;
    private ContractBean mSelectedContractBean;
    private VipBrokerBean mSelectedViewBrokerBean;
    /**
     * Set only by the contract dialog callback, so saveGroupAndType writes nothing until the user
     * has picked a contract in this activity.
     */
    private String mTypeCode;
    private String mGroupCode;

    public MembershipPositionActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityVipPositionBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        // The back row is handled by onClick, which finishes the activity.
        mBinding.rlBack.setOnClickListener(this);

        // Each broker list posted on the bus is handed to VipBrokerManager and hides the progress
        // bar.
        brokerInfoSubscriber = RxBus.getInstance().toObservable(BrokerInfoResult.class).subscribe(brokerInfoResult -> {
            handlerBrokerResult(brokerInfoResult);
        });

        // The reply to the contract request made in getContractInfo arrives here and replaces the
        // selected contract.
        contractInfoSubscriber = RxBus.getInstance().toObservable(ContractInfoResult.class).subscribe(contractInfoResult -> {
            handlerContractInfoResult(contractInfoResult);
        });
        // Restoring saved selections before the manager requests keeps the manager's selected
        // contract and group/type codes set before any data comes back.
        getSaveData();
        VipBrokerManager.getInstance().getBrokerInfo();
        VipBrokerManager.getInstance().getContractMember();
        VipBrokerManager.getInstance().getExchangeGroup();
        VipBrokerManager.getInstance().getHoliday();

        // The broker dialog is created once here, unlike the contract dialog, which is created
        // lazily in toSelectedContract.
        brokerDialogFragment = BrokerSelectorDialogFragment.newInstance();
        brokerDialogFragment.setBrokerSelectorCallBack(new BrokerSelectorDialogFragment.IBrokerSelectorCallBack() {
            @Override
            public void brokerSelector(VipBrokerBean brokerBean) {
             mSelectedViewBrokerBean = brokerBean;
             // Only pages 1 and 2 are refreshed on a broker change; pages 0 and 3 are left as they
             // are.
             switch (mCurrentSelectedPage){
                 case 1:
                     buildingFragment.refreshViewData(false);
                     break;
                 case 2:
                     profitLossFragment.refreshViewData(false);
                     break;
                 default:
                     break;
             }
             // Persists the new broker off the calling thread so it is restored on the next
             // launch.
             saveBroker();
            }
        });
        // The fragments must exist before initViewPage, which adds them to the adapter in tab
        // order.
        rankingFragment = BandsRankingFragment.newInstance();
        buildingFragment = BandsBuildingFragment.newInstance();
        profitLossFragment = BandsProfitLossFragment.newInstance();
        compareFragment = BandsCompareFragment.newInstance();
        initViewPage();
    }

    /**
     * Switches between VISIBLE and GONE; with GONE the bar also takes no layout space.
     */
    public void showOrHideProgress(boolean isShow){
        if(isShow){
            mBinding.progressBar.setVisibility(View.VISIBLE);
        }else{
            mBinding.progressBar.setVisibility(View.GONE);
        }
    }

    private void getContractInfo(String tradeCode) {
        // 1062: request contract info for the given trade code
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP_MEMBER, tradeCode);
    }

    public ContractBean getSelectedContractBean() {
        return mSelectedContractBean;
    }

    /**
     * Broker and contract fall back to fixed defaults when nothing is stored. The saved broker is
     * marked selected and also handed to VipBrokerManager; the default broker is kept only in this
     * activity.
     */
    private void getSaveData(){
        String strBroker = SharedPreferenceHelper.getString("broker");
        if(strBroker!=null && !TextUtils.isEmpty(strBroker)){
             mSelectedViewBrokerBean = JsonUtil.json2Object(strBroker, VipBrokerBean.class);
             mSelectedViewBrokerBean.setSelected(true);
            VipBrokerManager.getInstance().setSelectedBroker(mSelectedViewBrokerBean);
        }else{
            mSelectedViewBrokerBean = new VipBrokerBean();
            mSelectedViewBrokerBean.setIndex(53);
            mSelectedViewBrokerBean.setName("中信期货");
            mSelectedViewBrokerBean.setPinYin("ZHONG");
            mSelectedViewBrokerBean.setSelected(true);
        }

        // Both keys are read up front. "GroupAndCode" is written only by saveGroupAndType.
        String strContract = SharedPreferenceHelper.getString("contract");
        String strGroupCodeType = SharedPreferenceHelper.getString("GroupAndCode");
        if(strContract!=null && !TextUtils.isEmpty(strContract)){
            mSelectedContractBean = JsonUtil.json2Object(strContract, ContractBean.class);
            VipBrokerManager.getInstance().setSelectedContract(mSelectedContractBean);
        }else{
            mSelectedContractBean = new ContractBean();
            mSelectedContractBean.setId(-9130585903668112518l);
            mSelectedContractBean.setCodeName("螺纹钢汇总");
            mSelectedContractBean.setTradeCode("rb999.TBFT");
            VipBrokerManager.getInstance().setSelectedContract(mSelectedContractBean);
        }

        // stored as "groupCode,typeCode"
        if(TextUtils.isEmpty(strGroupCodeType)){
            VipBrokerManager.getInstance().setGroupAndTypeCode("SHFE", "rb.SHFE.Futures");
        }else{
            // Splits at the first comma: "SHFE,rb.SHFE.Futures" gives group "SHFE" and type
            // "rb.SHFE.Futures".
            VipBrokerManager.getInstance().setGroupAndTypeCode(strGroupCodeType.substring(0, strGroupCodeType.indexOf(",")), strGroupCodeType.substring(strGroupCodeType.indexOf(",")+1));
        }
    }

    private void initViewPage(){
        // The four titles line up with the four fragments added below, in the same order.
        String[] tableTitle = {"持仓排名","建仓过程","席位盈亏","博弈结构"};
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getSupportFragmentManager(), this);
        mPageFragmentAdapter.addFragment(rankingFragment);
        mPageFragmentAdapter.addFragment(buildingFragment);
        mPageFragmentAdapter.addFragment(profitLossFragment);
        mPageFragmentAdapter.addFragment(compareFragment);
        // A limit of 4 is more than the 3 neighbours needed, so all four pages stay built while
        // swiping. Their state survives a tab switch.
        mBinding.viewPager.setOffscreenPageLimit(4);
        mBinding.viewPager.setAdapter(mPageFragmentAdapter);
        mBinding.viewPager.addOnPageChangeListener(this);
        mBinding.tableIndicator.setTabTexts(tableTitle);
        mBinding.tableIndicator.setDrawableDirection(1);
        mBinding.tableIndicator.setWithIndicator(true);
        mBinding.tableIndicator.setIndicatorGravity(1);
        // The indicator is tied to the pager before setup() so the tabs can follow page changes.
        mBinding.tableIndicator.setViewPager(mBinding.viewPager);
        mBinding.tableIndicator.setWithDivider(false);
        mBinding.tableIndicator.setup();
    }

    private void handlerBrokerResult(BrokerInfoResult brokerInfoResult){
        VipBrokerManager.getInstance().setBrokerInfoResult(brokerInfoResult.getBeans());
        mBinding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Page 3 is not refreshed here. It is refreshed only when selected, through
     * refreshChildViewData.
     */
    private void handlerContractInfoResult(ContractInfoResult contractInfoResult){
        mSelectedContractBean = contractInfoResult.getBean();
        switch (mCurrentSelectedPage){
            case 0:
                rankingFragment.refreshViewData(false);
                break;
            case 1:
                buildingFragment.refreshViewData(false);
                break;
            case 2:
                profitLossFragment.refreshViewData(false);
                break;
            default:
                break;
        }
        // The manager is updated after the fragment refresh, and saveContract runs last, so the
        // stored JSON matches the bean just received.
        VipBrokerManager.getInstance().setSelectedContract(mSelectedContractBean);
        saveContract();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    public VipBrokerBean getSelectedViewBrokerBean() {
        return mSelectedViewBrokerBean;
    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                mCurrentSelectedPage = 0;
                rankingFragment.refreshViewData(true);
                break;
            case 1:
                mCurrentSelectedPage = 1;
                buildingFragment.refreshViewData(true);
                break;
            case 2:
                mCurrentSelectedPage = 2;
                profitLossFragment.refreshViewData(true);
                break;
            case 3:
                mCurrentSelectedPage = 3;
                compareFragment.refreshChildViewData(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rlBack:
                this.finish();
                break;

        }
    }

    /**
     * isAdded() stops a second show() of the same dialog instance while it is already attached.
     */
    public void toSelectedBroker() {
        if (brokerDialogFragment != null && !brokerDialogFragment.isAdded()) {
            brokerDialogFragment.show(getSupportFragmentManager(), BrokerSelectorDialogFragment.class.getSimpleName());
        }
    }

    /**
     * The dialog and its callback are built on first use and reused afterwards.
     */
    public void toSelectedContract() {
        if(contractDialogFragment == null){
            contractDialogFragment = ContractSelectorDialogFragment.newInstance();
            contractDialogFragment.setContractSelectorCallBack(new ContractSelectorDialogFragment.IContractSelectorCallBack() {
                @Override
                public void contractSelector(ContractCodeBean beanS, String groupCode, String typeCode) {
                    // The manager gets the new group and type codes before the contract request is
                    // sent. The activity keeps its own copies for saveGroupAndType once the reply
                    // arrives.
                    VipBrokerManager.getInstance().setGroupAndTypeCode(groupCode, typeCode);
                    getContractInfo(beanS.getTradeCode());
                    mGroupCode = groupCode;
                    mTypeCode = typeCode;
                    contractDialogFragment.dismiss();
                }
            });
        }

        if ( !contractDialogFragment.isAdded()) {
            contractDialogFragment.show(getSupportFragmentManager(), ContractSelectorDialogFragment.class.getSimpleName());
        }
    }

    /**
     * Gson serializes the bean on a ThreadManager runnable, then the group/type pair is saved in
     * the same runnable. The runnable reads the field when it runs, not when it is posted.
     */
    private void saveContract(){
        if(mSelectedContractBean!=null){
            ThreadManager.postRunnable(1, new Runnable() {
                @Override
                public void run() {
                    Gson gson = new Gson();
                    String strContract= gson.toJson(mSelectedContractBean);
                    SharedPreferenceHelper.putString("contract", strContract);
                    saveGroupAndType();
                }
            });
        }
    }

    /**
     * The JSON written under "broker" is what getSaveData parses back into a VipBrokerBean on the
     * next launch.
     */
    private void saveBroker(){
        if(mSelectedViewBrokerBean!=null){
            ThreadManager.postRunnable(1, new Runnable() {
                @Override
                public void run() {
                    Gson gson = new Gson();
                    String strBroker = gson.toJson(mSelectedViewBrokerBean);
                    SharedPreferenceHelper.putString("broker", strBroker);
                }
            });
        }
    }

    /**
     * Writes "group,type", the form getSaveData splits at the first comma; skipped while mTypeCode
     * is null or empty.
     */
    private void saveGroupAndType(){
        if(!TextUtils.isEmpty(mTypeCode)){
            String strCodeType = mGroupCode+","+mTypeCode;
            SharedPreferenceHelper.putString("GroupAndCode", strCodeType);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding = null;
        // Ends both bus subscriptions made in initView so no result reaches this activity after it
        // is destroyed.
        RxBus.getInstance().UnSubscribe(brokerInfoSubscriber,contractInfoSubscriber);
    }
}
