/*
 * Ignores the error it gets; EditDataUploadImageConsumer passes it as the error handler for the
 * photo-update request.
 */
package com.example.shopcode.activity.home.mine;

import unnamed.ThrowingConsumer;

/** 请求失败回调，忽略错误 */
public class EditDataSilentErrorConsumer implements ThrowingConsumer {

    public EditDataSilentErrorConsumer(EditDataActivity activity) {
    }

    @Override
    public void accept(Object t) throws Exception {
    }
}
