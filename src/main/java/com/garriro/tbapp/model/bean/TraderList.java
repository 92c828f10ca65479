package com.garriro.tbapp.model.bean;

import java.util.List;

/**
 * The trader accounts of the user.
 */
public class TraderList {
    private List<TraderBean> traders;

    public List<TraderBean> getTraders() {
        return traders;
    }
}
