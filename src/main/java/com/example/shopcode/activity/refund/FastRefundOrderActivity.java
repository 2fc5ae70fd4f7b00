/*
 * Screen reached through the /after/sale/order route that lists the orders of one fast-refund
 * entry. initData loads the page held in pageIndex, 20 rows at a time, and the load-more listener
 * advances pageIndex before asking for the next page. Each response replaces the list on the first
 * page, appends on later pages, or shows an empty view. Tapping a row or its button opens
 * /apply/refund. The ApplyRefundEvent and CancelRefundEvent posted by the refund screens reset
 * pageIndex to the first page and reload.
 */
package com.example.shopcode.activity.refund;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.shopcode.R;
import com.example.shopcode.activity.refund.adapter.FastRefundOrderAdapter;
import com.example.shopcode.beans.FastRefundOrderEntity;
import com.example.shopcode.beans.MyOrderEntity;
import com.example.shopcode.databinding.ActivityFastRefundOrderBinding;
import com.example.shopcode.event.ApplyRefundEvent;
import com.example.shopcode.event.CancelRefundEvent;
import com.soltenor.junelibrary.base.BaseActivity;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiService;
import unnamed.ColorCompatHolder;
import unnamed.ErrorReporter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitBuilder;
import unnamed.Router;
import unnamed.SchedulerHolder;
import unnamed.ToastUtils;

@Route(path = "/after/sale/order")
public class FastRefundOrderActivity extends BaseActivity<ActivityFastRefundOrderBinding> implements View.OnClickListener {

    public FastRefundOrderAdapter adapter;
    /**
     * Inflated on the first empty first page and reused afterwards.
     */
    public View emptyView;
    /**
     * Page currently shown or being loaded: load-more raises it, a failed load-more lowers it
     * back, and both events reset it.
     */
    public int pageIndex = 0;
    public static final int FIRST_PAGE = 0;
    @Autowired
    public String fastRefundId;
    @Autowired
    public String pageTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_refund_order;
    }

    @Override
    public void initData() {
        requestOrders(fastRefundId, pageIndex, 20);
    }

    /**
     * Requests one page; the third argument is 20 at each call site, the same count the response
     * uses to decide whether more pages exist.
     */
    public void requestOrders(String fastRefundId, int page, int listType) {
        // The request runs on SchedulerHolder.computationScheduler and results arrive on the
        // scheduler from MainThreadScheduler.get(), where the adapter and toasts are touched; the
        // four-argument subscribe supplies RxJava's no-op completion and subscription handlers.
        addCallback(RetrofitBuilder.getInstance().build("https://api.shop.example/").create(ApiService.class)
                .getFastRefundOrders(fastRefundId, page, listType)
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(response -> {
                            FastRefundOrderEntity entity = (FastRefundOrderEntity) response;
                            if (entity.getCode() == 1) {
                                FastRefundOrderEntity.FastRefundOrder order = entity.getData();
                                // Code 1 with null data leaves the list as is and shows nothing.
                                if (order != null) {
                                    // The empty view is used only for an empty first page; an
                                    // empty later page goes to the else branch, where 0 < 20 ends
                                    // load-more and nothing is appended.
                                    if (pageIndex == FIRST_PAGE && order.getContent().size() == 0) {
                                        adapter.setList(new ArrayList<>());
                                        if (emptyView == null) {
                                            emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_text, null);
                                            ((TextView) emptyView.findViewById(R.id.layout_empty_textView)).setText("您还没有相关的订单");
                                            emptyView.findViewById(R.id.layout_empty_book).setVisibility(View.GONE);
                                            ((ImageView) emptyView.findViewById(R.id.layout_empty_text_icon)).setBackgroundResource(R.drawable.akanjz);
                                        }
                                        adapter.setEmptyView(emptyView);
                                    } else {
                                        // A page shorter than 20 is taken as the last one; e.g. 20
                                        // rows keep load-more open, while 7 rows end it.
                                        if (order.getContent().size() < 20) {
                                            adapter.getLoadMoreModule().loadMoreEnd();
                                        } else {
                                            adapter.getLoadMoreModule().loadMoreComplete();
                                        }
                                        // convert the remaining seconds into an absolute countdown end time
                                        for (int i = 0; i < order.getContent().size(); i++) {
                                            MyOrderEntity.OrderInfo orderInfo = order.getContent().get(i);
                                            // getTime is taken as seconds left, so 90 becomes now
                                            // plus 90000 ms, giving each row a fixed end time.
                                            long d = order.getContent().get(i).getTime() * 1000L;
                                            orderInfo.setCountEndTime(d + System.currentTimeMillis());
                                        }
                                        // Replace or append is chosen from the field pageIndex
                                        // when the response arrives, not from the page argument of
                                        // the request.
                                        if (pageIndex == FIRST_PAGE) {
                                            adapter.setList(order.getContent());
                                        } else {
                                            adapter.addData(order.getContent());
                                        }
                                    }
                                    return;
                                }
                            } else {
                                ToastUtils.show(entity.getMsg());
                            }
                        },
                        err -> {
                            ToastUtils.show(ErrorReporter.getErrorMessage((Throwable) err));
                            // Rolls back only a failed load-more that is still the latest page.
                            // For example, a failure for page 2 with pageIndex 2 sets it to 1, so
                            // the next load-more retries page 2. A failure that arrives after an
                            // event has reset pageIndex to 0 changes nothing.
                            if (page > FIRST_PAGE && page == pageIndex) {
                                pageIndex -= 1;
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
                        },
                        Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public void initView() {
        setToolbarVisible(true);
        setEventBusEnabled(true);
        setTitle(pageTitle);
        binding.setLifecycleOwner(this);
        int color = ColorCompatHolder.Resolver.getColor(this, R.color.colorMain);
        actionBarBinding.toolbar.setBackgroundColor(color);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FastRefundOrderAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        // Acts only on the row's 申请售后 (get_order_btn_tv, the view the adapter registers), passing
        // this activity's fastRefundId and the tapped row's id.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.get_order_btn_tv) {
                Router.getInstance()
                        .build("/apply/refund")
                        .withString("fastRefundId", fastRefundId)
                        .withString("fastRefundOrderId", adapter.getData().get(position).getId())
                        .navigation();
            }
        });
        // Whole-row taps open the same /apply/refund route as the button, with the same two
        // extras.
        adapter.setOnItemClickListener((adapter12, view, position) -> {
            Router.getInstance()
                    .build("/apply/refund")
                    .withString("fastRefundId", fastRefundId)
                    .withString("fastRefundOrderId", adapter.getData().get(position).getId())
                    .navigation();
        });
        BaseLoadMoreModule loadMoreHelper = adapter.getLoadMoreModule();
        loadMoreHelper.setOnLoadMoreListener(() -> {
            // pageIndex is raised before the request so the error handler can match the failed
            // page against it and undo the step.
            pageIndex += 1;
            requestOrders(fastRefundId, pageIndex, 20);
        });
        loadMoreHelper.setEnableLoadMore(true);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyRefundEvent(ApplyRefundEvent event) {
        // ApplyRefundEvent comes from ApplyRefundResultConsumer and CancelRefundEvent from
        // RefundDetailsCancelConsumer; resetting first makes the reply replace the list rather
        // than append to it.
        pageIndex = FIRST_PAGE;
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelRefundEvent(CancelRefundEvent event) {
        pageIndex = FIRST_PAGE;
        initData();
    }
}
