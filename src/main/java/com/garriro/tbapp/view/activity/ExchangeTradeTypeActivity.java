/*
 * Screen for choosing the trade login type with two radio buttons. initView checks the button that
 * matches the stored type (2 for normal, anything else for the other). Saving the already stored
 * choice just closes; a changed choice posts UpdateTradeTypeEvent with the new type over EventBus,
 * shows a progress dialog, and closes after a fixed one-second delay with a success toast. The
 * preference itself is not written in this class.
 */
package com.garriro.tbapp.view.activity;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseTitleActivity;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.common.ThreadManager;
import com.garriro.tbapp.event.UpdateTradeTypeEvent;

import org.greenrobot.eventbus.EventBus;

//交易类型
public class ExchangeTradeTypeActivity extends BaseTitleActivity {
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_normal_type)
    RadioButton rbNormalType;
    @BindView(R.id.rb_tbquant_type)
    RadioButton rbTbquantType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_trade_type);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void refreshData() {

    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(ResourceUtils.getString(R.string.tb_exchange_trade_type));
        // Any stored value other than 2, including an unset default, selects the tbquant option.
        if(SharedPreferenceHelper.getTradeLoginType()== 2){
            rbNormalType.setChecked(true);
        }else{
            rbTbquantType.setChecked(true);
        }
        hideRightSearchImag();
        setRightNoticeVisible(false);
        hideProgressBar();
    }

    /**
     * Four cases: normal picked with stored type 2 just finishes; normal picked with any other
     * stored type posts type 2; tbquant picked with stored type 2 posts type 1; tbquant picked
     * otherwise just finishes.
     */
    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        if(rbNormalType.isChecked()){
            if(SharedPreferenceHelper.getTradeLoginType()== 2){
                finish();
            }else{
                showProgressDialog(ResourceUtils.getString(R.string.save_data_ing));
                EventBus.getDefault().post(new UpdateTradeTypeEvent(2,true));
                // The 1000 ms wait is fixed rather than tied to a reply from the event's handler,
                // so the success toast shows whatever the subscribers do.
                ThreadManager.postDelayed(2, new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialogIfShowing();
                        TBToast.show(ResourceUtils.getString(R.string.save_success));
                        finish();
                    }
                },1000);
            }
        }else{
            if(SharedPreferenceHelper.getTradeLoginType()== 2){
                showProgressDialog(ResourceUtils.getString(R.string.save_data_ing));
                EventBus.getDefault().post(new UpdateTradeTypeEvent(1,true));
                ThreadManager.postDelayed(2, new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialogIfShowing();
                        TBToast.show(ResourceUtils.getString(R.string.save_success));
                        finish();
                    }
                },1000);
            }else{
                finish();
            }
        }
    }
}
