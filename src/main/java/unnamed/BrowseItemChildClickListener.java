/*
 * Child-click listener for the goods list nested in one day group of browse history. The tapped
 * product is found in goodsAdapter's data, and the context comes from the outer browseAdapter. The
 * row and the cart button lead to different screens.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shopcode.R;
import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.activity.login.LoginActivity;
import com.example.shopcode.adapter.BrowseAdapter;
import com.example.shopcode.adapter.BrowseCommAdapter;
import com.example.shopcode.beans.BrowseBean;
import com.example.shopcode.beans.GoodsDetailBean;
import com.example.shopcode.views.CartBottomDialog;

/**
 * Taps inside one goods row of a browse-history day group: the row (R.id.browse_item_layout) opens the goods
 * detail page, the cart button (R.id.collect_image) opens the SKU sheet to add the goods to the cart
 * (login first when signed out).
 */
public final class BrowseItemChildClickListener implements OnItemChildClickListener {
    public final BrowseAdapter browseAdapter;
    public final BrowseCommAdapter goodsAdapter;
    public final BrowseBean.TimeData item;

    public BrowseItemChildClickListener(BrowseAdapter browseAdapter, BrowseCommAdapter goodsAdapter,
                                        BrowseBean.TimeData item) {
        this.browseAdapter = browseAdapter;
        this.goodsAdapter = goodsAdapter;
        this.item = item;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is an index into goodsAdapter's data, not into the outer day-group list.
        BrowseBean.Product product = goodsAdapter.getData().get(position);
        Context context = browseAdapter.getContext();
        if (view.getId() == R.id.browse_item_layout) {
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            // The detail screen receives the product id under the "goodsId" extra.
            intent.putExtra("goodsId", product.getId());
            context.startActivity(intent);
        } else if (view.getId() == R.id.collect_image) {
            // When signed out, the click only opens the login screen and returns. After logging
            // in, the user must tap the button again.
            if (!LoginManager.getInstance().isLogin()) {
                context.startActivity(new Intent(context, LoginActivity.class));
                return;
            }
            // The dialog gets a new GoodsDetailBean holding only the product's id and name.
            // specMap is read from that bean, so it holds whatever a fresh bean returns.
            CartBottomDialog dialog = new CartBottomDialog(context, false, product.getId(), false, null, null, null);
            GoodsDetailBean goodsDetail = new GoodsDetailBean();
            goodsDetail.setId(product.getId());
            goodsDetail.setPro_name(product.getPro_name());
            dialog.goodsDetail = goodsDetail;
            dialog.specMap = goodsDetail.getSpecMap();
            dialog.show();
        }
    }
}
