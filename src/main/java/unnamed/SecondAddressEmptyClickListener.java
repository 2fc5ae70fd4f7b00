package unnamed;

import android.view.View;

import com.example.shopcode.activity.order.ConfirmOrderActivity;

/**
 * "Add a second address" row of the confirm-order screen: opens the address list to pick the
 * second address (type 2). The first address can't be picked again.
 */
public class SecondAddressEmptyClickListener implements View.OnClickListener {
    public final ConfirmOrderActivity activity;

    public SecondAddressEmptyClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ConfirmOrderActivity.openAddressList(activity, 2, activity.firstAddressId);
    }
}
