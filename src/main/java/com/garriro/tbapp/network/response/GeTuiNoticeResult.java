/*
 * Holds one notice reply: an error message, a topic, a list of TbQuantMsgBean items, and two
 * separate text fields, Content and ContentEncode. No code here converts one text field into the
 * other. Each value is stored and returned exactly as set.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.TbQuantMsgBean;

import java.util.List;

public class GeTuiNoticeResult {
    private String ErrorMsg;
    private String Topic;
    private List<TbQuantMsgBean> Data;

    private String Content;
    /**
     * Kept independent of Content. Setting one never changes the other.
     */
    private String ContentEncode;

    /**
     * Prints all five fields. The list is printed through its own toString, so how items look
     * depends on TbQuantMsgBean.
     */
    @Override
    public String toString() {
        return "GeTuiNoticeResult{" +
                "ErrorMsg='" + ErrorMsg + '\'' +
                ", Topic='" + Topic + '\'' +
                ", Data=" + Data +
                ", Content='" + Content + '\'' +
                ", ContentEncode='" + ContentEncode + '\'' +
                '}';
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getContentEncode() {
        return ContentEncode;
    }

    public void setContentEncode(String contentEncode) {
        ContentEncode = contentEncode;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String Topic) {
        this.Topic = Topic;
    }

    public List<TbQuantMsgBean> getData() {
        return Data;
    }

    public void setData(List<TbQuantMsgBean> Data) {
        this.Data = Data;
    }
}
