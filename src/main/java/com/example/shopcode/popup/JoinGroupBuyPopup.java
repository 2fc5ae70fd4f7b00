/*
 * Invites the user to join a friend's group buy, showing the goods name, the SKU price and the SKU
 * image from the info entity. The title is a fixed text. No view gets a listener here except the
 * join view, which uses a PopupConfirmListener built from this popup and the given click listener.
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.shopcode.R;
import com.example.shopcode.beans.GroupBuyInfoEntity;

import razerdp.basepopup.BasePopupWindow;

import unnamed.HighlightTextBuilder;
import unnamed.ImageLoader;
import unnamed.PopupConfirmListener;

/**
 * 拼团邀请弹窗
 *
 */
public class JoinGroupBuyPopup extends BasePopupWindow {

    public JoinGroupBuyPopup(Context context, GroupBuyInfoEntity.Info info, View.OnClickListener listener) {
        super(context, 0, 0);

        setContentView(R.layout.c_join_group_buy);

        TextView titleView = findViewById(R.id.groupTitleView);
        TextView nameView = findViewById(R.id.nameView);
        TextView priceView = findViewById(R.id.priceView);

        titleView.setText("参与好友拼团，立即成团");
        nameView.setText(info.getGoods_name());
        // The price text comes from the J_M_B_Price string resource formatted with the SKU price,
        // and SmallerText size is applied with the bounds 0 and 1.
        priceView.setText(HighlightTextBuilder.withTextSize(context.getString(R.string.J_M_B_Price, info.getSku_price()), (int) context.getResources().getDimension(R.dimen.SmallerText), 0, 1));

        ImageLoader.loadImage(context, info.getSku_image(), (ImageView) findViewById(R.id.goodsView));

        findViewById(R.id.joinView).setOnClickListener(new PopupConfirmListener(this, listener));
    }
}
