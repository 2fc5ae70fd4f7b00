/*
 * Builds and shows a share popup for an H5 page from the title, text, image and link captured when
 * the Runnable was created, and is meant to run once on the main thread.
 */
package com.example.shopcode.activity.web;

import android.view.Gravity;

import com.example.shopcode.popup.ShareDialogPopup;

import unnamed.ShareContentCallback;

/**
 * Shows the bottom share popup for what an H5 page asked to share: title, description, image
 * and link.
 */
public class ShareDialogRunnable implements Runnable {
    /**
     * The activity is read from this callback only when run() executes, not when the Runnable is
     * created.
     */
    public final ActiveWebH5Activity.WebActivityCallback callback;
    public final String shareTitle;
    public final String shareContent;
    public final String shareImage;
    public final String shareUrl;

    public ShareDialogRunnable(ActiveWebH5Activity.WebActivityCallback callback, String shareTitle,
                               String shareContent, String shareImage, String shareUrl) {
        this.callback = callback;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareImage = shareImage;
        this.shareUrl = shareUrl;
    }

    @Override
    public void run() {
        ActiveWebH5Activity activity = callback.this$0;
        // The four values go into ShareContentCallback in the same order as the constructor:
        // title, content, image, link. The popup is anchored at the bottom of the
        // ActiveWebH5Activity.
        new ShareDialogPopup(activity, new ShareContentCallback(activity, shareTitle, shareContent, shareImage, shareUrl))
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }
}
