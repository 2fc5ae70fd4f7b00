/*
 * Abstract binding for the home screen layout. Its constructor takes twenty-two views in a fixed
 * order and forwards the binding component, root and field count to ViewDataBinding. It keeps
 * thirteen of the views as public final fields. The six image views, collectLayout and three of
 * the four text views are accepted but not stored.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class LayoutFragmentHomeBinding extends ViewDataBinding {
  /** Names that the screen's code uses; each is set from one of the constructor's views. */
  public final ConstraintLayout loadingView;

  public final Banner topBanner;

  public final Banner middleBanner;

  public final ConstraintLayout categoryLayout;

  public final ConstraintLayout flashSaleLayout;

  public final ConstraintLayout recommendLayout;

  public final LinearLayout menuLayout;

  public final View lineView;

  public final View dividerView;

  public final RelativeLayout searchLayout;

  public final RecyclerView goodsList;

  public final RecyclerView brandList;

  public final TextView moreText;

  /**
   * Argument order must match the casts in the implementing constructor exactly, because
   * parameters are positional and several share a type; swapping two ConstraintLayout or TextView
   * arguments still compiles but binds the wrong views.
   */
  public LayoutFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner topBanner, Banner middleBanner, ConstraintLayout categoryLayout,
      ConstraintLayout flashSaleLayout, ConstraintLayout recommendLayout,
      LinearLayout menuLayout, ImageFilterView firstImage, ImageFilterView secondImage,
      ImageFilterView thirdImage, ImageFilterView fourthImage, ImageFilterView recommendImage,
      ImageFilterView sixthImage, LinearLayout collectLayout, View lineView, View dividerView,
      RelativeLayout searchLayout, RecyclerView goodsList, RecyclerView brandList,
      TextView hotSaleText, TextView countText, TextView moreText, TextView couponText) {
    super(_bindingComponent, _root, _localFieldCount);
    // loadingView gets the flashSaleLayout argument, so loadingView and flashSaleLayout refer to
    // the same ConstraintLayout; changing visibility through either field affects the other.
    this.loadingView = flashSaleLayout;
    this.topBanner = topBanner;
    this.middleBanner = middleBanner;
    this.categoryLayout = categoryLayout;
    this.flashSaleLayout = flashSaleLayout;
    this.recommendLayout = recommendLayout;
    this.menuLayout = menuLayout;
    this.lineView = lineView;
    this.dividerView = dividerView;
    this.searchLayout = searchLayout;
    this.goodsList = goodsList;
    this.brandList = brandList;
    this.moreText = moreText;
  }
}
