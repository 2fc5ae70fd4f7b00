/*
 * Copies the string extras id and title from the launching intent into FastRefundOrderActivity's
 * fastRefundId and pageTitle.
 */
package com.example.shopcode.activity.refund;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class FastRefundOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    FastRefundOrderActivity substitute = (FastRefundOrderActivity)target;
    // When the intent has no extras or lacks the key, the field keeps the value it already had.
    substitute.fastRefundId = substitute.getIntent().getExtras() == null ? substitute.fastRefundId : substitute.getIntent().getExtras().getString("id", substitute.fastRefundId);
    substitute.pageTitle = substitute.getIntent().getExtras() == null ? substitute.pageTitle : substitute.getIntent().getExtras().getString("title", substitute.pageTitle);
  }
}
