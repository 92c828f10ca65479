/*
 * Shows the list of pattern monitor units and lets the user select some of them and then delete,
 * start or stop them. Each time the fragment becomes visible it requests the history list; the
 * reply arrives later through the RxBus subscription, and handlerInfoResult rebuilds infoData from
 * it. A refresh keeps the previous selection by code where it can and reports the selected row to
 * the parent MonitorPatternFragment. A row tap either switches the single selection or, in
 * select-all mode, adds or removes rows from a multi-selection. The more popup sends the chosen
 * command for every row whose selected flag is set.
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
import com.garriro.tbapp.adapter.PatterInfoAdapter;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.PatterInfoBean;
import com.garriro.tbapp.model.body.PatterDataBody;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.PatternMonitorHistoryListResult;
import com.garriro.tbapp.view.dialog.PatterAlterDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.DragImageView;
import com.garriro.tbapp.widget.PatterMorePopupWindow;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

//历史模式列表
public class PatterInfoFragment extends BaseContentFragment implements PatterMorePopupWindow.ImonitorMoreListener {

    RecyclerView rvPatterInfo;

    private PatterInfoAdapter infoAdapter;
    /**
     * The list given to the adapter. It is cleared and refilled in place and never reassigned, so
     * the adapter, the tap handler and the popup commands all read the same rows.
     */
    private List<PatterInfoBean> infoData;
    private Subscription patterInfoSubscription;
    private PatterMorePopupWindow mMorePopupWindow;
    DragImageView imgMore;
    /**
     * The row whose code is kept across refreshes and passed to the parent. It is null before the
     * first non-empty result, after an empty result and after an error.
     */
    private PatterInfoBean selectedBean;
    /**
     * Multi-select mode, switched by popup option 3. It decides which branch a row tap takes in
     * the item listener.
     */
    private boolean isSelectedAll = false;


    public static PatterInfoFragment newInstance() {
        Bundle args = new Bundle();
        PatterInfoFragment fragment = new PatterInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pattern_info, container, false);
       rvPatterInfo = view.findViewById(R.id.rv_patter_info);
       imgMore = view.findViewById(R.id.img_more);
        view.findViewById(R.id.ll_table).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        return view;
    }

    @Override
    protected void initView() {
        infoData = new ArrayList<>();
        infoAdapter = new PatterInfoAdapter(infoData, new PatterInfoAdapter.ItemClickedListener() {
            @Override
            public void onItemClicked(PatterInfoBean bean,int position) {
                // In multi-select mode the selected rows are counted first. This loop leaves
                // selectedBean on the last selected row in list order.
                if(isSelectedAll) {
                    int seleCount = 0;
                    for (PatterInfoBean patter : infoData) {
                        if(patter.isSelected()){
                            seleCount++;
                            selectedBean = patter;
                        }
                    }
                    // With two or more rows selected, the tap toggles this row, and selectedBean
                    // moves to the first row that is still selected. For example, with rows A, B
                    // and C where A and C are selected, tapping C deselects it, the count was 2,
                    // and selectedBean becomes A.
                    if (seleCount > 1) {
                        infoData.get(position).setSelected(!bean.isSelected());
                        for (PatterInfoBean patter : infoData) {
                            if (patter.isSelected()) {
                                selectedBean = patter;
                                break;
                            }
                        }
                    }else {
                        // With one row selected, tapping that same row is refused with a toast, so
                        // the multi-selection never becomes empty. Tapping any other row adds it
                        // and makes it selectedBean.
                        if(bean.isSelected()){
                            TBToast.show("至少选中一种模式");
                            return;
                        }else {
                            bean.setSelected(true);
                            selectedBean = bean;
                        }
                    }
                }else {
                    // In single mode, tapping the row that is already selected returns early
                    // without a redraw. Otherwise every flag is cleared, so only the tapped row
                    // ends up selected.
                    if (selectedBean.getCode().equals(bean.getCode())) {
                        return;
                    }
                    for (int i = 0; i < infoData.size(); i++) {
                        infoData.get(i).setSelected(false);
                    }
                    infoData.get(position).setSelected(true);
                    selectedBean = infoData.get(position);
                }
                    // Both branches end here. The adapter redraws and the parent receives the
                    // current selectedBean.
                    infoAdapter.setPatterInfoData(infoData);
                    ((MonitorPatternFragment) (getParentFragment())).setSelectedBean(selectedBean);
            }
        });
        rvPatterInfo.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvPatterInfo.setAdapter(infoAdapter);

        // History results posted on RxBus arrive here. The subscription is released in
        // onDestroyView.
        patterInfoSubscription = RxBus.getInstance().toObservable(PatternMonitorHistoryListResult.class)
                .subscribe(patternMonitorHistoryListResult -> handlerInfoResult(patternMonitorHistoryListResult));

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This requests a fresh history list each time the fragment is shown, and
        // handlerInfoResult receives the answer. An open more popup is closed.
        TBQuantMutualManager.getTBQuantInstance().getPatterHistoryList();
        if(mMorePopupWindow!=null && mMorePopupWindow.isShowing()) {
            mMorePopupWindow.dismiss();
        }
    }

    /**
     * The null check covers calls made before initView has created the list. selectedBean is left
     * as it is.
     */
    public void clearAllData(){
        if(infoData==null){
            return;
        }
        infoData.clear();
        infoAdapter.setPatterInfoData(infoData);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if(mMorePopupWindow!=null && mMorePopupWindow.isShowing()) {
            // When the fragment is hidden, the popup is reset before it is dismissed.
            // onSupportVisible only dismisses it.
            mMorePopupWindow.resetView();
            mMorePopupWindow.dismiss();
        }
    }

    private void handlerInfoResult(PatternMonitorHistoryListResult patternMonitorHistoryListResult) {
        // An empty error message means success. An empty or null data list on success (the last
        // unit deleted) empties the rows and the selection.
        if(TextUtils.isEmpty(patternMonitorHistoryListResult.getErrorMsg())){
            if(patternMonitorHistoryListResult.getPatterData() != null && patternMonitorHistoryListResult.getPatterData().size() > 0){
                 // With no earlier selection, the first row of the result is selected and reported
                 // to the parent.
                 if(selectedBean == null){
                     patternMonitorHistoryListResult.getPatterData().get(0).setSelected(true);
                     selectedBean = patternMonitorHistoryListResult.getPatterData().get(0);
                     ((MonitorPatternFragment)(getParentFragment())).setSelectedBean(selectedBean);
                     infoData.clear();
                     infoData.addAll(patternMonitorHistoryListResult.getPatterData());
                     infoAdapter.setPatterInfoData(infoData);
                 }else {
                     // The new row that has the previous selection's code is looked up. If no row
                     // matches, selected stays 0 and the first row is chosen. For example, if the
                     // old code is now at index 2, index 2 is selected; if that code was deleted,
                     // index 0 is selected.
                     int selected = 0;
                     for(int i =0;i<patternMonitorHistoryListResult.getPatterData().size();i++){
                         if(selectedBean.getCode().equals(patternMonitorHistoryListResult.getPatterData().get(i).getCode())){
                             selected = i;
                             break;
                         }
                     }
                     // Only this row's flag is set here. The other rows keep the flags they
                     // arrived with in the result before they are copied into infoData.
                     patternMonitorHistoryListResult.getPatterData().get(selected).setSelected(true);
                     selectedBean = patternMonitorHistoryListResult.getPatterData().get(selected);
                     ((MonitorPatternFragment)(getParentFragment())).setSelectedBean(selectedBean);
                     infoData.clear();
                     infoData.addAll(patternMonitorHistoryListResult.getPatterData());
                     infoAdapter.setPatterInfoData(infoData);
                 }
            }else {
                selectedBean=null;
                infoData.clear();
                infoAdapter.setPatterInfoData(infoData);
            }
        }else {
            // On an error the rows and the selection are dropped, and the message is shown as a
            // toast.
            selectedBean=null;
            infoData.clear();
            infoAdapter.setPatterInfoData(infoData);
            TBToast.show(patternMonitorHistoryListResult.getErrorMsg());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing stops results from reaching this fragment after its view is gone.
        RxBus.getInstance().UnSubscribe(patterInfoSubscription);
    }

    /**
     * 弹出更多pop
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_more:
                // The popup is offered only while a unit is selected.
                if(selectedBean==null){
                    TBToast.show("无可用模式单元");
                    return;
                }
                // The popup is created once and reused. A second tap on img_more while it is
                // showing closes it.
                if (mMorePopupWindow == null) {
                    mMorePopupWindow = new PatterMorePopupWindow(_mActivity, this);
                }
                if (mMorePopupWindow.isShowing()) {
                    mMorePopupWindow.dismiss();
                } else {
                    mMorePopupWindow.showUp(imgMore, 50, 30);
                }
                break;
        }
    }

    //处理点击事件
    @Override
    public void monitorMore(int position) {
        // The popup position picks the action: 0 delete, 1 start after a confirmation dialog, 2
        // stop, 3 toggle select-all. Actions 0 to 2 build one body, holding pattern and code, for
        // each selected row and send it with the matching command string.
        switch (position){
            case 0:
                ArrayList<PatterDataBody> deleteBodies = new ArrayList<>();
                for(int i=0;i<infoData.size();i++){
                    if(infoData.get(i).isSelected()){
                        PatterDataBody deleteBody = new PatterDataBody();
                        deleteBody.setPattern(infoData.get(i).getPattern());
                        deleteBody.setCode(infoData.get(i).getCode());
                        deleteBodies.add(deleteBody);
                    }
                }
                // An analytics event is recorded before the delete command is sent.
                UmengStatisticsManager.getInstance().sendEvent(_mActivity,"PatterDeleteEvent");
                TBQuantMutualManager.getTBQuantInstance().doPatterManager(deleteBodies,"cmd.patternMonitor.deleteMonitorOrders");
                break;
                case 1:
                    // The start command is sent only from the dialog's submit callback, so the
                    // selected rows are read when the user confirms. Cancel sends nothing.
                    PatterAlterDialogFragment alterDialogFragment = new PatterAlterDialogFragment();
                    alterDialogFragment.setDialogDismissListener(new PatterAlterDialogFragment.IDialogDismissListener() {
                        @Override
                        public void submit() {
                            ArrayList<PatterDataBody> startBodies = new ArrayList<>();
                            for(int i=0;i<infoData.size();i++){
                                if(infoData.get(i).isSelected()){
                                    PatterDataBody startBody = new PatterDataBody();
                                    startBody.setPattern(infoData.get(i).getPattern());
                                    startBody.setCode(infoData.get(i).getCode());
                                    startBodies.add(startBody);
                                }
                            }
                            UmengStatisticsManager.getInstance().sendEvent(_mActivity,"PatterStartEvent");
                            TBQuantMutualManager.getTBQuantInstance().doPatterManager(startBodies,"cmd.patternMonitor.startMonitorOrders");
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    alterDialogFragment.show(_mActivity.getFragmentManager(),PatterAlterDialogFragment.class.getSimpleName());
                break;
                case 2:
                    ArrayList<PatterDataBody> stopBodies = new ArrayList<>();
                    for(int i=0;i<infoData.size();i++){
                        if(infoData.get(i).isSelected()){
                            PatterDataBody stopBody = new PatterDataBody();
                            stopBody.setPattern(infoData.get(i).getPattern());
                            stopBody.setCode(infoData.get(i).getCode());
                            stopBodies.add(stopBody);
                        }
                    }
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity,"PatterStopEvent");
                    TBQuantMutualManager.getTBQuantInstance().doPatterManager(stopBodies,"cmd.patternMonitor.stopMonitorOrders");
                break;
            case 3:
                // Entering select-all selects exactly the rows whose status equals the fixed
                // status literal and deselects the rest. Leaving it restores the single selection
                // on selectedBean's code. For example, rows with statuses (match, other, match)
                // become selected (true, false, true).
                isSelectedAll = !isSelectedAll;
                if(isSelectedAll){
                    for(int i=0;i<infoData.size();i++){
                          if(infoData.get(i).getStatus().equals("待运行")){
                              infoData.get(i).setSelected(true);
                          }else {
                              infoData.get(i).setSelected(false);
                          }
                    }
                }else {
                    for(int i=0;i<infoData.size();i++){
                        if(infoData.get(i).getCode().equals(selectedBean.getCode())){
                            infoData.get(i).setSelected(true);
                        }else {
                            infoData.get(i).setSelected(false);
                        }
                    }
                }
                UmengStatisticsManager.getInstance().sendEvent(_mActivity,"PatterSelectorEvent");
                // The adapter is refreshed so the new flags show. selectedBean does not change in
                // this branch.
                infoAdapter.setPatterInfoData(infoData);
                break;
        }
    }
}
