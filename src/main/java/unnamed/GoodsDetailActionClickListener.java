package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.shopcode.MainActivity;
import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.activity.goods.GoodsDetailFailureConsumer;
import com.example.shopcode.activity.goods.GoodsDetailFavoriteConsumer;
import com.example.shopcode.activity.login.LoginActivity;

import java.util.HashMap;

import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * Buttons of the goods detail page, chosen by action: 0 = back, 1 = share the goods to WeChat as a
 * web page, 2 = home (the main screen's first tab), 3 = favourite toggle (the favourite icon): adds or removes the goods from the favourites (login needed).
 */
public class GoodsDetailActionClickListener implements View.OnClickListener {
    public final GoodsDetailActivity activity;
    public final int action;

    public GoodsDetailActionClickListener(GoodsDetailActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.shareGoodsWeb();
                break;
            case 2:
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("page", 0);
                activity.startActivity(intent);
                break;
            case 3:
                toggleFavourite();
                break;
            default:
                break;
        }
    }

    /** Index/collection toggles the favourite; the reply flips the icon (GoodsDetailFavoriteConsumer). */
    public void toggleFavourite() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("pro_id", activity.goodsId);
        activity.addCallback(RetrofitClient.create("https://api.shop.example/", ApiService.class)
                .collectProduct(params)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new GoodsDetailFavoriteConsumer(activity), new GoodsDetailFailureConsumer(activity),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }
}
