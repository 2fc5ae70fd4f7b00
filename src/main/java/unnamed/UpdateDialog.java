/*
 * Builds the update prompt entirely in code inside onCreate. A white rounded panel holds the
 * title, the version line, scrollable notes and two full-width buttons, and a close mark sits over
 * its top-right corner. The view fields stay null until onCreate runs on first show. Each button
 * only forwards its click to a listener field that is read at click time, so listeners can be set
 * after the views exist.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.shopcode.activity.home.mine.AboutweActivity;

/**
 * The in-page "new version" dialog of the about page. The caller shows it first and then fills
 * {@link #contentText} and {@link #versionText} and sets the three listeners: confirm (download
 * now), secondary (download in the browser) and cancel (the close button). Its views are built in
 * code.
 */
public class UpdateDialog extends Dialog {
    public final AboutweActivity activity;
    /** Non-zero: the update is compulsory. */
    public final int compulsoryFlag;
    /** Address of the new APK. */
    public final String url;

    /**
     * Created in onCreate; null until the dialog is first shown.
     */
    public TextView versionText;
    public TextView contentText;
    public Button confirmButton;
    public Button secondaryButton;
    public TextView closeButton;

    /**
     * Read only when a button is clicked; a null listener makes its button do nothing.
     */
    public View.OnClickListener confirmListener;
    public View.OnClickListener secondaryListener;
    public View.OnClickListener cancelListener;

    /**
     * Only stores the arguments; no view is built here.
     */
    public UpdateDialog(Context context, AboutweActivity activity, int compulsoryFlag, String url) {
        super(context);
        this.activity = activity;
        this.compulsoryFlag = compulsoryFlag;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView at the end of onCreate, because the platform refuses
        // window features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        // dp turns density-independent units into whole pixels for this screen, e.g. at density
        // 2.0, dp(20) gives 40 px of padding on every side.
        int pad = dp(20);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(pad, pad, pad, pad);
        // The panel draws its own white rounded background because the window background is made
        // transparent below, which lets the corners show.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(10));
        panel.setBackground(background);

        TextView title = new TextView(context);
        title.setText("发现新版本");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        panel.addView(title);

        versionText = new TextView(context);
        versionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        versionText.setTextColor(Color.parseColor("#666666"));
        versionText.setGravity(Gravity.CENTER);
        versionText.setPadding(0, dp(6), 0, dp(10));
        panel.addView(versionText);

        // The notes scroll inside a fixed 160 dp height, so long release notes cannot push the
        // buttons off the dialog.
        ScrollView scroll = new ScrollView(context);
        contentText = new TextView(context);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentText.setTextColor(Color.parseColor("#333333"));
        // Adds dp(4) pixels between lines with a multiplier of 1, so the spacing stays fixed
        // whatever the text size.
        contentText.setLineSpacing(dp(4), 1f);
        scroll.addView(contentText);
        panel.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(160)));

        confirmButton = new Button(context);
        confirmButton.setText("立即更新");
        // The listener field is read inside the click, not captured here, so a listener assigned
        // after onCreate still receives the click.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });
        // Only the confirm button gets a top margin; the secondary button sits directly under it.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = dp(12);
        panel.addView(confirmButton, buttonParams);

        secondaryButton = new Button(context);
        secondaryButton.setText("浏览器下载");
        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondaryListener != null) {
                    secondaryListener.onClick(v);
                }
            }
        });
        panel.addView(secondaryButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // A plain TextView serves as the close mark, so it carries no button styling; the padding
        // enlarges its touch area.
        closeButton = new TextView(context);
        closeButton.setText("✕");
        closeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        closeButton.setTextColor(Color.parseColor("#999999"));
        closeButton.setPadding(dp(12), dp(8), dp(12), dp(8));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });

        // The FrameLayout lets the close mark overlay the panel's top-right corner instead of
        // taking a row of its own. It is added after the panel, so it draws on top.
        FrameLayout root = new FrameLayout(context);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(closeButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        setContentView(root);
        // The transparent window background keeps the panel's corners visible. The width is four
        // fifths of the screen, e.g. 1080 px gives 864 px, and the height follows the content.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The cast truncates, e.g. 10.5 px becomes 10.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
