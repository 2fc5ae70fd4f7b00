/*
 * Binds the home banner response to the top banner carousel once the request finishes. It always
 * ends the pull-to-refresh first, so a refresh stops even when the response code is not 1. On code
 * 1 with at least one entry, it sets the adapter, a rectangle indicator sized in dp and converted
 * to px, rounded corners and a click listener. Any other code shows the response message as a
 * toast.
 */
package com.example.shopcode.activity.home.index.fragment;

import com.example.shopcode.R;
import com.example.shopcode.activity.home.index.fragment.adapter.HomeBannerAdapter;
import com.example.shopcode.beans.BannerBean;
import com.luck.picture.lib.utils.DensityUtil;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;
import unnamed.TopBannerClickListener;

public class BannerCallback implements ThrowingConsumer<BannerBean> {
    public final HomeFragment fragment;

    public BannerCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void accept(BannerBean bannerBean) throws Exception {
        fragment.binding.refreshLayout.finishRefresh();
        if (bannerBean.getCode() == 1) {
            List<BannerBean.BannerInfo> banners = bannerBean.getData();
            // A null or empty list leaves the carousel as it was, with no adapter swap and no
            // message.
            if (banners != null && banners.size() > 0) {
                fragment.contentBinding.topBanner.setAdapter(new HomeBannerAdapter(banners));
                fragment.contentBinding.topBanner.setIndicator(new RectangleIndicator(fragment.getContext()));
                // The dip2px calls turn the dp sizes into pixels for the current screen: a
                // 4dp-high, 4dp-wide indicator, 5dp gaps and a 2dp corner radius.
                fragment.contentBinding.topBanner.setIndicatorHeight(DensityUtil.dip2px(fragment.getContext(), 4));
                fragment.contentBinding.topBanner.setIndicatorNormalWidth(DensityUtil.dip2px(fragment.getContext(), 4));
                fragment.contentBinding.topBanner.setIndicatorSpace(DensityUtil.dip2px(fragment.getContext(), 5));
                fragment.contentBinding.topBanner.setIndicatorRadius(DensityUtil.dip2px(fragment.getContext(), 2));
                fragment.contentBinding.topBanner.setIndicatorNormalColor(fragment.getContext().getColor(R.color.line_gray));
                fragment.contentBinding.topBanner.setIndicatorSelectedColor(fragment.getContext().getColor(R.color.global_main_color));
                fragment.contentBinding.topBanner.setBannerRound2(fragment.getActivity().getResources().getDimension(R.dimen.twelve_dip));
                // The listener gets the whole bean, so clicks resolve against this response's list
                // and not a later one.
                fragment.contentBinding.topBanner.setOnBannerListener(new TopBannerClickListener(this, bannerBean));
            }
        } else {
            ToastUtils.show(bannerBean.getMsg());
        }
    }
}
