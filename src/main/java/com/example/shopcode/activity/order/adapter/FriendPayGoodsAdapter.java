/*
 * Shows the goods of a friend-pay order, one row per product with its image, name, price, specs
 * and quantity.
 */
package com.example.shopcode.activity.order.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.FriendPayInfoEntity;

import java.util.List;

import unnamed.HighlightTextBuilder;

/**
 * 好友代付界面商品列表适配器
 */
public class FriendPayGoodsAdapter extends BaseQuickAdapter<FriendPayInfoEntity.GoodsInfo,BaseViewHolder>{

    public FriendPayGoodsAdapter(List<FriendPayInfoEntity.GoodsInfo> data) {
        super(R.layout.item_friend_pay_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FriendPayInfoEntity.GoodsInfo item) {
        // Glide loads the product image into the row's icon view asynchronously, tied to the
        // adapter's context.
        Glide.with(getContext())//
                .load(item.getProduct_image())//
                .into((ImageView)helper.getView(R.id.item_order_details_goods_icon));

        ((TextView)helper.getView(R.id.coupon_label_text)).setText(item.getProduct_name());
        // Only the first character, the "¥", gets the span size; the price text is shown as
        // received.
        helper.setText(R.id.coupon_amount_text, HighlightTextBuilder.sizeSpan("¥ " + item.getPro_price(), (int) getContext().getResources().getDimension(R.dimen.span_text_14), 0, 1));

        helper.setText(R.id.item_friend_pay_goods_specs,"规格：" + item.getProduct_specs());
        // The quantity is prefixed with "x", so 2 becomes "x2".
        helper.setText(R.id.tv_join,"x" + item.getProduct_number());
    }
}
