/*
 * Wraps a static TzAppLink payload that holds one app_url string. Callers read it with
 * getData().getApp_url(), and getData() returns null until set.
 */
package com.example.shopcode.beans;

public class TzAppLinkEntity extends BaseBean {
    private TzAppLink data;

    public TzAppLink getData() {
        return this.data;
    }

    public void setData(TzAppLink data) {
        this.data = data;
    }

    public static class TzAppLink {
        private String app_url;

        public String getApp_url() {
            return this.app_url;
        }

        public void setApp_url(String app_url) {
            this.app_url = app_url;
        }
    }
}
