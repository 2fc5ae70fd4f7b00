/*
 * Handles the fast-refund list response for FastRefundActivity. On code 1 with non-null data it
 * replaces the adapter's list, and when that list is empty it shows a header view as the adapter's
 * empty view. Other codes toast the message.
 */
package com.example.shopcode.activity.refund;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shopcode.R;
import com.example.shopcode.beans.FastRefundEntity;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class FastRefundListConsumer implements ThrowingConsumer {
    public final FastRefundActivity activity;

    public FastRefundListConsumer(FastRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        FastRefundEntity fastRefundEntity = (FastRefundEntity) o;
        if (fastRefundEntity.getCode() == 1) {
            FastRefundEntity.FastRefund fastRefund = fastRefundEntity.getData();
            // Code 1 with null data leaves the list unchanged and shows nothing.
            if (fastRefund != null) {
                activity.listAdapter.setList(fastRefund.getContent());
                if (fastRefund.getContent().size() == 0) {
                    BaseQuickAdapter adapter = activity.listAdapter;
                    // The header view is inflated once and cached on the activity, so later empty
                    // responses reuse the same view with its text already set.
                    if (activity.headerView == null) {
                        activity.headerView = LayoutInflater.from(activity).inflate(R.layout.view_fast_refund_header, null);
                        ((TextView) activity.headerView.findViewById(R.id.fast_refund_header_text)).setText("暂不支持");
                    }
                    adapter.setEmptyView(activity.headerView);
                }
            }
        } else {
            ToastUtils.show(fastRefundEntity.getMsg());
        }
    }
}
