// Stand-in for the Alipay SDK's PayTask (not served): nothing is paid; payV2 answers a failed payment (resultStatus 4000) unless a test has set another status.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** resultStatus of a payment that was not made. */
    public static final String STATUS_FAILED = "4000";

    /**
     * Only tests set this, to play the wallet's answer (for example "9000" for paid or "6001"
     * for cancelled); null means the stand-in's own answer, STATUS_FAILED.
     */
    public static volatile String statusForTests;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Answers at once with the map keys of the real SDK: resultStatus, result and memo. The
     * order string is not sent anywhere.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = statusForTests != null ? statusForTests : STATUS_FAILED;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", STATUS_FAILED.equals(status) ? "Alipay is not available here" : "");
        return result;
    }
}
