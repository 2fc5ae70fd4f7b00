/*
 * Applies the server's answer to a favorite toggle on the goods detail page. On code 1 the
 * activity's collected flag flips, and the icon and label are redrawn to match. Any other code
 * toasts the server message.
 */
package com.example.shopcode.activity.goods;

import com.example.shopcode.R;
import com.example.shopcode.beans.BaseBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class GoodsDetailFavoriteConsumer implements ThrowingConsumer {
    public final GoodsDetailActivity activity;

    public GoodsDetailFavoriteConsumer(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        final BaseBean addStoreEntity = (BaseBean) obj;
        if (addStoreEntity.getCode() == 1) {
            //isCollected为true是收藏状态
            activity.isCollected = !activity.isCollected;
            if (activity.isCollected) {
                activity.binding.firstPlainImage.setImageResource(R.mipmap.card_collect);
                activity.binding.firstLabel.setText("已收藏");
            } else {
                activity.binding.firstPlainImage.setImageResource(R.mipmap.info_icon_collect);
                activity.binding.firstLabel.setText("收藏");
            }
        } else {
            ToastUtils.show(addStoreEntity.getMsg());
        }
    }
}
