package unnamed;

import android.view.View;

import com.example.shopcode.activity.order.ConfirmOrderActivity;

/**
 * The second address of the confirm-order screen: opens the address list to change it (type 2).
 * The first address can't be picked for it.
 */
public class SecondAddressClickListener implements View.OnClickListener {
    public final ConfirmOrderActivity activity;

    public SecondAddressClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ConfirmOrderActivity.openAddressList(activity, 2, activity.firstAddressId);
    }
}
