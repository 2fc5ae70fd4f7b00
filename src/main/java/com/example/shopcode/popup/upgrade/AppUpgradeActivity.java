/*
 * Shows an update prompt for the UpdateVersion passed in the "info" extra. From it the user can
 * dismiss the prompt, download the package, install a downloaded package or open the download URL
 * in a browser. onCreate binds the views and reads the update info, onClick routes each button
 * press, and onBackPressed applies the same flag check. A compulsory flag of 0 lets the prompt
 * close on back, on cancel, or after a download or browser launch starts. Any other value hides
 * cancel, ignores back and outside taps, and keeps the prompt open.
 */
package com.example.shopcode.popup.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.azhon.appupdate.manager.DownloadManager;
import com.example.shopcode.MyApplication;
import com.example.shopcode.beans.UpdateVersionEntity;
import com.xiaomi.R;

import java.io.File;

import unnamed.IntentFactory;
import unnamed.ToastUtils;
import unnamed.UpgradeDownloadListener;

/**
 * @function: 检测更新界面
 */
public class AppUpgradeActivity extends Activity implements View.OnClickListener {

    public TextView contentView, versionView;
    public Button cancelButton, confirmButton, openBrowserButton;
    public ProgressBar progressBar;
    /**
     * Same object as this; set in onCreate and used as the Context that starts the installer.
     */
    public Activity activity;
    /**
     * Path of the downloaded package handed to the installer. It must hold a path before the
     * install branch runs, since new File(null) throws a NullPointerException.
     */
    public String apkPath;
    /**
     * Read once in onCreate and dereferenced by every handler, so the launching intent must carry
     * it.
     */
    public UpdateVersionEntity.UpdateVersion updateInfo;

    @Override
    public void onBackPressed() {
        //强制更新不允许返回
        if (updateInfo.getCompulsoryFlag() == 0) {
            // Only a flag of 0 reaches the default handling, which finishes the activity; any
            // other flag makes back a no-op.
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_confirm:
                if (updateInfo.getCompulsoryFlag() == 0) {
                    confirmButton.setText("立即更新");
                    confirmButton.setEnabled(true);
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    confirmButton.setEnabled(true);
                    progressBar.setVisibility(View.VISIBLE);
                }
                // The label decides the action: an exact match on this text installs the file at
                // apkPath, and any other label starts a download.
                if (confirmButton.getText().toString().equals("立即安装")) {
                    Context context = activity;
                    // This must equal the authority the FileProvider is registered under, or
                    // getUriForFile throws IllegalArgumentException.
                    String authorities = MyApplication.appContext.getPackageName() + ".fileProvider";
                    File apk = new File(apkPath);
                    //安装应用
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(context, authorities, apk);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        uri = Uri.fromFile(apk);
                    }
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    context.startActivity(intent);
                } else {
                    //下载APK
                    String url = updateInfo.getUrl();
                    // The file is named after the app name plus ".apk", and this activity is
                    // passed to UpgradeDownloadListener as the download listener.
                    DownloadManager manager = new DownloadManager.Builder(this)
                            .apkName(getString(R.string.app_name) + ".apk")
                            .apkUrl(url)
                            .smallIcon(R.mipmap.ic_launcher)
                            .onDownloadListener(new UpgradeDownloadListener(this))
                            .build();
                    manager.download();
                    // A non-compulsory prompt closes as soon as the download starts; a compulsory
                    // one stays on screen.
                    if (updateInfo.getCompulsoryFlag() == 0) {
                        finish();
                    }
                }
                break;
            case R.id.btn_open_browser:
                //用浏览器打开下载地址
                String url = updateInfo.getUrl();
                Intent intent = IntentFactory.create("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                // startActivity throws when no app handles the VIEW intent, so that case shows a
                // toast instead of crashing.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("未检测到浏览器");
                    e.printStackTrace();
                }
                if (updateInfo.getCompulsoryFlag() == 0) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.dialog_update_app_tip_system);
        updateInfo = (UpdateVersionEntity.UpdateVersion) getIntent().getSerializableExtra("info");
        //竖屏，Android 8.0 除外
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        contentView = findViewById(R.id.update_content);
        versionView = findViewById(R.id.version_view);
        confirmButton = findViewById(R.id.btn_confirm);
        openBrowserButton = findViewById(R.id.btn_open_browser);
        progressBar = findViewById(R.id.progress_bar);
        confirmButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);
        openBrowserButton.setOnClickListener(this);
        contentView.setText(updateInfo.getContent());
        versionView.setText(updateInfo.getVersion());
        // A non-zero flag removes cancel and stops outside taps from finishing the window, leaving
        // only the confirm and browser buttons.
        if (updateInfo.getCompulsoryFlag() != 0) {
            cancelButton.setVisibility(View.GONE);
            setFinishOnTouchOutside(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
