/*
 * Turns a tick count into a remaining value: tick t becomes endTime - t - 1, so endTime 3 gives 2,
 * 1, 0 over ticks 0 to 2.
 */
package com.example.shopcode.activity.home.mine.fragment;

import unnamed.ThrowingFunction;

public class CountdownMapper implements ThrowingFunction {
    public CountdownMapper(MineFragment mineFragment, long endTime) {
        this.endTime = endTime;
    }
    public final long endTime;
    @Override
    public Object apply(Object o) throws Exception {
        return endTime - ((Long) o) - 1L;
    }
}
