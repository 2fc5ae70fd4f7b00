/*
 * Handles taps on child views in the cart screen's friend-buy list. The image opens the item's
 * goods detail, and the cart icon opens a CartBottomDialog for it, or the login screen when no
 * user is logged in. The item is read from the fragment's friendBuyAdapter at the tapped position,
 * not from the adapter argument. Taps on any other child id do nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shopcode.R;
import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.activity.home.shopcar.ShopCarFragment;
import com.example.shopcode.activity.login.LoginActivity;
import com.example.shopcode.beans.CommodityInfoBean;
import com.example.shopcode.beans.GoodsDetailBean;
import com.example.shopcode.views.CartBottomDialog;

public class ShopCarItemChildClickListener implements OnItemChildClickListener {
    public final ShopCarFragment fragment;

    public ShopCarItemChildClickListener(ShopCarFragment shopCarFragment) {
        this.fragment = shopCarFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.gfl_img) {
            Intent intent = new Intent(this.fragment.getContext(), GoodsDetailActivity.class);
            intent.putExtra("goodsId", this.fragment.friendBuyAdapter.getData().get(i).getId());
            this.fragment.startActivity(intent);
        } else if (view.getId() == R.id.iv_friend_cart) {
            if (LoginManager.getInstance().isLoggedIn()) {
                // The tapped icon and the new dialog are stored in the fragment's cartIconView and
                // cartDialog fields, replacing any earlier ones.
                this.fragment.cartIconView = view;
                CommodityInfoBean commodityInfoBean = this.fragment.friendBuyAdapter.getData().get(i);
                this.fragment.cartDialog = new CartBottomDialog(this.fragment.getContext(), false, commodityInfoBean.getId(), false, null, null, null);
                // The dialog gets a fresh GoodsDetailBean that carries only the item id. Its
                // specMap is whatever that otherwise empty bean returns, and mode 2 is set before
                // show.
                GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
                goodsDetailBean.setId(commodityInfoBean.getId());
                CartBottomDialog dialog = this.fragment.cartDialog;
                dialog.goodsDetail = goodsDetailBean;
                dialog.specMap = goodsDetailBean.getSpecMap();
                this.fragment.cartDialog.mode = 2;
                this.fragment.cartDialog.show();
                return;
            }
            ShopCarFragment shopCarFragment = this.fragment;
            shopCarFragment.startActivity(new Intent(shopCarFragment.getActivity(), LoginActivity.class));
        }
    }
}
