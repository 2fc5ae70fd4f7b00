/*
 * Builds a ShareDialogPopup for the owner activity with a ShareTextCallback that carries the
 * stored text. It sets the popup's gravity to the bottom and shows it.
 */
package com.example.shopcode.activity.web;

import android.view.Gravity;
import com.example.shopcode.activity.web.MallWebShowH5Activity.WebBridge;
import com.example.shopcode.popup.ShareDialogPopup;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ShareTextCallback;

public class ShowSharePopupRunnable implements Runnable {
    
    public final WebBridge owner;
    public final String text;
    
    public ShowSharePopupRunnable(WebBridge owner, String text) {
        this.owner = owner;
        this.text = text;
    }
    
    @Override
    public void run() {
        MallWebShowH5Activity activity = owner.activity;
        // Each run builds a new popup and a new callback, so nothing is reused between runs.
        BasePopupWindow window = new ShareDialogPopup(activity, new ShareTextCallback(activity, text));
        // 80 = Gravity.BOTTOM
        window.setPopupGravity(Gravity.BOTTOM);
        window.showPopupWindow();
    }
}
