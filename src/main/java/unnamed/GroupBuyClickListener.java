/*
 * One listener serves two buttons on the group-buy success screen, chosen by action: 0 closes the
 * screen, and any other value sends the user on to another app. If the activity reports that app
 * installed, a view intent opens its goods page for the activity's goodsId. Otherwise a download
 * page opens, and the activity first fetches the download address if it has none. The listener
 * reads appInstalled, goodsId and appUrl from the activity and keeps no state of its own.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.shopcode.activity.order.GroupBuyMergeSuccessActivity;
import com.example.shopcode.activity.web.DownloadH5Activity;
import com.example.shopcode.event.ClosePayResultPageEvent;

import org.greenrobot.eventbus.EventBus;

public final class GroupBuyClickListener implements View.OnClickListener {
    public final int action;
    public final GroupBuyMergeSuccessActivity activity;

    public GroupBuyClickListener(GroupBuyMergeSuccessActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                return;
            default:
                GroupBuyMergeSuccessActivity activity = this.activity;
                Intent intent;
                if (activity.appInstalled) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("tzdetail://openwith/goodsdetail?id=" + activity.goodsId));
                } else {
                    // With no download address yet, this click only asks the activity to fetch one
                    // and then ends; no page opens on this click.
                    if (activity.appUrl == null) {
                        activity.fetchAppUrl();
                        return;
                    }
                    intent = new Intent(activity, DownloadH5Activity.class);
                    intent.putExtra("title", "星河优选");
                    intent.putExtra("link", activity.appUrl);
                    intent.putExtra("appScheme", "oe4w6u://");
                    intent.putExtra("packageName", "com.shunwan.invite");
                    ToastUtils.show("请先安装星河优选APP");
                }
                // Only the installed-app path posts ClosePayResultPageEvent and finishes this
                // screen, and only after startActivity returns. If no activity handles the intent,
                // an ActivityNotFoundException shows an upgrade hint and the screen stays open;
                // other exceptions give no message.
                try {
                    activity.startActivity(intent);
                    if (activity.appInstalled) {
                        EventBus.getDefault().post(new ClosePayResultPageEvent());
                        activity.finish();
                    }
                } catch (Exception exc) {
                    if (exc instanceof ActivityNotFoundException) {
                        ToastUtils.show("请将星河优选APP升级到最新版本");
                    }
                }
        }
    }
}
