/*
 * Stores an order id and an int action in private fields that only the constructor assigns.
 */
package com.example.shopcode.event;

public class OrderStatusChangeEvent {

    private String orderId;
    private int action;

    public OrderStatusChangeEvent(String orderId, int action) {
        this.orderId = orderId;
        this.action = action;
    }
}
