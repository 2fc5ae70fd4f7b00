/*
 * Fills the "today hot" vertical list in the home header from its response. On code 1 with items,
 * it shows the category section and attaches a new adapter whose clicks go through
 * HotGoodsItemClickListener. On any other code, it hides the section and toasts the message.
 */
package com.example.shopcode.activity.home.index.fragment;

import android.view.View;

import com.example.shopcode.activity.home.index.fragment.adapter.HomeHotAdapter;
import com.example.shopcode.beans.TodayHotGoodsEntity;

import unnamed.HotGoodsItemClickListener;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class HotGoodsCallback implements ThrowingConsumer<TodayHotGoodsEntity> {
    public final HomeFragment fragment;
    public HotGoodsCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(TodayHotGoodsEntity entity) throws Exception {
        if (entity.getCode() == 1) {
            // A success with null or empty data leaves the section's visibility unchanged.
            if (entity.getData() != null && entity.getData().size() > 0) {
                fragment.contentBinding.categoryLayout.setVisibility(View.VISIBLE);
                final HomeHotAdapter adapter = new HomeHotAdapter(entity.getData());
                fragment.contentBinding.goodsList.setAdapter(adapter);
                // The listener gets both this callback and the adapter, so it can look up the
                // tapped item.
                adapter.setOnItemClickListener(new HotGoodsItemClickListener(this, adapter));
            }
        } else {
            fragment.contentBinding.categoryLayout.setVisibility(View.GONE);
            ToastUtils.show(entity.getMsg());
        }
    }
}
