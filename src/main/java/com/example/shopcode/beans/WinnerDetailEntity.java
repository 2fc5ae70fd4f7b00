/*
 * Carries a list of winner entries, each Info holding four String values. The outer class exposes
 * the list through a getter only, with no setter. Info exposes its fields both directly as public
 * fields and through accessors.
 */
package com.example.shopcode.beans;

import java.util.List;

public class WinnerDetailEntity extends BaseBean {

    /**
     * Null when nothing has assigned it, so callers iterating over it should guard against null as
     * well as an empty list.
     */
    private List<Info> data;

    public List<Info> getData() {
        return data;
    }

    public static class Info {
        /**
         * Public, so direct assignment bypasses setCdk; both routes write the same field.
         */
        public String cdk;
        public String create_time;
        public String nickname;
        public String user_avatar;

        public String getCdk() {
            return cdk;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setCdk(String cdk) {
            this.cdk = cdk;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }
    }
}
