/*
 * Handles the company-certificate response for the about screen. On code 1 with non-empty
 * certificate text, it builds the app name followed by 《证照信息》, makes the bracketed part clickable
 * through CertClickSpan, and puts the result in certText with the cert_link colour and
 * LinkMovementMethod. Any other code shows the server message as a toast.
 */
package com.example.shopcode.activity.home.mine;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;

import com.example.shopcode.beans.CompanyCertEntity;
import com.example.shopcode.databinding.ActivityAboutweBinding;
import com.example.shopcode.views.NoUnderlineSpan;
import com.xiaomi.R;

import unnamed.CertClickSpan;
import unnamed.ColorCompatHolder;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/** 证照链接成功回调 */
public class AboutweCertLinkConsumer implements ThrowingConsumer {
    public final AboutweActivity activity;

    public AboutweCertLinkConsumer(AboutweActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        CompanyCertEntity certEntity = (CompanyCertEntity) t;
        if (certEntity.getCode() == 1) {
            // A success code with empty certificate text leaves the view untouched and shows no
            // toast.
            if (!TextUtils.isEmpty(certEntity.getData().getText())) {
                String textString = activity.getString(R.string.app_name) + "《证照信息》";
                SpannableString spannableString = new SpannableString(textString);

                CertClickSpan clickableSpan = new CertClickSpan(this);
                // The clickable range runs from the opening 《 to one past the closing 》, so both
                // brackets are inside it. For an app name of "Shop" the text has 10 characters and
                // the span covers indices 4 to 10.
                spannableString.setSpan(clickableSpan,
                        textString.indexOf("《"),
                        textString.indexOf("》") + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();
                // This span covers the whole string, from 0 to its length, so it overlaps the
                // clickable range as well.
                spannableString.setSpan(noUnderlineSpan, 0, textString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                ((ActivityAboutweBinding) activity.binding).certText
                        .setLinkTextColor(ColorCompatHolder.ColorGetter.getColor(activity, R.color.cert_link));
                ((ActivityAboutweBinding) activity.binding).certText.setText(spannableString);
                ((ActivityAboutweBinding) activity.binding).certText.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            ToastUtils.show(certEntity.getMsg());
        }
    }
}
