/*
 * Fills ShopCartActivity.type from the int intent extra "type", keeping the field's current value
 * when the extra is absent; it also looks up a SerializationService through Router.
 */
package com.example.shopcode.activity.home.shopcar;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class ShopCartActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    ShopCartActivity substitute = (ShopCartActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type );
  }
}
