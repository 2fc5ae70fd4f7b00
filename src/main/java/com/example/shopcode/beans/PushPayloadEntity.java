/*
 * Holds the three string keys of a push message's JSON payload: type, order_id and path. It does
 * no parsing or checking of its own. A key missing from the payload stays null, so a reader must
 * check for null before routing on type or path.
 */
package com.example.shopcode.beans;

import java.io.Serializable;

/** JSON payload of a push message. */
public class PushPayloadEntity implements Serializable {
    private String type;
    private String order_id;
    private String path;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
