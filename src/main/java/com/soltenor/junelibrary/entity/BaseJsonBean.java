package com.soltenor.junelibrary.entity;

/**
 *
 * BaseJsonBean：该类用于解析需要先判断状态码的Json，状态码为Integer，消息为String。
 *
 */
public class BaseJsonBean<T> extends JsonBean<Integer,String,T> {


}
