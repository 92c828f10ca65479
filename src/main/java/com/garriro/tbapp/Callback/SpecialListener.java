package com.garriro.tbapp.Callback;

/**
 * Single callback carrying an int code; this interface gives the values no meaning.
 */
public interface SpecialListener {

    /**
     * 特殊事件
     * @param specialCode 特殊标识码
     */
    void specialCode(int specialCode);

}
