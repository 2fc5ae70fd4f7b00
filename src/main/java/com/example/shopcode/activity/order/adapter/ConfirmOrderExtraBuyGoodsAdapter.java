/*
 * Binds add-on products offered on the order-confirmation page, each with a reduced price, the
 * original price and either a buy button or a quantity stepper. When expanded is false only the
 * first row is shown; each bind gives the row's item to a new ExtraBuyGoodsNumListener, so
 * quantity changes reach the item and the adapter's listener.
 */
package com.example.shopcode.activity.order.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.OrderindexBean;
import com.example.shopcode.views.CartNumView3;
import com.m7.imkfsdk.utils.GlideUtil;

import java.util.List;

import unnamed.HighlightTextBuilder;

public class ConfirmOrderExtraBuyGoodsAdapter extends BaseQuickAdapter<OrderindexBean.Relation, BaseViewHolder> {

    public boolean expanded;
    public ExtraBuyChangeListener listener;

    public ConfirmOrderExtraBuyGoodsAdapter(List<OrderindexBean.Relation> data, boolean expanded, ExtraBuyChangeListener listener) {
        super(R.layout.item_confirm_order_extra_goods, data);
        this.expanded = expanded;
        this.listener = listener;
        // Clicks on the buy button and the quantity area go to the adapter's child-click callback
        // rather than being handled here.
        addChildClickViewIds(R.id.item_confirm_order_extra_buy_buy, R.id.item_confirm_order_extra_buy_buy_num);
    }

    @Override
    public int getItemCount() {
        // Collapsed mode always reports one row, so only the first item is bound; expanded must be
        // set before a refresh for the change to show.
        return expanded ? super.getItemCount() : 1;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderindexBean.Relation item) {
        GlideUtil.loadImage(getContext(), item.getPhoto_x(), helper.getView(R.id.item_confirm_order_extra_buy_goods_img));
        helper.setText(R.id.coupon_label_text,
                item.getPro_name());

        helper.setText(R.id.item_confirm_order_extra_buy_no, item.getSpecs().getContent());
        // The share text uses the last character of specs_id, so specs_id "1027" gives
        // "97%的用户顺手买过".
        helper.setText(R.id.item_confirm_order_extra_buy_buy_times, "9" + item.getSpecs_id().charAt(item.getSpecs_id().length() - 1) + "%的用户顺手买过");
        // The price is pro_price minus price_cha_per, e.g. "59.90" and "10" give 49.90, shown as
        // "¥ 49.90" with the symbol sized; non-numeric text throws.
        double price = Double.parseDouble(item.getPro_price()) - Double.parseDouble(item.getPrice_cha_per());
        if ("2".equals(item.getAddress_status())) {
            helper.setVisible(R.id.item_confirm_order_extra_buy_hidden, true);
        } else {
            helper.setGone(R.id.item_confirm_order_extra_buy_hidden, true);
        }
        helper.setText(R.id.item_confirm_order_extra_buy_price,
                HighlightTextBuilder.sizeSpan("¥ " + String.format("%.2f", price), (int) getContext().getResources().getDimension(R.dimen.span_text_14), 0,1));

        ((TextView) helper.getView(R.id.item_confirm_order_extra_buy_original_price))
                .setText(HighlightTextBuilder.sizeSpan("原价:¥ " + item.getPro_price(), (int) getContext().getResources().getDimension(R.dimen.span_text_10), 3, 4));

        // Address status "2" shows the hidden label and hides the buy button; otherwise the button
        // shows until the item is bought, when the quantity view takes its place.
        if ("2".equals(item.getAddress_status())) {
            helper.setVisible(R.id.item_confirm_order_extra_buy_buy, false);
        } else {
            helper.setVisible(R.id.item_confirm_order_extra_buy_buy, !item.isBuy());
        }
        helper.setVisible(R.id.item_confirm_order_extra_buy_buy_num, item.isBuy());

        CartNumView3 cnv = helper.getView(R.id.item_confirm_order_extra_buy_num);
        cnv.setQuota_num(item.getQuota_num());
        cnv.setQuota_type(item.getQuota_type());
        // The stepper is limited by the item's quota number, quota type and stock.
        cnv.setMaxNum(item.getProduct_stock());
        cnv.setListener(new ExtraBuyGoodsNumListener(this, item, helper));
    }

    public interface ExtraBuyChangeListener {
    }
}
