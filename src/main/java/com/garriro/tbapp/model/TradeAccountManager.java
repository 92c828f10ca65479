/*
 * Holds the trading accounts list for the app as a lazily created singleton. setAccountList
 * replaces the list when a valid reply arrives. It then labels each account with its matching
 * broker string from the current login's broker list, and getAccountList exposes that same list
 * object.
 */
package com.garriro.tbapp.model;

import android.text.TextUtils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.bean.TraderBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TradeAccountManager {

    private List<TraderBean> mTraderAccounts = new ArrayList<>();

    private static class TradeAccountManagerHolder {
        public static TradeAccountManager tradeAccount = new TradeAccountManager();
    }

    private TradeAccountManager() {
    }

    public static TradeAccountManager getInstance() {

        return TradeAccountManagerHolder.tradeAccount;
    }

    /**
     * A non-empty message or an empty list only shows a toast and returns, so the previously
     * stored accounts stay in place.
     */
    public void setAccountList(List<TraderBean> traders, String message) {
        if (!TextUtils.isEmpty(message)) {
            TBToast.show(message);
            return;
        }
        if (traders.size() == 0) {
            TBToast.show(ResourceUtils.getString(R.string.trader_account_alter));
            return;
        }
        mTraderAccounts.clear();
        mTraderAccounts.addAll(traders);

        // Broker names are attached only when the login supplies a broker array. Otherwise,
        // accounts keep whatever name they arrived with.
        if (TradeDataManager.getInstance().getLogin().getBrokers() != null) {
            List<String> serviceBroker = Arrays.asList(TradeDataManager.getInstance().getLogin().getBrokers());
            int uerAccountSize = mTraderAccounts.size();
            int serviceBrokerSize = serviceBroker.size();
            for(int i = 0; i < uerAccountSize; i++){
                String traderCode = mTraderAccounts.get(i).getBroker_id();
                for (int j = 0; j < serviceBrokerSize; j++){
                    String s = serviceBroker.get(j);
                    if(s.contains("(")){
                        // Compares the account's broker id with the text between the first "(" and
                        // the last ")". For example, "ABC(1001)" matches id "1001", and the whole
                        // "ABC(1001)" becomes the account name. The first match wins.
                        String nameCode = s.substring(s.indexOf("(") + 1, s.lastIndexOf(")"));
                        if(traderCode.equals(nameCode)){
                            mTraderAccounts.get(i).setName(serviceBroker.get(j));
                            break;
                        }
                    } else if(traderCode.equals(s)){
                        mTraderAccounts.get(i).setName(serviceBroker.get(j));
                        break;
                    }
                }
            }
        }
    }

    public List<TraderBean> getAccountList() {
        return mTraderAccounts;
    }
}
