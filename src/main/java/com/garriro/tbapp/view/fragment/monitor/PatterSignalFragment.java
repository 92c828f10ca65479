/*
 * Shows the signal rows for the pattern selected in the parent PatterSignalAndEntrustFragment.
 * Each time the fragment becomes visible it reads the parent's selection and requests that
 * pattern's signals with a one-element body list. The answer arrives through the RxBus
 * subscription, and handlePatterSingleResult replaces the rows with the data of the result's first
 * entry. A tap on the header asks the parent to hide or show the entrust panel.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.PatterSignalAdapter;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.PatterInfoBean;
import com.garriro.tbapp.model.bean.PatterSignalDataBean;
import com.garriro.tbapp.model.body.PatterDataBody;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.PatternSignalListResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

//模式信号栏
public class PatterSignalFragment extends BaseContentFragment {

    RecyclerView rvSignal;


    private PatterSignalAdapter signalAdapter;
    private List<PatterSignalDataBean> signalBeans;
    private Subscription mPatternSignalListResultSubscription;
    /**
     * Reread from the parent each time the fragment is shown. It is null when the parent holds no
     * selection.
     */
    private PatterInfoBean mSelectedPatter;

    public static PatterSignalFragment newInstance() {
        Bundle args = new Bundle();
        PatterSignalFragment fragment = new PatterSignalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pattern_signal, container, false);
        rvSignal = view.findViewById(R.id.rv_signal);
        view.findViewById(R.id.ll_table).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The cast requires this fragment to be hosted by PatterSignalAndEntrustFragment.
        mSelectedPatter = ((PatterSignalAndEntrustFragment)(getParentFragment())).getSelectedPatter();
        // With no selection, no request is sent and the rows shown earlier stay on screen.
        if(mSelectedPatter!=null) {
            ArrayList<PatterDataBody> bodies = new ArrayList<>();
            PatterDataBody body = new PatterDataBody();
            body.setPattern(mSelectedPatter.getPattern());
            body.setCode(mSelectedPatter.getCode());
            bodies.add(body);
            TBQuantMutualManager.getTBQuantInstance().getPatterSignalList(bodies);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    protected void initView() {
        signalBeans = new ArrayList<>();
        signalAdapter = new PatterSignalAdapter(signalBeans, new PatterSignalAdapter.ItemClickedListener() {
            @Override
            public void onItemClicked(PatterSignalDataBean bean) {

            }
        });
        rvSignal.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvSignal.setAdapter(signalAdapter);

        // Signal results posted on RxBus arrive here. The subscription is released in
        // onDestroyView.
        mPatternSignalListResultSubscription = RxBus.getInstance().toObservable(PatternSignalListResult.class)
                .subscribe(patternSignalListResult -> handlePatterSingleResult(patternSignalListResult));
    }

    private void handlePatterSingleResult(PatternSignalListResult patternSignalListResult) {
        if(TextUtils.isEmpty(patternSignalListResult.getErrorMsg())){
            // Only the first entry's data list is shown. A successful result with a null or empty
            // list leaves the current rows unchanged.
            if(patternSignalListResult.getPatterData()!=null && patternSignalListResult.getPatterData().size()>0){
                signalBeans.clear();
                signalBeans.addAll(patternSignalListResult.getPatterData().get(0).getData());
                signalAdapter.setSignalData(signalBeans);
            }
        }else {
            // On an error the existing rows are kept and only a toast is shown.
            TBToast.show(patternSignalListResult.getErrorMsg());
        }
    }

    public void clearAllData(){
        // This guard covers calls made before initView has created the list.
        if(signalBeans==null){
            return;
        }
        signalBeans.clear();
        signalAdapter.setSignalData(signalBeans);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing stops results from reaching this fragment after its view is gone.
        RxBus.getInstance().UnSubscribe(mPatternSignalListResultSubscription);
    }

    /**
     * Passes type 0 to the parent, which hides or shows the entrust frame.
     */
    public void onViewClicked() {
        ((PatterSignalAndEntrustFragment)(getParentFragment())).showOrDismiss(0);
    }
}
