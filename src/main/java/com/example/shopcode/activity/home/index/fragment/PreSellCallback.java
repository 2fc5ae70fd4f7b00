/*
 * Builds the middle pre-sale carousel from the pre-sale response. Unlike the other header
 * callbacks, it never checks the response code and looks only at whether the data list is
 * non-empty. It shows the section and configures the banner and indicator the same way as the top
 * carousel, but with 8dp corners. It writes a delivery-time line taken from the first entry and
 * attaches page-change and click listeners that share the same list. An empty or null list hides
 * the section.
 */
package com.example.shopcode.activity.home.index.fragment;

import android.view.View;

import com.example.shopcode.R;
import com.example.shopcode.activity.home.index.fragment.adapter.HomePreSellAdapter;
import com.example.shopcode.beans.HomePreSellEntity;
import com.luck.picture.lib.utils.DensityUtil;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

import unnamed.BannerClickListener;
import unnamed.HighlightTextBuilder;
import unnamed.PreSellPageChangeListener;
import unnamed.ThrowingConsumer;

public class PreSellCallback implements ThrowingConsumer<HomePreSellEntity> {
    public final HomeFragment fragment;

    public PreSellCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(HomePreSellEntity homePreSellEntity) throws Exception {
        List<HomePreSellEntity.HomeBanner> homeBanners = homePreSellEntity.getData();
        if (homeBanners != null && homeBanners.size() > 0) {
            fragment.contentBinding.recommendLayout.setVisibility(View.VISIBLE);
            // This adapter also takes the activity, unlike the top banner adapter.
            HomePreSellAdapter preSellAdapter = new HomePreSellAdapter(fragment.getActivity(), homeBanners);

            fragment.contentBinding.middleBanner.setAdapter(preSellAdapter);
            fragment.contentBinding.middleBanner.setIndicator(new RectangleIndicator(fragment.getContext()));
            fragment.contentBinding.middleBanner.setIndicatorHeight(DensityUtil.dip2px(fragment.getContext(), 4));
            fragment.contentBinding.middleBanner.setIndicatorNormalWidth(DensityUtil.dip2px(fragment.getContext(), 4));
            fragment.contentBinding.middleBanner.setIndicatorSpace(DensityUtil.dip2px(fragment.getContext(), 5));
            fragment.contentBinding.middleBanner.setIndicatorRadius(DensityUtil.dip2px(fragment.getContext(), 2));
            fragment.contentBinding.middleBanner.setIndicatorNormalColor(fragment.getContext().getColor(R.color.line_gray));
            fragment.contentBinding.middleBanner.setIndicatorSelectedColor(fragment.getContext().getColor(R.color.global_main_color));
            // A fixed 8dp radius converted to px, where the top banner uses the twelve_dip
            // dimension.
            fragment.contentBinding.middleBanner.setBannerRound2(DensityUtil.dip2px(fragment.getContext(), 8));
            // Only the first entry's presale_day is used here, so the text starts with the first
            // slide's value.
            String message = "下单后预计" + homeBanners.get(0).getPresale_day() + "内发货";
            // Offsets 5 and length minus 2 are passed with the small text size. The five-character
            // prefix ends at 5, so for a day value of "7" the 9-character message gives the range
            // 5 to 7, covering "7" and the next character.
            fragment.contentBinding.moreText.setText(HighlightTextBuilder.build(message,
                    (int) fragment.getContext().getResources().getDimension(R.dimen.small_text_size), 5,
                    message.length() - 2));

            // The page-change listener gets the same list, so per-slide data can be shown as the
            // user swipes.
            fragment.contentBinding.middleBanner.addOnPageChangeListener(new PreSellPageChangeListener(this, homeBanners));
            fragment.contentBinding.middleBanner.setOnBannerListener(new BannerClickListener(this, homeBanners));
        } else {
            fragment.contentBinding.recommendLayout.setVisibility(View.GONE);
        }
    }
}
