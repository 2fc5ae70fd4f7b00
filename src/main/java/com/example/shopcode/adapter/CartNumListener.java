/*
 * Reacts to changes in a cart row's quantity counter. Every callback first records the new count
 * and the row's adapter position in the adapter's changeNum and changePosition fields. Only
 * onNumChanged goes further. It sends the cart item's id and the new count through
 * ApiService.editShoppingNum, working on the io scheduler. The reply goes to PriceUpdateConsumer,
 * or failures to ErrorToastConsumer, on the main thread. Single increase or decrease steps are not
 * sent to the server by themselves.
 */
package com.example.shopcode.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.activity.home.shopcar.ShopCarFragment;
import com.example.shopcode.activity.home.shopcar.PriceUpdateConsumer;
import com.example.shopcode.activity.home.shopcar.ErrorToastConsumer;
import com.example.shopcode.views.CartNumView;

import io.reactivex.internal.functions.Functions;

import unnamed.ApiService;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitClient;
import unnamed.SchedulerHolder;

public class CartNumListener implements CartNumView.CountChangeListener{
    public final CartAdapter cartAdapter;
    public final BaseViewHolder viewHolder;
    public final CartNumView numView;

    public CartNumListener(CartAdapter cartAdapter, BaseViewHolder viewHolder, CartNumView numView) {
        this.cartAdapter = cartAdapter;
        this.viewHolder = viewHolder;
        this.numView = numView;
    }

    @Override
    public void onIncrease() {
        // The count is read from the view here, so changeNum holds whatever number the counter
        // currently shows.
        cartAdapter.changeNum = numView.getNum();
        cartAdapter.changePosition = viewHolder.getAdapterPosition();
        CartAdapter.CartItemListener listener = cartAdapter.listener;
        if(listener != null) {
            //购物车页面不单独处理加一
            viewHolder.getAdapterPosition();
        }
    }

    @Override
    public void onNumChanged(int buyNum) {
        // Unlike the step callbacks, the new count arrives as the argument rather than being read
        // back from the view.
        cartAdapter.changeNum = buyNum;
        cartAdapter.changePosition = viewHolder.getAdapterPosition();
        CartAdapter.CartItemListener listener = cartAdapter.listener;
        if(listener != null) {
            //向服务器提交新的购买数量
            int position = viewHolder.getAdapterPosition();
            ShopCarFragment fragment = (ShopCarFragment) listener;
            // The id comes from the fragment's own adapter data at this holder's position. The
            // listener must be the ShopCarFragment, and the position must lie within that data.
            String id = fragment.cartAdapter.getData().get(position).getId();
            // The count is sent as text; for example buyNum 3 becomes "3".
            String num = String.valueOf(buyNum);
            // The request runs on SchedulerHolder.io and both consumers run on the main thread;
            // the completion and subscription callbacks do nothing.
            RetrofitClient.create("https://api.shop.example/", ApiService.class).editShoppingNum(id, num)
                    .subscribeOn(SchedulerHolder.io).observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new PriceUpdateConsumer(fragment),
                    new ErrorToastConsumer(fragment), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }

    @Override
    public void onDecrease() {
        cartAdapter.changeNum = numView.getNum();
        cartAdapter.changePosition = viewHolder.getAdapterPosition();
        CartAdapter.CartItemListener listener = cartAdapter.listener;
        if(listener != null) {
            //购物车页面不单独处理减一
            viewHolder.getAdapterPosition();
        }
    }
}
