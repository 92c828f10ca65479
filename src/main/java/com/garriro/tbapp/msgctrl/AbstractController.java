/*
 * Base for controllers that receive dispatched Messages on their own Handler, whose callback is
 * the controller itself.
 */
package com.garriro.tbapp.msgctrl;

import android.os.Handler;
import android.os.Message;

public abstract class AbstractController implements Handler.Callback {
    private Handler mHandler;

    protected AbstractController(){
        // Handler(Callback) binds to the Looper of the constructing thread, so construction must
        // happen on a Looper thread, and messages are handled on that thread.
        mHandler = new Handler(this);
    }

    public void sendMessage(Message msg){
        mHandler.sendMessage(msg);
    }

    @Override
    public boolean handleMessage(Message msg) {
        return true;
    }
}
