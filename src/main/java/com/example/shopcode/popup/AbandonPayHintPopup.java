/*
 * Shows a centered warning that an unpaid order will be cancelled, stating the time left in a
 * single unit. onCreate looks up the three text views and fills in the message from
 * remainingSeconds before it wires the buttons. The abandon button tells the AbandonListener and
 * then dismisses the popup. The continue button only dismisses it.
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.shopcode.R;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.PopupSizeUtils;

public class AbandonPayHintPopup extends CenterPopupView implements View.OnClickListener {

    public TextView countdownText;
    public TextView abandonButton;
    public TextView continueButton;
    public long remainingSeconds;
    public AbandonListener listener;

    public AbandonPayHintPopup(Context context, long remainingSeconds, AbandonListener listener) {
        super(context);
        this.remainingSeconds = remainingSeconds;
        this.listener = listener;
    }

    /**
     * Caps the popup at 90% of the screen height; for example, 2000 px gives 1800.
     */
    public int getMaxHeight() {
        return (int) (PopupSizeUtils.getScreenHeight(getContext()) * .9f);
    }

    @Override
    public void onClick(View view) {
    }

    public int getImplLayoutId() {
        return R.layout.popup_left_pay_hint;
    }

    public void onCreate() {
        countdownText = findViewById(R.id.tv_content);
        abandonButton = findViewById(R.id.tv_cancel);
        continueButton = findViewById(R.id.tv_join_cart);

        // This must run after the lookups above, because updateCountdown writes to countdownText.
        updateCountdown(remainingSeconds);

        abandonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told before dismiss, so the outer dialog can react while this
                // popup is still attached.
                if (listener != null) {
                    listener.onAbandon(); // 通知外部 dialog 关闭
                }
                dismiss(); // 关闭当前 popup
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(); // 只关闭当前 popup
            }
        });
    }

    /**
     * 更新倒计时显示
     */
    public void updateCountdown(long seconds) {
        // Uses the largest whole unit. 90000 s gives 1 day, 5400 s gives 1 hour because days is 0,
        // 150 s gives 2 minutes, and 45 s gives 45 seconds. Integer division drops any remainder.
        try {
            long hours = seconds / 3600;
            if (hours > 0) {
                long days = seconds / (24 * 3600);
                if (days > 0) {
                    countdownText.setText("您的订单在" + days + "天内未支付将被取消，请尽快完成支付～");
                } else {
                    countdownText.setText("您的订单在" + hours + "小时内未支付将被取消，请尽快完成支付～");
                }
            } else {
                long minutes = seconds / 60;
                if (minutes == 0) {
                    // minutes is 0 here, so seconds % 60 equals seconds. This local shadows the
                    // field of the same name.
                    long remainingSeconds = seconds % 60;
                    countdownText.setText("您的订单在" + remainingSeconds + "秒内未支付将被取消，请尽快完成支付～");
                } else {
                    countdownText.setText("您的订单在" + minutes + "分钟内未支付将被取消，请尽快完成支付～");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onShow() {
        super.onShow();
    }

    public void onDismiss() {
        super.onDismiss();
    }

    // 回调接口
    public interface AbandonListener {
        void onAbandon();
    }
}
