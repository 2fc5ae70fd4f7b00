/*
 * Carries one GroupBuyCode payload with an end time, a needed count, a url and an avatar string,
 * all stored and returned without checks.
 */
package com.example.shopcode.beans;

/**
 * 拼团二维码实体
 */

public class GroupBuyCodeEntity extends BaseBean {
    private GroupBuyCode data;

    public GroupBuyCode getData() {
        return data;
    }

    public void setData(GroupBuyCode data) {
        this.data = data;
    }

    public static class GroupBuyCode{
        /**
         * A long, so values past the int range fit; this class fixes no unit for it.
         */
        private long end_time;
        /**
         * A count kept as a String, so using it as a number needs parsing, which throws
         * NumberFormatException on non-numeric text.
         */
        private String need_num;
        private String url;
        private String user_avatar;

        public long getEnd_time() {
            return end_time;
        }

        public String getNeed_num() {
            return need_num;
        }

        public String getUrl() {
            return url;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public void setNeed_num(String need_num) {
            this.need_num = need_num;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }
    }

}
