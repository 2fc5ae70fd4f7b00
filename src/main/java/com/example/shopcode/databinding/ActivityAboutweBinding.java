/*
 * Holds the views of the about-us layout as final fields for AboutweActivity to read. The
 * constructor passes bindingComponent, root and localFieldCount to ViewDataBinding and stores each
 * view, so the fields are set once and never change afterwards.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_aboutwe (the "about us" page): the certificate link text, the version text
 * and the rows that AboutweActivity opens pages from.
 */
public abstract class ActivityAboutweBinding extends ViewDataBinding {

    public final TextView certText;
    public final TextView mineVersion;
    public final RelativeLayout rlAgreementLayout;
    public final RelativeLayout rlBeianLayout;
    public final RelativeLayout rlIntroLayout;
    public final RelativeLayout rlLogoffLayout;
    public final RelativeLayout rlPrivacyLayout;

    /**
     * The view arguments are assigned one to one in the order listed, so callers must pass them in
     * exactly that order. Swapping two RelativeLayout or two TextView arguments would still
     * compile but bind the wrong rows.
     */
    public ActivityAboutweBinding(Object bindingComponent, View root, int localFieldCount,
            TextView certText, TextView mineVersion, RelativeLayout rlAgreementLayout,
            RelativeLayout rlBeianLayout, RelativeLayout rlIntroLayout, RelativeLayout rlLogoffLayout,
            RelativeLayout rlPrivacyLayout) {
        super(bindingComponent, root, localFieldCount);
        this.certText = certText;
        this.mineVersion = mineVersion;
        this.rlAgreementLayout = rlAgreementLayout;
        this.rlBeianLayout = rlBeianLayout;
        this.rlIntroLayout = rlIntroLayout;
        this.rlLogoffLayout = rlLogoffLayout;
        this.rlPrivacyLayout = rlPrivacyLayout;
    }
}
