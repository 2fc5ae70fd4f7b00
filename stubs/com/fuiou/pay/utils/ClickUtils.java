// Stand-in for the Fuiou pay SDK's ClickUtils (not served): the time of the last click, used against double clicks.
package com.fuiou.pay.utils;

public class ClickUtils {
    private static long lastClickTime;

    /** Forgets the last click, so the next click counts at once. */
    public static void initLastCliceTime() {
        lastClickTime = 0;
    }
}
