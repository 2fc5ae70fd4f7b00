/*
 * Builds the hot goods list when the server reply arrives. On code 1 with a non-empty list, a new
 * adapter gets a blank footer, is set on the goods list and receives a click listener. An empty or
 * missing list changes nothing, and any other code toasts the server message.
 */
package com.example.shopcode.activity.goods;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.shopcode.R;
import com.example.shopcode.activity.home.index.fragment.adapter.HomeHotAdapter;
import com.example.shopcode.beans.TodayHotGoodsEntity;

import unnamed.HotGoodsItemClickListener;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class HotGoodsListConsumer implements ThrowingConsumer {
    public final HotGoodsActivity activity;

    public HotGoodsListConsumer(HotGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        final TodayHotGoodsEntity hotGoodsEntity = (TodayHotGoodsEntity) obj;
        if (hotGoodsEntity.getCode() == 1) {
            if (hotGoodsEntity.getData() != null && hotGoodsEntity.getData().size() > 0) {
                HomeHotAdapter homeHotAdapter = new HomeHotAdapter(hotGoodsEntity.getData());

                // The footer is an empty TextView that spans the full width and uses the d_139
                // dimension as its height, leaving blank space below the last item.
                TextView hintTxt = new TextView(activity);
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                (int) activity.getResources().getDimension(R.dimen.d_139));
                hintTxt.setLayoutParams(layoutParams);
                homeHotAdapter.addFooterView(hintTxt, -1, 1);


                // A fresh adapter is built for each reply, so a repeat load replaces the whole
                // list instead of appending to it.
                activity.binding.goodsList.setAdapter(homeHotAdapter);
                //点击商品事件
                homeHotAdapter.setOnItemClickListener(new HotGoodsItemClickListener(this));
            }
        } else {
            ToastUtils.show(hotGoodsEntity.getMsg());
        }
    }
}
