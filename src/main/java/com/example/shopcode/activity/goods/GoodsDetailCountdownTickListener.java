package com.example.shopcode.activity.goods;

import com.example.shopcode.views.GoodsDetailCountdownView;

/**
 * End of the group-buy price countdown on the goods detail page: the price is back to normal, so
 * the detail is loaded again and shows the current price.
 */
public class GoodsDetailCountdownTickListener implements GoodsDetailCountdownView.GoodsCountdownFinishListener {
    public final GoodsDetailCallback host;

    public GoodsDetailCountdownTickListener(GoodsDetailCallback host) {
        this.host = host;
    }

    /** Called by GoodsDetailCountdownView when the countdown reaches zero. */
    public void action() {
        host.owner.loadGoodsDetail(host.owner.goodsId);
    }

}
