/*
 * Renders each MyCoupon into an item_my_coupon row. The value line depends on coupon_type: a fixed
 * amount for type 1 and a discount otherwise. The status string then picks one branch of colors,
 * action button, stamp image and countdown text. Rows are recycled, so each branch sets every view
 * it uses, and all branches except the counting one cancel the row's timer before writing fixed
 * text. Only the tv_lingqu button is registered for child clicks, which reach the fragment's
 * item-child listener.
 */
package com.example.shopcode.activity.home.mine.coupon.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.MyCouponEntity;
import com.example.shopcode.views.CountdownTextView;

import java.util.List;

import unnamed.CouponActionData;
import unnamed.HighlightTextBuilder;
import unnamed.StringBuilderFactory;

/**
 * 我的优惠券列表适配器
 */
public class MyCouponsAdapter extends BaseQuickAdapter implements LoadMoreModule {

    /**
     * Stored from the constructor; the interface declares no methods.
     */
    public CouponListener listener;

    public MyCouponsAdapter(List<MyCouponEntity.MyCoupon> data, CouponListener listener) {
        super(R.layout.item_my_coupon, data);

        this.listener = listener;
        // Registering tv_lingqu is what lets taps on the action button reach the item-child click
        // listener set by the fragment.
        addChildClickViewIds(R.id.tv_lingqu);
    }


