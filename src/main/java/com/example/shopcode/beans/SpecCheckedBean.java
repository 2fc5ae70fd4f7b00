package com.example.shopcode.beans;

import java.io.Serializable;

/** One checked spec of a goods: attribute title and value. */
public class SpecCheckedBean implements Serializable, Cloneable {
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

    /** A copy with the same title and content. */
    @Override
    public SpecCheckedBean clone() {
        SpecCheckedBean copy = new SpecCheckedBean();
        copy.title = title;
        copy.content = content;
        return copy;
    }
}
