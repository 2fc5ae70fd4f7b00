/*
 * Holds the parsed notice answer. data is one SystemNotice, and its status decides whether title
 * and content are shown.
 */
package com.example.shopcode.beans;

import java.io.Serializable;

/** Answer of index/notice; status 1 = show. */
public class SystemNoticeEntity extends BaseBean {
    private SystemNotice data;

    public SystemNotice getData() {
        return data;
    }

    public void setData(SystemNotice data) {
        this.data = data;
    }

    public static class SystemNotice implements Serializable {
        /**
         * status is an int, so a missing key reads as 0. Like every value other than 1, that means
         * the notice is not shown.
         */
        private int status;
        private String title;
        private String content;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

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
    }
}
