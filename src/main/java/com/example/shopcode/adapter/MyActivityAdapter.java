/*
 * Binds the user's zero-buy activity records: the product image through ImageLoader, the product
 * name, and a status block. The status block's text, colors and backgrounds are chosen by
 * is_prize. The codes "2", "1", "3" and "4" are handled, and each sets the same group of views;
 * only "3" shows btnReceiveTv. Implementing LoadMoreModule lets the base adapter attach its
 * load-more footer.
 */
package com.example.shopcode.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.ZeroBuyRecordEntity;

import java.util.List;

import unnamed.ImageLoader;

//我的活动
public class MyActivityAdapter extends BaseQuickAdapter<ZeroBuyRecordEntity.Info, BaseViewHolder> implements LoadMoreModule {

    public MyActivityAdapter(List<ZeroBuyRecordEntity.Info> data) {
        super(R.layout.item_my_zero_buy_activity, data);
        // Registers the collect area and the winning button for child clicks. Taps reach the
        // listener set with setOnItemChildClickListener on the base adapter.
        addChildClickViewIds(R.id.item_my_activity_collect_cl, R.id.my_winning_btn);
    }

    @Override
    public void convert(BaseViewHolder helper, ZeroBuyRecordEntity.Info myActivity) {
        // 加载图片
        String itemImg = myActivity.getProduct_img();
        ImageView param_item_product_image_img = helper.getView(R.id.param_item_product_image_img);
        ImageLoader.loadImage(getContext(), itemImg, param_item_product_image_img);

        helper.setText(R.id.specificationTitle, myActivity.getProduct_name());

        // Each code is compared with the literal first, so a null is_prize matches no branch.
        // Codes "2" and "4" share the grey look: the retract background, the grey badge and an
        // F7F7F7 strip. Codes "1" and "3" share the open background and an FFF1EB strip.
        if ("2".equals(myActivity.getIs_prize())) {
            // 未中奖
            helper.setText(R.id.item_logistics_status_tv, "未中奖");
            // Context.getColor(int) requires API level 23 or higher.
            helper.setTextColor(R.id.param_item_product_add_time_tv, getContext().getColor(R.color.color_666666));
            helper.setText(R.id.param_item_product_add_time_tv, myActivity.getTime() + "期");
            helper.setText(R.id.param_item_product_add_count_tv, "我的参与码:" + myActivity.getCdk());
            helper.setTextColor(R.id.param_item_product_add_count_tv, getContext().getColor(R.color.color_999999));

            helper.setBackgroundResource(R.id.param_item_product_status_parent, R.drawable.bg_radius_68_lottery_retract);
            helper.setBackgroundResource(R.id.item_logistics_status_tv, R.drawable.icon_grey_no_congratulations);

            helper.setBackgroundColor(R.id.item_my_activity_br, getContext().getColor(R.color.colorF7F7F7));
            helper.setGone(R.id.btnReceiveTv, true);

        } else {
            if ("1".equals(myActivity.getIs_prize())) {
                // 待开奖
                helper.setText(R.id.item_logistics_status_tv, "待开奖");
                helper.setTextColor(R.id.param_item_product_add_time_tv, getContext().getColor(R.color.colorFFB800));
                // Only the pending state puts 开奖时间： before the time; for a time of "12" this shows
                // 开奖时间：12期, while the other states show 12期.
                helper.setText(R.id.param_item_product_add_time_tv, "开奖时间：" + myActivity.getTime() + "期");
                helper.setText(R.id.param_item_product_add_count_tv, "我的参与码:" + myActivity.getCdk());
                helper.setTextColor(R.id.param_item_product_add_count_tv, getContext().getColor(R.color.colorFF581A));

                helper.setBackgroundResource(R.id.param_item_product_status_parent, R.drawable.bg_radius_68_to_be_lottery_open);
                helper.setBackgroundResource(R.id.item_logistics_status_tv, R.drawable.icon_to_be_lottery_open);

                helper.setBackgroundColor(R.id.item_my_activity_br, getContext().getColor(R.color.colorFFF1EB));
                helper.setGone(R.id.btnReceiveTv, true);

            } else {
                // Values outside "1" to "4" set nothing in this method beyond the image and name.
                // A recycled holder therefore keeps its earlier status views.
                if ("3".equals(myActivity.getIs_prize())) {
                    // 已中奖
                    helper.setText(R.id.item_logistics_status_tv, "已中奖");
                    helper.setTextColor(R.id.param_item_product_add_time_tv, getContext().getColor(R.color.color_666666));
                    helper.setText(R.id.param_item_product_add_time_tv, myActivity.getTime() + "期");
                    helper.setText(R.id.param_item_product_add_count_tv, "我的参与码:" + myActivity.getCdk());
                    helper.setTextColor(R.id.param_item_product_add_count_tv, getContext().getColor(R.color.colorFF581A));

                    helper.setBackgroundResource(R.id.param_item_product_status_parent, R.drawable.bg_radius_68_to_be_lottery_open);
                    helper.setBackgroundResource(R.id.item_logistics_status_tv, R.drawable.icon_grey_have_congratulations);

                    helper.setBackgroundColor(R.id.item_my_activity_br, getContext().getColor(R.color.colorFFF1EB));
                    // setGone(id, false) makes the receive button visible; this is the only state
                    // that shows it.
                    helper.setGone(R.id.btnReceiveTv, false);

                } else if ("4".equals(myActivity.getIs_prize())) {
                    // 已领取
                    helper.setText(R.id.item_logistics_status_tv, "已领取");
                    helper.setTextColor(R.id.param_item_product_add_time_tv, getContext().getColor(R.color.color_666666));
                    helper.setText(R.id.param_item_product_add_time_tv, myActivity.getTime() + "期");
                    helper.setText(R.id.param_item_product_add_count_tv, "我的参与码:" + myActivity.getCdk());
                    helper.setTextColor(R.id.param_item_product_add_count_tv, getContext().getColor(R.color.colorFF581A));

                    helper.setBackgroundResource(R.id.param_item_product_status_parent, R.drawable.bg_radius_68_lottery_retract);
                    helper.setBackgroundResource(R.id.item_logistics_status_tv, R.drawable.icon_grey_no_congratulations);

                    helper.setBackgroundColor(R.id.item_my_activity_br, getContext().getColor(R.color.colorF7F7F7));
                    helper.setGone(R.id.btnReceiveTv, true);
                }
            }
        }
    }
}
