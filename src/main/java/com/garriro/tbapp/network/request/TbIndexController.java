/*
 * Controller for index requests that obtains its service from the factory; its message handler
 * reads the message id and then defers entirely to the base class.
 */
package com.garriro.tbapp.network.request;

import android.os.Message;

import com.garriro.tbapp.msgctrl.AbstractController;
import com.garriro.tbapp.network.RetrofitServiceFactory;
import com.garriro.tbapp.network.TBIndexService;

public class TbIndexController extends AbstractController {

    private TBIndexService getTBIndexService(){
        return RetrofitServiceFactory.getTBIndexService();
    }

    @Override
    public boolean handleMessage(Message msg) {
        int what = msg.what;
        return super.handleMessage(msg);
    }
}
