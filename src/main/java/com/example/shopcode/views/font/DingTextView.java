package com.example.shopcode.views.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView in the DIN medium font (prices and numbers), from the app's assets.
 */
public class DingTextView extends AppCompatTextView {

    public DingTextView(Context context) {
        super(context);
        applyFont();
    }

    public DingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public DingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont();
    }

    private static Typeface sFont;

    private void applyFont() {
        Typeface font = font(getContext());
        if (font != null) {
            setTypeface(font);
        }
    }

    /** The font from assets (font/din_medium.otf, the file MyApplication also loads), read once; null if missing. */
    private static synchronized Typeface font(Context context) {
        if (sFont == null) {
            try {
                sFont = Typeface.createFromAsset(context.getAssets(), "font/din_medium.otf");
            } catch (RuntimeException e) {
                return null;
            }
        }
        return sFont;
    }
}
