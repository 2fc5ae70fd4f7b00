/*
 * Shows local coupons on the order page: a sized price, a label and condition that depend on the
 * coupon type, and a buy count.
 */
package com.example.shopcode.activity.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.CouponBean;

import unnamed.HighlightTextBuilder;

public class LocalCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    protected LocalCouponAdapter() {
        // The adapter is created with its row layout and no data list.
        super(R.layout.item_local_coupon, null);
    }

    @Override
    public void convert(BaseViewHolder helper, CouponBean item) {

        // Prices longer than five characters switch to the smaller size, so "123.45" uses
        // coupon_price_small while "99.00" keeps the large one.
        int s = (int) getContext().getResources().getDimension(R.dimen.coupon_price_large);
        if (item.getCouponPrice().length() > 5) {
            s = (int) getContext().getResources().getDimension(R.dimen.coupon_price_small);
        }
        String str = "¥" + item.getCouponPrice();
        HighlightTextBuilder.Builder builder = new HighlightTextBuilder.Builder(str);
        builder.sizes = new int[]{s};
        // The size span covers the number after "¥", from index 1 to the end.
        builder.sizeStarts = new int[]{1};
        builder.sizeEnds = new int[]{str.length()};
        helper.setText(R.id.item_memberbuy_coupon_money, builder.build());

        // Type 0 is labelled a gift voucher needing an order just above its value, so "20" gives
        // "订单满20.01元可使用"; any other type is shown as a commission reduction.
        if (item.getType() == 0) {
            helper.setText(R.id.item_confirm_order_coupon_tv, "礼金券");
            helper.setText(R.id.item_confirm_order_coupon_condition_tv, "订单满" + String.format("%.2f", Double.parseDouble(item.getCouponPrice()) + 0.01) + "元可使用");
        } else {
            helper.setText(R.id.item_confirm_order_coupon_tv, "佣金");
            helper.setText(R.id.item_confirm_order_coupon_condition_tv, "团长佣金再减" + item.getCouponPrice() + "元");
        }

        HighlightTextBuilder.Builder builder1 = new HighlightTextBuilder.Builder("x" + item.getBuyCount());
        builder1.sizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.sku_item_padding_h)};
        // Only the leading "x" of the count text gets the size.
        builder1.sizeStarts = new int[]{0};
        builder1.sizeEnds = new int[]{1};
        helper.setText(R.id.tv_join, builder1.build());

    }
}
