package com.example.shopcode.views;

import com.example.shopcode.R;
import com.example.shopcode.beans.GoodsAttrIdBean;
import com.example.shopcode.beans.GoodsSkuDetailBean;

import unnamed.SkuSelectHost;

/**
 * What {@link CartBottomDialog} does with the picks of its SKU picker. While a row lacks a value
 * there is no SKU (the buttons then ask for one). A complete SKU is shown as populateSkuSpecs shows
 * the first one: stock, quota, counter limits, prices, the chosen values and the out-of-stock
 * label; when the dialog's isConfirm is set (goods detail page) it is also reported to
 * cartRepository.onSkuSelected.
 */
public class CartSkuSelectHost implements SkuSelectHost {
    public final CartBottomDialog dialog;

    public CartSkuSelectHost(CartBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSelect(GoodsAttrIdBean attribute) {
        dialog.selectedSku = null;
        dialog.specMap.put(attribute.getTitle(), attribute.getContent());
    }

    @Override
    public void onUnselected(GoodsAttrIdBean attribute) {
        dialog.selectedSku = null;
        dialog.specMap.remove(attribute.getTitle());
        dialog.selectedText.setText("请选择：" + attribute.getTitle());
    }

    @Override
    public void onSkuSelected(GoodsSkuDetailBean sku) {
        dialog.selectedSku = sku;
        int stock = sku.getProduct_stock();
        dialog.stockText.setText("库存" + stock + "件");
        String quotaType = sku.getQuota_type();
        if ("1".equals(quotaType)) {
            dialog.quotaText.setText("（单笔限购" + sku.getQuota_num() + "件）");
        } else if ("2".equals(quotaType)) {
            dialog.quotaText.setText("（限购" + sku.getQuota_num() + "件）");
        } else {
            dialog.quotaText.setText("");
        }
        // A stock of -1 reaches the counter as "no limit".
        dialog.numView.setMaxNum(stock);
        dialog.numView.setQuota_num(sku.getQuota_num());
        dialog.numView.setQuota_type(quotaType);
        dialog.refreshPrice(sku);
        StringBuilder specBuilder = new StringBuilder();
        for (GoodsAttrIdBean attribute : sku.getAttr_id()) {
            dialog.specMap.put(attribute.getTitle(), attribute.getContent());
            specBuilder.append(specBuilder.length() > 0 ? ";" : "").append(attribute.getContent());
        }
        dialog.selectedText.setText("已选：" + specBuilder);
        // The picker enables only values of SKUs with stock, so this label can only follow a
        // preselected SKU. A pick with stock gives back the label the dialog opened with; the
        // group-buy label is left as it is.
        if (stock == 0) {
            dialog.addButton.setText("库存不足，暂无法下单");
            dialog.addButton.setBackgroundResource(R.drawable.solid_r19_a2a2a2);
        } else if (!"1".equals(dialog.teamworkType)) {
            dialog.addButton.setText(dialog.isBuyNow ? "立即购买" : "加入购物车");
            dialog.addButton.setBackgroundResource(dialog.isBuyNow
                    ? R.drawable.gradient_corner21_f84062_ee1e33 : R.drawable.bg_button_primary);
        }
        if (dialog.isConfirm && dialog.cartRepository != null) {
            dialog.cartRepository.onSkuSelected(sku);
        }
    }
}
