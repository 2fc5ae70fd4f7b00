package unnamed;

import com.example.shopcode.beans.GoodsAttrIdBean;
import com.example.shopcode.beans.GoodsSkuDetailBean;

/**
 * What the SKU picker (SkuSelectScrollView) reports to the sheet that holds it: a value was
 * chosen or cleared in one attribute row while the SKU is still incomplete, or every row now has
 * a value and names this SKU. Each report does nothing unless the holder overrides it.
 */
public interface SkuSelectHost {

    /** A value was chosen in one row; other rows still lack one. */
    default void onSelect(GoodsAttrIdBean attribute) {
    }

    /** The chosen value of one row was tapped again and cleared. */
    default void onUnselected(GoodsAttrIdBean attribute) {
    }

    /** Every row has a value and together they name this SKU. */
    default void onSkuSelected(GoodsSkuDetailBean sku) {
    }
}
