/*
 * Swallows errors for the edit-profile screen: nothing is shown and the activity is unused.
 */
package com.example.shopcode.activity.home.mine;

import unnamed.ThrowingConsumer;

/** 请求失败回调，忽略错误 */
public class EditDataErrorConsumer implements ThrowingConsumer {

    public EditDataErrorConsumer(EditDataActivity activity) {}

    @Override
    public void accept(Object t) throws Exception {
    }
}
