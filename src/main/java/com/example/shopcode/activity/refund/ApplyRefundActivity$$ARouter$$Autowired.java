/*
 * Fills ApplyRefundActivity's fastRefundId and fastRefundOrderId from the intent extras with the
 * same key names. When the extras bundle is absent or a key is missing, the field keeps its
 * current value. For example, extras holding only fastRefundId "1" leave fastRefundOrderId
 * unchanged.
 */
package com.example.shopcode.activity.refund;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class ApplyRefundActivity$$ARouter$$Autowired implements ISyringe {
   private SerializationService serializationService;

   @Override
   public void inject(Object target) {
      // The serialization service is looked up through Router again on every inject call.
      this.serializationService = Router.getInstance().navigation(SerializationService.class);
      ApplyRefundActivity substitute = (ApplyRefundActivity)target;
      substitute.fastRefundId = substitute.getIntent().getExtras() == null ? substitute.fastRefundId : substitute.getIntent().getExtras().getString("fastRefundId", substitute.fastRefundId);
      substitute.fastRefundOrderId = substitute.getIntent().getExtras() == null ? substitute.fastRefundOrderId : substitute.getIntent().getExtras().getString("fastRefundOrderId", substitute.fastRefundOrderId);
   }
}
