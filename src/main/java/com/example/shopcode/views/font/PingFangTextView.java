package com.example.shopcode.views.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView in the PingFang regular font, from the app's assets.
 */
public class PingFangTextView extends AppCompatTextView {

    public PingFangTextView(Context context) {
        super(context);
        applyFont();
    }

    public PingFangTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public PingFangTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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

    /** The font from assets (font/pingfang_regular.ttf, the file MyApplication also loads), read once; null if missing. */
    private static synchronized Typeface font(Context context) {
        if (sFont == null) {
            try {
                sFont = Typeface.createFromAsset(context.getAssets(), "font/pingfang_regular.ttf");
            } catch (RuntimeException e) {
                return null;
            }
        }
        return sFont;
    }
}
