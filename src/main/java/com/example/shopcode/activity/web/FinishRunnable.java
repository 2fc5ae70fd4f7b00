/*
 * Runnable that, when run, finishes the activity held by its WebBridge owner and keeps no other
 * state.
 */
package com.example.shopcode.activity.web;

import com.example.shopcode.activity.web.MallWebShowH5Activity.WebBridge;

public class FinishRunnable implements Runnable {
    
    public final WebBridge owner;
    
    public FinishRunnable(WebBridge owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        owner.activity.finish();
    }
}
