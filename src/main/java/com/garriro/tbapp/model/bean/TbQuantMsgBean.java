/*
 * Holds one message record with its timestamp, preformatted time text, payload, description, type
 * and level. Implements Serializable so it can be put into an Intent or Bundle as a Serializable
 * extra. Every field is a reference type, so each one is null until set. getMessageDescribe is the
 * only accessor that replaces null, returning an empty string instead.
 */
package com.garriro.tbapp.model.bean;

import java.io.Serializable;

public class TbQuantMsgBean implements Serializable {

    /**
     * Boxed Long and Integer fields can hold null; code that unboxes getMessageTime,
     * getMessageType or getMessageLevel into a primitive throws NullPointerException when the
     * value was never set.
     */
    private Long messageTime;  //消息时间
    /**
     * Kept separately from messageTime; nothing in this class derives one from the other, so the
     * two may disagree.
     */
    private String formatTime;  //格式化时间
    private String messageData;  //消息数据
    private String messageDescribe;  //消息描述
    private Integer messageType;  //消息类型
    private Integer messageLevel;  //消息等级

    @Override
    public String toString() {
        // Prints fields directly, so an unset messageDescribe shows as null here even though its
        // getter returns "".
        return "TbQuantMsgBean{" +
                "messageTime=" + messageTime +
                ", formatTime='" + formatTime + '\'' +
                ", messageData='" + messageData + '\'' +
                ", messageDescribe='" + messageDescribe + '\'' +
                ", messageType=" + messageType +
                ", messageLevel=" + messageLevel +
                '}';
    }

    public Long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(Long messageTime) {
        this.messageTime = messageTime;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public String getMessageData() {
        return messageData;
    }

    public void setMessageData(String messageData) {
        this.messageData = messageData;
    }

    /**
     * Returns "" instead of null, so callers can use the result in string operations or text views
     * without a null check; the other getters return null as stored.
     */
    public String getMessageDescribe() {
        if (messageDescribe == null) return "";
        return messageDescribe;
    }

    public void setMessageDescribe(String messageDescribe) {
        this.messageDescribe = messageDescribe;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public Integer getMessageLevel() {
        return messageLevel;
    }

    public void setMessageLevel(Integer messageLevel) {
        this.messageLevel = messageLevel;
    }
}
