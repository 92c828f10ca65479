package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.pb.ContentBean;

import java.io.Serializable;

/**
 * A read-only reply holding a code, a message, total and failed counts, and a ContentBean. It has
 * getters but no setters or field-taking constructor, so the fields can only be filled by code
 * that writes private fields directly. Because it is Serializable, a non-null content must also be
 * serializable.
 */
public class IndustryTreeResult implements Serializable {

    private int code;
    private String msg;
    private int totalCount;
    private int failedCount;
    private ContentBean content;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getFailedCount() {
        return failedCount;
    }

    public ContentBean getContent() {
        return content;
    }
}
