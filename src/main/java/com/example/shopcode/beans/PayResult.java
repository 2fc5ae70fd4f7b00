/*
 * Copies the map from Alipay's payV2 into three string fields. Payment succeeded when resultStatus
 * equals "9000"; because it is a String, compare it with equals, not ==.
 */
package com.example.shopcode.beans;

import java.io.Serializable;
import java.util.Map;

/** Alipay SDK payV2 answer (resultStatus "9000" = paid). */
public class PayResult implements Serializable {
    private String resultStatus;
    private String result;
    private String memo;

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public PayResult() {
    }

    /** Reads the map that Alipay's PayTask.payV2 returns (keys resultStatus, result, memo). */
    public PayResult(Map<String, String> raw) {
        // A null map returns early and leaves all three fields null, so a check such as
        // "9000".equals(getResultStatus()) then comes out false.
        if (raw == null) {
            return;
        }
        resultStatus = raw.get("resultStatus");
        result = raw.get("result");
        memo = raw.get("memo");
    }
}
