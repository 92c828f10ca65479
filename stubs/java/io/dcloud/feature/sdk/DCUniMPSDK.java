// Stand-in for the DCloud uni mini-program SDK (io.dcloud, local aars only): no mini-program
// runtime; openUniMP records the last request.
package io.dcloud.feature.sdk;

import android.content.Context;

import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

public class DCUniMPSDK {
    private static final DCUniMPSDK sInstance = new DCUniMPSDK();

    private String openedAppId;
    private UniMPOpenConfiguration openedConfiguration;

    public static DCUniMPSDK getInstance() {
        return sInstance;
    }

    public void openUniMP(Context context, String appId, UniMPOpenConfiguration configuration) throws Exception {
        openedAppId = appId;
        openedConfiguration = configuration;
    }

    public String getOpenedAppId() {
        return openedAppId;
    }

    public UniMPOpenConfiguration getOpenedConfiguration() {
        return openedConfiguration;
    }
}
