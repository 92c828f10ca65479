// Stand-in for the CTP trader API (native, not served): how a topic is resumed after login; the
// simulated front keeps no topic flow, so the value is accepted and ignored.
package com.sfit.ctp.thosttraderapi;

public enum THOST_TE_RESUME_TYPE {
    THOST_TERT_QUICK
}
