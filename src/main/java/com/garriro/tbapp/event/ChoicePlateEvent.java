/*
 * Carries a ChoicePlateBean together with an isShowOptional flag and a hashCode string. The single
 * constructor takes all three, in the order flag, bean, hashCode, and every field also has a
 * setter.
 */
package com.garriro.tbapp.event;

import com.garriro.tbapp.model.bean.ChoicePlateBean;

/**
 * 从选板进入板块
 */

public class ChoicePlateEvent {
    private boolean isShowOptional;
    private String hashCode;

    private ChoicePlateBean choicePlateBean;

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    /**
     * Argument order differs from field declaration order: the bean comes second and hashCode
     * comes last.
     */
    public ChoicePlateEvent(boolean isShowOptional,ChoicePlateBean choicePlateBean,String hashCode) {
        this.isShowOptional = isShowOptional;
        this.choicePlateBean = choicePlateBean;
        this.hashCode = hashCode;
    }

    public boolean isShowOptional() {
        return isShowOptional;
    }

    public void setShowOptional(boolean showOptional) {
        isShowOptional = showOptional;
    }

    public ChoicePlateBean getChoicePlateBean() {
        return choicePlateBean;
    }

    public void setChoicePlateBean(ChoicePlateBean choicePlateBean) {
        this.choicePlateBean = choicePlateBean;
    }
}
