/*
 * Reply carrying one BeiAn record of filings data: a description, a number and a url, all strings.
 * It sits on top of BaseBean's code, is_bind and msg.
 */
package com.example.shopcode.beans;

public class BeiAnEntity extends BaseBean{


    /**
     * Null until set; getData then returns null.
     */
    private BeiAn data;

    /**
     * Static, so a BeiAn exists without an enclosing entity instance.
     */
    public static class BeiAn {
        private String filings_desc;// 使用说明
        private String filings_number;
        /**
         * Stored as plain text; nothing here checks its form.
         */
        private String filings_url;

        public String getFilings_desc() {
            return filings_desc;
        }

        public String getFilings_number() {
            return filings_number;
        }

        public String getFilings_url() {
            return filings_url;
        }

        public void setFilings_desc(String filings_desc) {
            this.filings_desc = filings_desc;
        }

        public void setFilings_number(String filings_number) {
            this.filings_number = filings_number;
        }

        public void setFilings_url(String filings_url) {
            this.filings_url = filings_url;
        }
    }

    public BeiAn getData() {
        return data;
    }

    public void setData(BeiAn data) {
        this.data = data;
    }
}
