// Stand-in for the GeTui push SDK (com.igexin, not served by Maven Central): a notification the
// SDK showed.
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private final String title;

    public GTNotificationMessage(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
