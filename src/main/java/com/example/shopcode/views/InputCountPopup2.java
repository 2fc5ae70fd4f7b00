/*
 * Offers the same numeric count popup as InputCountPopup, but sets it up inline in its
 * constructor. Its cancel button uses BindClickListener instead of CancelClickListener. Because
 * CountPopupCallback extends OnCountConfirmListener, a callback can be handed directly to
 * ConfirmClickListener.
 */
package com.example.shopcode.views;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import com.example.shopcode.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BindClickListener;
import unnamed.ConfirmClickListener;

public class InputCountPopup2 extends BasePopupWindow {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public InputCountPopup2(Context context, CountPopupCallback callback) {
        super(context, 0, 0);
        setContentView(R.layout.popup_input_count);
        // A tap outside the popup does not dismiss it.
        setOutSideDismiss(false);
        EditText editText = findViewById(R.id.count);
        // Accepts digits only.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        findViewById(R.id.cancel_count).setOnClickListener(new BindClickListener(this));
        findViewById(R.id.confirm).setOnClickListener(new ConfirmClickListener(this,editText,callback));
    }

    /**
     * Hears the confirmed count through ConfirmClickListener, as InputCountPopup's listener does.
     */
    public interface CountPopupCallback extends InputCountPopup.OnCountConfirmListener {
    }
}
