/*
 * Hosts the five-level quote fragment and the trade list fragment for one contract, and relays
 * data to them. When the trade list fragment is created without a code, it falls back to
 * getHashCode through getParentFragment, so this fragment must be its direct parent. setHashCode
 * and setBidAsksData push changes down to children that already exist, and setShowOrHide turns the
 * trade list's polling on or off. Touch events from the trade list are forwarded to this
 * fragment's own ITouchListener, and in landscape the detail panel is hidden.
 */
package com.garriro.tbapp.view.fragment.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.BidAsksBean;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

public class MarketDetailMixFragment extends BaseContentFragment {
    private LinearLayout llDetail;
    private TextView tvInfo;

    private MarketDetailFiveFragment fiveFragment;
    private MarketDetailSmallFiveFragment smallFiveFragment;
    private MarketDetailInfoFragment infoFragment;
    private String mHashCode;
    private List<BidAsksBean> mBidAsks;
    private ITouchListener iTouchListener;

    private boolean isLandscape;

    public interface ITouchListener {
        void onRvTouchEvent(int action);
    }

    /**
     * isTradeView and initType are stored in the arguments, but only the orientation flag and the
     * hash code are read back in onCreate.
     */
    public static MarketDetailMixFragment newInstance(String HashCode, boolean isLandscape, boolean isTradeView, int initType) {

        Bundle args = new Bundle();
        MarketDetailMixFragment fragment = new MarketDetailMixFragment();
        args.putBoolean("keyBoolean", isLandscape);
        args.putBoolean("INTENT_KEYflag", isTradeView);
        args.putInt("title", initType);
        if (!TextUtils.isEmpty(HashCode)) {
            args.putString("index", HashCode);
        }
        fragment.setArguments(args);
        return fragment;
    }

    public void setTTouchListener(ITouchListener TTouchListener) {
        iTouchListener = TTouchListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHashCode = getArguments().getString("index");
        isLandscape = getArguments().getBoolean("keyBoolean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_market_detail_mix, container, false);

        llDetail = view.findViewById(R.id.ll_detail);
        tvInfo = view.findViewById(R.id.tv_info);
        return view;
    }

    /**
     * Has effect only after initTableView has created infoFragment; earlier calls are ignored.
     */
    public void setShowOrHide(boolean isVisible) {
        if (infoFragment != null) {
            infoFragment.setIsVisible(isVisible);
        }
    }

    @Override
    protected void initView() {
        mBidAsks = new ArrayList<>();
        initTableView();
    }

    private void initTableView() {
        tvInfo.setVisibility(View.VISIBLE);

        fiveFragment = MarketDetailFiveFragment.newInstance(mHashCode);
        loadRootFragment(R.id.fm_five, fiveFragment);
        infoFragment = MarketDetailInfoFragment.newInstance(mHashCode);
        // The listener field is read at each touch, so a listener set on this fragment later still
        // receives the events.
        infoFragment.setTTouchListener(new MarketDetailInfoFragment.ITouchListener() {
            @Override
            public void onRvTouchEvent(int action) {
                if (iTouchListener != null) {
                    iTouchListener.onRvTouchEvent(action);
                }
            }
        });
        loadRootFragment(R.id.fm_detail, infoFragment);
        // isLandscape is read only in onCreate, so the orientation of an instance is fixed when it
        // is created.
        llDetail.setVisibility(isLandscape ? View.GONE : View.VISIBLE);

    }

    /**
     * infoFragment.setHashcode needs the child's initView to have run, because it clears the
     * child's trade list.
     */
    public void setHashCode(String hashCode) {
        mHashCode = hashCode;
        if (fiveFragment != null) {
            fiveFragment.setHashCode(hashCode);
        }
        if (infoFragment != null) {
            infoFragment.setHashcode(hashCode);
        }
    }

    /**
     * Ignored until initView has created mBidAsks. The list is copied, with shared elements, so
     * getBidAsks() keeps this snapshot even if the caller's list changes later.
     */
    public void setBidAsksData(List<BidAsksBean> bidAsks, String hashcode) {
        if (mBidAsks == null) {
            return;
        }
        mHashCode = hashcode;
        this.mBidAsks.clear();
        this.mBidAsks.addAll(bidAsks);
        if (fiveFragment != null) {
            // The child receives the caller's list, not the copy kept in mBidAsks.
            fiveFragment.setBidAsksData(bidAsks);
        }

    }

    /**
     * Children created without a code use this as their fallback.
     */
    public String getHashCode() {
        return mHashCode;
    }

    public List<BidAsksBean> getBidAsks() {
        return mBidAsks;
    }
}
