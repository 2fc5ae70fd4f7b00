/*
 * Adapter for CommodityInfoBean rows in item_allcomm. It loads the product photo with Glide,
 * builds a price string with a resized ¥ sign, and fills the coupon amount, name and sold-count
 * text views.
 */
package com.example.shopcode.adapter;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.CommodityInfoBean;

import unnamed.HighlightTextBuilder;
import unnamed.StringBuilderFactory;

public class AllcommAdapter extends BaseQuickAdapter<CommodityInfoBean, BaseViewHolder> {
    protected AllcommAdapter() {
        super(R.layout.item_allcomm, null);
    }

    @Override
    // 设置适配器控件实体类
    public void convert(BaseViewHolder helper, CommodityInfoBean item) {
        String img = StringBuilderFactory.create(null).append(item.getPhoto_x()).toString();
        ImageFilterView pic = helper.getView(R.id.image_pic);
        Glide.with(getContext()).load(img).into(pic);
        // The price is prefixed with ¥ by string concatenation, so a null pro_price shows as
        // ¥null.
        String mPrice ="¥"+item.getPro_price();
        float textSize = getContext().getResources().getDimension(R.dimen.span_text_14);
        // getDimension returns pixels, and the cast drops the fraction. The bounds 0 and 1 cover
        // only the first character of mPrice, the ¥ sign; for ¥12.50 only ¥ gets the span_text_14
        // size.
        CharSequence sb = HighlightTextBuilder.applyTextSize(
                mPrice,
                (int) textSize,
                0
                , 1);
        helper.setText(R.id.coupon_amount_text, sb);
        helper.setText(R.id.send_cut_label, item.getPro_name());
        helper.setText(R.id.goods_sold_text, item.getPro_sold());
    }
}
