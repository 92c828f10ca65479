/*
 * Decodes a batch of Base64 MessagePack tick strings, pairs them with a stored list of contracts,
 * and posts the result on RxBus. setCodeBeanList must run before setTickList, because parsing
 * walks the contract list and attaches each decoded tick to its contract. Unlike
 * AutoAddContractHelper, this decoder reads any number of bid/ask levels and reads several volume
 * fields as long. The list is passed to the event without first being copied.
 */
package com.garriro.tbapp.common;

import android.text.TextUtils;
import android.util.Base64;

import com.garriro.tbapp.model.bean.BidAsksBean;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.OptionalDecodedTickList;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TickListResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageUnpacker;

public class OptionalContractHelper {
    private static final String TAG = "OptionalContractHelper>>==";
    /**
     * Kept by reference, and parsing writes a TickBean into each of its elements.
     */
    private List<FutureMemberBean> codeBeanList = new ArrayList<>();
    private ConcurrentHashMap<String, String> hashCodeMap = new ConcurrentHashMap<>();
    private List<TickBean> tickList = new ArrayList<>();
    private TickListResult tickListResult;

    private OptionalContractHelper() {

    }

    public static OptionalContractHelper getInstance() {
        return OptionalContractHelperHolder.helper;
    }

    public List<FutureMemberBean> getCodeBeanList() {
        return codeBeanList;
    }

    public void setCodeBeanList(List<FutureMemberBean> codeBeanList) {
        this.codeBeanList = codeBeanList;
    }

    public void setTickList(TickListResult tickListResult) {
        this.tickListResult = tickListResult;
        parseTickList();
    }

    private void parseTickList() {

        // Ticks are parsed only when the result is non-null and getTicks is non-empty. Otherwise a
        // single placeholder with hash -1 is posted, and the contracts keep their previous ticks.
        if (tickListResult != null && tickListResult.getTicks().size() != 0) {
            tickList.clear();
            List<String> ticks = tickListResult.getTicks();
            int size = codeBeanList.size();
            // ticks are matched to contracts in order; a mismatching hash marks the contract as empty
            int index = 0;
            // Example: contracts with hashes A, B, C and ticks [A, C]. At i=0, A matches and index
            // moves to 1. At i=1, C differs from B, so B gets a placeholder and index stays 1. At
            // i=2, C matches. Contracts past the last tick decode an empty string, get hash -1 and
            // take that bean.
            for (int i = 0; i < size; i++) {
                TickBean codeDecoded;
                if (index >= ticks.size()) {
                    codeDecoded = string2TickBean("");
                } else {
                    codeDecoded = string2TickBean(ticks.get(index));
                }
                // A tick that failed to decode has hash -1 and so takes the else branch. It is
                // consumed, index advances, and it is stored as that contract's tick.
                if (codeDecoded.getHashCode() != codeBeanList.get(i).getHashCode() && codeDecoded.getHashCode() != -1L) {
                    tickList.add(new TickBean(-1L));
                    codeBeanList.get(i).setTickBean(new TickBean(-1L));
                } else {
                    tickList.add(codeDecoded);
                    codeBeanList.get(i).setTickBean(codeDecoded);
                    index++;
                }
            }
        } else {
            tickList.clear();
            tickList.add(new TickBean(-1L));
        }
        // Unlike the auto-add helper, no copy of tickList is made here before wrapping it.
        OptionalDecodedTickList tickResult = new OptionalDecodedTickList(tickList);
        RxBus.getInstance().post(tickResult);
    }

    /**
     * 获取合约解码
     *
     * @param tick
     */
    public TickBean string2TickBean(String tick) {
        // Uses the same field order as AutoAddContractHelper's decoder, with two differences: the
        // bid/ask array is read for its declared level count, and totalVol, estAskVol, estBidVol,
        // numLong, numShort and tradeState are read as long. On any failure the bean keeps only
        // hash code -1.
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
            // Each level is its own array: bid price, bid volume, ask price, ask volume. A count
            // of zero leaves the list empty.
            int arraySize = unpacker.unpackArrayHeader();
            List<BidAsksBean> bidAsksBeanList = new ArrayList<>();
            for (int i = 0; i < arraySize; i++) {
                unpacker.unpackArrayHeader();
                float bidPrice = unpacker.unpackFloat();
                int bidVol = unpacker.unpackInt();
                float askPrice = unpacker.unpackFloat();
                int askVol = unpacker.unpackInt();
                bidAsksBeanList.add(new BidAsksBean(bidPrice, bidVol, askPrice, askVol));
            }
            float high = unpacker.unpackFloat();
            float low = unpacker.unpackFloat();
            long totalVol = unpacker.unpackLong();
            int prevOpenInt = unpacker.unpackInt();
            int openInt = unpacker.unpackInt();
            float avgPrice = unpacker.unpackFloat();
            int volume = unpacker.unpackInt();
            float turnOver = unpacker.unpackFloat();
            float close = unpacker.unpackFloat();
            float settle = unpacker.unpackFloat();
            float highLimit = unpacker.unpackFloat();
            float lowLimit = unpacker.unpackFloat();
            long estAskVol = unpacker.unpackLong();
            long estBidVol = unpacker.unpackLong();
            long numLong = unpacker.unpackLong();
            long numShort = unpacker.unpackLong();
            float gpu = unpacker.unpackFloat();
            long tradeState = unpacker.unpackLong();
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
            codeDecoded.setBidAsks(bidAsksBeanList);
            unpacker.close();
        } catch (Exception e) {
            e.printStackTrace();
            codeDecoded.setHashCode(-1L);
            return codeDecoded;
        }
        return codeDecoded;
    }

    /**
     * Holds the instance so that it is created only when getInstance first loads this class.
     */
    private static class OptionalContractHelperHolder {
        public static OptionalContractHelper helper = new OptionalContractHelper();
    }


}
