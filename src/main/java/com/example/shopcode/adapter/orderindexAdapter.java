/*
 * Binds each Orderindex row to the item_orderindex layout. Glide loads photo_x into the image
 * view, and the name and pro_price_hui text fill their views. The specs list is joined into one
 * comma-separated line. The adapter is created with no data of its own.
 */
package com.example.shopcode.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.beans.OrderindexBean;
import com.example.shopcode.beans.SpecCheckedBean;
import com.hjq.shape.R;

import java.util.ArrayList;

public class orderindexAdapter extends BaseQuickAdapter<OrderindexBean.Orderindex, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, OrderindexBean.Orderindex item) {
        //商品图像
        String photo_x = item.getPhoto_x();
        ImageView imageView = helper.getView(R.id.img);
        Glide.with(getContext()).load(photo_x).into(imageView);
        helper.setText(R.id.name, item.getPro_name());//商品名称
        helper.setText(R.id.time,item.getPro_price_hui());//商品价格
        //商品规格
        StringBuffer sb = new StringBuffer();
        // getSpecs is cast to an ArrayList, so a row needs specs to be a non-null ArrayList of
        // SpecCheckedBean.
        for(SpecCheckedBean value  : (ArrayList<SpecCheckedBean>) item.getSpecs()){
            sb.append(value.getContent()).append(",");
        }
        // The trailing comma is trimmed: contents "Red" and "L" give "Red,L", and an empty list
        // gives an empty string.
        String spec_str = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
        helper.setText(R.id.content,spec_str);//商品规格
    }

    protected orderindexAdapter() {
        // The null list means rows come only from data set on the adapter later.
        super(com.example.shopcode.R.layout.item_orderindex, null);
    }
}
