package com.example.shopcode.beans;

/**
 * 登录结果 (SMS code, one-click and bind-phone login): the session token of the user.
 */
public class LoginBean extends BaseBean {

    private LoginData data;

    public LoginData getData() {
        return data;
    }

    public void setData(LoginData data) {
        this.data = data;
    }

    public static class LoginData {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
