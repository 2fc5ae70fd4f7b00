/*
 * Handles taps on child views of the recommended-goods list of a goods detail page. The tapped
 * row's bean is taken by position from the activity's friendBuyAdapter. The buy button fills a new
 * CartBottomDialog with a small GoodsDetailBean built from that row, and the picture opens another
 * GoodsDetailActivity for the row's goods. Taps on any other child id do nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shopcode.R;
import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.beans.CommodityInfoBean;
import com.example.shopcode.beans.GoodsDetailBean;
import com.example.shopcode.views.CartBottomDialog;

import java.util.ArrayList;

/**
 * Recommended goods under the goods detail: the buy button opens the SKU sheet to add that goods
 * to the cart; the picture opens its own detail page.
 */
public class FriendBuyItemClickListener implements OnItemChildClickListener {
    public final GoodsDetailActivity activity;

    public FriendBuyItemClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Position indexes activity.friendBuyAdapter rather than the adapter argument, so this
        // listener must be registered on that adapter.
        CommodityInfoBean bean = activity.friendBuyAdapter.getData().get(position);
        if (view.getId() == R.id.buy) {
            CartBottomDialog dialog = new CartBottomDialog(activity, false, bean.getId(), false, null, null, null);
            // Only the id, name, discounted price (pro_price_hui) and a one-item photo list
            // (photo_x) are copied from the row. Every other detail field keeps its default value.
            GoodsDetailBean detail = new GoodsDetailBean();
            detail.setId(bean.getId());
            detail.setPro_name(bean.getPro_name());
            detail.setPro_price(bean.getPro_price_hui());
            ArrayList<String> photos = new ArrayList<>();
            photos.add(bean.getPhoto_x());
            detail.setPhoto_str(photos);
            dialog.goodsDetail = detail;
            // goodsDetail and specMap are assigned before show(), so the sheet has the row's data
            // when it opens.
            dialog.specMap = detail.getSpecMap();
            dialog.show();
        } else if (view.getId() == R.id.release) {
            // Opens a new detail page on top of this one and passes the row's goods id as the
            // "goodsId" extra.
            Intent intent = new Intent(activity, GoodsDetailActivity.class);
            intent.putExtra("goodsId", bean.getId());
            activity.startActivity(intent);
        }
    }
}
