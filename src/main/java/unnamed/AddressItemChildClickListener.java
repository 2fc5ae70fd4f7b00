/*
 * Handles clicks on the child views of an address row, choosing the action by view id. Each branch
 * starts from the AddressBean at the clicked position. Edit passes the address id and its default
 * flag to the editor. Delete and set-default each build a small form map and send it through an
 * ApiService made for the shop base URL. The request runs on the computation scheduler and its
 * results come back on the main thread to consumers bound to the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shopcode.R;
import com.example.shopcode.activity.home.mine.EditAddressActivity;
import com.example.shopcode.activity.home.mine.MyAddressActivity;
import com.example.shopcode.activity.home.mine.MyAddressDeleteConsumer;
import com.example.shopcode.activity.home.mine.MyAddressErrorConsumer;
import com.example.shopcode.activity.home.mine.MyAddressIgnoreErrorConsumer;
import com.example.shopcode.activity.home.mine.MyAddressReloadConsumer;
import com.example.shopcode.beans.AddressBean;

import io.reactivex.internal.functions.Functions;

import java.util.HashMap;

/**
 * The buttons of an address row: edit (R.id.edit_btn) opens the edit screen, delete (R.id.btn_add_address)
 * deletes the address ({@code address/deladdress}), and set-default makes it the default
 * ({@code address/editMo}), after which the list is reloaded.
 */
public final class AddressItemChildClickListener implements OnItemChildClickListener {
    public final MyAddressActivity activity;

    public AddressItemChildClickListener(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The row is read from the activity's adapter, not the adapter argument, so position must
        // be a valid index into that adapter's data.
        AddressBean address = activity.adapter.getData().get(position);
        int id = view.getId();
        if (id == R.id.edit_btn) {
            Intent intent = new Intent(activity, EditAddressActivity.class);
            intent.putExtra("addressId", address.getId());
            intent.putExtra("default", address.getIs_default());
            activity.startActivity(intent);
        } else if (id == R.id.btn_add_address) {
            // MyAddressDeleteConsumer removes the row at selectedPosition once the server agrees.
            activity.selectedPosition = position;
            HashMap<String, String> map = new HashMap<>();
            map.put("add_id", address.getId());
            // Errors go to MyAddressErrorConsumer, while the completion and subscription hooks do
            // nothing.
            RetrofitClient.create("https://api.shop.example/", ApiService.class).deleteAddress(map)
                    .subscribeOn(SchedulerHolder.computationScheduler)
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new MyAddressDeleteConsumer(activity), new MyAddressErrorConsumer(activity),
                            Functions.EMPTY_ACTION, Functions.emptyConsumer());
        } else if (id == R.id.set_default_btn) {
            // A row already marked default ("1") sends no request, so no reload follows either.
            if ("1".equals(address.getIs_default())) {
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("add_id", address.getId());
            map.put("is_default", "1");
            // The reply goes to MyAddressReloadConsumer and any failure to
            // MyAddressIgnoreErrorConsumer, both built on the activity.
            RetrofitClient.create("https://api.shop.example/", ApiService.class).editAddressInfo(map)
                    .subscribeOn(SchedulerHolder.computationScheduler)
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new MyAddressReloadConsumer(activity), new MyAddressIgnoreErrorConsumer(activity),
                            Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }
}
