/*
 * Builds one attribute row of a SKU picker: a bold title above a flow layout of SkuItemView
 * options. The row's name is read back from the title text. A click on an option reaches
 * onOptionViewClick through OptionClickListener. That method packs the title and the clicked value
 * into a GoodsAttrIdBean and passes it, with the option's earlier selection state and its
 * position, to the listener. Every child of optionsLayout is cast to SkuItemView.
 */
package com.example.shopcode.sku.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.shopcode.R;
import com.example.shopcode.beans.GoodsAttrIdBean;
import com.example.shopcode.sku.widget.FlowLayout;

public class SkuItemLayout extends LinearLayout {
    public TextView titleView;
    public FlowLayout optionsLayout;
    /**
     * Set through setListener; it must be set, and be a SkuSelectScrollView, before any option is
     * clicked.
     */
    public SelectionListener listener;
    public static final int DEFAULT_INDEX = 0;

    public SkuItemLayout(Context context) {
        super(context);
        initViews(context);
    }

    public SkuItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SkuItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }
    /**
     * Every constructor calls this; the title is added first and the options second, so the
     * vertical orientation stacks the title above the options.
     */
    public final void initViews(Context context){
        this.setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setId(View.generateViewId());
        titleView.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
        // getDimension already returns pixels for the current density, so the size is applied as
        // COMPLEX_UNIT_PX to avoid scaling it twice.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.default_text_size_bold));
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setIncludeFontPadding(false);
        LayoutParams txtLP = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        // The int cast truncates fractional pixels, e.g. 12.75 becomes 12.
        txtLP.leftMargin = (int) getResources().getDimension(R.dimen.default_padding_large);
        txtLP.topMargin = (int) getResources().getDimension(R.dimen.default_padding_middle);
        titleView.setLayoutParams(txtLP);
        this.addView(titleView);

        optionsLayout = new FlowLayout(context);
        optionsLayout.setId(View.generateViewId());
        optionsLayout.setMinimumHeight((int) getResources().getDimension(R.dimen.cp_size));
        optionsLayout.setChildSpacing((int) getResources().getDimension(R.dimen.default_padding_small));
        optionsLayout.setRowSpacing(getResources().getDimension(R.dimen.default_padding_small));
        LayoutParams flowLp = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        flowLp.leftMargin = (int) getResources().getDimension(R.dimen.default_padding_middle);
        flowLp.rightMargin = (int) getResources().getDimension(R.dimen.default_padding_more);
        flowLp.topMargin = (int) getResources().getDimension(R.dimen.default_padding_middle);
        flowLp.bottomMargin = (int) getResources().getDimension(R.dimen.default_padding_small_more);
        optionsLayout.setLayoutParams(flowLp);
        this.addView(optionsLayout);
    }

    /**
     * 使值与给定值相同的选项可用
     * @param name 选项值
     */
    public void enableMatchingOptions(String name){
        // Only matching options are enabled; options with other values keep their state. A null
        // name throws once the row has any child.
        for (int i = 0; i < optionsLayout.getChildCount(); i++) {
            SkuItemView optionItemViewEnableStatus = (SkuItemView) optionsLayout.getChildAt(i);
            if (name.equals(optionItemViewEnableStatus.getAttributeValue())){
                Log.d("mz--","optionItemViewEnableStatus: "+optionItemViewEnableStatus.getAttributeValue());
                optionItemViewEnableStatus.setEnabled(true);
            }
        }
    }

    public String getAttributeName() {
        return titleView.getText().toString();
    }

    /**
     * Answers from the options, not this view's own flag: true as soon as one option is selected,
     * false for an empty row.
     */
    @Override
    public boolean isSelected() {
        for (int i = 0; i < optionsLayout.getChildCount(); i++) {
            SkuItemView optionItemView = (SkuItemView) optionsLayout.getChildAt(i);
            if (optionItemView.isSelected()) {
                return true;
            }
        }
        return false;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public class OptionClickListener implements View.OnClickListener {
        public int position;
        public SkuItemView optionItemView;

        public OptionClickListener(int position, SkuItemView optionItemView) {
            this.position = position;
            this.optionItemView = optionItemView;
        }

        @Override
        public void onClick(View v) {
            onOptionViewClick(position, optionItemView);
        }
    }

    /**
     * The listener is cast to SkuSelectScrollView, so any other listener type throws
     * ClassCastException and a null listener throws NullPointerException.
     */
    protected void onOptionViewClick(int position, SkuItemView optionItemView) {
        // Read before notifying, so the listener gets the state from the moment of the click.
        boolean preStatus = optionItemView.isSelected();
        GoodsAttrIdBean bean = new GoodsAttrIdBean();
        bean.setTitle(titleView.getText().toString());
        bean.setContent(optionItemView.getAttributeValue());

        ((SkuSelectScrollView)listener).onUserSelected(preStatus,position, bean);

    }

    public  interface SelectionListener {
        void onUserSelected(boolean preStatus,int position, GoodsAttrIdBean fa);
    }
}
