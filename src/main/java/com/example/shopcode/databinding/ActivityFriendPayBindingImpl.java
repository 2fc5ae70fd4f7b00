/*
 * Finds the screen's views, registers itself on the root, and keeps a bitmask that decides when
 * the click listener is pushed onto the two clickable text views. The constructor marks the
 * initial pass dirty and requests a rebind. setClickListener sets another bit and requests again.
 * executeBindings takes a copy of the mask and clears it under the object lock, then applies the
 * listener if either bit was set. The mask is read and written only inside synchronized(this)
 * blocks.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import com.example.shopcode.R;

public class ActivityFriendPayBindingImpl extends ActivityFriendPayBinding {

  /**
   * Maps layout ids to slots in the array that mapBindings fills. Slot 0 is the root, and slots 1
   * and 2 hold the two views that are not in this map, so the ids start at 3.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gender_image, 3);
    sViewsWithIds.put(R.id.container_layout, 4);
    sViewsWithIds.put(R.id.avatar_image, 5);
    sViewsWithIds.put(R.id.avatar_level_image, 6);
    sViewsWithIds.put(R.id.deliver_title_text, 7);
    sViewsWithIds.put(R.id.mall_name_text, 8);
    sViewsWithIds.put(R.id.deliver_speed_text, 9);
    sViewsWithIds.put(R.id.deliver_layout, 10);
    sViewsWithIds.put(R.id.level_text, 11);
    sViewsWithIds.put(R.id.address_text, 12);
    sViewsWithIds.put(R.id.top_back_view, 13);
    sViewsWithIds.put(R.id.recycler_view_5d3, 14);
    sViewsWithIds.put(R.id.top_content_layout, 15);
    sViewsWithIds.put(R.id.invite_friend_layout, 16);
    sViewsWithIds.put(R.id.shop_avatar_image, 17);
    sViewsWithIds.put(R.id.price_tip_text, 18);
    sViewsWithIds.put(R.id.price_text, 19);
  }

  public ActivityFriendPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 20 covers slots 0 through 19. A slot whose view is not found stays null, and the cast
    // in the next constructor passes that null on.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sViewsWithIds));
  }
  private ActivityFriendPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (com.example.shopcode.views.CircleImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (com.example.shopcode.views.CircleImageView) bindings[17]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (com.example.shopcode.views.font.DingTextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (com.example.shopcode.views.font.DingTextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[13]
    );
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    // Clears the binding tags of the views that were located through them, as is done for the root
    // just above.
    this.primaryButton.setTag(null);
    this.topLeftText.setTag(null);
    // Lets library lookups such as DataBindingUtil.getBinding find this binding from the root
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Overwrites the all-ones field initializer, which Java runs right after super returns.
        // Only bit 0x2 remains, so the first executeBindings applies the listener, which is still
        // null at that point unless it has been set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the initial 0x2 before the first pass.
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
      // Bit 0x1 records the listener change. Using OR keeps the initial bit if no pass has run
      // yet.
      mDirtyFlags |= 0x1L;
    }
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
    // Mask 0x3 covers both bits. Example: after construction the mask is 0x2, and 0x2 & 0x3 = 2,
    // so both views get the current listener. After setClickListener the mask is 0x1 and the same
    // two views are updated. A pass with mask 0 changes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      this.primaryButton.setOnClickListener(clickListener);
      this.topLeftText.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
