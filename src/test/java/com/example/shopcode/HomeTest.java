/*
 * Robolectric tests that compare the home tab and the hot-goods screen with the fake server's data
 * in server.state. Each test builds the activity and waits with settle until the adapters are set.
 * It then checks each header section's count against the server's banners or against the goods
 * that carry the matching flag. It also checks that scrolling the paged feed to its end loads the
 * second page, and that tapping a hot-goods row starts the detail screen with that goods id.
 */
package com.example.shopcode;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.activity.goods.HotGoodsActivity;
import com.example.shopcode.activity.home.index.fragment.HomeFragment;
import com.example.shopcode.databinding.LayoutFragmentHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import shopserver.ShopState.Goods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** B1: the home page with its sections and paged feed; B2: the hot-goods list. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {

    /**
     * Keeps the server's own order of goods, so both counts and positions can be compared with
     * what the screens show.
     */
    private List<Goods> goods(Predicate<Goods> filter) {
        return server.state.goods.stream().filter(filter).collect(Collectors.toList());
    }

    @Test
    public void homeShowsTheServersSectionsAndScrollingLoadsThePageAfter() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> main.tabContainer.getFragment(0) != null);
        HomeFragment home = (HomeFragment) main.tabContainer.getFragment(0);
        LayoutFragmentHomeBinding header = home.contentBinding;
        // The first feed page is expected to hold exactly 20 items, and all four header adapters
        // must be set before their item counts mean anything.
        settle(() -> home.goodsAdapter.getData().size() == 20 && header.goodsList.getAdapter() != null
                && header.brandList.getAdapter() != null && header.middleBanner.getAdapter() != null
                && header.topBanner.getAdapter() != null);

        assertEquals(server.state.banners.size(), header.topBanner.getRealCount());
        // Each header section is counted against the goods carrying one flag: preSale for the
        // middle banner, isNew for the brand list and hot for the goods list.
        assertEquals(goods(g -> g.preSale).size(), header.middleBanner.getRealCount());
        assertEquals(goods(g -> g.isNew).size(), header.brandList.getAdapter().getItemCount());
        assertEquals(goods(g -> g.hot).size(), header.goodsList.getAdapter().getItemCount());
        // The first feed item must be the server's first goods, so the feed keeps the server's
        // order.
        assertEquals(server.state.goods.get(0).name, home.goodsAdapter.getData().get(0).getGoods().getPro_name());

        RecyclerView feed = home.binding.recyclerView;
        // Scrolling to the last loaded item and letting the main looper run for 100 ms gives the
        // feed time to react to reaching its end, which should request the next page.
        feed.scrollToPosition(home.goodsAdapter.getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle(() -> home.goodsAdapter.getData().size() > 20);
        // pageIndex 1 means exactly one further page was fetched, and that single page has to
        // bring the feed up to every goods item on the server.
        assertEquals(1, home.pageIndex);
        assertEquals(server.state.goods.size(), home.goodsAdapter.getData().size());
        // Index 20 is the first item of the second page, so it must match
        // server.state.goods.get(20).
        assertEquals(server.state.goods.get(20).name, home.goodsAdapter.getData().get(20).getGoods().getPro_name());
    }

    @Test
    public void hotGoodsListOpensTheTappedGoods() throws Exception {
        HotGoodsActivity hot = Robolectric.buildActivity(HotGoodsActivity.class).setup().get();
        settle(() -> hot.binding.goodsList.getAdapter() != null);
        List<Goods> hotGoods = goods(g -> g.hot);
        assertEquals(hotGoods.size(), ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) hot.binding.goodsList.getAdapter()).getData().size());

        // Position 1 is used rather than 0, so a click handler that always opened the first goods
        // would fail the check.
        RecyclerView.ViewHolder row = hot.binding.goodsList.findViewHolderForAdapterPosition(1);
        assertEquals(hotGoods.get(1).name, ((TextView) row.itemView.findViewById(R.id.goodsName)).getText().toString());
        row.itemView.performClick();
        Intent next = shadowOf(hot).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The goods id travels as a String extra, so the server's id is converted with
        // String.valueOf before comparing.
        assertEquals(String.valueOf(hotGoods.get(1).id), next.getStringExtra("goodsId"));
    }
}
