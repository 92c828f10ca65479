/*
 * Shows a profit-and-loss screen with a date-range header and two tabbed child lists, one for
 * contracts (index 0) and one for companies (index 1). intiTimeLong picks the starting end date
 * from the current time and weekday, and the calendar dialog can change it later. The start date
 * is always found by counting beforeDay days back from the end date through
 * VipBrokerManager.getBeforeDay. The editDay field sets beforeDay. Each date or day-count change
 * calls refreshViewData, which reads the current contract and broker from the hosting
 * MembershipPositionActivity, relabels the header for the active tab and tells both children to
 * refresh. The radio group swaps the visible child through showHideView, and the range is exposed
 * through public getters.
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

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentBandsProfitLossBinding;
import com.garriro.tbapp.model.VipBrokerManager;
import com.garriro.tbapp.model.bean.VipBrokerBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.view.activity.MembershipPositionActivity;
import com.garriro.tbapp.view.dialog.CalendarSelectorDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.Calendar;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * 带单盈亏 页面
 */

public class BandsProfitLossFragment extends BaseContentFragment implements View.OnClickListener {


    private FragmentBandsProfitLossBinding mBinding;

    /**
     * Slot 0 holds the contract child and slot 1 the company child, matching the indexes that
     * showHideView and the radio buttons use.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];

    /**
     * Starts at 0, which matches loadMultipleRootFragment showing slot 0 first.
     */
    private int currentSelectedIndex;

    private ContractBean mSelectedContractBean;

    private VipBrokerBean mSelectedBrokerBean;
    /**
     * The dialog is built once in initView and receives the endTimeLong current at that moment, so
     * later date changes do not update its starting value.
     */
    private CalendarSelectorDialogFragment timeStartDialogFragment;
    /**
     * Millisecond bounds of the range. Both are parsed from date-only strings, so each falls at
     * the start of its day.
     */
    private long startTimeLong;
    private long endTimeLong;
    /**
     * Number of days counted back from the end date to get the start date. It is replaced only
     * when editDay holds a value of 100 or less.
     */
    private int beforeDay = 1;

    public long getEndTimeLong() {
        return endTimeLong;
    }

    public int getBeforeDay() {
        return beforeDay;
    }

