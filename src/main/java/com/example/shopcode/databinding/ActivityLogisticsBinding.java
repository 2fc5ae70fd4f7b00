/*
 * Keeps typed references to one layout's lists, texts, images and containers, plus the click
 * listener the subclass attaches to some of them. The constructor takes its views in a fixed
 * positional order. Ten of them are stored a second time under alternative field names, and two
 * are stored only under such a name.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLogisticsBinding extends ViewDataBinding {
  /** Names that the screen's code uses; each is set from one of the constructor's views. */
  public final RecyclerView packageList;
  public final View packageMask;
  public final ImageView expandArrow;
  public final LinearLayout bottomSheet;
  public final TextView numberText;
  public final TextView timeText;
  public final TextView stateText;
  public final TextView companyText;
  public final TextView contactText;
  public final LinearLayout rootLayout;
  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final LinearLayout logisticsCompanyImage;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAll2Wx;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final View tvLine;

  /**
   * Holds the listener that the subclass applies on the next binding pass. It is null until
   * setClickListener is called.
   */
  @Nullable
  public View.OnClickListener mClickListener;

  /**
   * Parameters are positional: the subclass passes array slots in this order with matching casts,
   * so the order and types here must stay in step with that call.
   */
  public ActivityLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressLayout, ImageView logoImage, WebView webView,
      LinearLayout companyLayout, LinearLayout logisticsCompanyImage, LinearLayout ll,
      RecyclerView logisticsCompanyList, RecyclerView recyclerView, TextView nameText,
      TextView orderNumText, TextView tvAll2Wx, TextView tvCode, TextView titleText, View tvLine,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    // packageList and timeText hold the only references to the logisticsCompanyList and tvTime
    // arguments.
    this.packageList = logisticsCompanyList;
    // The next eight aliases point at views that are also stored below: packageMask is tvLine,
    // expandArrow is logoImage, bottomSheet is logisticsCompanyImage, numberText is tvCode,
    // stateText is orderNumText, companyText is titleText, contactText is tvAll2Wx and rootLayout
    // is ll.
    this.packageMask = tvLine;
    this.expandArrow = logoImage;
    this.bottomSheet = logisticsCompanyImage;
    this.numberText = tvCode;
    this.timeText = tvTime;
    this.stateText = orderNumText;
    this.companyText = titleText;
    this.contactText = tvAll2Wx;
    this.rootLayout = ll;
    this.addressLayout = addressLayout;
    this.logoImage = logoImage;
    this.companyLayout = companyLayout;
    this.logisticsCompanyImage = logisticsCompanyImage;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
    this.orderNumText = orderNumText;
    this.tvAll2Wx = tvAll2Wx;
    this.tvCode = tvCode;
    this.titleText = titleText;
    this.tvLine = tvLine;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
