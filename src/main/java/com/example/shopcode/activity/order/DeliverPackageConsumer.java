/*
 * Handles the package list of an order for the logistics screen. When there are several packages
 * it shows a summary line with the count and fills the package adapter. It then loads the
 * logistics detail of the first package by its number, or with a null number when there are none.
 */
package com.example.shopcode.activity.order;

import android.view.View;

import com.example.shopcode.beans.DeliverPackageEntity;
import com.example.shopcode.databinding.ActivityLogisticsBinding;

import unnamed.StringBuilderFactory;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class DeliverPackageConsumer implements ThrowingConsumer {
    public final LogisticsActivity activity;

    public DeliverPackageConsumer(LogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        DeliverPackageEntity deliverPackageEntity = (DeliverPackageEntity) value;
        if (deliverPackageEntity.getCode() == 1) {
            // The multi-package summary and list appear only for two or more packages; a single
            // package shows neither.
            if (deliverPackageEntity.getData().size() > 1) {
                ((ActivityLogisticsBinding) activity.binding).addressLayout.setVisibility(View.VISIBLE);
                ((ActivityLogisticsBinding) activity.binding).contactText.setText(StringBuilderFactory.create("当前订单已拆分成")
                        .append(deliverPackageEntity.getData().size())
                        .append("个快递，点击查看全部快递").toString());
                activity.packageAdapter.setList(deliverPackageEntity.getData());
            }
            // An empty list still loads logistics, passing null as the package number.
            if (deliverPackageEntity.getData().size() > 0) {
                LogisticsActivity.loadLogistics(activity, activity.orderId, deliverPackageEntity.getData().get(0).getNumber());
            } else {
                LogisticsActivity.loadLogistics(activity, activity.orderId, null);
            }
        } else {
            ToastUtils.show(deliverPackageEntity.getMsg());
        }
    }
}
