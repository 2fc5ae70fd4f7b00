/*
 * Requests the group-buy rule list on initData and hands the response to GroupBuyRuleConsumer,
 * with errors going to GroupBuyRuleIgnoreErrorConsumer. initView only sets the title and gives the
 * rule list a vertical layout manager.
 */
package com.example.shopcode.activity.order;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.shopcode.R;
import com.example.shopcode.activity.order.adapter.GroupBuyRuleAdapter;
import com.example.shopcode.databinding.ActivityGroupBuyRuleBinding;
import com.soltenor.junelibrary.base.BaseActivity;

import io.reactivex.internal.functions.Functions;

import unnamed.ApiService;
import unnamed.SchedulerHolder;
import unnamed.RetrofitClient;
import unnamed.MainThreadScheduler;

public class GroupBuyRuleActivity extends BaseActivity<ActivityGroupBuyRuleBinding> {

    public static final int DEFAULT_VALUE = 0;
    public GroupBuyRuleAdapter ruleAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_buy_rule;
    }

    @Override
    public void initData() {
        // The disposable returned by subscribe is passed to the base class through addCallback.
        addCallback(RetrofitClient.create("https://api.shop.example/", ApiService.class)
                .getTeamWorkRule()
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new GroupBuyRuleConsumer(this), new GroupBuyRuleIgnoreErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public void initView() {
        setTitle("免拼次数");
        binding.ruleList.setLayoutManager(new LinearLayoutManager(this));
    }

}
