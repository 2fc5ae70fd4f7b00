package com.example.shopcode.beans;

/** One row of the map screen's address list: a place title, its address text and whether it is chosen. */
public class AddrBean {
    public String title;
    public String content;
    public boolean check;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
