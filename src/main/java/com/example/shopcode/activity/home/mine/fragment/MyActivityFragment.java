/*
 * Lists zero-buy records a page at a time, through the adapter's load-more module rather than the
 * refresh layout's paging. initData builds the adapter and hands this fragment to the item-click
 * and load-more listener classes. initView then requests a page through loadData. page 0 replaces
 * the list, later pages append, and a failed later page is rolled back by one.
 */
package com.example.shopcode.activity.home.mine.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.shopcode.R;
import com.example.shopcode.adapter.MyActivityAdapter;
import com.example.shopcode.beans.ZeroBuyRecordEntity;
import com.example.shopcode.databinding.FragmentMyActivityBinding;
import com.soltenor.junelibrary.base.BaseFragment;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;

import unnamed.ApiService;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import unnamed.MainThreadScheduler;
import unnamed.MyActivityItemClickListener;
import unnamed.MyActivityLoadMoreListener;
import unnamed.RetrofitBuilder;
import unnamed.SchedulerHolder;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class MyActivityFragment extends BaseFragment<FragmentMyActivityBinding> {
    public MyActivityAdapter adapter;
    /**
     * Zero-based page index sent with each request; starting at 0 makes the first response replace
     * the list.
     */
    public int page;
    public int pageSize = 20;

    public static MyActivityFragment newInstance(int pos) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", pos);
        MyActivityFragment fragment = new MyActivityFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_my_activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setActionBarVisible(false);
        // Both refresh-layout gestures are off; more pages come only through the adapter's
        // load-more module.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyActivityAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new MyActivityItemClickListener(this));
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new MyActivityLoadMoreListener(this));
        loadMoreModule.setEnableLoadMore(true);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            getArguments().getInt("type");
        }
        loadData();

    }

    public final void loadData() {
        RetrofitBuilder.getInstance().baseUrl("https://api.shopserver.example/").create(ApiService.class).getZeroBuyRecords(page, pageSize).subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.get()).subscribe(new ThrowingConsumer<ZeroBuyRecordEntity>() {
            @Override
            public void accept(ZeroBuyRecordEntity goodsEntity) throws Exception {
                if (goodsEntity.getCode() == 1) {
                    // A short page ends paging and a full one allows another. With pageSize 20, a
                    // page of 20 calls loadMoreComplete, while a page of 7 calls loadMoreEnd.
                    if (goodsEntity.getData().size() < pageSize) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // An empty first page leaves the adapter untouched; later pages append even
                    // when empty.
                    if (goodsEntity.getData().size() != 0 || page != 0) {

                        if (page == 0) {
                            adapter.setList(goodsEntity.getData());
                        } else {
                            adapter.addData(goodsEntity.getData());
                        }
                    }
                } else {
                    // Request errors reach the handler below, which marks a failed later page.
                    ToastUtils.show(goodsEntity.getMsg());
                }
            }
        }, new ThrowingConsumer<Throwable>() {
            // Only later pages roll back: decrementing page makes a retry request the same page,
            // and the footer shows the failure. A failed first page changes nothing.
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (page > 0) {
                    page--;
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
