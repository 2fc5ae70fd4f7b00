/*
 * Adapter whose items are image URL strings. Each item_extra_buy_goods_image row loads its string
 * into the iv_left view through GlideUtil.
 */
package com.example.shopcode.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.m7.imkfsdk.utils.GlideUtil;

import java.util.List;

public class ExtraBuyGoodsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ExtraBuyGoodsAdapter(List<String> data) {
        super(R.layout.item_extra_buy_goods_image, data);
    }

    @Override
    // 设置适配器控件实体类
    public void convert(BaseViewHolder helper, String item) {
        // The item string goes to GlideUtil unchanged; null or empty entries are not filtered
        // here.
        GlideUtil.loadImage(getContext(), item, (ImageView) helper.getView(R.id.iv_left));
    }
}
