/*
 * Holds typed references to the views of one screen layout, plus the click listener that the
 * subclass attaches to some of them. A subclass finds the views in the inflated tree and passes
 * them to the constructor in a fixed positional order. The constructor stores them in final
 * fields, some of them under two names.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shopcode.views.CircleImageView;
import com.example.shopcode.views.font.DingTextView;

public abstract class ActivityFriendPayBinding extends ViewDataBinding {
  /** Names that the screen's code uses; each is set from one of the constructor's views. */
  public final ConstraintLayout contentLayout;
  public final TextView titleText;
  public final TextView moneyText;
  public final TextView countdownText;
  @NonNull
  public final TextView addressText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CircleImageView shopAvatarImage;

  @NonNull
  public final View topBackView;

  @NonNull
  public final ConstraintLayout topContentLayout;

  @NonNull
  public final TextView topLeftText;

  @NonNull
  public final DingTextView levelText;

  @NonNull
  public final TextView mallNameText;

  @NonNull
  public final DingTextView priceText;

  @NonNull
  public final TextView primaryButton;

  /**
   * Holds the listener last passed to setClickListener and is null until then. The subclass reads
   * it during a binding pass, so assigning this field directly sets no dirty bit and triggers no
   * rebind.
   */
  @Nullable
  public View.OnClickListener mClickListener;

  /**
   * Parameters are positional: the subclass casts each array slot to the declared type. Reordering
   * or retyping a parameter here without changing that call binds the wrong view or throws
   * ClassCastException.
   */
  public ActivityFriendPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ConstraintLayout deliverLayout, ConstraintLayout topContentLayout,
      CircleImageView avatarImage, ImageView avatarLevelImage, ImageView genderImage,
      LinearLayout inviteFriendLayout, RecyclerView recyclerView, CircleImageView shopAvatarImage,
      TextView primaryButton, TextView addressText, TextView topLeftText, TextView deliverTitleText,
      TextView deliverSpeedText, DingTextView levelText, TextView mallNameText,
      DingTextView priceText, TextView priceTipText, View topBackView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Refers to the same view as topContentLayout, which is set a few lines below, so either name
    // reaches it.
    this.contentLayout = topContentLayout;
    // titleText, moneyText and countdownText alias the views passed as priceTipText,
    // deliverTitleText and deliverSpeedText.
    this.titleText = priceTipText;
    this.moneyText = deliverTitleText;
    this.countdownText = deliverSpeedText;
    this.topContentLayout = topContentLayout;
    this.avatarImage = avatarImage;
    this.recyclerView = recyclerView;
    this.shopAvatarImage = shopAvatarImage;
    this.primaryButton = primaryButton;
    this.addressText = addressText;
    this.topLeftText = topLeftText;
    this.levelText = levelText;
    this.mallNameText = mallNameText;
    this.priceText = priceText;
    this.topBackView = topBackView;
  }

  /**
   * The implementation stores the listener, sets its dirty bit and schedules a rebind that
   * attaches it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
