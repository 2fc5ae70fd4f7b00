/*
 * Sets a new login password using an SMS code, in two modes chosen by the "type" extra. With "1"
 * the phone field is pre-filled with the formatted phone and locked; any other value leaves it
 * editable. Sending a code starts a countdown and calls loginByTel. Saving checks the inputs in
 * order, then sends the Base64 username, the code, the encoded password and type to
 * retrievePassword. The field names don't match their use: etConfirmPassword takes the phone,
 * etPassword the code, etPhone the new password and etOldPassword its repeat.
 */
package com.example.shopcode.activity.home.mine.accountSafe;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;

import com.example.shopcode.R;
import com.example.shopcode.databinding.ActivitySetLoginPasswordBinding;
import com.soltenor.junelibrary.base.BaseActivity;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

import unnamed.ApiCall;
import unnamed.ApiService;
import unnamed.CallbackDispatcher;
import unnamed.CountdownObserver;
import unnamed.MainThreadScheduler;
import unnamed.PasswordEncoder;
import unnamed.PhoneFormatter;
import unnamed.RetrofitClient;
import unnamed.SchedulerHolder;
import unnamed.ToastUtils;

public class SetLoginPasswordActivity extends BaseActivity<ActivitySetLoginPasswordBinding> implements View.OnClickListener {
    /**
     * Phone from the intent extra. When it is empty, the typed phone is used for both requests
     * instead.
     */
    public String phone;
    public static final int DEFAULT_TYPE = 0;
    /**
     * Passed unchanged to retrievePassword; "1" selects the locked-phone mode in initView.
     */
    public String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_login_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setToolbarVisible(true);
        if (getIntent() != null) {
            phone = getIntent().getStringExtra("phone");
            type = getIntent().getStringExtra("type");
        }
        setToolbarBackground(R.color.white);
        if ("1".equals(type)) {
            setTitle("修改登录密码");
            // The formatted phone is only for display. Requests use the raw phone field whenever
            // it is non-empty.
            binding.etConfirmPassword.setText(PhoneFormatter.format(phone));
            binding.etConfirmPassword.setEnabled(false);
        } else {
            setTitle("找回密码");
            binding.etConfirmPassword.setEnabled(true);
        }
        binding.setClickListener(this);
        //限制输入长度为11
        binding.etConfirmPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        binding.etConfirmPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The code field accepts up to six digits.
        binding.etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        binding.etPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.tvSubmit.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        // Both password fields start masked, and the eye buttons below toggle them.
        binding.etPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.etOldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_submit) {

            // A code is sent only when the phone input is exactly 11 characters after trimming;
            // otherwise a toast asks for the phone.
            if (binding.etConfirmPassword.getEditableText().toString().trim().length() == 11) {
                // take(60) caps the countdown at 60 ticks, requested one per second. Each tick
                // goes to SendCodeCountdownConsumer and then to CountdownObserver on the main
                // thread.
                ApiCall.interval(1L, TimeUnit.SECONDS).take(60L).doOnNext(new SendCodeCountdownConsumer(this))
                        .subscribeOn(SchedulerHolder.trampolineScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new CountdownObserver(this));

                // Prefers the phone from the intent. The typed value is used here untrimmed,
                // unlike the trimmed username used when saving.
                String phone = TextUtils.isEmpty(this.phone) ? binding.etConfirmPassword.getEditableText().toString() : this.phone;
                RetrofitClient.create("https://api.shop.example/", ApiService.class).loginByTel(phone)
                        .subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new SendCodeSuccessConsumer(this), new SendCodeErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            } else {
                ToastUtils.show(getString(R.string.please_enter_login_phone));
            }
        } else if (id == R.id.tv_save) {
            // Holds the phone field, trimmed, despite its name.
            String confirmPwd = binding.etConfirmPassword.getEditableText().toString().trim();

            // Becomes true only when every check below passes. The checks run in order, and only
            // the first failure is shown.
            boolean ok = false;

            if (confirmPwd.length() == 0) {
                ToastUtils.show(getString(R.string.please_enter_login_phone));
            } else if (binding.etPassword.getEditableText().toString().trim().length() == 0) {
                ToastUtils.show(getString(R.string.please_enter_verification_code));
            } else if (binding.etPhone.getEditableText().toString().length() < 6) {
                ToastUtils.show(binding.etPhone.getHint().toString());
            } else if (binding.etOldPassword.getEditableText().toString().length() < 6) {
                ToastUtils.show(binding.etOldPassword.getHint().toString());
            } else {
                // The new password must contain at least one letter and one digit, for example
                // "abc123" passes and "123456" does not. Character.isLetter also accepts letters
                // outside the Latin alphabet.
                String s = binding.etPhone.getEditableText().toString();
                boolean letter = false;
                boolean number = false;
                for (int i = 0; i < s.length(); i++) {
                    if (Character.isLetter(s.charAt(i))) {
                        letter = true;
                    }

                    if (Character.isDigit(s.charAt(i))) {
                        number = true;
                    }
                }
                if (!(letter && number)) {
                    ToastUtils.show("必须包含数字与英文字符");
                } else if (!binding.etOldPassword.getEditableText().toString().equals(binding.etPhone.getEditableText().toString())) {
                    ToastUtils.show("两次输入的密码不一致");
                    binding.tvTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTitle.setVisibility(View.GONE);
                    ok = true;
                }
            }

            if (ok) {
                // Only the new password goes through PasswordEncoder; the code is sent as typed
                // and trimmed, and the username is Base64-encoded.
                String pwd = PasswordEncoder.encode(binding.etPhone.getEditableText().toString());
                String code = binding.etPassword.getEditableText().toString().trim();

                String username = TextUtils.isEmpty(phone) ? binding.etConfirmPassword.getEditableText().toString().trim() : phone;

                // The subscription is handed to addCallback. Results go to CallbackDispatcher and
                // errors to the shared ResetPasswordErrorHandlers instance.
                addCallback(RetrofitClient.create("https://api.shop.example/", ApiService.class).retrievePassword(Base64.encodeToString(username.getBytes(), Base64.DEFAULT), code, pwd, type)
                        .subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new CallbackDispatcher(this), ResetPasswordErrorHandlers.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
            }
        } else if (id == R.id.iv_show_password) {
            // Decides the direction from the current transformation method, and the eye icon is
            // switched to match the new state.
            if (binding.etPhone.getTransformationMethod() instanceof HideReturnsTransformationMethod) {
                binding.etPhone.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivShowPassword.setImageResource(R.drawable.ic_eye_disable);
            } else {
                binding.etPhone.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivShowPassword.setImageResource(R.drawable.ic_eye_able);
            }
            // Puts the cursor at the end of the text after the toggle; the repeat field below does
            // the same.
            binding.etPhone.setSelection(binding.etPhone.getEditableText().toString().length());
        } else if (id == R.id.iv_show_confirm_password) {
            if (binding.etOldPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod) {
                binding.etOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivShowConfirmPassword.setImageResource(R.drawable.ic_eye_disable);
            } else {
                binding.etOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivShowConfirmPassword.setImageResource(R.drawable.ic_eye_able);
            }
            binding.etOldPassword.setSelection(binding.etOldPassword.getEditableText().toString().length());
        }
    }
}
