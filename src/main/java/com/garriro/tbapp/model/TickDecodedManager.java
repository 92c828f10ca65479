/*
 * Keeps the latest decoded tick list in a process-wide singleton and passes it on to listeners.
 * setPBTickList attaches each tick to its contract in the result's member list and stores the tick
 * list. It then wraps that list in an event type chosen by the result's tick type and posts it on
 * EventBus or RxBus. getTicks and setTicks read or replace the stored list between results.
 */
package com.garriro.tbapp.model;

import android.text.TextUtils;

import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.model.bean.AutoAddDecodedTickList;
import com.garriro.tbapp.model.bean.DecodedRadarTickList;
import com.garriro.tbapp.model.bean.DecodedTickList;
import com.garriro.tbapp.model.bean.OptionDecodedTickList;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.PlateIndexTickResult;
import com.garriro.tbapp.network.response.TickListResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TickDecodedManager {
    private static final String TAG = "TickManager>>";
    /**
     * Contract list from the most recent non-empty result; each entry carries the tick matched to
     * it.
     */
    private List<ContractBean> mNameList;

    /**
     * Starts as an empty list, so getTicks returns an empty list rather than null before any
     * result arrives.
     */
    private List<TickBean> mTicks = new ArrayList<>();

    /**
     * A result with a null or empty member list is only logged: the stored ticks stay unchanged
     * and no event is posted.
     */
    public void setPBTickList(TickListResult mTickList) {
        if (mTickList.getMemberBeans() == null || mTickList.getMemberBeans().size() == 0) {
            Logger.e(TAG, "获取成分失败");
        } else {
            mNameList = mTickList.getMemberBeans();
            int mNameSize = mNameList.size();
            int tickSize = mTickList.getTickBeans().size();
            // Equal counts are taken to mean the two lists line up one-to-one by index, so no id
            // check is done.
            if (mNameSize == tickSize) {
                for (int i = 0; i < mNameSize; i++) {
                    mNameList.get(i).setTick(mTickList.getTickBeans().get(i));
                }
            } else {
                // Match ticks to contracts by id; contracts without a tick get a placeholder
                for (int i = 0, j = 0; i < mNameSize & j < tickSize; i++) {
                    // The tick cursor j only moves forward on a match, so both lists must share
                    // the same order. E.g. ids 10,20,30 against tick hashes 10,30 give 10→tick0,
                    // 20→placeholder, 30→tick1. The loop stops once either list runs out, so later
                    // contracts keep whatever tick they already had.
                    long nameHashCode = mNameList.get(i).getId();
                    long tickHashCode = mTickList.getTickBeans().get(j).getHashCode();
                    if (nameHashCode == tickHashCode) {
                        mNameList.get(i).setTick(mTickList.getTickBeans().get(j));
                        j++;
                    } else {
                        mNameList.get(i).setTick(new TickBean(-1L));
                    }
                }
            }
            // The full tick list, not the contract list, is what gets stored and posted.
            mTicks = mTickList.getTickBeans();
            switch (mTickList.getTickType()) {
                case 0:
                    // Type 0 is the only event delivered through EventBus; every other type goes
                    // through RxBus.
                    AutoAddDecodedTickList tickResult0 = new AutoAddDecodedTickList(mTicks);
                    EventBus.getDefault().post(tickResult0);
                    break;
                case 1:
                case 2:
                    DecodedTickList tickResult = new DecodedTickList(mTicks);
                    // The page flag is true whenever the result carries a non-empty page string.
                    if (!TextUtils.isEmpty(mTickList.getPage())) {
                        tickResult.setPage(true);
                    } else {
                        tickResult.setPage(false);
                    }
                    RxBus.getInstance().post(tickResult);
                    break;
                case 3:
                    PlateIndexTickResult tickResult3 = new PlateIndexTickResult();
                    // Type 3 forwards only the first tick and posts nothing for an empty list.
                    if (!mTicks.isEmpty()) {
                        tickResult3.setBean(mTicks.get(0));
                        RxBus.getInstance().post(tickResult3);
                    }
                    break;
                case 4:
                    OptionDecodedTickList tickResult4 = new OptionDecodedTickList(mTicks);
                    if (!TextUtils.isEmpty(mTickList.getPage())) {
                        tickResult4.setPage(true);
                    } else {
                        tickResult4.setPage(false);
                    }
                    RxBus.getInstance().post(tickResult4);
                    break;
                case 5:
                    DecodedRadarTickList radarTickResult = new DecodedRadarTickList(mTicks);
                    if (!TextUtils.isEmpty(mTickList.getPage())) {
                        radarTickResult.setPage(true);
                    } else {
                        radarTickResult.setPage(false);
                    }
                    RxBus.getInstance().post(radarTickResult);
                default:
            }
        }
    }

    private TickDecodedManager() {

    }

    /**
     * The holder defers creating the single instance until getTickDecodedInstance first runs, and
     * JVM class initialisation ensures it is created once.
     */
    private static class TickDecodedManagerHolder {
        static TickDecodedManager manager = new TickDecodedManager();
    }

    public static TickDecodedManager getTickDecodedInstance() {
        return TickDecodedManagerHolder.manager;
    }

    public List<TickBean> getTicks() {
        return mTicks;
    }

    public void setTicks(List<TickBean> mTicks) {
        this.mTicks = mTicks;
    }
}
