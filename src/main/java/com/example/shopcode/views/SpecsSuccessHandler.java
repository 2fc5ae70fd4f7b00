package com.example.shopcode.views;

import com.example.shopcode.beans.GoodsSkuDetailBean;
import com.example.shopcode.beans.GoodsSpecEntity;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/**
 * Answer of the SKU request ({@code IndexY/attr/sku}) of {@link CartBottomDialog} opened without a
 * goods detail. On code 1 the SKUs fill the sheet: unless a SKU was given, the first one with stock
 * (stock -1 is unlimited) is preselected, or the first one when none has stock; then the attribute
 * rows are built. A goods without SKUs leaves the sheet empty; another code shows the message.
 */
public class SpecsSuccessHandler implements ThrowingConsumer<GoodsSpecEntity> {
    public final CartBottomDialog dialog;

    public SpecsSuccessHandler(CartBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(GoodsSpecEntity entity) throws Exception {
        if (entity.getCode() != 1) {
            ToastUtils.show(entity.getMsg());
            return;
        }
        if (entity.getData() == null || entity.getData().getSku() == null || entity.getData().getSku().isEmpty()) {
            return;
        }
        dialog.skuList.clear();
        dialog.skuList.addAll(entity.getData().getSku());
        if (dialog.selectedSku == null) {
            for (GoodsSkuDetailBean sku : dialog.skuList) {
                if (sku.getProduct_stock() != 0) {
                    dialog.selectedSku = sku;
                    break;
                }
            }
            if (dialog.selectedSku == null) {
                dialog.selectedSku = dialog.skuList.get(0);
            }
        }
        dialog.populateSkuSpecs(entity.getData().getAttr());
    }
}
