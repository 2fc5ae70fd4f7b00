/*
 * Drops any error it receives for the edit-profile screen without a toast; the activity argument
 * is unused.
 */
package com.example.shopcode.activity.home.mine;

import unnamed.ThrowingConsumer;

/** 请求失败回调，忽略错误 */
public class EditDataQuietErrorConsumer implements ThrowingConsumer {

    public EditDataQuietErrorConsumer(EditDataActivity activity) {
    }

    @Override
    public void accept(Object t) throws Exception {
    }
}
