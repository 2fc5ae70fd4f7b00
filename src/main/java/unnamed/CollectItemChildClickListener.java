/*
 * Handles taps on the two buttons of a favourites row, branching on the tapped view's id. Remove
 * records the row's goods id on the activity, then sends it as pro_id to the collection endpoint
 * on the computation scheduler. The reply is handled on the main thread by consumers built around
 * the activity. The cart button first checks login, and otherwise builds a sheet around a bare
 * goods detail that carries only the id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shopcode.R;
import com.example.shopcode.activity.home.mine.MyCollectActivity;
import com.example.shopcode.activity.home.mine.MyCollectErrorConsumer;
import com.example.shopcode.activity.home.mine.MyCollectRemoveConsumer;
import com.example.shopcode.activity.login.LoginActivity;
import com.example.shopcode.beans.CollectBean;
import com.example.shopcode.beans.GoodsDetailBean;
import com.example.shopcode.views.CartBottomDialog;

import io.reactivex.internal.functions.Functions;

import java.util.HashMap;

/**
 * The buttons of a favourite row: remove (R.id.btn_add_address) takes the goods out of the favourites
 * ({@code index/collection}; MyCollectRemoveConsumer then drops the row whose id is kept in
 * listTitle), and the cart button opens the SKU sheet to add the goods to the cart.
 */
public final class CollectItemChildClickListener implements OnItemChildClickListener {
    public final MyCollectActivity activity;

    public CollectItemChildClickListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The row is read from the activity's own adapter rather than the adapter argument, using
        // the tapped position.
        CollectBean.Collect collect = activity.adapter.getData().get(position);
        if (view.getId() == R.id.btn_add_address) {
            // Set before the request so MyCollectRemoveConsumer knows which row to drop when the
            // reply arrives; a second removal tapped before the first answers overwrites it.
            activity.listTitle = collect.getId();
            HashMap<String, String> map = new HashMap<>();
            map.put("pro_id", collect.getId());
            RetrofitClient.create("https://api.shop.example/", ApiService.class).collectProduct(map)
                    .subscribeOn(SchedulerHolder.computationScheduler)
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new MyCollectRemoveConsumer(activity), new MyCollectErrorConsumer(activity),
                            Functions.EMPTY_ACTION, Functions.emptyConsumer());
        } else if (view.getId() == R.id.btn_to_cart) {
            // When not logged in, the login screen opens and the method stops, so no sheet is
            // shown.
            if (!LoginManager.getInstance().isLogin()) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return;
            }
            CartBottomDialog dialog = new CartBottomDialog(activity, false, collect.getId(), false, null, null, null);
            GoodsDetailBean goodsDetail = new GoodsDetailBean();
            goodsDetail.setId(collect.getId());
            dialog.goodsDetail = goodsDetail;
            dialog.specMap = goodsDetail.getSpecMap();
            dialog.show();
        }
    }
}
