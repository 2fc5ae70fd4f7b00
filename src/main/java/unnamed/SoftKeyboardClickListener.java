/*
 * On click, asks the shared ActivityManager to show the soft keyboard, passing the activity's r
 * member and the activity itself.
 */
package unnamed;

import android.view.View;

import com.fuiou.pay.lib.quickpay.activity.VerifyInfoActivity;
import com.fuiou.pay.utils.ActivityManager;

/**
 * 软键盘展示
 */
public class SoftKeyboardClickListener implements View.OnClickListener {

    public final VerifyInfoActivity activity;

    public SoftKeyboardClickListener(VerifyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityManager activityManager = ActivityManager.getInstance();
        activityManager.showSoftKeyBoard(activity.r,activity);
    }
}
