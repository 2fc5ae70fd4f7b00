// Stand-in for ImmersionBar 3.0's BarParams (minified name a; the served 3.2.2 AAR has other internals): the settings a SystemBar applies to the window.
package com.gyf.immersionbar;

import android.graphics.Color;

public class a {
    public int statusBarColor = Color.TRANSPARENT;
    public int navigationBarColor = Color.BLACK;
    /** Colour blended over a bar colour by that bar's alpha. */
    public int barColorTransform = Color.BLACK;
    /** Status-bar alpha (0 = the plain bar colour). */
    public float e;
    /** Status-bar alpha used when dark icons are available. */
    public float f;
    /** Navigation-bar alpha. */
    public float g;
    /** Navigation-bar alpha kept aside (unused by this stand-in's window styling). */
    public float h;
    public boolean statusBarDarkFont;
}
