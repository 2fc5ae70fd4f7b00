/*
 * Discards any request error for the about screen; the constructor ignores the activity it
 * receives.
 */
package com.example.shopcode.activity.home.mine;

import unnamed.ThrowingConsumer;

/** 请求失败回调，忽略错误 */
public class AboutweErrorConsumer implements ThrowingConsumer {

    public AboutweErrorConsumer(AboutweActivity activity) {
    }

    @Override
    public void accept(Object t) throws Exception {
    }
}
