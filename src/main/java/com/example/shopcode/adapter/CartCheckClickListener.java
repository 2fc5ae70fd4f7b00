/*
 * Handles a tap on a cart row's check box. Outside edit mode it refuses items whose p_down is 2 or
 * whose stock is zero, showing a toast. Otherwise it flips the item's checked flag and redraws the
 * list. It then updates the owning ShopCarFragment's select-all state and total price. The
 * fragment is reached through the adapter's listener, so this sync runs only when that listener is
 * set.
 */
package com.example.shopcode.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.activity.home.shopcar.ShopCarFragment;
import com.example.shopcode.beans.CartInfoBean;

import unnamed.ToastUtils;

public class CartCheckClickListener implements View.OnClickListener{

    public final CartAdapter cartAdapter;
    public final CartInfoBean cartInfo;
    public final BaseViewHolder viewHolder;

    public CartCheckClickListener(CartAdapter cartAdapter, CartInfoBean cartInfo, BaseViewHolder viewHolder) {
        this.cartAdapter = cartAdapter;
        this.cartInfo = cartInfo;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        //2是下架
        if(2==cartInfo.getP_down() && !cartAdapter.editable){
            // These guards apply only when the adapter is not editable, so in edit mode an item
            // that is down or out of stock can still be toggled.
            ToastUtils.show("商品已下架");
            return;
        }
        //库存不足
        if(cartInfo.getProduct_stock()==0 && !cartAdapter.editable){
            ToastUtils.show("商品库存不足");
            return;
        }
        //2、需要得到每一项的选中状态
        if(cartAdapter.listener!= null){
            //取反
            boolean checked = !cartInfo.isChecked();
            // The flag is flipped before the recount below, so the loop already sees this row's
            // new state.
            cartInfo.setChecked(checked);
            //刷新列表
            cartAdapter.notifyDataSetChanged();
            //3、同步全选状态
            CartAdapter.CartItemListener listener = cartAdapter.listener;
            viewHolder.getAdapterPosition();
            // The cast requires the adapter's listener to be the ShopCarFragment itself.
            ShopCarFragment fragment = (ShopCarFragment) listener;
            System.out.println("11111111:" + checked);
            // Unchecking any one item is enough to clear select-all, so no scan is needed on this
            // path.
            if (!checked) {
                fragment.allChecked = false;
                fragment.updateCheckAllIcon(false);
            } else {
                int checkedCount = 0;
                for (int i = 0; i < fragment.cartAdapter.getData().size(); i++) {
                    if (fragment.cartAdapter.getData().get(i).isChecked()) {
                        checkedCount++;
                    }
                }
                // Select-all turns on only when every row is checked; for example 3 of 4 checked
                // leaves the select-all state as it was, and 4 of 4 sets it.
                if (checkedCount > 0 && checkedCount == fragment.cartAdapter.getData().size()) {
                    fragment.allChecked = true;
                    fragment.updateCheckAllIcon(true);
                }
            }
            // The total is recomputed after every accepted toggle, whichever branch ran.
            fragment.updateTotalPrice();
        }

    }
}
