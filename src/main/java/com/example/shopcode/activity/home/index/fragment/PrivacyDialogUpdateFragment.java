/*
 * Shows the updated privacy-terms dialog. Its text links open the privacy policy and user
 * agreement in WebActivity, and two buttons record consent or exit. Both buttons act only through
 * listener, which must be set before a tap and must be a PrivacyChoiceHandler. Agree stores the
 * handler's version under "privacy_version" and dismisses the handler's dialog. Disagree finishes
 * the handler's activity. onStart stretches the dialog to screen width, makes it non-cancelable
 * and clears the window background.
 */
package com.example.shopcode.activity.home.index.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.example.shopcode.R;
import com.example.shopcode.activity.web.WebActivity;

import unnamed.ColorCompatHolder;
import unnamed.Preferences;
import unnamed.PrivacyChoiceHandler;

public class PrivacyDialogUpdateFragment extends DialogFragment {
    public TextView agreementText;
    public Button agreeButton;
    public Button disagreeButton;
    /**
     * Declared as the empty interface, but both click handlers cast it to PrivacyChoiceHandler.
     * Any other implementation throws ClassCastException on tap.
     */
    public PrivacyChoiceListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with a null parent because AlertDialog.Builder.setView hosts the view.
        View dialogView = inflater.inflate(R.layout.layout_agreement_dialog_update, null);
        agreementText = dialogView.findViewById(R.id.agreementText);
        SpannableString spannableString = new SpannableString("我们通过变更《隐私政策》和《用户协议》，更好的帮助您了解我们收集、使用、储存和共享个人新的情况，特别是我们所采集的个人信息类型与用途对应关系。此外，您还能了解您所享有的相关权利及实现途径，以及我们为保护好您的个人信息所采用的业界领先的安全技术。\n\n如您同意，请点击下方按钮开始接受我们更好的服务");
        ClickableSpan privacyAgreement = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("path", "https://m.shop.example/#/pages/support/agreement?status=1&type=2");
                startActivity(intent);
            }
        };

        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("path", "https://m.shop.example/#/pages/support/agreement?status=1&type=1");
                startActivity(intent);
            }
        };

        // The span offsets count characters of the literal above: 6 to 12 covers the privacy
        // policy title with its brackets, at characters 6 to 11. 13 to 19 covers the user
        // agreement title at 13 to 18. Editing the text before or inside those titles moves the
        // links.
        spannableString.setSpan(privacyAgreement, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userAgreement, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The link colour is resolved from button_red through the compat helper.
        agreementText.setLinkTextColor(ColorCompatHolder.ColorResolver.getColor(getActivity(), R.color.button_red));
        agreementText.setText(spannableString);
        // Without LinkMovementMethod the spans would render but clicks would not reach the
        // ClickableSpan handlers.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreeButton = dialogView.findViewById(R.id.btn_agree);
        disagreeButton = dialogView.findViewById(R.id.btn_disagree);
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field once, so the null check and the cast use the same object. With
                // no listener set, the button does nothing and the dialog stays open.
                PrivacyChoiceListener current = listener;
                if (null != current) {
                    PrivacyChoiceHandler handler = (PrivacyChoiceHandler) current;
                    // Saving the handler's version before dismissing is what marks these terms as
                    // accepted.
                    Preferences.getInstance().put("privacy_version", handler.version);
                    handler.dialog.dismiss();
                }
            }
        });
        disagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyChoiceListener current = listener;
                if (null != current) {
                    ((PrivacyChoiceHandler) current).activity.finish();
                }
            }
        });
        builder.setView(dialogView);

        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Division by 1 leaves the full screen width. The height is kept as the window already has
        // it.
        getDialog().getWindow().setLayout(metrics.widthPixels / 1, getDialog().getWindow().getAttributes().height);
        // Non-cancelable, so back presses and outside taps cannot close it, and only the two
        // buttons can act.
        getDialog().setCancelable(false);

        // A transparent window background lets the inflated layout's own background and shape
        // show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Has no methods. Callers must pass a PrivacyChoiceHandler.
     */
    public interface PrivacyChoiceListener {
    }
}
