/*
 * Sends the stored url through the MessageCenter singleton when run. Only when finishAfter is true
 * does it then finish the activity held by the WebBridge owner.
 */
package com.example.shopcode.activity.web;

import com.example.shopcode.activity.web.MallWebShowH5Activity.WebBridge;

import unnamed.MessageCenter;

public class ClearAndFinishRunnable implements Runnable {
    
    public final WebBridge owner;
    public final String url;
    public final boolean finishAfter;
    
    public ClearAndFinishRunnable(WebBridge owner, String url, boolean finishAfter) {
        this.owner = owner;
        this.url = url;
        this.finishAfter = finishAfter;
    }
    
    @Override
    public void run() {
        // The send happens before finish, so the message goes out even when the same run closes
        // the activity.
        MessageCenter.getInstance().send(url);
        if (finishAfter) {
            owner.activity.finish();
        }
    }
}