    @Override
    public void convert(BaseViewHolder holder, Object item) {

        MyCouponEntity.MyCoupon data = (MyCouponEntity.MyCoupon)item;

        // Type 1 shows the currency symbol plus the amount and enlarges the range 0 to 1, the
        // symbol. Any other type shows the discount followed by "折".
        if (data.getCoupon_type() == 1) {
            holder.setText(R.id.tv_sale_money,
                    HighlightTextBuilder.sizeSpan(getContext().getString(R.string.rmb) + data.getAmount(),
                            (int) (getContext().getResources().getDimension(R.dimen.sp_22)), 0, 1));
            holder.setGone(R.id.tv_off_str, true);
        } else {
            // For example, a discount of 8.5 gives "8.5折", and the sized range from length-1 to
            // length covers only the final "折".
            String str = data.getDiscount() + "折";
            holder.setText(R.id.tv_sale_money,
                    HighlightTextBuilder.sizeSpan(str, (int) (getContext().getResources().getDimension(R.dimen.sp_22)),
                            str.length() - 1, str.length()));
            holder.setGone(R.id.tv_off_str, false);
            holder.setText(R.id.tv_off_str, "最高抵扣" + data.getMax_discount_amount() + "元");
        }
        // For example, a threshold of 100 gives "满100可用".
        holder.setText(R.id.tv_manjian, StringBuilderFactory.create("满")
                .append(data.getThreshold_amount()).append("可用")
                .toString());
        holder.setText(R.id.tv_content, data.getCoupon_name());
        CountdownTextView countdownTextView = holder.getView(R.id.timer);
        // Hidden by default on every bind; only the to-use branch with a non-empty illustrate
        // shows it again.
        holder.setGone(R.id.v_line, true);

        // A status outside "0" to "4" runs no branch, so those views keep whatever the recycled
        // row last showed.
        if ("0".equals(data.getStatus())) {//待解锁
            holder.setVisible(R.id.v_dotted_line,false);
            holder.setTextColor(R.id.tv_sale_money, getContext().getColor(R.color.primary_color));
            holder.setTextColor(R.id.tv_manjian, getContext().getColor(R.color.primary_color));
            holder.setBackgroundResource(R.id.tv_manjian, R.drawable.border_primary_corners2);
            holder.setGone(R.id.tv_lingqu, false);
            holder.setGone(R.id.iv_i_use, true);
            holder.setText(R.id.tv_lingqu, "待解锁");
            holder.setBackgroundResource(R.id.tv_lingqu, R.drawable.bg_8ac252_corners15);
            // Zero unlock days means no time limit. Otherwise, for N = 7 the text is "解锁后7天内使用",
            // and the color range runs from 3 to 3 plus the digit count, covering just the "7".
            if (data.getReceive_useful_day() == 0) {
                countdownTextView.cancelTimer();
                countdownTextView.setText("无限制使用期限");
            } else {
                String string = "解锁后" + data.getReceive_useful_day() + "天内使用";
                //倒计时重置
                countdownTextView.cancelTimer();
                countdownTextView.setText(HighlightTextBuilder.colorSpan(string,getContext().getColor(R.color.primary_color),3,3+String.valueOf(data.getReceive_useful_day()).length()));
            }
            holder.setGone(R.id.tv_illustrate, false);
            holder.setGone(R.id.rl_get_way, false);
            // The color spans use fixed starts {1, 12} and ends {11, 14}. They line up only when
            // addtime is ten characters long: the first span then covers addtime and the second
            // the two characters after "日".
            if ("1".equals(data.getTask_type())) {
                //自购
                holder.setText(R.id.tv_illustrate, HighlightTextBuilder.colorSpans(StringBuilderFactory
                        .create("待").append(data.getAddtime())
                        .append("日自购任务订单完成后解锁优惠券").toString(),
                        new int[]{getContext().getColor(R.color.primary_color), getContext().getColor(R.color.primary_color)},
                        new int[]{1, 12}, new int[]{11, 14}));
            } else if ("2".equals(data.getTask_type())) {
                //推广
                holder.setText(R.id.tv_illustrate, HighlightTextBuilder.colorSpans(StringBuilderFactory
                        .create("待").append(data.getAddtime())
                        .append("日推广任务订单完成后解锁优惠券").toString(),
                        new int[]{getContext().getColor(R.color.primary_color), getContext().getColor(R.color.primary_color)},
                        new int[]{1, 12}, new int[]{11, 14}));
            } else if ("3".equals(data.getTask_type())) {
                //新人首单
                holder.setText(R.id.tv_illustrate, HighlightTextBuilder.colorSpans(StringBuilderFactory
                        .create("待").append(data.getAddtime())
                        .append("日新人首单商品订单完成后解锁优惠券").toString(),
                        new int[]{getContext().getColor(R.color.primary_color), getContext().getColor(R.color.primary_color)},
                        new int[]{1, 12}, new int[]{11, 14}));
            } else {
                holder.setText(R.id.tv_illustrate, data.getIllustrate());
            }
        } else if ("1".equals(data.getStatus())) {//待使用
            // The dotted line is shown only when lapse is not 2 and the lifespan is at most 86400
            // seconds, one day. For example, 3600 shows it and 90000 hides it.
            if (data.getLapse()==2){
                holder.setVisible(R.id.v_dotted_line,false);

            }else if (data.getLifespan()>24*60*60){
                holder.setVisible(R.id.v_dotted_line,false);
            }else {
                holder.setVisible(R.id.v_dotted_line,true);
            }
            holder.setTextColor(R.id.tv_sale_money, getContext().getColor(R.color.primary_color));
            holder.setTextColor(R.id.tv_manjian, getContext().getColor(R.color.primary_color));
            holder.setBackgroundResource(R.id.tv_manjian, R.drawable.border_primary_corners2);
            holder.setGone(R.id.tv_lingqu, false);
            holder.setGone(R.id.iv_i_use, true);
            holder.setText(R.id.tv_lingqu, "去使用");
            holder.setBackgroundResource(R.id.tv_lingqu, R.drawable.bg_primary_corners15);

            // The remaining time is the joinEndTime stamped in loadCoupons minus now, so the
            // countdown keeps shrinking as the row is rebound.
            if (data.getLapse()==1){
                countdownTextView.setCountDown(data.getJoinEndTime() - System.currentTimeMillis());
                countdownTextView.setFinishListener(new CouponActionData(this,holder,data));
            }else {
                countdownTextView.cancelTimer();
                countdownTextView.setText("无限制使用期限");
            }

            // A non-empty illustrate shows the how-to-get block and its divider line; otherwise
            // both the text and the block are hidden.
            if (!TextUtils.isEmpty(data.getIllustrate())) {
                holder.setGone(R.id.rl_get_way, false);
                holder.setGone(R.id.v_line, false);
                holder.setGone(R.id.tv_illustrate, false);
                holder.setText(R.id.tv_illustrate, data.getIllustrate());
            } else {
                holder.setGone(R.id.tv_illustrate, true);
                holder.setGone(R.id.rl_get_way, true);
            }
        } else if ("2".equals(data.getStatus())) {//已使用
            // Used coupons show grey text, hide the action button and show the used stamp in its
            // place.
            holder.setVisible(R.id.v_dotted_line,false);
            holder.setTextColor(R.id.tv_sale_money, getContext().getColor(R.color.text_color_light));
            holder.setTextColor(R.id.tv_manjian, getContext().getColor(R.color.text_color_light));
            holder.setBackgroundResource(R.id.tv_manjian, R.drawable.border_primary_corners2);
            holder.setGone(R.id.tv_lingqu, true);
            holder.setGone(R.id.iv_i_use, false);
            holder.setBackgroundResource(R.id.iv_i_use, R.mipmap.yishiyong);
            countdownTextView.cancelTimer();
            countdownTextView.setText("优惠券已使用");
            holder.setGone(R.id.tv_illustrate, true);
            holder.setGone(R.id.rl_get_way, true);
        } else if ("3".equals(data.getStatus())) {//失效
            // Invalid coupons show red text and the invalid stamp, and the countdown view carries
            // the lapse reason.
            holder.setVisible(R.id.v_dotted_line,false);
            holder.setTextColor(R.id.tv_sale_money, getContext().getColor(R.color.fe3333));
            holder.setTextColor(R.id.tv_manjian, getContext().getColor(R.color.fe3333));
            holder.setBackgroundResource(R.id.tv_manjian, R.drawable.border_fe3333_corners2);
            holder.setGone(R.id.tv_lingqu, true);
            holder.setGone(R.id.iv_i_use, false);
            holder.setBackgroundResource(R.id.iv_i_use, R.mipmap.shixiao);
            countdownTextView.cancelTimer();
            countdownTextView.setText(data.getLapse_reason());
            holder.setGone(R.id.tv_illustrate, true);
            holder.setGone(R.id.rl_get_way, true);
        }  else if ("4".equals(data.getStatus())) {//已过期
            // Expired coupons look like invalid ones but use the expired stamp, and the countdown
            // view shows the deadline.
            holder.setVisible(R.id.v_dotted_line,false);
            holder.setTextColor(R.id.tv_sale_money, getContext().getColor(R.color.fe3333));
            holder.setTextColor(R.id.tv_manjian, getContext().getColor(R.color.fe3333));
            holder.setBackgroundResource(R.id.tv_manjian, R.drawable.border_fe3333_corners2);
            holder.setGone(R.id.tv_lingqu, true);
            holder.setGone(R.id.iv_i_use, false);
            holder.setBackgroundResource(R.id.iv_i_use, R.mipmap.guoqi);
            countdownTextView.cancelTimer();
            countdownTextView.setText("过期时间"+data.getDeadline());
            holder.setGone(R.id.tv_illustrate, true);
            holder.setGone(R.id.rl_get_way, true);
        }
    }


    public interface CouponListener{
    }
}
