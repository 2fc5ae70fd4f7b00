/*
 * Shows a notice as a dialog-like activity whose message, type and path are read from intent
 * extras. The message fills the time text view. The single button reads "立即前往" when a type is
 * given and "我已知晓" when the type is null or empty. Taps on that button are handled by a
 * NoticeButtonClickListener built with this activity.
 */
package com.example.shopcode.popup;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.example.shopcode.R;
import com.example.shopcode.databinding.ActivitySystemMessageWithTitleBinding;

import unnamed.BindingUtils;
import unnamed.NoticeButtonClickListener;

public class GlobalNoticeActivity extends Activity implements View.OnClickListener {

    public String content;
    public String type;
    public String path;
    public ActivitySystemMessageWithTitleBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait orientation is locked on every API level except 26 (Android 8.0).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        content = getIntent().getStringExtra("content");
        type = getIntent().getStringExtra("type");
        path = getIntent().getStringExtra("path");
        // A tap outside the window does not finish the activity, so the notice stays until it is
        // closed some other way.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_system_message_with_title);
        // The binding is taken over the content root after setContentView, so it refers to the
        // views already shown rather than to a second inflated copy.
        binding = (ActivitySystemMessageWithTitleBinding) BindingUtils.bindAddedViews(null,
                (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0,
                R.layout.activity_system_message_with_title);
        binding.timeText.setText(content);
        if (!TextUtils.isEmpty(type)) {
            binding.titleText.setText("立即前往");
        } else {
            binding.titleText.setText("我已知晓");
        }

        // Whether a type was present only changes the label; the same listener handles both cases.
        binding.titleText.setOnClickListener(new NoticeButtonClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {

    }
}
