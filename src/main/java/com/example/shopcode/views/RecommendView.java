package com.example.shopcode.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.CommodityInfoBean;
import com.example.shopcode.databinding.ViewRecommendBinding;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.internal.functions.Functions;
import unnamed.ApiService;
import unnamed.BindingInflater;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitBuilder;
import unnamed.SchedulerHolder;

/**
 * "Recommended for you" block (view_recommend): a two-column grid of recommended goods, loaded
 * once from getRecommendGoods when the view is made. A card opens the goods detail, the cart icon
 * opens the SKU dialog (RecommendChildClickListener).
 */
public class RecommendView extends LinearLayout {

    /** The host of the view; told nothing yet beyond being there. */
    public interface OnRecommendListener {
    }

    public final ViewRecommendBinding binding;
    public final GoodsAdapter adapter;
    public final OnRecommendListener listener;
    public CartBottomDialog cartDialog;

    public RecommendView(Activity activity, OnRecommendListener listener) {
        super(activity);
        this.listener = listener;
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        binding = BindingInflater.inflate(LayoutInflater.from(activity), R.layout.view_recommend, this, true);
        adapter = new GoodsAdapter();
        binding.recommendList.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.recommendList.setNestedScrollingEnabled(false);
        binding.recommendList.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.ll_goods_card, R.id.iv_goods_car);
        adapter.setOnItemChildClickListener(new RecommendChildClickListener(this));
        loadRecommendGoods();
    }

    /** Shows or hides the top of the block (the space above its title). */
    public void setTopVisible(boolean visible) {
        binding.viewStatus.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void loadRecommendGoods() {
        RetrofitBuilder.getInstance()
                .baseUrl("https://api.shop.example/")
                .create(ApiService.class)
                .getRecommendGoods(null)
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new RecommendGoodsConsumer(this), new RecommendErrorConsumer(this),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /** The goods cards (item_recommend): picture, name and price. */
    public static class GoodsAdapter extends BaseQuickAdapter<CommodityInfoBean, BaseViewHolder> {

        /** The goods shown, in order; the same list the adapter draws from. */
        public final List<CommodityInfoBean> goodsList;

        public GoodsAdapter() {
            this(new ArrayList<CommodityInfoBean>());
        }

        private GoodsAdapter(List<CommodityInfoBean> goodsList) {
            super(R.layout.item_recommend, goodsList);
            this.goodsList = goodsList;
        }

        /** Replaces the goods shown. */
        public void setData(List<CommodityInfoBean> goods) {
            goodsList.clear();
            if (goods != null) {
                goodsList.addAll(goods);
            }
            notifyDataSetChanged();
        }

        @Override
        public void convert(BaseViewHolder holder, CommodityInfoBean item) {
            holder.setText(R.id.goods_name_tv, item.getPro_name());
            holder.setText(R.id.price_tv, "¥" + item.getPro_price());
            ImageView photo = holder.getView(R.id.photo_iv);
            Glide.with(getContext()).load(item.getPhoto_x()).into(photo);
        }
    }
}
