/*
 * ARouter injector for LoginActivity. inject copies the redirect_url extra from the launching
 * intent into redirectUrl, and keeps the field's current value when the intent has no extras or no
 * such key.
 */
package com.example.shopcode.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.redirectUrl = substitute.getIntent().getExtras() == null ? substitute.redirectUrl : substitute.getIntent().getExtras().getString("redirect_url", substitute.redirectUrl);
  }
}
