/*
 * Decodes a server tick list into per-contract TickBean objects and publishes them on RxBus. The
 * contract list must be set first with setNameList. setTickList then stores the result and calls
 * parseTickList, which walks the names in order, decodes each Base64 MessagePack tick string
 * through string2TickBean, attaches each tick to its FutureMemberBean and posts an
 * OptionDecodedTickList. The single instance owns mTicks, which each parse clears and refills.
 */
package com.garriro.tbapp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.model.bean.BidAsksBean;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.OptionDecodedTickList;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TickListResult;

import java.util.ArrayList;
import java.util.List;

import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageUnpacker;

public class OptionTickDecodedManager {

    /**
     * Parallel to mNameList after a parse: entry i is the tick for name i, or a placeholder whose
     * hash code is -1.
     */
    private List<TickBean> mTicks = new ArrayList<>();
    private static final String TAG = "OptionTickManager>>";

    private List<FutureMemberBean> mNameList; // 服务器请求回来的对象列表
    private TickListResult mTickList; // 服务器请求回来的最新ticklist
    public List<FutureMemberBean> getNameList() {
        return mNameList;
    }

    public void setNameList(List<FutureMemberBean> mNameList) {
        this.mNameList = mNameList;
    }

    public TickListResult getTickList() {
        return mTickList;
    }

    public void setTickList(TickListResult mTickList) {
        // A null result is ignored, so the previous tick list and mTicks stay in place.
        if(mTickList == null){
            return;
        }
        this.mTickList = mTickList;
        try {
            // Any exception thrown while parsing is logged and swallowed, so the caller gets no
            // signal and nothing is posted.
            parseTickList(mTickList.getPage());
        } catch (Exception e){
            Logger.e(e.getLocalizedMessage());
        }
    }

    private void parseTickList(String page){
        // With no name list or no ticks, the method returns before clearing, so mTicks still holds
        // the previous pass.
        if(mTickList == null || mTickList.getTicks().size() == 0 || mNameList == null ) {
            return;
        }

        mTicks.clear();
        //将服务端发送来的tickList存到list里
        List<String> ticks = mTickList.getTicks();

        // 循环请求品种列表，判断所请求品种是否有tick ,若有则加入列表，

        int index = 0;
        int nameSize = mNameList.size();
        long nameHash;
        TickBean tickBean;
        // Ticks are matched to names by a single cursor, so they must arrive in the same order as
        // mNameList, though gaps are allowed. Example with names A, B, C and ticks [A, C]: A
        // matches and index becomes 1. C does not match B, so B gets a placeholder and index stays
        // 1. C then matches C and index becomes 2, giving [A, -1, C].
        for (int i = 0; i < nameSize; i++) {
            nameHash =  mNameList.get(i).getHashCode();
            // Past the end of the list an empty string is decoded, which yields hash -1 and is
            // accepted by the test below.
            tickBean = string2TickBean(index >= ticks.size() ? "" : ticks.get(index));
            // A -1 hash, from an empty string or a failed decode, is accepted as this name's tick
            // and still advances index.
            if(tickBean.getHashCode() ==  nameHash || tickBean.getHashCode() == -1){
                mTicks.add(tickBean);
                mNameList.get(i).setTickBean(tickBean);
                index ++;
            }else{
                // A tick whose hash matches no remaining name in order is never consumed, so every
                // later name also gets a placeholder. mTicks and the name bean receive two
                // separate placeholder objects here, whereas a match shares one object between
                // them.
                mTicks.add(new TickBean(-1L));
                mNameList.get(i).setTickBean(new TickBean(-1L));
            }
        }

        OptionDecodedTickList tickResult = new OptionDecodedTickList(mTicks);
        if(!TextUtils.isEmpty(page)){
            tickResult.setPage(true);
        }else{
            tickResult.setPage(false);
        }
        RxBus.getInstance().post(tickResult);
    }

    private OptionTickDecodedManager() {

    }

    /**
     * The holder class is loaded on the first call to getTickDecodedInstance, which creates the
     * single instance lazily without explicit locking.
     */
    private static class OptionTickDecodedHolder {
        static OptionTickDecodedManager manager = new OptionTickDecodedManager();
    }

    public static OptionTickDecodedManager getTickDecodedInstance() {
        return OptionTickDecodedHolder.manager;
    }

    public List<TickBean> getTicks() {
        return mTicks;
    }

    public void setTicks(List<TickBean> mTicks) {
        this.mTicks = mTicks;
    }

