/*
 * Locates the login layout's views, registers itself on the root, and sets one click listener on
 * seven clickable views whenever its dirty bitmask calls for it. The constructor marks the initial
 * pass with bit 0x2 and requests a rebind. setClickListener stores the listener, sets bit 0x1,
 * notifies property observers and requests again. executeBindings takes and clears the mask under
 * the object lock before touching any view. A listener set during a pass therefore marks the
 * now-cleared mask again and gets its own later pass.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import com.example.shopcode.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  /**
   * The ids fill slots 8 to 22. Slots 1 to 7 are the clickable views, and slot 0 is the root
   * ConstraintLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_image, 8);
    sViewsWithIds.put(R.id.bottom_layout, 9);
    sViewsWithIds.put(R.id.title_text_7c2, 10);
    sViewsWithIds.put(R.id.phone_edit, 11);
    sViewsWithIds.put(R.id.login_by_code_text, 12);
    sViewsWithIds.put(R.id.code_layout, 13);
    sViewsWithIds.put(R.id.password_edit, 14);
    sViewsWithIds.put(R.id.code_edit, 15);
    sViewsWithIds.put(R.id.password_layout, 16);
    sViewsWithIds.put(R.id.agreement_checkbox, 17);
    sViewsWithIds.put(R.id.layout, 18);
    sViewsWithIds.put(R.id.hint_text_7eb, 19);
    sViewsWithIds.put(R.id.tab, 20);
    sViewsWithIds.put(R.id.logo_image_385, 21);
    sViewsWithIds.put(R.id.tips_text, 22);
  }

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Length 23 covers slots 0 to 22, which is one more than the largest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.EditText) bindings[14]
        , (com.soltenor.junelibrary.widget.EditTextWithClear) bindings[15]
        , (com.soltenor.junelibrary.widget.EditTextWithClear) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.LinearLayout) bindings[20]
        , (com.soltenor.junelibrary.widget.NoMultiClickLineLayout) bindings[7]
        , (com.soltenor.junelibrary.widget.NoMultiClickLineLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (com.soltenor.junelibrary.widget.NoMultiClickLineLayout) bindings[5]
        , (android.widget.CheckBox) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (com.soltenor.junelibrary.widget.NoMultiClickTextView) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (com.soltenor.junelibrary.widget.NoMultiClickTextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[19]
    );
    // Each view that receives the listener has its binding tag cleared once it has been located,
    // and so does the root.
    this.loginByCodeLayout.setTag(null);
    this.loginByPasswordLayout.setTag(null);
    this.agreementLayout.setTag(null);
    this.agreementText.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.loginText.setTag(null);
    this.otherLoginText.setTag(null);
    this.otherAccountText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Replaces the all-ones initializer, which Java runs after super returns, with just the
        // initial-pass bit.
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
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells registered property callbacks that field id 1 changed, before the rebind is scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener clickListener = mClickListener;
    // Either bit sends the current listener to all seven views. Example: a new binding has mask
    // 0x2, so the first pass sets them all, with null if no listener has been given yet. Calling
    // setClickListener afterwards leaves 0x1, and the next pass replaces the listener on the same
    // seven views.
    if ((dirtyFlags & 0x3L) != 0) {
      this.loginByCodeLayout.setOnClickListener(clickListener);
      this.loginByPasswordLayout.setOnClickListener(clickListener);
      this.agreementLayout.setOnClickListener(clickListener);
      this.agreementText.setOnClickListener(clickListener);
      this.loginText.setOnClickListener(clickListener);
      this.otherLoginText.setOnClickListener(clickListener);
      this.otherAccountText.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
