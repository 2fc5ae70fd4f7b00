/*
 * Binds each coupon row of the order-confirmation coupon list, choosing its face-value text,
 * colours, stamp, button and validity line from the coupon's type and status string, then adding a
 * note on why it can't be used and either a check icon or a discount cap. The fields set in the
 * constructor steer every row: statusFlag "1" shows the discount cap and hides the per-row no-use
 * note, orderAmount is parsed against each coupon's threshold and amount, and selectable with
 * selectedCouponId decide the check icon. Rows are recycled, so each bind resets views that an
 * earlier row may have changed.
 */
package com.example.shopcode.activity.order.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.MyCouponEntity;
import com.example.shopcode.views.CountdownTextView;

import java.util.List;

import unnamed.CouponActionData;
import unnamed.HighlightTextBuilder;

/**
 * 确认订单页面-优惠券列表
 */
public class ConfirmCouponsAdapter extends BaseQuickAdapter<MyCouponEntity.MyCoupon, BaseViewHolder> implements LoadMoreModule {

    /**
     * When true, each row hides its action button and shows a check icon in its place.
     */
    public boolean selectable;
    /**
     * Compared with each coupon's id to choose the selected or the normal check icon.
     */
    public String selectedCouponId;
    public CouponSelectListener listener;
    /**
     * Only the value "1" is tested: it shows the discount cap line on discount coupons and hides
     * the per-row note on why a coupon can't be used.
     */
    public String statusFlag;
  ///实付金额
    public String orderAmount;


    /**
     * Stores the flags and amount as given; rows read them on every bind, so a changed field shows
     * only after the rows are bound again.
     */
    public ConfirmCouponsAdapter(List<MyCouponEntity.MyCoupon> data,
                                 boolean selectable,
                                 String selectedCouponId,
                                 String statusFlag,
                                 String orderAmount,
                                 CouponSelectListener listener) {
        super(R.layout.item_confirm_my_coupon, data);
        this.listener = listener;
        this.selectable = selectable;
        this.selectedCouponId = selectedCouponId;
        this.statusFlag = statusFlag;
        this.orderAmount = orderAmount;
    }

