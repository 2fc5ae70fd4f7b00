/*
 * Binds one coupon to a row of the coupon list. Type 1 coupons show a currency amount, other types
 * a discount rate with its cap. Every row then gets the threshold, name, a fixed locked styling
 * and a validity text built from receive_useful_day.
 */
package com.example.shopcode.popup.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.GoodsCouponEntity;
import com.example.shopcode.views.CountdownTextView;

import java.util.List;

import unnamed.HighlightTextBuilder;
import unnamed.LogBuilder;

/**
 * 优惠券
 */

public class CouponWelfareAdapter extends BaseQuickAdapter<GoodsCouponEntity.GoodsCoupon, BaseViewHolder > implements LoadMoreModule {

    public CouponWelfareAdapter(List<GoodsCouponEntity.GoodsCoupon> dataList) {
        super(R.layout.layout_item_goods_coupon_coupon_welfare, dataList);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsCouponEntity.GoodsCoupon item) {
        if(item.getCoupon_type()==1){
            // The range 0 to 1 covers only the first character, the start of the R.string.rmb
            // text, for the sp_12 size; the discount cap view is hidden for this type.
            helper.setText(R.id.tv_amount, HighlightTextBuilder.sizeSpan(getContext().getString(R.string.rmb)+item.getAmount(),(int)getContext().getResources().getDimension(R.dimen.sp_12),0,1));
            helper.setGone(R.id.tv_discount_amount,true);
        }else{
            String count=item.getDiscount() + "折";
            // Here the range is the last character, so for a discount of 8.5 the string 8.5折 gets
            // the sp_12 size on 折 only; the cap view is shown with the maximum discount.
            helper.setText(R.id.tv_amount, HighlightTextBuilder.sizeSpan(count,(int)getContext().getResources().getDimension(R.dimen.sp_12),count.length()-1,count.length()));
            helper.setGone(R.id.tv_discount_amount,false);
            helper.setText(R.id.tv_discount_amount, "最高抵扣" + item.getMax_discount_amount() + "元");
        }
        helper.setText(R.id.tv_satisfy, LogBuilder.of("满").append(item.getThreshold_amount()).append("可用").toString());
        helper.setText(R.id.tv_coupon_name, item.getCoupon_name());

        CountdownTextView mCountdown = helper.getView(R.id.tv_dead_line);
        helper.setVisible(R.id.tv_shadow, false);
        helper.setTextColor(R.id.tv_amount,getContext().getColor(R.color.coupon_yellow));
        helper.setTextColor(R.id.tv_satisfy,getContext().getColor(R.color.coupon_yellow));
        helper.setBackgroundResource(R.id.tv_satisfy, R.drawable.layer_item_coupon_corner_usefu_time);
        // Every row gets the same locked look: status text 待解锁 shown, iv_get_coupon hidden and
        // tv_shadow made invisible.
        helper.setGone(R.id.tv_get_status,false);
        helper.setGone(R.id.iv_get_coupon,true);
        helper.setText(R.id.tv_get_status,"待解锁");
        helper.setBackgroundResource(R.id.tv_get_status,R.drawable.layer_item_coupon_corner_unlock);

        int receive_useful_day = item.getReceive_useful_day();
        // A value of 0 sets fixed text without calling cancelTimer on the countdown view.
        if(receive_useful_day==0){
            mCountdown.setText("无限制使用期限");
        }else{
            String content = LogBuilder.of("解锁后").append(item.getReceive_useful_day()).append("天内使用").toString();
            // 高亮天数部分
            int start = 3;
            // start is 3 because the prefix 解锁后 has three characters, and end is the digit count,
            // so for 15 days the content 解锁后15天内使用 is colored from 3 to 5, covering the 15.
            int end = String.valueOf(item.getReceive_useful_day()).length();
            mCountdown.cancelTimer();
            mCountdown.setText(HighlightTextBuilder.colorSpan(content, getContext().getColor(R.color.coupon_yellow),start,end+start));
        }
    }

}
