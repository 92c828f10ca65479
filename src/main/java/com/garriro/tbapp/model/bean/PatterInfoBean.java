package com.garriro.tbapp.model.bean;

import java.util.List;

/**
 * A running pattern of the PC (topic patternMonitorHistory.list). Keys are capitalised as the PC
 * sends them; selected is local state. CreateDateTimett is in ms.
 */
public class PatterInfoBean {
    private String Pattern;
    private String Code;
    private String Status;
    private String TradeAccountName;
    private List<GoodsBean> Goods;
    private String DataSourceMode;
    private String Quantity;
    private long CreateDateTimett;
    private String Remark;
    private boolean selected;

    public String getPattern() {
        return Pattern;
    }

    public String getCode() {
        return Code;
    }

    public String getStatus() {
        return Status;
    }

    public String getTradeAccountName() {
        return TradeAccountName;
    }

    public List<GoodsBean> getGoods() {
        return Goods;
    }

    public String getDataSourceMode() {
        return DataSourceMode;
    }

    public String getQuantity() {
        return Quantity;
    }

    public long getCreateDateTimett() {
        return CreateDateTimett;
    }

    public String getRemark() {
        return Remark;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * A contract (goods) of a pattern: name and code.
     */
    public static class GoodsBean {
        private String Name;
        private String Code;

        public String getName() {
            return Name;
        }

        public String getCode() {
            return Code;
        }
    }
}
