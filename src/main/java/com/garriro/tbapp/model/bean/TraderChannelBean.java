/*
 * Plain mutable data holder describing one trading channel: broker identifiers, category and
 * channel types, a simulated flag, a list named md5 and the channel's servers. Each server is a
 * ServersBean nested inside this class. Nothing is computed or validated; every value is stored
 * and returned exactly as set. Because the getter and setter names repeat the underscored field
 * names, renaming a field also renames its accessors.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class TraderChannelBean {

    private String auth_code;
    /**
     * broker_comdid is an int while broker_id is a String; the code links the two in no way and
     * converts neither.
     */
    private int broker_comdid;
    private String broker_id;
    private String category_type;
    /**
     * channel_id is numeric and channel_old_id is a String; they are independent fields with no
     * conversion between them.
     */
    private int channel_id;
    private String channel_name;
    private String channel_old_id;
    private String channel_type;
    /**
     * Defaults to false until setSimulated is called.
     */
    private boolean simulated;
    /**
     * The element type is a wildcard, so elements can be read only as Object and setMd5 accepts a
     * list of any element type.
     */
    private List<?> md5;
    /**
     * Nothing initialises this list, so it stays null until setServers runs; the getter hands back
     * the same list reference.
     */
    private List<ServersBean> servers;

    public String getAuth_code() {
        return auth_code;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    public int getBroker_comdid() {
        return broker_comdid;
    }

    public void setBroker_comdid(int broker_comdid) {
        this.broker_comdid = broker_comdid;
    }

    public String getBroker_id() {
        return broker_id;
    }

    public void setBroker_id(String broker_id) {
        this.broker_id = broker_id;
    }

    public String getCategory_type() {
        return category_type;
    }

    public void setCategory_type(String category_type) {
        this.category_type = category_type;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getChannel_old_id() {
        return channel_old_id;
    }

    public void setChannel_old_id(String channel_old_id) {
        this.channel_old_id = channel_old_id;
    }

    public String getChannel_type() {
        return channel_type;
    }

    public void setChannel_type(String channel_type) {
        this.channel_type = channel_type;
    }

    public boolean isSimulated() {
        return simulated;
    }

    public void setSimulated(boolean simulated) {
        this.simulated = simulated;
    }

    public List<?> getMd5() {
        return md5;
    }

    public void setMd5(List<?> md5) {
        this.md5 = md5;
    }

    public List<ServersBean> getServers() {
        return servers;
    }

    public void setServers(List<ServersBean> servers) {
        this.servers = servers;
    }

    /**
     * Static nested class, so an instance needs no enclosing TraderChannelBean. Its own channel_id
     * is a separate value, and nothing here ties it to the outer channel_id.
     */
    public static class ServersBean {

        private String address;
        private int channel_id;
        private String line_type;
        private int server_id;
        private String server_name;
        private String server_old_id;
        /**
         * Stored as given; nothing in this class sorts servers by it or checks it for duplicates.
         */
        private int server_order;
        private String server_type;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(int channel_id) {
            this.channel_id = channel_id;
        }

        public String getLine_type() {
            return line_type;
        }

        public void setLine_type(String line_type) {
            this.line_type = line_type;
        }

        public int getServer_id() {
            return server_id;
        }

        public void setServer_id(int server_id) {
            this.server_id = server_id;
        }

        public String getServer_name() {
            return server_name;
        }

        public void setServer_name(String server_name) {
            this.server_name = server_name;
        }

        public String getServer_old_id() {
            return server_old_id;
        }

        public void setServer_old_id(String server_old_id) {
            this.server_old_id = server_old_id;
        }

        public int getServer_order() {
            return server_order;
        }

        public void setServer_order(int server_order) {
            this.server_order = server_order;
        }

        public String getServer_type() {
            return server_type;
        }

        public void setServer_type(String server_type) {
            this.server_type = server_type;
        }
    }
}
