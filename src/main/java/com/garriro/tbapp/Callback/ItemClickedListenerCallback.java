/*
 * Generic callback that hands the data of a clicked list item to its listener.
 */
package com.garriro.tbapp.Callback;

public interface ItemClickedListenerCallback<T> {

    /**
     * item 点击事件
     */
    void onItemClicked(T data);

}
