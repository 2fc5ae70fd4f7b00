/*
 * Opens the app upgrade screen when a version check reply reports an update. The reply must be
 * non-null and its data's is_update value must equal 1. That data is then passed on under the info
 * extra; otherwise nothing happens.
 */
package com.example.shopcode.activity.goods;

import android.content.Intent;

import com.example.shopcode.beans.UpdateVersionEntity;
import com.example.shopcode.popup.upgrade.AppUpgradeActivity;

import unnamed.ThrowingConsumer;

public class GoodsDetailUpgradeConsumer implements ThrowingConsumer {
    public final GoodsDetailActivity activity;

    public GoodsDetailUpgradeConsumer(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        final UpdateVersionEntity updateVersionEntity = (UpdateVersionEntity) obj;
        if (updateVersionEntity != null && 1 == updateVersionEntity.getData().getIs_update()) {
            activity.startActivity(new Intent(activity, AppUpgradeActivity.class).putExtra("info", updateVersionEntity.getData()));
        }
    }
}
