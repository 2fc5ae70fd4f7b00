// Stand-in for Getui push SDK's FeedbackCmdMessage (not served): the receipt of a feedback report (action 10006).
package com.igexin.sdk.message;

public class FeedbackCmdMessage extends GTCmdMessage {
    private String actionId;
    private String result;
    private long timeStamp;

    public FeedbackCmdMessage() {
        setAction(10006);
    }

    public String getActionId() { return actionId; }

    public void setActionId(String actionId) { this.actionId = actionId; }

    public String getResult() { return result; }

    public void setResult(String result) { this.result = result; }

    public long getTimeStamp() { return timeStamp; }

    public void setTimeStamp(long timeStamp) { this.timeStamp = timeStamp; }
}
