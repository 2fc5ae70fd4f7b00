/*
 * Shows a static platform-service explanation screen: the base activity inflates the layout
 * returned below and sets the toolbar title, and no data is loaded.
 */
package com.example.shopcode.activity.goods;

import com.example.shopcode.R;
import com.example.shopcode.databinding.ActivityDetailMoreInfoBinding;
import com.soltenor.junelibrary.base.BaseActivity;

public class DetailMoreInfoActivity extends BaseActivity<ActivityDetailMoreInfoBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_more_info;
    }

    @Override
    public void initView() {
        setTitle("平台服务说明");
    }

    @Override
    public void initData() {

    }
}
