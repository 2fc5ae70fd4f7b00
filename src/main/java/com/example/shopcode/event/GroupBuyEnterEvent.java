/*
 * Bundles a path, a cover string and a show flag in public, reassignable fields that the
 * constructor sets.
 */
package com.example.shopcode.event;

public class GroupBuyEnterEvent {
    public String path;
    public String cover;
    public boolean isShow;

    public GroupBuyEnterEvent(String path, String cover, boolean isShow) {
        this.path = path;
        this.cover = cover;
        this.isShow = isShow;
    }
}
