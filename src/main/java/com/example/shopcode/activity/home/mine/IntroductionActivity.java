/*
 * A static "平台简介" (platform introduction) screen that only sets its title and supplies its layout.
 */
package com.example.shopcode.activity.home.mine;

import com.example.shopcode.R;
import com.example.shopcode.databinding.ActivityIntroductionBinding;
import com.soltenor.junelibrary.base.BaseActivity;

/**
* mine 平台简介
* */
public class IntroductionActivity extends BaseActivity<ActivityIntroductionBinding> {

    @Override
    public void initView() {
        setTitle("平台简介");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_introduction;
    }

    @Override
    public void initData() {

    }
}
