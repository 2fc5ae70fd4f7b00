/*
 * Shows picked refund photos and empty placeholder slots. A non-empty string is loaded as an image
 * with its delete icon shown; an empty string is a slot that shows a fixed icon instead. The
 * delete icon is registered for child clicks, so the host handles removal.
 */
package com.example.shopcode.activity.refund.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;

import java.util.List;

import unnamed.ImageLoader;

public class RefundPhotoListAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {

    public RefundPhotoListAdapter(List<String> data,boolean isAdd) {
        super(R.layout.refund_photo_item, data);
        addChildClickViewIds(R.id.delete_iv);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The position is read at bind time and decides which placeholder icon an empty slot gets.
        int position = helper.getAdapterPosition();
        if (TextUtils.isEmpty(item)){
            helper.setVisible(R.id.delete_iv,false);
            // A list with only one item shows the center icon. With more items, positions 0, 1 and
            // 2 get the left, right and center icons. An empty slot at position 3 or later gets no
            // image here and keeps whatever a recycled view showed.
            if (getData().size() == 1){
                helper.setImageResource(R.id.img_photo_iv,R.mipmap.icon_refund_center);
            }else {
                if (position == 0){
                    helper.setImageResource(R.id.img_photo_iv,R.mipmap.icon_refund_left);
                }else if (position == 1){
                    helper.setImageResource(R.id.img_photo_iv,R.mipmap.icon_refund_right);
                }else if (position == 2){
                    helper.setImageResource(R.id.img_photo_iv,R.mipmap.icon_refund_center);
                }
            }
        }else {
            helper.setVisible(R.id.delete_iv,true);
            ImageLoader.loadImage(getContext(), item,helper.getView(R.id.img_photo_iv));
        }

    }
}
