package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;

import com.example.shopcode.MainActivity;
import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.beans.GroupBuyInfoEntity;
import com.example.shopcode.popup.JoinGroupBuyPopup;

/**
 * Answer of getTeamWorkInfo for a group-buy invite read from the clipboard: on code 1 the invite
 * popup shows the goods, and "join" opens its detail page in group-buy mode (the page reads id,
 * isGroupBuy, groupBuyId and sku_id from the data URI); any other code toasts the server message.
 */
public class GroupBuyInviteConsumer implements ThrowingConsumer<GroupBuyInfoEntity> {
    public final MainActivity activity;
    public final String skuId;
    public final String groupBuyId;

    public GroupBuyInviteConsumer(MainActivity activity, String skuId, String groupBuyId) {
        this.activity = activity;
        this.skuId = skuId;
        this.groupBuyId = groupBuyId;
    }

    @Override
    public void accept(GroupBuyInfoEntity entity) {
        if (entity.getCode() != 1 || entity.getData() == null) {
            ToastUtils.show(entity.getMsg());
            return;
        }
        GroupBuyInfoEntity.Info info = entity.getData();
        JoinGroupBuyPopup popup = new JoinGroupBuyPopup(activity, info, view -> {
            Uri.Builder uri = Uri.parse("shopapp://openwith/goodsdetail").buildUpon()
                    .appendQueryParameter("id", info.getProduct_id())
                    .appendQueryParameter("isGroupBuy", "1")
                    .appendQueryParameter("groupBuyId", groupBuyId);
            if (skuId != null) {
                uri.appendQueryParameter("sku_id", skuId);
            }
            Intent intent = new Intent(activity, GoodsDetailActivity.class);
            intent.setData(uri.build());
            activity.startActivity(intent);
        });
        popup.setPopupGravity(Gravity.CENTER);
        popup.showPopupWindow();
    }
}
