/*
 * Renders one tick of the remaining payment time on the order details screen, in a format chosen
 * by showDays, and schedules the end step at zero.
 */
package com.example.shopcode.activity.order;

import com.example.shopcode.R;
import com.example.shopcode.databinding.ActivityOrderDetailBinding;

import unnamed.CountdownEndRunnable;
import unnamed.HighlightTextBuilder;
import unnamed.ThrowingConsumer;

public class PayCountdownConsumer implements ThrowingConsumer<Long> {

    public final OrderDetailsActivity activity;
    public final boolean showDays;

    public PayCountdownConsumer(OrderDetailsActivity activity, boolean showDays) {
        this.activity = activity;
        this.showDays = showDays;
    }

    @Override
    public void accept(Long countdown) throws Exception {

        // countdown is in seconds. Without showDays the minutes are not capped, so 3725 shows
        // 62分5秒.
        long minute = countdown / 60;
        long second = countdown % 60;
        if (showDays) {
            // With showDays, 90061 splits into 1 day, 1 hour, 1 minute and 1 second.
            long days = countdown / 86400;
            long hours = (countdown % 86400) / 3600;
            long minutes = ((countdown % 86400) % 3600) / 60;

            String num = "剩余付款时间：" + days + "天" + hours + "时" + minutes + "分" + second + "秒";
            // The size range starts at 7, just past the seven-character label, so it covers only
            // the time part.
            activity.countdownText.setText(HighlightTextBuilder.sizeSpan(num, (int) activity.getResources().getDimension(R.dimen.text_size_14), 7, num.length()));
        } else {
            String num = "剩余付款时间：" + minute + "分" + second + "秒";
            activity.countdownText.setText(HighlightTextBuilder.sizeSpan(num, (int) activity.getResources().getDimension(R.dimen.text_size_14), 7, num.length()));
        }

        // At zero or below, a CountdownEndRunnable holding this consumer is posted on priceText to
        // run 1500 ms later.
        if (countdown <= 0) {
            ((ActivityOrderDetailBinding) activity.binding).priceText.postDelayed(new CountdownEndRunnable(this), 1500);
        }
    }
}
