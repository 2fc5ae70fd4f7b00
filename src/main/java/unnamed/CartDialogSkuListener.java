package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.activity.order.ConfirmOrderActivity;
import com.example.shopcode.beans.GoodsDetailBean;
import com.example.shopcode.beans.GoodsSkuDetailBean;

/**
 * The add-to-cart sheet of the goods detail page: a picked SKU is shown on the page at once; a
 * confirmed purchase opens the order screen for this goods (type 1).
 */
public class CartDialogSkuListener implements CartRepository {
    public final GoodsDetailActivity activity;

    public CartDialogSkuListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkuSelected(GoodsSkuDetailBean sku) {
        activity.selectedSku = sku;
        GoodsDetailActivity.bindSkuDetail(activity, sku);
    }

    @Override
    public void onConfirm(GoodsDetailBean goods, String specsId) {
        Intent intent = new Intent(activity, ConfirmOrderActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("goodsId", activity.goodsId);
        intent.putExtra("number", goods.getPro_num());
        intent.putExtra("specs", specsId);
        intent.putExtra("fresh", activity.fresh);
        if (!TextUtils.isEmpty(activity.shareSource) && activity.getIntent().getData() != null) {
            intent.putExtra("fromOut", true);
            intent.putExtra("uId", activity.getIntent().getData().getQueryParameter("u_id"));
        }
        activity.startActivity(intent);
    }
}
