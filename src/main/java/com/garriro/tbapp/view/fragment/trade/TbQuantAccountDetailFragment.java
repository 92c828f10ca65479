/*
 * Shows the capital figures of one trading account picked from a list passed in through the
 * fragment arguments, and lets the user switch accounts from a popup. newInstance stores the list
 * and a start index, and onCreate reads them back, picks the starting account and builds the list
 * of account codes. initView either leaves the screen when no account was picked or fills every
 * label through setViewData. The popup callback swaps the chosen account and calls setViewData
 * again, so mAccountEntity is the one state every display path reads. onDestroyView releases the
 * view bindings and dismisses any popup.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.TbQuantCapitalBean;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.view.fragment.BaseBackFragment;
import com.garriro.tbapp.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class TbQuantAccountDetailFragment extends BaseBackFragment {

    @BindView(R.id.tv_capital_name)
    TextView tvCapitalName;
    @BindView(R.id.tv_last_amount)
    TextView tvLastAmount;
    @BindView(R.id.tv_dynamic_amount)
    TextView tvDynamicAmount;
    @BindView(R.id.tv_net_lever)
    TextView tvNetLever;
    @BindView(R.id.tv_total_lever)
    TextView tvTotalLever;
    @BindView(R.id.tv_maintain_amount)
    TextView tvMaintainAmount;
    @BindView(R.id.tv_risk)
    TextView tvRisk;
    @BindView(R.id.capital_balance)
    TextView capitalBalance;
    @BindView(R.id.tv_available)
    TextView tvAvailable;
    @BindView(R.id.tv_pre_close_profit)
    TextView tvPreCloseProfit;
    @BindView(R.id.tv_today_floating_profit)
    TextView tvTodayFloatingProfit;
    @BindView(R.id.tv_close_profit)
    TextView tvCloseProfit;
    @BindView(R.id.tv_amass_float_profit)
    TextView tvAmassFloatProfit;
    @BindView(R.id.tv_profit_tatio)
    TextView tvProfitTatio;
    @BindView(R.id.pre_close_balance)
    TextView preCloseBalance;
    @BindView(R.id.tv_withdraw_quota)
    TextView tvWithdrawQuota;
    @BindView(R.id.tv_curr_margin)
    TextView tvCurrMargin;
    @BindView(R.id.tv_frozen_margin)
    TextView tvFrozenMargin;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.img_right_search)
    ImageView imgRightSearch;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * The account currently shown. It is null only when the start index did not fit the list,
     * which makes initView close the screen.
     */
    private TbQuantCapitalBean mAccountEntity;
    /**
     * User codes in the same order as mDataList, so an index in one addresses the same account in
     * the other. The list is empty when the start index was out of range.
     */
    private List<String> accountName;
    private List<TbQuantCapitalBean> mDataList;
    private int currentPosition;
    /**
     * A new popup is created on each tap of the search icon; only the last one is dismissed in
     * onDestroyView.
     */
    private ListPopupWindow<String> listPopupWindow;

    /**
     * The list must be an ArrayList of Parcelable beans, since it is cast to ArrayList and stored
     * with putParcelableArrayList. The two keys written here are the ones onCreate reads back.
     */
    public static TbQuantAccountDetailFragment newInstance(List<TbQuantCapitalBean> dataes, int position) {

        Bundle args = new Bundle();
        TbQuantAccountDetailFragment fragment = new TbQuantAccountDetailFragment();
        args.putParcelableArrayList("object_list", (ArrayList) dataes);
        args.putInt("index", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataList = getArguments().getParcelableArrayList("object_list");
        currentPosition = getArguments().getInt("index");
        accountName = new ArrayList<>();
        // An account is chosen only when the index lies inside the list. With three accounts,
        // index 2 shows the third, while index 3 or an empty list leaves mAccountEntity null and
        // accountName empty.
        if (mDataList.size() > 0 && mDataList.size() > currentPosition) {
            mAccountEntity = mDataList.get(currentPosition);
            for (int i = 0; i < mDataList.size(); i++) {
                accountName.add(mDataList.get(i).getUserCode());
            }
        }
    }

    @Override
    protected void toSearchView() {
        // The popup is anchored to the right-hand search icon and lists accountName; picking an
        // entry maps the chosen code back to its account.
        listPopupWindow = new ListPopupWindow<>(imgRightSearch,
                accountName, new ListPopupWindow.Callback<String>() {
            @Override
            public void onPopupWindowItemClicked(String bean) {
                // Finds the first code equal to the chosen one. With codes [A, B, A], picking A
                // yields index 0, and a code that is not found also falls back to 0.
                int position = 0;
                for (int i = 0; i < accountName.size(); i++) {
                    if (accountName.get(i).equals(bean)) {
                        position = i;
                        break;
                    }
                }
                // An index taken from accountName is used on mDataList, which relies on both lists
                // having been built in the same order in onCreate.
                mAccountEntity = mDataList.get(position);
                setViewData();
            }
        });
        listPopupWindow.showAsDown(0, 35);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tb_quant_account_detail, container, false);
        // Binding must happen before setRightSearchResource and before initView reads any view
        // field.
        unbinder = ButterKnife.bind(this, view);
        setRightSearchResource(ResourceUtils.getDrawable(R.drawable.icon_filter));
        return view;
    }

    @Override
    protected void initView() {
        // With no account picked there is nothing to show, so the screen is closed at once and
        // setViewData, which dereferences mAccountEntity, is skipped.
        if (mAccountEntity == null) {
            _mActivity.onBackPressed();
            return;
        }
        setTitle(ResourceUtils.getString(R.string.account_detail_title));
        setViewData();
    }

    /**
     * Writes each label as "label: value", with the figure formatted by TBTextUtils.double2String.
     * Profit figures are coloured red above zero and text_green otherwise, so 12.5 shows red while
     * 0 and -3 show green. It runs at start and after every account switch, so each view it
     * touches is rewritten each time.
     */
    private void setViewData() {
        tvCapitalName.setText(ResourceUtils.getString(R.string.trade_capital) + ": " + mAccountEntity.getUserCode());//资金账户
        tvLastAmount.setText(ResourceUtils.getString(R.string.account_equity) + ": " + TBTextUtils.double2String(mAccountEntity.getLastAmount()));//账户权益
        tvDynamicAmount.setText(ResourceUtils.getString(R.string.balance) + ": " + TBTextUtils.double2String(mAccountEntity.getDynamicAmount()));//资金余额
        tvNetLever.setText(ResourceUtils.getString(R.string.lever) + ": " + TBTextUtils.double2String(mAccountEntity.getNetLever()));//净杠杆
        tvTotalLever.setText(ResourceUtils.getString(R.string.total_lever) + ": " + TBTextUtils.double2String(mAccountEntity.getTotalLever()));//总杠杆
        tvMaintainAmount.setText(ResourceUtils.getString(R.string.maintain_amount) + ": " + TBTextUtils.double2String(mAccountEntity.getMaintainAmount()));//维持保证
        tvRisk.setText(ResourceUtils.getString(R.string.risk) + ": " + TBTextUtils.double2String(mAccountEntity.getRisk()));//风险度
        // Starting capital is always shown as a dash; no bean value feeds it.
        capitalBalance.setText("-");//起始资金
        tvAvailable.setText(ResourceUtils.getString(R.string.account_usable_capital) + ": " + TBTextUtils.double2String(mAccountEntity.getAvailable()));//账户可用资金
        tvPreCloseProfit.setText(ResourceUtils.getString(R.string.today_profit_and_loss) + ": " + TBTextUtils.double2String(mAccountEntity.getPreCloseProfit()));//今日盈亏
        if (mAccountEntity.getPreCloseProfit() > 0) {
            tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.red));
        } else {
            tvPreCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        tvTodayFloatingProfit.setText(ResourceUtils.getString(R.string.today_float_profit_and_loss) + ": " + TBTextUtils.double2String(mAccountEntity.getTodayFloatingProfit()));//今日浮盈
        if (mAccountEntity.getTodayFloatingProfit() > 0) {
            tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.red));
        } else {
            tvTodayFloatingProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        tvCloseProfit.setText(ResourceUtils.getString(R.string.close_profit) + ": " + TBTextUtils.double2String(mAccountEntity.getCloseProfit()));//平仓盈亏
        if (mAccountEntity.getCloseProfit() > 0) {
            tvCloseProfit.setTextColor(ResourceUtils.getColor(R.color.red));
        } else {
            tvCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        tvAmassFloatProfit.setText(ResourceUtils.getString(R.string.float_profit_and_loss) + ": " + TBTextUtils.double2String(mAccountEntity.getAmassFloatingProfit()));//浮动盈亏
        if (mAccountEntity.getAmassFloatingProfit() > 0) {
            tvAmassFloatProfit.setTextColor(ResourceUtils.getColor(R.color.red));
        } else {
            tvAmassFloatProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        // The ratio is scaled by 100 before formatting, so a ratio of 0.035 is passed as 3.5.
        tvProfitTatio.setText(ResourceUtils.getString(R.string.today_profit_and_loss_P) + ": " + TBTextUtils.double2String(mAccountEntity.getProfitRatio() * 100));//当日盈亏比
        if (mAccountEntity.getPreCloseProfit() > 0) {
            tvProfitTatio.setTextColor(ResourceUtils.getColor(R.color.red));
        } else {
            tvProfitTatio.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        preCloseBalance.setText(ResourceUtils.getString(R.string.close_balance) + ": " + TBTextUtils.double2String(mAccountEntity.getPreBalance()));//昨日结餘
        tvWithdrawQuota.setText(ResourceUtils.getString(R.string.with_draw_quota) + ": " + TBTextUtils.double2String(mAccountEntity.getWithdrawQuota()));//可取出资金
        tvCurrMargin.setText(ResourceUtils.getString(R.string.curr_margin) + ": " + TBTextUtils.double2String(mAccountEntity.getCurrMargin()));//保证金
        tvFrozenMargin.setText(ResourceUtils.getString(R.string.frozen_margin) + ": " + TBTextUtils.double2String(mAccountEntity.getFrozenMargin()));//冻结保证金
        tvDeposit.setText(ResourceUtils.getString(R.string.deposit) + ": " + TBTextUtils.double2String(mAccountEntity.getDeposit()));//入金
        tvWithdraw.setText(ResourceUtils.getString(R.string.with_draw) + ": " + TBTextUtils.double2String(mAccountEntity.getWithdraw()));//出金
        tvCommission.setText(ResourceUtils.getString(R.string.commission) + ": " + TBTextUtils.double2String(mAccountEntity.getCommission()));//手续费
        // The progress bar is hidden only once every label has been filled.
        hideProgressBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are released after the superclass teardown, and any open popup is dismissed so
        // it does not outlive the view it is anchored to.
        unbinder.unbind();
        if (listPopupWindow != null) {
            listPopupWindow.dismiss();
        }
    }
}
