/*
 * Keeps typed references to a login layout's inputs, buttons, agreement controls and labels, plus
 * the click listener the subclass attaches to the clickable ones. The constructor takes 22 views
 * in a fixed positional order and stores them in final fields. Several views are stored under two
 * field names, so code written against either name reaches the same view.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltenor.junelibrary.widget.EditTextWithClear;
import com.soltenor.junelibrary.widget.NoMultiClickLineLayout;
import com.soltenor.junelibrary.widget.NoMultiClickTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /** Names that the screen's code uses; each is set from one of the constructor's views. */
  public final NoMultiClickTextView loginButton;
  public final NoMultiClickTextView sendCodeView;
  public final TextView forgetPasswordView;
  public final NoMultiClickLineLayout quickLoginView;
  /**
   * Refers to the same CheckBox as agreementCheckbox below; the two names differ only in the case
   * of one letter.
   */
  public final CheckBox agreementCheckBox;
  public final ImageView headerView;
  public final TextView inputLabel;
  public final ImageView loginModeIcon;
  public final TextView switchModeText;
  @NonNull
  public final NoMultiClickLineLayout agreementLayout;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final EditTextWithClear codeEdit;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final NoMultiClickLineLayout loginByCodeLayout;

  @NonNull
  public final TextView loginByCodeText;

  @NonNull
  public final NoMultiClickLineLayout loginByPasswordLayout;

  @NonNull
  public final NoMultiClickTextView loginText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final NoMultiClickTextView otherAccountText;

  @NonNull
  public final TextView otherLoginText;

  /**
   * A plain EditText, unlike the phone and code inputs, which use EditTextWithClear.
   */
  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditTextWithClear phoneEdit;

  @NonNull
  public final TextView tipsText;

  /**
   * Holds the listener last passed to setClickListener, which the subclass applies on the next
   * binding pass. It is null until set.
   */
  @Nullable
  public View.OnClickListener mClickListener;

  /**
   * The subclass passes array slots in exactly this order, with matching casts. Changing the order
   * or a type here without changing that call hands views to the wrong parameters or throws
   * ClassCastException.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, ConstraintLayout passwordLayout, ConstraintLayout codeLayout,
      EditText passwordEdit, EditTextWithClear codeEdit, EditTextWithClear phoneEdit,
      ImageView titleImage, ImageView logoImage, LinearLayout loginLayout,
      NoMultiClickLineLayout loginByCodeLayout, NoMultiClickLineLayout loginByPasswordLayout,
      LinearLayout bottomLayout, NoMultiClickLineLayout agreementLayout, CheckBox agreementCheckbox,
      TextView agreementText, NoMultiClickTextView loginText, TextView loginByCodeText,
      TextView otherLoginText, NoMultiClickTextView otherAccountText, TextView titleText,
      TextView tipsText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    // These leading fields alias views that are also stored below: loginButton is loginText,
    // sendCodeView is otherAccountText, forgetPasswordView is otherLoginText, quickLoginView is
    // loginByCodeLayout, inputLabel is loginByCodeText, loginModeIcon is logoImage and
    // switchModeText is tipsText.
    this.loginButton = loginText;
    this.sendCodeView = otherAccountText;
    this.forgetPasswordView = otherLoginText;
    this.quickLoginView = loginByCodeLayout;
    this.agreementCheckBox = agreementCheckbox;
    // headerView is the only field that keeps the titleImage argument.
    this.headerView = titleImage;
    this.inputLabel = loginByCodeText;
    this.loginModeIcon = logoImage;
    this.switchModeText = tipsText;
    this.layout = layout;
    this.codeLayout = codeLayout;
    this.passwordEdit = passwordEdit;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.logoImage = logoImage;
    this.loginByCodeLayout = loginByCodeLayout;
    this.loginByPasswordLayout = loginByPasswordLayout;
    this.agreementLayout = agreementLayout;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementText = agreementText;
    this.loginText = loginText;
    this.loginByCodeText = loginByCodeText;
    this.otherLoginText = otherLoginText;
    this.otherAccountText = otherAccountText;
    this.tipsText = tipsText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
