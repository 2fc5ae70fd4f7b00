/*
 * Shows delivery tracking for an order: a web view, a bottom sheet of tracking messages and a
 * drop-down list of the order's packages. initView wires the views, configures the web view and
 * the sheet, then requests the package list for orderId. Choosing a package calls loadLogistics
 * with its tracking number and collapses the list. The expanded flag, the arrow rotation and the
 * visibility of the list and its mask are kept in step by both the item click and onClick.
 */
package com.example.shopcode.activity.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.shopcode.R;
import com.example.shopcode.activity.order.adapter.DeliverPackageAdapter;
import com.example.shopcode.adapter.LogisticsRecyclerViewAdapter;
import com.example.shopcode.beans.DeliverPackageEntity;
import com.example.shopcode.beans.LogisticsBean;
import com.example.shopcode.databinding.ActivityLogisticsBinding;
import com.example.shopcode.views.RecycleViewDivider;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.soltenor.junelibrary.base.BaseActivity;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LogisticsWebViewClient;
import unnamed.ToastUtils;
import unnamed.ApiService;
import unnamed.SchedulerHolder;
import unnamed.RetrofitHelper;
import unnamed.RetrofitClient;
import unnamed.MainThreadScheduler;

public class LogisticsActivity extends BaseActivity<ActivityLogisticsBinding> implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;
    public WebView webView;
    public String orderId;
    public RecyclerView logisticsRecycler;
    public List<LogisticsBean.LogisticsMessageData> messages = new ArrayList<>();
    public List<DeliverPackageEntity.DeliverPackage> packages = new ArrayList<>();
    public LogisticsRecyclerViewAdapter messageAdapter;
    public DeliverPackageAdapter packageAdapter;
    /**
     * True while the package list and its mask are visible. An arrow rotation of 0 goes with true
     * and 180 with false.
     */
    public boolean expanded;
    public ClipboardManager clipboardManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.webView);
        setTitle("物流详情");
        binding.setClickListener(this);
        logisticsRecycler = findViewById(R.id.logistics_recycler);
        messageAdapter = new LogisticsRecyclerViewAdapter(messages);
        logisticsRecycler.setAdapter(messageAdapter);
        logisticsRecycler.setNestedScrollingEnabled(false);
        logisticsRecycler.setLayoutManager(new LinearLayoutManager(this));
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        binding.packageList.setLayoutManager(new LinearLayoutManager(this));
        packageAdapter = new DeliverPackageAdapter(packages);
        binding.packageList.setAdapter(packageAdapter);
        packageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // orderId is assigned further down in initView, but item clicks can only arrive
                // after initView returns, so it is set by then.
                loadLogistics(LogisticsActivity.this, orderId, packageAdapter.getData().get(position).getNumber());
                binding.packageList.setVisibility(View.GONE);
                binding.packageMask.setVisibility(View.GONE);
                binding.expandArrow.setRotation(180);
                expanded = false;
            }
        });
        RecycleViewDivider div = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, (int) getResources().getDimension(R.dimen.line_height), Color.parseColor("#f2f2f2"));
        div.lastItemDrawable = false;
        binding.packageList.addItemDecoration(div);

        Intent intent = getIntent();
        // orderId must be set here, before the package request at the end of this method uses it.
        orderId = intent.getStringExtra("order_id");

        // 加载网页
        webView.setBackgroundColor(0);// 设置webview背景无颜色
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置js可用

            /* 打开本地缓存提供JS调用 */
        webView.getSettings().setDomStorageEnabled(true);
            /* 支持操作 数据库 */
        webView.getSettings().setDatabaseEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setUseWideViewPort(true);// 将图片调整到适合webview大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕大小
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // Cached content is used whenever it exists, even if it is stale, and the network is used
        // only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 优先使用缓存
            /* 允许访问文件 */
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);// 自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");// 设置默认编码格式utf-8
        webView.setWebViewClient(new LogisticsWebViewClient(this));
        webView.requestFocus();// 获得焦点
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        // Set dismiss distance
        float dismiss_distance = getResources().getDimension(R.dimen.screen_height_dimen);
        // Display height plus the status bar height, when that resource exists, is the full height
        // the sheet offset is measured from.
        int heightPixels = getApplicationContext().getResources().getDisplayMetrics().heightPixels; //屏幕高度（像素）
        int resourceId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {//获取status_bar_height资源的ID
            heightPixels += getApplicationContext().getResources().getDimensionPixelSize(resourceId); //根据资源ID获取响应的尺寸值
        }
        // The expanded sheet's top sits at full height minus screen_height_dimen. For example,
        // 2000 px plus an 80 px status bar minus 1200 px gives an offset of 880.
        sheetBehavior.setExpandedOffset(heightPixels - ((int)dismiss_distance));
        // The sheet cannot be hidden, so it only moves between the peek height and the expanded
        // offset.
        sheetBehavior.setHideable(false);
        float collapsed_distance = getResources().getDimension(R.dimen.screen_height_dimen_part);
        sheetBehavior.setPeekHeight(((int) collapsed_distance));

        HashMap<String, String> params = new HashMap<>();
        RetrofitHelper.createWithParam(params, "order_id", orderId, "https://api.shop.example/", ApiService.class)
                .getPackageLogistics(params)
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new DeliverPackageConsumer(this), new LogisticsIgnoreErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Static, with the activity passed in, so listeners can call it. It always sends order_id, and
     * sends logistics_number only when the number is non-empty, so a null or empty number leaves
     * it out of the request.
     */
    public static void loadLogistics(LogisticsActivity logisticsActivity, String orderId, String number) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        if (!TextUtils.isEmpty(number)) {
            params.put("logistics_number", number);
        }
        RetrofitClient.create("https://api.shop.example/", ApiService.class)
                .getOrderLogistics(params)
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new LogisticsInfoConsumer(logisticsActivity), new LogisticsIgnoreErrorConsumer2(logisticsActivity), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.copy:
                // Copies whatever the status text view shows at the moment of the tap.
                ClipData mClipData = ClipData.newPlainText("Simple text", binding.stateText.getText().toString());
                clipboardManager.setPrimaryClip(mClipData);
                ToastUtils.show("复制成功！");
                break;
            case R.id.layout_expand:
                // Each tap flips the flag, then sets the arrow, the list and the mask to match the
                // new state.
                expanded = !expanded;
                if (expanded) {
                    binding.expandArrow.setRotation(0);
                    binding.packageList.setVisibility(View.VISIBLE);
                    binding.packageMask.setVisibility(View.VISIBLE);
                } else {
                    binding.expandArrow.setRotation(180);
                    binding.packageList.setVisibility(View.GONE);
                    binding.packageMask.setVisibility(View.GONE);
                }
                break;
            // Tapping the mask closes the list the same way an item click does, but without
            // loading anything.
            case R.id.package_mask:
                binding.packageList.setVisibility(View.GONE);
                binding.packageMask.setVisibility(View.GONE);
                binding.expandArrow.setRotation(180);
                expanded = false;
                break;
        }
    }

}
