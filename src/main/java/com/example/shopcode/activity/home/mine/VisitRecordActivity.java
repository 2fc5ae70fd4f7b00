/*
 * Browsing-history screen, paged 20 items per request through getBrowseHistory. initView sets a
 * toolbar action that calls clearProductCache and passes the outcome to VisitRecordRefreshHandler
 * and VisitRecordErrorHandler. It also sets up adapter load-more and a pull-to-refresh listener,
 * then loads the first page once. The page field is shared by the load-more listener and
 * loadHistory's callbacks: load-more advances it, and a failed later page steps it back. An empty
 * first page shows a reusable empty view.
 */
package com.example.shopcode.activity.home.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.shopcode.adapter.BrowseAdapter;
import com.example.shopcode.beans.BrowseBean;
import com.example.shopcode.databinding.ActivityVisitRecordBinding;
import com.soltenor.junelibrary.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xiaomi.R;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;

import unnamed.ApiService;
import unnamed.ColorCompatHolder;
import unnamed.ErrorReporter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitBuilder;
import unnamed.SchedulerHolder;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;
import unnamed.VisitRefreshListener;

@Route(path = "/visit/history")
public class VisitRecordActivity extends BaseActivity<ActivityVisitRecordBinding> {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Zero-based page index. onLoadMore increments it before loadHistory, and the failure paths
     * decrement it.
     */
    public int page = 0;
    public BrowseAdapter adapter;
    public View emptyView;


    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.title_visit_record));
        // The right-hand toolbar action takes its label, click handler and a text color resolved
        // from R.color.btn_all.
        setRightAction(getString(R.string.clear_data), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear request runs off the main thread. Its outcome goes to handler classes
                // that receive this activity.
                RetrofitBuilder.getInstance()
                        .baseUrl("https://api.shop.example/")
                        .create(ApiService.class)
                        .clearProductCache()
                        .subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new VisitRecordRefreshHandler(VisitRecordActivity.this), new VisitRecordErrorHandler(VisitRecordActivity.this)
                                , Functions.EMPTY_ACTION
                                , Functions.emptyConsumer());
            }
        }, ColorCompatHolder.resolver.resolve(this, R.color.btn_all));
        recyclerView = findViewById(R.id.recyclerViewVisitRecord);
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        ImageView back = findViewById(R.id.image_pic);
        TextView emptybtn = findViewById(R.id.clear_browse);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new BrowseAdapter(new ArrayList<>());

        recyclerView.setAdapter(adapter);

        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request so loadHistory asks for the next page. For
                // example, after page 0 has loaded, load-more requests page 1.
                page++;
                loadHistory();
            }
        });

        loadMoreModule.setEnableLoadMore(true);

        // Paging comes only from the adapter's load-more module. SmartRefreshLayout handles only
        // pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new VisitRefreshListener(this));

        // The first page is requested here and not in onResume, so returning to the screen does
        // not reload it.
        loadHistory();
    }

    /**
     * Inflates the empty layout only on the first call and reuses it afterwards. The adapter
     * displays it while its data list is empty.
     */
    public static void showEmptyView(VisitRecordActivity activity) {
        if (activity.emptyView == null) {
            activity.emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_browse, null);
        }
        activity.adapter.setEmptyView(activity.emptyView);
    }

    public final void loadHistory() {
        RetrofitBuilder.getInstance()
                .baseUrl("https://api.shop.example/")
                .create(ApiService.class)
                .getBrowseHistory(page, 20)
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ThrowingConsumer() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   final BrowseBean browseBean = (BrowseBean) o;
                                   // Called before the code is checked, so the refresh indicator
                                   // stops on any response.
                                   refreshLayout.finishRefresh();
                                   if (browseBean.getCode() == 1) {
                                       // If the data is null, the list and load-more state are
                                       // left unchanged.
                                       if (browseBean.getData() != null) {
                                           // The empty view is set only for an empty first page.
                                           // The adapter's data is not replaced in this branch.
                                           if (page == 0 && browseBean.getData().size() == 0) {
                                               showEmptyView(VisitRecordActivity.this);
                                           } else {
                                               // For example, 7 items calls loadMoreEnd and stops
                                               // paging, while 20 items calls loadMoreComplete so
                                               // the next page can load.
                                               if (browseBean.getData().size() < 20) {
                                                   adapter.getLoadMoreModule().loadMoreEnd();
                                               } else {
                                                   adapter.getLoadMoreModule().loadMoreComplete();
                                               }

                                               // Page 0 replaces the rows. Later pages are appended
                                               // after them.
                                               if (page == 0) {
                                                   adapter.setList(browseBean.getData());
                                               } else {
                                                   adapter.addData(browseBean.getData());
                                               }
                                           }
                                       }
                                   } else {
                                       // Steps the counter back to the last page that loaded and
                                       // marks load-more as failed, so a retry asks for the same
                                       // page again.
                                       if (page > 0) {
                                           page--;
                                           adapter.getLoadMoreModule().loadMoreFail();
                                       }
                                       ToastUtils.show(browseBean.getMsg());
                                   }
                               }
                           }
                        , new ThrowingConsumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                final Throwable throwable = (Throwable) o;
                                refreshLayout.finishRefresh();
                                if (page > 0) {
                                    page--;
                                    adapter.getLoadMoreModule().loadMoreFail();
                                }
                                // ErrorReporter turns the Throwable into the toast text, after the
                                // refresh indicator and page counter have been restored.
                                ToastUtils.show(ErrorReporter.getMessage(throwable));
                            }
                        }
                        , Functions.EMPTY_ACTION
                        , Functions.emptyConsumer());

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_visit_record;
    }
}
