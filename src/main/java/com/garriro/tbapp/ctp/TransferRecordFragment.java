/*
 * Shows the transfer history for the bound bank account. qryTransferSerial, which the host
 * activity calls when the record tab is selected, builds a CTP transfer-serial query from
 * mRegisterField and sends it. The reply comes back on RxBus as a TransferSerialRecordResult and
 * replaces the contents of the list the RecyclerView adapter shows. The bus subscription lives
 * from initView to onDestroyView.
 */
package com.garriro.tbapp.ctp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sfit.ctp.thosttraderapi.CThostFtdcQryTransferSerialField;
import com.garriro.tbapp.adapter.CTPTransferRecordAdapter;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.ctp.activity.CTPTransferActivity;
import com.garriro.tbapp.ctp.field.AccountRegisterField;
import com.garriro.tbapp.ctp.field.TransferSerialField;
import com.garriro.tbapp.ctp.result.TransferSerialRecordResult;
import com.garriro.tbapp.databinding.FragmentTransferRecordBinding;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 转账记录
 */
public class TransferRecordFragment extends BaseContentFragment {

    private FragmentTransferRecordBinding binding;
    private Subscription transferSerialRecordResultSubscription;

    private CTPTransferRecordAdapter recordAdapter;
    /**
     * Backing list shared with recordAdapter; each successful reply clears and refills it rather
     * than replacing it.
     */
    private List<TransferSerialField> serialFields;

    private AccountRegisterField mRegisterField;
    private CTPBrokerManager mBrokerManager;
    public TransferRecordFragment() {
        // Required empty public constructor
    }

    public static TransferRecordFragment newInstance() {
        final Bundle args = new Bundle();
        final TransferRecordFragment fragment = new TransferRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentTransferRecordBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        mBrokerManager = CTPBrokerManager.getInstance();
        serialFields = new ArrayList<>();
        transferSerialRecordResultSubscription = RxBus.getInstance().toObservable(TransferSerialRecordResult.class)
                .subscribe(transferSerialRecordResult -> handlerTransferSerialRecord(transferSerialRecordResult));

        serialFields = new ArrayList<>();
        // The adapter is built on serialFields, so the fragment and the adapter point at the same
        // list.
        recordAdapter = new CTPTransferRecordAdapter(serialFields);

        binding.rvRecord.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.rvRecord.setAdapter(recordAdapter);
    }

    /**
     * 设置银行开户账户
     */
    public void setBankAccount(AccountRegisterField field){
        // Only stores the field and touches no views, so it can be called before this fragment's
        // view exists.
        mRegisterField = field;
    }


    /**
     * 查询流水
     */
    public void qryTransferSerial(){
        if(mRegisterField == null) {
            // Same fallback as the future-to-bank page: use the account cached by
            // CTPTransferActivity, which must be the host.
            mRegisterField = ((CTPTransferActivity)getActivity()).getBankAccount();
        }

        // Null when the account-register query has not yet returned a registration.
        if (mRegisterField == null){
            TBToast.show("获取银行信息失败，请稍后重试");
            return;
        }
        CThostFtdcQryTransferSerialField serialField = new CThostFtdcQryTransferSerialField();
        serialField.setBrokerID(mBrokerManager.getBrokerId());
        serialField.setAccountID(mRegisterField.getAccountID());
        serialField.setBankID(mRegisterField.getBankID());
        //币种
        serialField.setCurrencyID("CNY");
        CTPAPI.traderApi.ReqQryTransferSerial(serialField, mBrokerManager.getRequestId());
    }

    private void handlerTransferSerialRecord(TransferSerialRecordResult result){
        // Both a zero error code and a non-null record list are required; a zero code with a null
        // list goes to the else branch and toasts the result's message.
        if (result.getResultField().getErrorCode() == 0 && result.getSerialFields() != null){
            serialFields.clear();
            serialFields.addAll(result.getSerialFields());
            recordAdapter.setAccountList(serialFields);

            // The empty-state text shows only when the reply holds zero records, and is hidden
            // again once records arrive.
            if (serialFields.size() == 0){
                binding.tvRecord.setVisibility(View.VISIBLE);
            }else {
                binding.tvRecord.setVisibility(View.GONE);
            }
        }else {
            TBToast.show(result.getResultField().getErrorMsg());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the subscription made in initView.
        RxBus.getInstance().UnSubscribe(transferSerialRecordResultSubscription);
    }
}
