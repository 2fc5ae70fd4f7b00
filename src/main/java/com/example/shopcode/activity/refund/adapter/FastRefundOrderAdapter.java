/*
 * Binds order rows for picking which order a refund request is for. It shows the status text, the
 * amount label, the image, the title with an optional label, the price, the specs and the
 * quantity. Orders with status 2 get a countdown from getCountEndTime. The countdown view's attach
 * listener is kept in a view tag so the next bind can remove it. When the countdown ends,
 * startCountdown sets the order's status to 0 and refreshes its row, so it binds as status 0. Most
 * action views that the status switch shows are hidden again at the end of convert; only
 * get_order_btn_tv keeps its state.
 */
package com.example.shopcode.activity.refund.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.MyOrderEntity;

import java.util.List;

import unnamed.ColorCompatHolder;
import unnamed.CountdownConfig;
import unnamed.HighlightTextBuilder;
import unnamed.LabelFormatter;
import unnamed.StringBuilderFactory;
import unnamed.TitleLabels;

/**
 * The constructor registers get_order_btn_tv as a child click view, so taps on it reach the host's
 * child click listener rather than the item click.
 */
public class FastRefundOrderAdapter extends BaseQuickAdapter<MyOrderEntity.OrderInfo, BaseViewHolder> implements LoadMoreModule {
    public FastRefundOrderAdapter(List<MyOrderEntity.OrderInfo> data) {
        super(R.layout.item_order_refund_shop, data);
        addChildClickViewIds(R.id.get_order_btn_tv);
    }

    // 剩余时间大于 0 时开始倒计时，结束后将订单状态置为 0；否则停止并显示全 0

