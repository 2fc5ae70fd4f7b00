/*
 * Shows a centered popup that displays the amount with a "¥" prefix and collects the balance
 * payment password. Once the password field reaches its configured length, the text is passed
 * through PasswordUtils.encrypt, and the result goes to PayConfirmListener.onConfirm. The popup
 * does not dismiss itself after confirming.
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.shopcode.R;
import com.example.shopcode.views.PwdEditText;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.CancelClickListener;
import unnamed.HighlightTextBuilder;
import unnamed.PasswordUtils;
import unnamed.PopupSizeUtils;
import unnamed.StringBuilderFactory;

public class BalancePayPopup extends CenterPopupView implements View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;

    public Context context;
    public TextView titleText;
    public String amount;         // 支付金额（元）
    public TextView amountText;  // 显示金额
    public PwdEditText pwdEditText;

    public PayConfirmListener listener;

    public BalancePayPopup(Context context, String amount, PayConfirmListener listener) {
        super(context);
        this.context = context;
        this.amount = amount;
        this.listener = listener;
    }

    /**
     * Caps the popup at 90% of the screen height.
     */
    public int getMaxHeight() {
        return (int) (PopupSizeUtils.getScreenHeight(getContext()) * .9f);
    }

    @Override
    public void onClick(View view) {
    }

    public int getImplLayoutId() {
        return R.layout.popup_balance_pay_check_pwd;
    }

    public void onCreate() {
        titleText = findViewById(R.id.tv_content);
        TextView orderText = findViewById(R.id.money_text);
        TextView fundText = findViewById(R.id.beian_label);
        amountText = findViewById(R.id.balance_show_text);

        // 关闭按钮
        findViewById(R.id.close_image_4f2).setOnClickListener((new CancelClickListener(this)));

        // 设置金额显示
        HighlightTextBuilder.Builder builder = new HighlightTextBuilder.Builder(StringBuilderFactory.create("¥").append(amount).toString());
        builder.sizes = new int[]{(int) context.getResources().getDimension(R.dimen.span_text_12b)};
        builder.colors = new int[]{0};
        builder.styles = new int[]{1};
        amountText.setText(builder.build());

        // 设置密码输入监听
        pwdEditText = findViewById(R.id.et_phone);
        pwdEditText.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChanged(String text) {
                // This fires only when the length exactly matches the field's configured length.
                // Partial input sends nothing, and each time the length is reached again it calls
                // onConfirm again.
                if (text.length() == pwdEditText.getTextLength()) {
                    // 输入完成，通知 listener
                    if (listener != null) {
                        // The listener receives the value returned by PasswordUtils.encrypt, never
                        // the typed text.
                        String pwd = PasswordUtils.encrypt(text);
                        listener.onConfirm(pwd);
                    }
                }
            }
        });
    }

    public void onShow() {
        super.onShow();
    }

    public void onDismiss() {
        super.onDismiss();
    }

    // 回调接口
    public interface PayConfirmListener {
        /**
         * 确认支付回调
         *
         * @param pwd 加密后的支付密码
         */
        void onConfirm(String pwd);
    }

}
