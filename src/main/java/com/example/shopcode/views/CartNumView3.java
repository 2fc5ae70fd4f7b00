/*
 * Quantity stepper for extra-buy rows that applies quota and stock limits both to the plus button
 * and to a count typed into InputCountPopup2. Minus at 1 does not lower the count; it switches
 * buying off on the listener's relation and asks the listener's adapter to redraw that row. Every
 * accepted change reaches the listener through onNumberChanged, since CountChangeListener3 itself
 * declares no methods.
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
import com.example.shopcode.activity.order.adapter.ExtraBuyGoodsNumListener;

import razerdp.basepopup.BasePopupWindow;

import unnamed.QuotaToastUtils;
import unnamed.ToastUtils;

/**
 * Stepper for extra-buy rows. The listener must be an ExtraBuyGoodsNumListener, since both click
 * paths and the typed count cast to it and any other type throws ClassCastException.
 */
public class CartNumView3 extends FrameLayout implements View.OnClickListener {
    public ConstraintLayout plusButton;
    public ConstraintLayout minusButton;
    public TextView numText;
    /**
     * Current count; the minus button never takes it below 1, while setNum and the typed path can
     * set other values.
     */
    public int num = 1;
    // -1 means no stock limit
    public int maxNum = -1;
    public CountChangeListener3 listener;
    public String quotaType;
    public int quotaNum;

    public CartNumView3(Context context) {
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
        if (id == R.id.cl_cart_add) {
            // Quota is checked before stock. Example: type 1 with quotaNum 3 and num 3 shows the
            // per-order limit and num stays 3.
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

            // maxNum 4 with num 4 blocks the increase; the default -1 skips this test.
            if (maxNum != -1 && maxNum <= num) {
                ToastUtils.show("超过最大库存");
                return;
            }
            // Unlike CartNumView, neither an increase nor a decrease calls a separate callback.
            ++num;
        } else if (id == R.id.cl_cart_sub) {
            if (num > 1) {
                --num;
            } else {
                // going below one removes the item from the extra-buy selection
                if (listener != null) {
                    // Reads the listener's relation, adapter and holder, so all three must be set;
                    // the row is redrawn at the holder's current adapter position.
                    ExtraBuyGoodsNumListener extraBuyGoodsNumListener = (ExtraBuyGoodsNumListener) this.listener;
                    extraBuyGoodsNumListener.relation.setBuy(false);
                    extraBuyGoodsNumListener.adapter.notifyItemChanged(extraBuyGoodsNumListener.holder.getAdapterPosition());
                }
            }
        }
        numText.setText(String.valueOf(num));
        if (listener != null) {
            // Runs after every click that passed the limits, including minus at 1, so the listener
            // hears 1 even as buying is switched off.
            int number = num;
            CountChangeListener3 listener = this.listener;
            ExtraBuyGoodsNumListener extraBuyGoodsNumListener = (ExtraBuyGoodsNumListener) listener;
            extraBuyGoodsNumListener.onNumberChanged(number);
        }

    }

    public interface CountChangeListener3 {
    }

    public CartNumView3(Context context, AttributeSet attrs) {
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
                    quickPopup = new InputCountPopup2(context, new InputCountPopup2.CountPopupCallback() {
                        @Override
                        public void onCountConfirm(int count) {
                            // A typed count keeps to the quota and stock that the plus button keeps to.
                            if (("1".equals(quotaType) || "2".equals(quotaType)) && count > quotaNum) {
                                QuotaToastUtils.show(new StringBuilder("1".equals(quotaType) ? "单笔限购" : "限购"), quotaNum, "件");
                            } else if (maxNum != -1 && maxNum < count) {
                                ToastUtils.show("超过最大库存");
                            } else {
                                // setNum updates num and the text before the listener hears the
                                // new count.
                                setNum(count);
                                if (listener != null) {
                                    ((ExtraBuyGoodsNumListener) listener).onNumberChanged(count);
                                }
                            }
                        }
                    });
                    quickPopup.setPopupGravity(Gravity.CENTER);
                    quickPopup.showPopupWindow();
                }
        });

    }

    public void setDialog(AppCompatDialog dialog) {
    }

    /**
     * Integer.parseInt throws NumberFormatException on non-numeric text; no limit is checked and
     * the listener is not told.
     */
    public void setNum(String num) {
        this.num = Integer.parseInt(num);
        numText.setText(num);
    }

    public void setNum(int num) {
        setNum(String.valueOf(num));
    }

    public void setListener(CountChangeListener3 listener) {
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
