package com.example.shopcode.adapter;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.beans.CommodityInfoBean;

import unnamed.HighlightTextBuilder;
import unnamed.StringBuilderFactory;

public class AllcommAdapter extends BaseQuickAdapter<CommodityInfoBean, BaseViewHolder> {
    protected AllcommAdapter() {
        super(0, null);
    }

    @Override
    // 设置适配器控件实体类
    public void convert(BaseViewHolder helper, CommodityInfoBean item) {
        String img = StringBuilderFactory.create(null).append(item.getPhoto_x()).toString();
        ImageFilterView pic = helper.getView(2131362660);
        Glide.with(getContext()).load(img).into(pic);
        // The prefix is the single ¥ character, so the 0 to 1 range below sizes only it. For
        // example, "¥12.5" sizes just "¥".
        String mPrice ="¥"+item.getPro_price();
        // getDimension returns pixels as a float, and the int cast below truncates, so 13.5
        // becomes 13.
        float textSize = getContext().getResources().getDimension(2131165377);
        CharSequence sb = HighlightTextBuilder.applyTextSize(
                mPrice,
                (int) textSize,
                0
                , 1);
        helper.setText(2131363779, sb);
        helper.setText(2131363785, item.getPro_name());
        helper.setText(2131363302, item.getPro_sold());
    }
}
