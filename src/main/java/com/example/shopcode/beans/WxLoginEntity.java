package com.example.shopcode.beans;

/**
 * WeChat login result (Login/reqUri). is_bind (in BaseBean) is 1 when the WeChat account already
 * has a phone number, and then data carries the session token; otherwise the openid is used to
 * bind a phone number first.
 */
public class WxLoginEntity extends BaseBean {

    private WxLogin data;

    public WxLogin getData() {
        return data;
    }

    public void setData(WxLogin data) {
        this.data = data;
    }

    public static class WxLogin {
        private String openid;
        private String token;

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
