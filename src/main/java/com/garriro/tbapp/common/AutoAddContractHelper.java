/*
 * Turns a batch of Base64 MessagePack tick strings into TickBean objects and broadcasts them on
 * EventBus. setTickList stores the result and parses it at once. Each string becomes one bean, in
 * order. An empty or missing batch yields a single placeholder bean with hash code -1. The one
 * shared instance reuses its list between calls.
 */
package com.garriro.tbapp.common;

import android.text.TextUtils;
import android.util.Base64;

import com.garriro.tbapp.model.bean.AutoAddDecodedTickList;
import com.garriro.tbapp.model.bean.BidAsksBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.network.response.TickListResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageUnpacker;

public class AutoAddContractHelper {

    /**
     * Cleared and refilled on every parse.
     */
    private List<TickBean> tickList = new ArrayList<>();
    private TickListResult tickListResult;

    private AutoAddContractHelper() {

    }

    /**
     * Returns the single instance. The holder class's static initialiser creates it on first
     * access.
     */
    public static AutoAddContractHelper getInstance() {
        return OptionalContractHelperHolder.helper;
    }
    /**
     * When the result is non-null, its getTicks must also be non-null, because the size is read
     * without a check.
     */
    public void setTickList(TickListResult tickListResult) {
        this.tickListResult = tickListResult;
        parseTickList();
    }

    private void setCodeBeanListData() {

    }

    private void parseTickList() {

        // Example: three strings give three beans, and any that fail to decode carry hash code -1.
        // Zero strings give a one-element list holding TickBean(-1L).
        if (tickListResult != null && tickListResult.getTicks().size() != 0) {
            // The tickList instance is reused, and subscribers receive a copy of it.
            tickList.clear();
            List<String> ticks = tickListResult.getTicks();
            for (int i = 0; i < ticks.size(); i++) {
                TickBean codeDecoded = string2TickBean(ticks.get(i));
                tickList.add(codeDecoded);
            }
        } else {
            tickList.clear();
            tickList.add(new TickBean(-1L));
        }
        AutoAddDecodedTickList tickResult = new AutoAddDecodedTickList(new ArrayList<>(tickList));
        EventBus.getDefault().post(tickResult);
    }

    /**
     * Reads fields in the exact order the message lays them out: an outer array header, seven
     * scalars, the bid/ask array with one level, then the remaining scalars. Every setter runs
     * after all reads, so a failure anywhere leaves a bean whose only set value is hash code -1.
     */
    public TickBean string2TickBean(String tick) {
        TickBean codeDecoded = new TickBean();
        if (TextUtils.isEmpty(tick)) {
            codeDecoded.setHashCode(-1L);
            return codeDecoded;
        }
        try {
            MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(Base64.decode(tick, Base64.NO_WRAP));
            unpacker.unpackArrayHeader();
            long hashCode = unpacker.unpackLong();
            int sequence = unpacker.unpackInt();
            long etime = unpacker.unpackLong();
            float prevSettle = unpacker.unpackFloat();
            float prevClose = unpacker.unpackFloat();
            float open = unpacker.unpackFloat();
            float last = unpacker.unpackFloat();
            // only the first bid/ask level is read
            unpacker.unpackArrayHeader();
            unpacker.unpackArrayHeader();
            float bidPrice = unpacker.unpackFloat();
            int bidVol = unpacker.unpackInt();
            float askPrice = unpacker.unpackFloat();
            int askVol = unpacker.unpackInt();
            float high = unpacker.unpackFloat();
            float low = unpacker.unpackFloat();
            // These volume and count fields are read as int. MessagePack's unpackInt throws when a
            // value exceeds int range, which sends the whole tick to the -1 path.
            int totalVol = unpacker.unpackInt();
            int prevOpenInt = unpacker.unpackInt();
            int openInt = unpacker.unpackInt();
            float avgPrice = unpacker.unpackFloat();
            int volume = unpacker.unpackInt();
            float turnOver = unpacker.unpackFloat();
            float close = unpacker.unpackFloat();
            float settle = unpacker.unpackFloat();
            float highLimit = unpacker.unpackFloat();
            float lowLimit = unpacker.unpackFloat();
            int estAskVol = unpacker.unpackInt();
            int estBidVol = unpacker.unpackInt();
            int numLong = unpacker.unpackInt();
            int numShort = unpacker.unpackInt();
            float gpu = unpacker.unpackFloat();
            int tradeState = unpacker.unpackInt();
            float etf = unpacker.unpackFloat();

            codeDecoded.setHashCode(hashCode);
            codeDecoded.setSequence(sequence);
            codeDecoded.setExchangeTickTime(etime);
            codeDecoded.setPreSettlePrice(prevSettle);
            codeDecoded.setPreClosePrice(prevClose);
            codeDecoded.setOpen(open);
            codeDecoded.setLast(last);

            codeDecoded.setHigh(high);
            codeDecoded.setLow(low);
            codeDecoded.setTotalVol(totalVol);
            codeDecoded.setPreOpenInt(prevOpenInt);
            codeDecoded.setOpenInt(openInt);
            codeDecoded.setAvgPrice(avgPrice);
            codeDecoded.setVolume(volume);

            codeDecoded.setTurnOver(turnOver);
            codeDecoded.setTodayClose(close);
            codeDecoded.setSettlePrice(settle);
            codeDecoded.setUpperLimit(highLimit);
            codeDecoded.setLowerLimit(lowLimit);
            codeDecoded.setInsideVol(estAskVol);

            codeDecoded.setOutsideVol(estBidVol);
            codeDecoded.setTodayExitVol(numLong);
            codeDecoded.setTodayEntryVol(numShort);
            codeDecoded.setTickChg(gpu);
            codeDecoded.setTradeDay(tradeState);
            codeDecoded.setTickAvgPrice(etf);
            // The single bid/ask level is stored as a one-element list.
            List<BidAsksBean> bidAsksBeanList = new ArrayList<>();
            bidAsksBeanList.add(new BidAsksBean(bidPrice, bidVol, askPrice, askVol));
            codeDecoded.setBidAsks(bidAsksBeanList);
        } catch (Exception e) {
            e.printStackTrace();
            codeDecoded.setHashCode(-1L);
        }
        return codeDecoded;
    }

    /**
     * Holds the instance so that it is created only when getInstance first loads this class.
     */
    private static class OptionalContractHelperHolder {
        public static AutoAddContractHelper helper = new AutoAddContractHelper();
    }
}
