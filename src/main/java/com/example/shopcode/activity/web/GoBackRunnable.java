/*
 * Runnable that calls the owner activity's onBackPressed, so running it acts like the user
 * pressing Back.
 */
package com.example.shopcode.activity.web;

import com.example.shopcode.activity.web.MallWebShowH5Activity.WebBridge;

public class GoBackRunnable implements Runnable {
    
    public final WebBridge owner;
    
    public GoBackRunnable(WebBridge owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        owner.activity.onBackPressed();
    }
}
