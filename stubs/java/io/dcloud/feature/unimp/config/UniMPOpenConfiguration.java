// Stand-in for the DCloud uni mini-program SDK (io.dcloud, local aars only): options of an
// openUniMP call.
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    /** Handed to the mini-program at start. */
    public JSONObject arguments;
}
