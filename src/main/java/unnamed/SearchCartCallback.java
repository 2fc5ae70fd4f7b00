package unnamed;

import android.content.Intent;

import com.example.shopcode.activity.goods.SearchActivity;
import com.example.shopcode.activity.order.ConfirmOrderActivity;
import com.example.shopcode.beans.GoodsDetailBean;

/**
 * Buy now from the SKU sheet opened on a search result: opens the order screen for that goods
 * with the chosen quantity and spec (type 1).
 */
public class SearchCartCallback implements CartRepository {
    public final SearchActivity activity;

    public SearchCartCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(GoodsDetailBean goods, String specsId) {
        Intent intent = new Intent(activity, ConfirmOrderActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("goodsId", goods.getId());
        intent.putExtra("number", goods.getPro_num());
        intent.putExtra("specs", specsId);
        activity.startActivity(intent);
    }
}
