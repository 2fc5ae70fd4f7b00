package com.example.shopcode.activity.refund.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;

import java.util.List;

import unnamed.ImageLoader;

/**
 * Each item string is passed unchanged to ImageLoader.loadImage for the row's image view; no click
 * ids are registered.
 */
public class RefundDetailPhotoListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RefundDetailPhotoListAdapter(List<String> data) {
        super(R.layout.refund_detail_photo_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoader.loadImage(getContext(), item,helper.getView(R.id.img_photo_iv));
    }
}
