/*
 * Decodes base64-encoded MessagePack tick strings into TickBean objects and lines them up with a
 * list of contract members. setNameList must run before setTickList, because parseTickList walks
 * the member list in order and matches each decoded tick to a member by hash code. It then
 * attaches the tick to that member and posts the result as a DecodedTickList on RxBus.
 * setIndexTickList decodes only the first tick and posts it wrapped in a PlateIndexTickResult. The
 * tick and member lists are shared state on a single holder-created instance, and the setters and
 * the parser synchronize on it.
 */
package com.garriro.tbapp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.model.bean.BidAsksBean;
import com.garriro.tbapp.model.bean.DecodedTickList;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.PlateIndexTickResult;
import com.garriro.tbapp.network.response.TickListResult;

import java.util.ArrayList;
import java.util.List;

import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageUnpacker;

public class StockTickDecodedManager {
    /**
     * Last response passed to setTickList; parseTickList reads its tick strings from here, not
     * from its page argument.
     */
    private TickListResult mTickList;
    /**
     * Cleared and refilled on each parse with one entry per member, in member order; an entry with
     * hash code -1 stands for a member that had no tick or whose tick failed to decode.
     */
    private List<TickBean> mTicks = new ArrayList<>();
    /**
     * Member order defines the order in which ticks are expected, and each member receives the
     * TickBean chosen for it.
     */
    private List<FutureMemberBean> mNameList;

    public List<FutureMemberBean> getNameList() {
        return mNameList;
    }

    public synchronized void setNameList(List<FutureMemberBean> mNameList) {
        this.mNameList = mNameList;
    }

    public TickListResult getTickList() {
        return mTickList;
    }

    public synchronized void setTickList(TickListResult tickList) {
        // Stored before parsing because parseTickList reads mTickList itself; any exception,
        // including one from a null response, is logged instead of thrown.
        mTickList = tickList;
        try {
            parseTickList(tickList.getPage());
        } catch (Exception e) {
            Logger.e("解析异常>" + e.getLocalizedMessage());
        }
    }

    /***
     * 板块指数tick
     * @param indexTickList
     */
    public void setIndexTickList(TickListResult indexTickList){
        List<String> ticks = indexTickList.getTicks();
        // A null or empty list posts nothing; otherwise only the first string is decoded.
        if(ticks == null || ticks.size() ==0){
            return;
        }
        TickBean tickBean = string2TickBean(ticks.get(0));
        //发送事件
        PlateIndexTickResult mPlateIndexTickResult = new PlateIndexTickResult();
        mPlateIndexTickResult.setBean(tickBean);
        RxBus.getInstance().post(mPlateIndexTickResult);
    }

    private synchronized void parseTickList(String page) {
        // Skipped when there are no ticks, no members, or more ticks than members, because each
        // tick has to take up a member slot.
        if (mTickList == null || mTickList.getTicks().size() == 0 || mNameList == null || mTickList.getTicks().size() > mNameList.size()) {
            return;
        }
        mTicks.clear();
        List<String> ticks = mTickList.getTicks();
        int codeLength = mNameList.size();
        int current = 0;
        // Trace: members with hashes 1,2,3 and ticks for 1 and 3. At index 0 the tick matches 1
        // and current becomes 1. At index 1 the tick for 3 does not match 2, so a -1 placeholder
        // fills the slot and current stays. At index 2 it matches 3. The result is [tick1,
        // placeholder, tick3].
        for (int index = 0; index < codeLength; index++) {
            // 添加空tick，防止因当前无tick更新导致后续Tick全部错误
            TickBean tickBean = string2TickBean(current >= ticks.size() ? "" : ticks.get(current));
            if (tickBean.getHashCode() != mNameList.get(index).getHashCode()
                    && tickBean.getHashCode() != -1) {
                TickBean bean = new TickBean(-1L);
                mTicks.add(bean);
                mNameList.get(index).setTickBean(bean);
            } else {
                tickBean.setPlateName(mNameList.get(index).getClassify());
                mTicks.add(tickBean);
                mNameList.get(index).setTickBean(tickBean);
                current++;
            }
        }

        DecodedTickList list = new DecodedTickList(mTicks);
        // The page flag only records whether the response carried a non-empty page string.
        if (!TextUtils.isEmpty(page)) {
            list.setPage(true);
        } else {
            list.setPage(false);
        }
        RxBus.getInstance().post(list);
    }

    private StockTickDecodedManager() {
        super();
    }

    public static StockTickDecodedManager getTickDecodedInstance() {
        return TickDecodedManagerHolder.manager;
    }

