package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shopcode.R;
import com.example.shopcode.activity.order.ConfirmOrderActivity;
import com.example.shopcode.beans.OrderindexBean;

/**
 * The "buy" button of a "buy together" row on the confirm-order screen: adds the goods to the order
 * (one piece unless a count was set), then recomputes freight, totals and coupons.
 */
public class ExtraGoodsClickListener implements OnItemChildClickListener {
    public final ConfirmOrderActivity activity;

    public ExtraGoodsClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() != R.id.item_confirm_order_extra_buy_buy) {
            return;
        }
        OrderindexBean.Relation relation = (OrderindexBean.Relation) adapter.getData().get(position);
        if ("2".equals(relation.getAddress_status())) {
            ToastUtils.show("该商品不支持所选地址发货");
            return;
        }
        if (relation.getBuy_num() < 1) {
            relation.setBuy_num(1);
        }
        relation.setBuy(true);
        adapter.notifyItemChanged(position);
        activity.updateFare();
        activity.updateTotals(true);
        activity.loadCoupons(true);
    }
}
