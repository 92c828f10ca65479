/*
 * Wraps a list of trader channel beans; setChannels stores the given list reference, not a copy.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

/**
 * 交易通道列表
 */

public class TradeChannelList {
    private List<TraderChannelBean> channels;

    public List<TraderChannelBean> getChannels() {
        return channels;
    }

    public void setChannels(List<TraderChannelBean> channels) {
        this.channels = channels;
    }
}