    @Override
    public void convert(BaseViewHolder helper, MyCouponEntity.MyCoupon item) {
        // Type 1 shows a currency amount whose first character, the symbol, gets the span size;
        // any other type shows the discount followed by "折", and only that last character gets the
        // span size.
        if (item.getCoupon_type() == 1) {
            helper.setText(R.id.coupon_amount_text, HighlightTextBuilder.sizeSpan(getContext().getString(R.string.rmb) + item.getAmount(), (int) getContext().getResources().getDimension(R.dimen.span_text_18), 0, 1));
            helper.setGone(R.id.item_my_coupon_dike_tv, true);
        } else {
            String discount = item.getDiscount() + "折";
            helper.setText(R.id.coupon_amount_text, HighlightTextBuilder.sizeSpan(discount, (int) getContext().getResources().getDimension(R.dimen.span_text_18), discount.length() - 1, discount.length()));
            if ("1".equals(statusFlag)) {
                helper.setGone(R.id.item_my_coupon_dike_tv, false);
            } else {
                helper.setGone(R.id.item_my_coupon_dike_tv, true);
            }
            helper.setText(R.id.item_my_coupon_dike_tv, "最高抵扣" + item.getMax_discount_amount() + "元");
        }
        helper.setText(R.id.item_my_coupon_coupon_condition_b, "满" + item.getThreshold_amount() + "可用");
        helper.setText(R.id.text_view1, item.getCoupon_name());

        // The countdown view is made visible again on every bind because the non-selectable
        // discount branch at the end hides it.
        CountdownTextView countdownTextView = helper.getView(R.id.item_my_coupon_fuel_tv);
        helper.setGone(R.id.item_my_coupon_fuel, true);
        countdownTextView.setVisibility(View.VISIBLE);
        // Statuses "0" to "4" each set colours, the action button, the status stamp and the
        // validity line; any other status leaves those views as the recycled row had them.
        if ("0".equals(item.getStatus())) {//未解锁
            helper.setVisible(R.id.item_my_coupon_status_tv, false);
            helper.setTextColor(R.id.coupon_amount_text, getContext().getColor(R.color.price_red));
            helper.setTextColor(R.id.item_my_coupon_coupon_condition_b, getContext().getColor(R.color.price_red));
            helper.setBackgroundResource(R.id.item_my_coupon_coupon_condition_b, R.drawable.shape_corner16_ffedee);

            helper.setGone(R.id.item_my_coupon_btn, false);
            helper.setGone(R.id.coupon_status_stamp, true);
            helper.setText(R.id.item_my_coupon_btn, "待解锁");
            helper.setBackgroundResource(R.id.item_my_coupon_btn, R.drawable.shape_corner20_434343_a80);

            // A useful-day count of 0 gets fixed text; otherwise 7, for example, gives "解锁后7天内使用"
            // with the "7" coloured, its range found by indexOf on the built string.
            if (item.getReceive_useful_day() == 0) {
                // The timer is cancelled before fixed text is set so a countdown left from a
                // recycled row can't overwrite it.
                countdownTextView.cancelTimer();
                countdownTextView.setText("无限制使用期限");
            } else {
                String fm = "解锁后" + item.getReceive_useful_day() + "天内使用";
                countdownTextView.cancelTimer();
                countdownTextView.setText(HighlightTextBuilder.colorSpan(fm, getContext().getColor(R.color.price_red), fm.indexOf(String.valueOf(item.getReceive_useful_day())), fm.indexOf(String.valueOf(item.getReceive_useful_day())) + String.valueOf(item.getReceive_useful_day()).length()));
            }
            // 不可使用原因
            helper.setGone(R.id.coupon_unusable_reason, true);
            helper.setGone(R.id.coupon_unusable_layout, true);
        } else if ("1".equals(item.getStatus())) { // 未使用
            // 即将过期提示（超过24小时不提示）
            if (item.getLapse() == 2) {
                // Lapse 2 hides the expiry warning; otherwise it shows only when lifespan is at
                // most 86400, the seconds in 24 hours, so a lifespan of 90000 hides it.
                helper.setVisible(R.id.item_my_coupon_status_tv, false);
            } else if (item.getLifespan() > 86400L) { // 超过24小时不展示
                helper.setVisible(R.id.item_my_coupon_status_tv, false);
            } else {
                helper.setVisible(R.id.item_my_coupon_status_tv, true);

            }
            helper.setTextColor(R.id.coupon_amount_text, getContext().getColor(R.color.price_red));
            helper.setTextColor(R.id.item_my_coupon_coupon_condition_b, getContext().getColor(R.color.price_red));
            helper.setBackgroundResource(R.id.item_my_coupon_coupon_condition_b, R.drawable.shape_corner16_ffedee);

            helper.setGone(R.id.item_my_coupon_btn, true);
            helper.setGone(R.id.coupon_status_stamp, true);
            helper.setText(R.id.item_my_coupon_btn, "去使用");
            helper.setBackgroundResource(R.id.item_my_coupon_btn, R.drawable.shape_corner20_ff2831);

            if (item.getLapse() == 1) {
                // With lapse 1 the countdown runs for the milliseconds left until joinEndTime, and
                // a CouponActionData built from this adapter, row and coupon is set as its finish
                // listener.
                countdownTextView.setCountDown(item.getJoinEndTime() - System.currentTimeMillis());
                countdownTextView.setFinishListener(new CouponActionData(this, helper, item));
            } else {
                countdownTextView.cancelTimer();
                countdownTextView.setText("无限制使用期限");
            }
            // 不可使用原因
            helper.setGone(R.id.coupon_unusable_reason, true);
            helper.setGone(R.id.coupon_unusable_layout, true);
        } else if ("2".equals(item.getStatus())) { // 已使用
            helper.setVisible(R.id.item_my_coupon_status_tv, false);
            helper.setTextColor(R.id.coupon_amount_text, getContext().getColor(R.color.coupon_text_used));
            helper.setTextColor(R.id.item_my_coupon_coupon_condition_b, getContext().getColor(R.color.coupon_text_used));
            helper.setBackgroundResource(R.id.item_my_coupon_coupon_condition_b, R.drawable.shape_corner16_ffedee);

            helper.setGone(R.id.item_my_coupon_btn, true);
            helper.setGone(R.id.coupon_status_stamp, false);
            helper.setBackgroundResource(R.id.coupon_status_stamp, R.mipmap.yishiyong);

            countdownTextView.cancelTimer();
            countdownTextView.setText("优惠券已使用");
            // 不可使用原因
            helper.setGone(R.id.coupon_unusable_reason, true);
            helper.setGone(R.id.coupon_unusable_layout, true);
        } else if ("3".equals(item.getStatus())) { // 已失效
            helper.setVisible(R.id.item_my_coupon_status_tv, false);
            helper.setTextColor(R.id.coupon_amount_text, getContext().getColor(R.color.coupon_text_disabled));
            helper.setTextColor(R.id.item_my_coupon_coupon_condition_b, getContext().getColor(R.color.coupon_text_disabled));
            helper.setBackgroundResource(R.id.item_my_coupon_coupon_condition_b, R.drawable.shape_corner16_e9e9e9);

            helper.setGone(R.id.item_my_coupon_btn, true);
            helper.setGone(R.id.coupon_status_stamp, false);
            helper.setBackgroundResource(R.id.coupon_status_stamp, R.mipmap.shixiao);

            countdownTextView.cancelTimer();
            // Status "3" shows the coupon's lapse reason as the validity line.
            countdownTextView.setText(item.getLapse_reason());
            // 不可使用原因
            helper.setGone(R.id.coupon_unusable_layout, true);
        } else if ("4".equals(item.getStatus())) { // 已过期
            helper.setVisible(R.id.item_my_coupon_status_tv, false);
            helper.setTextColor(R.id.coupon_amount_text, getContext().getColor(R.color.coupon_text_disabled));
            helper.setTextColor(R.id.item_my_coupon_coupon_condition_b, getContext().getColor(R.color.coupon_text_disabled));
            helper.setBackgroundResource(R.id.item_my_coupon_coupon_condition_b, R.drawable.shape_corner16_e9e9e9);

            helper.setGone(R.id.item_my_coupon_btn, true);
            helper.setGone(R.id.coupon_status_stamp, false);
            helper.setBackgroundResource(R.id.coupon_status_stamp, R.mipmap.guoqi);

            countdownTextView.cancelTimer();
            countdownTextView.setText("过期时间" + item.getDeadline());

            helper.setGone(R.id.coupon_unusable_reason, true);
            helper.setGone(R.id.coupon_unusable_layout, true);
        }

        // 不可使用原因
        helper.setGone(R.id.coupon_unusable_reason, true);
        // Both views are hidden again for every status, so only the check below can reveal them.
        helper.setGone(R.id.coupon_unusable_layout, true);
        // When statusFlag isn't "1", the first matching reason wins: locked status, a non-empty
        // content text, an order amount below the threshold, then an order amount not above the
        // coupon amount; if none match, the note keeps the text the row had before.
        if ("1".equals(statusFlag)) {
            helper.setGone(R.id.item_coupons_for_order_no_tip_tv, true);
        } else {
            helper.setGone(R.id.item_coupons_for_order_no_tip_tv, false);
            // Parsing orderAmount, threshold or amount throws on null or non-numeric text; the
            // exception is printed and the row keeps what was set so far.
            try {
                if ("0".equals(item.getStatus())) {
                    helper.setText(R.id.item_coupons_for_order_no_tip_tv, "优惠券锁定，解锁后可用");
                } else if (!TextUtils.isEmpty(item.getContent())) {
                    helper.setGone(R.id.item_my_coupon_fuel, false);
                    helper.setGone(R.id.coupon_unusable_reason, false);
                    helper.setGone(R.id.coupon_unusable_layout, false);
                    helper.setText(R.id.coupon_unusable_reason, item.getContent());
                    helper.setText(R.id.item_coupons_for_order_no_tip_tv, "订单未满足使用门槛");
                } else if (Double.parseDouble(orderAmount) < Double.parseDouble(item.getThreshold_amount())) {
                    helper.setGone(R.id.coupon_unusable_reason, false);
                    helper.setGone(R.id.coupon_unusable_layout, false);
                    // For example orderAmount "80" and threshold "100" give "20.00", so the reason
                    // ends "差20.00元" with the colour running from the "20.00" up to, not
                    // including, the final "元".
                    String amountChae = String.format("%.2f", Double.parseDouble(item.getThreshold_amount()) - Double.parseDouble(orderAmount));
                    helper.setText(R.id.item_coupons_for_order_no_tip_tv, "订单金额未满足使用门槛");
                    String reasonAmountChae = "距使用门槛（商品总价-礼金-佣金-其他优惠）差" + amountChae + "元";
                    HighlightTextBuilder.Builder builder = new HighlightTextBuilder.Builder(reasonAmountChae);
                    builder.colors = new int[]{getContext().getColor(R.color.price_red)};
                    builder.colorStarts = new int[]{reasonAmountChae.indexOf(amountChae)};
                    builder.colorEnds = new int[]{reasonAmountChae.length() - 1};
                    helper.setText(R.id.coupon_unusable_reason, builder.build());
                } else if (Double.parseDouble(orderAmount) <= Double.parseDouble(item.getAmount())) {
                    helper.setText(R.id.item_coupons_for_order_no_tip_tv, "订单实付金额需大于券面额后可用");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // In selectable mode the action button is always hidden, and each coupon needs a non-null
        // id because equals is called on it.
        if (selectable) {
            helper.setGone(R.id.item_my_coupon_btn, true);
            helper.setGone(R.id.item_coupon_select_iv, false);
            if (item.getId().equals(selectedCouponId))
                helper.setImageResource(R.id.item_coupon_select_iv, R.mipmap.ic_pay_check_selected);
            else
                helper.setImageResource(R.id.item_coupon_select_iv, R.mipmap.ic_pay_check_normal);
        } else {
            helper.setGone(R.id.item_coupon_select_iv, true);
            // Outside selectable mode a type 2 coupon always shows its cap, whatever statusFlag
            // is, and its countdown line is hidden.
            if (item.getCoupon_type() == 2) {//是折扣券
                helper.setText(R.id.item_my_coupon_dike_tv, "最高抵扣" + item.getMax_discount_amount() + "元");
                helper.setGone(R.id.item_my_coupon_dike_tv, false);
                helper.setText(R.id.item_my_coupon_dike_tv, "最高抵扣" + item.getMax_discount_amount() + "元");
                countdownTextView.setVisibility(View.GONE);

            }
        }
    }

    public interface CouponSelectListener {
    }
}
