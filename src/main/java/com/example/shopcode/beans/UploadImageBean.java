package com.example.shopcode.beans;

/** Answer of order/uploadFile: the URL of the stored image. */
public class UploadImageBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
