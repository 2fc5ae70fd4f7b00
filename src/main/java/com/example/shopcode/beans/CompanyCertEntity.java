package com.example.shopcode.beans;

import java.io.Serializable;

/**
 * Answer of the company-certificate call ({@code document}): the certificate page body as HTML
 * text.
 */
public class CompanyCertEntity extends BaseBean {
    private CompanyCert data;

    public CompanyCert getData() {
        return data;
    }

    public void setData(CompanyCert data) {
        this.data = data;
    }

    public static class CompanyCert implements Serializable {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
