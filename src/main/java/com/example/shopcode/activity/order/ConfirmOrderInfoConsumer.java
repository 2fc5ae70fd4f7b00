/*
 * Fills the confirm-order screen from a multi-product order preview. On code 1 it first records
 * the free-shipping hint, recommendation exclusion keys and related goods. It then rebuilds the
 * activity's order items and id list from the products and warns about discounted units. Next it
 * fills the product adapter and binds the default address, which also triggers a delivery-fee
 * load. It finishes by recomputing totals and loading coupons, so those two run after items and
 * address are set.
 */
package com.example.shopcode.activity.order;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.example.shopcode.adapter.ConfirmorderAdapter;
import com.example.shopcode.beans.AddorderInfoBean;
import com.example.shopcode.beans.AddressBean;
import com.example.shopcode.beans.ConfirmOrderInfoEntity;
import com.example.shopcode.beans.ConfirmorderInfoBean;
import com.example.shopcode.popup.CouponUseHintPopup;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class ConfirmOrderInfoConsumer implements ThrowingConsumer {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderInfoConsumer(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        ConfirmOrderInfoEntity confirmOrderInfoEntity = (ConfirmOrderInfoEntity) value;
        if (confirmOrderInfoEntity.getCode() == 1) {
            activity.discountLayout.setVisibility(View.VISIBLE);
            activity.freeShippingThreshold = confirmOrderInfoEntity.getData().getFareBatchHint();
            List<ConfirmorderInfoBean> confirmorderInfoBeans = confirmOrderInfoEntity.getData().getProduct();
            for (int i = 0; i < confirmorderInfoBeans.size(); i++) {
                // Each key is the product id, a colon and the specs id; product 12 with specs 3
                // gives "12:3". These keys are only added here, never cleared.
                activity.ignoredRecommendKeys.add(confirmorderInfoBeans.get(i).getProduct_id() + ":" + confirmorderInfoBeans.get(i).getSpecs_id());
            }
            if (confirmOrderInfoEntity.getData().getRelation() != null
                    && confirmOrderInfoEntity.getData().getRelation().size() > 0) {
                // Related goods are shown only when the list is non-null and non-empty.
                ConfirmOrderActivity.showExtraGoods(activity, confirmOrderInfoEntity.getData().getRelation());
            }
            ConfirmOrderInfoEntity.ConfirmOrderInfo data = confirmOrderInfoEntity.getData();
            List<ConfirmorderInfoBean> products = data.getProduct();
            // Clearing the items and replacing the builder makes a repeated response rebuild the
            // order instead of appending duplicate items and ids.
            activity.addedOrderItems.clear();
            activity.selectedIdsBuilder = new StringBuilder();
            int discountedCount = 0;
            for (ConfirmorderInfoBean product : products) {
                AddorderInfoBean orderInfo = new AddorderInfoBean<>();
                orderInfo.setProduct_id(product.getProduct_id());
                // Every id is followed by a comma and the trailing one is kept, so products 12 and
                // 15 give "12,15,".
                activity.selectedIdsBuilder.append(product.getProduct_id() + ",");
                orderInfo.setBuy_num(product.getBuy_num());
                orderInfo.setPrice(product.getPrice());
                orderInfo.setSpecs(product.getSpecs());
                orderInfo.setPrice_cha_per(product.getPreferential());
                orderInfo.setSpecs_id(product.getSpecs_id());
                orderInfo.setCommission(product.getCommission());
                activity.addedOrderItems.add(orderInfo);
                // The preferential value is parsed as a number, so a null or non-numeric string
                // throws here. A product with preferential "5.00" and buy_num 2 adds 2 to the
                // count; "0" adds nothing.
                if (Double.parseDouble(product.getPreferential()) > 0.0) {
                    discountedCount += product.getBuy_num();
                }
            }
            // The coupon hint popup opens centred only when at least one discounted unit exists,
            // and it shows that count.
            if (discountedCount > 0) {
                String count = String.valueOf(discountedCount);
                BasePopupWindow popup = new CouponUseHintPopup(activity, count);
                popup.setPopupGravity(Gravity.CENTER);
                popup.showPopupWindow();
            }
            ConfirmorderAdapter adapter = activity.orderAdapter;
            // The adapter is made read-only whenever the activity is in mCodeMode, before the list
            // is set.
            adapter.readOnly = activity.mCodeMode;
            adapter.setList(products);
            // An address counts only if it is non-null and its id is non-empty; otherwise the
            // address area is hidden and no delivery fee is loaded.
            if (data.getAddress() != null && !TextUtils.isEmpty(data.getAddress().getId())) {
                activity.setAddressVisible(true);
                AddressBean address = data.getAddress();
                activity.firstAddressId = address.getId();
                activity.bindFirstAddress(address);
                activity.loadDeliveryFee(activity.firstAddressId, false);
            } else {
                activity.setAddressVisible(false);
            }
            // Totals are recomputed after the items and address are in place, then coupons are
            // loaded.
            activity.updateTotals(true);
            activity.loadCoupons(false);
        } else {
            ToastUtils.show(confirmOrderInfoEntity.getMsg());
        }
    }
}
