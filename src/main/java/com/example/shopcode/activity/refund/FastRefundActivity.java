/*
 * Shows the list of common after-sale questions. initData requests the list and passes the
 * subscription to addCallback, while FastRefundListConsumer and FastRefundErrorConsumer receive
 * the outcome on the main thread. initView styles the title bar gray and installs an adapter that
 * starts with no rows. Tapping a row opens the /after/sale/order route with that row's id and name
 * as the id and title extras.
 */
package com.example.shopcode.activity.refund;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.shopcode.R;
import com.example.shopcode.activity.refund.adapter.FastRefundListAdapter;
import com.example.shopcode.databinding.ActivityFastAfterSaleBinding;
import com.soltenor.junelibrary.base.BaseActivity;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;

import unnamed.ApiService;
import unnamed.ColorCompatHolder;
import unnamed.MainThreadScheduler;
import unnamed.NavigationCallback;
import unnamed.RetrofitClient;
import unnamed.Router;
import unnamed.SchedulerHolder;

/**
 * 常见售后问题列表
 */
@Route(path = "/fast/after/sale")
public class FastRefundActivity extends BaseActivity<ActivityFastAfterSaleBinding> implements View.OnClickListener {
    public static final int DEFAULT_TAB_INDEX = 0;

    public FastRefundListAdapter listAdapter;

    public View headerView;

    @Override
    public void initData() {
        addCallback(RetrofitClient.create("https://api.shop.example/", ApiService.class)
                .getFastRefundList().subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new FastRefundListConsumer(this),
                        new FastRefundErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public void initView() {
        setToolbarVisible(true);
        setTitle("常见问题");
        actionBarBinding.titleBar.setBackgroundColor(ColorCompatHolder.Resolver.getColor(this, R.color.refund_step_gray));
        binding.setClickHandler(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows appear only once the list is filled in from elsewhere.
        listAdapter = new FastRefundListAdapter(new ArrayList());
        binding.recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row is looked up by the tapped position in the adapter's current data, and
                // NavigationCallback(5) is passed as the routing callback.
                Router.getInstance().build("/after/sale/order")
                        .withString("id", listAdapter.getData().get(position).getId())
                        .withString("title", listAdapter.getData().get(position).getName())
                        .navigation(FastRefundActivity.this, new NavigationCallback(5));
            }
        });
    }

    /**
     * Adds nothing to the base onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_after_sale;
    }

    /**
     * No view id has an action here, so every click ends in the empty default branch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default: {
                break;
            }
        }
    }
}
