/*
 * Binds flash-sale goods rows: image, description, name and seckill price, then one of three
 * layouts chosen by seckill type. Type 1 shows the reminder area, with the start time split into
 * month/day, hour and minute. Types 0 and 2 show the sold count and a percentage bar. They differ
 * only in the button's background and text.
 */
package com.example.shopcode.adapter;

import android.text.TextUtils;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.HomeFlashSaleGoodsEntity;
import com.example.shopcode.views.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MiaoAdapter extends BaseQuickAdapter<HomeFlashSaleGoodsEntity.HomeFlashSaleGoods, BaseViewHolder> {

    /**
     * The adapter is built with its row layout and no data. Being protected, it can be created
     * only from this package or a subclass.
     */
    protected MiaoAdapter() {
        super(R.layout.item_miao, null);
    }

    @Override
    public void convert(BaseViewHolder holder, HomeFlashSaleGoodsEntity.HomeFlashSaleGoods info) {
        //秒杀商品图片
        RoundImageView itemPhotoMiao = holder.getView(R.id.param_item_product_image_img);
        com.bumptech.glide.Glide.with(getContext())
                .load(info.getPhoto_x())
                .into(itemPhotoMiao);
        //秒杀商品描述
        holder.setText(R.id.contentMiao, info.getPro_content());
        //秒杀商品名称
        holder.setText(R.id.textMiao, info.getPro_name());
        //秒杀商品价格
        holder.setText(R.id.priceMiao, String.format("¥%s", info.getSeckill_price()));


        //秒杀商品状态（未开始，进行中，已结束）
        //秒杀商品类型（0正在疯抢，1还未开始,2已结束）
        if (info.getSeckill_type() == 1) {//还未开始
            holder.setVisible(R.id.ll_miao_warn, true);
            holder.setVisible(R.id.ll_miao_study, false);

            holder.setBackgroundResource(R.id.timeTextMiao, R.drawable.bg_radius_68_day_buy_mark_red_ffaa17);
            holder.setImageResource(R.id.stateMiao, R.mipmap.ic_text_30_miao_no_start_play);

            // equals is called on the literal, so only the exact string "1" shows 已开启; null or any
            // other value shows 提醒.
            if ("1".equals(info.getTiXing()))
                holder.setText(R.id.timeTextMiao, "已开启");//提醒
            else
                holder.setText(R.id.timeTextMiao, "提醒");//提醒
            //秒杀商品开始时间（秒转毫秒）
            SimpleDateFormat inistartTime;
            // SimpleDateFormat uses the device's default time zone and locale, so the start time
            // is shown in local time.
            inistartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // getStart_time() must be a decimal string of epoch seconds, or parseLong throws
            // NumberFormatException. Multiplying by 1000 gives the milliseconds that Date expects.
            long lcc = Long.parseLong(info.getStart_time()) * 1000L;
            String startt = inistartTime.format(new Date(lcc));
            // The pattern gives 16 characters for four-digit years. The slices take MM at 5–7, dd
            // at 8–10, HH at 11–13 and mm at 14–16.
            if (!TextUtils.isEmpty(startt) && startt.length() > 15) {
                holder.setText(R.id.item_logistics_time_tv, startt.substring(5, 7) + "/" + startt.substring(8, 10));
                holder.setText(R.id.tv_miao_time_hour, startt.substring(11, 13));
                holder.setText(R.id.tv_miao_time_minute, startt.substring(14, 16));
            }
        } else if (info.getSeckill_type() == 0) {
            holder.setImageResource(R.id.stateMiao, R.mipmap.ic_39_miao_rush_purchase_play);

            holder.setVisible(R.id.ll_miao_warn, false);
            holder.setVisible(R.id.ll_miao_study, true);

            holder.setText(R.id.sales_tv, "已抢" + info.getSold_number() + "件");
            holder.setBackgroundResource(R.id.timeTextMiao, R.drawable.bg_radius_68_day_buy_mark_red_ffaa17);
            holder.setText(R.id.timeTextMiao, "去抢购");

            int proDuctNumber = info.getSum();
            int saleGoodsNumber = info.getSold_number();
            // Integer division truncates: 37 sold of 120 gives 3700 / 120 = 30. A zero sum yields
            // 0 instead of dividing by zero.
            int miaoPercent = proDuctNumber == 0 ? 0 : saleGoodsNumber * 100 / proDuctNumber;
            ProgressBar progressBar = holder.getView(R.id.pb_miao);
            progressBar.setProgress(miaoPercent);
            holder.setText(R.id.tv_miao_percent, miaoPercent + "%");
        } else if (info.getSeckill_type() == 2) {
            holder.setImageResource(R.id.stateMiao, R.mipmap.ic_39_miao_rush_purchase_play);

            holder.setVisible(R.id.ll_miao_warn, false);
            holder.setVisible(R.id.ll_miao_study, true);

            holder.setText(R.id.sales_tv, "已抢" + info.getSold_number() + "件");
            holder.setBackgroundResource(R.id.timeTextMiao, R.drawable.bg_gradient_product_price_end);
            holder.setText(R.id.timeTextMiao, "已结束");

            int proDuctNumber = info.getSum();
            int saleGoodsNumber = info.getSold_number();
            int miaoPercent = proDuctNumber == 0 ? 0 : saleGoodsNumber * 100 / proDuctNumber;
            ProgressBar progressBar = holder.getView(R.id.pb_miao);
            progressBar.setProgress(miaoPercent);
            holder.setText(R.id.tv_miao_percent, miaoPercent + "%");
        }
    }
}
