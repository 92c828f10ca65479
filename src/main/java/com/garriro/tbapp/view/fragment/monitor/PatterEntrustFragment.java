/*
 * Shows the orders linked to the pattern selected in the parent PatterSignalAndEntrustFragment as
 * two side-by-side lists, a name column and a data column, that scroll together. Each time the
 * fragment becomes visible it requests the order list for that pattern and code. The answer
 * arrives over RxBus, and handlePatterResult copies the rows of the first result into one shared
 * list that feeds both adapters. Header taps are passed up to the parent, and clearAllData lets
 * the parent empty both columns.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.PatterEntrustAdapter;
import com.garriro.tbapp.adapter.PatterEntrustNameAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.PatterEntrustDataBean;
import com.garriro.tbapp.model.bean.PatterInfoBean;
import com.garriro.tbapp.model.body.PatterDataBody;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.PatternEntrustListResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class PatterEntrustFragment extends BaseContentFragment {
    /**
     * Assigned in onCreateView; initView and the result handler assume these views are already
     * set.
     */
    RecyclerView rvEntrust;
    RecyclerView rvName;
    TextView tvHint;
    private Subscription mPatternEntrustListResultSubscription;
    /**
     * One list instance is shared by both adapters, so row positions match in both columns. It is
     * cleared and refilled in place, never replaced.
     */
    private List<PatterEntrustDataBean> entrustDataBeans;
    private PatterEntrustAdapter entrustAdapter;
    private PatterEntrustNameAdapter entrustNameAdapter;
    /**
     * Read from the parent each time the fragment becomes visible; when it is null, no request is
     * sent.
     */
    private PatterInfoBean mSelectedPatter;


    public static PatterEntrustFragment newInstance() {
        Bundle args = new Bundle();
        PatterEntrustFragment fragment = new PatterEntrustFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pattern_entrust, container, false);
        rvEntrust = (RecyclerView) view.findViewById(R.id.rv_data);
        rvName = (RecyclerView) view.findViewById(R.id.rv_name);
        tvHint = (TextView) view.findViewById(R.id.tv_hint);
        view.findViewById(R.id.ll_category_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.rl_group_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The parent must be a PatterSignalAndEntrustFragment, or this cast throws. The request
        // carries a single body holding the pattern and code. Results come back through the
        // subscription made in initView, not as a return value.
        mSelectedPatter = ((PatterSignalAndEntrustFragment)getParentFragment()).getSelectedPatter();
        if (mSelectedPatter != null) {
            ArrayList<PatterDataBody> patterDataBodyList = new ArrayList<>();
            PatterDataBody patterDataBody = new PatterDataBody();
            patterDataBody.setPattern(mSelectedPatter.getPattern());
            patterDataBody.setCode(mSelectedPatter.getCode());
            patterDataBodyList.add(patterDataBody);
            TBQuantMutualManager.getTBQuantInstance().getPatterEntrustList(patterDataBodyList);
        }
    }

    @Override
    protected void initView() {
        entrustDataBeans = new ArrayList<>();
        entrustAdapter = new PatterEntrustAdapter(entrustDataBeans);
        rvEntrust.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvEntrust.setAdapter(entrustAdapter);

        entrustNameAdapter = new PatterEntrustNameAdapter(entrustDataBeans);
        rvName.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvName.setAdapter(entrustNameAdapter);
        // Keeps the columns aligned: when one list is scrolled by touch or fling, the same dx and
        // dy are applied to the other. The idle-state check stops a feedback loop, because a list
        // moved with scrollBy stays idle and its own listener does not send the offset back.
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvEntrust.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Mirror of the listener above, running from the data column to the name column.
        rvEntrust.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvName.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Released in onDestroyView. Each result replaces what both columns show.
        mPatternEntrustListResultSubscription = RxBus.getInstance().toObservable(PatternEntrustListResult.class)
                .subscribe(result -> {
                    handlePatterResult(result);
                });
    }

    /**
     * The null guard covers calls made before initView has created the list and adapters. After
     * that, it empties both columns and shows the empty hint.
     */
    public void clearAllData() {
        if (entrustDataBeans == null) {
            return;
        }
        entrustDataBeans.clear();
        entrustAdapter.setPatterEntrustData(entrustDataBeans);
        entrustNameAdapter.setPatterEntrustData(entrustDataBeans);
        tvHint.setText(ResourceUtils.getString(R.string.list_item_empty));
    }

    /**
     * Only the first entry of the result is used, matching the single body sent from
     * onSupportVisible. The hint reads "no more" when rows exist and "empty" otherwise. On an
     * error, or on a result with no entries, earlier rows stay in the list; an error also shows
     * its message in a toast.
     */
    private void handlePatterResult(PatternEntrustListResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            if (result.getPatterData() != null && result.getPatterData().size() > 0) {
                entrustDataBeans.clear();
                entrustDataBeans.addAll(result.getPatterData().get(0).getData());
                entrustAdapter.setPatterEntrustData(entrustDataBeans);
                entrustNameAdapter.setPatterEntrustData(entrustDataBeans);
                if (entrustDataBeans.size() > 0) {
                    tvHint.setText(ResourceUtils.getString(R.string.list_item_no_more));
                } else {
                    tvHint.setText(ResourceUtils.getString(R.string.list_item_empty));
                }
            } else {
                tvHint.setText(ResourceUtils.getString(R.string.list_item_empty));
            }
        } else {
            TBToast.show(result.getErrorMsg());
            tvHint.setText(ResourceUtils.getString(R.string.list_item_empty));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().UnSubscribe(mPatternEntrustListResultSubscription);
    }

    /**
     * Both header views ask the parent to toggle with argument 1; the parent decides what that
     * toggles.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_category_title:
            case R.id.rl_group_name:
                ((PatterSignalAndEntrustFragment)getParentFragment()).showOrDismiss(1);
                break;
            default:
                break;
        }
    }
}
