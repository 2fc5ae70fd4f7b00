// Stand-in for Getui push SDK's GTTransmitMessage (not served): a pass-through message with a byte payload.
package com.igexin.sdk.message;

public class GTTransmitMessage extends GTPushMessage {
    private byte[] payload;

    public byte[] getPayload() { return payload; }

    public void setPayload(byte[] payload) { this.payload = payload; }
}
