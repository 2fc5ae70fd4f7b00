/*
 * Abstract generic response envelope in which subclasses fix the types of code (K), msg (J) and
 * the payload data (T), while is_bind is always an int that defaults to 0.
 */
package com.example.shopcode.beans;

public abstract class JsonBean<K, J, T> {
	public K code;
	public J msg;
	private int is_bind;

	public T data;

	public K getCode() {
		return code;
	}
	
	public T getData() {
		return data;
	}
	public int getIs_bind() {
		return is_bind;
	}
	public J getMsg() {
		return msg;
	}
	public void setCode(K code) {
		this.code = code;
	}
	public void setData(T data) {
		this.data = data;
	}
	public void setIs_bind(int is_bind) {
		this.is_bind = is_bind;
	}
	
	public void setMsg(J msg) {
		this.msg = msg;
	}
}
