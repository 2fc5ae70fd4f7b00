/*
 * Handles an image-upload response. It first closes the loading dialog whatever the result. On
 * code 1 it puts the returned data into the photo adapter at activity.clickedPhotoIndex and
 * redraws that row; otherwise it toasts the message.
 */
package com.example.shopcode.activity.refund;

import android.app.DialogFragment;

import com.example.shopcode.beans.UploadImageBean;
import com.soltenor.junelibrary.base.BaseActivity;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class ApplyRefundUploadConsumer implements ThrowingConsumer {
    public final ApplyRefundActivity activity;

    public ApplyRefundUploadConsumer(ApplyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        UploadImageBean responseBody = (UploadImageBean) o;
        BaseActivity baseActivity = activity;
        // Dismissal errors are caught, so a failing dismiss never stops the upload result below
        // from being applied.
        try {
            DialogFragment dialog = baseActivity.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            baseActivity.loadingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (responseBody.getCode() == 1) {
            // clickedPhotoIndex must still name the slot chosen before the upload and lie within
            // the adapter's list, or set throws.
            activity.photoAdapter.getData().set(activity.clickedPhotoIndex, responseBody.getData());
            activity.photoAdapter.notifyItemChanged(activity.clickedPhotoIndex);
        } else {
            ToastUtils.show(responseBody.getMsg());
        }
    }
}
