/*
 * Read-only tree of quote server data: a list of channels, each tagged with a category and channel
 * type and holding a list of server addresses; any list is null when never filled.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

/**
 * Quote server list: channels by category and type, each with its servers.
 */
public class QuoteServerBean {
    private List<ChannelsBean> channels;

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    public static class ChannelsBean {
        private String category_type;
        private String channel_type;
        private List<ServersBean> servers;

        public String getCategory_type() {
            return category_type;
        }

        public String getChannel_type() {
            return channel_type;
        }

        public List<ServersBean> getServers() {
            return servers;
        }

        /**
         * Each server entry carries just its address string.
         */
        public static class ServersBean {
            private String address;

            public String getAddress() {
                return address;
            }
        }
    }
}
