/*
 * Completes one-tap login on the shop server. loginWithToken builds a map of the SDK token and
 * gyuid, adds push_id when a push_cid value is stored, and sends it through oneClickLogin. The
 * reply arrives on the main thread at TokenLoginConsumer, which shares handleLoginSuccess with the
 * other login paths, or at TokenLoginErrorConsumer.
 */
package com.example.shopcode.activity.login;

import android.text.TextUtils;

import io.reactivex.internal.functions.Functions;

import java.util.HashMap;

import unnamed.GifFileEncoder;
import unnamed.ApiService;
import unnamed.SchedulerHolder;
import unnamed.RetrofitHelper;
import unnamed.MainThreadScheduler;

public class TokenLoginListener implements GtQuickLoginPopup.OnTokenListener {
    public final LoginActivity activity;

    public TokenLoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void loginWithToken(String token, String uid) {
        LoginActivity loginActivity = this.activity;
        HashMap map = new HashMap<>();
        map.put("token", token);
        map.put("gyuid", uid);
        String pushId = GifFileEncoder.getInstance().getString(
                "push_cid");

        // An empty or null push id is left out of the request.
        if (!TextUtils.isEmpty(pushId)) {
            map.put("push_id", pushId);
        }

        RetrofitHelper.create(map, "last_login_type", "android", "https://api.shop.example/", ApiService.class).oneClickLogin(
                        map).subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new TokenLoginConsumer(loginActivity),
                        new TokenLoginErrorConsumer(loginActivity),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());

    }
}
