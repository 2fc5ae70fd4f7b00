/*
 * Opens MainActivity using the owner activity as the context, then finishes the owner.
 */
package com.example.shopcode.activity.web;

import android.content.Intent;

import com.example.shopcode.MainActivity;
import com.example.shopcode.activity.web.MallWebShowH5Activity.WebBridge;

public class OpenMainRunnable implements Runnable {
    
    public final WebBridge owner;
    
    public OpenMainRunnable(WebBridge owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        Intent intent = new Intent(owner.activity, MainActivity.class);
        owner.activity.startActivity(intent);
        // Finishing comes after startActivity, so the launch still uses a live activity as its
        // context.
        owner.activity.finish();
    }
}
