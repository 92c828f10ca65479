/*
 * Groups one message record's times, ids, read flag and content bean, with no accessors declared.
 */
package com.garriro.tbapp.model.bean;

/*消息纪录的头接口类*/
public class RecordDataListBean {

    private String CreateTime;
    private String DelTime;
    private String ID;
    private boolean IsRead;
    private String UserId;
    private RecordDataListContentBean content;
}
