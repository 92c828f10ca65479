/*
 * Shows one ranked member's rows of CompareBean data for a chosen date, with a long side and a
 * short side that a radio group switches between, plus sort controls. refreshViewData sends two
 * requests through MsgDispatcher, one per side, built from the selected rank, the parent's date
 * and a day count. Each CompareCompanyResult that comes back over RxBus refills one side's list,
 * then loadDataByCode asks for names by member code. The matching ProfitLossContractResult writes
 * the names, sorts that side and hands the displayed side to the adapter. initView must run before
 * any reply or click, because it creates the lists, the adapter, the dialog and both
 * subscriptions; onDestroyView saves the rank and ends the subscriptions.
 */
package com.garriro.tbapp.view.fragment.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.CompareCompanyInfoAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentBandsCompareChildCompanyBinding;
import com.garriro.tbapp.model.bean.CompareBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.CompareCompanyResult;
import com.garriro.tbapp.network.response.ProfitLossContractResult;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.view.dialog.CompareCompanySelectorDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * Must be a child of BandsCompareFragment, because refreshViewData and the time click cast
 * getParentFragment() to that type.
 */
public class BandsCompareChildCompanyFragment extends BaseContentFragment implements View.OnClickListener {
    private FragmentBandsCompareChildCompanyBinding mBinding;
    /**
     * After initView these lists are only cleared, refilled and sorted in place, never reassigned,
     * so every setCompareDataList call passes the same two list objects.
     */
    private List<CompareBean> longDataList;
    private List<CompareBean> shortDataList;
    /**
     * Rank chosen in the selector dialog, loaded from and saved to the preference key
     * compareCompany with 3 as the default; refreshViewData maps 1, 2, 4 and 5 to their own
     * targets and any other value to the rank 3 targets.
     */
    private int companyType;
    /**
     * Starts false, so the long list is shown until rbShort is checked.
     */
    private boolean isShort;
    /**
     * Date of the last request, which lets refreshViewData(true) skip repeating a request for the
     * same date.
     */
    private long mCurrentTimeLong;
    private CompareCompanySelectorDialogFragment typeDialogFragment;
    /**
     * True means the next rlTotalNum result is descending by absolute net value with the down
     * icon; rlTotalNum toggles it, and tvTable and rlChange reset it.
     */
    private boolean totalSortUp;//总市值排序
    private boolean changeSortUp;//增减排序
    /**
     * Sent as "before"; it starts at 1 and changes only when editDay holds a number no larger than
     * 730.
     */
    private int beforeDay = 1;
    private Subscription mCompareCompanyResultSubscription;
    private Subscription mCompanyResultSubscription;
    /**
     * Order of each side at the moment its names were requested; handlerProfitContractResult
     * writes names by position through these rather than through the live lists, which clicks may
     * have resorted.
     */
    private List<CompareBean> mShortRequestList = new ArrayList<>();
    private List<CompareBean> mLongRequestList = new ArrayList<>();

    private CompareCompanyInfoAdapter mInfoAdapter;

