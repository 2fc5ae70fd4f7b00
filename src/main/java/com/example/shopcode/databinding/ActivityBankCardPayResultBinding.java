/*
 * Declares a binding that keeps seven views of a result layout in final public fields, set from
 * the subclass constructor's arguments. Applying the click listener is left to the subclass
 * through setClickListener.
 */
package com.example.shopcode.databinding;

import android.view.View;

public abstract class ActivityBankCardPayResultBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView resultIcon;

    public final com.airbnb.lottie.LottieAnimationView resultAnimation;

    public final android.widget.TextView primaryText;

    public final android.widget.TextView secondaryText;

    public final android.widget.TextView tertiaryText;

    public final android.widget.TextView quaternaryText;

    public final android.widget.TextView quinaryText;

    /**
     * Not final, unlike the view fields; it holds the last listener given to setClickListener, and
     * subclasses apply it when they bind, not when it is set.
     */
    public android.view.View.OnClickListener mClickListener;

    public ActivityBankCardPayResultBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView resultIcon, com.airbnb.lottie.LottieAnimationView resultAnimation, android.widget.TextView primaryText, android.widget.TextView secondaryText, android.widget.TextView tertiaryText, android.widget.TextView quaternaryText, android.widget.TextView quinaryText) {
            // localFieldCount is passed straight through, and each view is stored exactly as
            // given, with no null check.
            super(bindingComponent, root, localFieldCount);
        this.resultIcon = resultIcon;
        this.resultAnimation = resultAnimation;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.quinaryText = quinaryText;
    }
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

}
