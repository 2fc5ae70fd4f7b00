/*
 * Common base for server replies: a numeric code, an is_bind flag and a msg text. The entity and
 * list beans extend it. Because it is Serializable, subclasses are too, as long as their own
 * fields allow it.
 */
package com.example.shopcode.beans;

import java.io.Serializable;

public class BaseBean implements Serializable {
    public int code;
    public int is_bind;
    public String msg;//错误信息

    public int getCode() {
        return code;
    }

    public int getIs_bind() {
        return is_bind;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
