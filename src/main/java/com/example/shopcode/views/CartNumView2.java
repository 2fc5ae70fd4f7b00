/*
 * Quantity stepper like CartNumView but with only a stock limit and no quota, and its typed-count
 * popup is always built from the view's context.
 */
package com.example.shopcode.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.example.shopcode.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.CallbackDispatcher2;
import unnamed.ToastUtils;

public class CartNumView2 extends LinearLayout implements View.OnClickListener {
    public ImageFilterView plusButton;
    public ImageFilterView minusButton;
    public TextView numText;
    /**
     * Current count; the minus button never takes it below 1, but setNum can set any parsed value.
     */
    public int num = 1;
    // -1 means no stock limit
    public int maxNum = -1;
    public CountChangeListener2 listener;

    public CartNumView2(Context context) {
        this(context, null);
    }

    public Integer getNum() {
        return Integer.valueOf(num);
    }

    @Override
    public void onClick(View v) {
        if (!isEnabled())
            return;

        final int id = v.getId();
        if (id == R.id.iv_add) {
            // Example: maxNum 3 with num 3 shows the stock message and keeps num; the default -1
            // never limits.
            if (maxNum != -1 && maxNum <= num) {
                ToastUtils.show("超过最大库存");
                return;
            }
            ++num;
            if (listener != null) {
                listener.onIncrease();
            }
        } else if (id == R.id.iv_sub) {
            // At 1, minus leaves num alone but still rewrites the text and calls onNumChanged(1).
            if (num > 1) {
                --num;
                if (listener != null) {
                    listener.onDecrease();
                }
            }
        }
        numText.setText(String.valueOf(num));
        if (listener != null) {
            listener.onNumChanged(num);
        }

    }

    public interface CountChangeListener2 {
        void onIncrease();

        void onDecrease();

        void onNumChanged(int n);
    }

    public CartNumView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_cart_num2, this);
        minusButton = findViewById(R.id.iv_sub);
        numText = findViewById(R.id.tv_num);
        plusButton = findViewById(R.id.iv_add);
        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        numText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Typed input reaches this view through CallbackDispatcher2.
                BasePopupWindow quickPopup = new InputCountPopup(context, new CallbackDispatcher2(CartNumView2.this));
                quickPopup.setPopupGravity(Gravity.CENTER);
                quickPopup.showPopupWindow();
            }
        });

    }

    /**
     * Integer.parseInt throws NumberFormatException on non-numeric text; no limit or listener is
     * involved, and the text shows the string exactly as passed.
     */
    public void setNum(String num) {
        this.num = Integer.parseInt(num);
        numText.setText(num);
    }

    public void setNum(int num) {
        setNum(String.valueOf(num));
    }

    public void setListener(CountChangeListener2 listener) {
        this.listener = listener;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }
}
