/*
 * Binding for the home screen layout, which has no bound expressions. A static table maps
 * twenty-one view ids to slots 1 through 21, and mapBindings fills a twenty-two-slot array from
 * the root. The private constructor casts each slot to the type the base expects before handing it
 * over. Construction then tags the root with this binding, sets a dirty bit and schedules a
 * rebind; executeBindings only clears the bits.
 */
package com.example.shopcode.databinding;

import android.view.View;

import com.hjq.shape.R;

import androidx.databinding.DataBindingComponent;

public class LayoutFragmentHomeBindingImpl extends LayoutFragmentHomeBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked lookup: the view with id flash_sale_layout lands in slot 8, which the constructor
        // passes as flashSaleLayout, so the base stores it in both flashSaleLayout and
        // loadingView.
        sViewsWithIds.put(R.id.search_layout, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.recommend_layout, 3);
        sViewsWithIds.put(R.id.middle_banner, 4);
        sViewsWithIds.put(R.id.iv_skip, 5);
        sViewsWithIds.put(R.id.first_image, 6);
        sViewsWithIds.put(R.id.more_text, 7);
        sViewsWithIds.put(R.id.flash_sale_layout, 8);
        sViewsWithIds.put(R.id.recommend_image, 9);
        sViewsWithIds.put(R.id.second_image, 10);
        sViewsWithIds.put(R.id.hot_sale_text, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.brand_list, 13);
        sViewsWithIds.put(R.id.category_layout, 14);
        sViewsWithIds.put(R.id.sixth_image, 15);
        sViewsWithIds.put(R.id.third_image, 16);
        sViewsWithIds.put(R.id.count_text, 17);
        sViewsWithIds.put(R.id.divider_view_3de, 18);
        sViewsWithIds.put(R.id.goods_list_5d4, 19);
        sViewsWithIds.put(R.id.recommend_region, 20);
        sViewsWithIds.put(R.id.beian_label, 21);
    }
    public long mDirtyFlags = -1L;

    public LayoutFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 is one more than the highest index in the table, 21; a new id needs a higher index, a
        // larger size here and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sViewsWithIds));
    }
    private LayoutFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (com.youth.banner.Banner) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[16]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            );
        // menuLayout is slot 0, the layout's root, which no id in the table maps to; its plain tag
        // is cleared once mapBindings has run.
        this.menuLayout.setTag(null);
        // The dataBinding key comes from the data binding library's R rather than the R imported
        // for view ids, so DataBindingUtil can find this binding from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is used here as the initial bit; executeBindings never inspects which bit is
                // set, so any nonzero value just keeps hasPendingBindings true until the pending
                // pass runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
