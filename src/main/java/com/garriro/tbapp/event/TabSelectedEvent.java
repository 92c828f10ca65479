/*
 * Holds one public int position, set once by the constructor.
 */
package com.garriro.tbapp.event;

//当切换底部tab的时候发送
public class TabSelectedEvent {

    public int position;

    public TabSelectedEvent(int position) {
        this.position = position;
    }
}
