// Stand-in for the CTP trader API (native, not served): passed to a callback the app overrides; the
// app reads nothing from it.
package com.sfit.ctp.thosttraderapi;

public class CThostFtdcInputExecOrderField {
}
