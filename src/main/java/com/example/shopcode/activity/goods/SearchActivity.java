/*
 * Searches goods by keyword with paging and keeps a short search history. Pressing enter resets
 * the page to 0 and calls searchGoods, and the adapter's load-more hook raises the page and
 * searches the current text again. searchGoods rewrites the history string stored under
 * searchHistory, then requests one page of 20 results for the activity's pageIndex and hands them
 * to SearchResultConsumer or SearchErrorConsumer. History entries are shown as chips once, in
 * initView, and clearing and chip taps are delegated to listener classes given this activity.
 */
package com.example.shopcode.activity.goods;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.shopcode.R;
import com.example.shopcode.adapter.SearchRecycleViewAdapter;
import com.example.shopcode.beans.CommodityInfoBean;
import com.example.shopcode.databinding.ActivitySearchBinding;
import com.example.shopcode.views.CartBottomDialog;
import com.example.shopcode.views.autoFlowLayout.AutoFlowLayout;
import com.soltenor.junelibrary.base.BaseActivity;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiService;
import unnamed.ClearClickListener;
import unnamed.DefaultLoadMoreView;
import unnamed.GifFileEncoder;
import unnamed.HistoryItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitClient;
import unnamed.SchedulerHolder;
import unnamed.ToastUtils;

/**
 * 搜索activity
 */
@Route(path = "/search/goods/pre")
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    public EditText searchInput;
    public TextView hintText;
    public ImageView clearButton;
    public RecyclerView resultRecycler;
    public SearchRecycleViewAdapter resultAdapter;
    public LayoutInflater inflater;
    /**
     * The adapter is built on this same list instance.
     */
    public List<CommodityInfoBean> goodsList = new ArrayList<>();
    public RelativeLayout backLayout;
    public AutoFlowLayout historyLayout;
    public CartBottomDialog cartDialog;
    /**
     * Zero-based page sent with each request: reset to 0 for a new search and incremented by
     * load-more.
     */
    public int pageIndex;
    public View footerView;
    /**
     * Entries split from the stored history at startup; stays null when the stored string is
     * empty.
     */
    public String[] historyItems = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        setToolbarVisible(false);

        inflater = LayoutInflater.from(this);

        backLayout = findViewById(R.id.layout_back);
        historyLayout = findViewById(R.id.search_history_layout);
        resultRecycler = findViewById(R.id.rv_result_list);
        searchInput = findViewById(R.id.et_search);
        hintText = findViewById(R.id.tv_search_hint);
        clearButton = findViewById(R.id.iv_clear);

        resultAdapter = new SearchRecycleViewAdapter(goodsList);
        resultRecycler.setAdapter(resultAdapter);
        resultRecycler.setLayoutManager(new LinearLayoutManager(this));

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //搜索商品
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of enter starts a search, so one press does not search twice;
                // false is returned on every path, so the key event is never consumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //先隐藏键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    String searchContent = searchInput.getEditableText().toString().trim();
                    // Blank input shows a toast and returns before pageIndex is touched.
                    if (TextUtils.isEmpty(searchContent)) {
                        ToastUtils.show("请输入搜索物品名称");
                        return false;
                    }
                    pageIndex = 0;
                    searchGoods(SearchActivity.this, searchContent);
                }
                return false;
            }
        });

        //添加加载更多的事件
        BaseLoadMoreModule moreModule = resultAdapter.getLoadMoreModule();
        moreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The input is read again here, so if the text was edited without pressing enter,
                // the next page comes from the new text at the old page number.
                pageIndex++;
                searchGoods(SearchActivity.this, searchInput.getEditableText().toString().trim());
            }
        });
        moreModule.setEnableLoadMore(true);
        resultAdapter.getLoadMoreModule().setLoadMoreView(new DefaultLoadMoreView());

        clearButton.setOnClickListener(new ClearClickListener(this));
        //搜索历史点击事件
        historyLayout.setOnItemClickListener(new HistoryItemClickListener(this));

        // Taps on the image and cart views of a row go to SearchItemClickListener; both ids must
        // exist in the item layout.
        resultAdapter.addChildClickViewIds(R.id.good_image, R.id.good_cart);
        resultAdapter.setOnItemChildClickListener(new SearchItemClickListener(this));
        String historyString = GifFileEncoder.getInstance().getString("searchHistory");
        // History is one string with entries joined by @#@, and split drops the trailing empty
        // piece, e.g. "shoes@#@cup@#@" becomes two chips, shoes then cup.
        if (!"".equals(historyString)) {
            historyItems = historyString.split("@#@");
            for (int i = 0; i < historyItems.length; i++) {
                // Each chip is inflated without a parent and added in stored order, which puts the
                // newest search first.
                View view = inflater.inflate(R.layout.layout_search_history_item, null);
                TextView textView = view.findViewById(R.id.tv_history_title);
                textView.setText(historyItems[i]);
                historyLayout.addView(view);
            }
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Updates the history for every call, including load-more pages, and fetches whatever page
     * pageIndex holds when the call is made.
     */
    public static void searchGoods(SearchActivity searchActivity, String searchContent) {
        // Null or empty text skips the history update, but the request below still runs with it.
        if (searchContent != null && !"".equals(searchContent)) {
            String historyString = GifFileEncoder.getInstance().getString("searchHistory");
            if (historyString == null || "".equals(historyString)) {
                // The first entry is stored without a trailing separator; later writes put @#@
                // after every entry, and split reads both forms.
                GifFileEncoder.getInstance().putValue("searchHistory", searchContent);
            } else {
                String[] historyItems = historyString.split("@#@");
                List<String> histories = new ArrayList<>();
                for (int i = 0; i < historyItems.length; i++) {
                    // Drops any earlier copy of the text, so searching it again moves it to the
                    // front instead of duplicating it.
                    if (!searchContent.equals(historyItems[i])) {
                        histories.add(historyItems[i]);
                    }
                }
                histories.add(0, searchContent);
                StringBuilder sb = new StringBuilder();
                // Keeps at most five entries: history a,b,c,d,e with search c gives c,a,b,d,e;
                // with search f it gives f,a,b,c,d and e is dropped.
                for (int i = 0, size = Math.min(5, histories.size()); i < size; i++) {
                    sb.append(histories.get(i) + "@#@");
                }
                GifFileEncoder.getInstance().putValue("searchHistory", sb.toString());
            }
        }
        ApiService service = RetrofitClient.create("https://api.shopapp.example/", ApiService.class);
        // Page size is 20; the request runs on the computation scheduler, and results reach
        // consumers on the main thread, and the completion and subscription hooks do nothing.
        service.searchProducts(searchActivity.pageIndex, 20, searchContent)
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new SearchResultConsumer(searchActivity),
                        new SearchErrorConsumer(searchActivity),
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer());
    }
}
