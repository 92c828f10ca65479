/*
 * Hosts the contract and company comparison screens, switched by a radio group, and owns the date
 * both of them use. On creation it works out a default trading date and builds the calendar dialog
 * with it. It then loads both children with the contract one shown, or reuses children the
 * fragment manager already holds. Children read the date through getTimeSelected and open the
 * dialog through showSelectTimeDialog. A date picked in the dialog is stored and pushed to both
 * children with a forced refresh.
 */
package com.garriro.tbapp.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.garriro.tbapp.R;
import com.garriro.tbapp.databinding.FragmentBandsCompareBinding;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.view.dialog.CalendarSelectorDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.Calendar;

import me.yokeyword.fragmentation.SupportFragment;

public class BandsCompareFragment extends BaseContentFragment {

    private FragmentBandsCompareBinding mBinding;
    /**
     * Index into mFragments of the visible child; it starts at 0, matching the child shown first
     * by loadMultipleRootFragment.
     */
    private int currentSelectedIndex;
    // 获取当前选择的时间
    private long mTimeSelected;
    /**
     * Slot 0 holds the contract child and slot 1 the company child; refreshChildViewData casts
     * them in that order.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];
    private CalendarSelectorDialogFragment timeDialogFragment;
    public static BandsCompareFragment newInstance() {
        Bundle args = new Bundle();
        BandsCompareFragment fragment = new BandsCompareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentBandsCompareBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // rbCompany shows slot 1 and rbContract shows slot 0.
        mBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbCompany:
                        showHideView(1);
                        break;
                    case R.id.rbContract:
                        showHideView(0);
                        break;
                    default:
                        break;
                }
            }
        });

        // Must run before the dialog is built, because the dialog receives mTimeSelected.
        intiTimeLong();
        timeDialogFragment = CalendarSelectorDialogFragment.newInstance(true, mTimeSelected,"");
        timeDialogFragment.setTimeSelectorCallBack(new CalendarSelectorDialogFragment.ITimeSelectorCallBack() {
            @Override
            public void timeSelector(int year, int month, int day) {
                Calendar calendar = Calendar.getInstance();
                // The chosen day is set to 00:00:00 and passed through a date string, so
                // mTimeSelected holds that day with no time part.
                calendar.set(year, month, day, 0, 0, 0);
                String result = DateUtils.DateToString(calendar.getTime(), "yyyy-MM-dd");
                mTimeSelected = DateUtils.dateToLong(result, "yyyy-MM-dd");
                // false makes each child reload even when the date is unchanged.
                refreshChildViewData(false);
            }

            @Override
            public void rangTimeSelector(Long mHoldTime, long mNowTime) {

            }
        });

        // On re-creation the fragment manager still holds the children, so they are looked up
        // instead of being added a second time.
        SupportFragment firstFragment = findFragment(BandsCompareContractChildFragment.class);
        if (firstFragment == null) {
            mFragments[0] = BandsCompareContractChildFragment.newInstance();
            mFragments[1] = BandsCompareChildCompanyFragment.newInstance();
            loadMultipleRootFragment(R.id.fmChildContent, 0,
                    mFragments[0],
                    mFragments[1]);
        } else {

            mFragments[0] = findFragment(BandsCompareContractChildFragment.class);
            mFragments[1] = findFragment(BandsCompareChildCompanyFragment.class);
        }
    }

    /**
     * Requires mFragments to be filled by initView; each child decides for itself whether to skip
     * an unchanged date.
     */
    public void refreshChildViewData(boolean isSelected) {
        ((BandsCompareContractChildFragment) mFragments[0]).refreshViewData(isSelected);
        ((BandsCompareChildCompanyFragment) mFragments[1]).refreshViewData(isSelected);
    }

    public long getTimeSelected() {
        return mTimeSelected;
    }

    /**
     * Picks the default data day from the current time and a 15:30:30 cutoff. After the cutoff,
     * weekdays use today, Saturday goes back one day and Sunday two, so both land on Friday.
     * Before the cutoff, Monday goes back three days to Friday, Sunday two and every other day
     * one, for example Tuesday to Monday.
     */
    private void intiTimeLong() {
        Calendar mCalendar = Calendar.getInstance();
        int week = mCalendar.get(Calendar.DAY_OF_WEEK);
        long timeLong = mCalendar.getTimeInMillis();
        String thisDay = DateUtils.doLong2String(timeLong, "yyyy-MM-dd");
        String closeTime = thisDay + " 15:30:30";
        // 格式化收盘时间定位当天
        long closeLong = DateUtils.dateToLong(closeTime, "yyyy-MM-dd HH:mm:ss");
        long dataTime;
        if (timeLong > closeLong) {
            switch (week) {
                case Calendar.SATURDAY:
                    // 86,400,000 ms is one day; 172,800,000 is two days and 259,200,000 is three.
                    dataTime = timeLong - 86400000L;
                    break;
                case Calendar.SUNDAY:
                    dataTime = timeLong - 172800000L;
                    break;
                default:
                    dataTime = timeLong;
                    break;
            }
        } else {
            switch (week){
                case Calendar.MONDAY:
                    dataTime = timeLong - 259200000L;
                    break;
                case Calendar.SUNDAY:
                    dataTime = timeLong - 172800000L;
                    break;
                default:
                    dataTime = timeLong - 86400000L;
                    break;
            }
        }
        // 参数需要当天0点，通过String中转
        String data = DateUtils.doLong2String(dataTime,"yyyy-MM-dd");
        // Formatting to a date string and parsing it back drops the time of day.
        mTimeSelected = DateUtils.stringDateToLong(data,"yyyy-MM-dd");
    }


    public void showSelectTimeDialog() {
        // 弹出日历框
        if (timeDialogFragment != null && !timeDialogFragment.isAdded()) {
            timeDialogFragment.show(_mActivity.getSupportFragmentManager(),
                    CalendarSelectorDialogFragment.class.getName());
        }
    }
    private void showHideView(int index) {
        // Clicking the tab that is already shown does nothing; otherwise the new child is shown
        // and the previous one hidden.
        if (currentSelectedIndex == index) return;
        showHideFragment(mFragments[index], mFragments[currentSelectedIndex]);
        currentSelectedIndex = index;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding=null;
    }

}
