package com.example.shopcode.activity.order;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The one-time "level-up card" notice opened by {@link PayOrderDetailsHandler} after a payment
 * whose order carries level_up_card_pop = 1 (MMKV is_show_level_card_pop keeps it to one showing).
 * It shows layout popup_tz_level_up_card; both the close icon and the confirm button close it.
 */
public class TzLevelUpCardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.example.shopcode.R.layout.popup_tz_level_up_card);
        findViewById(com.example.shopcode.R.id.close_icon).setOnClickListener(v -> finish());
        findViewById(com.example.shopcode.R.id.confirm_text).setOnClickListener(v -> finish());
    }
}
