// Stand-in for Getui push SDK's GTNotificationMessage (not served): a notification's title, text and payload.
package com.igexin.sdk.message;

public class GTNotificationMessage extends GTPushMessage {
    private String title;
    private String content;
    private String payload;

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public String getPayload() { return payload; }

    public void setPayload(String payload) { this.payload = payload; }
}
