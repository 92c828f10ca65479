package com.garriro.tbapp.event;

/**
 * The trade type was changed on ExchangeTradeTypeActivity.
 */
public class UpdateTradeTypeEvent {

    private int tradeType;
    private boolean isUpdate;

    public UpdateTradeTypeEvent(int tradeType, boolean isUpdate) {
        this.tradeType = tradeType;
        this.isUpdate = isUpdate;
    }
}
