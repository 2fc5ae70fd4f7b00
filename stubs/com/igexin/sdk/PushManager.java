// Stand-in for Getui push SDK's PushManager (not served): no push server is reached, so no client id is ever assigned.
package com.igexin.sdk;

import android.content.Context;

/**
 * Without a push connection getClientid answers null (as the SDK does before registration) and
 * feedback is not sent. The stand-in collects no device identifiers, so the switches the app turns
 * off have nothing to act on.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Nothing to start: there is no push server to register with. */
    public void initialize(Context context) {
    }

    /** Null: no client id has been assigned. */
    public String getClientid(Context context) {
        return null;
    }

    /** False: there is no push connection to send the feedback on. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }

    public void setScenePush(Context context, boolean enable) { }

    public void setIndividuationPush(Context context, boolean enable) { }

    public void setEmergencyPush(Context context, boolean enable) { }

    public void setLinkMerge(Context context, boolean enable) { }

    public void setImeiEnable(Context context, boolean enable) { }

    public void setImsiEnable(Context context, boolean enable) { }

    public void setMacEnable(Context context, boolean enable) { }

    public void setIccIdEnable(Context context, boolean enable) { }

    public void setSerialNumberEnable(Context context, boolean enable) { }

    public void setCellInfoEnable(Context context, boolean enable) { }

    public void setIpEnable(Context context, boolean enable) { }

    public void setAdvertisingIdEnable(Context context, boolean enable) { }
}
