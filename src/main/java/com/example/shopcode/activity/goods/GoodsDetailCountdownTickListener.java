package com.example.shopcode.activity.goods;

import com.example.shopcode.views.GoodsDetailCountdownView;

/**
 * Holds the detail callback for the countdown view and adds no methods of its own.
 */
public class GoodsDetailCountdownTickListener implements GoodsDetailCountdownView.GoodsCountdownFinishListener {
    public final GoodsDetailCallback host;

    public GoodsDetailCountdownTickListener(GoodsDetailCallback host) {
        this.host = host;
    }

}
