/*
 * Fills the horizontal new-recommendation list (brandList) from its response. On code 1 with
 * items, it shows the flash-sale section and attaches an adapter with click handling. On code 1
 * with no items, it hides the section.
 */
package com.example.shopcode.activity.home.index.fragment;

import android.view.View;

import com.example.shopcode.activity.home.index.fragment.adapter.NewRecommendAdapter;
import com.example.shopcode.beans.HomeNewRecommendEntity;

import unnamed.NewRecommendItemClickListener;
import unnamed.ThrowingConsumer;

public class NewRecommendCallback implements ThrowingConsumer<HomeNewRecommendEntity> {
    public final HomeFragment fragment;

    public NewRecommendCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(HomeNewRecommendEntity entity) throws Exception {
        // A non-1 code does nothing at all. It shows no toast and leaves the section's visibility
        // unchanged.
        if (entity.getCode() == 1) {
            if (entity.getData() != null && entity.getData().size() > 0) {
                fragment.contentBinding.flashSaleLayout.setVisibility(View.VISIBLE);
                final NewRecommendAdapter adapter = new NewRecommendAdapter(entity.getData());
                fragment.contentBinding.brandList.setAdapter(adapter);
                adapter.setOnItemClickListener(new NewRecommendItemClickListener(this, adapter));
            } else {
                fragment.contentBinding.flashSaleLayout.setVisibility(View.GONE);
            }
        }
    }
}
