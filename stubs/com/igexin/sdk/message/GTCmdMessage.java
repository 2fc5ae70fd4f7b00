// Stand-in for Getui push SDK's GTCmdMessage (not served): the result of a command, named by its action code.
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
    private int action;

    public int getAction() { return action; }

    public void setAction(int action) { this.action = action; }
}
