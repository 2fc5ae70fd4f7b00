/*
 * Shows a popup asking for a numeric count. Both constructors set the popup_input_count content
 * first and then call initViews. initViews wires the cancel button to CancelClickListener and the
 * confirm button to ConfirmClickListener, which receives the popup, the count field and the
 * caller's listener.
 */
package com.example.shopcode.views;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import com.example.shopcode.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.CancelClickListener;
import unnamed.ConfirmClickListener;

public class InputCountPopup extends BasePopupWindow {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public interface OnCountConfirmListener {
        void onCountConfirm(int count);
    }

    public InputCountPopup(Context context, InputCountPopup.OnCountConfirmListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_input_count);
        initViews(listener);
    }

    /**
     * Must run after setContentView, because the findViewById lookups search the content set
     * there.
     */
    public final void initViews(InputCountPopup.OnCountConfirmListener listener) {
        // A tap outside the popup does not dismiss it, so it is closed through its buttons.
        setOutSideDismiss(false);
        EditText editText = findViewById(R.id.count);
        // Number input limits the field to digits.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        findViewById(R.id.cancel_count).setOnClickListener(new CancelClickListener(this));
        findViewById(R.id.confirm).setOnClickListener(new ConfirmClickListener(this, editText, listener));
    }

    public InputCountPopup(AppCompatDialog dialog, OnCountConfirmListener listener) {
        super(dialog, 0, 0);
        setContentView(R.layout.popup_input_count);
        initViews(listener);
    }
}
