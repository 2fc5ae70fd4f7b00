/*
 * Holds no fields, so an instance conveys nothing beyond its own type.
 */
package com.example.shopcode.event;

/**
 * 申请退款（售后）
 */
public class ApplyRefundEvent {

    public ApplyRefundEvent() {
    }
}
