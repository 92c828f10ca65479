/*
 * Shows per-contract position totals for the selected date and member cutoff, in a sortable table
 * and a chart list that share one row list. Loading takes two message rounds. First,
 * refreshViewData sends a request built from the parent's date, the cutoff and the day count, and
 * the CompareContractResult that comes back on RxBus refills dataList. Then loadDataByCode asks
 * for each row's contract details, and the matching ProfitLossContractResult sets names and net
 * figures, sorts by absolute net value and pushes rows to both adapters. Header clicks re-sort
 * dataList in place, and the parent must be a BandsCompareFragment because the date and the date
 * dialog come from it.
 */
package com.garriro.tbapp.view.fragment.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.CompareContractCharInfoAdapter;
import com.garriro.tbapp.adapter.CompareContractInfoAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentBandsCompareContractChildBinding;
import com.garriro.tbapp.model.bean.CompareBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.CompareContractResult;
import com.garriro.tbapp.network.response.ProfitLossContractResult;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.view.dialog.CompareContractSelectorDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class BandsCompareContractChildFragment extends BaseContentFragment implements View.OnClickListener {
    private FragmentBandsCompareContractChildBinding mBinding;
    // 记录当前移动过的距离
    private int topDistance;
    // 合约更改标志
    private int contractType;
    private CompareContractSelectorDialogFragment selectorDialogFragment;
    /**
     * Created once in initView and handed to both adapters, then cleared and refilled in place, so
     * the adapters keep seeing the current rows.
     */
    private List<CompareBean> dataList;
    // 请求合约信息时的行顺序
    private List<CompareBean> requestedList = new ArrayList<>();
    private CompareContractInfoAdapter compareContractInfoAdapter;
    private CompareContractCharInfoAdapter compareContractCharInfoAdapter;
    // 点击查看更多
    private boolean isOpen;
    // 排序标志位
    private boolean longSortUp;
    /**
     * As with longSortUp, a true flag means its column is sorted descending with the down icon;
     * every header click clears the other three flags, so at most one is ever true.
     */
    private boolean shortSortUp;
    private boolean netSortUp;
    private boolean netChangeSortUp;
    // 统计天数
    private int beforeDay = 1;

    /**
     * Date of the last request sent by refreshViewData; a later call with isSelected true and this
     * same date is skipped.
     */
    private long mCurrentTimeLong;
    public static BandsCompareContractChildFragment newInstance() {
        Bundle args = new Bundle();
        BandsCompareContractChildFragment fragment = new BandsCompareContractChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both subscriptions are made in initView and released together in onDestroyView.
     */
    private Subscription mCompareContractResultSubscription;
    private Subscription mContractResultSubscription;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentBandsCompareContractChildBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // The cutoff saved by onDestroyView is restored here; 3 is used when nothing has been
        // saved yet.
        contractType = SharedPreferenceHelper.getInt("compareContract", 3);
        String top = "持仓排名前 "+ contractType + " 位的会员汇总";
        mBinding.tvContract.setText(top);
        // Start with the net column as the active descending sort, which matches the order
        // handlerProfitContractResult applies after every load.
        netSortUp = true;
        longSortUp = false;
        shortSortUp = false;
        netChangeSortUp = false;
        selectorDialogFragment = CompareContractSelectorDialogFragment.newInstance();
        selectorDialogFragment.setCompanySelectorCallBack(new CompareContractSelectorDialogFragment.CompanySelectorCallBack() {
            @Override
            public void selectedRollover(int contractType) {
                BandsCompareContractChildFragment.this.contractType = contractType;
                String top = "持仓排名前 " + BandsCompareContractChildFragment.this.contractType + " 位的会员汇总";
                mBinding.tvContract.setText(top);
                // Passing false forces a new request even though the date has not changed, so the
                // new cutoff takes effect at once.
                refreshViewData(false);
                selectorDialogFragment.dismiss();
            }
        });

        dataList = new ArrayList<>();
        mBinding.llContract.setOnClickListener(this);
        mBinding.llTime.setOnClickListener(this);
        mBinding.tvTable.setOnClickListener(this);
        mBinding.rlNetLong.setOnClickListener(this);
        mBinding.rlNetLongChange.setOnClickListener(this);
        mBinding.rlNetShort.setOnClickListener(this);
        mBinding.rlNetShortChange.setOnClickListener(this);
        mBinding.rlNet.setOnClickListener(this);
        mBinding.rlNetChange.setOnClickListener(this);
        // Both adapters get the same dataList instance, so an in-place sort or refill changes what
        // each one holds.
        compareContractInfoAdapter = new CompareContractInfoAdapter(dataList);
        mBinding.rvLongShort.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvLongShort.setAdapter(compareContractInfoAdapter);

        // The "more" callback switches the chart between all rows and the first ten.
        compareContractCharInfoAdapter = new CompareContractCharInfoAdapter(dataList, new CompareContractCharInfoAdapter.ItemClickedListener() {
            @Override
            public void onMoreClicked() {
                // subList(0, 10) needs at least ten rows. The chart gets a copy of them, so later
                // sorts and refills of dataList do not change its rows.
                isOpen=!isOpen;
                if (isOpen) {
                    compareContractCharInfoAdapter.setCompareCharList(dataList);
                } else {
                    // 必要项 去除item后页面会跳动，需要手动固定公共列的位置
                    compareContractCharInfoAdapter.setCompareCharList(new ArrayList<>(dataList.subList(0, 10)));
                    mBinding.fixScroll.smoothScrollTo(0,0);
                }
            }
        });
        mBinding.rvContractChar.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvContractChar.setAdapter(compareContractCharInfoAdapter);
        mBinding.fixScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });

        mBinding.editDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves beforeDay as it was and sends nothing.
                if (!TextUtils.isEmpty(mBinding.editDay.getText())) {
                    int daynum;
                    try {
                        daynum = Integer.parseInt(mBinding.editDay.getText().toString());
                    } catch (NumberFormatException e) {
                        // Text that Integer.parseInt rejects, such as a number beyond int range,
                        // becomes MAX_VALUE so the check below turns it down.
                        daynum = Integer.MAX_VALUE;
                    }
                    // 730 is still accepted, while 731 shows the toast and keeps the previous
                    // beforeDay without reloading. Every accepted edit reloads, so typing 30 sends
                    // one request for 3 and then another for 30.
                    if (daynum >730 ) {
                        TBToast.show("统计天数需小于两年");
                    } else {
                        beforeDay = daynum;
                        refreshViewData(false);
                    }

                }
            }
        });
        // Replies come back through RxBus; the method references route them to the handlers of
        // this instance.
        mCompareContractResultSubscription = RxBus.getInstance().toObservable(CompareContractResult.class)
                .subscribe(this::handlerCompareContractResult);
        mContractResultSubscription = RxBus.getInstance().toObservable(ProfitLossContractResult.class)
                .subscribe(this::handlerProfitContractResult);
    }

    /**
     * With isSelected true the call is skipped when the date equals the last one sent; with false
     * it always sends.
     */
    public void refreshViewData(boolean isSelected) {
        // The cast requires the parent to be a BandsCompareFragment.
        long timeLong = ((BandsCompareFragment) getParentFragment()).getTimeSelected();
        if (isSelected && mCurrentTimeLong == timeLong) {
            return;
        }
        mCurrentTimeLong = timeLong;
        mBinding.tvTime.setText(DateUtils.doLong2String(timeLong, "yyyy-MM-dd"));
        String tgt_str = "";
        // Only cutoffs 1, 3, 5 and 10 map to a target; any other value sends an empty tgt.
        switch (contractType) {
            case 1:
                tgt_str = "top1";
                break;
            case 3:
                tgt_str = "top3";
                break;
            case 5:
                tgt_str = "top5";
                break;
            case 10:
                tgt_str = "top10";
                break;
            default:
                break;
        }
        Map<String, Object> map = new HashMap<>();
        // The date is multiplied by 1,000,000, so 1,700,000,000,000 becomes 1.7e18, which still
        // fits in a long; inputs above about 9.22e12 would overflow.
        map.put("time", timeLong * 1000000);
        map.put("tgt", tgt_str);
        map.put("before", beforeDay);
        // The reply arrives as a CompareContractResult and is handled by
        // handlerCompareContractResult.
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_COMPARE_BY_CONTRACT, map);

    }

    // 根据dataList 拼接code，去加载合约信息
    private void loadDataByCode() {
        // Codes go out in dataList order. handlerProfitContractResult pairs the reply by index
        // with requestedList, a copy taken here, so later sorts of dataList do not shift it.
        requestedList = new ArrayList<>(dataList);
        // Codes are collected in row order, so reply entry i belongs to row i.
        List<String> tgt = new ArrayList<>();
        // 将CompareBean中的code提取出来
        for (CompareBean mCompareBean : dataList) {
            tgt.add(mCompareBean.getCode());
        }
        Map<String, Object> map = new HashMap<>();
        map.put("tgt", tgt);
        // This tag comes back as the requestType, which lets handlerProfitContractResult ignore
        // replies to other requests of the same kind.
        map.put("type", "compareContract");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PROFIT_LOSS_GET_CODE_PROP_SNAP, map);
    }

    /**
     * Completes each requested row from the reply by position, then sorts all rows and publishes
     * them to both adapters.
     */
    private void handlerProfitContractResult(ProfitLossContractResult result) {
        // Other screens' snapshot replies travel on the same RxBus type, so anything not tagged
        // "compareContract" is ignored.
        if (!result.getRequestType().equals("compareContract")) {
            return;
        }
        // A reply whose size differs from the requested rows is dropped entirely, leaving names
        // and net values unset and the lists unrefreshed.
        if (result.getData().size() == requestedList.size()) {
            for (int i = 0; i < requestedList.size(); i++) {
                CompareBean compareBean = requestedList.get(i);
                compareBean.setCodeName(result.getData().get(i).getCodeName());
                // The rows in requestedList are the same objects as in dataList, so values set
                // here show up in dataList too.
                compareBean.setNetValue(compareBean.getNetLong() + compareBean.getNetShort());
                // Net change is flipped when the net is not positive. For example, netLong 100 and
                // netShort -150 give a net of -50. Changes of 10 and -30 sum to -20, which is
                // stored as 20. A net of exactly 0 also takes the flipped branch.
                if (compareBean.getNetLong() + compareBean.getNetShort() > 0) {
                    compareBean.setNetValueChange(compareBean.getNetLongChange() + compareBean.getNetShortChange());
                } else {
                    compareBean.setNetValueChange((compareBean.getNetLongChange() + compareBean.getNetShortChange()) * -1);
                }
            }
            // 默认按净持仓量排序
            Collections.sort(dataList, new Comparator<CompareBean>() {
                @Override
                public int compare(CompareBean o1, CompareBean o2) {
                    // Descending by absolute value, so a net of -300 comes before one of 200.
                    return Double.compare(Math.abs(o2.getNetValue()), Math.abs(o1.getNetValue()));
                }
            });
            compareContractInfoAdapter.setCompareDataList(dataList);
            // With more than ten rows and the list collapsed, the chart gets a copy of the top
            // ten. With ten or fewer rows it gets the whole list whatever isOpen is.
            if (dataList.size() > 10) {
                if (isOpen) {
                    compareContractCharInfoAdapter.setCompareCharList(dataList);
                } else {
                    compareContractCharInfoAdapter.setCompareCharList(new ArrayList<>(dataList.subList(0, 10)));
                }
            } else {
                compareContractCharInfoAdapter.setCompareCharList(dataList);
            }
        }

    }

    /**
     * Replaces the rows with the server's list for the new request; names and net figures arrive
     * later through loadDataByCode.
     */
    private void handlerCompareContractResult(CompareContractResult mResult) {
        // The refill is done in place because both adapters hold this same list instance.
        dataList.clear();
        dataList.addAll(mResult.getList());
        // With no rows, both adapters are given the empty list and the table header is hidden; no
        // detail request is sent.
        if (dataList.size() == 0) {
            compareContractInfoAdapter.setCompareDataList(dataList);
            compareContractCharInfoAdapter.setCompareCharList(dataList);
            mBinding.llTopTable.setVisibility(View.GONE);
        } else {
            mBinding.llTopTable.setVisibility(View.VISIBLE);
            loadDataByCode();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        // Saves the cutoff so that the next initView restores it.
        SharedPreferenceHelper.putInt("compareContract", contractType);
        RxBus.getInstance().UnSubscribe(mContractResultSubscription,mCompareContractResultSubscription);
    }

    @Override
    public void onClick(View v) {
        // Sort clicks reorder dataList in place and refresh only the table adapter.
        switch (v.getId()){
            case R.id.llContract:
                // The isAdded check stops a second show while the dialog is already attached.
                if (!selectorDialogFragment.isAdded()) {
                    selectorDialogFragment.show(_mActivity.getSupportFragmentManager(),
                            CompareContractSelectorDialogFragment.class.getSimpleName());
                }
                break;
            // The parent owns the calendar dialog; a date picked there returns through the
            // parent's refreshChildViewData.
            case R.id.llTime:
                ((BandsCompareFragment) getParentFragment()).showSelectTimeDialog();
                break;
            // Restores the default ordering, descending by absolute net value as after a load.
            // netSortUp is reset to true, so the next net-column click flips to ascending.
            case R.id.tvTable:
                mBinding.tvTable.setText("品种");
                mBinding.tvTable.setSelected(false);
                mBinding.imgNetLongSortType.setVisibility(View.GONE);
                mBinding.imgNetShortSortType.setVisibility(View.GONE);
                mBinding.imgNetValueSortType.setVisibility(View.VISIBLE);
                mBinding.imgNetChangeSortType.setVisibility(View.GONE);
                netSortUp = true;
                longSortUp = false;
                shortSortUp = false;
                netChangeSortUp = false;
                mBinding.imgNetValueSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                Collections.sort(dataList, new Comparator<CompareBean>() {
                    @Override
                    public int compare(CompareBean o1, CompareBean o2) {
                        return Double.compare(Math.abs(o2.getNetValue()), Math.abs(o1.getNetValue()));
                    }
                });
                compareContractInfoAdapter.setCompareDataList(dataList);
                break;
            // The first click after a reset turns longSortUp true and sorts descending by absolute
            // net long; a second click sorts ascending.
            case R.id.rlNetLong:
                mBinding.tvTable.setText("恢复默认");
                mBinding.tvTable.setSelected(true);
                mBinding.imgNetLongSortType.setVisibility(View.VISIBLE);
                mBinding.imgNetShortSortType.setVisibility(View.GONE);
                mBinding.imgNetValueSortType.setVisibility(View.GONE);
                mBinding.imgNetChangeSortType.setVisibility(View.GONE);
                netSortUp = false;
                longSortUp = !longSortUp;
                shortSortUp = false;
                netChangeSortUp = false;
                if (longSortUp) {
                    mBinding.imgNetLongSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                    // 降序排列
                    Collections.sort(dataList, new Comparator<CompareBean>() {
                        @Override
                        public int compare(CompareBean o1, CompareBean o2) {
                            return Double.compare(Math.abs(o2.getNetLong()), Math.abs(o1.getNetLong()));
                        }
                    });
                } else {
                    mBinding.imgNetLongSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                    // 升序排列
                    Collections.sort(dataList, new Comparator<CompareBean>() {
                        @Override
                        public int compare(CompareBean o1, CompareBean o2) {
                            return Double.compare(Math.abs(o1.getNetLong()), Math.abs(o2.getNetLong()));
                        }
                    });
                }
                compareContractInfoAdapter.setCompareDataList(dataList);
                break;
            // Works like the net long column, on the absolute net short value.
            case R.id.rlNetShort:
                mBinding.tvTable.setText("恢复默认");
                mBinding.tvTable.setSelected(true);
                mBinding.imgNetLongSortType.setVisibility(View.GONE);
                mBinding.imgNetShortSortType.setVisibility(View.VISIBLE);
                mBinding.imgNetValueSortType.setVisibility(View.GONE);
                mBinding.imgNetChangeSortType.setVisibility(View.GONE);
                netSortUp = false;
                longSortUp = false;
                shortSortUp = !shortSortUp;
                netChangeSortUp = false;
                if (shortSortUp) {
                    mBinding.imgNetShortSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                    // 降序排列
                    Collections.sort(dataList, new Comparator<CompareBean>() {
                        @Override
                        public int compare(CompareBean o1, CompareBean o2) {
                            return Double.compare(Math.abs(o2.getNetShort()), Math.abs(o1.getNetShort()));
                        }
                    });
                } else {
                    mBinding.imgNetShortSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                    // 升序排列
                    Collections.sort(dataList, new Comparator<CompareBean>() {
                        @Override
                        public int compare(CompareBean o1, CompareBean o2) {
                            return Double.compare(Math.abs(o1.getNetShort()), Math.abs(o2.getNetShort()));
                        }
                    });
                }
                compareContractInfoAdapter.setCompareDataList(dataList);
                break;
            // Because netSortUp is already true after a load or reset, the first click here flips
            // it and gives ascending order.
            case R.id.rlNet:
                mBinding.tvTable.setText("恢复默认");
                mBinding.tvTable.setSelected(true);

                mBinding.imgNetLongSortType.setVisibility(View.GONE);
                mBinding.imgNetShortSortType.setVisibility(View.GONE);
                mBinding.imgNetValueSortType.setVisibility(View.VISIBLE);
                mBinding.imgNetChangeSortType.setVisibility(View.GONE);
                netSortUp = !netSortUp;
                longSortUp = false;
                shortSortUp = false;
                netChangeSortUp = false;
                if (netSortUp) {
                    mBinding.imgNetValueSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                    // 降序排列 绝对值
                    Collections.sort(dataList, new Comparator<CompareBean>() {
                        @Override
                        public int compare(CompareBean o1, CompareBean o2) {
                            return Double.compare(Math.abs(o2.getNetValue()), Math.abs(o1.getNetValue()));
                        }
                    });
                } else {
                    mBinding.imgNetValueSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                    // 升序排列
                    Collections.sort(dataList, new Comparator<CompareBean>() {
                        @Override
                        public int compare(CompareBean o1, CompareBean o2) {
                            return Double.compare(Math.abs(o1.getNetValue()), Math.abs(o2.getNetValue()));
                        }
                    });
                }
                compareContractInfoAdapter.setCompareDataList(dataList);
                break;
            // Unlike the other columns, this compares signed values, so in descending order 10
            // comes before -50.
            case R.id.rlNetChange:
                mBinding.tvTable.setText("恢复默认");
                mBinding.tvTable.setSelected(true);
                mBinding.imgNetLongSortType.setVisibility(View.GONE);
                mBinding.imgNetShortSortType.setVisibility(View.GONE);
                mBinding.imgNetValueSortType.setVisibility(View.GONE);
                mBinding.imgNetChangeSortType.setVisibility(View.VISIBLE);
                netSortUp = false;
                longSortUp = false;
                shortSortUp = false;
                netChangeSortUp = !netChangeSortUp;
                if (netChangeSortUp) {
                    mBinding.imgNetChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_down));
                    // 降序排列
                    Collections.sort(dataList, new Comparator<CompareBean>() {
                        @Override
                        public int compare(CompareBean o1, CompareBean o2) {
                            return Double.compare(o2.getNetValueChange(), o1.getNetValueChange());
                        }
                    });
                } else {
                    mBinding.imgNetChangeSortType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sort_up));
                    // 升序排列
                    Collections.sort(dataList, new Comparator<CompareBean>() {
                        @Override
                        public int compare(CompareBean o1, CompareBean o2) {
                            return Double.compare(o1.getNetValueChange(), o2.getNetValueChange());
                        }
                    });
                }
                // The chart adapter is not updated here.
                compareContractInfoAdapter.setCompareDataList(dataList);
                break;
            default:
                break;
        }
    }
}
