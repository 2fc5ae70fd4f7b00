/*
 * Settings screen. onCreate wires four rows to listener classes that each receive this activity.
 * Every onResume fetches user info through RetrofitClient on the computation scheduler. The result
 * and any error are delivered on the main thread to SettingsUserInfoHandler and
 * SettingsErrorHandler, both constructed with this activity.
 */
package com.example.shopcode.activity.home.mine;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.xiaomi.R;

import io.reactivex.internal.functions.Functions;

import unnamed.AccountClickListener;
import unnamed.AgreementClickListener;
import unnamed.ApiService;
import unnamed.LogoutClickListener;
import unnamed.MainThreadScheduler;
import unnamed.PrivacyClickListener;
import unnamed.RetrofitClient;
import unnamed.SchedulerHolder;

public class SettingsActivity extends AppCompatActivity {
    public RelativeLayout accountRow;
    public RelativeLayout privacyRow;
    public RelativeLayout clearCacheRow;
    public RelativeLayout logoutRow;
    public TextView aboutText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_settings);

        accountRow = findViewById(R.id.accountInformation);
        RelativeLayout authCertRow = findViewById(R.id.authentCertification);
        privacyRow = findViewById(R.id.privacy_row);
        clearCacheRow = findViewById(R.id.clear_cache);
        logoutRow = findViewById(R.id.logout_btn);
        aboutText = findViewById(R.id.about);


        accountRow.setOnClickListener(new AccountClickListener(this));

        privacyRow.setOnClickListener(new PrivacyClickListener(this));

        clearCacheRow.setOnClickListener(new AgreementClickListener(this));

        logoutRow.setOnClickListener(new LogoutClickListener(this));


    }

    @Override
    public void onResume() {
        super.onResume();

        // A service is created on each resume, so user info is fetched again whenever the screen
        // becomes visible.
        ApiService apiService = RetrofitClient.create("https://api.shop.example/", ApiService.class);
        apiService.getUserInfo().subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new SettingsUserInfoHandler(this),
                        new SettingsErrorHandler(this)
                        , Functions.EMPTY_ACTION
                        , Functions.emptyConsumer());
    }
}
