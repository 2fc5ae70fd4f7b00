/*
 * Adapter for AkinBean rows in item_akin. Each row shows the discounted price text and uses Glide
 * to load the photo_x URL into the image view.
 */
package com.example.shopcode.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.AkinBean;

public class Akinadapter extends BaseQuickAdapter<AkinBean, BaseViewHolder> {

    /**
     * Passing null starts the adapter with an empty list, so data must be supplied later. The
     * constructor is protected, so only same-package code or subclasses can create it.
     */
    protected Akinadapter() {
        super(R.layout.item_akin, null);
    }

    @Override
    // 设置适配器控件实体类
    public void convert(BaseViewHolder helper, AkinBean item) {
        helper.setText(R.id.goods_price_text, item.getPro_price_hui());

        String img = item.getPhoto_x();
        ImageView pic = helper.getView(R.id.image_pic);
        Glide.with(getContext()).load(img).into(pic);
    }
}
