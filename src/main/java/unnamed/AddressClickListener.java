package unnamed;

import android.view.View;

import com.example.shopcode.activity.order.ConfirmOrderActivity;

/**
 * The first address of the confirm-order screen: opens the address list to change it (type 1).
 * The second address can't be picked for it.
 */
public class AddressClickListener implements View.OnClickListener {
    public final ConfirmOrderActivity activity;

    public AddressClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ConfirmOrderActivity.openAddressList(activity, 1, activity.secondAddressId);
    }
}
