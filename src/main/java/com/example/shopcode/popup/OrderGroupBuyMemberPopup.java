/*
 * Shows the members of an order's group buy. The first entry of the list fills the header avatar,
 * name and time. Every later entry goes into a vertical RecyclerView through
 * OrderGroupMemberAdapter, and the close icon dismisses the popup.
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shopcode.R;
import com.example.shopcode.beans.OrderdetailsInfoBean;
import com.example.shopcode.popup.adapter.OrderGroupMemberAdapter;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ImageLoader;

/**
 * 订单拼团成员列表
 */
public class OrderGroupBuyMemberPopup extends BasePopupWindow {
    public Context context;
    public ShapeableImageView avatarView;
    public TextView nameText;
    public TextView timeText;
    public RecyclerView memberList;

    /**
     * data must hold at least one member, because element 0 is read without a check; an empty list
     * throws IndexOutOfBoundsException here.
     */
    public OrderGroupBuyMemberPopup(Context context, List<OrderdetailsInfoBean.GroupMember> data) {
        super(context, 0, 0);
        this.context = context;
        setContentView(R.layout.dialog_group_buy_win_lv);
        avatarView = findViewById(R.id.avatar_view);
        nameText = findViewById(R.id.name_view);
        timeText = findViewById(R.id.time_view);
        memberList = findViewById(R.id.member_list);
        ImageLoader.loadImage(this.context, data.get(0).getUser_avatar(), avatarView);
        nameText.setText(data.get(0).getUser_name());
        timeText.setText(data.get(0).getAddtime());
        memberList.setLayoutManager(new LinearLayoutManager(this.context));
        // Copies the members from index 1 on, so the header member is not listed twice. With three
        // members the list shows entries 1 and 2; with one member it is empty.
        List<OrderdetailsInfoBean.GroupMember> groupMembers = new ArrayList<>();
        for (int i = 1; i < data.size(); i++) {
            groupMembers.add(data.get(i));
        }
        OrderGroupMemberAdapter adapter = new OrderGroupMemberAdapter(groupMembers);
        memberList.setAdapter(adapter);
        findViewById(R.id.close_icon).setOnClickListener((v) -> {
            dismiss(true);
        });
    }
}
