package com.example.shopcode.views;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shopcode.adapter.WinnerListAdapter;
import com.example.shopcode.beans.ZeroBuyRecordEntity;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ApiService;
import unnamed.CallbackDispatcher2;
import unnamed.ErrorReporter;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitClient;
import unnamed.SchedulerHolder;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/**
 * Bottom sheet listing the winners of one zero-buy round (My zero-buy records → "winning list").
 * The list is requested from /Seckill/winningList for the record's seckill_id as soon as the popup
 * is built; CallbackDispatcher2 (type 10) fills {@link #adapter} with the answer.
 */
public class WinnerListPopup extends BasePopupWindow {

    public static final int DEFAULT_MODE = 0;

    /** The participation record whose round is listed. */
    public final ZeroBuyRecordEntity.Info record;
    public final WinnerListAdapter adapter;
    public final RecyclerView recyclerView;

    public WinnerListPopup(Context context, ZeroBuyRecordEntity.Info record, int height) {
        super(context, 0, 0);
        this.record = record;
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        // Title row with a close text on the right, then the winner list below it.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        titleRow.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText("中奖名单");
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleRow.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.GRAY);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        close.setOnClickListener(v -> dismiss());
        titleRow.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(titleRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WinnerListAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        setContentView(root);
        setHeight(height);
        loadWinners();
    }

    /** Asks for the winners of this record's round; failures only toast the error text. */
    public final void loadWinners() {
        RetrofitClient.create("https://api.shop.example/", ApiService.class)
                .getWinners(record.getSeckill_id())
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new CallbackDispatcher2(this),
                        (ThrowingConsumer<Throwable>) error -> ToastUtils.show(ErrorReporter.getErrorMessage(error)),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
