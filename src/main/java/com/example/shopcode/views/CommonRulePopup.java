/*
 * Popup listing coupon rules. Each line is built by HighlightTextBuilder with chosen spans of its
 * text in color_red_fc, and the close icon dismisses the popup. Both accepted types inflate the
 * same layout, so the type only decides whether any content is set.
 */
package com.example.shopcode.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.shopcode.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ColorCompatHolder;
import unnamed.HighlightTextBuilder;

/**
 * 通用优惠券规则弹出框
 */
public class CommonRulePopup extends BasePopupWindow implements View.OnClickListener {

    public CommonRulePopup(Context context, int type) {
        super(context, 0, 0);
        // Only type 1 or 2 sets a content view, and the lookups that follow find their views in
        // that layout.
        if(1 == type || 2 == type)
            setContentView(R.layout.view_popup_common_rule);

        TextView info1 = findViewById(R.id.info1);
        TextView info2 = findViewById(R.id.info2);
        TextView info3 = findViewById(R.id.info3);
        TextView info4 = findViewById(R.id.info4);
        // The local names run one ahead of the ids: info6 holds info5 and info7 holds info6.
        TextView info6 = findViewById(R.id.info5);
        TextView info7 = findViewById(R.id.info6);
        HighlightTextBuilder.Builder builder1 = new HighlightTextBuilder.Builder("1）通过平台任务领取的优惠券，需等待任务对应的订单完成后解锁优惠券为可用状态。");
        builder1.colors = new int[]{ColorCompatHolder.ColorResolver.resolve(context, R.color.color_red_fc), ColorCompatHolder.ColorResolver.resolve(context, R.color.color_red_fc)};
        // colors, starts and ends are parallel arrays with one entry per highlighted span, and the
        // offsets count chars of the literal. Here 23 falls on 订单 and 34 on 可用, so any edit to the
        // text means recounting every offset.
        builder1.starts = new int[]{23, 34};
        builder1.ends = new int[]{28, 38};
        info1.setText(builder1.build());
        HighlightTextBuilder.Builder builder2 = new HighlightTextBuilder.Builder("2）备注：订单发货后+7天已收货，已收货+7天已完成，订单已完成状态解锁优惠券。");
        builder2.colors = new int[]{ColorCompatHolder.ColorResolver.resolve(context, R.color.color_red_fc), ColorCompatHolder.ColorResolver.resolve(context, R.color.color_red_fc)};
        builder2.starts = new int[]{10, 20};
        builder2.ends = new int[]{12, 22};
        info2.setText(builder2.build());
        HighlightTextBuilder.Builder builder3 = new HighlightTextBuilder.Builder("1）通过平台任务领取的优惠券，任务对应的订单发起退款完成后，失效优惠券。");
        builder3.colors = new int[]{ColorCompatHolder.ColorResolver.resolve(context, R.color.color_red_fc), ColorCompatHolder.ColorResolver.resolve(context, R.color.color_red_fc)};
        builder3.starts = new int[]{20, 30};
        builder3.ends = new int[]{29, 32};
        info3.setText(builder3.build());
        HighlightTextBuilder.Builder builder4 = new HighlightTextBuilder.Builder("2）已失效的优惠券以失效时间开始计算保留15天的可见时间，超15天后将清除已失效的优惠券。");
        builder4.colors = new int[]{ColorCompatHolder.ColorResolver.resolve(context, R.color.color_red_fc), ColorCompatHolder.ColorResolver.resolve(context, R.color.color_red_fc),ColorCompatHolder.ColorResolver.resolve(context, R.color.color_red_fc)};
        // Three spans, so colors also has three entries. Start 10 falls on 失效时间, and starts 20 and
        // 30 fall on each "15".
        builder4.starts = new int[]{10, 20,30};
        builder4.ends = new int[]{14, 22,32};
        info4.setText(builder4.build());

        HighlightTextBuilder.Builder builder6 = new HighlightTextBuilder.Builder("在规定时间内未使用的优惠券，已过期的优惠券以过期时间开始计算保留15天，超15天后将清除已过期的优惠券。");
        builder6.colors = new int[]{ColorCompatHolder.ColorResolver.resolve(context, R.color.color_red_fc), ColorCompatHolder.ColorResolver.resolve(context, R.color.color_red_fc)};
        builder6.starts = new int[]{32, 37};
        builder6.ends = new int[]{34, 39};
        info6.setText(builder6.build());

        HighlightTextBuilder.Builder builder7 = new HighlightTextBuilder.Builder("已使用的优惠券以使用时间开始计算保留30天的可见时间，超30天后将清除已使用的优惠券。");
        builder7.colors = new int[]{ColorCompatHolder.ColorResolver.resolve(context, R.color.color_red_fc), ColorCompatHolder.ColorResolver.resolve(context, R.color.color_red_fc),ColorCompatHolder.ColorResolver.resolve(context, R.color.color_red_fc)};
        // Same span pattern as builder4: 8 falls on 使用时间, and 18 and 28 fall on each "30".
        builder7.starts = new int[]{8, 18,28};
        builder7.ends = new int[]{12, 20,30};
        info7.setText(builder7.build());

        ImageView ivClose = findViewById(R.id.close_popup_iv);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the close icon is handled, and it is also the only view given this listener.
        if (id == R.id.close_popup_iv)
            dismiss(true);
    }
}
