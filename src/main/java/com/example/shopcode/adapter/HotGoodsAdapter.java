package com.example.shopcode.adapter;

import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.CommodityInfoBean;
import com.example.shopcode.views.RoundImageView;

import unnamed.HighlightTextBuilder;

public class HotGoodsAdapter extends BaseQuickAdapter<CommodityInfoBean, BaseViewHolder> {
    /**
     * Built with its row layout and no data. Being protected, it can only be created from this
     * package or a subclass.
     */
    protected HotGoodsAdapter() {
        super(R.layout.item_hot_goods, null);
    }

    @Override
    public void convert(BaseViewHolder holder, CommodityInfoBean searchGoodsBean) {
        holder.setText(R.id.goods_name_tv, searchGoodsBean.getPro_name());

        String price = String.format("¥%s", searchGoodsBean.getPro_price());
        // Size sp_13 applies from index 0 to 1, which covers only the '¥' of text like "¥9.9".
        CharSequence finalPrice = HighlightTextBuilder.build(price, (int) getContext().getResources().getDimension(R.dimen.sp_13),
                0, 1);
        holder.setText(R.id.price_tv, finalPrice);
        // The sold value is shown as plain text, so any '%' in it is kept as it is.
        holder.setText(R.id.sales_tv, searchGoodsBean.getPro_sold());
        TextView sales_tv = ((TextView) holder.getView(R.id.sales_tv));
        sales_tv.setTypeface(ResourcesCompat.getFont(getContext(), R.font.moli));

        holder.setText(R.id.goods_content_tv, searchGoodsBean.getPro_content());
        // The "原价：" label shows the same pro_price value as the main price line.
        holder.setText(R.id.delLinePrice, "原价： " + searchGoodsBean.getPro_price());
        String coverPath = searchGoodsBean.getPhoto_x();

        RoundImageView imageView = holder.getView(R.id.photo_iv);
        com.bumptech.glide.Glide.with(getContext())
                .load(coverPath)
                .into(imageView);
    }

}
