/*
 * Runs a chosen pattern against a set of contracts. newInstance packs the contract list and the
 * pattern into the arguments, and onCreate reads them back. initView then embeds a
 * TradePatternChildFutureFragment built from the same two objects into fl_content. The screen
 * waits for a PatternOrderResult on the RxBus. An empty error message stores the "checkPattern"
 * flag, shows a toast and goes back, while any error message opens a dialog that closes only
 * through its buttons. The subscription is released in onDestroyView.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.PatternReportManager;
import com.garriro.tbapp.model.bean.PatternBean;
import com.garriro.tbapp.model.bean.ReportInfoBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.PatternOrderResult;
import com.garriro.tbapp.view.activity.TestActivity;
import com.garriro.tbapp.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbapp.view.fragment.BaseBackFragment;

import java.util.ArrayList;

import rx.Subscription;

public class PatternTradeFragment extends BaseBackFragment {
    /**
     * Both fields come from the arguments in onCreate and are null when newInstance was given null
     * for them.
     */
    private ArrayList<ContractBean> members;
    private PatternBean patternBean;
    private TradePatternChildFutureFragment futureFragment;
    private Subscription mPatternOrderResultSubscription;

    public static PatternTradeFragment newInstance(ArrayList<ContractBean> object_list, PatternBean patternBean) {
        Bundle args = new Bundle();
        PatternTradeFragment fragment = new PatternTradeFragment();
        // A null value is simply not stored, so the later getParcelableArrayList or getParcelable
        // lookup for that key returns null.
        if (object_list != null) {
            args.putParcelableArrayList("object_list", object_list);
        }
        if (patternBean != null) {
            args.putParcelable("twoObject", patternBean);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null here when the fragment was made through newInstance, which
        // always sets a Bundle.
        members = getArguments().getParcelableArrayList("object_list");
        patternBean = getArguments().getParcelable("twoObject");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 初始化View
        View view = inflater.inflate(R.layout.fragment_pattern_trade, container, false);
        return view;
    }

    @Override
    protected void toSearchView() {

    }

    @Override
    protected void initView() {
        setTitle("模式运行");
        hideProgressBar();
        hideNoticeView();
        hideSearchView();
        // The child is loaded into fl_content and also kept in futureFragment. It receives the
        // same contract list and pattern objects this fragment read in onCreate.
        loadRootFragment(R.id.fl_content, futureFragment = TradePatternChildFutureFragment.newInstance(members, patternBean));
        // Order results are delivered through the RxBus rather than as a direct callback, so this
        // subscription is the only path by which handlePatternResult runs.
        mPatternOrderResultSubscription = RxBus.getInstance().toObservable(PatternOrderResult.class).subscribe(patternOrderResult -> {
            handlePatternResult(patternOrderResult);
        });
    }

    private void handlerReportInfo(ReportInfoBean reportInfoBean) {
        if (reportInfoBean.isFinished()) {
            PatternReportManager.getInstance().setReport(reportInfoBean.getReportBase64Data());
            Intent intent = new Intent(_mActivity, TestActivity.class);
            _mActivity.startActivity(intent);
        }
    }

    private void handlePatternResult(PatternOrderResult patternOrderResult) {
        // An empty or null error message is taken as success.
        if (TextUtils.isEmpty(patternOrderResult.getErrorMsg())) {
            // The flag is written to shared preferences under "checkPattern" before the screen is
            // left.
            SharedPreferenceHelper.putBoolean("checkPattern", true);
            TBToast.show("添加模式运行成功");
            _mActivity.onBackPressed();
        } else {
            // A new dialog is built for each failure, with the result's error text as its content.
            AlertMessageDialogFragment alertDialog = new AlertMessageDialogFragment();
            alertDialog.setShowCancel(true);
            alertDialog.setTitle("模式运行失败");
            alertDialog.setContent(patternOrderResult.getErrorMsg());
            alertDialog.setCancelText(ResourceUtils.getString(R.string.btn_cancel));
            alertDialog.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
            alertDialog.setShowCancel(false);
            // Submit and cancel both just dismiss the dialog.
            alertDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    alertDialog.dismiss();
                }

                @Override
                public void cancel() {
                    alertDialog.dismiss();
                }
            });
            // With cancelable set to false, back presses and outside taps do not dismiss the
            // dialog.
            alertDialog.setCancelable(false);
            if (!alertDialog.isVisible()) {
                // The dialog is attached to this fragment's child fragment manager, tagged with
                // its class's simple name.
                alertDialog.show(getChildFragmentManager(), alertDialog.getClass().getSimpleName());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing here stops order results that arrive after the view is gone from reaching
        // handlePatternResult.
        RxBus.getInstance().UnSubscribe(mPatternOrderResultSubscription);
    }
}
