/*
 * Fills HotGoodsActivity's autowired field for the router: inject casts the target and copies the
 * base_mode intent extra into baseMode, keeping the field's current value when the extra is
 * absent.
 */
package com.example.shopcode.activity.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class HotGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    HotGoodsActivity substitute = (HotGoodsActivity)target;
    substitute.baseMode = substitute.getIntent().getBooleanExtra("base_mode", substitute.baseMode);
  }
}
