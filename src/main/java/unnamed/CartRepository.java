package unnamed;

import com.example.shopcode.beans.GoodsDetailBean;
import com.example.shopcode.beans.GoodsSkuDetailBean;

/**
 * What the SKU sheet (CartBottomDialog) tells the screen that opened it: a SKU was picked, and
 * "buy now" was confirmed with the quantity (in goods.pro_num) and the chosen spec id.
 */
public interface CartRepository {

    /** A SKU was picked in the sheet. */
    default void onSkuSelected(GoodsSkuDetailBean sku) {
    }

    /** Buy now was confirmed: go on to the order (or claim) for these goods and spec. */
    void onConfirm(GoodsDetailBean goods, String specsId);

    /** The sheet's buy-now button; the same as {@link #onConfirm}. */
    default void buyNow(GoodsDetailBean goods, String specsId) {
        onConfirm(goods, specsId);
    }
}
