/*
 * Result of a bank card payment call. It adds a payment status and an error code, message and
 * type, all strings, to BaseBean's code and msg. Each stays null until set.
 */
package com.example.shopcode.beans;

public class AhBankCardPayResultEntity extends BaseBean {

    private String error_code;//错误码
    private String error_msg;//错误消息
    private String error_type;//错误类型
    private String status;//支付状态

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public String getError_type() {
        return error_type;
    }

    public String getStatus() {
        return status;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setError_type(String error_type) {
        this.error_type = error_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
