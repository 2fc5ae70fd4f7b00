/*
 * When run, starts the cover player of the goods-detail banner video, unless the screen is closing
 * or the banner no longer holds the video adapter.
 */
package unnamed;

import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.activity.goods.adapter.GoodsVideoBannerAdapter;

/**
 * Starts the goods video of the detail banner (page 0) once the page has settled.
 */
public class BannerVideoRunnable implements Runnable {
    public final GoodsDetailActivity activity;

    public BannerVideoRunnable(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The instanceof test also guards the cast below; a null adapter fails it as well.
        if (activity.isFinishing() || !(activity.banner.getAdapter() instanceof GoodsVideoBannerAdapter)) {
            return;
        }
        GoodsVideoBannerAdapter adapter = (GoodsVideoBannerAdapter) activity.banner.getAdapter();
        // Without a cover player there is nothing to start.
        if (adapter.currentCoverView != null) {
            adapter.currentCoverView.startPlayLogic();
        }
    }
}
