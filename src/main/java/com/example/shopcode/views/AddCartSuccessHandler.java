package com.example.shopcode.views;

import com.example.shopcode.beans.BaseBean;
import com.example.shopcode.event.AddShoppingCarEvent;

import org.greenrobot.eventbus.EventBus;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/**
 * Answer of the add-to-cart request ({@code shopping/addShopping}) of {@link CartBottomDialog}. The
 * message is shown whatever the code. On code 1 it posts AddShoppingCarEvent with the dialog's mode
 * (the cart reloads; page 1 plays the category tab's fly-to-cart animation, 2 the cart's own) and
 * closes the sheet.
 */
public class AddCartSuccessHandler implements ThrowingConsumer<BaseBean> {
    public final CartBottomDialog dialog;

    public AddCartSuccessHandler(CartBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        ToastUtils.show(baseBean.getMsg());
        if (baseBean.getCode() == 1) {
            EventBus.getDefault().post(new AddShoppingCarEvent(dialog.mode));
            dialog.dismiss();
        }
    }
}
