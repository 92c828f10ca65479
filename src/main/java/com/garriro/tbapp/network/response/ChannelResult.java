/*
 * Wraps the channel list in the BaseResult frame, so callers check getError before reading
 * getResult().getChannels(), which is null when the reply omits it.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.ChannelBean;
import com.garriro.tbapp.network.BaseResult;

import java.util.List;

/**
 * Reply of a/channel: the trading channels of one broker.
 */
public class ChannelResult extends BaseResult<ChannelResult.ResultBean> {

    public static class ResultBean {

        private List<ChannelBean> channels;

        public List<ChannelBean> getChannels() {
            return channels;
        }

        public void setChannels(List<ChannelBean> channels) {
            this.channels = channels;
        }
    }
}
