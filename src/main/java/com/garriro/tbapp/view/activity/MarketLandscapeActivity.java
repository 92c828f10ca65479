/*
 * Shows the landscape market screen. onCreate reads three parcelable levels from the launching
 * intent under "index", "object" and "twoObject", and passes them to LandscapeMarketMainFragment,
 * which loads as the root fragment.
 */
package com.garriro.tbapp.view.activity;

import android.os.Bundle;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseActivity;
import com.garriro.tbapp.model.bean.FirstLevelBean;
import com.garriro.tbapp.model.bean.SecondLevelBean;
import com.garriro.tbapp.model.bean.ThirdLevelBean;
import com.garriro.tbapp.view.fragment.market.landscape.LandscapeMarketMainFragment;

public class MarketLandscapeActivity extends BaseActivity {

    private LandscapeMarketMainFragment groupFragment;
    private FirstLevelBean firstLevelBean;
    private SecondLevelBean secondLevelBean;
    private ThirdLevelBean thirdLevelBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_landscape);
        // Any extra missing from the intent comes back as null and is passed to the fragment as
        // null.
        firstLevelBean = getIntent().getParcelableExtra("index");
        secondLevelBean = getIntent().getParcelableExtra("object");
        thirdLevelBean = getIntent().getParcelableExtra("twoObject");
        initView();
    }

    private void initView() {
        groupFragment = LandscapeMarketMainFragment.newInstance(firstLevelBean, secondLevelBean, thirdLevelBean);
        loadRootFragment(R.id.fm_content, groupFragment);
    }
}
