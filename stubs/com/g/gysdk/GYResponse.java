// Stand-in for Getui one-click login SDK's GYResponse (not served): the answer to a request (message text, user id).
package com.g.gysdk;

public class GYResponse {
    private final boolean success;
    private final int code;
    private final String gyuid;
    private final String msg;

    public GYResponse(boolean success, int code, String gyuid, String msg) {
        this.success = success;
        this.code = code;
        this.gyuid = gyuid;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public String getGyuid() {
        return gyuid;
    }

    @Override
    public String toString() {
        return "GYResponse{success=" + success + ", code=" + code + ", gyuid=" + gyuid + ", msg=" + msg + "}";
    }
}
