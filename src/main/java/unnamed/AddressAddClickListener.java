package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.shopcode.activity.home.mine.AddAddressActivity;
import com.example.shopcode.activity.home.mine.MyAddressActivity;

/**
 * "New address" on the address list: opens the add screen for result (request code 0, handled in
 * MyAddressActivity.onActivityResult).
 */
public final class AddressAddClickListener implements View.OnClickListener {
    public final MyAddressActivity activity;

    public AddressAddClickListener(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivityForResult(new Intent(activity, AddAddressActivity.class), 0);
    }
}
