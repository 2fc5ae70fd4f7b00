/*
 * Runs a two-pane category screen: a list of categories, and a list of goods for the selected
 * category fetched twenty per page. Loading starts in refreshIfNeeded, which fetches the
 * categories, selects the first one and requests its goods. A category click or a load-more
 * request updates cateId and page and calls loadGoods. Its response goes to SearchResultConsumer
 * on success and to ErrorConsumer on failure, and both read and write this fragment's page,
 * adapter and empty view directly. needRefresh forces a reload on the next resume or unhide.
 */
package com.example.shopcode.activity.home.category;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.shopcode.MainActivity;
import com.example.shopcode.R;
import com.example.shopcode.adapter.SortAdapter;
import com.example.shopcode.adapter.SortGoodsAdapter;
import com.example.shopcode.beans.CommodityInfoBean;
import com.example.shopcode.beans.HomeCategoryBean;
import com.example.shopcode.beans.SortBean;
import com.example.shopcode.event.AddShoppingCarEvent;
import com.example.shopcode.views.CartBottomDialog;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiService;
import unnamed.CustomLoadMoreView;
import unnamed.ErrorReporter;
import unnamed.GoodsItemChildClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import unnamed.MainThreadScheduler;
import unnamed.ReloadClickListener;
import unnamed.RetrofitBuilder;
import unnamed.SchedulerHolder;
import unnamed.StatusBarUtils;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class CategoryFragment extends Fragment {

    public List<SortBean> sortList = new ArrayList<>();
    public List<CommodityInfoBean> goodsList = new ArrayList<>();

    public SortAdapter sortAdapter;
    public SortGoodsAdapter goodsAdapter;
    /**
     * Zero-based page of goods last requested; 0 makes the response replace the list, while higher
     * values append to it.
     */
    public int page;
    /**
     * Id of the selected category; loadGoods leaves it out of the request when it is empty.
     */
    public String cateId;

    public RecyclerView sortRecyclerView;
    public RecyclerView goodsRecyclerView;

    public CartBottomDialog cartDialog;

    public View emptyLayout;
    public View cartIconView;
    public TextView reloadView;
    public View emptyFooter;


    public static final int INITIAL_PAGE = 0;

    /**
     * When true, categories and goods are reloaded from page 0 the next time the fragment resumes
     * or is shown again.
     */
    public boolean needRefresh;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.category_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Registration is guarded because the view can be created again while the fragment
        // instance, and its registration, lives on; it is dropped only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        View header = v.findViewById(R.id.actionbar);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) header.getLayoutParams();
        // The action bar placeholder is sized to exactly the status bar height.
        layoutParams.height = StatusBarUtils.getStatusBarHeight(getActivity());
        header.setLayoutParams(layoutParams);

        reloadView = v.findViewById(R.id.reload);
        emptyLayout = v.findViewById(R.id.empty_view);
        sortRecyclerView = v.findViewById(R.id.rv_sort);
        goodsRecyclerView = v.findViewById(R.id.rv_good);
        TextView back = v.findViewById(R.id.back);
        reloadView = v.findViewById(R.id.reload);

        sortAdapter = new SortAdapter(sortList);
        sortRecyclerView.setAdapter(sortAdapter);
        sortRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        sortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Choosing a category restarts at page 0, so its goods replace those of the
                // previous category.
                sortAdapter.selectedPosition = position;
                sortAdapter.notifyDataSetChanged();
                cateId = sortAdapter.getData().get(position).getId();
                page = 0;
                loadGoods(CategoryFragment.this);
            }
        });

        goodsAdapter = new SortGoodsAdapter(goodsList);
        goodsRecyclerView.setAdapter(goodsAdapter);
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        BaseLoadMoreModule loadMoreModule = goodsAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request, and ErrorConsumer lowers it again on
                // failure, so a retry asks for the same page.
                page++;
                loadGoods(CategoryFragment.this);
            }
        });

        loadMoreModule.setEnableLoadMore(true);
        goodsAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());

        // Scans every network and treats any CONNECTED one as available. Without one, only a toast
        // is shown and loading still goes ahead.
        ConnectivityManager connectivity = (ConnectivityManager) getActivity()
                .getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean available = false;
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null && info.length > 0) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        available = true;
                        break;
                    }
                }
            }
        }
        if (!available) ToastUtils.show("请检查网络是否连接！");

        goodsAdapter.addChildClickViewIds(R.id.add_btn, R.id.item);

        goodsAdapter.setOnItemChildClickListener(new GoodsItemChildClickListener(this));

        reloadView.setOnClickListener(new ReloadClickListener(this));


        refreshIfNeeded();
    }

    public final void refreshIfNeeded() {
        // Reloads when no goods are shown yet or a refresh was requested, clearing the flag at
        // once and restarting from the first page.
        if (goodsAdapter.getData().size() == 0 || needRefresh) {
            needRefresh = false;
            page = INITIAL_PAGE;
            loadSortCategories();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment is shown again after being hidden by a show or hide transaction.
        if (!hidden) refreshIfNeeded();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike refreshIfNeeded, resume reloads only on request, not because the list is empty.
        if (needRefresh) {
            needRefresh = false;
            page = INITIAL_PAGE;
            loadSortCategories();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(AddShoppingCarEvent event) {
        // Only events whose page is 1 animate, and only once a cart icon view has been set; the
        // host activity must be MainActivity for the cast.
        if (event.page == 1 && cartIconView != null) {
            MainActivity activity = (MainActivity) getActivity();
            activity.playAddToCartAnimation((ImageView) cartIconView);
        }
    }

    /**
     * Static and reading all its input from the fragment, this requests the current page of the
     * current category. The fixed offset of 20 is the page size that SearchResultConsumer compares
     * against to detect the last page.
     */
    public static void loadGoods(CategoryFragment fragment) {
        HashMap<String, String> data = new HashMap<String, String>();
        if (!TextUtils.isEmpty(fragment.cateId)) data.put("cate_id", fragment.cateId);
        data.put("page", String.valueOf(fragment.page));
        data.put("offset", String.valueOf(20));

        ApiService apiService = RetrofitBuilder.getInstance().baseUrl("https://api.shop.example/").create(ApiService.class);
        apiService.getProductCategory(data)
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new SearchResultConsumer(fragment), new ErrorConsumer(fragment), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final void loadSortCategories() {
        ApiService apiService = RetrofitBuilder.getInstance().baseUrl("https://api.shop.example/").create(ApiService.class);

        apiService.getCategoryIndex()
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ThrowingConsumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        HomeCategoryBean response = (HomeCategoryBean) o;
                        // Code 1 means success. The first category, which must exist, becomes
                        // selected, and its goods are requested before the category list is
                        // replaced, since the request needs only cateId.
                        if (response.getCode() == 1) {
                            cateId = response.getData().get(0).getId();
                            sortAdapter.selectedPosition = 0;
                            sortAdapter.notifyDataSetChanged();
                            loadGoods(CategoryFragment.this);
                            sortAdapter.setList(response.getData());
                        } else ToastUtils.show(response.getMsg());
                    }
                }, new ThrowingConsumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A failure here shows its message and leaves both lists as they were.
                        ToastUtils.show(ErrorReporter.getErrorMessage((Throwable) o));
                    }
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
