/*
 * Builds the dialog entirely in code, without a layout file: a white rounded column holds the
 * title, the message and a row of two equal buttons. Subclasses supply only onConfirmed, and the
 * four text views are public fields.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The centred yes/no dialog the order screens use: an optional title, a message and two buttons.
 * "Confirm" closes it and then calls {@link #onConfirmed()}; "cancel" only closes it.
 */
public abstract class PromptDialog extends Dialog {
    public TextView titleText;
    public TextView messageText;
    public TextView cancelButton;
    public TextView confirmButton;

    public PromptDialog(Context context, String title, String message, String cancelText, String confirmText) {
        super(context);
        // Removes the window title; Android requires this before setContentView below and throws
        // if it comes after.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sizes in dp are converted with the display density: at density 3, pad is 60 px, the
        // corner radius 36 px and the button height 132 px.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * density);
        root.setBackground(background);
        // Bottom padding is half the others, 10 dp, so the 44 dp button row sits close to the
        // lower edge.
        root.setPadding(pad, pad, pad, pad / 2);

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleText.setTextColor(Color.BLACK);
        titleText.setGravity(Gravity.CENTER);
        // A null or empty title sets the title view to GONE, so it takes no space and the message
        // starts at the top.
        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(android.view.View.GONE);
        } else {
            titleText.setText(title);
        }
        root.addView(titleText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        messageText = new TextView(context);
        messageText.setText(message);
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageText.setTextColor(Color.parseColor("#333333"));
        messageText.setGravity(Gravity.CENTER);
        // The message gets 10 dp above and 20 dp below, spacing it from the title and the buttons.
        messageText.setPadding(0, pad / 2, 0, pad);
        root.addView(messageText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelButton = button(context, cancelText, Color.parseColor("#666666"));
        confirmButton = button(context, confirmText, Color.parseColor("#FF4A3F"));
        int height = (int) (44 * density);
        // Width 0 with weight 1 on each button makes them share the row equally, whatever the
        // length of their text.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, height, 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, height, 1));
        root.addView(buttons);
        setContentView(root);
        // The window is null-checked before use; its transparent background lets the rounded white
        // drawable show its corners.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
            // The width is 80% of the screen, truncated: a 1080 px wide screen gives 864 px, and
            // the height follows the content.
            getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Cancel only dismisses, and the subclass gets no callback.
        cancelButton.setOnClickListener(v -> dismiss());
        confirmButton.setOnClickListener(v -> {
            dismiss();
            onConfirmed();
        });
    }

    /**
     * Both buttons share this styling, 16 sp centred text in the given colour; the caller sets
     * their layout params.
     */
    public static TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    /** "Confirm" was tapped (the dialog is already closed). */
    public abstract void onConfirmed();
}
