/*
 * Binds CommodityInfoBean items into home_fresh_product_item: photo, name, an optional comment
 * line, three sized price strings and the "已抢" sold count. The discount block, price label and
 * struck-through old price are shown or hidden together, depending on whether the preferential
 * price is numerically non-zero.
 */
package com.example.shopcode.activity.home.index.fragment.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.CommodityInfoBean;

import java.util.List;

import unnamed.HighlightTextBuilder;
import unnamed.ImageLoader;

public class HomeHotAdapter extends BaseQuickAdapter<CommodityInfoBean, BaseViewHolder> {
    public HomeHotAdapter(List<CommodityInfoBean> data) {
        super(R.layout.home_fresh_product_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CommodityInfoBean item) {
        ImageLoader.loadImage(getContext(), item.getPhoto_x(), holder.getView(R.id.photo));
        holder.setText(R.id.goodsName, item.getPro_name());
        holder.setText(R.id.comment, item.getPro_content());
        // An empty or null pro_content hides the comment view; setVisible false hides the view
        // without collapsing it.
        holder.setVisible(R.id.comment, !TextUtils.isEmpty(item.getPro_content()));
        //优惠价格
        holder.setText(R.id.preferentialPrice, HighlightTextBuilder.sizeSpan(getContext().getString(R.string.rmb) + item.getPreferential(), (int) getContext().getResources().getDimension(R.dimen.font12), 0, 1));

        // 普通价格
        holder.setText(R.id.price, HighlightTextBuilder.sizeSpan(getContext().getString(R.string.rmb) + item.getPro_price(), (int) getContext().getResources().getDimension(R.dimen.font14), 0, 1));
        // 原价
        holder.setText(R.id.priceOld, HighlightTextBuilder.sizeSpan(getContext().getString(R.string.rmb) + item.getOriginPrice(), (int) getContext().getResources().getDimension(R.dimen.font17_5), 0, 1));

        holder.setText(R.id.soldNum, "已抢"+item.getPro_sold()+"件");
        TextView originPrice = holder.getView(R.id.priceOld);
        // setFlags replaces all paint flags rather than adding one, which clears anti-aliasing;
        // the next line turns it back on.
        originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        originPrice.getPaint().setAntiAlias(true);

        // The isEmpty check short-circuits first, so parseDouble never sees an empty string. "0"
        // and "0.00" both hide the three views, while a non-numeric value throws
        // NumberFormatException. Both branches set all three views, so a recycled holder never
        // keeps the previous item's visibility.
        if (TextUtils.isEmpty(item.getPreferential()) || Double.parseDouble(item.getPreferential())==0) {
            holder.setGone(R.id.discount_ll, true);
            holder.setGone(R.id.priceLabel, true);
            holder.setGone(R.id.priceOld, true);
        } else {
            holder.setVisible(R.id.discount_ll,true);
            holder.setVisible(R.id.priceLabel, true);
            holder.setVisible(R.id.priceOld, true);
        }
    }
}
