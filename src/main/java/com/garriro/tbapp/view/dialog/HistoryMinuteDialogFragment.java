/*
 * Shows one past trading day's minute-line chart for a single contract in a dialog pinned to the
 * bottom of the screen at full screen width. A caller creates it with newInstance and then calls
 * setContractInfo, which loads the contract, date and close into the shared TimeHistoryDataManage
 * singleton. onCreateView subscribes to UpDateHistoryMinuteLineResult events on RxBus. Each event
 * redraws the chart from that singleton, not from the event itself. onResume shows the date, and
 * onDestroyView ends the subscription.
 */
package com.garriro.tbapp.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.TimeHistoryDataManage;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.UpDateHistoryMinuteLineResult;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.widget.chart.HistoryMinuteLineChart;

import rx.Subscription;

/**
 *
 * 历史分时dialog
 */

public class HistoryMinuteDialogFragment extends DialogFragment {

    private static final int UPDATE_TICK = 458;

    /**
     * Set only in setContractInfo. If that method has not run, it is still null when an update
     * event arrives and the chart is handed null.
     */
    private TimeHistoryDataManage timeHistoryDataManage;

    private Subscription mHistoryDataSubscription;
    private HistoryMinuteLineChart minuteLineChart;
    private ImageView imageView;

    private Window window;
    private TextView tvTime;
    /**
     * Kept from setContractInfo so that onResume can show it as yyyy-MM-dd each time the dialog
     * comes back to the front.
     */
    private long date;

    public static HistoryMinuteDialogFragment newInstance() {

        Bundle args = new Bundle();

        HistoryMinuteDialogFragment fragment = new HistoryMinuteDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * hashCode must be a decimal number, because Long.parseLong throws NumberFormatException on
     * any other text. The close value is passed through unchanged.
     */
    public void setContractInfo(String hashCode, long date, double close){
        timeHistoryDataManage = TimeHistoryDataManage.getInstance();
        this.date = date;
        ContractBean futureMemberBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(hashCode));
        if (futureMemberBean == null) {
            // unknown contract: fall back to time type 2
            timeHistoryDataManage.setContractInfo(hashCode, 2, date, close);
        }else {
            // TimeHistoryDataManage reads the older session codes: a ContractBean night session
            // to 23:00 (3), 01:00 (4) or 02:30 (5) is its 7, 5 or 6.
            int[] sessionType = {0, 1, 2, 7, 5, 6};
            // getTimeIntType is used directly as an array index, so a value outside 0..5 throws
            // ArrayIndexOutOfBoundsException.
            timeHistoryDataManage.setContractInfo(hashCode, sessionType[futureMemberBean.getTimeIntType()], date, close);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content is added, which is why
        // this runs first in onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_dialog_history_minute, container, false);
        minuteLineChart = (HistoryMinuteLineChart) view.findViewById(R.id.historyView);
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        imageView = (ImageView) view.findViewById(R.id.img_cancel);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tvTime != null) {
            tvTime.setText(DateUtils.doLong2String(date, "yyyy-MM-dd"));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is configured in onStart because the dialog window is ready by then. The
        // slide-up animation, bottom gravity and screen-pixel width are applied again on every
        // start.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams lP = window.getAttributes();
        lP.gravity = Gravity.BOTTOM;
        lP.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lP);
    }

    private void initView(){
        // The event's contents are ignored; it only tells the dialog to redraw. The subscription
        // is stored so that onDestroyView can release it, which leaves one live subscription per
        // created view.
        mHistoryDataSubscription = RxBus.getInstance().toObservable(UpDateHistoryMinuteLineResult.class).subscribe(
                result-> handleHistoryMinuteData(result)
        );
        minuteLineChart.initChart(false);
    }

    private void handleHistoryMinuteData(UpDateHistoryMinuteLineResult result){
        // Guards against an event that arrives before the chart view has been found.
        if (minuteLineChart != null) {
            minuteLineChart.setDataToChart(timeHistoryDataManage);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, RxBus would keep calling into a fragment whose view is gone, and each new
        // view would add one more subscriber.
        if (mHistoryDataSubscription != null) {
            RxBus.getInstance().UnSubscribe(mHistoryDataSubscription);
        }
    }
}