    public static BandsCompareChildCompanyFragment newInstance() {
        Bundle args = new Bundle();
        BandsCompareChildCompanyFragment fragment = new BandsCompareChildCompanyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentBandsCompareChildCompanyBinding.inflate(inflater,container,false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Created before the adapter so the adapter is built around longDataList; the result
        // handlers later fill these same objects.
        longDataList = new ArrayList<>();
        shortDataList = new ArrayList<>();

        totalSortUp = true;
        changeSortUp = false;
        // Read before changeCompanyView so the label shows the saved rank.
        companyType = SharedPreferenceHelper.getInt("compareCompany",3);
        changeCompanyView();
        typeDialogFragment = CompareCompanySelectorDialogFragment.newInstance();
        typeDialogFragment.setCompanySelectorCallBack(new CompareCompanySelectorDialogFragment.CompanySelectorCallBack() {
            @Override
            public void selectedRollover(int selectedType) {
                companyType = selectedType;
                // Passing false forces new requests even when the date has not changed, since only
                // the rank did.
                refreshViewData(false);
                changeCompanyView();
                typeDialogFragment.dismiss();
            }
        });
        mInfoAdapter = new CompareCompanyInfoAdapter(longDataList);
        mBinding.rvLongShort.setAdapter(mInfoAdapter);
        mBinding.rvLongShort.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Switching sides does not sort; the chosen list is shown in whatever order it was last
        // left. An unknown id keeps isShort as it was but still redraws.
        mBinding.rgLongShort.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rbShort:
                        isShort = true;
                        break;
                    case R.id.rbLong:
                        isShort = false;
                        break;
                        default:
                            break;
                }
                changeViewData();
            }
        });
        mBinding.llTime.setOnClickListener(this);
        mBinding.llCompany.setOnClickListener(this);
        mBinding.tvTable.setOnClickListener(this);
        mBinding.rlTotalNum.setOnClickListener(this);
        mBinding.rlChange.setOnClickListener(this);

        mBinding.editDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field leaves beforeDay unchanged and sends nothing.
                if (!TextUtils.isEmpty(mBinding.editDay.getText())) {
                    int day;
                    try {
                        day = Integer.parseInt(mBinding.editDay.getText().toString());
                    } catch (NumberFormatException e) {
                        // Text that cannot be parsed, such as digits beyond int range, becomes
                        // MAX_VALUE so the range check below rejects it.
                        day = Integer.MAX_VALUE;
                    }
                    // Only values above 730 are refused: 730 is accepted, while 731 shows the
                    // toast and leaves beforeDay and the lists as they were. Every accepted edit
                    // sends both requests again, so typing 12 sends once for 1 and again for 12.
                    if (day > 730) {
                        TBToast.show("统计天数需小于两年");
                        return;
                    }
                    beforeDay = day;
                    refreshViewData(false);
                }
            }
        });
        // Replies arrive here over RxBus instead of as return values; both subscriptions stay
        // active until onDestroyView unsubscribes them.
        mCompareCompanyResultSubscription = RxBus.getInstance().toObservable(CompareCompanyResult.class).subscribe(compareCompanyResult -> {
            handlerCompanyResult(compareCompanyResult);
        });
        mCompanyResultSubscription=RxBus.getInstance().toObservable(ProfitLossContractResult.class).subscribe(profitLossContractResult -> {
            handlerProfitContractResult(profitLossContractResult);
        });

    }

    /**
     * The text depends on both isShort and companyType, so it is rebuilt after either one changes.
     */
    private void changeCompanyView(){
        String companyStr ="";
        if(isShort){
            companyStr ="净空市值第 "+companyType+" 的会员";
        } else {
            companyStr ="净多市值第 "+companyType+" 的会员";
        }
        mBinding.tvCompany.setText(companyStr);
    }

    /**
     * The side is chosen by the reply's isLong flag, not by isShort, so the side not on screen is
     * refreshed too. Nothing goes to the adapter yet; the list is shown only after the name reply
     * is handled.
     */
    private void handlerCompanyResult(CompareCompanyResult compareCompanyResult){
        if(compareCompanyResult.isLong()){
            longDataList.clear();
            longDataList.addAll(compareCompanyResult.getList());
            loadDataByCode(false);
        } else {
            shortDataList.clear();
            shortDataList.addAll(compareCompanyResult.getList());
            loadDataByCode(true);
        }
    }
    /**
     * With ifSelectData true the call returns early when the parent's date equals the last one
     * sent; with false it always sends. Example: companyType 2 gives longrank2 with type true and
     * shortrank2 with type false, while companyType 0 or 6 falls to the default and gives
     * longrank3 and shortrank3.
     */
    public void refreshViewData(boolean ifSelectData){
        long timeLong = ((BandsCompareFragment)getParentFragment()).getTimeSelected();
        if(ifSelectData&&mCurrentTimeLong==timeLong){
            return;
        }

        mBinding.tvTime.setText(DateUtils.doLong2String(timeLong,"yyyy-MM-dd"));
        mCurrentTimeLong = timeLong;
        String longType="";
        String shortType = "";
        switch (companyType){
            case 1:
                longType="longrank1";
                shortType="shortrank1";
                break;
            case 2:
                longType="longrank2";
                shortType="shortrank2";
                break;
            case 4:
                longType="longrank4";
                shortType="shortrank4";
                break;
            case 5:
                longType="longrank5";
                shortType="shortrank5";
                break;
                default:
                    longType="longrank3";
                    shortType="shortrank3";
                    break;
        }
        Map<String,Object> params = new HashMap<>();
        // The selected time is multiplied by 1,000,000 before sending; both requests carry the
        // same time and the same before count.
        params.put("time",timeLong*1000000);
        params.put("tgt",longType);
        params.put("type",true);
        params.put("before",beforeDay);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_LONG_SHORT_BY_COMPANY,params);
        Map<String,Object> params2 = new HashMap<>();
        params2.put("type",false);
        params2.put("tgt",shortType);
        params2.put("time",timeLong*1000000);
        params2.put("before",beforeDay);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_LONG_SHORT_BY_COMPANY,params2);

    }

    private void changeViewData(){
        if(isShort){
            mBinding.tvTotalNum.setText("净空市值");
            mBinding.tvChange.setText("净空增减");
            mInfoAdapter.setCompareDataList(shortDataList,false);
        } else {
            mBinding.tvTotalNum.setText("净多市值");
            mBinding.tvChange.setText("净多增减");
            mInfoAdapter.setCompareDataList(longDataList,true);
        }
        changeCompanyView();
    }
    /**
     * 根据会员代码批量获取所有品种代码
     */
    private void loadDataByCode(boolean isShort){
        // The snapshot is a new ArrayList holding the same bean objects, so names written through
        // it reach the displayed rows. Codes are sent in list order, and the reply is matched
        // against that order. Only the latest snapshot per side is kept, so a newer
        // CompareCompanyResult replaces it before an older name reply is handled.
        List<String> memberCodes = new ArrayList<>();
       if(isShort){
           mShortRequestList = new ArrayList<>(shortDataList);
           for(CompareBean compareBean :shortDataList){
               memberCodes.add(compareBean.getCode());
           }
       } else {
           mLongRequestList = new ArrayList<>(longDataList);
           for(CompareBean compareBean :longDataList){
               memberCodes.add(compareBean.getCode());
           }
       }
       Map<String,Object> params =new HashMap<>();
        params.put("tgt",memberCodes);
        // handlerProfitContractResult routes replies by comparing their request type with these
        // two strings.
        params.put("type",isShort?"companyShort":"companyLong");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PROFIT_LOSS_GET_CODE_PROP_SNAP,params);
    }

    /**
     * Names are copied by position onto the beans in the order they were requested, and only when
     * the reply has exactly as many items as that request. Otherwise names stay as they were.
     * Sorting in between does not move names onto the wrong rows.
     */
    private void handlerProfitContractResult(ProfitLossContractResult contractResult){
        // A request type that matches neither string changes no list, but the displayed side is
        // still pushed to the adapter below.
        if(contractResult.getRequestType().equals("companyShort")){
            if(contractResult.getData().size()==mShortRequestList.size()){
                for(int i=0;i<mShortRequestList.size();i++){
                    mShortRequestList.get(i).setCodeName(contractResult.getData().get(i).getCodeName());
                }
            }
            // The short side is ordered ascending by signed net value, so 5, -50 and -10 become
            // -50, -10, 5. The sort runs even when the size check above failed.
            Collections.sort(shortDataList, new Comparator<CompareBean>() {
                @Override
                public int compare(CompareBean o1, CompareBean o2) {
                    return Double.compare(o1.getNetLong(), o2.getNetLong());
                }
            });
        }

        if(contractResult.getRequestType().equals("companyLong")){
            if(contractResult.getData().size()==mLongRequestList.size()){
                for(int i=0;i<mLongRequestList.size();i++){
                    mLongRequestList.get(i).setCodeName(contractResult.getData().get(i).getCodeName());
                }
            }
            Collections.sort(longDataList, new Comparator<CompareBean>() {
                @Override
                public int compare(CompareBean o1, CompareBean o2) {
                    // Descending by absolute value: 30, -80 and -10 become -80, 30, -10.
                    return Double.compare(Math.abs(o2.getNetLong()), Math.abs(o1.getNetLong()));
                }
            });
        }
        // Pushes whichever side is displayed, which may not be the side this reply was for.
        if(isShort){
            mInfoAdapter.setCompareDataList(shortDataList,false);
        } else {
            mInfoAdapter.setCompareDataList(longDataList,true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.llTime:
                ((BandsCompareFragment)getParentFragment()).showSelectTimeDialog();
                break;
            case R.id.llCompany:
                // Skips show() while the dialog is already added, because the fragment manager
                // throws if the same fragment is added twice.
                if(!typeDialogFragment.isAdded()){
                    typeDialogFragment.show(_mActivity.getSupportFragmentManager(), CompareCompanySelectorDialogFragment.class.getSimpleName());
                }
                break;
            case  R.id.tvTable:
                // Restores the default view: descending absolute net value, with both toggles
                // reset so the next rlTotalNum click switches to ascending.
                mBinding.tvTable.setText("品种");
                mBinding.tvTable.setSelected(false);
                mBinding.imgTotalNumSortType.setVisibility(View.VISIBLE);
                mBinding.imgChangeSortType.setVisibility(View.GONE);
                totalSortUp = true;
                changeSortUp = false;
                mBinding.imgTotalNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                if(isShort){
                    Collections.sort(shortDataList, new Comparator<CompareBean>() {
                        @Override
                        public int compare(CompareBean o1, CompareBean o2) {
                            return Double.compare(Math.abs(o2.getNetLong()), Math.abs(o1.getNetLong()));
                        }
                    });
                    mInfoAdapter.setCompareDataList(shortDataList,false);
                } else {
                    Collections.sort(longDataList, new Comparator<CompareBean>() {
                        @Override
                        public int compare(CompareBean o1, CompareBean o2) {
                            return Double.compare(Math.abs(o2.getNetLong()), Math.abs(o1.getNetLong()));
                        }
                    });
                    mInfoAdapter.setCompareDataList(longDataList,true);
                }
                break;
            case R.id.rlTotalNum:
                mBinding.tvTable.setText("恢复默认");
                mBinding.tvTable.setSelected(true);
                mBinding.imgTotalNumSortType.setVisibility(View.VISIBLE);
                mBinding.imgChangeSortType.setVisibility(View.GONE);
                // From the initial true, the first click gives false, which means ascending
                // absolute order with the up icon, and the next click gives descending. rlChange
                // sets this to false, so the first rlTotalNum click after it sorts descending.
                totalSortUp =!totalSortUp;
                changeSortUp = false;
                if (isShort){
                    if(totalSortUp){
                        mBinding.imgTotalNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                        Collections.sort(shortDataList, new Comparator<CompareBean>() {
                            @Override
                            public int compare(CompareBean o1, CompareBean o2) {
                                return Double.compare(Math.abs(o2.getNetLong()), Math.abs(o1.getNetLong()));
                            }
                        });
                    } else {
                        mBinding.imgTotalNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                        Collections.sort(shortDataList, new Comparator<CompareBean>() {
                            @Override
                            public int compare(CompareBean o1, CompareBean o2) {
                                return Double.compare(Math.abs(o1.getNetLong()), Math.abs(o2.getNetLong()));
                            }
                        });
                    }
                    mInfoAdapter.setCompareDataList(shortDataList,false);
                } else {
                    if(totalSortUp){
                        mBinding.imgTotalNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                        Collections.sort(longDataList, new Comparator<CompareBean>() {
                            @Override
                            public int compare(CompareBean o1, CompareBean o2) {
                                return Double.compare(Math.abs(o2.getNetLong()), Math.abs(o1.getNetLong()));
                            }
                        });
                    } else {
                        mBinding.imgTotalNumSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                        Collections.sort(longDataList, new Comparator<CompareBean>() {
                            @Override
                            public int compare(CompareBean o1, CompareBean o2) {
                                return Double.compare(Math.abs(o1.getNetLong()), Math.abs(o2.getNetLong()));
                            }
                        });
                    }
                    mInfoAdapter.setCompareDataList(longDataList,true);
                }
                break;
            case R.id.rlChange:
                mBinding.tvTable.setText("恢复默认");
                mBinding.tvTable.setSelected(true);
                mBinding.imgTotalNumSortType.setVisibility(View.GONE);
                mBinding.imgChangeSortType.setVisibility(View.VISIBLE);
                // changeSortUp starts false, so the first click sorts by signed change descending
                // with the down icon and the second click ascending. Example: 3, -7 and 1 become
                // 3, 1, -7 and then -7, 1, 3.
                totalSortUp =false;
                changeSortUp = !changeSortUp;
                if(isShort){
                    if(changeSortUp){
                        mBinding.imgChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                        Collections.sort(shortDataList, new Comparator<CompareBean>() {
                            @Override
                            public int compare(CompareBean o1, CompareBean o2) {
                                return Double.compare(o2.getNetLongChange(), o1.getNetLongChange());
                            }
                        });
                    } else {
                        mBinding.imgChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                        Collections.sort(shortDataList, new Comparator<CompareBean>() {
                            @Override
                            public int compare(CompareBean o1, CompareBean o2) {
                                return Double.compare(o1.getNetLongChange(), o2.getNetLongChange());
                            }
                        });
                    }
                    mInfoAdapter.setCompareDataList(shortDataList,false);
                } else {
                    if(changeSortUp){
                        mBinding.imgChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                        Collections.sort(longDataList, new Comparator<CompareBean>() {
                            @Override
                            public int compare(CompareBean o1, CompareBean o2) {
                                return Double.compare(o2.getNetLongChange(), o1.getNetLongChange());
                            }
                        });
                    } else {
                        mBinding.imgChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                        Collections.sort(longDataList, new Comparator<CompareBean>() {
                            @Override
                            public int compare(CompareBean o1, CompareBean o2) {
                                return Double.compare(o1.getNetLongChange(), o2.getNetLongChange());
                            }
                        });
                    }
                    mInfoAdapter.setCompareDataList(longDataList,true);
                }
                break;
                default:
                    break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The result handlers use only the lists and the adapter, never mBinding. The rank saved
        // here is what initView reads the next time the view is created.
        mBinding = null;
        SharedPreferenceHelper.putInt("compareCompany",companyType);
        RxBus.getInstance().UnSubscribe(mCompareCompanyResultSubscription,mCompanyResultSubscription);
    }
}
