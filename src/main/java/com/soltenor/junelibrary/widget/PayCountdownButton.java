/*
 * An AppCompatButton whose constructors chain into the three-argument one, with
 * R.attr.countdownButtonStyle as the default style. That constructor then sets a fixed label,
 * which replaces any text given in XML. It passes itself, 60000L and 1000L to a new
 * CountdownTimer, which it does not keep.
 */
package com.soltenor.junelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.soltenor.junelibrary.R;

import unnamed.CountdownTimer;

public class PayCountdownButton extends AppCompatButton {
    public PayCountdownButton(Context context) {
        this(context,null);
    }

    public PayCountdownButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.countdownButtonStyle);
    }

    public PayCountdownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setText("获取验证码");
        new CountdownTimer(this,60000L,1000L);
    }
}
