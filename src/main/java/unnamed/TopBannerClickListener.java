/*
 * Turns a tap on the home page's top banner into navigation. The slide at the tapped position is
 * looked up in the banner data held at construction. The tap is then sent either to the system, as
 * a link, or to the fragment's goods detail helper.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.example.shopcode.activity.home.index.fragment.BannerCallback;
import com.example.shopcode.activity.home.index.fragment.HomeFragment;
import com.example.shopcode.beans.BannerBean;
import com.youth.banner.listener.OnBannerListener;

/**
 * Tap on a top banner slide: a slide with a link opens it; otherwise the slide's goods opens in
 * the detail page.
 */
public class TopBannerClickListener implements OnBannerListener {
    public final BannerCallback callback;
    public final BannerBean bannerBean;

    public TopBannerClickListener(BannerCallback callback, BannerBean bannerBean) {
        this.callback = callback;
        this.bannerBean = bannerBean;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // The position indexes the list the banner was filled from, so that list and the banner's
        // pages must stay in the same order.
        BannerBean.BannerInfo info = bannerBean.getData().get(position);
        HomeFragment fragment = callback.fragment;
        // A path wins even when a goods id is also set. With neither set, the tap does nothing.
        if (!TextUtils.isEmpty(info.getPath())) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getPath())));
        } else if (!TextUtils.isEmpty(info.getPro_id())) {
            HomeFragment.startGoodsDetail(fragment, info.getPro_id());
        }
    }
}
