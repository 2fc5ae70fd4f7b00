/*
 * Launch screen that first shows either a cached splash image or a default layout, then either
 * asks for privacy consent or moves on to MainActivity. The splash choice depends on
 * local_splash_img in ConfigManager, which SplashImageConsumer writes. The consent choice depends
 * on the first_open flag in the app_table preferences. On first open, a modal popup is shown whose
 * agree and close controls each get a WelcomeClickListener with a different index; otherwise
 * MainActivity starts after a short delay and this screen finishes.
 */
package com.example.shopcode.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.example.shopcode.MainActivity;
import com.example.shopcode.databinding.ActivityWelcomeBinding;
import com.example.shopcode.popup.SystemMessageWithTitlePopup;
import com.soltenor.junelibrary.base.BaseActivity;
import com.xiaomi.R;

import unnamed.ConfigManager;
import unnamed.ImageLoader;
import unnamed.UserPrefs;
import unnamed.WelcomeClickListener;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> {

    public boolean isInitialized;

    /** Read by WelcomeClickListener; not otherwise used. */
    public static int defaultIndex;

    public WelcomeActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
        setToolbarVisible(false);
        //根据本地存储的开屏图，决定展示什么
        String logoPath = ConfigManager.getInstance().getString("local_splash_img");
        // A stored image URL loads into ivLogo, and load errors are only printed; with no stored
        // URL, the root takes a fixed background colour and groupContent becomes visible.
        if (!TextUtils.isEmpty(logoPath)) {
            try {
                ImageLoader.loadImage(this, logoPath, ((ActivityWelcomeBinding) binding).ivLogo);
            } catch (Exception we) {
                we.printStackTrace();
            }
        } else {
            ((ActivityWelcomeBinding) binding).rootLayout.setBackgroundColor(-2479073);
            ((ActivityWelcomeBinding) binding).groupContent.setVisibility(View.VISIBLE);
        }
        // first_open defaults to true when the key is absent, so a fresh install shows the consent
        // popup.
        boolean firstOpen = UserPrefs.get("app_table").prefs.getBoolean("first_open", true);
        if (firstOpen) {
           // The popup ignores outside taps and the Back key, leaving the agree and close controls
           // wired below as its exits.
           SystemMessageWithTitlePopup mSystemPopup = new SystemMessageWithTitlePopup(this);
           mSystemPopup.setOutSideDismiss(false);
           mSystemPopup.setBackPressEnable(false);
           mSystemPopup.setPopupGravity(Gravity.CENTER);
           mSystemPopup.showPopupWindow();
           String title = getString(R.string.privacy_dialog_title);
           mSystemPopup.subtitleText.setText(title);
           String link = getString(R.string.privacy_disagree);
           mSystemPopup.linkText.setText(link);
           // Consent text that names the app twice and points to the user agreement and privacy
           // policy, passed whole to setContentWithLinks.
           mSystemPopup.setContentWithLinks("感谢您信任并下载使用" + getString(R.string.app_name) + "APP。依据相关法律法规，我们将在充分保障您的知情权且获得您的明确授权后收集、使用您的个人信息。" +
                    "\n" +
                    "\n" +
                    "在您使用" + getString(R.string.app_name) + "及其他内容上传、分享等服务时，我们需要获取您的设备的相机权限、相册权限等信息。" +
                    "\n\n" +
                    "请您务必仔细阅读《用户协议》和《隐私协议》了解详细信息。如您同意，请点击“同意”开始接受我们的服务");
            String disclaimer = getString(R.string.privacy_footer);
            mSystemPopup.footerText.setText(disclaimer);
            //常规字体
            mSystemPopup.titleText.setTypeface(Typeface.DEFAULT);
            // Index 0 goes with the agree button and 1 with the close icon; each listener also
            // receives this activity and the popup.
            WelcomeClickListener mClickListener = new WelcomeClickListener(this, mSystemPopup, 0);
            mSystemPopup.getContentView().findViewById(R.id.tv_agree).setOnClickListener(mClickListener);
            WelcomeClickListener mClickListener1 = new WelcomeClickListener(this, mSystemPopup, 1);
            mSystemPopup.getContentView().findViewById(R.id.close_image_4f2).setOnClickListener(mClickListener1);
        } else {
            ((ActivityWelcomeBinding) binding).ivAdvertise.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 1500L);
        }
    }

    @Override
    public void initData() {
    }
}
