/*
 * Binds each fast-refund option row, picking its icon and text from the item's id. Only ids "1",
 * "2" and "3" are handled. For id "1", the description view is shown and the name is styled from
 * the first full-width "（" to the end of the name, with a 12-size dimension and the 666666 colour.
 * For ids "2" and "3", the description is hidden and the plain name is shown.
 */
package com.example.shopcode.activity.refund.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.FastRefundEntity;

import java.util.List;
import java.util.Objects;

import unnamed.ColorCompatHolder;
import unnamed.HighlightTextBuilder;

public class FastRefundListAdapter extends BaseQuickAdapter<FastRefundEntity.FastRefundList, BaseViewHolder> {
    public FastRefundListAdapter(List<FastRefundEntity.FastRefundList> data) {
        super(R.layout.refund_fast_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FastRefundEntity.FastRefundList item) {
        // The ids are compared as strings through Objects.equals, so a null or unknown id matches
        // no branch, and the row keeps whatever views a previous bind left on it.
        if (Objects.equals("1",item.getId())){
            helper.setVisible(R.id.desc_tv,true);
            helper.setBackgroundResource(R.id.img_photo_iv, R.mipmap.icon_refund_return);
            // 从全角括号起的说明文字缩小并换色
            int startIndex = item.getName().indexOf("（");
            HighlightTextBuilder.Builder builder = new HighlightTextBuilder.Builder(item.getName());
            // Each array holds one entry, so there is a single span from the full-width bracket to
            // the end of the name. For example, "退货退款（已收到货）" gives startIndex 4 and end 10, which
            // covers "（已收到货）".
            builder.sizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.size12)};
            builder.starts = new int[]{startIndex};
            builder.ends = new int[]{item.getName().length()};
            builder.colors = new int[]{ColorCompatHolder.Resolver.resolve(getContext(),R.color.color_666666)};
            builder.styleStarts = new int[]{startIndex};
            builder.styleEnds = new int[]{item.getName().length()};
            CharSequence charSequence = builder.build();
            helper.setText(R.id.name_tv,charSequence);
        }else if (Objects.equals("2",item.getId())){
            helper.setVisible(R.id.desc_tv,false);
            helper.setText(R.id.name_tv,item.getName());
            helper.setBackgroundResource(R.id.img_photo_iv, R.mipmap.icon_refund_notsend);
        }else if (Objects.equals("3",item.getId())){
            helper.setVisible(R.id.desc_tv,false);
            helper.setText(R.id.name_tv,item.getName());
            helper.setBackgroundResource(R.id.img_photo_iv, R.mipmap.icon_refund_nogoods);
        }
    }
}
