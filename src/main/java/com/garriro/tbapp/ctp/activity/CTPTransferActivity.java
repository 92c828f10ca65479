/*
 * Funds-transfer screen with three ViewPager tabs: bank to futures, futures to bank, and transfer
 * records. On start it subscribes to two RxBus results and sends an account-register query. The
 * reply's bank account is cached in bankAccount and pushed to all three fragments, and fragments
 * that missed it read it back through getBankAccount. Selecting tab 1 sends a trading-account
 * query whose reply fills the withdrawable amount on the futures-to-bank page, and selecting tab 2
 * queries the transfer records. Both subscriptions end in onDestroy.
 */
package com.garriro.tbapp.ctp.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.sfit.ctp.thosttraderapi.CThostFtdcQryAccountregisterField;
import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseTitleActivity;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.ctp.CTPAPI;
import com.garriro.tbapp.ctp.CTPBrokerManager;
import com.garriro.tbapp.ctp.TransferBankToFutureFragment;
import com.garriro.tbapp.ctp.TransferFutureToBankFragment;
import com.garriro.tbapp.ctp.TransferRecordFragment;
import com.garriro.tbapp.ctp.field.AccountRegisterField;
import com.garriro.tbapp.ctp.result.AccountRegisterResult;
import com.garriro.tbapp.ctp.result.TradingAccountFieldResult;
import com.garriro.tbapp.databinding.ActivityCtpTransferBinding;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.widget.ViewPagerTabIndicator;

import rx.Subscription;

/**
 * 转账
 */
public class CTPTransferActivity extends BaseTitleActivity {
    private ActivityCtpTransferBinding binding;
    /**
     * Created once in initView; the order they are added to the adapter fixes the tab positions
     * checked in onPageSelected.
     */
    private TransferBankToFutureFragment bankToFuture;
    private TransferFutureToBankFragment futureToBank;
    private TransferRecordFragment recordFragment;
    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;
    private Subscription accountRegisterResultSubscription, mAccountSubscription;
    private CTPBrokerManager mBrokerManager;
    /**
     * Null until an account-register reply succeeds with a non-null registration.
     */
    private AccountRegisterField bankAccount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCtpTransferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        setTitle("转账");
        mBrokerManager = CTPBrokerManager.getInstance();
        bankToFuture = TransferBankToFutureFragment.newInstance();
        futureToBank = TransferFutureToBankFragment.newInstance();
        recordFragment = TransferRecordFragment.newInstance();
        hideProgressBar();
        // Both subscriptions are set up before qryAccountRegister sends the request, so the
        // handlers are in place before the request goes out.
        accountRegisterResultSubscription = RxBus.getInstance().toObservable(AccountRegisterResult.class)
                .subscribe(accountRegisterResult -> handlerAccountRegister(accountRegisterResult));

        mAccountSubscription = RxBus.getInstance().toObservable(TradingAccountFieldResult.class)
                .subscribe(fieldResult -> handlerAccountResult(fieldResult));
        initViewPage();
        qryAccountRegister();
    }

    private void initViewPage(){
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getSupportFragmentManager(), this);
        // Adding order gives positions 0, 1 and 2: bank to futures, futures to bank, records.
        mPageFragmentAdapter.addFragment(bankToFuture);
        mPageFragmentAdapter.addFragment(futureToBank);
        mPageFragmentAdapter.addFragment(recordFragment);

        // Titles are listed in the same order as the fragments, so each tab label matches its
        // page.
        String[] texts = new String[]{
                ResourceUtils.getString(R.string.bank_to_future_transfer),
                ResourceUtils.getString(R.string.future_to_bank_transfer),
                ResourceUtils.getString(R.string.record_transfer)
        };
        binding.viewPager.setAdapter(mPageFragmentAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 is futureToBank; each time it is selected its balance is queried
                // again.
                if (position == 1) {
                    futureToBank.getAccountInfo();
                }

                // Position 2 is recordFragment; records are fetched on every visit. Page 0 sends
                // nothing on selection.
                if (position == 2){
                    recordFragment.qryTransferSerial();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tabIndicator.setTabTexts(texts);
        binding.tabIndicator.setWithIndicator(true);
        binding.tabIndicator.setIndicatorGravity(0x01);
        // The indicator is attached to the pager and configured before setup is called.
        binding.tabIndicator.setViewPager(binding.viewPager);
        binding.tabIndicator.setWithDivider(false);
        binding.tabIndicator.setup();
    }

    @Override
    public void refreshData() {

    }

    public AccountRegisterField getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(AccountRegisterField bankAccount) {
        this.bankAccount = bankAccount;
    }

    private void qryAccountRegister() {
        final CThostFtdcQryAccountregisterField accountRegisterField = new CThostFtdcQryAccountregisterField();
        // The broker ID comes from the channel bean and the account ID from the auth code.
        accountRegisterField.setBrokerID(mBrokerManager.getChannelBean().getBroker_id());
        accountRegisterField.setAccountID(mBrokerManager.getAuthCode());
        //币种
        accountRegisterField.setCurrencyID("CNY");
        CTPAPI.traderApi.ReqQryAccountregister(accountRegisterField, mBrokerManager.getRequestId());
    }

    private void handlerAccountRegister(AccountRegisterResult result) {
        // A null result field is ignored without any message; a non-zero error code shows its
        // message.
        if (result.getResultField() != null){
            if (result.getResultField().getErrorCode() == 0 ){
                // With code 0 but no registration, the previously cached bankAccount is kept.
                if (result.getAccountRegisterField() != null){
                    bankAccount = result.getAccountRegisterField();
                    // All three fragments are created together in initView, so checking one covers
                    // the others.
                    if (bankToFuture != null){
                        bankToFuture.setBankAccount(result.getAccountRegisterField());
                        futureToBank.setBankAccount(result.getAccountRegisterField());
                        recordFragment.setBankAccount(result.getAccountRegisterField());
                    }
                }
            }else {
                TBToast.show(result.getResultField().getErrorMsg());
            }
        }
    }

    private void handlerAccountResult(TradingAccountFieldResult result) {
        if (result.getResultField().getErrorCode() == 0) {
            // The account field is forwarded only on success; a null field leaves the page
            // unchanged.
            if (result.getAccountField() != null && futureToBank != null) {
                futureToBank.setTradingAccountField(result.getAccountField());
            }
        } else {
            TBToast.show(result.getResultField().getErrorMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases both bus subscriptions made in initView.
        RxBus.getInstance().UnSubscribe(accountRegisterResultSubscription, mAccountSubscription);
    }
}
