/*
 * Runnable that passes the flag captured at construction to the owner activity's
 * setToolbarVisible; true and false go through unchanged.
 */
package com.example.shopcode.activity.web;

import com.example.shopcode.activity.web.MallWebShowH5Activity.WebBridge;

public class SetFlagRunnable implements Runnable {
    
    public final WebBridge owner;
    public final boolean flag;
    
    public SetFlagRunnable(WebBridge owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }
    
    @Override
    public void run() {
        owner.activity.setToolbarVisible(flag);
    }
}
