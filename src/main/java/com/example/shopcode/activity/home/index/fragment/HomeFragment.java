/*
 * Runs the shop home screen. It lays out a two-column staggered goods grid whose header is a
 * separately inflated content layout. Carousels and horizontal lists fill that header. initData
 * wires the bindings, the status bar, event bus, refresh and scroll listeners. initView starts
 * four header requests and the first goods page. Each request runs on the computation scheduler
 * and delivers to the main thread, into the callback classes, which write into contentBinding.
 * loadGoods pages the grid through pageIndex and the adapter's load-more module. Event-bus
 * group-buy events and clicks toggle and drive a dismissible top banner.
 */
package com.example.shopcode.activity.home.index.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.shopcode.R;
import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.activity.home.index.fragment.adapter.HomeGoodsAdapter;
import com.example.shopcode.beans.HomeGoodsEntity;
import com.example.shopcode.beans.HomeGoodsMutiEntity;
import com.example.shopcode.databinding.FragmentHomeBinding;
import com.example.shopcode.databinding.LayoutFragmentHomeBinding;
import com.example.shopcode.event.GroupBuyEnterEvent;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.ImmersionDelegate;
import com.gyf.immersionbar.RequestManagerRetriever;
import com.gyf.immersionbar.SupportRequestManagerFragment;
import com.soltenor.junelibrary.base.BaseFragment;

