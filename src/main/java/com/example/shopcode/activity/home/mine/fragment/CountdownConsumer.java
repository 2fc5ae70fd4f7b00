/*
 * Shows each countdown value on the fragment's countdownText. The Long value is split by
 * CountdownFormatter, and parts 1 to 3 are joined with colons. Part 0 is not shown.
 */
package com.example.shopcode.activity.home.mine.fragment;

import unnamed.CountdownFormatter;
import unnamed.ThrowingConsumer;

public class CountdownConsumer implements ThrowingConsumer {
    public CountdownConsumer(MineFragment mineFragment) {
        this.fragment = mineFragment;

    }

    public final MineFragment fragment;

    @Override
    public void accept(Object o) throws Exception {
        String[] time = CountdownFormatter.toTimeParts((Long) o);
        fragment.countdownText.setText(time[1] + ":" + time[2] + ":" + time[3]);
    }
}
