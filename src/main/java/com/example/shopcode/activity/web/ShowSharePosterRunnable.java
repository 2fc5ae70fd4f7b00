/*
 * Opens a bottom-anchored ShareDialogPopup for the owner activity. Its callback is a
 * ShareContentCallback built from the four stored strings: title, content, image and url. The
 * strings are fixed at construction, so every run shares the same values.
 */
package com.example.shopcode.activity.web;

import android.view.Gravity;
import com.example.shopcode.activity.web.MallWebShowH5Activity.WebBridge;
import com.example.shopcode.popup.ShareDialogPopup;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ShareContentCallback;

public class ShowSharePosterRunnable implements Runnable {
    
    public final WebBridge owner;
    public final String shareTitle;
    public final String shareContent;
    public final String shareImage;
    public final String shareUrl;
    
    /**
     * Stores the four share strings as given, with no null or empty checks, so the callback
     * receives exactly what the caller passed.
     */
    public ShowSharePosterRunnable(WebBridge owner, String shareTitle,
                                  String shareContent, String shareImage,
                                  String shareUrl) {
        this.owner = owner;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareImage = shareImage;
        this.shareUrl = shareUrl;
    }
    
    @Override
    public void run() {
        MallWebShowH5Activity activity = owner.activity;
        // A fresh popup and callback are built on each run from the same stored fields, in the
        // order title, content, image, url.
        BasePopupWindow window = new ShareDialogPopup(activity,
                new ShareContentCallback(activity, shareTitle, shareContent, shareImage, shareUrl));
        // 80 = Gravity.BOTTOM
        window.setPopupGravity(Gravity.BOTTOM);
        window.showPopupWindow();
    }
}
