/*
 * Carries a request tag, a JSON result held as a plain string, and an int state together; state
 * reads 0 until set, and resultJson stays text until something decodes it.
 */
package com.example.shopcode.beans;

public class RequestHandleBean {
    public String requestTag;
    public String resultJson;
    public int state;

    public String getRequestTag() {
        return this.requestTag;
    }

    public String getResultJson() {
        return this.resultJson;
    }

    public int getState() {
        return this.state;
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    public void setResultJson(String resultJson) {
        this.resultJson = resultJson;
    }

    public void setState(int state) {
        this.state = state;
    }
}
