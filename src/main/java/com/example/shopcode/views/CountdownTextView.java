/*
 * Text view that counts down from a given duration, re-rendering a formatted time each second with
 * its tail in color_red_fc. When the count ends, the finish listener, which must be a
 * CouponActionData, supplies a coupon, its adapter and its holder. The matching coupon is removed
 * from either the my-coupons list or the order-confirm list, and an empty view is shown if that
 * list becomes empty. setCountDown cancels any earlier timer first, so one view drives at most one
 * timer.
 */
package com.example.shopcode.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.activity.home.mine.coupon.MyCouponFragment;
import com.example.shopcode.activity.home.mine.coupon.adapter.MyCouponsAdapter;
import com.example.shopcode.activity.order.ConfirmCouponFragment;
import com.example.shopcode.activity.order.adapter.ConfirmCouponsAdapter;
import com.example.shopcode.beans.MyCouponEntity;

import unnamed.ConfirmCouponCallback;
import unnamed.CountdownFormatter;
import unnamed.CouponActionData;
import unnamed.HighlightTextBuilder;
import unnamed.MyCouponCallback;

/**
 * 倒数计时器
 */
public class CountdownTextView extends AppCompatTextView {
    /**
     * Read only in onFinish, which casts it to CouponActionData; when it is null, no coupon is
     * removed.
     */
    public CountdownFinishListener finishListener;
    /**
     * Kept so cancelTimer and setCountDown can stop the running countdown before it reaches
     * onFinish.
     */
    public CountDownTimer timer;

    public interface CountdownFinishListener{}

    public CountdownTextView(Context context) {
      this(context, null);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
      this(context, attrs, R.attr.countdownTextStyle);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
    }

    /** 取消倒计时 */
    public void cancelTimer() {
        if (timer != null)
            timer.cancel();
    }

    /**
     * totalMilliseconds is the full duration. Ticks arrive about every 1000 ms, so the text
     * changes once per second and onFinish runs when the count reaches zero.
     */
    public void setCountDown(long totalMilliseconds){
        cancelTimer();

        // 剩余多少秒倒计时
        timer = new CountDownTimer(totalMilliseconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining whole seconds are split into four strings, which fill the four
                // placeholders of hour_minute_second in order.
                String[] times = CountdownFormatter.split(millisUntilFinished / 1000);

                String content = getContext().getString(R.string.hour_minute_second, times[0], times[1], times[2], times[3]);
                // Everything from char 5 of the formatted string to its end is colored red.
                setText(HighlightTextBuilder.highlight(content, getContext().getColor( R.color.color_red_fc), 5, content.length()));
            }

            @Override
            public void onFinish() {
                if(null != finishListener) {
                    CouponActionData data = (CouponActionData) finishListener;
                    int i = 0;
                    // kind 1 targets the my-coupons list; any other value takes the confirm-coupon
                    // branch.
                    switch (data.kind) {
                        case 1: {
                            MyCouponsAdapter adapter = (MyCouponsAdapter) data.adapter;
                            RecyclerView.ViewHolder holder = (BaseViewHolder) data.holder;
                            MyCouponEntity.MyCoupon coupon = (MyCouponEntity.MyCoupon) data.coupon;
                            MyCouponsAdapter.CouponListener couponListener = adapter.listener;
                            holder.getAdapterPosition();
                            String id = coupon.getId();
                            MyCouponCallback callback = (MyCouponCallback) couponListener;
                            // 从列表中移除已到期的优惠券
                            for (; i < callback.fragment.adapter.getData().size(); i++) {
                                if (String.valueOf(((MyCouponEntity.MyCoupon) callback.fragment.adapter.getData().get(i)).getId()).equals(id)) {
                                    callback.fragment.adapter.removeAt(i);
                                    break;
                                }
                            }
                            if (callback.fragment.adapter.getData().size() == 0) {
                                MyCouponFragment fragment = callback.fragment;
                                // Once the last coupon is gone, shows an empty view with the text
                                // 暂无优惠券.
                                fragment.adapter.setEmptyView(MyCouponFragment.createEmptyView(fragment, "暂无优惠券"));
                            }
                            break;
                        }
                        default: {
                            ConfirmCouponsAdapter adapter = (ConfirmCouponsAdapter) data.adapter;
                            RecyclerView.ViewHolder holder = (BaseViewHolder) data.holder;
                            MyCouponEntity.MyCoupon coupon = (MyCouponEntity.MyCoupon) data.coupon;
                            ConfirmCouponsAdapter.CouponSelectListener couponListener = adapter.listener;
                            holder.getAdapterPosition();
                            String id = coupon.getId();
                            ConfirmCouponCallback callback = (ConfirmCouponCallback) couponListener;
                            // Same first-match removal, against the confirm fragment's
                            // couponsAdapter.
                            for (; i < callback.fragment.couponsAdapter.getData().size(); i++) {
                                if (String.valueOf(callback.fragment.couponsAdapter.getData().get(i).getId()).equals(id)) {
                                    callback.fragment.couponsAdapter.removeAt(i);
                                    break;
                                }
                            }
                            if (callback.fragment.couponsAdapter.getData().size() == 0) {
                                ConfirmCouponFragment fragment = callback.fragment;
                                // On the confirm side, the empty view is set only when
                                // the fragment is still on its first page (page 0).
                                if (fragment.page == 0) {
                                    fragment.couponsAdapter.setEmptyView(ConfirmCouponFragment.createEmptyView(fragment, "暂无优惠券"));
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }.start();
    }


    /**
     * The listener is read when the countdown ends, not when it is set, so it can be assigned
     * before or after setCountDown.
     */
    public void setFinishListener(CountdownFinishListener finishListener) {
        this.finishListener = finishListener;
    }
}
