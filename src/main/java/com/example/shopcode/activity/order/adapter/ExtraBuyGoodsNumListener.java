/*
 * Receives quantity changes from one add-on product's stepper, writes the new count into that
 * product and asks the confirmation page to recompute fare, totals and coupons.
 */
package com.example.shopcode.activity.order.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.beans.OrderindexBean;
import com.example.shopcode.views.CartNumView3;

import unnamed.ExtraBuyChangeHandler;

public class ExtraBuyGoodsNumListener implements CartNumView3.CountChangeListener3 {

    public final ConfirmOrderExtraBuyGoodsAdapter adapter;
    public final OrderindexBean.Relation relation;
    public final BaseViewHolder holder;

    public ExtraBuyGoodsNumListener(ConfirmOrderExtraBuyGoodsAdapter adapter,
                                    final OrderindexBean.Relation relation,
                                    BaseViewHolder holder) {
        this.adapter = adapter;
        this.relation = relation;
        this.holder = holder;
    }

    /**
     * The count is stored before the refresh calls, which run in the order fare, totals, coupons;
     * a non-null listener must be an ExtraBuyChangeHandler or the cast throws.
     */
    public void onNumberChanged(int number) {
        System.out.println("numberChanged");
        relation.setBuy_num(number);
        if (null != adapter.listener) {
            ((ExtraBuyChangeHandler) adapter.listener).activity.updateFare();
            ((ExtraBuyChangeHandler) adapter.listener).activity.updateTotals(true);
            ((ExtraBuyChangeHandler) adapter.listener).activity.loadCoupons(true);
        }
    }
}
