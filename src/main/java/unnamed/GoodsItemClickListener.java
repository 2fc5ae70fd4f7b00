/*
 * Turns a tap on a home-feed entry into a detail-page launch. The entry is read by position from
 * the fragment's goodsAdapter, and its goods id is passed to HomeFragment.startGoodsDetail.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.shopcode.activity.home.index.fragment.HomeFragment;
import com.example.shopcode.beans.HomeGoodsMutiEntity;

/**
 * Tap on a goods of the home feed: opens its detail page.
 */
public class GoodsItemClickListener implements OnItemClickListener {
    public final HomeFragment fragment;

    public GoodsItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Each tapped entry must carry goods, because getGoods() is used without a null check.
        HomeGoodsMutiEntity item = fragment.goodsAdapter.getData().get(position);
        HomeFragment.startGoodsDetail(fragment, item.getGoods().getId());
    }
}