    /**
     * 单例持有者
     */
    private static class TickDecodedManagerHolder {
        /**
         * Created the first time the holder class is loaded, which the JVM does once and
         * thread-safely on the first getTickDecodedInstance call.
         */
        static StockTickDecodedManager manager = new StockTickDecodedManager();
    }

    public List<TickBean> getTicks() {
        return mTicks;
    }

    public void setTicks(List<TickBean> mTicks) {
        this.mTicks = mTicks;
    }


    /**
     * 非k线数据解码
     */
    public TickBean string2TickBean(String str){
        TickBean tickBean = new TickBean();
        // The -1 hash marks "no tick"; parseTickList lets it through without matching it to a
        // member.
        if(TextUtils.isEmpty(str)){
            tickBean.setHashCode(-1L);
            return tickBean;
        }
        try{
            byte[] base64Decoded = Base64.decode(str, Base64.NO_WRAP);
            MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(base64Decoded);
            // The outer element count is read and discarded; nothing checks it against the number
            // of fields consumed below.
            unpacker.unpackArrayHeader();
            long hashCode = unpacker.unpackLong();
            int sequence  = unpacker.unpackInt();
            long exchangeTickTime  = unpacker.unpackLong();
            float preSettlePrice = unpacker.unpackFloat();
            float preClosePrice = unpacker.unpackFloat();
            float open = unpacker.unpackFloat();
            float last = unpacker.unpackFloat();

            // Number of bid/ask levels; each level is itself a four-element array of bid price,
            // bid volume, ask price and ask volume.
            int arrayHeader = unpacker.unpackArrayHeader();
            List<BidAsksBean> bidAsks = new ArrayList<>();
            for (int i = 0; i < arrayHeader; ++i) {
                unpacker.unpackArrayHeader();
                float bidPrice = unpacker.unpackFloat();
                int bidVolume = unpacker.unpackInt();
                float askPrice = unpacker.unpackFloat();
                int askVolume = unpacker.unpackInt();

                BidAsksBean bidAsksBean = new BidAsksBean(bidPrice, bidVolume, askPrice, askVolume);
                bidAsks.add(bidAsksBean);
            }

            float high = unpacker.unpackFloat();
            float low = unpacker.unpackFloat();
            long totalVol = unpacker.unpackLong();
            int preOpenInt = unpacker.unpackInt();
            int openInt = unpacker.unpackInt();
            float avgPrice = unpacker.unpackFloat();
            int volume = unpacker.unpackInt();
            float turnOver = unpacker.unpackFloat();
            float todayClose = unpacker.unpackFloat();
            float settlePrice = unpacker.unpackFloat();
            float upperLimit = unpacker.unpackFloat();
            float lowerLimit = unpacker.unpackFloat();
            long insideVol = unpacker.unpackLong();
            long outsideVol = unpacker.unpackLong();
            long todayExitVol = unpacker.unpackLong();
            long todayEntryVol = unpacker.unpackLong();
            float tickChg = unpacker.unpackFloat();
            long tradeDay = unpacker.unpackLong();
            float tickAvgPrice = unpacker.unpackFloat();
            // Setters run only after every field has unpacked, so a failure partway leaves the
            // bean empty apart from the -1 hash set in the catch.
            tickBean.setHashCode(hashCode);
            tickBean.setSequence(sequence);
            tickBean.setExchangeTickTime(exchangeTickTime);
            tickBean.setPreSettlePrice(preSettlePrice);
            tickBean.setPreClosePrice(preClosePrice);
            tickBean.setOpen(open);
            tickBean.setLast(last);
            tickBean.setHigh(high);
            tickBean.setLow(low);
            tickBean.setTotalVol(totalVol);
            tickBean.setPreOpenInt(preOpenInt);
            tickBean.setOpenInt(openInt);
            tickBean.setAvgPrice(avgPrice);
            tickBean.setVolume(volume);
            tickBean.setTurnOver(turnOver);
            tickBean.setTodayClose(todayClose);
            tickBean.setSettlePrice(settlePrice);
            tickBean.setUpperLimit(upperLimit);
            tickBean.setLowerLimit(lowerLimit);
            tickBean.setInsideVol(insideVol);
            tickBean.setOutsideVol(outsideVol);
            tickBean.setTodayExitVol(todayExitVol);
            tickBean.setTodayEntryVol(todayEntryVol);
            tickBean.setTickChg(tickChg);
            tickBean.setTradeDay(tradeDay);
            tickBean.setTickAvgPrice(tickAvgPrice);
            tickBean.setBidAsks(bidAsks);
            unpacker.close();
        }catch (Exception e){
            e.printStackTrace();
            tickBean.setHashCode(-1L);
        }
        return tickBean;
    }
}
