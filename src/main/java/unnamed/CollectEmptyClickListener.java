package unnamed;

import android.view.View;

import com.example.shopcode.activity.home.mine.MyCollectActivity;
import com.example.shopcode.event.GoToMainEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The button of the empty favourites view: back to the home tab to go shopping.
 */
public final class CollectEmptyClickListener implements View.OnClickListener {
    public final MyCollectActivity activity;

    public CollectEmptyClickListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new GoToMainEvent(0));
        activity.finish();
    }
}
