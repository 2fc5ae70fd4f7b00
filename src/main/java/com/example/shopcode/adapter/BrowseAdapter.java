/*
 * Adapter for a browsing history split into TimeData rows, each with a date header and a nested
 * product list bound by BrowseCommAdapter. A row hides its header when its timestamp string equals
 * the previous row's, so consecutive rows with the same timestamp show one header. Implementing
 * LoadMoreModule lets the list use the library's load-more paging at its end.
 */
package com.example.shopcode.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.BrowseBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.BrowseItemChildClickListener;

public class BrowseAdapter extends BaseQuickAdapter<BrowseBean.TimeData, BaseViewHolder> implements LoadMoreModule {
    public BrowseAdapter(List<BrowseBean.TimeData> data) {
        super(R.layout.item_browse, data);
    }

    @Override
    // 设置适配器控件实体类
    public void convert(BaseViewHolder helper, BrowseBean.TimeData item) {
        // A detached holder reports -1, which is not above 0, so it falls into the else branch and
        // shows the header like the first row.
        int pos = helper.getAdapterPosition();
        if (pos > 0) {
            BrowseBean.TimeData timeData = getItem(pos);
            // This is an exact string comparison, and a null timestamp on this row throws
            // NullPointerException. setGone removes the views from the layout instead of leaving
            // blank space.
            if (timeData.getTime_stamp().equals(getItem(pos - 1).getTime_stamp())) {
                helper.setGone(R.id.browse_time_text, true);
                helper.setGone(R.id.browse_time_dot, true);
            } else {
                helper.setVisible(R.id.browse_time_text, true);
                helper.setVisible(R.id.browse_time_dot, true);
            }
        } else {
            helper.setVisible(R.id.browse_time_text, true);
            helper.setVisible(R.id.browse_time_dot, true);
        }
        if (!TextUtils.isEmpty(item.getTime_stamp())) {
            // The timestamp is in seconds and is multiplied by 1000 for Date's milliseconds, so
            // 1700000000 becomes 1700000000000. A non-numeric string throws NumberFormatException.
            Long L = Long.parseLong(item.getTime_stamp()) * 1000;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String ss = sdf.format(new Date(L));
            // SimpleDateFormat uses the device's default time zone, and yyyy-MM-dd splits into
            // three parts: the month and day, shown as MM/dd, go to the text view, and the year
            // goes to the dot view.
            String[] z = ss.split("-");

            if (z.length == 3) {
                helper.setText(R.id.browse_time_text, z[1] + "/" + z[2]);
                helper.setText(R.id.browse_time_dot, z[0]);
            }
        }

        RecyclerView item_product_list = helper.getView(R.id.footer_list);

        // A new child adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous group's products.
        BrowseCommAdapter browseCommAdapter = new BrowseCommAdapter(item.getProduct());
        browseCommAdapter.addChildClickViewIds(R.id.browse_item_layout, R.id.collect_image);
        // The listener receives this adapter, the child adapter and this row's TimeData, and fires
        // only for the two child ids registered just above.
        browseCommAdapter.setOnItemChildClickListener(new BrowseItemChildClickListener(this, browseCommAdapter, item));
        item_product_list.setAdapter(browseCommAdapter);
        item_product_list.setLayoutManager(new LinearLayoutManager(getContext()));

    }
}
