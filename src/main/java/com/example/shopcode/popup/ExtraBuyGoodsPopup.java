/*
 * Offers an add-on product to buy together with the current order, showing a horizontal strip of
 * its spec images, its name, the chosen spec, a computed price and a button. Confirm checks the
 * delivery address status first. For an item not yet marked bought, it casts the listener to
 * ExtraBuyHelper.BuyCallback, sets the buy flag on that item in the activity's extra goods list,
 * and asks the activity to recompute fare, totals and coupons. Both cancel and a completed confirm
 * dismiss the popup.
 */
package com.example.shopcode.popup;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.shopcode.R;
import com.example.shopcode.adapter.ExtraBuyGoodsAdapter;
import com.example.shopcode.beans.OrderindexBean;
import com.example.shopcode.databinding.PopupExtraBuyGoodsBinding;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BindingUtils;
import unnamed.ExtraBuyHelper;
import unnamed.HighlightTextBuilder;
import unnamed.StringBuilderFactory;
import unnamed.StringFormatter;
import unnamed.ToastUtils;

/**
 * 一起购买
 *
 */
public class ExtraBuyGoodsPopup extends BasePopupWindow {

    public PopupExtraBuyGoodsBinding binding;

    public ExtraBuyGoodsPopup(Activity context, OrderindexBean.Relation relation, BuyListener listener) {
        super(context, 0, 0);

        binding = (PopupExtraBuyGoodsBinding) BindingUtils.inflate(context.getLayoutInflater(), R.layout.popup_extra_buy_goods, null, false);
        setContentView(binding.getRoot());
        binding.goodsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // 获取需要显示的图片列表
        ExtraBuyGoodsAdapter adapter = new ExtraBuyGoodsAdapter(relation.getSpecs_banner());
        binding.goodsList.setAdapter(adapter);
        binding.titleText.setText(relation.getPro_name());
        binding.tipText.setText("已选：" + relation.getSpecs().getContent());
        // The shown price is the product price minus the per-unit price difference; for example,
        // "59.90" minus "10.00" gives 49.90. A non-numeric string throws NumberFormatException
        // from the constructor.
        double price = Double.parseDouble(relation.getPro_price()) - Double.parseDouble(relation.getPrice_cha_per());
        StringBuilder priceBuilder = StringBuilderFactory.create("¥ ");
        // The amount is formatted with two decimals after the "¥ " prefix, so 49.9 is shown as
        // 49.90.
        String priceString = StringFormatter.appendFormat("%.2f", new Object[]{price}, priceBuilder);
        binding.priceText.setText(HighlightTextBuilder.withTextSize(priceString,
                (int) getContext().getResources().getDimension(R.dimen.MidText), 0, 1));
        binding.confirmButton.setText(relation.isBuy() ? "确认" : "一起购买");
        findViewById(R.id.cancelView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An address status of "2" blocks the purchase with a toast and leaves the popup
                // open.
                if ("2".equals(relation.getAddress_status())) {
                    ToastUtils.show("该商品不支持所选地址发货");
                    return;
                }

                // Items already marked bought, whose button reads "确认", skip the update and are
                // only dismissed.
                if (!relation.isBuy()) {
                    if (listener != null) {
                        ExtraBuyHelper.BuyCallback callback = (ExtraBuyHelper.BuyCallback) listener;
                        callback.helper.activity.extraGoodsAdapter.getData().get(callback.position).setBuy(true);
                        callback.helper.activity.extraGoodsAdapter.notifyItemChanged(callback.position);
                        // Fare, totals and coupons are refreshed only after the item is flagged
                        // and its row is redrawn, so every one of them sees it as bought.
                        callback.helper.activity.updateFare();
                        callback.helper.activity.updateTotals(true);
                        callback.helper.activity.loadCoupons(true);
                    }
                }
                dismiss(true);
            }
        });
    }

    public interface BuyListener {
    }
}
