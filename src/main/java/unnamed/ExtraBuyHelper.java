package unnamed;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.shopcode.activity.order.ConfirmOrderActivity;
import com.example.shopcode.beans.OrderindexBean;
import com.example.shopcode.popup.ExtraBuyGoodsPopup;

/**
 * A tap on a "buy together" goods row of the confirm-order screen: shows the goods in
 * {@link ExtraBuyGoodsPopup}, whose "一起购买" button adds it to the order through
 * {@link BuyCallback}.
 */
public class ExtraBuyHelper implements OnItemClickListener {
    public final ConfirmOrderActivity activity;

    public ExtraBuyHelper(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        OrderindexBean.Relation relation = (OrderindexBean.Relation) adapter.getData().get(position);
        ExtraBuyGoodsPopup popup = new ExtraBuyGoodsPopup(activity, relation, new BuyCallback(this, position));
        popup.setPopupGravity(Gravity.BOTTOM);
        popup.showPopupWindow();
    }

    /** Which row the popup adds to the order. */
    public static class BuyCallback implements ExtraBuyGoodsPopup.BuyListener {
        public final ExtraBuyHelper helper;
        public final int position;

        public BuyCallback(ExtraBuyHelper helper, int position) {
            this.helper = helper;
            this.position = position;
        }
    }
}
