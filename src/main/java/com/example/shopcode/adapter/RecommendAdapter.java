package com.example.shopcode.adapter;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.CommodityInfoBean;

/**
 * Shows only the item's photo_x image in iv_icon; no text is bound. Built with its row layout and
 * no data list.
 */
public class RecommendAdapter  extends BaseQuickAdapter<CommodityInfoBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, CommodityInfoBean item) {
        ImageFilterView childImageView = helper.getView(R.id.iv_icon);
        Glide.with(getContext()).load(item.getPhoto_x()).into(childImageView);
    }
    protected RecommendAdapter() {
        super(R.layout.item_recommend_icon, null);
    }
}
