/*
 * Groups an account string, a current equity kept as a string, and a list of Symbol objects. Each
 * setter stores its value as given, without parsing.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class Content {
    private String Acct;
    private String CurEquity;
    private List<Symbol> Symbols;

    public String getAcct() {
        return Acct;
    }

    public void setAcct(String acct) {
        Acct = acct;
    }

    public List<Symbol> getSymbols() {
        return Symbols;
    }

    public void setSymbols(List<Symbol> symbols) {
        Symbols = symbols;
    }

    public String getCurEquity() {
        return CurEquity;
    }

    public void setCurEquity(String curEquity) {
        CurEquity = curEquity;
    }
}