    /**
     * 将string 转换为TickBean 方法封装
     */
    public TickBean string2TickBean(String str){
        TickBean optionTickDecodedBean = new TickBean();
        if(TextUtils.isEmpty(str)){
            optionTickDecodedBean.setHashCode(-1L);
            return optionTickDecodedBean;
        }
        MessageUnpacker unpacker = null;
        try {
            byte[] bytes = Base64.decode(str, Base64.NO_WRAP);
            unpacker = MessagePack.newDefaultUnpacker(bytes);
            // The outer array length is read but not checked. Values are then read by position, so
            // the order below must match the order in which the sender packed them.
            unpacker.unpackArrayHeader();
            //1. "hashCode"
                long hashCode = unpacker.unpackLong();
                //2. "sequence"
                int sequence = unpacker.unpackInt();
//                 3. "exchangeTickTime"
                long exchangeTickTime = unpacker.unpackLong();
//                 4. "preSettlePrice"
                float preSettlePrice = unpacker.unpackFloat();
//                 5. "preClosePrice"
                float preClosePrice = unpacker.unpackFloat();
//                 6. "open"
                float open = unpacker.unpackFloat();
//                 7. "last"
                float last = unpacker.unpackFloat();
//                 8. "bidAsks"
                int levelCount = unpacker.unpackArrayHeader();
            List<BidAsksBean> bidAsks = new ArrayList<>();
            for (int i = 0; i < levelCount; i++) {
                // Each price level is its own four-element array of bid, bid volume, ask and ask
                // volume, and its length is likewise not checked.
                unpacker.unpackArrayHeader();
                float bid = unpacker.unpackFloat();
                int bidVol = unpacker.unpackInt();
                float ask = unpacker.unpackFloat();
                int askVol = unpacker.unpackInt();
                BidAsksBean bidAsksBean = new BidAsksBean(bid, bidVol, ask, askVol);
                bidAsks.add(bidAsksBean);
            }
//                 9. "high"
                float high = unpacker.unpackFloat();
//                 10. "low"
                float low = unpacker.unpackFloat();
//                 11. "totalVol"
                long totalVol = unpacker.unpackLong();
//                 12. "preOpenInt"
                int preOpenInt = unpacker.unpackInt();
//                 13. "openInt"
                int openInt = unpacker.unpackInt();
//                 14. "avgPrice"
                float avgPrice = unpacker.unpackFloat();
//                 15. "volume"
                int volume = unpacker.unpackInt();
//                 16. "turnOver"
                float turnOver = unpacker.unpackFloat();
//                 17. "todayClose"
                float todayClose = unpacker.unpackFloat();
//                 18. "settlePrice"
                float settlePrice = unpacker.unpackFloat();
//                 19. "upperLimit"
                float upperLimit = unpacker.unpackFloat();
//                 20. "lowerLimit"
                float lowerLimit = unpacker.unpackFloat();
//                 21. "insideVol"
                long insideVol = unpacker.unpackLong();
//                 22. "outsideVol"
                long outsideVol = unpacker.unpackLong();
//                 23. "todayExitVol"
                long todayExitVol = unpacker.unpackLong();
//                 24. "todayEntryVol"
                long todayEntryVol = unpacker.unpackLong();
//                 25. "tickChg"
                float tickChg = unpacker.unpackFloat();
//                 26. "tradeDay"
                long tradeDay = unpacker.unpackLong();
//                 27. "tickAvgPrice"
                float tickAvgPrice = unpacker.unpackFloat();

                // Setters run only after every value has been read, so a decode that fails part
                // way leaves the bean with just hash -1 and default fields.
                optionTickDecodedBean.setHashCode(hashCode);
                optionTickDecodedBean.setSequence(sequence);
                optionTickDecodedBean.setExchangeTickTime(exchangeTickTime);
                optionTickDecodedBean.setPreSettlePrice(preSettlePrice);
                optionTickDecodedBean.setPreClosePrice(preClosePrice);
                optionTickDecodedBean.setOpen(open);
                optionTickDecodedBean.setLast(last);
                optionTickDecodedBean.setHigh(high);
                optionTickDecodedBean.setLow(low);
                optionTickDecodedBean.setTotalVol(totalVol);
                optionTickDecodedBean.setPreOpenInt(preOpenInt);
                optionTickDecodedBean.setOpenInt(openInt);
                optionTickDecodedBean.setAvgPrice(avgPrice);
                optionTickDecodedBean.setVolume(volume);
                optionTickDecodedBean.setTurnOver(turnOver);
                optionTickDecodedBean.setTodayClose(todayClose);
                optionTickDecodedBean.setSettlePrice(settlePrice);
                optionTickDecodedBean.setUpperLimit(upperLimit);
                optionTickDecodedBean.setLowerLimit(lowerLimit);
                optionTickDecodedBean.setInsideVol(insideVol);
                optionTickDecodedBean.setOutsideVol(outsideVol);
                optionTickDecodedBean.setTodayExitVol(todayExitVol);
                optionTickDecodedBean.setTodayEntryVol(todayEntryVol);
                optionTickDecodedBean.setTickChg(tickChg);
                optionTickDecodedBean.setTradeDay(tradeDay);
                optionTickDecodedBean.setTickAvgPrice(tickAvgPrice);
                optionTickDecodedBean.setBidAsks(bidAsks);
                unpacker.close();
        }catch (Exception e){
            e.printStackTrace();
            // Bad Base64, a wrong value type or a value list cut short all end up here, and the -1
            // hash marks the bean as empty for parseTickList.
            optionTickDecodedBean.setHashCode(-1L);
        }
        return optionTickDecodedBean;
    }
}
