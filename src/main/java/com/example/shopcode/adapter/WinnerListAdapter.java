/*
 * Binds winner entries to the standing_data layout: the avatar is loaded through ImageLoader, and
 * the nickname, cdk and create time are copied as they are into the name, quote and create_time
 * views. The list given to the constructor goes straight to the base adapter.
 */
package com.example.shopcode.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.WinnerDetailEntity;

import java.util.List;

import unnamed.ImageLoader;

public class WinnerListAdapter extends BaseQuickAdapter<WinnerDetailEntity.Info, BaseViewHolder> {

    public WinnerListAdapter(List<WinnerDetailEntity.Info> list) {
        super(R.layout.standing_data,list);
    }

    @Override
    public void convert(BaseViewHolder helper, WinnerDetailEntity.Info item) {
        ImageLoader.loadImage(getContext(), item.getUser_avatar(),(ImageView) helper.getView(R.id.avatar));
        helper.setText(R.id.name,item.getNickname());

        helper.setText(R.id.quote,item.getCdk());

        helper.setText(R.id.create_time,item.getCreate_time());
    }
}
