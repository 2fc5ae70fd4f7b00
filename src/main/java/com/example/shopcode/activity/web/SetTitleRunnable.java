/*
 * Runnable that sets the owner activity's title to the string captured at construction; that
 * string cannot change once the runnable exists.
 */
package com.example.shopcode.activity.web;

import com.example.shopcode.activity.web.MallWebShowH5Activity.WebBridge;

public class SetTitleRunnable implements Runnable {
    
    public final WebBridge owner;
    public final String title;
    
    public SetTitleRunnable(WebBridge owner, String title) {
        this.owner = owner;
        this.title = title;
    }
    
    @Override
    public void run() {
        owner.activity.setTitle(title);
    }
}
