/*
 * Binding for the balance-payment password popup, which has no bound expressions. mapBindings
 * fills seven slots from the id table, and the private constructor casts six of them in the base's
 * parameter order. Construction then tags the root, sets a dirty bit and schedules a rebind;
 * executeBindings only clears the bit.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class PopupBalancePayCheckPwdBindingImpl extends PopupBalancePayCheckPwdBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked lookup: et_phone is slot 5, which the constructor passes first as pwdView;
        // tv_content is slot 6, passed as forgetText.
        sViewsWithIds.put(R.id.beian_label, 1);
        sViewsWithIds.put(R.id.close_image_4f2, 2);
        sViewsWithIds.put(R.id.money_text, 3);
        sViewsWithIds.put(R.id.balance_show_text, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
    }
    public long mDirtyFlags = -1L;

    public PopupBalancePayCheckPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six indices from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private PopupBalancePayCheckPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.shopcode.views.PwdEditText) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registering under the dataBinding key lets the binding be recovered from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Nonzero keeps hasPendingBindings true until the scheduled executeBindings clears
                // it.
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
