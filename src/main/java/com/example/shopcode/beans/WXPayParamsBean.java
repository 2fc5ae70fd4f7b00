/*
 * Holds the parsed WeChat app-pay answer: data is one WXPayParams with the values as the server
 * signed them. sign covers these values, so changing or reformatting any of them on the client
 * would make the signature stop matching.
 */
package com.example.shopcode.beans;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** Answer of /pay/weChatAppPay. */
public class WXPayParamsBean extends BaseBean {
    private WXPayParams data;

    public WXPayParams getData() {
        return data;
    }

    public void setData(WXPayParams data) {
        this.data = data;
    }

    /** WeChat app-pay parameters as the server signs them. */
    public static class WXPayParams implements Serializable {
        private String appid;
        private String partnerid;
        private String prepayid;
        @SerializedName("package")
        private String packageValue;
        private String noncestr;
        /**
         * timestamp stays a String exactly as sent, so no number formatting can change the signed
         * value.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackage() {
            return packageValue;
        }

        public void setPackage(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
