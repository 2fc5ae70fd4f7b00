/*
 * Paged list of the user's saved items, 20 per request. Each onResume resets currentPage to 0 and
 * loads the first page. Pull-to-refresh is handed to CallbackDispatcher and adapter load-more to
 * CollectLoadMoreListener; both receive this activity. An empty first page shows an empty-state
 * header, and a page shorter than 20 ends load-more. A failed later page steps currentPage back by
 * one. A RecommendView sits as a footer under the items.
 */
package com.example.shopcode.activity.home.mine;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.shopcode.adapter.MyCollectRecycleViewAdapter;
import com.example.shopcode.beans.CollectBean;
import com.example.shopcode.databinding.ActivityMycollectBinding;
import com.example.shopcode.databinding.LayoutEmptyCollectBinding;
import com.example.shopcode.views.RecommendView;
import com.soltenor.junelibrary.base.BaseActivity;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xiaomi.R;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;

import unnamed.ApiService;
import unnamed.BindingInflater;
import unnamed.CallbackDispatcher;
import unnamed.CollectEmptyClickListener;
import unnamed.CollectItemChildClickListener;
import unnamed.CollectLoadMoreListener;
import unnamed.ErrorReporter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitBuilder;
import unnamed.SchedulerHolder;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

@Route(path = "/goods/collection_list")
public class MyCollectActivity extends BaseActivity<ActivityMycollectBinding> {
    public RecyclerView recyclerView;
    public MyCollectRecycleViewAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public RecommendView recommendView;
    /**
     * Zero-based page index sent to getCollections together with a fixed page size of 20.
     */
    public int currentPage = 0;
    public LayoutEmptyCollectBinding emptyBinding;
    public RTextView emptyActionView;
    public String listTitle;

    // Keep text size fixed regardless of the system font scale
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // getResources runs on every call, but the configuration is updated only when the scale
        // differs. For example, a scale of 1.3 is set to 1.0 once, and later calls see 1.0 and
        // skip the update.
        if (configuration.fontScale != 1.0F) {
            configuration.fontScale = 1.0F;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.title_myCollection));
        recyclerView = findViewById(R.id.recyclerView_mycollect);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new MyCollectRecycleViewAdapter(new ArrayList<>());
        recommendView = new RecommendView(this, new RecommendView.OnRecommendListener() {
        });
        recommendView.setTopVisible(true);
        // The recommendation view goes in as the footer, so it always follows the collected items.
        adapter.setFooterView(recommendView, 0, 1);

        // The empty-state layout is inflated once and kept. It is attached as a header only when
        // the first page comes back empty.
        emptyBinding = (LayoutEmptyCollectBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.layout_empty_collect, null, false);
        LinearLayout collectLayout = emptyBinding.collectLayout;
        emptyActionView = emptyBinding.collectButton;
        // Taps on these child views in each row go to CollectItemChildClickListener.
        adapter.addChildClickViewIds(R.id.btn_add_address, R.id.btn_to_cart);
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.smartRefreshLayout);
        // SmartRefreshLayout handles only pull-to-refresh. Paging is done by the adapter's
        // load-more module set up below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new CallbackDispatcher(this));

        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new CollectLoadMoreListener(this));
        loadMoreModule.setEnableLoadMore(true);
        adapter.setOnItemChildClickListener(new CollectItemChildClickListener(this));
        emptyActionView.setOnClickListener(new CollectEmptyClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the page makes the response replace the list instead of being appended to it.
        currentPage = 0;
        loadCollectList();
    }

    public final void loadCollectList() {
        ApiService service = RetrofitBuilder.getInstance().baseUrl("https://api.shop.example/")
                .create(ApiService.class);
        service.getCollections(currentPage, 20)
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ThrowingConsumer() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   final CollectBean collectBean = (CollectBean) o;
                                   // Called before the code is checked, so the refresh indicator
                                   // stops on both success and server error.
                                   refreshLayout.finishRefresh();
                                   if (collectBean.getCode() == 1) {
                                       // On the first page, an empty non-null list shows the
                                       // empty-state header together with an empty list.
                                       if (currentPage == 0 && collectBean.getContent() != null && collectBean.getContent().size() == 0) {
                                           adapter.setHeaderView(emptyBinding.getRoot(), 0, 1);
                                           adapter.setList(collectBean.getContent());
                                       } else {
                                           // The empty-state header is removed as soon as any page
                                           // has items.
                                           if (adapter.hasHeaderLayout()) {
                                               adapter.removeAllHeaderView();
                                           }
                                           // For example, a page of 12 items calls loadMoreEnd and
                                           // no further pages are requested, while a page of 20
                                           // calls loadMoreComplete and allows the next one.
                                           if (collectBean.getContent().size() < 20) {
                                               adapter.getLoadMoreModule().loadMoreEnd();
                                           } else {

                                               adapter.getLoadMoreModule().loadMoreComplete();
                                           }
                                           // Page 0 replaces the list. Later pages are appended
                                           // after the existing rows.
                                           if (currentPage == 0) {
                                               adapter.setList(collectBean.getContent());
                                           } else {
                                               adapter.addData(collectBean.getContent());
                                           }
                                       }
                                   } else {
                                       ToastUtils.show(collectBean.getMsg());
                                       // Steps the counter back to the last page that loaded and
                                       // marks load-more as failed. For example, a failed page 2
                                       // returns currentPage to 1. The first page has nothing to
                                       // roll back.
                                       if (currentPage > 0) {
                                           currentPage--;
                                           adapter.getLoadMoreModule().loadMoreFail();
                                       }
                                   }


                               }
                           }
                        , new ThrowingConsumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                final Throwable throwable = (Throwable) o;
                                // ErrorReporter turns the Throwable into the toast text.
                                ToastUtils.show(ErrorReporter.getMessage(throwable));
                                if (currentPage > 0) {
                                    currentPage--;
                                    adapter.getLoadMoreModule().loadMoreFail();
                                }
                                // Stops the refresh indicator after a failure as well.
                                refreshLayout.finishRefresh();
                            }
                        }
                        , Functions.EMPTY_ACTION
                        , Functions.emptyConsumer());
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mycollect;
    }
}
