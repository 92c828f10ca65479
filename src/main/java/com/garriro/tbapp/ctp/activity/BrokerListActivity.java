/*
 * Hosts BrokerListNoTitleFragment, which shows the list of futures companies. When one is chosen,
 * setResult posts it on EventBus as a ChannelBeanEvent, together with the flag the launching
 * intent passed, and then closes the screen.
 */
package com.garriro.tbapp.ctp.activity;

import android.os.Bundle;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseTitleActivity;
import com.garriro.tbapp.ctp.BrokerListNoTitleFragment;
import com.garriro.tbapp.event.ChannelBeanEvent;
import com.garriro.tbapp.model.bean.ChannelBean;

import org.greenrobot.eventbus.EventBus;

/**
 *  期货公司列表
 */
public class BrokerListActivity extends BaseTitleActivity {

    private BrokerListNoTitleFragment brokerListFragment;
    private String flag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broker_list);
        // Callers must supply this extra, because setResult calls equals on it.
        flag = getIntent().getStringExtra("INTENT_KEYflag");
        initView();
    }

    @Override
    protected void initView() {
        // Reuses the existing fragment instance if there is one, rather than building another.
        if (brokerListFragment == null){
            brokerListFragment = new BrokerListNoTitleFragment();
        }
        loadRootFragment(R.id.fm_content, brokerListFragment);
        setTitle("期货公司");
        hideProgressBar();
        hideRightSearchImag();
    }

    @Override
    public void refreshData() {

    }

    public void setResult(ChannelBean selectedChannelBean){
        ChannelBeanEvent channelBeanEvent = new ChannelBeanEvent();
        channelBeanEvent.setBean(selectedChannelBean);
        // selectedPage is false only when the flag is "accountSelected"; any other flag gives
        // true.
        channelBeanEvent.setSelectedPage(flag.equals("accountSelected") ? false : true);
        channelBeanEvent.setFlag(flag);
        EventBus.getDefault().post(channelBeanEvent);
        // The event is posted before the screen closes, so listeners get the choice as this
        // activity finishes.
        onBackPressed();
    }

}
