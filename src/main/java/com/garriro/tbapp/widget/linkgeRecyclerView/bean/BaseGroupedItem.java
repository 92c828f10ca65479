/*
 * Serializable list entry that is either a header row naming a group or a content row carrying an
 * ItemInfo. The constructor used sets the flags, so the fields stay consistent.
 */
package com.garriro.tbapp.widget.linkgeRecyclerView.bean;

import java.io.Serializable;

public abstract class BaseGroupedItem<T extends BaseGroupedItem.ItemInfo> implements Serializable {
    public boolean isHeader; //判断是否是组头
    public boolean isGroup;  //判断是否是分组
    public String header;   //组名
    public T info; //内容

    /**
     * Sets both flags as given and leaves info null.
     */
    public BaseGroupedItem(boolean isGroup, boolean isHeader, String header) {
        this.isGroup = isGroup;
        this.isHeader = isHeader;
        this.header = header;
        this.info = null;
    }

    /**
     * Always marks the entry as a header, while still carrying a payload.
     */
    public BaseGroupedItem(boolean isGroup, T info, String header) {
        this.isGroup = isGroup;
        this.isHeader = true;
        this.header = header;
        this.info = info;
    }

    /**
     * Always a content row, with a null header and only the payload set.
     */
    public BaseGroupedItem(boolean isGroup, T info) {
        this.isGroup = isGroup;
        this.isHeader = false;
        this.header = null;
        this.info = info;
    }


    public static class ItemInfo {
        private String title;

        /**
         * Holds the group name that ties this content to the header whose header field matches it.
         */
        private String group;   //所属组名

        public ItemInfo(String title, String group) {
            this.title = title;
            this.group = group;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

    }
}
