package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.shopcode.popup.GlobalNoticeActivity;

/**
 * Button of the global notice: with a type ("立即前往") the notice's path is opened (PageRouter:
 * an app route or a link); without one ("我已知晓") it only closes. The notice closes either way.
 */
public final class NoticeButtonClickListener implements View.OnClickListener {
    public final GlobalNoticeActivity activity;

    public NoticeButtonClickListener(GlobalNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(activity.type) && !TextUtils.isEmpty(activity.path)) {
            try {
                PageRouter.getInstance().open(activity.path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        activity.finish();
    }
}
