/*
 * Lists log strings in single-TextView rows and colors each one by whether it begins with 响应参数.
 */
package com.example.shopcode.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;

import java.util.List;

import unnamed.ColorCompatHolder;

public class LogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public LogAdapter(List<String> list) {
        super(R.layout.item_log_message, list);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.logTV, item);
        // The item must not be null, because startsWith is called on it. The prefix must be at
        // index 0, so a line with leading spaces gets the other color.
        if (item.startsWith("响应参数")) {
            helper.setTextColor(R.id.logTV, ColorCompatHolder.instance.resolve(getContext(), R.color.color000000_ffffff));
        } else {
            helper.setTextColor(R.id.logTV, ColorCompatHolder.instance.resolve(getContext(), R.color.color333333_ffffff));
        }

    }
}
