/*
 * Shows a popup that collects an SMS code for a bank card payment. Once the code field reaches its
 * full length, it sends payCode and the trimmed code to confirmCardPay. The work runs on the
 * computation scheduler, and the result goes to BankPaySmsCheckConsumer or
 * BankPaySmsThrowableConsumer on the main thread. The constructor builds the whole UI, starts a
 * 60-tick countdown on the resend button, and opens the keyboard. statusQuery handles a response
 * keyed "queryUrl": it chooses and starts a result activity, notifies SmsVerifyCallback and
 * dismisses the popup.
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.shopcode.R;
import com.example.shopcode.activity.home.mine.accountSafe.BankCardPayResultActivity;
import com.example.shopcode.activity.order.PayActivity;
import com.example.shopcode.beans.AhBankCardPayResultEntity;
import com.example.shopcode.views.PwdEditText;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ApiCall;
import unnamed.ApiService;
import unnamed.BindClickListener;
import unnamed.ConfirmClickListener;
import unnamed.CountdownMapper;
import io.reactivex.disposables.Disposable;
import unnamed.GsonUtils;
import unnamed.HighlightTextBuilder;
import unnamed.MainThreadScheduler;
import unnamed.Observer2;
import unnamed.RetrofitBuilder;
import unnamed.SchedulerHolder;
import unnamed.StatusQuery;
import unnamed.ToastUtils;

public class BankPaySmsCheckPopup extends BasePopupWindow implements View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;

    public Context context;
    public String orderId;
    public SmsVerifyCallback callback;
    public PwdEditText pwdEditText;
    public TextView resendButton; // “重新获取（60）” 按钮
    public String payCode;
    public String queryUrl;
    public boolean singleGoods;

    public BankPaySmsCheckPopup(Context context, String orderNo, String payCode, String queryUrl, boolean singleGoods, String phoneNumber, String secretToken, SmsVerifyCallback callback) {
        // setContentView must come before any findViewById call below, or the lookups find
        // nothing.
        super(context, 0, 0);
        setContentView(R.layout.dialog_bank_pay_sms_check);
        this.context = context;
        this.singleGoods = singleGoods;
        this.orderId = orderNo;
        this.payCode = payCode;
        this.queryUrl = queryUrl;
        this.callback = callback;

        // Back presses and outside taps are ignored, so the popup closes only through its own
        // buttons or a status result.
        setBackPressEnable(false);
        setOutSideDismiss(false);

        pwdEditText = findViewById(R.id.et_phone);
        pwdEditText.setPwd(false);
        pwdEditText.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChanged(String smsCode) {
                // The request goes out only when the entered length equals the field's configured
                // length. Each time the length is reached again, another request is sent.
                if (smsCode.length() == pwdEditText.getTextLength()) {
                    // 验证短信
                    EditText pwd = pwdEditText;
                    // The code is read from the field's editable text and trimmed, so surrounding
                    // spaces never reach confirmCardPay.
                    RetrofitBuilder.getInstance().baseUrl("https://api.shop.example/").create(ApiService.class).confirmCardPay(BankPaySmsCheckPopup.this.payCode, pwd.getEditableText().toString().trim()).subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.get()).subscribe(
                            new BankPaySmsCheckConsumer(BankPaySmsCheckPopup.this),
                            new BankPaySmsThrowableConsumer(BankPaySmsCheckPopup.this), Functions.EMPTY_ACTION,
                            Functions.emptyConsumer());
                }
            }
        });

        resendButton = findViewById(R.id.tv_resend_code);
        TextView tipsText = findViewById(R.id.level_text);
        TextView phoneText = findViewById(R.id.tv_content);
        // If setting up this text throws, the error is only printed, and the popup is still built
        // and shown.
        try {
            phoneText.setText("短信验证码已发送至手机：" + phoneNumber);
            // The text is the rmb string resource followed directly by secretToken. The
            // single-entry arrays below style it.
            HighlightTextBuilder.Builder builder = new HighlightTextBuilder.Builder(context.getString(R.string.rmb) + secretToken);
            builder.sizes = new int[]{(int) context.getResources().getDimension(R.dimen.span_text_18)};
            builder.colors = new int[]{0};
            builder.styles = new int[]{1};
            tipsText.setText(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        findViewById(R.id.close_image_4f2).setOnClickListener((new ConfirmClickListener(this, callback, context)));
        // 点击“重新获取”按钮
        resendButton.setOnClickListener((new BindClickListener(this)));
        // 启动重新获取验证码倒计时
        startResendCountdown();
        setAutoShowKeyboard(pwdEditText, true);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * 启动“重新获取”倒计时
     */
    public final void startResendCountdown() {
        // take(60) limits the stream to indices 0 to 59. The mapper turns each index n into 59
        // minus n, so the label counts down from 59 to 0.
        ApiCall.interval(1, TimeUnit.SECONDS)
                .take(60)
                .map(new CountdownMapper() {
                    @Override
                    public Object apply(Object aLong) throws Exception {
                        return 60 - (Long) aLong - 1;
                    }
                })
                .subscribeOn(SchedulerHolder.trampolineScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new Observer2() {

                    @Override
                    public void onNext(Object aLong) {
                        resendButton.setText("重新获取（" + aLong + "）");
                        // The button stays disabled while ticks arrive. onComplete re-enables it
                        // after the 60th tick.
                        resendButton.setEnabled(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        resendButton.setText("重新获取");
                        resendButton.setEnabled(true);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });

    }

    // 回调接口
    public interface SmsVerifyCallback {

        void onVerified();
    }

    public StatusQuery statusQuery = new StatusQuery(new StatusQuery.Callback() {
        @Override
        public void onFailed() {
            ToastUtils.show("获取信息失败");
        }

        @Override
        public void onSuccess(String responseBody, String key) {
            // Responses under any other key are ignored, so nothing is opened or dismissed for
            // them.
            if ("queryUrl".equals(key)) {
                Log.d("http", responseBody);
                AhBankCardPayResultEntity entity = GsonUtils.getGson().fromJson(responseBody,
                        AhBankCardPayResultEntity.class);
                Intent resultIntent;
                // A null or any other status takes the else branch, because the constant is on the
                // left of equals.
                if ("succeeded".equals(entity.getStatus())) {
                    resultIntent = new Intent(context, PayActivity.class);
                } else {
                    resultIntent = new Intent(context, BankCardPayResultActivity.class);
                    resultIntent.putExtra("query_url", queryUrl);
                    resultIntent.putExtra("pay_result", entity.getStatus());
                    resultIntent.putExtra("error_msg", entity.getError_msg());
                }
                // Both target activities receive the order id and the singleGoods flag. Only the
                // failure path also gets query_url, pay_result and error_msg.
                resultIntent.putExtra("order_id", orderId);
                resultIntent.putExtra("singleGoods", singleGoods);
                context.startActivity(resultIntent);
                // onVerified is called after startActivity and before dismiss, whichever activity
                // was chosen.
                if (callback != null)
                    callback.onVerified();
                dismiss(true);
            }
        }
    });
}
