/*
 * Carries one page number; the constructor always overwrites the field's initial value of 0.
 */
package com.example.shopcode.event;

public class AddShoppingCarEvent {

    public int page = 0;

    public AddShoppingCarEvent(int page) {
        this.page = page;
    }
}
