/*
 * Loads the CTP trader native libraries when the class loads and only logs a loading failure. The
 * constructor fixes the app files directory and a main-looper CTPHandler. initTradeApi then
 * creates the trader API, wires a TraderSpi to that handler, registers the front address,
 * subscribes both topics, publishes the API in the static field and starts it. Join blocks the
 * calling thread until the API stops.
 */
package com.garriro.tbapp.ctp;

import android.content.Context;
import android.os.Looper;

import com.sfit.ctp.thosttraderapi.CThostFtdcTraderApi;
import com.sfit.ctp.thosttraderapi.THOST_TE_RESUME_TYPE;
import com.garriro.tbapp.common.Logger;

public class CTPAPI {

    static {
        try {
            System.loadLibrary("thosttraderapi");
            System.loadLibrary("thosttraderapi_wrap");
        } catch (Throwable e) {
            Logger.e(e.getLocalizedMessage());
        }
    }

    /**
     * A single static slot shared by all instances, so each initTradeApi call replaces the API
     * that other code reads.
     */
    public static CThostFtdcTraderApi traderApi = null;

    private Context context;
    private CTPHandler mHandler;
    private String appPath;

    public CTPAPI(Context context) {
        this.context = context;
        appPath = context.getFilesDir().getAbsolutePath() + "/";
        mHandler = new CTPHandler(Looper.getMainLooper(), context);
    }

    public void setTraderApi(CThostFtdcTraderApi traderApi) {
        CTPAPI.traderApi = traderApi;
    }

    public void initTradeApi(String tradeFrontIp) {
        try {
            // The files directory path, ending in "/", is passed as the directory for the API's
            // flow files.
            traderApi = CThostFtdcTraderApi.CreateFtdcTraderApi(appPath);
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
        TraderSpi traderSpi = new TraderSpi();
        traderSpi.initTraderSpi(traderApi, mHandler, context);
        traderApi.RegisterSpi(traderSpi);
        traderApi.RegisterFront(tradeFrontIp);
        // THOST_TERT_QUICK resumes both the public and private topics from the latest data only,
        // without replaying earlier messages.
        traderApi.SubscribePublicTopic(THOST_TE_RESUME_TYPE.THOST_TERT_QUICK);
        traderApi.SubscribePrivateTopic(THOST_TE_RESUME_TYPE.THOST_TERT_QUICK);
        setTraderApi(traderApi);
        traderApi.Init();
        traderApi.Join();
    }
}
