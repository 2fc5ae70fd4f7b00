/*
 * Keeps typed references to a layout's list view and title view, and stores each one under a
 * second field name as well.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGroupBuyRuleBinding extends ViewDataBinding {
  /** Names that the screen's code uses; each is set from one of the constructor's views. */
  public final RecyclerView ruleList;
  public final TextView ruleText;
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * ruleList and recyclerView hold the same RecyclerView, and ruleText and titleTv hold the same
   * TextView, so a change made through either name affects that one view.
   */
  public ActivityGroupBuyRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView recyclerView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleList = recyclerView;
    this.ruleText = titleTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }
}
