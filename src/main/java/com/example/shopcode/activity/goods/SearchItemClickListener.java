/*
 * Handles taps on child views of a search result row. Tapping the image opens goods detail for
 * that row's id. Tapping the cart button builds a minimal GoodsDetailBean from the row and shows a
 * cart bottom sheet for it. Other child views are ignored.
 */
package com.example.shopcode.activity.goods;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shopcode.R;
import com.example.shopcode.beans.CommodityInfoBean;
import com.example.shopcode.beans.GoodsDetailBean;
import com.example.shopcode.views.CartBottomDialog;

import unnamed.SearchCartCallback;

public class SearchItemClickListener implements OnItemChildClickListener {
    public final SearchActivity activity;

    public SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.good_image) {
            //详情
            Intent intent = new Intent(activity, GoodsDetailActivity.class);
            intent.putExtra("goodsId", activity.resultAdapter.getData().get(position).getId());
            activity.startActivity(intent);
        } else if (view.getId() == R.id.good_cart) {
            //购物车
            CommodityInfoBean bean = activity.resultAdapter.getData().get(position);
            activity.cartDialog = new CartBottomDialog(activity, true, bean.getId(), false, null, null, null);
            GoodsDetailBean bean1 = new GoodsDetailBean();
            bean1.setId(bean.getId());
            bean1.setPro_name(bean.getPro_name());
            // The row's pro_price_hui value becomes the price that the sheet shows for this
            // product.
            bean1.setPro_price(bean.getPro_price_hui());
            // The photo data is supplied through SearchActivity$9, which receives the activity and
            // the row bean.
            bean1.setPhoto_str(new SearchActivity$9(activity, bean));
            // The detail bean, spec map and cart callback are all attached before show(), so the
            // sheet opens with this product's data. The spec map is taken from the bean after its
            // fields are filled.
            activity.cartDialog.goodsDetail = bean1;
            activity.cartDialog.specMap = bean1.getSpecMap();
            activity.cartDialog.cartRepository = new SearchCartCallback(activity);
            activity.cartDialog.show();
        }
    }
}
