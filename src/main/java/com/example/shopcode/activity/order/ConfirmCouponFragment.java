/*
 * Shows the coupons a user can pick while confirming an order, fetched from the coupon-pick
 * endpoint in pages of pageSize. newInstance packs the arguments, and initData reads them back,
 * builds the adapter and wires item clicks and load-more. The first request runs on the first
 * onResume only. Each successful response either replaces the list (page 0) or appends to it, and
 * ends load-more when a page is short. The first success also writes the available and unavailable
 * counts into the host's tab titles through couponCountCallback. onDestroy stops countdown timers
 * on item views that are still bound.
 */
package com.example.shopcode.activity.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.shopcode.R;
import com.example.shopcode.activity.order.adapter.ConfirmCouponsAdapter;
import com.example.shopcode.beans.ConfirmCouponEntity;
import com.example.shopcode.beans.MyCouponEntity;
import com.example.shopcode.databinding.FragmentMyCouponBinding;
import com.example.shopcode.views.CountdownTextView;
import com.soltenor.junelibrary.base.BaseFragment;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;

import unnamed.ConfirmCouponCallback;
import unnamed.CouponLoadMoreListener;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;
import unnamed.CouponCountUpdater;
import unnamed.SignDigest;
import unnamed.ApiService;
import unnamed.SchedulerHolder;
import unnamed.RetrofitClient;
import unnamed.MainThreadScheduler;
import unnamed.NonceGenerator;

public class ConfirmCouponFragment extends BaseFragment<FragmentMyCouponBinding>{
    public String type;
    public boolean isPayOrder;
    public String price;
    public String couponId;
    public String goodsId;
    /**
     * Zero-based page index sent with each request. Page 0 means the response replaces the list,
     * and any higher value appends to it. The error handler steps it back by one when a later page
     * fails, so the next load-more asks for the same page again.
     */
    public int page = 0;
    public View emptyView;
    /**
     * Sent as the page size and also used as the threshold for ending load-more. A page with fewer
     * items, say 7 of 20, is treated as the last one.
     */
    public int pageSize = 20;
    public ConfirmCouponsAdapter couponsAdapter;
    /**
     * Set on the first onResume, so coming back to the fragment later does not refetch and reset
     * the list.
     */
    public boolean loaded;
    /**
     * Cleared after its first use, so the tab counts are written only from the first successful
     * response.
     */
    public CouponCountCallback couponCountCallback;
    public CouponSelectListener selectListener;

