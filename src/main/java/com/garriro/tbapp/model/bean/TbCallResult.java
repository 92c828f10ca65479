package com.garriro.tbapp.model.bean;

/**
 * Reply of api/call. ErrorMsg is the transport error; Body is the PC's JSON reply
 * {ErrorMsg, Topic, Content}. topPic is set locally to the topic the request was sent under.
 */
public class TbCallResult {
    private String ErrorMsg;
    private String Body;
    private String topPic;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public String getBody() {
        return Body;
    }

    public String getTopPic() {
        return topPic;
    }

    public void setTopPic(String topPic) {
        this.topPic = topPic;
    }
}
