/*
 * Keeps typed references to a list screen's views, plus the click listener that the subclass
 * attaches to two of them.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHotGoodsBinding extends ViewDataBinding {
  /** Names that the screen's code uses; each is set from one of the constructor's views. */
  public final RecyclerView goodsList;
  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView makeText;

  /**
   * Holds the listener last passed to setClickListener; the subclass applies it on the next
   * binding pass.
   */
  @Nullable
  public View.OnClickListener mClickListener;

  /**
   * goodsList and listView both store the RecyclerView passed in as listView.
   */
  public ActivityHotGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout listLayout, RecyclerView listView, TextView makeText, TextView tvTips,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsList = listView;
    this.listLayout = listLayout;
    this.listView = listView;
    this.makeText = makeText;
  }

  /**
   * The implementation sets the listener's dirty bit and requests a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
