package unnamed;

import android.view.View;

import com.example.shopcode.activity.order.ConfirmOrderActivity;

/**
 * "Add an address" row of the confirm-order screen (no first address yet): opens the address list
 * to pick the first address (type 1). The second address, if any, can't be picked again.
 */
public class AddressEmptyClickListener implements View.OnClickListener {
    public final ConfirmOrderActivity activity;

    public AddressEmptyClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ConfirmOrderActivity.openAddressList(activity, 1, activity.secondAddressId);
    }
}
