/*
 * One class serves both download buttons of the update dialog, and the action code given at
 * construction picks the path. Any value other than 0 takes the browser path. After either path,
 * the compulsory flag read from the version data decides whether the activity's dialog closes or
 * stays on screen.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.azhon.appupdate.manager.DownloadManager;
import com.example.shopcode.activity.home.mine.AboutweActivity;
import com.example.shopcode.beans.UpdateVersionEntity;

/**
 * Buttons of the about page's {@link UpdateDialog}. Action 0 downloads the new APK with the
 * update library; action 1 opens its address in the browser. Unless the update is compulsory the
 * dialog closes afterwards.
 */
public final class UpdateDialogListener implements View.OnClickListener {
    public final AboutweActivity activity;
    public final UpdateVersionEntity.UpdateVersion data;
    public final int action;

    public UpdateDialogListener(AboutweActivity activity, UpdateVersionEntity.UpdateVersion data, int action) {
        this.activity = activity;
        this.data = data;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            // The APK file is named after the app label plus ".apk", and the app's own icon is
            // used for the download notification.
            DownloadManager manager = new DownloadManager.Builder(activity)
                    .apkName(activity.getString(com.xiaomi.R.string.app_name) + ".apk")
                    .apkUrl(data.getUrl())
                    .smallIcon(activity.getApplicationInfo().icon)
                    .build();
            manager.download();
            ToastUtils.show("开始下载");
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(data.getUrl()));
            // startActivity throws when no app can open the address. Catching the exception turns
            // that case into a toast, and the dismiss step after this block still runs.
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                ToastUtils.show("未检测到浏览器");
                e.printStackTrace();
            }
        }
        // A zero flag means optional. The dialog is looked up on the activity at click time, so a
        // null field is skipped.
        if (data.getCompulsoryFlag() == 0 && activity.updateDialog != null) {
            activity.updateDialog.dismiss();
        }
    }
}
