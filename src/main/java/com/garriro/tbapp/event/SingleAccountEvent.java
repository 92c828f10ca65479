/*
 * Pairs a flag with an account name, both passed to the constructor. The flag's accessors are
 * isSingle() and setSingle, even though the field itself is named isSingle.
 */
package com.garriro.tbapp.event;

public class SingleAccountEvent {
    private boolean isSingle;
    private String accountName;

    public boolean isSingle() {
        return isSingle;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public SingleAccountEvent(boolean isSingle, String accountName){
        this.isSingle = isSingle;
        this.accountName = accountName;
    }

}
