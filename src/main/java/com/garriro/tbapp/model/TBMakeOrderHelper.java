/*
 * Holds shared order-entry state for each trading account and turns it into order rows, one per
 * account. Callers load margin rates, capital, positions and credit info through the setters. They
 * then call upDateOrderDataList, which joins each chosen account's capital with its position and
 * margin rate for one contract. The rows are posted on RxBus as an OrderDateInfoResult. The
 * margin-rate, capital and position lists must be set before that call, since it reads them
 * directly.
 */
package com.garriro.tbapp.model;

import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.model.bean.CapitalDataBean;
import com.garriro.tbapp.model.bean.CreditInfo;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.MarginRateBean;
import com.garriro.tbapp.model.bean.TbQuantCapitalBean;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;
import com.garriro.tbapp.model.bean.VolumeBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.OrderDateInfoResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TBMakeOrderHelper {

    private List<MarginRateBean> marginRateList = new ArrayList<>();
    private List<TbQuantCapitalBean> capitalList = new ArrayList<>();
    private List<TbQuantPositionBean> positionList = new ArrayList<>();
    private List<CapitalDataBean> orderDataList = new ArrayList<>();
    /**
     * Credit entries keyed by account index; filled by setCreditInfoList and never cleared here.
     */
    private Map<Long, List<CreditInfo.CreditInfoBean>> creditInfoMap =new HashMap<>();

    /**
     * Stores the caller's list itself, as the other setters do, so later changes the caller makes
     * to it show through here.
     */
    public void setMarginRateList(List<MarginRateBean> marginRateList){
        this.marginRateList = marginRateList;
    }

    public List<TbQuantCapitalBean> getCapitalList() {
        return capitalList;
    }

    public void setCapitalList(List<TbQuantCapitalBean> capitalList) {
        this.capitalList = capitalList;
    }

    public List<TbQuantPositionBean> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<TbQuantPositionBean> positionList) {
        this.positionList = positionList;
    }

    /**
     * Adds or replaces one map entry per item; a later item with the same index overwrites an
     * earlier one, and indexes absent from the list keep their old entries.
     */
    public void setCreditInfoList(List<CreditInfo> list){
        for (int i = 0;i<list.size();i++){
            creditInfoMap.put(list.get(i).getIndex(),list.get(i).getCreditInfo());
        }

    }
    /**
     * Returns a fresh empty list for an unknown index, so callers can iterate without a null
     * check.
     */
    public List<CreditInfo.CreditInfoBean> findCreditListByIndex(Long index){
        if (creditInfoMap != null && creditInfoMap.containsKey(index)){
            return creditInfoMap.get(index);
        }else {
            return new ArrayList<>();
        }
    }
    /**
     * Holder idiom: the shared instance is created when getInstance first touches this class.
     */
    private static class TBMakeOrderHelperHolder{
        public static TBMakeOrderHelper orderHelper = new TBMakeOrderHelper();
    }
    public static TBMakeOrderHelper getInstance(){
        return TBMakeOrderHelperHolder.orderHelper;
    }
    /**
     * Rebuilds the order rows for one contract, identified by hashCode, across the accounts named
     * in volumes. With no propertyInfo the rows are left empty and nothing is posted.
     */
    public void upDateOrderDataList(String hashCode, List<VolumeBean> volumes, float price, FutureMemberBean propertyInfo){
        orderDataList.clear();
        if (propertyInfo == null) return;
        int capitalSize = capitalList.size();
        // Keeps only capital entries whose index appears in volumes, in the order of volumes; an
        // index repeated in volumes adds that account twice.
        List<TbQuantCapitalBean> newCapitalList = new ArrayList<>();
        for (int i = 0;i<volumes.size();i++){
            for (int j = 0;j<capitalSize;j++){
                if (volumes.get(i).getIndex() == capitalList.get(j).getIndex()){
                    newCapitalList.add(capitalList.get(j));
                    break;
                }
            }
        }
        for (int i = 0;i<newCapitalList.size();i++){
            TbQuantPositionBean positionBean = getPositionByHashCode(hashCode,(int)newCapitalList.get(i).getIndex());
            TbQuantCapitalBean capitalBean = newCapitalList.get(i);
            CapitalDataBean  dataBean = new CapitalDataBean();
            dataBean.setUserCode(capitalBean.getUserCode());
            // Order quantity for this account, 1 when volumes has no entry for it.
            dataBean.setNum(getNum(capitalBean.getIndex(), volumes));
            dataBean.setUsableCash(capitalBean.getAvailable());
            float marginRate = getMarginRate(capitalBean.getIndex(),hashCode);
            Logger.i(">>>-=","maxOpen>"+capitalBean.getAvailable()+"/("+price+"*"+ propertyInfo.getContractUnit() *marginRate + "*" + propertyInfo.getBigPointValue()*1.01f+")");
            //增加1%保证金
            if (positionBean == null){
                dataBean.setHolder(0);
                dataBean.setAmount(0);
                dataBean.setProfitRatio(0);
                dataBean.setLongPosition(0);
                dataBean.setShortPosition(0);
                // Max lots = available / (price × margin rate × contract unit × big point value ×
                // 1.01). Example: 10000 / (100 × 0.1 × 10 × 1 × 1.01) = 10000 / 101 ≈ 99.0,
                // truncated to 99.
                float open = (float) (capitalBean.getAvailable() * 1.0 / (price * marginRate * propertyInfo.getContractUnit() * propertyInfo.getBigPointValue() * 1.01f));
                dataBean.setMaxOpen((int)open);
            }else {
                dataBean.setMaxOpen((int) (capitalBean.getAvailable() / (price * marginRate * propertyInfo.getContractUnit() * propertyInfo.getBigPointValue() * 1.01f)));
                // Net holding is long minus short, so 5 long and 2 short gives 3.
                dataBean.setHolder(positionBean.getLongPosition() - positionBean.getShortPosition());
                dataBean.setAmount(positionBean.getNetMarketValue());
                dataBean.setProfitRatio(positionBean.getTodayPorfit());
                dataBean.setLongPosition(positionBean.getLongPosition());
                dataBean.setShortPosition(positionBean.getShortPosition());
            }
            orderDataList.add(dataBean);
        }
        OrderDateInfoResult infoResult = new OrderDateInfoResult();
        // Posts a copy, so the next call's clear() does not empty the list that subscribers
        // received.
        infoResult.setOrderDataList(new ArrayList<>(orderDataList));
        RxBus.getInstance().post(infoResult);
    }

    /**
     * Returns the first matching volume for the account, defaulting to 1.
     */
    private int getNum(long index ,List<VolumeBean> volumes){
        int vol = 1;
        for (int i=0;i<volumes.size();i++){
            if (index == volumes.get(i).getIndex()){
                vol =  volumes.get(i).getVolume();
                break;
            }
        }
        return vol;
    }
    /**
     * Finds the account by index, then the contract by comparing its hash code as a string, and
     * returns that entry's long margin ratio; falls back to 0.1 when the account or contract is
     * not listed.
     */
    private float getMarginRate(long index , String hashCode){
        float marginRate = 0.1f;
        for (int i = 0;i<marginRateList.size();i++){
            if (marginRateList.get(i).getIndex() == index){
                for (int j = 0;j < marginRateList.get(i).getRate().size();j++){
                    if (String.valueOf(marginRateList.get(i).getRate().get(j).getHashCode()).equals(hashCode)){
                        return marginRateList.get(i).getRate().get(j).getLongMarginRatio();
                    }
                }
            }
        }
        return marginRate;
    }
    /**
     * Returns the first position matching both contract and account index, or null when the
     * account holds none, which upDateOrderDataList treats as zero holdings.
     */
    private TbQuantPositionBean getPositionByHashCode(String hashCode,int index){
        int size = positionList.size();
        for (int i = 0 ;i<size;i++){
            if (String.valueOf(positionList.get(i).getHashCode()).equals(hashCode) && index == positionList.get(i).getIndex()){
                return positionList.get(i);
            }
        }
        return null;
    }
}
