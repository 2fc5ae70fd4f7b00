/*
 * Handles a tap on a child view of a row in the my-coupons list. It reads the tapped coupon from
 * the adapter's data, and for a usable coupon either opens the bound product's detail page or
 * posts a GoToMainEvent and finishes the host activity.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.activity.home.mine.coupon.MyCouponFragment;
import com.example.shopcode.beans.MyCouponEntity;
import com.example.shopcode.event.GoToMainEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * "去使用" on a usable coupon (status "1"): a coupon bound to one product opens that product,
 * any other goes back to the home tab to shop. Locked coupons ("待解锁") do nothing.
 */
public final class CouponClickListener implements OnItemChildClickListener {
    public final MyCouponFragment fragment;

    public CouponClickListener(MyCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MyCouponEntity.MyCoupon coupon = (MyCouponEntity.MyCoupon) adapter.getData().get(position);
        // This returns early for any status other than "1", including null, because equals is
        // called on the literal. It also returns early when the fragment has no activity, which
        // the Intent and finish below need.
        if (!"1".equals(coupon.getStatus()) || fragment.getActivity() == null) {
            return;
        }
        // A product id that is null, empty or "0" counts as unbound, so such coupons take the
        // home-tab branch.
        if (!TextUtils.isEmpty(coupon.getProduct_id()) && !"0".equals(coupon.getProduct_id())) {
            Intent intent = new Intent(fragment.getActivity(), GoodsDetailActivity.class);
            intent.putExtra("goodsId", coupon.getProduct_id());
            fragment.startActivity(intent);
        } else {
            // The event is posted first, and then the hosting activity is finished.
            EventBus.getDefault().post(new GoToMainEvent(0));
            fragment.getActivity().finish();
        }
    }
}
