/*
 * Opens a goods detail page when a hot-goods row is tapped. Each instance works in one of two
 * modes, chosen by its constructor. With a callback, it delegates to HomeFragment.startGoodsDetail
 * using the row from its own adapter. Otherwise, it starts GoodsDetailActivity itself from the
 * consumer's activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.activity.goods.HotGoodsListConsumer;
import com.example.shopcode.activity.home.index.fragment.HomeFragment;
import com.example.shopcode.activity.home.index.fragment.HotGoodsCallback;
import com.example.shopcode.beans.CommodityInfoBean;

/**
 * Tap on a today's-hot goods (home section or the hot-goods page): opens its detail page.
 */
public class HotGoodsItemClickListener implements OnItemClickListener {
    public final HotGoodsListConsumer consumer;
    public final HotGoodsCallback callback;
    public final BaseQuickAdapter<CommodityInfoBean, ?> adapter;

    /**
     * Hot-goods page mode: callback and adapter stay null, so onItemClick takes the Intent path.
     */
    public HotGoodsItemClickListener(HotGoodsListConsumer consumer) {
        this.consumer = consumer;
        this.callback = null;
        this.adapter = null;
    }

    /**
     * Home mode: consumer stays null, and the goods id comes from the adapter given here, not from
     * the one passed to onItemClick.
     */
    public HotGoodsItemClickListener(HotGoodsCallback callback, BaseQuickAdapter<CommodityInfoBean, ?> adapter) {
        this.consumer = null;
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        CommodityInfoBean item = (CommodityInfoBean) baseQuickAdapter.getData().get(position);
        if (callback != null) {
            HomeFragment.startGoodsDetail(callback.fragment, adapter.getData().get(position).getId());
            return;
        }
        // Reached only when callback is null; consumer.activity serves as the Context, and the id
        // travels as the extra "goodsId".
        Context context = consumer.activity;
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goodsId", item.getId());
        context.startActivity(intent);
    }
}
