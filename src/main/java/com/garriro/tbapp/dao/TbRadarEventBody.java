package com.garriro.tbapp.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TbRadarEventBody {

    @Id(autoincrement = true)
    private Long id;


    private int Seq;

    private long CodeID;

    private String GoodsCode;

    private String GoodsAbbr;

    private String TacticDesc;

    private long CreateDateTimett;


    @Generated(hash = 1591642702)
    public TbRadarEventBody(Long id, int Seq, long CodeID, String GoodsCode,
                            String GoodsAbbr, String TacticDesc, long CreateDateTimett) {
        this.id = id;
        this.Seq = Seq;
        this.CodeID = CodeID;
        this.GoodsCode = GoodsCode;
        this.GoodsAbbr = GoodsAbbr;
        this.TacticDesc = TacticDesc;
        this.CreateDateTimett = CreateDateTimett;
    }

    @Generated(hash = 2122269154)
    public TbRadarEventBody() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSeq() {
        return this.Seq;
    }

    public void setSeq(int Seq) {
        this.Seq = Seq;
    }

    public long getCodeID() {
        return this.CodeID;
    }

    public void setCodeID(long CodeID) {
        this.CodeID = CodeID;
    }

    public String getGoodsCode() {
        return this.GoodsCode;
    }

    public void setGoodsCode(String GoodsCode) {
        this.GoodsCode = GoodsCode;
    }

    public String getGoodsAbbr() {
        return this.GoodsAbbr;
    }

    public void setGoodsAbbr(String GoodsAbbr) {
        this.GoodsAbbr = GoodsAbbr;
    }

    public String getTacticDesc() {
        return this.TacticDesc;
    }

    public void setTacticDesc(String TacticDesc) {
        this.TacticDesc = TacticDesc;
    }

    public long getCreateDateTimett() {
        return this.CreateDateTimett;
    }

    public void setCreateDateTimett(long CreateDateTimett) {
        this.CreateDateTimett = CreateDateTimett;
    }
}
