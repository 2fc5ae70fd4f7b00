/*
 * Styles a column of category names from SortBean, showing the row at selectedPosition as
 * selected. That row gets bold, larger text in hint color on white; every other row gets normal
 * medium text in the common color on the crowd background.
 */
package com.example.shopcode.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.SortBean;

import java.util.List;

import unnamed.ColorCompatHolder;

public class SortAdapter extends BaseQuickAdapter<SortBean, BaseViewHolder> {
    /**
     * The row index treated as selected; 0 selects the first row. Changing it alters only rows
     * bound afterwards, so rows already on screen keep their style until re-bound.
     */
    public int selectedPosition = 0;

    public SortAdapter(List<SortBean> list) {
        super( R.layout.layout_sort_type,list);
    }

    @Override
    public void convert(BaseViewHolder helper, SortBean item) {
        TextView name = helper.getView(R.id.tv_sort_name);
        helper.setText(R.id.tv_sort_name, item.getCate_name());
        // Both branches set color, background, size and typeface, so a recycled row never keeps
        // the other style.
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.setTextColor(R.id.tv_sort_name, ColorCompatHolder.ColorResolver.getColor(getContext(), R.color.hint_text_color));
            helper.setBackgroundColor(R.id.tv_sort_name, ColorCompatHolder.ColorResolver.getColor(getContext(), R.color.white));
            // The dimension is read in pixels and applied with COMPLEX_UNIT_PX, so it is not
            // scaled a second time.
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.normal_text_size_larger));
            name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            helper.setTextColor(R.id.tv_sort_name, ColorCompatHolder.ColorResolver.getColor(getContext(), R.color.common_text_color));
            helper.setBackgroundColor(R.id.tv_sort_name, ColorCompatHolder.ColorResolver.getColor(getContext(), R.color.crowd_bg));
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.normal_text_size_medium));
            name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
