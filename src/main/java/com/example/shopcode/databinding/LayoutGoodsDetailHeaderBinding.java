/*
 * Abstract binding for the goods-detail header layout. Its constructor takes thirty-seven views in
 * a fixed order and keeps nineteen of them as public final fields. setClickListener is the one
 * settable value a subclass must implement, and mClickListener holds the listener for use during
 * binding.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.shopcode.views.GoodsDetailCountdownView;
import com.example.shopcode.views.font.DingTextView;
import com.youth.banner.Banner;

public abstract class LayoutGoodsDetailHeaderBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final Banner bannerView;

  public final ConstraintLayout goodsInfoLayout;

  public final ConstraintLayout couponLayout;

  public final ConstraintLayout shopLayout;

  public final ImageFilterView shareImage;

  public final LinearLayout priceLayout;

  public final ConstraintLayout buyLayout;

  public final LinearLayout serviceLayout;

  public final GoodsDetailCountdownView countdownView;

  public final TextView titleText;

  public final DingTextView priceText;

  public final TextView originalPriceText;

  public final TextView salesText;

  public final DingTextView couponPriceText;

  public final TextView stockText;

  public final TextView shippingText;

  public final TextView ratingText;

  public final TextView brandText;

  /**
   * Mutable and public, unlike the view fields; setClickListener writes it and executeBindings
   * reads it, and it stays null until a listener is set.
   */
  public View.OnClickListener mClickListener;

  public LayoutGoodsDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Banner bannerView, ConstraintLayout brandLayout,
      ConstraintLayout cartLayout, ConstraintLayout collectLayout, ConstraintLayout couponLayout,
      ConstraintLayout shopLayout, ImageView cartImage, ImageFilterView shareImage,
      ImageView arrowImage1, ImageView arrowImage2, ImageView arrowImage3, ImageView arrowImage4,
      LinearLayout priceLayout, ConstraintLayout buyLayout, LinearLayout serviceLayout,
      ConstraintLayout couponCountdownLayout, TextView buyText,
      DingTextView couponCountdownHourText, GoodsDetailCountdownView countdownView,
      TextView hintText, DingTextView couponCountdownMinuteText, TextView couponCountdownMinuteLabel,
      TextView couponCountdownSecondLabel, DingTextView couponCountdownSecondText,
      TextView couponLabelText, TextView couponHintText, TextView couponPriceText,
      TextView brandFlagText, TextView shippingFlagText, TextView finalDeliveryFlagText,
      TextView stockFlagText, TextView brandNameText, TextView shippingText,
      TextView finalDeliveryInfoText, TextView stockText, TextView brandText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bannerView = bannerView;
    // goodsInfoLayout takes the brandLayout argument; cartLayout, collectLayout, cartImage and the
    // four arrow images are accepted but not stored.
    this.goodsInfoLayout = brandLayout;
    this.couponLayout = couponLayout;
    this.shopLayout = shopLayout;
    this.shareImage = shareImage;
    this.priceLayout = priceLayout;
    this.buyLayout = buyLayout;
    this.serviceLayout = serviceLayout;
    this.countdownView = countdownView;
    // From here on, field names differ from argument names. titleText holds hintText, and
    // priceText and couponPriceText hold the minute and second countdown DingTextViews.
    // originalPriceText and salesText hold the minute and second labels, and stockText and
    // shippingText hold the coupon label and hint texts. ratingText holds couponPriceText, and
    // brandText holds stockText.
    this.titleText = hintText;
    this.priceText = couponCountdownMinuteText;
    this.originalPriceText = couponCountdownMinuteLabel;
    this.salesText = couponCountdownSecondLabel;
    this.couponPriceText = couponCountdownSecondText;
    this.stockText = couponLabelText;
    this.shippingText = couponHintText;
    this.ratingText = couponPriceText;
    this.brandText = stockText;
  }

  /**
   * The implementing class stores the listener and requests a rebind, so the listener reaches the
   * views on the next binding pass.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
