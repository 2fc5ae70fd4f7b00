/*
 * Holds the banner and text views of the zero-price goods page, which
 * ActivityZeroBuyDetailsBindingImpl passes in the order of the constructor's parameters. It
 * declares no variables and no listener setter.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Views of activity_zero_buy_details (a zero-price seckill goods page). The argument order
 * matches the casts in ActivityZeroBuyDetailsBindingImpl.
 */
public abstract class ActivityZeroBuyDetailsBinding extends ViewDataBinding {

    public final Banner banner;
    public final TextView tvCountdown;
    public final TextView tvJoin;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvPriceLabel;
    public final TextView tvSold;
    public final TextView tvStock;
    public final TextView tvStockLabel;
    public final TextView tvWrap;

    /**
     * Each of the ten parameters is assigned to the field of the same name, so their order must
     * stay in step with the casts in ActivityZeroBuyDetailsBindingImpl.
     */
    public ActivityZeroBuyDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            Banner banner, TextView tvCountdown, TextView tvJoin, TextView tvName, TextView tvPrice,
            TextView tvPriceLabel, TextView tvSold, TextView tvStock, TextView tvStockLabel,
            TextView tvWrap) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.tvCountdown = tvCountdown;
        this.tvJoin = tvJoin;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPriceLabel = tvPriceLabel;
        this.tvSold = tvSold;
        this.tvStock = tvStock;
        this.tvStockLabel = tvStockLabel;
        this.tvWrap = tvWrap;
    }
}
