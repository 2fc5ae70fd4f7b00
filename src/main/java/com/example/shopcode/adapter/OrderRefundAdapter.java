/*
 * Binds refund orders. After hiding daishouhuo1 through daishouhuo4, it maps order_status 5, 6 or
 * 7 to a status text in one red and a refund money label, and re-shows the buttons each status
 * needs. Any other status leaves both labels empty. Image, name, price, specs, count and refund
 * amount are bound the same way for every status.
 */
package com.example.shopcode.adapter;

import android.graphics.Color;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.MyOrderEntity;

public class OrderRefundAdapter extends BaseQuickAdapter<MyOrderEntity.OrderInfo, BaseViewHolder>  implements LoadMoreModule {

    @Override
    public void convert(BaseViewHolder helper, MyOrderEntity.OrderInfo item) {
        // Recycled rows are reset first; each case below uses setGone with false to show only its
        // own buttons.
        helper.setGone(R.id.daishouhuo4, true);
        helper.setGone(R.id.daishouhuo1, true);
        helper.setGone(R.id.daishouhuo2, true);
        helper.setGone(R.id.daishouhuo3, true);
        // With false, setGone makes the status view visible on every bind.
        helper.setGone(R.id.order_status,false);

        String status = "";
        String moneyLabel = "";
        // All three handled codes show daishouhuo2. Code 6 adds daishouhuo3 and daishouhuo4, and
        // code 7 adds daishouhuo1 and daishouhuo4.
        switch (item.getOrder_status()) {

            case 5:
                status = "退款申请中";
                helper.setTextColor(R.id.order_status, Color.parseColor("#E02E24"));
                helper.setGone(R.id.daishouhuo2, false);
                moneyLabel = "退款金额";
                break;
            case 6:
                status = "已退款";
                helper.setTextColor(R.id.order_status, Color.parseColor("#E02E24"));
                helper.setGone(R.id.daishouhuo2, false);
                helper.setGone(R.id.daishouhuo3, false);
                helper.setGone(R.id.daishouhuo4, false);
                moneyLabel = "退款金额";
                break;
            case 7:
                status = "拒绝退款";
                helper.setTextColor(R.id.order_status, Color.parseColor("#E02E24"));
                helper.setGone(R.id.daishouhuo2, false);
                helper.setGone(R.id.daishouhuo1, false);
                helper.setGone(R.id.daishouhuo4, false);
                moneyLabel = "退款金额";
                break;

            default:
                break;
        }
        helper.setText(R.id.order_status, status);
        helper.setText(R.id.reallyPrice_title, moneyLabel);

        String imgUrl = item.getPhoto_x();
        ImageFilterView childImageView = helper.getView(R.id.ci_head);
        Glide.with(getContext()).load(imgUrl).into(childImageView);
        helper.setText(R.id.tv_specs_size, item.getPro_name());
        helper.setText(R.id.tv_price, new StringBuilder("¥").append(item.getPrice()).toString());
        helper.setText(R.id.tv_specs, item.getSpecs());
        helper.setText(R.id.tv_num, "x"+item.getBuy_num());
        // A space follows the "¥" here, unlike the price line above; a shi_price of "9.9" shows "¥
        // 9.9".
        helper.setText(R.id.tv_refund_money, "¥ " + item.getShi_price());

    }
    /**
     * This passes layout id 0 and a null list to the base adapter; being protected, only this
     * package or subclasses can call it.
     */
    protected OrderRefundAdapter() {
        super(0, null);
    }
}
