/*
 * Pairs a title with a list of RankBean entries; both come from the constructor and can be
 * replaced by setters, and the list reference is kept rather than copied.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class FilterBean {
    private String title;
    private List<RankBean> rankBeen;

    public FilterBean(String title, List<RankBean> rankBeen) {
        this.title = title;
        this.rankBeen = rankBeen;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<RankBean> getRankBeen() {
        return rankBeen;
    }

    public void setRankBeen(List<RankBean> rankBeen) {
        this.rankBeen = rankBeen;
    }
}
