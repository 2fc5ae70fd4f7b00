/*
 * Draws one selectable SKU option as a centred, padded text chip and keeps the option's value
 * alongside the text it shows.
 */
package com.example.shopcode.sku.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.example.shopcode.R;

public class SkuItemView extends TextView {
    public String attributeValue;

    public SkuItemView(Context context) {
        super(context);
        initView();
    }

    public SkuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SkuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    @SuppressLint("UseCompatLoadingForColorStateLists")
    public final void initView() {
        this.setBackgroundResource(R.drawable.rect_hollow_sen_round3);
        // A colour state list lets the text colour follow view states such as enabled or selected.
        this.setTextColor(getResources().getColorStateList(R.color.text_customer));
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.default_text_size_bold));
        this.setGravity(Gravity.CENTER);
        int horizontalPadding = (int) getResources().getDimension(R.dimen.sku_item_padding_h);
        int verticalPadding = (int) getResources().getDimension(R.dimen.sku_item_padding_v);
        this.setPadding(horizontalPadding,verticalPadding,horizontalPadding,verticalPadding);
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    /**
     * Stores the value and shows it. getAttributeValue returns the stored field, so calling
     * setText alone would leave value comparisons seeing the old value.
     */
    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
        setText(this.attributeValue);
    }
}
