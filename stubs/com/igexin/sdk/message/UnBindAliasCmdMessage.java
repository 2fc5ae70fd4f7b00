// Stand-in for Getui push SDK's UnBindAliasCmdMessage (not served): the result of a unbind-alias command (action 10011): serial number and result code.
package com.igexin.sdk.message;

public class UnBindAliasCmdMessage extends GTCmdMessage {
    private String sn;
    private String code;

    public UnBindAliasCmdMessage() {
        setAction(10011);
    }

    public String getSn() { return sn; }

    public void setSn(String sn) { this.sn = sn; }

    public String getCode() { return code; }

    public void setCode(String code) { this.code = code; }
}
