package com.example.shopcode.sku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.example.shopcode.beans.GoodsAttrIdBean;
import com.example.shopcode.beans.GoodsSkuDetailBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.SkuSelectHost;

/**
 * The SKU picker of the cart sheet: a scrolling column of attribute rows (SkuItemLayout, one per
 * attribute title, added to skuContainer by the sheet). selectedAttributes holds one entry per
 * row, matched to its row by title, with an empty content while nothing is chosen in that row. After every
 * change the options are recomputed: an option is enabled when some SKU with stock has it and
 * agrees with the values chosen in the other rows, and the chosen options are shown selected.
 */
public class SkuSelectScrollView extends ScrollView implements SkuItemLayout.SelectionListener {
    public LinearLayout skuContainer;
    public List<GoodsSkuDetailBean> skuList = new ArrayList<>();
    public List<GoodsAttrIdBean> selectedAttributes = new ArrayList<>();
    public SkuSelectHost listener;

    public SkuSelectScrollView(Context context) {
        super(context);
        init(context);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setFillViewport(true);
        skuContainer = new LinearLayout(context);
        skuContainer.setOrientation(LinearLayout.VERTICAL);
        addView(skuContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(SkuSelectHost listener) {
        this.listener = listener;
    }

    /**
     * A tap on an option of row {@code position}: tapping the chosen option clears the row,
     * tapping another one chooses it. The holder then hears of the complete SKU, or of the single
     * change while the SKU is incomplete.
     */
    @Override
    public void onUserSelected(boolean preStatus, int position, GoodsAttrIdBean attribute) {
        int index = indexOf(attribute.getTitle());
        if (index >= 0) {
            position = index;
        }
        if (position < 0 || position >= selectedAttributes.size()) {
            return;
        }
        if (preStatus) {
            selectedAttributes.set(position, new GoodsAttrIdBean(attribute.getTitle(), ""));
        } else {
            selectedAttributes.set(position, new GoodsAttrIdBean(attribute.getTitle(), attribute.getContent()));
        }
        resetAttributeStates();
        updateEnabledStates();
        updateSelectedStates();
        if (listener == null) {
            return;
        }
        GoodsSkuDetailBean sku = getSelectedSku();
        if (sku != null) {
            listener.onSkuSelected(sku);
        } else if (preStatus) {
            listener.onUnselected(attribute);
        } else {
            listener.onSelect(attribute);
        }
    }

    /** Every option of every row is disabled and unselected. */
    public void resetAttributeStates() {
        for (int i = 0; i < skuContainer.getChildCount(); i++) {
            SkuItemLayout row = (SkuItemLayout) skuContainer.getChildAt(i);
            for (int j = 0; j < row.optionsLayout.getChildCount(); j++) {
                SkuItemView option = (SkuItemView) row.optionsLayout.getChildAt(j);
                option.setEnabled(false);
                option.setSelected(false);
            }
        }
    }

    /**
     * Enables, in each row, the values of the SKUs that have stock and agree with what is chosen
     * in the other rows.
     */
    public void updateEnabledStates() {
        for (int i = 0; i < skuContainer.getChildCount(); i++) {
            SkuItemLayout row = (SkuItemLayout) skuContainer.getChildAt(i);
            String rowTitle = row.getAttributeName();
            for (GoodsSkuDetailBean sku : skuList) {
                if (sku.getProduct_stock() == 0 || sku.getAttr_id() == null) {
                    continue;
                }
                boolean agrees = true;
                for (int k = 0; k < selectedAttributes.size() && agrees; k++) {
                    GoodsAttrIdBean chosen = selectedAttributes.get(k);
                    if (isEmpty(chosen.getContent()) || (chosen.getTitle() != null && chosen.getTitle().equals(rowTitle))) {
                        continue;
                    }
                    String value = valueOf(sku, chosen.getTitle());
                    agrees = chosen.getContent().equals(value);
                }
                String value = valueOf(sku, rowTitle);
                if (agrees && value != null) {
                    row.enableMatchingOptions(value);
                }
            }
        }
    }

    /** Shows the chosen value of each row as selected. */
    public void updateSelectedStates() {
        for (int i = 0; i < skuContainer.getChildCount(); i++) {
            SkuItemLayout row = (SkuItemLayout) skuContainer.getChildAt(i);
            int index = indexOf(row.getAttributeName());
            String chosen = index >= 0 ? selectedAttributes.get(index).getContent() : null;
            for (int j = 0; j < row.optionsLayout.getChildCount(); j++) {
                SkuItemView option = (SkuItemView) row.optionsLayout.getChildAt(j);
                boolean selected = !isEmpty(chosen) && chosen.equals(option.getAttributeValue());
                option.setSelected(selected);
                if (selected) {
                    option.setEnabled(true);
                }
            }
        }
    }

    /** The SKU named by the values chosen in every row, or null while a row has none. */
    public GoodsSkuDetailBean getSelectedSku() {
        for (GoodsAttrIdBean chosen : selectedAttributes) {
            if (isEmpty(chosen.getContent())) {
                return null;
            }
        }
        for (GoodsSkuDetailBean sku : skuList) {
            boolean same = sku.getAttr_id() != null;
            for (int i = 0; same && i < selectedAttributes.size(); i++) {
                GoodsAttrIdBean chosen = selectedAttributes.get(i);
                same = chosen.getContent().equals(valueOf(sku, chosen.getTitle()));
            }
            if (same) {
                return sku;
            }
        }
        return null;
    }

    /** Chooses the values of {@code sku} in every row and shows them; a null SKU changes nothing. */
    public void setSelectedSku(GoodsSkuDetailBean sku) {
        if (sku == null || sku.getAttr_id() == null) {
            return;
        }
        selectedAttributes.clear();
        for (GoodsAttrIdBean attribute : sku.getAttr_id()) {
            selectedAttributes.add(new GoodsAttrIdBean(attribute.getTitle(), attribute.getContent()));
        }
        resetAttributeStates();
        updateEnabledStates();
        updateSelectedStates();
    }

    /** The place of attribute {@code title} in selectedAttributes, or -1. */
    private int indexOf(String title) {
        for (int i = 0; i < selectedAttributes.size(); i++) {
            if (title != null && title.equals(selectedAttributes.get(i).getTitle())) {
                return i;
            }
        }
        return -1;
    }

    /** The value that {@code sku} has for attribute {@code title}, or null. */
    private static String valueOf(GoodsSkuDetailBean sku, String title) {
        for (GoodsAttrIdBean attribute : sku.getAttr_id()) {
            if (attribute.getTitle() != null && attribute.getTitle().equals(title)) {
                return attribute.getContent();
            }
        }
        return null;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
