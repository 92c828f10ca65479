/*
 * Plain holder for a labelled, checkable option that carries two caller-defined integer indexes;
 * nothing here checks the range of either index.
 */
package com.garriro.tbapp.model.bean;

public class RankBean {
    private String rankName;
    private boolean checked;
    private int index;//结束 结束持仓 结束空单 等的index
    private int sideIndex;//primary Secondary三项index 和委托状态 等等

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSideIndex() {
        return sideIndex;
    }

    public void setSideIndex(int sideIndex) {
        this.sideIndex = sideIndex;
    }

    /**
     * Name-only form: index and sideIndex stay 0 and checked stays false, so callers that depend
     * on index must set it afterwards.
     */
    public RankBean(String rankName) {
        this.rankName = rankName;
    }

    public RankBean(int index, String rankName, int sideIndex, boolean checked) {
        this.index = index;
        this.rankName = rankName;
        this.checked = checked;
        this.sideIndex = sideIndex;
    }

    /**
     * Leaves sideIndex at 0, which looks the same as a sideIndex that was deliberately set to 0.
     */
    public RankBean(int index, String rankName, boolean checked) {
        this.index = index;
        this.rankName = rankName;
        this.checked = checked;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
