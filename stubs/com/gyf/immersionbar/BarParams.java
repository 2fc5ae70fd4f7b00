// Stand-in for ImmersionBar 3.0's BarParams (the served 3.2.2 AAR has other internals): the settings an ImmersionBar applies to the window.
package com.gyf.immersionbar;

import android.graphics.Color;

public class BarParams {
    public int statusBarColor = Color.TRANSPARENT;
    public int navigationBarColor = Color.BLACK;
    /** Colour blended over a bar colour by that bar's alpha. */
    public int barColorTransform = Color.BLACK;
    /** Status-bar alpha (0 = the plain bar colour). */
    public float statusBarAlpha;
    /** Status-bar alpha used when dark icons are available. */
    public float statusBarTempAlpha;
    /** Navigation-bar alpha. */
    public float navigationBarAlpha;
    /** Navigation-bar alpha kept aside (unused by this stand-in's window styling). */
    public float navigationBarTempAlpha;
    public boolean statusBarDarkFont;
}
