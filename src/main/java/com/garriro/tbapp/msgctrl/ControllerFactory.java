/*
 * Maps a ControllerId to one lazily created controller per id, so MsgDispatcher reuses the same
 * instance, and the same Handler, for every message routed to that id. Each controller is built on
 * the first request for its id, and that call fixes the thread its Handler runs on.
 */
package com.garriro.tbapp.msgctrl;

import com.garriro.tbapp.network.request.RequestController;
import com.garriro.tbapp.network.request.TBInfoRequestController;
import com.garriro.tbapp.network.request.TBMarketRequestController;
import com.garriro.tbapp.network.request.TBQuantMutualController;

public class ControllerFactory {

    private static RequestController sRequestController;
    private static TBQuantMutualController sTbQuantMutualController;
    private static TBInfoRequestController tbInfoRequestController;
    private static TBMarketRequestController tbMarketController;

    /**
     * Returns null for any id outside the four cases, for example 0x00000002, and
     * MsgDispatcher.dispatchMessage skips a null result.
     */
    public static AbstractController createController(int controllerId){
        switch (controllerId){
            case ControllerId.NORMAL_REQUEST_CONTROLLER:
                if (sRequestController == null){
                    sRequestController = new RequestController();
                }
                return sRequestController;

                case ControllerId.TB_QUANT_MUTUAL_CONTROLLER:
                if (sTbQuantMutualController == null) {
                    sTbQuantMutualController = new TBQuantMutualController();
                }
                return sTbQuantMutualController;

            case ControllerId.TB_INFO_CONTROLLER:
                if(tbInfoRequestController==null){
                    tbInfoRequestController = new TBInfoRequestController();
                }
                return tbInfoRequestController;

            case ControllerId.TB_MARKET_CONTROLLER:
                if(null==tbMarketController){
                    tbMarketController = new TBMarketRequestController();
                }
                return tbMarketController;
            default:
                return null;
        }
    }
}
