package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A plain "please wait" dialog: a spinner in the middle of the screen. With ignoreBack set the
 * back key does not close it (used while a payment result is being checked).
 */
public class LoadingDialog extends Dialog {

    public final Activity activity;

    /** When true, back presses are ignored. */
    public boolean ignoreBack;

    public LoadingDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        FrameLayout content = new FrameLayout(activity);
        ProgressBar progressBar = new ProgressBar(activity);
        content.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(content);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onBackPressed() {
        if (!ignoreBack) {
            super.onBackPressed();
        }
    }
}
