/*
 * Presents the pattern list with a live text filter. Setup subscribes to PatternResult events on
 * the RxBus and then asks TBQuantMutualManager for the list. Each successful result replaces the
 * contents of mData, which the adapter also holds. Every edit of the search field reruns the
 * filter over mData and hands the matches and the query to the adapter. The cancel button and an
 * empty query show the full list again, and the subscription is released in onDestroyView.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.PatternSelectAdapter;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.PatternBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.PatternResult;
import com.garriro.tbapp.view.fragment.BaseBackFragment;
import com.garriro.tbapp.widget.EliminateEditText;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class PatternSelectFragment extends BaseBackFragment {

    /**
     * Both views are looked up from the inflated layout in onCreateView.
     */
    RecyclerView rvPatter;
    EliminateEditText editSearchView;
    private PatternSelectAdapter selectAdapter;
    private Subscription mPatternResultSubscription;
    /**
     * Full list from the last successful result. It is refilled in place, so the instance passed
     * to the adapter constructor stays the one being shown.
     */
    private List<PatternBean> mData;
    /**
     * Reusable buffer for filter matches, cleared at the start of every filter pass.
     */
    private List<PatternBean> mSearchMatchData;

    public static PatternSelectFragment newInstance() {
        Bundle args = new Bundle();
        PatternSelectFragment fragment = new PatternSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 初始化View
        View view = inflater.inflate(R.layout.fragment_pattern_select, container, false);
        rvPatter = (RecyclerView) view.findViewById(R.id.rv_patter);
        editSearchView = (EliminateEditText) view.findViewById(R.id.edit_search_view);
        // Cancel puts the full list back in the adapter; the text in the search field is left as
        // it is.
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PatternSelectFragment.this.onViewClicked();
            }
        });
        return view;
    }

    @Override
    protected void toSearchView() {

    }

    @Override
    protected void initView() {
        // Both lists must exist before the adapter is built, since the adapter receives mData.
        mData = new ArrayList<>();
        mSearchMatchData = new ArrayList<>();
        setTitle("模式选择");
        selectAdapter = new PatternSelectAdapter(mData, new PatternSelectAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(PatternBean bean, int position) {

            }

            @Override
            public void onInfoClicked(PatternBean bean, RelativeLayout view, int position) {

            }
        });
        rvPatter.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvPatter.setAdapter(selectAdapter);
        // The subscription is made before getPatternList is called, so a result posted for that
        // request has a listener.
        mPatternResultSubscription = RxBus.getInstance().toObservable(PatternResult.class).subscribe(patternResult -> {
            handlePatternListResult(patternResult);
        });
        //获取模式列表
        TBQuantMutualManager.getTBQuantInstance().getPatternList();
        editSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is mapped to null, which upDateMatchPattern treats as showing
                // everything.
                if (TextUtils.isEmpty(editSearchView.getText())) {
                    upDateMatchPattern(null);
                } else {
                    upDateMatchPattern(editSearchView.getText().toString());
                }
            }
        });
    }

    /**
     * The progress bar is hidden for both outcomes. An error only shows a toast and keeps whatever
     * list was shown before.
     */
    private void handlePatternListResult(PatternResult patternResult) {
        hideProgressBar();
        if (TextUtils.isEmpty(patternResult.getErrorMsg())) {
            mData.clear();
            mData.addAll(patternResult.getPatterData());
            selectAdapter.setListData(mData);
        } else {
            TBToast.show(patternResult.getErrorMsg());
        }
    }

    /**
     * Matching is a case-sensitive substring test on author, batch-layer description, description,
     * owner and name, and one hit is enough. For example, the query "ab" keeps a pattern named
     * "Grab" but not one named "AB" unless another of its fields contains "ab".
     */
    public void upDateMatchPattern(String code) {
        mSearchMatchData.clear();
        if (TextUtils.isEmpty(code)) {
            selectAdapter.setListData(mData);
        } else {
            for (PatternBean patternBean : mData) {
                if (patternBean.getAuthor().contains(code) || patternBean.getBatchLayerDesc().contains(code)
                        || patternBean.getDesc().contains(code) || patternBean.getOwner().contains(code)
                        || patternBean.getName().contains(code)) {
                    mSearchMatchData.add(patternBean);
                }
            }
            // The query is passed along with the matches.
            selectAdapter.setMatchData(mSearchMatchData, code);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing here stops pattern results that arrive after the view is gone from
        // reaching handlePatternListResult.
        RxBus.getInstance().UnSubscribe(mPatternResultSubscription);
    }

    public void onViewClicked() {
        // Only the adapter is reset; mSearchMatchData keeps the last matches until the next filter
        // pass.
        selectAdapter.setListData(mData);
    }
}
