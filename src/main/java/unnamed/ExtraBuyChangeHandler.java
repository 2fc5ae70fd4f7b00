package unnamed;

import com.example.shopcode.activity.order.ConfirmOrderActivity;
import com.example.shopcode.activity.order.adapter.ConfirmOrderExtraBuyGoodsAdapter;

/**
 * Listener of the "buy together" list on the confirm-order screen; the quantity views reach the
 * screen through {@link #activity} (see ExtraBuyGoodsNumListener).
 */
public class ExtraBuyChangeHandler implements ConfirmOrderExtraBuyGoodsAdapter.ExtraBuyChangeListener {
    public final ConfirmOrderActivity activity;

    public ExtraBuyChangeHandler(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
}
