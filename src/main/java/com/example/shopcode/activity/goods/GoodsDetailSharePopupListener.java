/*
 * Share popup listener for the goods detail page; it holds no state and defines no methods.
 */
package com.example.shopcode.activity.goods;

import com.example.shopcode.popup.ShareCodeGoodsPopup;

public class GoodsDetailSharePopupListener implements ShareCodeGoodsPopup.ShareCodeGoodsListener {
    public GoodsDetailSharePopupListener(GoodsDetailCallback host) {

    }

}
