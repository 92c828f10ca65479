/*
 * Plain mutable holder for three values, `new_pwd`, `social` and `source`, each read and written
 * through its own getter and setter with no checks.
 */
package com.garriro.tbapp.model.body;

public class ResetPswBody {
    private String new_pwd;
    private String social;
    /**
     * An int, so it reads 0 until setSource is called.
     */
    private int source;

    public String getNew_pwd() {
        return new_pwd;
    }

    public void setNew_pwd(String new_pwd) {
        this.new_pwd = new_pwd;
    }

    public String getSocial() {
        return social;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
