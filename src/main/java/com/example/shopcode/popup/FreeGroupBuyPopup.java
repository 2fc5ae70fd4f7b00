/*
 * Asks whether to spend a free group-buy pass and shows how many remain, with the count in a
 * custom font. The rule link opens the group-buy rule screen without closing the popup. Confirm
 * calls the listener's onUse and then dismisses, and cancel only dismisses. Outside taps are
 * ignored.
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.content.Intent;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import com.example.shopcode.MyApplication;
import com.example.shopcode.R;
import com.example.shopcode.activity.order.GroupBuyRuleActivity;
import com.soltenor.junelibrary.widget.CustomTypefaceSpan;

import razerdp.basepopup.BasePopupWindow;

import unnamed.HighlightTextBuilder;

/**
 * 使用免拼券
 */
public class FreeGroupBuyPopup extends BasePopupWindow {

    public Context context;

    public FreeGroupBuyPopup(Context context, String count, UseListener listener) {
        super(context, 0, 0);
        this.context = context;
        setContentView(R.layout.c_group_buy_free);
        setOutSideDismiss(false);

        String title = "剩余免拼次数：" + count;
        TextView titleView = findViewById(R.id.titleView);
        HighlightTextBuilder.Builder builder = new HighlightTextBuilder.Builder(title);
        builder.typefaceSpans = new TypefaceSpan[]{new CustomTypefaceSpan("", MyApplication.instance2.dinMediumFont)};
        // The span starts at index 6, which is the full-width colon after the six-character label,
        // and runs to the end of the title, so it covers the colon and the count. For example, a
        // count of "3" gives a span from 6 to 8.
        builder.typefaceStarts = new int[]{6};
        builder.typefaceEnds = new int[]{title.length()};
        titleView.setText(builder.build());

        // 跳转到拼单规则
        findViewById(R.id.ruleView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the rule activity from the stored context; nothing dismisses the popup
                // here.
                FreeGroupBuyPopup.this.context.startActivity(new Intent(FreeGroupBuyPopup.this.context, GroupBuyRuleActivity.class));
            }
        });

        findViewById(R.id.confirmView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onUse runs before the dismissal, and a null listener still leads to the
                // dismissal.
                if (listener != null) {
                    listener.onUse();
                }
                dismiss(true);
            }
        });

        findViewById(R.id.cancelView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
            }
        });
    }

    public interface UseListener {
        void onUse();
    }
}
