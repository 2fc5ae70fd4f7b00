package unnamed;

import android.view.View;

import com.azhon.appupdate.listener.OnDownloadListener;
import com.example.shopcode.popup.upgrade.AppUpgradeActivity;

import java.io.File;

/**
 * Progress of the APK download started from the upgrade screen: the bar follows the download, the
 * button is off while it runs; when done the APK path is kept and the button turns into "立即安装"
 * (AppUpgradeActivity installs it through the FileProvider); a cancelled or failed download gives
 * back "立即更新".
 */
public final class UpgradeDownloadListener implements OnDownloadListener {
    public final AppUpgradeActivity activity;

    public UpgradeDownloadListener(AppUpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void start() {
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.progressBar.setProgress(0);
        activity.confirmButton.setEnabled(false);
        activity.confirmButton.setText("正在下载");
    }

    @Override
    public void downloading(int max, int progress) {
        if (max <= 0) {
            return;
        }
        activity.progressBar.setMax(max);
        activity.progressBar.setProgress(progress);
        activity.confirmButton.setText("正在下载 " + (int) (progress * 100L / max) + "%");
    }

    @Override
    public void done(File apk) {
        activity.apkPath = apk.getAbsolutePath();
        activity.progressBar.setProgress(activity.progressBar.getMax());
        activity.confirmButton.setEnabled(true);
        activity.confirmButton.setText("立即安装");
    }

    @Override
    public void cancel() {
        activity.confirmButton.setEnabled(true);
        activity.confirmButton.setText("立即更新");
    }

    @Override
    public void error(Throwable e) {
        ToastUtils.show("下载失败，请稍后重试");
        activity.confirmButton.setEnabled(true);
        activity.confirmButton.setText("立即更新");
    }
}
