/*
 * Holds the parsed unbind-card answer. Success is a string comparison of data.status with
 * "succeeded", and data itself may be null, so both need checking.
 */
package com.example.shopcode.beans;

import java.io.Serializable;

/** Answer of the unbind-card call; status "succeeded" when done. */
public class UnbindBankCardEntity extends BaseBean {
    private UnbindResult data;

    public UnbindResult getData() {
        return data;
    }

    public void setData(UnbindResult data) {
        this.data = data;
    }

    public static class UnbindResult implements Serializable {
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
