/*
 * Holds no fields, so an instance conveys nothing beyond its own type.
 */
package com.example.shopcode.event;

public class LoginSuccessEvent {

    public LoginSuccessEvent() {
    }
}
