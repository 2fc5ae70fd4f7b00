/*
 * Turns off underlining on the TextPaint for text this span covers, overriding the UnderlineSpan
 * drawing.
 */
package com.example.shopcode.views;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * 无下划线
 */
public class NoUnderlineSpan extends UnderlineSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
