package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.shopcode.activity.home.mine.MyAddressActivity;
import com.example.shopcode.beans.AddressBean;
import com.example.shopcode.event.UpdateAddressEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A tap on an address row. When the list was opened to choose an address (type other than 0, and
 * "click" not turned off) the tapped address is handed back with UpdateAddressEvent and the screen
 * closes; the address excluded by "no_click_id" cannot be chosen. In manage mode a tap does nothing.
 */
public final class AddressItemClickListener implements OnItemClickListener {
    public final MyAddressActivity activity;

    public AddressItemClickListener(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (activity.type == MyAddressActivity.defaultType || !activity.clickable) {
            return;
        }
        AddressBean address = activity.adapter.getData().get(position);
        if (!TextUtils.isEmpty(activity.noClickId) && activity.noClickId.equals(address.getId())) {
            return;
        }
        EventBus.getDefault().post(new UpdateAddressEvent(activity.adapter.getData(), activity.type, position));
        activity.finish();
    }
}
