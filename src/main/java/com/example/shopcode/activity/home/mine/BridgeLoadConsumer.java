/*
 * Handles a network-password check for the bridge screen. When both the response code and data.has
 * equal 1, it shows the title, subtitle, status, amount and footer views. If
 * GlobalApplication.tags is also non-empty, it binds those tags to the list through a new
 * LogAdapter stored on the activity. Any other result does nothing and shows no toast.
 */
package com.example.shopcode.activity.home.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.shopcode.adapter.LogAdapter;
import com.example.shopcode.beans.CheckNetWorkPwdEntity;
import com.example.shopcode.databinding.ActivityBridgeBinding;
import com.soltenor.junelibrary.base.GlobalApplication;

import unnamed.BridgeLogClickListener;
import unnamed.ThrowingConsumer;

/** 检查网络密码成功回调 */
public class BridgeLoadConsumer implements ThrowingConsumer {
    public final BridgeActivity activity;

    public BridgeLoadConsumer(BridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        CheckNetWorkPwdEntity networkPwdEntity = (CheckNetWorkPwdEntity) t;
        if (networkPwdEntity.getCode() == 1) {
            if (networkPwdEntity.getData().getHas() == 1) {
                ActivityBridgeBinding binding = (ActivityBridgeBinding) activity.binding;
                binding.bridgeSubtitle.setVisibility(View.VISIBLE);
                binding.bridgeFooter.setVisibility(View.VISIBLE);
                binding.bridgeStatus.setVisibility(View.VISIBLE);
                binding.bridgeAmount.setVisibility(View.VISIBLE);
                binding.bridgeTitle.setVisibility(View.VISIBLE);
                // With no tags, the list gets neither an adapter nor a layout manager, though the
                // other views are still made visible.
                if (GlobalApplication.tags.size() > 0) {
                    activity.logAdapter = new LogAdapter(GlobalApplication.tags);
                    binding.bridgeList.setLayoutManager(new LinearLayoutManager(activity));
                    binding.bridgeList.setAdapter(activity.logAdapter);
                    // The click listener receives this consumer, not the activity.
                    activity.logAdapter.setOnItemClickListener(new BridgeLogClickListener(this));
                }
            }
        }
    }
}