import io.reactivex.internal.functions.Functions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ApiService;
import unnamed.BindingInflater;
import unnamed.CallbackDispatcher;
import unnamed.GoodsItemClickListener;
import unnamed.GoodsLoadMoreListener;
import unnamed.LoadMoreFooterView;
import unnamed.MainThreadScheduler;
import unnamed.ImageLoader;
import unnamed.RetrofitBuilder;
import unnamed.RetrofitClient;
import unnamed.Router;
import unnamed.SchedulerHolder;
import unnamed.StringBuilderFactory;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding>
        implements View.OnClickListener {
    public static final int INITIAL_PAGE = 0; // initial page index (0-based)
    /**
     * Current goods page. Load-more code moves it forward, and onGoodsPageFailed moves it back.
     */
    public int pageIndex = INITIAL_PAGE;
    /**
     * Running sum of vertical scroll deltas in pixels since setup, used as the list's scroll
     * position.
     */
    public int scrollOffset;
    /**
     * Target of the group-buy banner image, set from the event's path and opened by a view intent
     * on click.
     */
    public String jumpUrl;
    public HomeGoodsAdapter goodsAdapter;
    /**
     * Header view inflated in initData. The callback classes dereference it, so it must exist
     * before any header response arrives.
     */
    public LayoutFragmentHomeBinding contentBinding;
    /**
     * Tracks the last applied header background so colours are only set when the threshold is
     * crossed, not on every scroll frame.
     */
    public boolean isHeaderOpaque;

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.setLifecycleOwner(this);
        binding.setClickListener(this);
        // 在进行immersionbar初始化之前，先注册event bus
        eventBusEnabled = true;
        // The isRegistered check keeps a repeat initData from registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        // 沉浸式状态栏
        setActionBarVisible(false);
        RequestManagerRetriever retriever = RequestManagerRetriever.Holder.INSTANCE;
        // Throws a NullPointerException with this message when the fragment is not attached to an
        // activity.
        Objects.requireNonNull(getActivity(), "fragment.getActivity() is null");
        if ((Object) this instanceof DialogFragment) {
            Objects.requireNonNull(((DialogFragment) (Object) this).getDialog(), "fragment.getDialog() is null");
        }
        // The tag is the retriever's prefix plus this fragment's identity hash, so each fragment
        // instance gets its own helper fragment.
        String tag = StringBuilderFactory.create(retriever.tagPrefix).append(System.identityHashCode(this)).toString();
        SupportRequestManagerFragment managerFragment = retriever.getFragment(getChildFragmentManager(), tag);
        // The delegate is created only once per helper fragment, so later calls reuse the same
        // ImmersionBar.
        if (managerFragment.mDelegate == null) {
            managerFragment.mDelegate = new ImmersionDelegate(this);
        }
        ImmersionBar bar = managerFragment.mDelegate.mImmersionBar;
        // Dark status bar icons, with 0.2 passed as the alpha used where dark fonts are
        // unsupported.
        bar.statusBarDarkFont(true, 0.2f);
        bar.init();

        // Inflated with no parent because it becomes the adapter's header view below, not a direct
        // child of the layout.
        contentBinding = (LayoutFragmentHomeBinding) BindingInflater.inflate(LayoutInflater.from(getActivity()),
                R.layout.layout_fragment_home, null, false);

        // The outer refresh layout only handles pull-to-refresh. Paging is done by the adapter's
        // load-more module instead.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new CallbackDispatcher(this));

        contentBinding.brandList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        contentBinding.brandList.setNestedScrollingEnabled(false);

        contentBinding.goodsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        contentBinding.goodsList.setNestedScrollingEnabled(false);

        // Two columns, stacked vertically. The odd-count filler in loadGoods keeps rows paired.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setNestedScrollingEnabled(false);
        goodsAdapter = new HomeGoodsAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(goodsAdapter);
        // The whole content layout with all the carousels and lists becomes the grid's first row,
        // so it scrolls with the goods.
        goodsAdapter.addHeaderView(contentBinding.getRoot(), -1, StaggeredGridLayoutManager.VERTICAL);
        goodsAdapter.setOnItemClickListener(new GoodsItemClickListener(this));
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(new GoodsLoadMoreListener(this));
        goodsAdapter.getLoadMoreModule().setEnableLoadMore(true);
        goodsAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;

                // The back-to-top avatar appears once the scroll passes the banner radius
                // dimension and hides again above it. The visibility checks avoid redundant
                // setVisibility calls.
                if (scrollOffset > getResources().getDimension(R.dimen.home_banner_top_radius)) {
                    if (binding.avatarImage.getVisibility() != View.VISIBLE) {
                        binding.avatarImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.avatarImage.getVisibility() == View.VISIBLE) {
                        binding.avatarImage.setVisibility(View.INVISIBLE);
                    }
                }

                // Past the twelve_dip distance, both the search bar and the list get a translucent
                // gray background. Back within it, both return to transparent.
                if (scrollOffset > getResources().getDimension(R.dimen.twelve_dip)) {
                    // 非透明
                    if (!isHeaderOpaque) {
                        contentBinding.searchLayout.setBackgroundColor(getActivity().getColor(R.color.transparent_gray_color_10));
                        binding.recyclerView.setBackgroundColor(getActivity().getColor(R.color.transparent_gray_color_10));
                    }
                    isHeaderOpaque = true;
                } else {
                    if (isHeaderOpaque) {
                        contentBinding.searchLayout.setBackgroundColor(Color.TRANSPARENT);
                        binding.recyclerView.setBackgroundColor(Color.TRANSPARENT);
                    }
                    isHeaderOpaque = false;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // 轮播图
        RetrofitClient.create("https://api.shop.example/", ApiService.class)
                .getBanners()
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new BannerCallback(this), new BannerErrorCallback(this),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());

        // 预售列表
        RetrofitClient.create("https://api.shop.example/", ApiService.class)
                .getPreSaleGoods()
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new PreSellCallback(this), new PreSellErrorCallback(this),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());

        // 新品推荐
        RetrofitBuilder.getInstance()
                .build("https://api.shop.example/")
                .create(ApiService.class)
                .getNewProducts()
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new NewRecommendCallback(this), new HideLoadingConsumer(this),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());

        // 今日热品
        RetrofitBuilder.getInstance()
                .build("https://api.shop.example/")
                .create(ApiService.class)
                .getTodayHotGoods()
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new HotGoodsCallback(this), new HotGoodsErrorCallback(this),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());

        // Resetting to the first page before loading makes the result replace the grid contents
        // instead of appending.
        pageIndex = INITIAL_PAGE;
        loadGoods(pageIndex, 20);
    }

    public final void loadGoods(int page, int pageSize) {
        // The page number is sent as given, so the caller must have set pageIndex to the same
        // value, because the result handler reads pageIndex to choose between replace and append.
        RetrofitBuilder.getInstance()
                .build("https://api.shop.example/")
                .create(ApiService.class)
                .getHomeGoods(page, pageSize)
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new ThrowingConsumer<HomeGoodsEntity>() {
                    @Override
                    public void accept(HomeGoodsEntity entity) throws Exception {
                        if (entity.getCode() == 1) {
                            // success
                            binding.recyclerView.setVisibility(View.VISIBLE);

                            List<HomeGoodsEntity.HomeGoods> homeGoodsList =
                                    entity.getData();
                            // A success code with null data is treated like a network failure.
                            if (homeGoodsList == null) {
                                onGoodsPageFailed();
                            } else {
                                // The threshold is the literal 20 used by initView, not the
                                // pageSize argument. A short page, for example 13 items, marks the
                                // end so no further load is triggered, while exactly 20 allows
                                // another.
                                if (homeGoodsList.size() < 20) {
                                    goodsAdapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    goodsAdapter.getLoadMoreModule().loadMoreComplete();
                                }

                                // An empty first page is skipped entirely, leaving whatever the
                                // grid showed before. Empty later pages still run the block with
                                // nothing to add.
                                if (pageIndex != INITIAL_PAGE || homeGoodsList.size() != 0) {
                                    List<HomeGoodsMutiEntity> data = new ArrayList<>();
                                    // Type 0 marks a real goods cell.
                                    for (HomeGoodsEntity.HomeGoods homeGoods : homeGoodsList) {
                                        HomeGoodsMutiEntity multiEntity = new HomeGoodsMutiEntity(homeGoods, 0);
                                        data.add(multiEntity);
                                    }

                                    // 数量为奇数时补一个占位项
                                    if (homeGoodsList.size() % 2 != 0) {
                                        // The filler is type 1 and reuses the first item's data.
                                        // For example, 7 goods become 8 entries, so the two-column
                                        // grid stays even.
                                        HomeGoodsEntity.HomeGoods homeGoods = homeGoodsList.get(0);
                                        HomeGoodsMutiEntity multiEntity = new HomeGoodsMutiEntity(homeGoods, 1);
                                        data.add(multiEntity);
                                    }

                                    // Page 0 replaces the list, as on refresh. Later pages append.
                                    if (pageIndex == INITIAL_PAGE) {
                                        goodsAdapter.setList(data);
                                    } else {
                                        goodsAdapter.addData(data);
                                    }
                                }
                            }
                        } else {
                            // A non-1 code only shows the message. Load-more state is not updated
                            // here.
                            ToastUtils.show(entity.getMsg());
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onGoodsPageFailed();
                    }
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /** A failed goods page: a later one reports a load-more failure and gives back its number. */
    private void onGoodsPageFailed() {
        // The first page has no load-more footer in progress, so only later pages report failure
        // to it.
        if (pageIndex != INITIAL_PAGE) {
            goodsAdapter.getLoadMoreModule().loadMoreFail();
        }
        // Pre-decrement then clamp: page 3 becomes 2, while page 0 goes to -1 and is clamped back
        // to 0.
        pageIndex = Math.max(INITIAL_PAGE, --pageIndex);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.messageIcon:
                // Routes to the search path. The message icon's click does not open messages.
                Router.getInstance().build("/search/goods/pre").navigation();
                break;
            case R.id.btn_close:
                setHeaderVisible(false);
                break;
            case R.id.bannerImage:
                // With no group-buy event received yet, jumpUrl is null and the tap does nothing.
                if (!TextUtils.isEmpty(jumpUrl)) {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(jumpUrl)));
                }
                break;
            case R.id.avatarImage:
                // Scrolls back to the header row, which is position 0.
                binding.recyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    /**
     * The message icon and the group-buy layout are always shown or hidden together.
     */
    public final void setHeaderVisible(boolean isShow) {
        if (isShow) {
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.messageIcon.setVisibility(View.VISIBLE);
        } else {
            binding.messageIcon.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onGroupBuyEnterEvent(GroupBuyEnterEvent event) {
        // A show event missing a cover or a path is ignored, leaving the header in its current
        // state. A hide event always hides it.
        if (event.isShow) {
            if (!TextUtils.isEmpty(event.cover) && !TextUtils.isEmpty(event.path)) {
                setHeaderVisible(true);
                jumpUrl = event.path;
                ImageLoader.loadImage(getActivity(), event.cover, binding.bannerImage);
            }
        } else {
            setHeaderVisible(false);
        }
    }

    /**
     * Static helper so outer listeners can open a goods detail screen. The id travels under the
     * "goodsId" extra.
     */
    public static void startGoodsDetail(HomeFragment fragment, String goodId) {
        Intent intent;
        intent = new Intent(fragment.getActivity(), GoodsDetailActivity.class);
        intent.putExtra("goodsId", goodId);
        fragment.startActivity(intent);
    }
}
