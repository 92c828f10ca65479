/*
 * Shows a market line chart in landscape by hosting LandscapeMarketLineFragment. A caller starts
 * it through the static launcher, which packs the code list, the current code and two flags into
 * the Intent. onCreate inflates the layout, registers with the default EventBus and then reads
 * those extras to build the fragment. A LandscapeToPlateEvent closes the screen, and onDestroy
 * resets the shared minute line type before unregistering.
 */
package com.garriro.tbapp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseActivity;
import com.garriro.tbapp.databinding.ActivityKLineLandscapeBinding;
import com.garriro.tbapp.event.LandscapeToPlateEvent;
import com.garriro.tbapp.model.TimeDataManage;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.view.fragment.market.landscape.LandscapeMarketLineFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class KLineLandscapeActivity extends BaseActivity {
    private ArrayList<MarketCodeBean> marketCode;
    private String currentCode;
    private ActivityKLineLandscapeBinding binding;
    private Boolean showChangeView;
    private Boolean isMinute;

    /**
     * The extra keys written here must match the ones initView reads back; changing one side alone
     * leaves the fragment with null or false values.
     */
    public static void startKLineLandscapeActivity(Activity activity, ArrayList<MarketCodeBean> marketCode, String currentCode, boolean showChangeView, boolean isMinute) {
        Intent intent = new Intent(activity, KLineLandscapeActivity.class);
        intent.putExtra("index", currentCode);
        intent.putParcelableArrayListExtra("object_list", marketCode);
        intent.putExtra("keyBoolean", showChangeView);
        intent.putExtra("INTENT_KEYflag", isMinute);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKLineLandscapeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registration lets the LandscapeToPlateEvent subscriber receive events, and it must stay
        // paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        marketCode = getIntent().getParcelableArrayListExtra("object_list");
        currentCode = getIntent().getStringExtra("index");
        // A missing flag extra defaults to false, so started without the launcher the screen hides
        // the change view and is not in minute mode.
        showChangeView = getIntent().getBooleanExtra("keyBoolean", false);
        isMinute = getIntent().getBooleanExtra("INTENT_KEYflag", false);
        loadRootFragment(R.id.fm_landscape_content, LandscapeMarketLineFragment.newInstance(marketCode,
                currentCode, isMinute, isShowChangeView()));
    }

    /**
     * Any LandscapeToPlateEvent posted on the default bus finishes this activity, whatever the
     * event's contents.
     */
    @Subscribe
    public void LandscapeToPlateEventSubscribe(LandscapeToPlateEvent event) {
        finish();
    }

    public Boolean isShowChangeView() {
        return showChangeView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When the screen is destroyed, the minute line type in the TimeDataManage singleton is
        // set back to 1, so later readers of that shared state see this value.
        TimeDataManage.getInstance().setMinuteLineType(1);
        EventBus.getDefault().unregister(this);
    }
}
