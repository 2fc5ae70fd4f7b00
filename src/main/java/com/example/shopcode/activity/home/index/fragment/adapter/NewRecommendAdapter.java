/*
 * Binds new-recommendation items with a layout chosen once from the initial list size. On every
 * bind it resizes the card and photo according to the current item count. It then fills photo,
 * name and prices, and in the single-item case adds a struck-through original price. The adapter
 * also mixes in LoadMoreModule for paged loading.
 */
package com.example.shopcode.activity.home.index.fragment.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.HomeNewRecommendEntity;

import java.util.List;
import java.util.Objects;

import unnamed.DimenExtensions;
import unnamed.HighlightTextBuilder;
import unnamed.ImageLoader;

public class NewRecommendAdapter extends BaseQuickAdapter<HomeNewRecommendEntity.HomeNewRecommend, BaseViewHolder> implements LoadMoreModule {

    public NewRecommendAdapter(List<HomeNewRecommendEntity.HomeNewRecommend> data) {
        // A null list throws NullPointerException here. More than one item selects the grid
        // layout, while one item or an empty list selects the single layout. Later size changes do
        // not switch the layout.
        super(Objects.requireNonNull(data).size() > 1 ? R.layout.home_new_recommend_item_grid : R.layout.home_new_recommend_item_single, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeNewRecommendEntity.HomeNewRecommend item) {
        // With two items the card is px275 wide and the photo px265 square; with three or more
        // they shrink to px242 and px238. A single item keeps the sizes from its XML.
        if (getData().size() == 2) {
            ConstraintLayout.LayoutParams pars = new ConstraintLayout.LayoutParams((int) DimenExtensions.getDimension(this, R.dimen.px275), ConstraintLayout.LayoutParams.WRAP_CONTENT);
            helper.getView(R.id.cl).setLayoutParams(pars);
            ConstraintLayout.LayoutParams img1 = new ConstraintLayout.LayoutParams((int) DimenExtensions.getDimension(this, R.dimen.px265), (int) DimenExtensions.getDimension(this, R.dimen.px265));
            helper.getView(R.id.photo).setLayoutParams(img1);
        } else if (getData().size() > 2) {
            ConstraintLayout.LayoutParams pars = new ConstraintLayout.LayoutParams((int) DimenExtensions.getDimension(this, R.dimen.px242), ConstraintLayout.LayoutParams.WRAP_CONTENT);
            helper.getView(R.id.cl).setLayoutParams(pars);
            ConstraintLayout.LayoutParams img1 = new ConstraintLayout.LayoutParams((int) DimenExtensions.getDimension(this, R.dimen.px238), (int) DimenExtensions.getDimension(this, R.dimen.px238));
            helper.getView(R.id.photo).setLayoutParams(img1);
        }

        ImageLoader.loadImage(getContext(), item.getPhoto_x(), helper.getView(R.id.photo));
        helper.setText(R.id.goodsName, item.getPro_name());
        String prefent = getContext().getString(R.string.rmb) + item.getPreferential();
        helper.setText(R.id.preferentialPrice, HighlightTextBuilder.sizeSpan(prefent, (int) DimenExtensions.getDimension(this, R.dimen.font12), 0, 1));
        // This font13_5 price is overwritten with font14 further down when the list has exactly
        // one item and a discount.
        helper.setText(R.id.price, HighlightTextBuilder.sizeSpan(getContext().getString(R.string.rmb) + item.getPrice(), (int) DimenExtensions.getDimension(this, R.dimen.font13_5), 0, 1));

        // isEmpty runs first, so parseDouble only gets non-empty text, and non-numeric text throws
        // NumberFormatException. For example, "5.5" shows the discount block and label, while "0"
        // or "" hide both.
        if (!TextUtils.isEmpty(item.getPreferential()) && Double.parseDouble(item.getPreferential()) != 0) {
            helper.setGone(R.id.discount_ll, false);
            helper.setVisible(R.id.priceLabel, true);
            // priceOld is touched only when there is a single item, matching the single layout
            // chosen in the constructor. In grid mode it is neither filled nor hidden.
            if (getData().size() == 1) {
                helper.setText(R.id.price, HighlightTextBuilder.sizeSpan(getContext().getString(R.string.rmb) + item.getPrice(), (int) DimenExtensions.getDimension(this, R.dimen.font14), 0, 1));
                helper.setVisible(R.id.priceOld, true);
                TextView originPrice = helper.getView(R.id.priceOld);
                originPrice.setText(HighlightTextBuilder.sizeSpan(getContext().getString(R.string.rmb) + item.getPro_price(), (int) DimenExtensions.getDimension(this, R.dimen.font17_5), 0, 1));
                // setFlags replaces every paint flag, so anti-aliasing is switched back on right
                // after.
                originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                originPrice.getPaint().setAntiAlias(true);
            }
        } else {
            helper.setGone(R.id.discount_ll, true);
            helper.setGone(R.id.priceLabel, true);
            if (getData().size() == 1) {
                helper.setGone(R.id.priceOld, true);
            }
        }
    }
}
