/*
 * Bottom-sheet style dialog that requests the account's positions, shows either the futures
 * positions or the stock positions, and reports the ones the user ticks. initView subscribes to
 * PositionListResult on the RxBus, wires the list and buttons, and then sends the request. The
 * reply is filtered and sorted into mPositionList, which the adapter displays. Row clicks toggle
 * each bean's selected flag and keep selectedHashCodes in step. Confirm hands that list to the
 * listener. Both confirm and cancel clear every flag before dismissing, and the bus subscription
 * is released in onDestroyView.
 */
package com.garriro.tbapp.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.PatterPositionInfoAdapter;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.DialogMonitorPositionBinding;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.PositionListResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class MonitorPositionDialogFragment extends DialogFragment {

    private List<TbQuantPositionBean> mPositionList;
    private PatterPositionInfoAdapter mDataAdapter;
    private DialogMonitorPositionBinding binding;
    private Subscription mPositionListSubscription;
    private boolean isFutureTrade;
    private IPositionSelectedListener listener;
    /**
     * Holds the beans the user has toggled on, in click order. Clicking the same bean again
     * removes it, using the bean's equals for contains and remove.
     */
    private List<TbQuantPositionBean> selectedHashCodes;
    private Window window;

    public MonitorPositionDialogFragment() {}

    public static MonitorPositionDialogFragment newInstance(boolean isFutureTrade) {
        Bundle args = new Bundle();
        MonitorPositionDialogFragment fragment = new MonitorPositionDialogFragment();
        args.putBoolean("booleanTag", isFutureTrade);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setIPositionSelectedListener(IPositionSelectedListener listener){
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is requested here, before the view is returned and installed as the
        // dialog's content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogMonitorPositionBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set in onStart, once the dialog window exists. They pin the dialog
        // to the bottom, stretch it to the full screen width, and give it the slide animation
        // style.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(wl);
    }

    private void initView(){
        // The subscription is made before the request at the end of initView, so the reply
        // published on the bus reaches handlerPositionListResult.
        mPositionListSubscription = RxBus.getInstance()
                .toObservable(PositionListResult.class)
                .subscribe(result -> handlerPositionListResult(result));
        isFutureTrade = getArguments().getBoolean("booleanTag");
        mPositionList = new ArrayList<>();
        selectedHashCodes = new ArrayList<>();
        // The adapter is built on the same list instance that handlerPositionListResult later
        // clears and refills.
        mDataAdapter = new PatterPositionInfoAdapter(mPositionList);
        binding.rvPosition.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPosition.setAdapter(mDataAdapter);

        mDataAdapter.setItemClickedListener(new PatterPositionInfoAdapter.IItemClickedListener() {
            @Override
            public void itemClicked(TbQuantPositionBean bean, int position) {
                // The bean's flag drives the row's look, so only the clicked row is redrawn. The
                // selection list is then updated to match the new state.
                bean.setSelected(!bean.isSelected());
                mDataAdapter.notifyItemChanged(position);
                if(selectedHashCodes.contains(bean)){
                    selectedHashCodes.remove(bean);
                }else{
                    selectedHashCodes.add(bean);
                }
            }
        });

        binding.btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // The listener receives the selectedHashCodes list itself. The loop below then
                    // clears the selected flags on the beans it contains.
                    listener.positionSelected(selectedHashCodes);
                }
                // Flags are reset on every displayed bean so none stays marked as selected.
                if(mPositionList != null){
                    for(TbQuantPositionBean bean : mPositionList){
                        bean.setSelected(false);
                    }
                }
                dismiss();
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPositionList != null){
                    for(TbQuantPositionBean bean : mPositionList){
                        bean.setSelected(false);
                    }
                }
                dismiss();
            }
        });
        // Sends the position request. The answer comes back through the bus, not as a return
        // value.
        TBQuantMutualManager.getTBQuantInstance().getPositionList(null);
    }

    private void handlerPositionListResult(PositionListResult result) {
        // The list is cleared first, so an error reply or an empty reply leaves the dialog showing
        // no rows.
        mPositionList.clear();
        if (TextUtils.isEmpty(result.ErrorMsg)) {
            if (null != result.getPositionList() && result.getPositionList().size() > 0) {
                List<TbQuantPositionBean> listPosition = result.getPositionList();
                // Futures mode keeps non-stock positions, otherwise only SSE/SZSE stock positions
                if (isFutureTrade) {
                    for (int i = 0; i < listPosition.size(); i++) {
                        if (!listPosition.get(i).getCodeExch().contains("SSE") && !listPosition.get(i).getCodeExch().contains("SZSE")) {
                            mPositionList.add(listPosition.get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < listPosition.size(); i++) {
                        if (listPosition.get(i).getCodeExch().contains("SSE") || listPosition.get(i).getCodeExch().contains("SZSE")) {
                            mPositionList.add(listPosition.get(i));
                        }
                    }
                }
            }
        } else {
            // On error the message is shown as a toast, and the adapter below receives the
            // now-empty list.
            TBToast.show(result.ErrorMsg);
        }

        // Sorting happens only when the first row has a non-empty code type. A null type compares
        // as "" and so sorts first, and Collections.sort is stable, so rows with equal types keep
        // their filtered order.
        if(mPositionList.size() > 0 && !TextUtils.isEmpty(mPositionList.get(0).getCodeType())){
            Collections.sort(mPositionList, new Comparator<TbQuantPositionBean>() {
                @Override
                public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                    String t1 = o1.getCodeType() == null ? "" : o1.getCodeType();
                    String t2 = o2.getCodeType() == null ? "" : o2.getCodeType();
                    return t1.compareTo(t2);
                }
            });
        }
        mDataAdapter.setPositionData(mPositionList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // initView subscribes each time a view is created, so the subscription is released when
        // the view is destroyed.
        RxBus.getInstance().UnSubscribe(mPositionListSubscription);
    }

    public interface IPositionSelectedListener{
        /**
         * Receives the beans the user ticked, in click order.
         */
        void positionSelected(List<TbQuantPositionBean> codeList);
    }
}
