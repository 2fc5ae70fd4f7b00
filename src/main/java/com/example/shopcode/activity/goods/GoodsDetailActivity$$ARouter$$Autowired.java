/*
 * Fills GoodsDetailActivity's goodsId from the launching intent. inject reads the "goodsId" string
 * extra into the target activity and keeps the field's current value when the intent has no extras
 * or lacks that key. It also looks up a SerializationService through Router.
 */
package com.example.shopcode.activity.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class GoodsDetailActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = Router.getInstance().navigation(SerializationService.class);
        GoodsDetailActivity substitute = (GoodsDetailActivity)target;
        substitute.goodsId = substitute.getIntent().getExtras() == null ? substitute.goodsId : substitute.getIntent().getExtras().getString("goodsId", substitute.goodsId);

    }
}
