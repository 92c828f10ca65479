/*
 * Holds a batch of minute-line KLineBean entries with a string hash code, an int k-line type and a
 * count. Two flags mark the batch: isHistory and isSeveralDays. All are plain fields with no
 * checks between them.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.KLineBean;

import java.util.List;

public class MineLineHistoryResult {

    /**
     * The flag is a boolean, so the 1 and 0 described in the comment map to true and false.
     */
    private boolean isHistory;//1 历史数据， 0，实时数据
    private String hashCode;
    private int klineType;//k线类型
    private List<KLineBean> kLines;

    /**
     * Set independently of isHistory. Nothing here ties the two flags together.
     */
    private boolean isSeveralDays;
    /**
     * Not derived from kLines, so it may differ from kLines.size().
     */
    private int count;//总共几条数据；

    public boolean isSeveralDays() {
        return isSeveralDays;
    }

    public void setSeveralDays(boolean severalDays) {
        isSeveralDays = severalDays;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getKlineType() {
        return klineType;
    }

    public void setKlineType(int klineType) {
        this.klineType = klineType;
    }

    public List<KLineBean> getKLines() {
        return kLines;
    }

    public void setKLines(List<KLineBean> kLines) {
        this.kLines = kLines;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }
}