    public static BandsProfitLossFragment newInstance() {
        Bundle args = new Bundle();

        BandsProfitLossFragment fragment = new BandsProfitLossFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentBandsProfitLossBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Must run before the dialog is built, because the dialog's constructor takes endTimeLong.
        intiTimeLong();
        // If the contract child already exists in the fragment manager, both children are reused
        // rather than loaded again. Loading new ones would stack duplicate fragments in
        // fmChildContent.
        SupportFragment rankingFragment = findFragment(BandsProfitLossChildContractFragment.class);
        if (rankingFragment == null) {
            mFragments[0] = BandsProfitLossChildContractFragment.newInstance();
            mFragments[1] = BandsProfitLossChildCompanyFragment.newInstance();
            loadMultipleRootFragment(R.id.fmChildContent, 0, mFragments[0], mFragments[1]);
        } else {
            mFragments[0] = findFragment(BandsProfitLossChildContractFragment.class);
            mFragments[1] = findFragment(BandsProfitLossChildCompanyFragment.class);
        }
        mBinding.llTime.setOnClickListener(this);
        mBinding.llContract.setOnClickListener(this);
        mBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbContract:
                        showHideView(0);
                        break;
                    case R.id.rbCompany:
                        showHideView(1);
                        break;
                    default:
                        break;
                }
            }
        });
        timeStartDialogFragment = CalendarSelectorDialogFragment.newInstance(true,endTimeLong,"");
        timeStartDialogFragment.setTimeSelectorCallBack(new CalendarSelectorDialogFragment.ITimeSelectorCallBack() {
            @Override
            public void timeSelector(int year, int month, int day) {
                Calendar calendar = Calendar.getInstance();
                // Hours, minutes and seconds are zeroed so the formatted text holds only the
                // picked date.
                calendar.set(year, month, day,0,0,0);
                String timeStr = DateUtils.DateToString(calendar.getTime(), "yyyy-MM-dd");
                mBinding.tvTime.setText(timeStr);
                // A picked date moves the end, and startTimeLong is counted back beforeDay days
                // from it.
                endTimeLong = DateUtils.stringDateToLong(mBinding.tvTime.getText().toString(), "yyyy-MM-dd");
                // The end date goes to getBeforeDay as a yyyyMMdd integer, and a yyyyMMdd string
                // comes back. That string is parsed into startTimeLong, so the start always trails
                // the end by beforeDay days.
                String timeBefore = VipBrokerManager.getInstance().getBeforeDay(Integer.parseInt(DateUtils.doLong2String(endTimeLong, "yyyyMMdd")), beforeDay);
                startTimeLong = DateUtils.dateToLong(timeBefore, "yyyyMMdd");
                refreshViewData(false);
            }

            @Override
            public void rangTimeSelector(Long firstDay, long lastDay) {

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
                // An empty field only logs and keeps the previous beforeDay and range.
                if (TextUtils.isEmpty(mBinding.editDay.getText())) {
                    Logger.i(">>>-==", "当前没有输入");
                } else {
                    Logger.i(">>>-==", "当前有输入");
                    int day;
                    try {
                        day = Integer.parseInt(mBinding.editDay.getText().toString());
                    } catch (NumberFormatException e) {
                        // Text that is not an integer becomes Integer.MAX_VALUE, so it falls into
                        // the over-100 branch and shows the toast instead of being used.
                        day = Integer.MAX_VALUE;
                    }
                    if (day > 100) {
                        TBToast.show("统计天数需小于100");
                    } else {
                        // Same start-date derivation as in timeSelector and intiTimeLong, using
                        // the new day count against the unchanged end date.
                        beforeDay = day;
                        String timeBefore = VipBrokerManager.getInstance().getBeforeDay(Integer.parseInt(DateUtils.doLong2String(endTimeLong, "yyyyMMdd")), beforeDay);
                        startTimeLong = DateUtils.dateToLong(timeBefore, "yyyyMMdd");
                        refreshViewData(false);
                    }
                }
            }
        });
    }

    /**
     * Chooses the default end date. After 15:30:30 a weekday keeps today, Sunday (DAY_OF_WEEK 1)
     * goes back two days and Saturday (7) goes back one. Until 15:30:30 Sunday goes back two days,
     * Monday (2) goes back three and every other day goes back one. For example, Monday morning
     * minus 259200000 ms (three days) lands on Friday.
     */
    private void intiTimeLong() {
        Calendar today = Calendar.getInstance();
        int weekDay = today.get(Calendar.DAY_OF_WEEK);
        long timeToday = today.getTimeInMillis();
        long timeLong;
        String time = DateUtils.doLong2String(timeToday, "yyyy-MM-dd");
        long newTimeLong = DateUtils.dateToLong(time + " 15:30:30", "yyyy-MM-dd HH:mm:ss");
        // The cutoff is today's date joined with the fixed time 15:30:30 and parsed back to
        // milliseconds.
        if (timeToday > newTimeLong) {
            switch (weekDay) {
                case 1:
                    timeLong = timeToday - 172800000;
                    break;
                case 7:
                    timeLong = timeToday - 86400000;
                    break;
                default:
                    timeLong = timeToday;
                    break;
            }
        } else {
            switch (weekDay) {
                case 1:
                    timeLong = timeToday - 172800000;
                    break;
                case 2:
                    timeLong = timeToday - 259200000;
                    break;
                default:
                    //减去1天的时间量
                    timeLong = timeToday - 86400000;
                    break;
            }
        }
        // The date is shown first and then parsed back from the label, which sets endTimeLong to
        // the start of that day rather than the current time.
        mBinding.tvTime.setText(DateUtils.doLong2String(timeLong, "yyyy-MM-dd"));
        endTimeLong = DateUtils.stringDateToLong(mBinding.tvTime.getText().toString(), "yyyy-MM-dd");
        String timeBefore = VipBrokerManager.getInstance().getBeforeDay(Integer.parseInt(DateUtils.doLong2String(endTimeLong, "yyyyMMdd")), beforeDay);
        startTimeLong = DateUtils.dateToLong(timeBefore, "yyyyMMdd");
    }


    public ContractBean getSelectedContractBean() {
        return mSelectedContractBean;
    }

    public VipBrokerBean getSelectedBrokerBean() {
        return mSelectedBrokerBean;
    }


    /**
     * The hosting activity must be a MembershipPositionActivity, because both selections are read
     * from it by cast. Only the active tab's label is updated, but both children are refreshed
     * whichever tab is shown.
     */
    public void refreshViewData(boolean isSelected) {
        mSelectedContractBean = ((MembershipPositionActivity) getActivity()).getSelectedContractBean();
        if (currentSelectedIndex == 0) {
            // Contract names containing "指数" are shown with that text replaced by "汇总".
            // showHideView applies the same rule.
            if (mSelectedContractBean.getCodeName().contains("指数")) {
                mBinding.tvContract.setText(mSelectedContractBean.getCodeName().replace("指数", "汇总"));
            } else {
                mBinding.tvContract.setText(mSelectedContractBean.getCodeName());
            }
        }
        mSelectedBrokerBean = ((MembershipPositionActivity) getActivity()).getSelectedViewBrokerBean();
        if (currentSelectedIndex == 1) {
            mBinding.tvContract.setText(mSelectedBrokerBean.getName());
        }
        ((BandsProfitLossChildContractFragment) mFragments[0]).refreshData(isSelected);
        ((BandsProfitLossChildCompanyFragment) mFragments[1]).refreshData(isSelected);
    }

    /**
     * Selecting the tab that is already shown does nothing. Otherwise the header label switches to
     * the cached contract or broker, or to "-" when none has been cached yet.
     */
    private void showHideView(int index) {
        if (currentSelectedIndex == index) {
            return;
        }
        if (index == 0) {
            if (mSelectedContractBean != null) {
                if (mSelectedContractBean.getCodeName().contains("指数")) {
                    mBinding.tvContract.setText(mSelectedContractBean.getCodeName().replace("指数", "汇总"));
                } else {
                    mBinding.tvContract.setText(mSelectedContractBean.getCodeName());
                }
            } else {
                mBinding.tvContract.setText("-");
            }
        } else {
            if (mSelectedBrokerBean != null) {
                mBinding.tvContract.setText(mSelectedBrokerBean.getName());
            } else {
                mBinding.tvContract.setText("-");
            }
        }
        // currentSelectedIndex is updated only after this call, because it still names the
        // fragment to hide.
        showHideFragment(mFragments[index], mFragments[currentSelectedIndex]);
        currentSelectedIndex = index;
    }

    public long getStartTime() {
        return startTimeLong;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view, so view access after this point would fail until
        // the view is created again.
        mBinding = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The contract row opens the contract picker on tab 0 and the broker picker on tab 1.
            case R.id.llContract:
                if (currentSelectedIndex == 0) {
                    ((MembershipPositionActivity) getActivity()).toSelectedContract();
                } else {
                    ((MembershipPositionActivity) getActivity()).toSelectedBroker();
                }
                break;
            case R.id.llTime:
                // The isAdded check keeps repeated taps from showing the same dialog instance
                // twice.
                if (!timeStartDialogFragment.isAdded()) {
                    timeStartDialogFragment.show(_mActivity.getSupportFragmentManager(), CalendarSelectorDialogFragment.class.getName());
                }
                break;
            default:
                break;
        }
    }
}
