/*
 * Edits the parameters of a pattern model. It requests the pattern's details, then shows the
 * trade-side parameter as a horizontal choice row and the other parameters as an editable list.
 * The details arrive on RxBus as a PatterDetailResult. handlePatternInfoResult copies the
 * parameters into mAllParamList, keeps clones in mInitiallyList as the baseline for reset, and
 * calls dataProcessing, which rebuilds both visible lists. Edits are written straight into the
 * beans of mAllParamList, which the parent reads through getAllParamList. The parent must be a
 * TradePatternChildFutureFragment, because results and signal-open counts are handed to it through
 * a cast.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.PatternEditAdapter;
import com.garriro.tbapp.adapter.PatternTradeSideAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.PatterEditMenuBean;
import com.garriro.tbapp.model.bean.PatterParamsBean;
import com.garriro.tbapp.model.bean.PatternBean;
import com.garriro.tbapp.model.bean.PatternTradeSideBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.PatterDetailResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.ListPopupWindow;
import com.garriro.tbapp.widget.TBMaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class PatternEditFragment extends BaseContentFragment {
    TextView tvTradeSide;
    RecyclerView rvTradeDirection;
    TBMaxHeightRecyclerView rvPatternParams;
    TextView tvRest;
    TextView tvMakeSure;
    TextView tvCancel;
    CheckBox cbParams;
    LinearLayout llMore;
    LinearLayout llDirection;
    LinearLayout llSingleTimes;
    EditText editSignalTime;
    private PatternEditAdapter editAdapter;
    private PatternTradeSideAdapter sideAdapter;
    /**
     * The visible subset of mAllParamList, shared with editAdapter. dataProcessing clears and
     * refills it.
     */
    private List<PatterParamsBean> mParamList;
    private List<PatterParamsBean> mInitiallyList;//初始数据参数
    /**
     * The full parameter list from the last successful result. Its beans are the same objects held
     * in mParamList and tradeSideBean, so edits made in either list land here.
     */
    private List<PatterParamsBean> mAllParamList;
    /**
     * One entry per enum value of the trade-side parameter, with the one equal to its current
     * value marked as selected.
     */
    private List<PatternTradeSideBean> mSideData;
    /**
     * The trade-side parameter; null when no parameter is flagged as one, and if several are
     * flagged the last one in the list wins.
     */
    private PatterParamsBean tradeSideBean;
    private PatternBean mPatternBean;
    private Subscription mPatternResultSubscription;
    /**
     * The last popup shown, kept so onDestroyView can dismiss it.
     */
    private ListPopupWindow<PatterEditMenuBean> listPopupWindow;

    public static PatternEditFragment newInstance(PatternBean patternBean) {
        Bundle args = new Bundle();
        PatternEditFragment fragment = new PatternEditFragment();
        // A null pattern leaves the key out, so mPatternBean stays null and no details are
        // requested until setPatternInfo is called.
        if (patternBean != null) {
            args.putParcelable("object", patternBean);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        mPatternBean = bundle.getParcelable("object");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pattern_edit, container, false);
        tvTradeSide = view.findViewById(R.id.tv_trade_side);
        rvTradeDirection = view.findViewById(R.id.rv_trade_direction);
        llDirection = view.findViewById(R.id.ll_direction);
        rvPatternParams = view.findViewById(R.id.rv_pattern_params);
        tvRest = view.findViewById(R.id.btn_reset);
        tvMakeSure = view.findViewById(R.id.btn_make_sure);
        tvCancel = view.findViewById(R.id.btn_cancel);
        cbParams = view.findViewById(R.id.cb_params);
        llMore = view.findViewById(R.id.ll_more);
        llSingleTimes = view.findViewById(R.id.ll_single_times);
        editSignalTime = view.findViewById(R.id.edit_signal_time);
        // All three buttons go to onViewClicked, which switches on the view id.
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.btn_make_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 onViewClicked(v);
            }
        });
        return view;
    }

    @Override
    protected void initView() {
        mParamList = new ArrayList<>();
        mAllParamList = new ArrayList<>();
        mSideData = new ArrayList<>();
        mInitiallyList = new ArrayList<>();
        editAdapter = new PatternEditAdapter(mParamList, new PatternEditAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(PatterParamsBean bean, int position, RelativeLayout rlMenu) {
                ArrayList<PatterEditMenuBean> enums = new ArrayList<>();
                // Builds the popup entries from the parameter's enums and marks the one equal to
                // the current value; for example, enums [A, B] with value B give A unselected and
                // B selected.
                for (String menu : bean.getEnums()) {
                    if (menu.equals(bean.getValue())) {
                        enums.add(new PatterEditMenuBean(menu, true));
                    } else {
                        enums.add(new PatterEditMenuBean(menu, false));
                    }
                }
                listPopupWindow = new ListPopupWindow<>(rlMenu, enums, new ListPopupWindow.Callback<PatterEditMenuBean>() {
                    @Override
                    public void onPopupWindowItemClicked(PatterEditMenuBean menuBean) {
                        // The choice is written into the bean itself, which also lives in
                        // mAllParamList, and only that row is redrawn.
                        bean.setValue(menuBean.getMenuName());
                        editAdapter.notifyItemChanged(position);
                    }
                });
                listPopupWindow.showAsDown(0, 0);
            }

            @Override
            public void onItemEdited(PatterParamsBean bean, int position) {
                Logger.i(">>>-=", "bean>" + bean.getValue());
            }
        });
        rvPatternParams.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvPatternParams.setAdapter(editAdapter);
        sideAdapter = new PatternTradeSideAdapter(mSideData, new PatternTradeSideAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(PatternTradeSideBean bean, int position) {
                // Tapping the side that is already selected does nothing. Otherwise the entry
                // whose name matches is selected, the others are cleared, and that name becomes
                // the trade-side parameter's value.
                if (bean.isSelected()) {
                    return;
                }
                for (PatternTradeSideBean sideBean : mSideData) {
                    if (sideBean.getName().equals(bean.getName())) {
                        sideBean.setSelected(true);
                        tradeSideBean.setValue(bean.getName());
                    } else {
                        sideBean.setSelected(false);
                    }
                }
                sideAdapter.setListData(mSideData);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTradeDirection.setLayoutManager(linearLayoutManager);
        rvTradeDirection.setAdapter(sideAdapter);
        // Both branches call dataProcessing, which reads the checkbox state itself to choose
        // between all parameters and only the required ones.
        cbParams.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llMore.setVisibility(View.VISIBLE);
                    dataProcessing(mAllParamList);
                } else {
                    llMore.setVisibility(View.GONE);
                    dataProcessing(mAllParamList);
                }
            }
        });
        editSignalTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored. Any failure, such as non-numeric or too-large input, is
                // caught and printed, and the parent keeps its previous count.
                if (!TextUtils.isEmpty(editSignalTime.getText())) {
                    try {
                        int times = Integer.parseInt(editSignalTime.getText().toString());
                        ((TradePatternChildFutureFragment)getParentFragment()).setOpenSignalTimes(times);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The subscription is made before the request is sent so that its result is received; it
        // is released in onDestroyView.
        mPatternResultSubscription = RxBus.getInstance().toObservable(PatterDetailResult.class)
                .subscribe((result -> {
                    handlePatternInfoResult(result);
                }));
        getPatternDetailInfo();
    }

    /**
     * Returns the live list rather than a copy, so the caller sees the current edits.
     */
    public List<PatterParamsBean> getAllParamList(){
        return mAllParamList;
    }

    /**
     * Replaces the pattern and requests its details again; the answer comes back through the RxBus
     * subscription set up in initView.
     */
    public void setPatternInfo(PatternBean patternBean){
        mPatternBean = patternBean;
        getPatternDetailInfo();
    }

    private void getPatternDetailInfo() {
        if (mPatternBean != null) {
            TBQuantMutualManager.getTBQuantInstance().getPatternModelInfo(mPatternBean);
        }
    }

    /**
     * A result with an error message only shows a toast and leaves the current lists unchanged.
     */
    private void handlePatternInfoResult(PatterDetailResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            ((TradePatternChildFutureFragment)getParentFragment()).setPatterInfoResult(result);
            mAllParamList.clear();
            mAllParamList.addAll(result.getParamList());
            mInitiallyList.clear();
            // The signal-times row appears only when the result marks the count as required and
            // also enables its data source.
            if(result.isSignalOpenTimesIsMust() && result.isEnableDataSource()){
                llSingleTimes.setVisibility(View.VISIBLE);
            }else{
                llSingleTimes.setVisibility(View.GONE);
            }
            // Setting the text fires the TextWatcher, which passes the count back to the parent.
            editSignalTime.setText(""+result.getSignalOpenTimes());
            // The clones form the baseline for reset; if cloning fails partway, the baseline keeps
            // only the beans copied so far.
            try {
                for (PatterParamsBean paramsBean : mAllParamList) {
                    mInitiallyList.add(paramsBean.clone());
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            dataProcessing(mAllParamList);
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * Rebuilds both visible lists from the full list. For example, with params [side, a
     * (required), b] and the box unchecked, mParamList becomes [a]; with the box checked it
     * becomes [a, b]. In both cases side becomes tradeSideBean.
     */
    private void dataProcessing(List<PatterParamsBean> allParamList) {
        mParamList.clear();
        // Reset first so that a list without a trade-side parameter hides the direction row.
        tradeSideBean = null;
        for (PatterParamsBean bean : allParamList) {
            if (bean.isIsTradeSide()) {
                tradeSideBean = bean;
            } else {
                if (cbParams.isChecked()) {
                    mParamList.add(bean);
                } else if (bean.isIsMust()) {
                    mParamList.add(bean);
                }
            }
        }

        if (tradeSideBean != null) {
            llDirection.setVisibility(View.VISIBLE);
            tvTradeSide.setText(tradeSideBean.getDesc());
            mSideData.clear();
            // Rebuilds the choice row from the enums of the trade-side parameter, selecting the
            // one that equals its current value.
            List<String> Enums = tradeSideBean.getEnums();
            for (String s : Enums) {
                if (s.equals(tradeSideBean.getValue())) {
                    mSideData.add(new PatternTradeSideBean(s, true));
                } else {
                    mSideData.add(new PatternTradeSideBean(s, false));
                }
            }
            sideAdapter.setListData(mSideData);
        } else {
            llDirection.setVisibility(View.GONE);
        }
        editAdapter.setListData(mParamList);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (listPopupWindow != null) {
            listPopupWindow.dismiss();
        }
        // Releases the RxBus subscription so results are no longer handled after the view is gone.
        RxBus.getInstance().UnSubscribe(mPatternResultSubscription);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel only writes a log line; it does not undo any edits.
            case R.id.btn_cancel:
                Logger.i(">>>-=", "cancel");
                break;
            case R.id.btn_make_sure:
                // Confirming unchecks the box, and the listener then hides llMore and rebuilds the
                // list with required parameters only; edited values are kept.
                cbParams.setChecked(false);
                break;
            case R.id.btn_reset:
                // Reset fills the list with fresh clones of the baseline, so later edits never
                // change mInitiallyList and reset can be used again.
                mAllParamList.clear();
                try {
                    for (PatterParamsBean paramsBean : mInitiallyList) {
                        mAllParamList.add(paramsBean.clone());
                    }
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                dataProcessing(mAllParamList);
                break;
            default:
                break;
        }
    }

}
