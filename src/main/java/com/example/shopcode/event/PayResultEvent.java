/*
 * Pairs a payType int with a payStatus int in public, reassignable fields.
 */
package com.example.shopcode.event;

public class PayResultEvent {

    public int payType;
    public int payStatus;

    public PayResultEvent(int payType, int payStatus) {
        this.payType = payType;
        this.payStatus = payStatus;
    }

}
