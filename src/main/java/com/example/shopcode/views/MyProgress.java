/*
 * Shows a read-only progress bar with a percentage label. The constructor inflates
 * view_my_progress and disables the SeekBar so users cannot drag it. setProgress keeps the bar and
 * the label in step.
 */
package com.example.shopcode.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.shopcode.R;

/**
 * 自定义进度条
 */
public class MyProgress extends LinearLayout {
    public TextView percentText;
    public SeekBar seekBar;

    public MyProgress(Context context) {
        // Delegates with no XML attributes.
        this(context, null);
    }

    public void setProgress(int n) {
        seekBar.setProgress(n);
        // %% prints a literal percent sign, so 45 shows as "45%".
        percentText.setText(String.format("%s%%", n));
    }

    public MyProgress(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_my_progress, this, true);

        seekBar = view.findViewById(R.id.progress);
        seekBar.setEnabled(false);

        // Found on this layout because the inflated views were attached to it.
        percentText = findViewById(R.id.sale_percent);
    }
}
