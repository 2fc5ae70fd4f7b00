/*
 * Shows the refund logistics of an order in a popup. The constructor binds a RecyclerView to an
 * adapter built over the messages list. It then requests the refund logistics for orderNo through
 * ApiService, subscribing on SchedulerHolder.computationScheduler and observing on
 * MainThreadScheduler.get(). Results go to RefundDeliverDetailConsumer and errors to
 * RefundDeliverErrorConsumer, and each is given this popup.
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shopcode.R;
import com.example.shopcode.adapter.LogisticsRecyclerViewAdapter;
import com.example.shopcode.beans.LogisticsBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ApiService;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitBuilder;
import unnamed.SchedulerHolder;

/**
 * 退款物流详情
 */
public class RefundDeliverDetailPopup extends BasePopupWindow {
    public Context context;
    public ImageView closeIcon;
    public RecyclerView logisticsList;
    public LogisticsRecyclerViewAdapter logisticsAdapter;
    /**
     * Starts empty, and the adapter is built on this same list instance, so the list shows nothing
     * until entries are put into it.
     */
    public List<LogisticsBean.LogisticsMessageData> messages = new ArrayList<>();
    public String orderNo;

    public RefundDeliverDetailPopup(Context context,String orderNo) {
        super(context, 0, 0);
        this.context = context;
        setContentView(R.layout.shop_dialog_delivery_tv_layout);
        this.orderNo = orderNo;
        logisticsList = findViewById(R.id.logistics_list2);
        closeIcon = findViewById(R.id.close_icon);
        logisticsList.setLayoutManager(new LinearLayoutManager(this.context));
        logisticsAdapter = new LogisticsRecyclerViewAdapter(messages);
        logisticsList.setAdapter(logisticsAdapter);
        logisticsList.setLayoutManager(new LinearLayoutManager(this.context));
        closeIcon.setOnClickListener((v) -> {
           dismiss(true);
        });
        // The request is sent as soon as the popup is constructed, before it is shown, and its
        // callbacks are delivered through MainThreadScheduler.get().
        RetrofitBuilder.getInstance().
                baseUrl("https://api.shopcdn.example/").create(ApiService.class)
                .getRefundLogistics((orderNo))
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new RefundDeliverDetailConsumer(this), new RefundDeliverErrorConsumer(this));
    }

}
