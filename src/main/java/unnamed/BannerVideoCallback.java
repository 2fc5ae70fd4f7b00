package unnamed;

import com.example.shopcode.activity.goods.adapter.GoodsVideoBannerAdapter;

/**
 * Player events of the goods-detail banner video. The banner does not auto-loop while it has a
 * video page, so a finished video starts again on the adapter's cover player.
 */
public class BannerVideoCallback implements VideoOptionBuilder.VideoAllCallBack {
    public final GoodsVideoBannerAdapter adapter;

    public BannerVideoCallback(GoodsVideoBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPrepared(String url) {
        // Nothing to change when playback starts.
    }

    @Override
    public void onAutoComplete(String url) {
        if (adapter.currentCoverView != null) {
            adapter.currentCoverView.startPlayLogic();
        }
    }
}
