package unnamed;

import com.example.shopcode.activity.order.ConfirmOrderActivity;
import com.example.shopcode.adapter.ConfirmorderAdapter;

/**
 * Listener of the confirm-order goods list; the quantity views reach the screen through
 * {@link #activity} (see ConfirmorderNumListener).
 */
public class ConfirmOrderCallback implements ConfirmorderAdapter.ConfirmOrderListener {
    public final ConfirmOrderActivity activity;
    public final int type;

    public ConfirmOrderCallback(ConfirmOrderActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }
}
