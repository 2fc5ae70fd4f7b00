/*
 * Lists delivery packages, one row per package showing its name and number separated by two
 * spaces.
 */
package com.example.shopcode.activity.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.DeliverPackageEntity;

import java.util.List;

public class DeliverPackageAdapter extends BaseQuickAdapter<DeliverPackageEntity.DeliverPackage,BaseViewHolder> {
    public DeliverPackageAdapter(List<DeliverPackageEntity.DeliverPackage> data) {
        // Each row uses the item_deliver_package layout and fills a single text view.
        super(R.layout.item_deliver_package, data);
    }
    @Override
    public void convert(BaseViewHolder helper, DeliverPackageEntity.DeliverPackage item) {
        helper.setText(R.id.item_deliver_package_content,item.getName() + "  " + item.getNumber());
    }
}
