package com.example.shopcode.beans;

import java.io.Serializable;

/**
 * Answer of the bridge password check ({@code index/hasString}): has is 1 when the password is
 * right.
 */
public class CheckNetWorkPwdEntity extends BaseBean {
    private CheckNetWorkPwd data;

    public CheckNetWorkPwd getData() {
        return data;
    }

    public void setData(CheckNetWorkPwd data) {
        this.data = data;
    }

    public static class CheckNetWorkPwd implements Serializable {
        private int has;

        public int getHas() {
            return has;
        }

        public void setHas(int has) {
            this.has = has;
        }
    }
}
