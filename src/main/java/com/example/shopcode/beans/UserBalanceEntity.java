/*
 * Wraps a static UserBalance payload with a wallet amount held as text and an is_set_password int.
 * The int reads 0 until set, and the wallet string must be parsed before any arithmetic.
 */
package com.example.shopcode.beans;

public class UserBalanceEntity extends BaseBean {
    private UserBalance data;

    public UserBalance getData() {
        return this.data;
    }

    public void setData(UserBalance data) {
        this.data = data;
    }

    public static class UserBalance {
        private int is_set_password;
        private String wallet;

        public int getIs_set_password() {
            return this.is_set_password;
        }

        public String getWallet() {
            return this.wallet;
        }

        public void setIs_set_password(int is_set_password) {
            this.is_set_password = is_set_password;
        }

        public void setWallet(String wallet) {
            this.wallet = wallet;
        }
    }
}
