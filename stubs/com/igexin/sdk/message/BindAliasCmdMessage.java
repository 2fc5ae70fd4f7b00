// Stand-in for Getui push SDK's BindAliasCmdMessage (not served): the result of a bind-alias command (action 10010): serial number and result code.
package com.igexin.sdk.message;

public class BindAliasCmdMessage extends GTCmdMessage {
    private String sn;
    private String code;

    public BindAliasCmdMessage() {
        setAction(10010);
    }

    public String getSn() { return sn; }

    public void setSn(String sn) { this.sn = sn; }

    public String getCode() { return code; }

    public void setCode(String code) { this.code = code; }
}
