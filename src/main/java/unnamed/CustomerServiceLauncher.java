package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.example.shopcode.beans.GoodsDetailBean;
import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.chat.model.CardInfo;

/**
 * Opens the 7moor customer-service chat. The visitor is named by the caller
 * ("nickname_userId_android") and identified by the user id. When goods are given they are sent
 * along as a card: the goods photo, name, price and, for a goods page (fromGoodsPage), its
 * description, or otherwise the order number/specs that callers put into pro_content.
 */
public class CustomerServiceLauncher {
    /** Access id of the shop's 7moor account. */
    public static final String ACCESS_ID = "YOUR_7MOOR_ACCESS_ID";

    public void open(Activity activity, String visitorName, String userId, GoodsDetailBean goods, boolean fromGoodsPage) {
        if (activity == null) {
            return;
        }
        KfStartHelper helper = new KfStartHelper(activity);
        if (goods != null) {
            String icon = goods.getPhoto_str() != null && !goods.getPhoto_str().isEmpty() ? goods.getPhoto_str().get(0) : "";
            String title = TextUtils.isEmpty(goods.getPro_name()) ? "" : goods.getPro_name();
            String name = TextUtils.isEmpty(goods.getPro_content()) ? "" : goods.getPro_content();
            String price = TextUtils.isEmpty(goods.getPro_price()) ? "" : "¥" + goods.getPro_price();
            if (!fromGoodsPage && goods.getPro_num() > 0) {
                name = name + " x" + goods.getPro_num();
            }
            helper.setCard(new CardInfo(icon, title, name, price, ""));
        }
        helper.initSdkChat(ACCESS_ID, visitorName, userId);
    }

    /** Same as {@link #open}. */
    public void launch(Activity activity, String visitorName, String userId, GoodsDetailBean goods, boolean fromGoodsPage) {
        open(activity, visitorName, userId, goods, fromGoodsPage);
    }
}
