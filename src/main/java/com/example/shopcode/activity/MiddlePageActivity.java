/*
 * Routing screen that reads a JSON payload extra, parses it into PushPayloadEntity, opens its path
 * through PageRouter and then finishes at once. Its layout and empty lifecycle hooks play no part
 * in that flow.
 */
package com.example.shopcode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.shopcode.R;
import com.example.shopcode.beans.PushPayloadEntity;
import com.example.shopcode.databinding.ActivityMiddlePageBinding;
import com.google.gson.Gson;
import com.soltenor.junelibrary.base.BaseActivity;

import unnamed.PageRouter;

public class MiddlePageActivity extends BaseActivity<ActivityMiddlePageBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_middle_page;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取intent中的参数--
        Intent intent = getIntent();
        // A missing or empty payload skips parsing entirely, and a parsed payload with an empty
        // path opens nothing.
        String path = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(path)) {
            Gson gson = new Gson();
            PushPayloadEntity entity = gson.fromJson(path, PushPayloadEntity.class);
            if (!TextUtils.isEmpty(entity.getPath())) {
                //跳转--
                PageRouter.getInstance().open(entity.getPath());
            }
        }
        // finish runs on every path, so the activity closes whatever the payload held.
        finish();
    }
}
