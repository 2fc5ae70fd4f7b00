/*
 * Quantity stepper with plus and minus buttons that stops increases at a quota and at stock, and
 * lets a tap on the number open InputCountPopup for typed input. The owner, such as
 * CartBottomDialog, sets the limits through setQuota_type, setQuota_num and setMaxNum. A click
 * that passes the limits calls onIncrease or onDecrease when the count actually moves, then
 * onNumChanged with the result, while setNum changes the count without telling the listener.
 */
package com.example.shopcode.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.shopcode.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.CallbackDispatcher;
import unnamed.CallbackDispatcher2;
import unnamed.QuotaToastUtils;
import unnamed.ToastUtils;

public class CartNumView extends FrameLayout implements View.OnClickListener {
    public AppCompatDialog dialog;
    public ConstraintLayout plusButton;
    public ConstraintLayout minusButton;
    public TextView numText;
    /**
     * Current count; the minus button never takes it below 1, but setNum can set any parsed value.
     */
    public int num = 1;
    // -1 means no stock limit
    public int maxNum = -1;
    public CountChangeListener listener;
    public String quotaType;
    /**
     * Read only when quotaType is 1 or 2; at its default of 0, such a type blocks every increase.
     */
    public int quotaNum;

    public CartNumView(Context context) {
        this(context, null);
    }

    public Integer getNum() {
        return Integer.valueOf(num);
    }

    @Override
    public void onClick(View v) {
        // A disabled view ignores clicks, so the count stays frozen.
        if (!isEnabled())
            return;

        final int id = v.getId();
        if (id == R.id.cl_cart_add) {
            // Quota is checked before stock, and both quota types block alike, only the message
            // differs. Example: type 1 with quotaNum 3 and num 3 shows the limit and num stays 3.
            if ("1".equals(quotaType) && num >= quotaNum) {
                StringBuilder builder = new StringBuilder();
                QuotaToastUtils.show(builder.append("单笔限购"), quotaNum, "件");
                return;
            }

            if ("2".equals(quotaType) && num >= quotaNum) {
                StringBuilder builder = new StringBuilder();
                QuotaToastUtils.show(builder.append("限购"), quotaNum, "件");
                return;
            }

            // maxNum 5 with num 5 blocks the increase; the default -1 skips this test.
            if (maxNum != -1 && maxNum <= num) {
                ToastUtils.show("超过最大库存");
                return;
            }
            ++num;
            if (listener != null) {
                listener.onIncrease();
            }
        } else if (id == R.id.cl_cart_sub) {
            // At 1, minus changes nothing, yet the text is rewritten and onNumChanged still fires
            // with 1.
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

    public interface CountChangeListener {
        void onIncrease();

        void onDecrease();

        void onNumChanged(int n);
    }

    public CartNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_cart_num, this);
        ImageView ivCartSub = findViewById(R.id.iv_sub);
        numText = findViewById(R.id.tv_num);
        ImageView ivCartAdd = findViewById(R.id.iv_add);
        minusButton = findViewById(R.id.cl_cart_sub);
        plusButton = findViewById(R.id.cl_cart_add);
        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        numText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BasePopupWindow quickPopup;
                // The popup is built against the dialog when one was given, else against the
                // view's context, and the two paths use different callback dispatchers.
                if (dialog != null) {
                    quickPopup = new InputCountPopup(dialog, new CallbackDispatcher2(CartNumView.this));
                    quickPopup.setPopupGravity(Gravity.CENTER);
                    quickPopup.showPopupWindow();
                } else {
                    quickPopup = new InputCountPopup(context, new CallbackDispatcher(CartNumView.this));
                    quickPopup.setPopupGravity(Gravity.CENTER);
                    quickPopup.showPopupWindow();
                }
            }
        });

    }

    public void setDialog(AppCompatDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Integer.parseInt throws NumberFormatException on non-numeric text; no limit is checked, no
     * listener is told, and the text shows the string as given, so 05 displays as 05 while num is
     * 5.
     */
    public void setNum(String num) {
        this.num = Integer.parseInt(num);
        numText.setText(num);
    }

    public void setNum(int num) {
        setNum(String.valueOf(num));
    }

    public void setListener(CountChangeListener listener) {
        this.listener = listener;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }


    public void setQuota_type(String quotaType) {
        this.quotaType = quotaType;
    }

    public void setQuota_num(int quotaNum) {
        this.quotaNum = quotaNum;
    }
}
