/*
 * Routes a Message to every controller whose registered id list contains its what, creating
 * controllers on demand through ControllerFactory. The convenience overloads build a pooled
 * Message and pass it on to dispatchMessage(Message).
 */
package com.garriro.tbapp.msgctrl;

import android.os.Message;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class MsgDispatcher {

    public static SparseArray<int[]> sControllers = new SparseArray<>();

    public static void register(int controllerId, int[] messageIds){
        sControllers.put(controllerId,messageIds);
    }

    /**
     * Scans every registered array in turn, so the result comes in ascending controller-id order,
     * and a controller appears once for each occurrence of msgId in its array. For example,
     * MSG_PB_GET_LAST_TICK yields [TB_MARKET_CONTROLLER], and an unregistered id yields an empty
     * list.
     */
    public static List<Integer> findControllerId(int msgId){
        List<Integer> controllers = new ArrayList<>();
        int len = sControllers.size();
        int[] msgIds;
        int valLen;
        for(int i = 0;i < len;i++){
            msgIds = sControllers.valueAt(i);
            valLen = msgIds.length;
            for (int j = 0;j < valLen;j++){
                if (msgIds[j] == msgId){
                    controllers.add(sControllers.keyAt(i));
                }
            }
        }
        return controllers;
    }

    public static void dispatchMessage(Message message){
        List<Integer> controllerIds = findControllerId(message.what);
        AbstractController controller;
        for (Integer controllerId : controllerIds){
            controller = ControllerFactory.createController(controllerId);
            if (controller != null){
                // Delivery is asynchronous: sendMessage enqueues the message on the controller's
                // Handler and returns before it is handled.
                controller.sendMessage(message);
            }
        }
    }

    public static void dispatchMessage(int msgId,int arg1,int arg2,Object obj){
        Message msg = Message.obtain();
        msg.what = msgId;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        msg.obj = obj;
        dispatchMessage(msg);
    }

    public static void dispatchMessage(int msgId,Object obj){
        // arg1 and arg2 default to -1 when only an object is passed.
        dispatchMessage(msgId,-1,-1,obj);
    }

    public static void dispatchMessage(int msgId){
        dispatchMessage(msgId,null);
    }
}
