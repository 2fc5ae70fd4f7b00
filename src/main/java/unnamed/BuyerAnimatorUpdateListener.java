package unnamed;

import android.animation.ValueAnimator;

import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.beans.GoodsDetailBean;

import java.util.List;

/**
 * The "xx 购买了该商品" ticker of the goods detail header: each time the fade animation starts a
 * new round, the next buyer of the list (in a loop) is shown.
 */
public class BuyerAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GoodsDetailActivity activity;
    public final List<GoodsDetailBean.User> buyers;
    public float lastFraction;

    public BuyerAnimatorUpdateListener(GoodsDetailActivity activity, List<GoodsDetailBean.User> buyers) {
        this.activity = activity;
        this.buyers = buyers;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        if (fraction < lastFraction && !buyers.isEmpty()) {
            activity.buyListIndex = (activity.buyListIndex + 1) % buyers.size();
            GoodsDetailBean.User user = buyers.get(activity.buyListIndex);
            ImageLoader.loadImage(activity, user.getAvatar(), activity.headerBinding.shareImage);
            activity.headerBinding.shippingText.setText(user.getUser() + " " + user.getStr_time() + "购买了该商品，太划算啦！");
        }
        lastFraction = fraction;
    }
}
