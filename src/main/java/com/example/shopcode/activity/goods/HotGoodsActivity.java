/*
 * Lists today's hot-selling goods on a screen reachable through the router path on the class. The
 * list is requested as soon as the view is initialized. Filling the RecyclerView, or reacting to
 * an empty or failed result, is left to the two consumer classes, which receive this activity. The
 * baseMode flag is set beforehand by the generated injector from the base_mode extra.
 */
package com.example.shopcode.activity.goods;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.shopcode.R;
import com.example.shopcode.databinding.ActivityHotGoodsBinding;
import com.soltenor.junelibrary.base.BaseActivity;

import io.reactivex.internal.functions.Functions;

import unnamed.ApiService;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitBuilder;
import unnamed.SchedulerHolder;

/**
 * 爆款商品
 */
@Route(path = "/hot/goods")
public class HotGoodsActivity extends BaseActivity<ActivityHotGoodsBinding> implements View.OnClickListener {

    public static final int DEFAULT_STATE = 0x00;

    @Autowired
    public boolean baseMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_goods;
    }

    @Override
    public void initView() {
        setToolbarVisible(true);
        setTitle("爆款商品");
        binding.setClickListener(this);
        // The layout manager is attached before the request starts, so the list can render as soon
        // as a consumer supplies rows.
        binding.goodsList.setLayoutManager(new LinearLayoutManager(this));
        // Fetched on the computation scheduler and delivered on the main thread; the completion
        // and subscription hooks do nothing.
        RetrofitBuilder.getInstance().baseUrl("https://api.shopapp.example/")
                .create(ApiService.class).getTodayHotGoods()
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new HotGoodsListConsumer(this),
                        new HotGoodsEmptyErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Handles the back control bound through setClickListener; all other clicks are
            // ignored.
            case R.id.nav_back:
                finish();
                break;
            default:
                break;
        }
    }
}
