/*
 * Holds one chosen spec as a title/value pair and is Serializable, so a list of them can travel in
 * a Bundle.
 */
package com.example.shopcode.beans;

import java.io.Serializable;

/** One chosen spec: attribute title and value. */
public class GoodsAttrIdBean implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * This leaves both fields null until the setters fill them; the two-argument form fills both
     * at once.
     */
    public GoodsAttrIdBean() {
    }

    public GoodsAttrIdBean(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
