/*
 * Picks a quote server address from a server result. setQuoteServerResult runs three steps in
 * order, each reading what the step before it cached: find the first channel matching both type
 * constants, take that channel's server list, then build a URL from the first server's address. If
 * no address is found, it falls back to a fixed default URL.
 */
package com.garriro.tbapp.model;

import android.text.TextUtils;

import com.garriro.tbapp.model.bean.QuoteServerBean;
import com.garriro.tbapp.network.response.QuoteServerResult;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class QuoteServerManager {
    private QuoteServerResult mResult;
    private QuoteServerBean mServerBean;
    private QuoteServerBean.ChannelsBean mChannelsBean;
    private List<QuoteServerBean.ChannelsBean.ServersBean> mServerList = new ArrayList<>();
    private String mServerAddress;

    private static final String CATEGORY_TYPE = "CHNFuture";
    private static final String CHANNEL_TYPE = "TBCLOUD";

    private QuoteServerManager(){

    }

    public static QuoteServerManager getInstance(){
        return QuoteServerManagerHolder.manager;
    }

    private static final class QuoteServerManagerHolder{
        public static QuoteServerManager manager = new QuoteServerManager();
    }

    public void setQuoteServerResult(QuoteServerResult result){
        this.mResult = result;
        if(mResult!=null){
            this.mServerBean = this.mResult.getResult();

            getQuoteServerChannels();

            getServerList();

            getNeedfulAddress();

        }
    }

    public QuoteServerBean.ChannelsBean getQuoteServerChannels(){
        if(mServerBean == null ){
            return null;
        }
        List<QuoteServerBean.ChannelsBean> tempList = mServerBean.getChannels();
        for (QuoteServerBean.ChannelsBean tempChannelsBean: tempList){
            // When no channel matches, mChannelsBean keeps its earlier value instead of becoming
            // null.
            if(tempChannelsBean.getCategory_type().equals(CATEGORY_TYPE) && tempChannelsBean.getChannel_type().equals(CHANNEL_TYPE)){
                 mChannelsBean = tempChannelsBean;
                 break;
            }
        }
        return mChannelsBean;
    }

    public List<QuoteServerBean.ChannelsBean.ServersBean> getServerList(){
        // Likewise, a null channel leaves mServerList as it was, and the list starts out empty.
        if(mChannelsBean!=null){
            mServerList = mChannelsBean.getServers();
        }
        return mServerList;
    }

    public String getNeedfulAddress(){
        String defaultAddress = "http://203.0.113.20:9999/api/";
        String receiveAddress = "http://ip/api/";
        // With an empty list, mServerAddress is not reset, so an address found by an earlier call
        // is reused.
        if(mServerList.size()>0){
            mServerAddress = mServerList.get(0).getAddress();
        }
        if(TextUtils.isEmpty(mServerAddress)){
            return defaultAddress;
        }else{
            // The address replaces the literal ip in the template. The template holds that text
            // only once, so the result is the address framed by the scheme prefix and the /api/
            // path.
            return receiveAddress.replace("ip",mServerAddress);
        }
    }
}
