/*
 * Single-method callback, fired without arguments, for going back to the first fragment.
 */
package com.garriro.tbapp.Callback;

public interface OnBackToFirstListener {
    /**
     * 回退监听事件
     */
    void onBackToFirstFragment();
}
