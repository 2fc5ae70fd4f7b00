package unnamed;

import com.example.shopcode.activity.order.PayActivity;
import com.example.shopcode.beans.GroupBuyCodeEntity;

/**
 * "邀请好友来拼团" of the group-buy guide shown after paying a group-buy order (PayActivity): the
 * same WeChat invitation as from the Mine tab or an order detail ({@link GroupBuyPopupListener}).
 */
public final class GroupBuyGuideCallback extends GroupBuyPopupListener {

    public GroupBuyGuideCallback(PayActivity activity, GroupBuyCodeEntity entity) {
        super(activity, entity);
    }
}
