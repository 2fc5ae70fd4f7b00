/*
 * Binds one order per item_order row. Every action view is hidden first. A switch on order_status
 * then picks the status text, its color, the money label and which action views to show, with
 * seckill_id, is_request_refund and presale_day refining the choice. Status 2 also runs a
 * CountdownView toward getCountEndTime(); when it ends, startCountdown's listener sets that
 * order's status to 0 and re-binds the row, so it redraws through case 0. After the switch come
 * the image, title tag, prices, specs and count, then a last check that hides edit_address for
 * seckill_id "3" or "4" whatever the status chose.
 */
package com.example.shopcode.adapter;

import android.graphics.Color;
import android.text.TextUtils;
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

import unnamed.CountdownConfig;
import unnamed.ColorCompatHolder;
import unnamed.HighlightTextBuilder;
import unnamed.LabelFormatter;
import unnamed.OrderCountdownAttachListener;
import unnamed.OrderCountdownEndListener;
import unnamed.StringBuilderFactory;
import unnamed.TitleLabels;

/**
 * LoadMoreModule adds the base adapter's load-more support; rows come only from the single
 * item_order layout.
 */
public class OrderAdapter extends BaseQuickAdapter<MyOrderEntity.OrderInfo, BaseViewHolder>implements LoadMoreModule {
    /**
     * The list is handed to the base adapter, and startCountdown later reads orders back from that
     * same list through getData(), by index and by indexOf.
     */
    public OrderAdapter(List<MyOrderEntity.OrderInfo> data) {
        super(R.layout.item_order, data);
        // child views that report clicks
        addChildClickViewIds(R.id.daishouhuo4, R.id.daishouhuo1, R.id.daishouhuo, R.id.daishouhuo3, R.id.versatile_bt, R.id.daishouhuo7,
                R.id.cancel_pay, R.id.edit_address, R.id.tixing, R.id.wuliu, R.id.lingqu);
    }

