package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.shopcode.MainActivity;
import com.example.shopcode.activity.goods.GoodsDetailActivity;

/**
 * Buttons of the goods detail page, chosen by action: 0 = back, 1 = share the goods to WeChat as a
 * web page, 2 = home (the main screen's first tab), 3 = customer service (actionLayout).
 */
public class GoodsDetailClickListener implements View.OnClickListener {
    public final GoodsDetailActivity activity;
    public final int action;

    public GoodsDetailClickListener(GoodsDetailActivity activity, int action) {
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
                activity.openCustomerService();
                break;
            default:
                break;
        }
    }
}
