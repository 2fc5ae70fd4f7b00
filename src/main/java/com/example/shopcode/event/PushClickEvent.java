/*
 * Wraps one JSON string in a public field; the constructor neither parses nor checks it.
 */
package com.example.shopcode.event;

public class PushClickEvent {
    public String jsonStr;

    public PushClickEvent(String jsonStr) {
        this.jsonStr = jsonStr;
    }
}
