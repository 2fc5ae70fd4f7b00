/*
 * Handles a banner tap by opening the goods detail screen for the tapped banner's id, through
 * HomeFragment.startGoodsDetail.
 */
package unnamed;

import com.example.shopcode.activity.home.index.fragment.HomeFragment;
import com.example.shopcode.activity.home.index.fragment.PreSellCallback;
import com.example.shopcode.beans.HomePreSellEntity;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class BannerClickListener implements OnBannerListener {
    public final PreSellCallback fragment;
    public final List banners;

    public BannerClickListener(PreSellCallback homePreSellCallback, List list) {
        this.fragment = homePreSellCallback;
        this.banners = list;
    }


    @Override // com.youth.banner.listener.OnBannerListener
    public void OnBannerClick(Object obj, int i) {
        // The position indexes the stored list, not the data argument, so the list must hold
        // HomeBanner items in display order; any other element type fails the cast.
        HomePreSellEntity.HomeBanner banner = (HomePreSellEntity.HomeBanner) banners.get(i);
        HomeFragment.startGoodsDetail(fragment.fragment, banner.getId());
    }
}
