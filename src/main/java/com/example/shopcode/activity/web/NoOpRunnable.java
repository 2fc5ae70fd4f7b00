/*
 * Runnable whose run does nothing; the constructor discards its WebBridge argument and keeps no
 * state.
 */
package com.example.shopcode.activity.web;

import com.example.shopcode.activity.web.MallWebShowH5Activity.WebBridge;

public class NoOpRunnable implements Runnable {
    
    public NoOpRunnable(WebBridge owner) {
    }
    
    @Override
    public void run() {
    }
}
