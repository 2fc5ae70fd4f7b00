/*
 * Handles a version-check response. When the data's is_update is 1, it creates an UpdateDialog,
 * stores it in the activity's updateDialog field, shows it, fills the content and version text,
 * and wires the confirm, cancel and secondary listeners. Otherwise it toasts the response message.
 */
package com.example.shopcode.activity.home.mine;

import android.view.View;

import com.example.shopcode.beans.UpdateVersionEntity;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;
import unnamed.UpdateCancelListener;
import unnamed.UpdateDialog;
import unnamed.UpdateDialogListener;

/** 检测升级成功回调 */
public class AboutweUpdateVersionConsumer implements ThrowingConsumer {
    public final AboutweActivity activity;

    public AboutweUpdateVersionConsumer(AboutweActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        UpdateVersionEntity updateVersionEntity = (UpdateVersionEntity) t;
        if (updateVersionEntity != null && updateVersionEntity.getData() != null
                && 1 == updateVersionEntity.getData().getIs_update()) {
            UpdateVersionEntity.UpdateVersion data = updateVersionEntity.getData();
            activity.updateDialog = new UpdateDialog(activity, activity, data.getCompulsoryFlag(), data.getUrl());
            activity.updateDialog.show();
            UpdateDialog dialog = activity.updateDialog;
            dialog.contentText.setText(data.getContent());
            dialog.versionText.setText(data.getVersion());
            // The confirm and secondary buttons share one listener class; only the last argument,
            // 0 or 1, tells them apart.
            dialog.confirmListener = new UpdateDialogListener(activity, data, 0);
            dialog.cancelListener = new UpdateCancelListener(activity);
            dialog.secondaryListener = new UpdateDialogListener(activity, data, 1);
            boolean compulsory = data.getCompulsoryFlag() != 0;
            // In both modes the dialog ignores back presses and outside taps. A compulsory flag
            // other than 0 also hides the close button, leaving only the listener-driven buttons.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // 强制更新时隐藏关闭按钮
            if (compulsory) {
                dialog.closeButton.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.show(updateVersionEntity.getMsg());
        }
    }
}
