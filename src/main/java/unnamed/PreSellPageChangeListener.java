package unnamed;

import com.example.shopcode.R;
import com.example.shopcode.activity.home.index.fragment.PreSellCallback;
import com.example.shopcode.beans.HomePreSellEntity;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

/**
 * Keeps the pre-sale delivery hint in step with the pre-sale banner: when a page is selected the
 * hint shows that goods' presale_day, highlighted as PreSellCallback does for the first page.
 */
public class PreSellPageChangeListener implements OnPageChangeListener {
    public final PreSellCallback callback;
    public final List<HomePreSellEntity.HomeBanner> banners;

    public PreSellPageChangeListener(PreSellCallback callback, List<HomePreSellEntity.HomeBanner> banners) {
        this.callback = callback;
        this.banners = banners;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position < 0 || position >= banners.size()) {
            return;
        }
        String message = "下单后预计" + banners.get(position).getPresale_day() + "内发货";
        callback.fragment.contentBinding.moreText.setText(HighlightTextBuilder.build(message,
                (int) callback.fragment.getContext().getResources().getDimension(R.dimen.small_text_size), 5,
                message.length() - 2));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
