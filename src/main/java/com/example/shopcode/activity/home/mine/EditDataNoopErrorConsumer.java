/*
 * Ignores any error for the edit-profile screen; accept has an empty body and keeps no state.
 */
package com.example.shopcode.activity.home.mine;

import unnamed.ThrowingConsumer;

/** 请求失败回调，忽略错误 */
public class EditDataNoopErrorConsumer implements ThrowingConsumer {

    public EditDataNoopErrorConsumer(EditDataActivity activity) {}

    @Override
    public void accept(Object t) throws Exception {
    }
}
