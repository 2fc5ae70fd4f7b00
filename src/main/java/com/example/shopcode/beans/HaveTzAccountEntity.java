/*
 * Carries one HaveTzAccount payload holding a single int, is_have, as a BaseBean subclass.
 */
package com.example.shopcode.beans;

public class HaveTzAccountEntity extends BaseBean {

    private HaveTzAccount data;

    public HaveTzAccount getData() {
        return data;
    }

    public void setData(HaveTzAccount data) {
        this.data = data;
    }

    public static class HaveTzAccount {
        /**
         * Defaults to 0 when unset, so absence and an explicit 0 read the same.
         */
        private int is_have;

        public int getIs_have() {
            return is_have;
        }

        public void setIs_have(int is_have) {
            this.is_have = is_have;
        }
    }
}
