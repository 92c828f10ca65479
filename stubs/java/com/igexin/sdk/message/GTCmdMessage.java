// Stand-in for the GeTui push SDK (com.igexin, not served by Maven Central): the receipt of an SDK
// command.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