    public final void startCountdown(long endTime, CountdownView hurryTime,int position) {
        if (endTime > 0) {
            hurryTime.start(endTime);
            // The order object is captured instead of the position, because the row's position can
            // shift before the countdown ends.
            final MyOrderEntity.OrderInfo data = getData().get(position);
            hurryTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView countDownView) {
                    // The order is looked up again, as the list may have changed since the row
                    // was bound.
                    int current = getData().indexOf(data);
                    if (current < 0) {
                        return;
                    }
                    // Setting status 0 and notifying the row makes convert run again and take case
                    // 0. That shows "交易取消" and leaves hurry_time gone, since only case 2 makes it
                    // visible.
                    data.setOrder_status(0);
                    notifyItemChanged(current);
                }
            });
        } else {
            // A zero or negative remaining time means the deadline has passed: the view stops and
            // shows all zeros instead of counting.
            hurryTime.stop();
            hurryTime.allShowZero();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderEntity.OrderInfo item) {
        CountdownView hurry_time = helper.getView(R.id.hurry_time);
        // The view is hidden on every bind because rows are recycled; only case 2 makes it visible
        // again.
        hurry_time.setVisibility(View.GONE);
        // The tag keyed by R.id.hurry_time holds the attach listener from this view's previous
        // bind. It is removed here so a recycled view does not restart a countdown for the order
        // it showed before.
        Object oldAttachListener = hurry_time.getTag(R.id.hurry_time);
        if (oldAttachListener instanceof View.OnAttachStateChangeListener) {
            hurry_time.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) oldAttachListener);
            hurry_time.setTag(R.id.hurry_time, null);
        }
        if ("6".equals(item.getSeckill_id())) {
            helper.setVisible(R.id.iv_buy_order_type, true);
        } else {
            helper.setGone(R.id.iv_buy_order_type, true);
        }
        String statusText = "";
        String amountText;
        // Hidden by default; only cases 1, 3, 4 and 10 may show it, and the seckill check after
        // the switch can hide it again.
        helper.setGone(R.id.get_order_btn_tv, true);
        // Each case sets the status colour and text and the amount label. Any status not listed
        // leaves the status text empty and the amount label empty.
        switch (item.getOrder_status()) {
            case 0://交易取消
                helper.setTextColor(R.id.tv_order_status, Color.parseColor("#999999"));
                helper.setVisible(R.id.tv_order_close, true);
                helper.setVisible(R.id.tv_evaluate_order, true);
                helper.setVisible(R.id.tv_has_order_action, true);
                statusText = "交易取消";
                amountText = "应付款";
                break;
            case 1://待发货

                helper.setVisible(R.id.tv_seller_person, true);
                helper.setTextColor(R.id.tv_order_status, ColorCompatHolder.Resolver.resolve(getContext(),R.color.color_198ad0));
                helper.setVisible(R.id.tv_has_order_action, true);
                // A positive is_request_refund takes priority. Otherwise the button shows only
                // when presale_day is not positive; for example, presale_day 3 keeps it gone.
                if (item.getIs_request_refund() > 0) {
                    helper.setVisible(R.id.tv_request_refund, true);
                } else {
                    if (item.getPresale_day() > 0) {
                        helper.setGone(R.id.get_order_btn_tv, true);
                    } else {
                        helper.setVisible(R.id.get_order_btn_tv, true);
                    }
                }
                statusText = "待发货";
                amountText = "实付款";
                break;
            case 2://待付款
                helper.setTextColor(R.id.tv_order_status, ColorCompatHolder.Resolver.resolve(getContext(),R.color.color_198ad0));
                CountdownConfig countdownConfig;
                helper.setVisible(R.id.not_order_user_lay, true);

                // Seckill ids "3", "4" and "8" show days and hours in the countdown. Every other
                // id sets showDay false and also shows tv_pay_order.
                if ("3".equals(item.getSeckill_id())
                        || "4".equals(item.getSeckill_id())
                        || "8".equals(item.getSeckill_id())) {
                    CountdownConfig.Builder builder = new CountdownConfig.Builder();
                    builder.showDay = builder.showHour = Boolean.TRUE;
                    countdownConfig = builder.build();
                } else {
                    helper.setVisible(R.id.tv_pay_order, true);
                    CountdownConfig.Builder builder = new CountdownConfig.Builder();
                    builder.showDay = Boolean.FALSE;
                    countdownConfig = builder.build();
                }
                hurry_time.dynamicShow(countdownConfig.toDynamicConfig());
                hurry_time.setVisibility(View.VISIBLE);
                helper.setVisible(com.hjq.shape.R.id.time, true);
                // 设置倒计时结束的监听器
                hurry_time.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        // 倒计时结束后，修改订单状态为 0
                        item.setOrder_status(0);
                    }
                });

                // The remaining time is recomputed from the absolute end time on every bind. For
                // example, an end time 30000 ms after the current time starts a 30-second
                // countdown. An end time already in the past goes to the stop-and-zero branch of
                // startCountdown.
                startCountdown(item.getCountEndTime() - System.currentTimeMillis(), hurry_time, helper.getAdapterPosition());

                // 倒计时
                int finalPosition = helper.getAdapterPosition();
                // Re-attaching recomputes the remaining time from getCountEndTime, so the time
                // spent detached is counted. Detaching stops the view's countdown.
                View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        // 重新附加到窗口时按剩余时间继续倒计时
                        startCountdown(item.getCountEndTime() - System.currentTimeMillis(), hurry_time, finalPosition);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        hurry_time.stop();
                    }
                };
                hurry_time.addOnAttachStateChangeListener(attachListener);
                // Storing the listener under this tag is what lets the next bind find it and
                // remove it.
                hurry_time.setTag(R.id.hurry_time, attachListener);

                statusText = "待付款";
                amountText = "应付款";
                break;
            case 3://待收货
                helper.setVisible(R.id.tv_has_order_action, true);
                helper.setTextColor(R.id.tv_order_status, ColorCompatHolder.Resolver.resolve(getContext(),R.color.color_198ad0));
                helper.setVisible(R.id.tv_look_express, true);
                helper.setVisible(R.id.tv_go_sure_shouhou, true);
                if (item.getIs_request_refund() > 0) {
                    helper.setVisible(R.id.tv_request_refund, true);
                } else {
                    helper.setVisible(R.id.get_order_btn_tv, true);
                }
                statusText = "待收货";
                amountText = "实付款";
                break;
            case 4://已收货
                helper.setVisible(R.id.tv_has_order_action, true);
                helper.setTextColor(R.id.tv_order_status, ColorCompatHolder.Resolver.resolve(getContext(),R.color.color_198ad0));
                helper.setVisible(R.id.tv_go_sure_shouhou, true);
                helper.setVisible(R.id.tv_order_close, true);
                if (item.getIs_request_refund() > 0) {
                    helper.setVisible(R.id.tv_request_refund, true);
                } else {
                    helper.setVisible(R.id.get_order_btn_tv, true);
                }
                statusText = "已收货";
                amountText = "实付款";
                break;
            case 5://售后中
                helper.setVisible(R.id.tv_has_order_action, true);
                // A refund_type other than "1" or "2" leaves statusText as the empty string when
                // it is passed to LabelFormatter.format.
                if ("1".equals(item.getRefund_type())) {
                    statusText = "(退货退款)";
                } else if ("2".equals(item.getRefund_type())) {
                    statusText = "(仅退款)";
                }
                statusText = LabelFormatter.format("售后中", statusText);
                helper.setTextColor(R.id.tv_order_status, ColorCompatHolder.Resolver.resolve(getContext(),R.color.color_198ad0));
                helper.setGone(R.id.tv_request_refund, false);
                amountText = "实付款";
                break;
            case 6://已退款
                helper.setVisible(R.id.tv_has_order_action, true);
                helper.setTextColor(R.id.tv_order_status, ColorCompatHolder.Resolver.resolve(getContext(),R.color.color_198ad0));
                helper.setGone(R.id.tv_request_refund, false);
                statusText = "已退款";
                amountText = "退款金额";
                break;
            case 7://拒绝退款

                helper.setVisible(R.id.tv_has_order_action, true);
                helper.setTextColor(R.id.tv_order_status, ColorCompatHolder.Resolver.resolve(getContext(),R.color.color_198ad0));
                helper.setGone(R.id.tv_request_refund, false);
                helper.setGone(R.id.tv_look_express, false);
                helper.setGone(R.id.tv_evaluate_order, false);
                statusText = "拒绝退款";
                amountText = "退款金额";
                break;
            case 8://已完成
                helper.setVisible(R.id.tv_has_order_action, true);
                helper.setTextColor(R.id.tv_order_status, ColorCompatHolder.Resolver.resolve(getContext(),R.color.color_198ad0));
                helper.setVisible(R.id.tv_order_close, true);
                helper.setVisible(R.id.tv_evaluate_order, true);
                statusText = "已完成";
                amountText = "实付款";
                break;

            case 10://待拼成
                helper.setTextColor(R.id.tv_order_status, ColorCompatHolder.Resolver.resolve(getContext(),R.color.color_f95f5a));
                helper.setVisible(R.id.tv_has_order_action, true);
                if (item.getIs_request_refund() > 0) {
                    helper.setVisible(R.id.tv_request_refund, true);
                } else {
                    if (item.getPresale_day() > 0) {
                        helper.setGone(R.id.get_order_btn_tv, true);
                    } else {
                        helper.setVisible(R.id.get_order_btn_tv, true);
                    }
                }
                statusText = "待拼成";
                amountText = "实付款";

                break;
            default:
                amountText = "";
                break;
        }

        // statusText stays "" for statuses without a case, so the status view is cleared rather
        // than left with a recycled row's text.
        helper.setText(R.id.tv_order_status, statusText);
        helper.setText(R.id.tv_total_amount_name, amountText);

        String goodsImg = item.getPhoto_x();
        ImageFilterView goodsImgIv = helper.getView(R.id.iv_goods_img);
        // The photo URL is handed to Glide with the adapter's context, and Glide loads it into the
        // row's image view.
        Glide.with(getContext()).load(goodsImg).into(goodsImgIv);
        // 商品标题
        TextView goodsTitleTv = helper.getView(R.id.tv_goods_title);
        goodsTitleTv.setText(item.getPro_name());

        // 处理是否显示特殊标签（预售、爆款、新品）
        if (item.getPresale_day() > 0) {  // 预售
            // 预售标签
            View presaleLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_goods_label, null);
            // 显示标签
            TitleLabels.insert(goodsTitleTv, presaleLayout, 0);
        } else if (item.getIs_show() == 1) {  // 爆款
            // 处理爆款标签
            View hotLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_goods_label, null);
            TextView tvLabel = hotLayout.findViewById(R.id.tv_label);
            tvLabel.setText("爆款");
            tvLabel.setBackgroundResource(R.drawable.shape_red_r3_bg);

            // 显示标签
            TitleLabels.insert(goodsTitleTv, hotLayout, 0);

        } else if (item.getIs_fresh() > 0) {  // 新品
            // 处理新品标签
            View newLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_goods_label, null);
            TextView tvLabel = newLayout.findViewById(R.id.tv_label);
            tvLabel.setText("新品");
            tvLabel.setBackgroundResource(R.drawable.shape_green_g_r3_bg);

            TitleLabels.insert(goodsTitleTv, newLayout, 0);
        }

        // 商品价格
        helper.setText(R.id.tv_goods_price, StringBuilderFactory.create("¥").append(item.getPrice()).toString());
        // 商品规格
        helper.setText(R.id.tv_goods_param, item.getSpecs());
        // 商品数量
        helper.setText(R.id.tv_goods_num, "x" + item.getBuy_num());

        // The range 0 to 1 passed with the font_size_15 dimension spans only the leading "¥" of a
        // text such as "¥25.00".
        CharSequence mShowName = HighlightTextBuilder.highlight("¥"+item.getShi_price(),
                (int) getContext().getResources().getDimension(R.dimen.font_size_15), 0, 1);
        helper.setText(R.id.recommend_tv, mShowName);
        // This check runs after the switch, so seckill ids "3" and "4" hide the pick button
        // whatever the order status.
        if ("3".equals(item.getSeckill_id())
                || "4".equals(item.getSeckill_id())) {
            helper.setGone(R.id.get_order_btn_tv, true);
        }

        // Rows here only pick an order for the request: the order-list actions set in the switch
        // have no handler on this screen and are hidden, and get_order_btn_tv keeps what the
        // switch and the seckill check above gave it.
        helper.setGone(R.id.tv_go_sure_shouhou, true);
        helper.setGone(R.id.tv_evaluate_order, true);
        helper.setGone(R.id.tv_order_close, true);
        helper.setGone(R.id.tv_look_express, true);
        helper.setGone(R.id.tv_request_refund, true);
        helper.setGone(R.id.tv_has_order_action, true);
        helper.setGone(R.id.tv_pay_order, true);
        helper.setGone(R.id.tv_delete_other_order, true);
        helper.setGone(R.id.not_order_user_lay, true);
        helper.setGone(com.hjq.shape.R.id.time, true);
        helper.setGone(R.id.tv_seller_person, true);
    }


}
