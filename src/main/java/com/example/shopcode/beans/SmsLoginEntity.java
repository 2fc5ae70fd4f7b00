/*
 * Wraps a static SmsLogin payload holding a token and two int fields, register and user_level.
 * Because the payload class is static, it can be created without an entity.
 */
package com.example.shopcode.beans;

public class SmsLoginEntity extends BaseBean {
    private SmsLogin data;

    public SmsLogin getData() {
        return this.data;
    }

    public void setData(SmsLogin data) {
        this.data = data;
    }

    public static class SmsLogin {
        /**
         * register and user_level are primitive ints, so both read 0 when never set, which matches
         * an explicit 0.
         */
        private int register;
        private String token;
        private int user_level;

        public int getRegister() {
            return this.register;
        }

        public String getToken() {
            return this.token;
        }

        public int getUser_level() {
            return this.user_level;
        }

        public void setRegister(int register) {
            this.register = register;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }
    }
}
