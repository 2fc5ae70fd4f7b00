/*
 * Handles the order-details response on the apply-refund screen. On code 1 it adds shipping to the
 * paid amount and stores the total in activity.refundMoney. It then shows that total with a
 * resized leading character in refundTypeText, keeps the order status in refundTip and writes a
 * styled upper-limit hint into the amount field. Any other code only toasts the server message.
 */
package com.example.shopcode.activity.refund;

import android.text.TextUtils;

import com.example.shopcode.R;
import com.example.shopcode.beans.OrderdetailsInfoBean;
import com.example.shopcode.databinding.ActivityApplirefundBinding;

import unnamed.HighlightTextBuilder;
import unnamed.LogBuilder;
import unnamed.StringFormatter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class ApplyRefundPriceConsumer implements ThrowingConsumer {
    public final ApplyRefundActivity activity;

    public ApplyRefundPriceConsumer(ApplyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        OrderdetailsInfoBean infoBean = (OrderdetailsInfoBean) o;
        if (infoBean.getCode() == 1) {
            String price = infoBean.getData().getShipping_price();
            // pay_money is parsed outside any try, so a missing or non-numeric value throws out of
            // accept before any activity field is set.
            double d = Double.parseDouble(infoBean.getData().getPay_money());
            // shipping is added to the paid amount when it can be parsed
            if (!TextUtils.isEmpty(price)) {
                try {
                    // A bad shipping value is printed and skipped, leaving d as the paid amount
                    // alone; e.g. pay 10.5 and shipping 2 give 12.5, formatted to two decimals as
                    // 12.50.
                    d += Double.parseDouble(price);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            activity.refundMoney = d;
            String num = StringFormatter.formatInto("%.2f", new Object[]{d}, LogBuilder.of("¥"));
            HighlightTextBuilder.Builder priceText = new HighlightTextBuilder.Builder(num);
            priceText.textSizes = new int[]{(int) activity.getResources().getDimension(R.dimen.layout_padding)};
            // Span [0,1) covers only the first character of the text, which is where the ¥ prefix
            // sits.
            priceText.starts = new int[]{0};
            priceText.ends = new int[]{1};
            activity.refundTypeText.setText(priceText.build());
            activity.refundTip = infoBean.getData().getOrder_status();
            HighlightTextBuilder.Builder hintText = new HighlightTextBuilder.Builder(StringFormatter.formatInto("%.2f", new Object[]{d}, new StringBuilder().append("最多可输入 ¥ ")));
            hintText.textSizes = new int[]{(int) activity.getResources().getDimension(R.dimen.default_textSize), (int) activity.getResources().getDimension(R.dimen.layout_padding), (int) activity.getResources().getDimension(R.dimen.simple_textSize)};
            // Spans [0,5), [6,7) and [7,8) each take the size at the same index in textSizes and
            // count from the start of the prefix, so rewording the prefix means moving these
            // offsets.
            hintText.starts = new int[]{0, 6, 7};
            hintText.ends = new int[]{5, 7, 8};
            ((ActivityApplirefundBinding) activity.binding).refundAmountEdit.setHint(hintText.build());
        } else {
            ToastUtils.show(infoBean.getMsg());
        }
    }
}
