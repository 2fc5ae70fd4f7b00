/*
 * Shows one paged list of the user's coupons, filtered by the couponType passed to newInstance.
 * initData sets up the adapter, its click handlers and its load-more module, and onResume makes
 * the first loadCoupons call only once. loadCoupons requests the page held in pageNum with a size
 * of pageSize. It replaces the list for page 0 and appends for later pages, and it shows a cached
 * empty view when the first page is empty. onDestroy cancels the countdowns of rows that are still
 * bound.
 */
package com.example.shopcode.activity.home.mine.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.shopcode.R;
import com.example.shopcode.activity.home.mine.coupon.adapter.MyCouponsAdapter;
import com.example.shopcode.databinding.FragmentMyCouponBinding;
import com.example.shopcode.views.CountdownTextView;
import com.soltenor.junelibrary.base.BaseFragment;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;

import unnamed.ApiService;
import unnamed.CouponClickListener;
import unnamed.CouponLoadMoreListener;
import unnamed.ErrorReporter;
import unnamed.FragmentCouponListener;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitBuilder;
import unnamed.SchedulerHolder;
import unnamed.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class MyCouponFragment extends BaseFragment<FragmentMyCouponBinding> {

    public MyCouponsAdapter adapter;
    /**
     * Zero-based page index sent to the server. It starts at 0, and loadCoupons treats 0 as the
     * first page.
     */
    public int pageNum;
    /**
     * Page size; a reply shorter than this marks the end of the list.
     */
    public int pageSize = 20;
    public View emptyView;
    /**
     * 是否首次加载
     */
    public boolean loaded;
    public boolean refreshing;


    /**
     * The view is inflated only on the first call and kept in fragment.emptyView. Later calls
     * return the same view, and msg only takes effect the first time.
     */
    public static View createEmptyView(MyCouponFragment fragment, String msg) {
        if (fragment.emptyView==null) {
            fragment.emptyView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.layout_empty_data_view, null);
            fragment.emptyView.findViewById(R.id.tv_submit).setVisibility(View.GONE);
            ((TextView) fragment.emptyView.findViewById(R.id.tv_no_data)).setText(msg);
            ((ImageView) fragment.emptyView.findViewById(R.id.no_data_image)).setBackgroundResource(R.mipmap.no_content);
        }
        return fragment.emptyView;
    }

    public int couponType = 0;

    /**
     * @param couponType:  -1全部 0待解锁 1待使用 2已使用 3过期/失效
     */
    public static MyCouponFragment newInstance(int couponType) {
        Bundle args = new Bundle();
        args.putInt("type", couponType);
        MyCouponFragment fragment = new MyCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_coupon;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setActionBarVisible(false);
        if (getArguments() != null) {
            couponType = getArguments().getInt("type");
        }
        // Pull-to-refresh and the refresh layout's own load-more are switched off, so paging runs
        // only through the adapter's load-more module enabled below.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyCouponsAdapter(new ArrayList(), new FragmentCouponListener(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new CouponClickListener(this));
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new CouponLoadMoreListener(this));
        loadMoreModule.setEnableLoadMore(true);

    }



    /**
     * The request runs on the computation scheduler and its result is handled on the main thread.
     * The last two arguments are no-op completion and subscription callbacks.
     */
    public final void loadCoupons() {
        RetrofitBuilder.getInstance().getRetrofit("https://api.coupon-shop.example/")
                .create(ApiService.class)
                .getMyCoupons(couponType, pageNum, pageSize)
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(couponEntity -> {
                    // A code other than 1 only shows the message and leaves the list, the
                    // load-more state and pageNum unchanged.
                    if (couponEntity.getCode() == 1) {
                        // For example, 20 items with pageSize 20 leave load-more open, while 7
                        // items end it, so no further page is requested.
                        if (couponEntity.getData().size() < pageSize) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // The empty view is used only for an empty first page. An empty later page
                        // falls into the else branch and appends nothing.
                        if (couponEntity.getData().size() == 0 && pageNum == 0) {
                            adapter.setList(couponEntity.getData());
                            adapter.setEmptyView(MyCouponFragment.createEmptyView(this, "暂无优惠券"));
                        } else {
                            for (int i = 0; i < couponEntity.getData().size(); i++) {
                                // Lifespan is taken as seconds and turned into an absolute end
                                // time in milliseconds from now. For example, a lifespan of 3600
                                // gives an end one hour after the reply arrives. The 1000L keeps
                                // the product in long arithmetic. MyCouponsAdapter counts down to
                                // this value.
                                couponEntity.getData().get(i).setJoinEndTime(couponEntity.getData().get(i).getLifespan() * 1000L + System.currentTimeMillis());
                            }
                            if (pageNum == 0) {
                                adapter.setList(couponEntity.getData());
                            } else {
                                adapter.addData(couponEntity.getData());
                            }
                        }
                    } else {
                        ToastUtils.show(couponEntity.getMsg());
                    }
                }, throwable -> {
                    // Only past the first page is pageNum stepped back by one and the footer put
                    // into its failed state. A first-page failure just shows the toast.
                    if (pageNum > 0) {
                        pageNum--;
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                    ToastUtils.show(ErrorReporter.getMessage(throwable));
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }


    @Override
    public void onResume() {
        super.onResume();
        // The loaded flag limits the automatic load to the first resume; returning to the fragment
        // does not reload.
        if (!loaded) {
            loaded = true;
            loadCoupons();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭定时器
        for (int i = 0; i < adapter.getData().size(); i++) {
            CountdownTextView countdownTextView = (CountdownTextView) adapter.getViewByPosition(i, R.id.timer);
            if (countdownTextView!=null){
                countdownTextView.cancelTimer();
            }
        }
    }

}
