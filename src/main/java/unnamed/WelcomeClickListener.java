/*
 * Click handler for the welcome screen's privacy popup; the action code picks the button. Action 0
 * accepts the terms and starts the app. Any other action is a decline that flips
 * activity.isInitialized on each press, in two steps. The first press shows the basic-mode
 * explanation. The second opens the goods page in base mode and puts the full consent text back
 * into the popup.
 */
package unnamed;

import android.view.View;

import com.example.shopcode.activity.WelcomeActivity;
import com.example.shopcode.databinding.ActivityWelcomeBinding;
import com.example.shopcode.popup.SystemMessageWithTitlePopup;
import com.xiaomi.R;

import java.util.Objects;

import razerdp.basepopup.BasePopupWindow;

public final class WelcomeClickListener implements View.OnClickListener {


    public final int action;

    public final WelcomeActivity activity;
    public final SystemMessageWithTitlePopup popup;

    public WelcomeClickListener(WelcomeActivity activity, SystemMessageWithTitlePopup popup, int action) {
        this.action = action;
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Acceptance: initialise the application, then mark the first launch as done, then
            // schedule the next step, then close the popup.
            case 0:
                WelcomeActivity activity = this.activity;
                BasePopupWindow popup = this.popup;
                int defaultIndex = WelcomeActivity.defaultIndex;
                Objects.requireNonNull(activity);
                ((ZHApplication) AppContext.instance.application).init();

                // Storing first_open as false in the app_table preferences, after which a
                // WelcomeDelayedTask runs 1500 ms later on the advertise image view.
                UserPrefs.of("app_table").preferences.edit().putBoolean("first_open", false).apply();

                ((ActivityWelcomeBinding) activity.binding).ivAdvertise.postDelayed(new WelcomeDelayedTask(activity), 1500);

                popup.dismiss(true);
                break;
            default:
                WelcomeActivity activity2 = this.activity;
                SystemMessageWithTitlePopup popup2 = this.popup;
                // A true flag means the basic-mode text is already showing, so this press enters
                // base mode.
                if (activity2.isInitialized) {
                    Router.getInstance().build("/hot/goods").withBoolean("base_mode", true).navigation();

                    popup2.subtitleText.setText(activity2.getString(R.string.privacy_dialog_title));

                    popup2.linkText.setText(activity2.getString(R.string.privacy_disagree));
                    popup2.setContentWithLinks("感谢您信任并下载使用" + activity2.getString(R.string.app_name) + "APP。" +
                            "依据相关法律法规，我们将在充分保障您的知情权且获得您的明确授权后收集、使用您的个" +
                            "人信息。\n\n在您使用" + activity2.getString(R.string.app_name) + "及其他内容上传、分享等服务时，我们需要获" +
                            "取您的设备的相机权限、相册权限等信息。\n\n请您务必仔细阅读《用户协议》和《隐私" +
                            "协议》了解详细信息。如您同意，请点击“同意”开始接受我们的服务");

                    activity2.isInitialized = false;
                    break;

                } else {
                    // First decline: set the flag so the next decline press enters base mode, and
                    // change the popup to the basic-mode explanation.
                    activity2.isInitialized = true;

                    popup2.linkText.setText(activity2.getString(R.string.privacy_disagree_basic_mode));
                    popup2.setContentWithLinks("    若您不同意《用户协议》和《隐私协议》，您可以选择使用基本功能模式。基本功能模式下，我们会获取联网权限。基本功能模式仅支持浏览爆款商品列表等部分功能。" +
                            "为了您能够体验更多的服务，我们建议您点击同意隐私政策并继续使用我们完整的服务。");
                    break;

                }


        }
    }

}