    /**
     * Stores the five values in the arguments bundle under fixed keys; initData reads them back
     * under the same keys.
     */
    public static ConfirmCouponFragment newInstance(String type, boolean isPayOrder, String price, String couponId, String goodsId) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putBoolean("isPayOrder", isPayOrder);
        args.putString("price", price);
        args.putString("couponId", couponId);
        args.putString("goodsId", goodsId);
        ConfirmCouponFragment fragment = new ConfirmCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_coupon;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setActionBarVisible(false);
        // Without arguments the fields keep their defaults: null strings and false for isPayOrder.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            isPayOrder = getArguments().getBoolean("isPayOrder");
            price = getArguments().getString("price");
            couponId = getArguments().getString("couponId");
            goodsId = getArguments().getString("goodsId");
        }
        // Pull-to-refresh and the layout's own load-more are turned off, so paging runs only
        // through the adapter's load-more module.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty and receives isPayOrder, couponId, type and price, so the
        // arguments must be read before this line.
        couponsAdapter = new ConfirmCouponsAdapter(new ArrayList<>(), isPayOrder, couponId, type, price, new ConfirmCouponCallback(this));
        binding.recyclerView.setAdapter(couponsAdapter);
        couponsAdapter.setOnItemClickListener(new CouponItemClickListener(this));
        couponsAdapter.getLoadMoreModule().setOnLoadMoreListener(new CouponLoadMoreListener(this));
        couponsAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    public final void requestCoupons() {
        // A new nonce is made for every call. The signature digests the key, the price and this
        // nonce in that order, and the same nonce is sent next to it.
        String nonceString = NonceGenerator.generate(16);
        String sign = SignDigest.digest("YOUR_SIGN_KEY" + price + nonceString);
        RetrofitClient.create("https://api.shop.example/", ApiService.class)
                .pickCoupon(price, sign, nonceString, type, page, pageSize, goodsId)
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ThrowingConsumer() {
                    @Override
                    public void accept(Object confirmCouponEntity) throws Exception {
                        ConfirmCouponEntity entity = (ConfirmCouponEntity) confirmCouponEntity;
                        // Code 1 is the only success case. Any other code just shows the server
                        // message and leaves the list and the load-more state as they were.
                        if (entity.getCode() == 1) {
                            int size = entity.getData().getCoupon().size();
                            // With pageSize 20, a page of exactly 20 keeps load-more open, while
                            // 19 or 0 items end it.
                            if (size < pageSize) {
                                couponsAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                couponsAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            if (couponCountCallback != null) {
                                int available = entity.getData().getAvailable();
                                int unavailable = entity.getData().getUnavailable();
                                // The cast expects the callback to be a CouponCountUpdater. Index
                                // 0 is the available tab and index 1 the unavailable tab, and the
                                // navigator is told to redraw both.
                                CouponCountUpdater updater = (CouponCountUpdater) couponCountCallback;
                                updater.host.tabTitles.set(0, "可用优惠券（" + available + "）");
                                updater.host.tabTitles.set(1, "不可用优惠券（" + unavailable + "）");
                                updater.host.navigator.notifyDataSetChanged();
                                couponCountCallback = null;
                            }
                            // An empty first page clears the list and shows the cached empty view.
                            // An empty later page falls into the else branch and appends nothing.
                            if (entity.getData().getCoupon().size() == 0 && page == 0) {
                                couponsAdapter.setList(entity.getData().getCoupon());
                                couponsAdapter.setEmptyView(createEmptyView(ConfirmCouponFragment.this, "暂无优惠券"));
                            } else {
                                for (int i = 0; i < entity.getData().getCoupon().size(); i++) {
                                    MyCouponEntity.MyCoupon myCoupon = entity.getData().getCoupon().get(i);
                                    // The lifespan is treated as seconds and turned into an
                                    // absolute end time from the current device clock; for
                                    // example, 3600 gives now plus 3,600,000 ms. Multiplying by
                                    // 1000L keeps the product in long arithmetic.
                                    long lifespan = myCoupon.getLifespan() * 1000L;
                                    myCoupon.setJoinEndTime(System.currentTimeMillis() + lifespan);
                                }
                                if (page == 0) {
                                    couponsAdapter.setList(entity.getData().getCoupon());
                                } else {
                                    couponsAdapter.addData(entity.getData().getCoupon());
                                }
                            }
                        } else {
                            ToastUtils.show(entity.getMsg());
                        }
                    }
                }, new ThrowingConsumer() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        Throwable e = (Throwable) throwable;
                        // Only a failed later page is rolled back and marked as failed. A failed
                        // first page leaves page at 0 and shows nothing to the user.
                        if (page > 0) {
                            page--;
                            couponsAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Positions without a bound view give null and are skipped, so only timers on views that
        // are currently bound are cancelled.
        for (int i = 0; i < couponsAdapter.getData().size(); i++) {
            CountdownTextView time2 = ((CountdownTextView)couponsAdapter.getViewByPosition(i, R.id.item_my_coupon_fuel_tv));
            if (time2 != null) {
                time2.cancelTimer();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            requestCoupons();
        }
    }

    /**
     * Inflates the empty view once per fragment and caches it in emptyView, hiding its button and
     * setting its text and image. Later calls return the cached view as it is, so a different str
     * has no effect after the first call.
     */
    public static View createEmptyView(ConfirmCouponFragment confirmCouponFragment, String str) {
        if (confirmCouponFragment.emptyView == null) {
            confirmCouponFragment.emptyView = LayoutInflater.from(confirmCouponFragment.getActivity()).inflate(R.layout.layout_empty_view, null);
            confirmCouponFragment.emptyView.findViewById(R.id.list_empty_btn).setVisibility(View.GONE);
            ((TextView) confirmCouponFragment.emptyView.findViewById(R.id.list_empty_tv)).setText(str);
            ((ImageView) confirmCouponFragment.emptyView.findViewById(R.id.list_no_img)).setBackgroundResource(R.mipmap.ic_shopping);
        }
        return confirmCouponFragment.emptyView;
    }

    /**
     * Both interfaces declare no methods. requestCoupons casts the count callback to
     * CouponCountUpdater to reach the host's tabs.
     */
    public interface CouponCountCallback {
    }

    public interface CouponSelectListener {
    }
}
