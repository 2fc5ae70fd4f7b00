package unnamed;

import android.view.View;

import com.example.shopcode.activity.order.ConfirmOrderActivity;

/**
 * The remove icon on the second address of the confirm-order screen: drops the second address and
 * the goods line sent to it, then recomputes freight, totals and coupons.
 */
public class ActionImageClickListener implements View.OnClickListener {
    public final ConfirmOrderActivity activity;

    public ActionImageClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.secondAddressId = "";
        activity.secondAddress = null;
        activity.setSecondAddressVisible(false);
        // The goods line of the second address is the header entry ("1"); it goes only while the
        // first address still has its own line.
        if (activity.orderAdapter.hasHeader() && activity.orderAdapter.hasFooter()) {
            activity.orderAdapter.selectHeader();
        }
        activity.updateFare();
        activity.updateTotals(true);
        activity.loadCoupons(false);
    }
}
