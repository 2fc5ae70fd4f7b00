/*
 * Handles taps on child views of the goods rows in CategoryFragment, chosen by view id. The row's
 * bean is taken by position from the fragment's goodsAdapter. The row view opens
 * GoodsDetailActivity with the goods id. The add button stores itself and a new CartBottomDialog
 * on the fragment, fills the dialog with a stub detail made from the row, and shows it. Any other
 * id does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shopcode.R;
import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.activity.home.category.CategoryFragment;
import com.example.shopcode.beans.CommodityInfoBean;
import com.example.shopcode.beans.GoodsDetailBean;
import com.example.shopcode.views.CartBottomDialog;

import java.util.ArrayList;

/**
 * Taps inside a goods row of the category tab: the row opens the detail page, the add button
 * opens the SKU sheet for adding the goods to the cart (the button is kept for the fly-to-cart
 * animation).
 */
public class GoodsItemChildClickListener implements OnItemChildClickListener {
    public final CategoryFragment fragment;

    public GoodsItemChildClickListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Position indexes fragment.goodsAdapter, not the adapter argument, so the two must be the
        // same adapter.
        CommodityInfoBean bean = fragment.goodsAdapter.getData().get(position);
        if (view.getId() == R.id.item) {
            Intent intent = new Intent(fragment.getActivity(), GoodsDetailActivity.class);
            intent.putExtra("goodsId", bean.getId());
            fragment.startActivity(intent);
        } else if (view.getId() == R.id.add_btn) {
            // Overwritten on every add tap, so cartIconView always refers to the most recently
            // tapped button.
            fragment.cartIconView = view;
            // Each tap replaces cartDialog with a new dialog instead of reusing the previous one.
            fragment.cartDialog = new CartBottomDialog(fragment.getActivity(), false, bean.getId(), false, null, null, null);
            // The stub carries only the id, name, discounted price and one photo from the row.
            GoodsDetailBean detail = new GoodsDetailBean();
            detail.setId(bean.getId());
            detail.setPro_name(bean.getPro_name());
            detail.setPro_price(bean.getPro_price_hui());
            ArrayList<String> photos = new ArrayList<>();
            photos.add(bean.getPhoto_x());
            detail.setPhoto_str(photos);
            fragment.cartDialog.goodsDetail = detail;
            fragment.cartDialog.specMap = detail.getSpecMap();
            // Both fields are set before show(), so the sheet opens with this row's data.
            fragment.cartDialog.show();
        }
    }
}
