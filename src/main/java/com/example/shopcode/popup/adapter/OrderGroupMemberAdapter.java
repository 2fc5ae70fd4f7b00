/*
 * Binds each group member row with the member's name, add time and avatar; the avatar is loaded
 * into item_icon through ImageLoader using the adapter's context. No state is kept beyond the list
 * handed to the base adapter.
 */
package com.example.shopcode.popup.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.OrderdetailsInfoBean;

import java.util.List;

import unnamed.ImageLoader;

public class OrderGroupMemberAdapter extends BaseQuickAdapter<OrderdetailsInfoBean.GroupMember, BaseViewHolder> implements LoadMoreModule {

    public OrderGroupMemberAdapter(List<OrderdetailsInfoBean.GroupMember> list) {
        super(R.layout.group_item_list_layout, list);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderdetailsInfoBean.GroupMember item) {
        helper.setText(R.id.item_name, item.getUser_name());
        helper.setText(R.id.item_time, item.getAddtime());
        ImageLoader.loadImage(getContext(), item.getUser_avatar(), (ImageView) helper.getView(R.id.item_icon));
    }
}