    @Override
    public void convert(BaseViewHolder helper, MyOrderEntity.OrderInfo item) {
        // Rows are recycled, so every action view, the time label and the countdown are hidden
        // before each bind, and each status case re-shows only its own views. A view added to any
        // case must also be hidden here, or it stays visible on a row reused from another status.
        helper.setGone(R.id.daishouhuo4, true);
        helper.setGone(R.id.daishouhuo1, true);
        helper.setGone(R.id.daishouhuo, true);
        helper.setGone(R.id.daishouhuo3, true);
        helper.setGone(R.id.cancel_pay, true);
        helper.setGone(R.id.edit_address, true);
        helper.setGone(R.id.versatile_bt, true);
        helper.setGone(R.id.daishouhuo7, true);
        helper.setGone(R.id.wuliu, true);
        helper.setGone(R.id.tixing, true);
        helper.setGone(com.hjq.shape.R.id.time, true);
        helper.setGone(R.id.lingqu, true);

        // Only status 2 makes the countdown visible again, so every other status leaves it hidden.
        CountdownView count_time = helper.getView(R.id.count_time);
        count_time.setVisibility(View.GONE);

        // This depends only on seckill_id "6", not on status. Both branches set it so a reused row
        // never keeps the previous order's state.
        if ("6".equals(item.getSeckill_id())) {
            helper.setVisible(R.id.go_pingtuan, true);
        } else {
            helper.setGone(R.id.go_pingtuan, true);
        }

        // Both stay empty for a status code with no case (9, or anything outside 0–8 and 10). The
        // status view then shows only any refund description appended later, and reallyPrice_title
        // is cleared.
        String status = "";
        String moneyLabel = "";
        switch (item.getOrder_status()) {
            case 0:
                status = "交易取消";
                // Only this case uses a literal grey; the others resolve a color resource through
                // ColorCompatHolder.
                helper.setTextColor(R.id.order_status, Color.parseColor("#999999"));
                // Cases 0, 4 and 8 show daishouhuo3 unless seckill_id is "20".
                if (!"20".equals(item.getSeckill_id())) {
                    helper.setVisible(R.id.daishouhuo3, true);
                }
                helper.setVisible(R.id.daishouhuo4, true);
                helper.setVisible(R.id.lingqu, true);
                moneyLabel = "应付款";
                break;
            case 1:
                status = "待发货";
                helper.setVisible(R.id.tixing, true);
                helper.setTextColor(R.id.order_status, ColorCompatHolder.ColorResolver.getColor(getContext(), R.color.minor_color));

                helper.setVisible(R.id.lingqu, true);
                // When a refund was requested, daishouhuo is shown instead of edit_address.
                // Otherwise edit_address appears unless presale_day is above 0.
                if (item.getIs_request_refund() > 0) {
                    helper.setVisible(R.id.daishouhuo, true);
                } else {
                    if (item.getPresale_day() > 0) {
                        //预售商品
                        helper.setGone(R.id.edit_address, true);
                    } else {
                        helper.setVisible(R.id.edit_address, true);
                    }

                }
                moneyLabel = "实付款";
                break;
            case 2:
                status = "待付款";
                helper.setTextColor(R.id.order_status, ColorCompatHolder.ColorResolver.getColor(getContext(), R.color.minor_color));

                helper.setVisible(R.id.versatile_bt, true);

                // seckill_id "3" or "4" gets a countdown with days and hours and no cancel_pay.
                // Every other pending order gets cancel_pay and a countdown without days.
                if ("3".equals(item.getSeckill_id()) || "4".equals(item.getSeckill_id())) {
                    CountdownConfig.Builder builderOne = new CountdownConfig.Builder();
                    // The chained assignment sets both showHour and showDay to TRUE.
                    builderOne.showHour = builderOne.showDay = Boolean.TRUE;
                    CountdownConfig configOne = builderOne.build();
                    count_time.dynamicShow(configOne.toDynamicConfig());
                } else {
                    helper.setVisible(R.id.cancel_pay, true);

                    CountdownConfig.Builder builder = new CountdownConfig.Builder();
                    builder.showDay = Boolean.FALSE;
                    CountdownConfig config = builder.build();
                    count_time.dynamicShow(config.toDynamicConfig());
                }
                // This undoes the hide done at the top of convert; only this case reaches it.
                count_time.setVisibility(View.VISIBLE);
                helper.setVisible(com.hjq.shape.R.id.time, true);
                // This listener is set before startCountdown, which sets its own end listener
                // whenever time remains. Keep that order in mind when changing either one.
                count_time.setOnCountdownEndListener(new OrderCountdownEndListener(this, item));
                // The remaining time is the end time minus now, in milliseconds. Example: an end
                // of 1,000,000 at a now of 940,000 gives 60,000 ms, so one minute is counted. Zero
                // or a negative value makes startCountdown stop and show zeros. The holder
                // position is used as an index into getData(), so it must match the data list
                // index.
                startCountdown(item.getCountEndTime() - System.currentTimeMillis(), count_time, helper.getAdapterPosition());
                int position = helper.getAdapterPosition();
                // The attach listener gets the order, the view and the holder position as it was
                // at bind time.
                count_time.addOnAttachStateChangeListener(new OrderCountdownAttachListener(this, item, count_time, position));
                moneyLabel = "应付款";
                break;
            case 3:
                status = "待收货";
                helper.setVisible(R.id.lingqu, true);
                helper.setTextColor(R.id.order_status, ColorCompatHolder.ColorResolver.getColor(getContext(), R.color.minor_color));

                helper.setVisible(R.id.daishouhuo1, true);
                helper.setVisible(R.id.wuliu, true);

                // Statuses 3, 4 and 8 share one rule: a requested refund shows daishouhuo, and
                // otherwise edit_address appears unless seckill_id is "20".
                if (item.getIs_request_refund() > 0) {
                    helper.setVisible(R.id.daishouhuo, true);
                } else {
                    if (!"20".equals(item.getSeckill_id())) {
                        helper.setVisible(R.id.edit_address, true);
                    }
                }
                moneyLabel = "实付款";
                break;
            case 4:
                status = "已收货";
                helper.setVisible(R.id.lingqu, true);
                helper.setTextColor(R.id.order_status, ColorCompatHolder.ColorResolver.getColor(getContext(), R.color.minor_color));

                helper.setVisible(R.id.wuliu, true);

                if (!"20".equals(item.getSeckill_id())) {
                    helper.setVisible(R.id.daishouhuo3, true);
                }

                if (item.getIs_request_refund() > 0) {
                    helper.setVisible(R.id.daishouhuo, true);
                } else {
                    if (!"20".equals(item.getSeckill_id())) {
                        helper.setVisible(R.id.edit_address, true);
                    }
                }
                moneyLabel = "实付款";
                break;
            case 5:
                helper.setVisible(R.id.lingqu, true);
                // refund_type "1" or "2" picks a bracketed suffix; any other value leaves status
                // empty.
                if ("1".equals(item.getRefund_type())) {
                    status = "(退货退款)";
                } else if ("2".equals(item.getRefund_type())) {
                    status = "(仅退款)";
                }
                // The suffix, empty when refund_type matched neither value, is joined after the
                // fixed prefix by LabelFormatter.concat.
                status = LabelFormatter.concat("售后中", status);
                helper.setTextColor(R.id.order_status, ColorCompatHolder.ColorResolver.getColor(getContext(), R.color.minor_color));

                // setGone with false makes the view visible. Cases 5 to 7 use this form rather
                // than setVisible.
                helper.setGone(R.id.daishouhuo, false);
                moneyLabel = "实付款";
                break;
            case 6:
                status = "已退款";
                helper.setVisible(R.id.lingqu, true);
                helper.setTextColor(R.id.order_status, ColorCompatHolder.ColorResolver.getColor(getContext(), R.color.minor_color));

                helper.setGone(R.id.daishouhuo, false);
                moneyLabel = "退款金额";
                break;
            case 7:
                status = "拒绝退款";
                helper.setVisible(R.id.lingqu, true);
                helper.setTextColor(R.id.order_status, ColorCompatHolder.ColorResolver.getColor(getContext(), R.color.minor_color));

                helper.setGone(R.id.daishouhuo, false);
                // Refused refunds also show daishouhuo1 and daishouhuo4, on top of daishouhuo.
                helper.setGone(R.id.daishouhuo1, false);
                helper.setGone(R.id.daishouhuo4, false);
                moneyLabel = "退款金额";
                break;
            case 8:
                status = "已完成";
                helper.setVisible(R.id.lingqu, true);
                helper.setTextColor(R.id.order_status, ColorCompatHolder.ColorResolver.getColor(getContext(), R.color.minor_color));

                if (!"20".equals(item.getSeckill_id())) {
                    helper.setVisible(R.id.daishouhuo3, true);
                }
                helper.setVisible(R.id.daishouhuo4, true);

                if (item.getIs_request_refund() > 0) {
                    helper.setVisible(R.id.daishouhuo, true);
                } else {
                    if (!"20".equals(item.getSeckill_id())) {
                        helper.setVisible(R.id.edit_address, true);
                    }
                }
                moneyLabel = "实付款";
                break;
            // Status 10 follows the same refund and presale rule as status 1, but uses
            // hint_text_color and never shows tixing.
            case 10:
                status = "待拼成";
                helper.setTextColor(R.id.order_status, ColorCompatHolder.ColorResolver.getColor(getContext(), R.color.hint_text_color));
                helper.setVisible(R.id.lingqu, true);
                if (item.getIs_request_refund() > 0) {
                    helper.setVisible(R.id.daishouhuo, true);
                } else {
                    if (item.getPresale_day() > 0) {
                        //预售商品
                        helper.setGone(R.id.edit_address, true);
                    } else {
                        helper.setVisible(R.id.edit_address, true);
                    }

                }
                moneyLabel = "实付款";
                break;
            default:
                break;
        }


        // A non-empty refund description is appended straight after the status text. For example,
        // "已退款" with a description "X" gives "已退款X". TextUtils.isEmpty is also true for null, so a
        // null description shows the status alone.
        helper.setText(R.id.order_status, !TextUtils.isEmpty(item.getOrder_status_refund_desc()) ? StringBuilderFactory.create(status).append(item.getOrder_status_refund_desc()).toString() : status);
        helper.setText(R.id.reallyPrice_title, moneyLabel);


        String imgUrl = item.getPhoto_x();
        ImageFilterView childImageView = helper.getView(R.id.ci_head);
        Glide.with(getContext()).load(imgUrl).into(childImageView);


        TextView tv_specs_size = helper.getView(R.id.tv_specs_size);
        tv_specs_size.setText(item.getPro_name());
        // Only one tag is inserted per bind, chosen in this order: presale_day above 0, then
        // is_show equal to 1, then is_fresh above 0. The presale layout is inserted as inflated;
        // the other two set their own text and background. The title text is set on the line above
        // before any tag is inserted.
        if (item.getPresale_day() > 0) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_tag_specs, null);
            TitleLabels.insert(tv_specs_size, inflate, 0);
        } else {

            if (item.getIs_show() == 1) {
                //爆款
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_tag_specs, null);
                TextView tvTag = inflate.findViewById(R.id.tv_tag);
                tvTag.setText("爆款");
                tvTag.setBackgroundResource(R.mipmap.shape_bg_bao_kuan);
                TitleLabels.insert(tv_specs_size, inflate, 0);
            } else if (item.getIs_fresh() > 0) {
                //新品
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_tag_specs, null);
                TextView tvTag = inflate.findViewById(R.id.tv_tag);
                tvTag.setText("新品");
                tvTag.setBackgroundResource(R.mipmap.shape_bg_xin_pin);
                TitleLabels.insert(tv_specs_size, inflate, 0);
            }


        }
        // The price is appended after "¥" unchanged; a price of "19.9" shows "¥19.9".
        helper.setText(R.id.tv_price, StringBuilderFactory.create("¥").append(item.getPrice()).toString());
        helper.setText(R.id.tv_specs, item.getSpecs());
        // A buy count of 2 shows "x2".
        helper.setText(R.id.tv_num, "x" + item.getBuy_num());

        TextView vipPrice = helper.getView(R.id.tv_rmb);
        // The size and the range 0 to 1 are passed to HighlightTextBuilder.withSize; in this
        // string, index 0 to 1 is the "¥" sign.
        vipPrice.setText(HighlightTextBuilder.withSize("¥" + item.getShi_price(),
                (int) getContext().getResources().getDimension(R.dimen.normal_text_size_medium), 0, 1));

        // This runs after the switch, so it hides edit_address for these seckill ids even when a
        // status case showed it.
        if ("3".equals(item.getSeckill_id()) || "4".equals(item.getSeckill_id())) {
            helper.setGone(R.id.edit_address, true);
        }

    }


    /**
     * Starts the view for a positive leftTime. It records the order at position so that, on end,
     * the order is switched to status 0 and its row redrawn; otherwise it stops the view and shows
     * all zeros. position must be a valid index into getData().
     */
    public final void startCountdown(long leftTime, CountdownView mCvCountdownView, int position) {
        if (leftTime > 0L) {
            mCvCountdownView.start(leftTime);
            // The order object is captured rather than the position, so the lookup at the end
            // still finds it after rows before it are inserted or removed.
            final MyOrderEntity.OrderInfo orderInfo = getData().get(position);
            mCvCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView endedView) {
                    // indexOf finds the order's current index. It returns -1 when the order has
                    // left the list, in which case nothing is changed.
                    int current = getData().indexOf(orderInfo);
                    if (current < 0) {
                        return;
                    }
                    // Setting status 0 and notifying the row makes convert run again, so the row
                    // redraws through case 0.
                    orderInfo.setOrder_status(0);
                    notifyItemChanged(current);
                }
            });
        } else {
            // Zero or negative time means the deadline has passed, so the view is stopped and
            // shows zeros instead of counting.
            mCvCountdownView.stop();
            mCvCountdownView.allShowZero();
        }
    }
}
