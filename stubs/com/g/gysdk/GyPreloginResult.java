// Stand-in for Getui one-click login SDK's GyPreloginResult (not served): the carrier's pre-login answer; the stand-in never has one, so it is invalid and its privacy fields are empty.
package com.g.gysdk;

public class GyPreloginResult {
    GyPreloginResult() {
    }

    boolean isValid() {
        return false;
    }

    public String getPrivacyName() {
        return "";
    }

    public String getPrivacyUrl() {
        return "";
    }
}
