/*
 * Holds three public generic fields, a code, a message and a data payload, each with a getter and
 * setter that simply read or write it; callers can also reach the fields directly.
 */
package com.soltenor.junelibrary.entity;

/**
 *
 * JsonBean：包含状态码、消息和数据的Json实体父类，需定义子类再使用。
 *
 */
public abstract class JsonBean<K,J,T> {
    public K code;
    public J msg;
    public T data;

    public K getCode() {
        return code;
    }

    public void setCode(K code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public J getMsg() {
        return msg;
    }

    public void setMsg(J msg) {
        this.msg = msg;
    }

}
