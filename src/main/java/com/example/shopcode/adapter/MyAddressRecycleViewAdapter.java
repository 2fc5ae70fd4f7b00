/*
 * Binds saved addresses: receiver name, phone, a single address line and an icon marking the
 * default entry.
 */
package com.example.shopcode.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.AddressBean;

import java.util.List;

public class MyAddressRecycleViewAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public MyAddressRecycleViewAdapter(List<AddressBean> data) {
        super(R.layout.my_address_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, AddressBean addressBean) {
        holder.setText(R.id.itemReceiver, addressBean.getName());
        holder.setText(R.id.itemContact, addressBean.getTel());
        // The three parts are joined with no separator, so "A", "B" and "C" show as "ABC". A null
        // part prints as "null".
        holder.setText(R.id.itemAddress, String.format("%s%s%s", addressBean.getSheng(), addressBean.getAddress(), addressBean.getDoorplate()));
        ImageView itemAddressDefaultIV = holder.getView(R.id.itemAddressDefaultIV);
        // Only the exact string "1" marks the default; null or any other value gets the normal
        // icon.
        if ("1".equals(addressBean.getIs_default())) {
            itemAddressDefaultIV.setImageResource(R.mipmap.ic_circle_28_selected_my);
        } else {
            itemAddressDefaultIV.setImageResource(R.mipmap.ic_circle_28_normal_my);
        }
    }
}
