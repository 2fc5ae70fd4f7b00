package com.example.shopcode.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.GoodsSpecBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

import unnamed.SpecTagAdapter;

/**
 * One row per spec group: the group title plus a TagFlowLayout of its options.
 */
public class GoodsSpecAdapter extends BaseQuickAdapter<GoodsSpecBean.GoodsSpec, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, GoodsSpecBean.GoodsSpec goodsSpec) {

        holder.setText(R.id.specificationTitle, goodsSpec.getTitle());

        TagFlowLayout tagFlowLayout = holder.getView(R.id.specificationFlow);

        List<String> mVals = Arrays.asList(goodsSpec.getContent());
        // A new tag adapter is set on every bind, so a recycled flow layout never keeps the
        // previous group's tags.
        tagFlowLayout.setAdapter(new SpecTagAdapter(this,mVals,mVals));

    }

    /**
     * Built with its row layout and no data. Being protected, it can only be created from this
     * package or a subclass.
     */
    protected GoodsSpecAdapter() {
        super(R.layout.item_goods_spec, null);
    }

}
