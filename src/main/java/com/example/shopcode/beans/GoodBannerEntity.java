/*
 * Describes one banner entry as a BaseBean subclass with three values, type, cover and
 * release_url; the only constructor requires all three at creation, and plain setters may replace
 * them later.
 */
package com.example.shopcode.beans;

public class GoodBannerEntity extends BaseBean {
    private int type;
    private String cover;
    private String release_url;

    /**
     * No no-arg constructor exists, so callers must pass all three values up front.
     */
    public GoodBannerEntity(int type, String cover, String release_url) {
        this.type = type;
        this.cover = cover;
        this.release_url = release_url;
    }

    public String getCover() {
        return cover;
    }

    public String getRelease_url() {
        return release_url;
    }

    public int getType() {
        return type;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setRelease_url(String release_url) {
        this.release_url = release_url;
    }

    public void setType(int type) {
        this.type = type;
    }
}
