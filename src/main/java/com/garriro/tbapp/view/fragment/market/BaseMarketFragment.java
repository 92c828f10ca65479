/*
 * Hosts the market screen. Once the activity is created it clears any progress dialog on a
 * TbMainFragment parent, starts the watchlist load and embeds one PbMarketMainFragment in the
 * market container. Outside callers reach that child only through this fragment, which forwards
 * bind results and drawer calls to it.
 */
package com.garriro.tbapp.view.fragment.market;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.TBCustomDataManager;
import com.garriro.tbapp.network.response.CheckTokenResult;
import com.garriro.tbapp.view.fragment.BaseMainFragment;
import com.garriro.tbapp.view.fragment.TbMainFragment;
import com.garriro.tbapp.view.fragment.market.pb.PbMarketMainFragment;

public class BaseMarketFragment extends BaseMainFragment {

    /**
     * Takes no arguments; the empty Bundle is attached so that getArguments returns a Bundle.
     */
    public static BaseMarketFragment newInstance() {
        Bundle args = new Bundle();
        BaseMarketFragment fragment = new BaseMarketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private PbMarketMainFragment marketMainFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_market, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog is dismissed only when the parent is a TbMainFragment; under any other parent
        // this step is skipped.
        if (getParentFragment() instanceof TbMainFragment) {
            ((TbMainFragment) getParentFragment()).dismissProgressDialogIfShowing();
        }
        initView();
    }

    private void initView() {
        // The watchlist groups are read from the database, which then asks for the sector tree.
        TBCustomDataManager.getInstance().loadDataFormDataBase();
        // The existing child instance is kept when the view is recreated, so the same market
        // fragment is shown again.
        if (marketMainFragment == null) {
            marketMainFragment = PbMarketMainFragment.newInstance();
        }

        // The isAdded check keeps a second call from loading the same child into the container
        // twice.
        if (!marketMainFragment.isAdded()) {
            loadRootFragment(R.id.fl_market_container, marketMainFragment);
        }
    }

    /**
     * Forwards the check result to the child; a result that arrives before initView has created
     * the child is dropped.
     */
    public void setBindPcSuccess(CheckTokenResult checkResult) {
        if (marketMainFragment != null)
            marketMainFragment.setBindPCSuccess(checkResult);
    }

    /**
     * Both drawer methods call the child directly, so initView must have run first.
     */
    public boolean getChildDrawIsOpen(){
       return marketMainFragment.isShowDraw();
    }

    public void closeDrawWindow(){
        marketMainFragment.toCloseDraw();
    }

}
