/*
 * Hosts four ranking child fragments in one container and switches among them by showing the
 * chosen one and hiding the one shown before. It also holds the query state: the selected
 * contract, a trading date and a day count. initView sets a default date, creates or recovers the
 * children, wires the date dialog, the contract picker and the day-count field, then does a first
 * refresh. Each date or day-count change calls refreshViewData(false), which reads the current
 * contract from the hosting MembershipPositionActivity, updates the contract label and calls
 * refresh on the children at indices 0, 2 and 3.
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
import com.garriro.tbapp.databinding.FragmentBandsRankingBinding;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.view.activity.MembershipPositionActivity;
import com.garriro.tbapp.view.dialog.CalendarSelectorDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.Calendar;

import me.yokeyword.fragmentation.SupportFragment;

public class BandsRankingFragment extends BaseContentFragment implements View.OnClickListener {
    private FragmentBandsRankingBinding mBinding;
    /**
     * Slot i holds the child for the radio buttons in the order rbLongShort, rbNet, rbNetP, rbVol;
     * showHideView and refreshViewData index into it directly.
     */
    private SupportFragment[] mFragments = new SupportFragment[4];
    /**
     * Index into mFragments of the child currently shown; it starts at 0 because
     * loadMultipleRootFragment shows slot 0 first.
     */
    private int currentSelectedIndex;
    /**
     * Selected trading date in epoch milliseconds, always set from the text in tvTime so the value
     * and the label agree.
     */
    private long mTimeSelected;
    private CalendarSelectorDialogFragment timeDialogFragment;
    private ContractBean mContractBean;
    /**
     * Day count taken from editDay; it starts at 1 and only values up to 730 are ever stored.
     */
    private int beforeDay = 1;

    public ContractBean getContractBean() {
        return mContractBean;
    }

    public int getBeforeDay() {
        return beforeDay;
    }

    public static BandsRankingFragment newInstance() {
        Bundle args = new Bundle();
        BandsRankingFragment fragment = new BandsRankingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = FragmentBandsRankingBinding.inflate(inflater, container, false);

        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        currentSelectedIndex = 0;
        mBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbLongShort:
                        showHideView(0);
                        break;
                    case R.id.rbNet:
                        showHideView(1);
                        break;
                    case R.id.rbNetP:
                        showHideView(2);
                        break;
                    case R.id.rbVol:
                        showHideView(3);
                        break;
                }
            }
        });
        // Must run before the dialog is created below, because the dialog is built with
        // mTimeSelected as its starting value.
        intiTimeLong();
        // After a restore, the children already exist in the fragment manager, so they are looked
        // up by class instead of being added again; the long/short child is the marker for which
        // case applies.
        SupportFragment bandsRankingChildLongShortFragment = findFragment(BandsRankingChildLongShortFragment.class);
        if (bandsRankingChildLongShortFragment == null) {
            mFragments[0] = BandsRankingChildLongShortFragment.newInstance();
            mFragments[1] = BandsRankingChildNetLongShortFragment.newInstance();
            mFragments[2] = BandsRankingChildNetPLongShortFragment.newInstance();
            mFragments[3] = BandsRankingChildVolumeFragment.newInstance();

            // Adds all four children to fmChildContent, showing the one at position 0 and hiding
            // the rest.
            loadMultipleRootFragment(R.id.fmChildContent, 0, mFragments[0],
                    mFragments[1],
                    mFragments[2],
                    mFragments[3]);
        } else {
            mFragments[0] = findFragment(BandsRankingChildLongShortFragment.class);
            mFragments[1] = findFragment(BandsRankingChildNetLongShortFragment.class);
            mFragments[2] = findFragment(BandsRankingChildNetPLongShortFragment.class);
            mFragments[3] = findFragment(BandsRankingChildVolumeFragment.class);
        }
        mBinding.llTime.setOnClickListener(this);
        mBinding.llContract.setOnClickListener(this);
        timeDialogFragment = CalendarSelectorDialogFragment.newInstance(true, mTimeSelected, "");
        timeDialogFragment.setTimeSelectorCallBack(new CalendarSelectorDialogFragment.ITimeSelectorCallBack() {
            @Override
            public void timeSelector(int year, int month, int day) {
                // Calendar.set takes a zero-based month and keeps the current time of day; only
                // the formatted date is kept from it.
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);
                mBinding.tvTime.setText(DateUtils.DateToString(calendar.getTime(), "yyyy-MM-dd"));
                mTimeSelected = DateUtils.stringDateToLong(mBinding.tvTime.getText().toString(), "yyyy-MM-dd");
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
                // An empty field leaves beforeDay unchanged, so clearing the field while typing
                // does not refresh.
                if (TextUtils.isEmpty(mBinding.editDay.getText())) return;
                int day;
                try {
                    day = Integer.parseInt(mBinding.editDay.getText().toString());
                } catch (NumberFormatException e) {
                    // Unparseable input, such as a number too large for int, becomes MAX_VALUE so
                    // the 730 check rejects it; for example, 99999999999 shows the toast and keeps
                    // the old beforeDay.
                    day = Integer.MAX_VALUE;
                }
                if (day > 730) {
                    TBToast.show("统计天数需小于730");
                    return;
                }
                // Any value of 730 or less, 730 included, is stored and triggers a refresh.
                beforeDay = day;
                refreshViewData(false);
            }
        });
        // First load, using the default date and a beforeDay of 1.
        refreshViewData(false);
    }

    /**
     * Picks the default date using 15:30:30 today as the cutoff.
     */
    private void intiTimeLong() {
        Calendar today = Calendar.getInstance();
        int weekDay = today.get(Calendar.DAY_OF_WEEK);
        long timeToday = today.getTimeInMillis();
        long timeLong = 0;
        String time = DateUtils.doLong2String(timeToday, "yyyy-MM-dd");
        long newTimeLong = DateUtils.dateToLong(time + " 15:30:30", "yyyy-MM-dd HH:mm:ss");

        // After the cutoff, Saturday and Sunday step back to Friday and other days keep today.
        // Before it, the previous weekday is used: Monday goes back three days, Sunday two, and
        // Wednesday at 10:00 gives Tuesday. Three days is 259,200,000 ms, which fits in int
        // arithmetic.
        if (timeToday > newTimeLong) {
            switch (weekDay) {
                case Calendar.SUNDAY:
                    timeLong = timeToday - (1000 * 60 * 60 * 24 * 2);
                    break;
                case Calendar.SATURDAY:
                    timeLong = timeToday - (1000 * 60 * 60 * 24 * 1);
                    break;
                default:
                    timeLong = timeToday;
                    break;
            }
        } else {
            switch (weekDay) {
                case Calendar.SUNDAY:
                    timeLong = timeToday - (1000 * 60 * 60 * 24 * 2);
                    break;
                case Calendar.MONDAY:
                    timeLong = timeToday - (1000 * 60 * 60 * 24 * 3);
                    break;
                default:
                    timeLong = timeToday - (1000 * 60 * 60 * 24 * 1);
                    break;
            }
        }
        mBinding.tvTime.setText(DateUtils.doLong2String(timeLong, "yyyy-MM-dd"));
        // Re-derived from the formatted string rather than from timeLong, so it carries only the
        // date as DateUtils parses it.
        mTimeSelected = DateUtils.stringDateToLong(mBinding.tvTime.getText().toString(), "yyyy-MM-dd");
    }

    public long getTimeSelected() {
        return mTimeSelected;
    }

    /**
     * With needCheckUp true, the refresh is skipped when the activity's contract has the same id
     * as the one already held; with false it always proceeds, which is what date and day-count
     * changes use.
     */
    public void refreshViewData(boolean needCheckUp) {
        if (needCheckUp) {
            ContractBean contractBean = ((MembershipPositionActivity) getActivity()).getSelectedContractBean();
            if (null != mContractBean && mContractBean.getId() == contractBean.getId()) {
                Logger.i(">>>-==", "此时 持仓排名 无必要刷新");
                return;
            }
        }
        Logger.i(">>>-==", "此时 持仓排名 有必要刷新");
        mContractBean = ((MembershipPositionActivity) getActivity()).getSelectedContractBean();
        // With no contract selected in the activity, nothing is refreshed and the label keeps its
        // previous text.
        if (mContractBean != null) {
            // Names containing 指数 are shown with that substring replaced by 汇总; other names are
            // shown unchanged.
            if(mContractBean.getCodeName().contains("指数")){
                mBinding.tvContract.setText(mContractBean.getCodeName().replace("指数","汇总"));
            }
            else{
                mBinding.tvContract.setText(mContractBean.getCodeName());
            }
            ((BandsRankingChildLongShortFragment) mFragments[0]).refresh();
            ((BandsRankingChildNetPLongShortFragment) mFragments[2]).refresh();
            ((BandsRankingChildVolumeFragment) mFragments[3]).refresh();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llTime:
            case R.id.imgTimeNext: {
                // The isAdded check stops the same dialog instance from being shown twice when the
                // row is tapped again before dismissal.
                if (!timeDialogFragment.isAdded())
                    timeDialogFragment.show(_mActivity.getSupportFragmentManager(), CalendarSelectorDialogFragment.class.getName());
                break;
            }
            // Contract choice is delegated to the hosting activity; this cast, like those in
            // refreshViewData, requires the host to be MembershipPositionActivity.
            case R.id.llContract: {
                ((MembershipPositionActivity) getActivity()).toSelectedContract();
                break;
            }
            default:
                break;
        }
    }

    private void showHideView(int index) {
        // Reselecting the shown tab does nothing, so showHideFragment is never given the same
        // fragment to both show and hide.
        if (currentSelectedIndex == index) {
            return;
        }
        showHideFragment(mFragments[index], mFragments[currentSelectedIndex]);
        currentSelectedIndex = index;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy; callbacks that touch mBinding must not run after this
        // point.
        mBinding = null;
    }
}
