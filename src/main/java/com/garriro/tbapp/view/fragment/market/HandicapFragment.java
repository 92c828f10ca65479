/*
 * Wraps the quote detail panel in a page with back navigation. The title is the handicap string
 * and the subtitle is the first contract's name. A HandicapDetailFragment with the same contract
 * list is loaded into the content area, and the search action opens the search page.
 */
package com.garriro.tbapp.view.fragment.market;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.view.fragment.BaseBackFragment;
import com.garriro.tbapp.view.fragment.optional.OptionalSearchFragment;

import java.util.ArrayList;

public class HandicapFragment extends BaseBackFragment {
    private ArrayList<MarketCodeBean> marketCodeBeans;
    public static HandicapFragment newInstance(ArrayList<MarketCodeBean> Codes) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("object_list", Codes);
        HandicapFragment fragment = new HandicapFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the list that newInstance stored under "object_list".
        marketCodeBeans = getArguments().getParcelableArrayList("object_list");
    }
    @Override
    protected void toSearchView() {
        start(OptionalSearchFragment.newInstance(null));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_handicap, container, false);
    }

    @Override
    protected void initView() {
        // With an empty or missing list, nothing is titled or loaded and the progress bar stays
        // visible, because hideProgressBar is reached only after the child is loaded.
        if (marketCodeBeans == null || marketCodeBeans.size() == 0) {
            return;
        }
        setTitle(ResourceUtils.getString(R.string.handicap));
        MarketCodeBean marketCodeBean = marketCodeBeans.get(0);
        setSmallTitle(marketCodeBean.getName());
        // The whole list is passed on; the child also uses only its first entry.
        loadRootFragment(R.id.fm_content,HandicapDetailFragment.newInstance(marketCodeBeans));
        hideProgressBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
