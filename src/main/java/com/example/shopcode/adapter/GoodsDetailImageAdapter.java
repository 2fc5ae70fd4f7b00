/*
 * Shows a list of detail image URLs, one ResizableImageView per row, each loaded by Glide with a
 * placeholder while it loads.
 */
package com.example.shopcode.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.views.ResizableImageView;

import java.util.List;

public class GoodsDetailImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public GoodsDetailImageAdapter(List<String> urls) {
        super(R.layout.item_goods_detail_image, urls);
    }

    @Override
    public void convert(BaseViewHolder holder, String photoPath) {
        ResizableImageView videoImageView = holder.getView(R.id.detail_image_iv);

        com.bumptech.glide.Glide.with(getContext())
                .asDrawable()
                .load(photoPath)
                .placeholder(R.mipmap.bg_rectangle_default)
                .override(750, Integer.MIN_VALUE)
                .into(videoImageView);

    }
}
