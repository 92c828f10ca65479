/*
 * Pairs an int messageType with an isShow boolean; both are given to the one constructor and can
 * be changed afterwards. toString prints both, e.g. NoticeMessageEvent{messageType=2,
 * isShow=true}.
 */
package com.garriro.tbapp.event;

/**
 * 报警信号 消息盒子
 */

public class NoticeMessageEvent {
    /**
     * A plain int with no range check; the class itself assigns no meaning to particular values.
     */
    private int messageType;
    private boolean isShow;

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public String toString() {
        return "NoticeMessageEvent{" +
                "messageType=" + messageType +
                ", isShow=" + isShow +
                '}';
    }

    public NoticeMessageEvent(int messageType, boolean isShow) {
        this.messageType = messageType;
        this.isShow = isShow;
    }
}
