/*
 * Wraps a static SplashImage payload of two text fields, tuanz and zhenx, each null until set.
 * Because the payload is static, it can be built without an entity; callers reach it through
 * getData(), which may return null.
 */
package com.example.shopcode.beans;

public class SplashImageEntity extends BaseBean {
    private SplashImage data;

    public SplashImage getData() {
        return this.data;
    }

    public void setData(SplashImage data) {
        this.data = data;
    }

    public static class SplashImage {
        private String tuanz;
        private String zhenx;

        public String getTuanz() {
            return this.tuanz;
        }

        public String getZhenx() {
            return this.zhenx;
        }

        public void setTuanz(String tuanz) {
            this.tuanz = tuanz;
        }

        public void setZhenx(String zhenx) {
            this.zhenx = zhenx;
        }
    }
}
