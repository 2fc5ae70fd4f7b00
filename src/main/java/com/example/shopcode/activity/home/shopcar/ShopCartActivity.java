/*
 * Shows ShopCarFragment as a screen of its own at route /shop/cart, with the toolbar visible and a
 * cart title. The fragment is added to activity_cart_fragment with is_act set to true.
 */
package com.example.shopcode.activity.home.shopcar;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.shopcode.R;
import com.example.shopcode.databinding.ActivityShopCartBinding;
import com.soltenor.junelibrary.base.BaseActivity;

@Route(path = "/shop/cart")
public class ShopCartActivity extends BaseActivity<ActivityShopCartBinding> {
    @Autowired
    public int type;
    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_cart;
    }

    @Override
    public void initView() {
        setToolbarVisible(true);
        setTitle("购物车");
        Fragment fragment = new ShopCarFragment();
        Bundle bundle = new Bundle();
        // is_act makes the fragment hide its own top bar and background image, leaving the title
        // to this activity's toolbar.
        bundle.putBoolean("is_act", true);
        fragment.setArguments(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.activity_cart_fragment, fragment, null);
        transaction.commit();
    }

    @Override
    public void initData() {

    }
}
