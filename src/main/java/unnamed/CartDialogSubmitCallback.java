package unnamed;

import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.views.CartBottomDialog;

/**
 * Submit of the goods detail page's sheet: builds the share poster of the goods.
 */
public class CartDialogSubmitCallback implements CartBottomDialog.SubmitCallback {
    public final GoodsDetailActivity activity;

    public CartDialogSubmitCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit() {
        GoodsDetailActivity.shareGoods(activity);
    }
}
