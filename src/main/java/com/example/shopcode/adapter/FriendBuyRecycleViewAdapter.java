/*
 * Binds each CommodityInfoBean to a product row with the name, at most one leading label view, the
 * sold text, a Glide-loaded cover and the price. The label is picked by a fixed priority: the
 * user-type check comes first, then presale days, then is_fresh, then is_show. Whether
 * preferential parses to a positive number decides between two price layouts. In both layouts,
 * HighlightTextBuilder gets a text size for a character range of the formatted string.
 */
package com.example.shopcode.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.CommodityInfoBean;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import unnamed.HighlightTextBuilder;
import unnamed.LoginManager;
import unnamed.TitleLabels;

public class FriendBuyRecycleViewAdapter extends BaseQuickAdapter<CommodityInfoBean, BaseViewHolder> {

    public FriendBuyRecycleViewAdapter(List<CommodityInfoBean> data) {
        super(R.layout.item_video_shopping_pin_goods, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CommodityInfoBean commodityInfoBean) {

        TextView goods_name_tv = holder.getView(R.id.goods_name_tv);
        goods_name_tv.setText(commodityInfoBean.getPro_name());

        // The branches exclude each other, so a row gets at most one label. When getUserType()
        // returns 1, that label wins over every product flag. After it, presale wins over fresh,
        // and fresh wins over is_show. A fresh product with is_show 1 still gets only the fresh
        // label.
        if (LoginManager.getInstance().getUserType() == 1) {
            // The view is inflated with a null parent, so the root layout params from its XML are
            // not applied. It is then handed to TitleLabels.insert at index 0 along with the name
            // TextView, whose text was set just above.
            View aginTView = LayoutInflater.from(getContext()).inflate(R.layout.item_goods_agin, null);
            TitleLabels.insert(goods_name_tv, aginTView, 0);
        } else {
            if (commodityInfoBean.getPresale_day() > 0) {
                // The presale label keeps the layout's own text and background; only the fresh and
                // is_show branches overwrite iconLabel.
                View presaleView = LayoutInflater.from(getContext()).inflate(R.layout.item_colorful_icon, null);
                TitleLabels.insert(goods_name_tv, presaleView, 0);
            } else {
                if (commodityInfoBean.getIs_fresh() > 0) {
                    View popuView = LayoutInflater.from(getContext()).inflate(R.layout.item_colorful_icon, null);
                    ((TextView) popuView.findViewById(R.id.iconLabel)).setText("新品");
                    ((TextView) popuView.findViewById(R.id.iconLabel)).setBackgroundResource(R.mipmap.bg_new_product);

                    TitleLabels.insert(goods_name_tv, popuView, 0);
                } else {
                    if (commodityInfoBean.getIs_show() == 1) {
                        View popuView = LayoutInflater.from(getContext()).inflate(R.layout.item_colorful_icon, null);
                        ((TextView) popuView.findViewById(R.id.iconLabel)).setText("爆款");
                        ((TextView) popuView.findViewById(R.id.iconLabel)).setBackgroundResource(R.mipmap.bg_sensational);

                        TitleLabels.insert(goods_name_tv, popuView, 0);
                    }
                }
            }
        }

        // getPro_sold() is shown as plain text, so any '%' in that value is kept as it is.
        holder.setText(R.id.sales_tv, commodityInfoBean.getPro_sold());


        String coverPath = commodityInfoBean.getPhoto_x();
        ShapeableImageView imageView = holder.getView(R.id.photo_iv);
        com.bumptech.glide.Glide.with(getContext())
                .load(coverPath)
                .into(imageView);


        // TextUtils.isEmpty only covers null and empty. A non-numeric preferential makes
        // Double.parseDouble throw NumberFormatException. Zero or a negative value, such as
        // "0.00", takes the no-coupon branch.
        if (!TextUtils.isEmpty(commodityInfoBean.getPreferential()) && Double.parseDouble(commodityInfoBean.getPreferential()) > 0.0) {
            holder.setVisible(R.id.item_good_coupon_cl, true);
            String preferential = String.format("¥%s", commodityInfoBean.getPreferential());

            HighlightTextBuilder.Builder builderPreferential = new HighlightTextBuilder.Builder(preferential);
            // getDimension returns pixels as a float, and the cast drops the fraction. For "¥5"
            // the range 0 to 1 covers only the leading ¥, so just the sign gets sp_11.
            builderPreferential.textSizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.sp_11)};
            builderPreferential.sizeStarts = new int[]{0};
            builderPreferential.sizeEnds = new int[]{1};
            holder.setText(R.id.radioRedGoodPriceTV, builderPreferential.build());

            String price = String.format("券后 ¥%s", commodityInfoBean.getPro_price());
            HighlightTextBuilder.Builder prprice = new HighlightTextBuilder.Builder(price);
            prprice.textSizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.sp_12)};
            prprice.sizeStarts = new int[]{0};
            // The range 0 to 4 spans the four characters of 券后 ¥ (two characters, a space and the
            // sign). The prefix gets sp_12 and the number keeps the view's own size.
            prprice.sizeEnds = new int[]{4};
            holder.setText(R.id.price_tv, prprice.build());

        } else {
            // setGone hides the coupon block without keeping its space, so the row closes up
            // around it.
            holder.setGone(R.id.item_good_coupon_cl, true);
            holder.setText(R.id.price_tv, String.format("¥%s", commodityInfoBean.getPro_price()));
            String preferential = String.format("¥%s", commodityInfoBean.getPro_price());
            HighlightTextBuilder.Builder builderPreferential = new HighlightTextBuilder.Builder(preferential);
            builderPreferential.textSizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.sp_12)};
            builderPreferential.sizeStarts = new int[]{0};
            builderPreferential.sizeEnds = new int[]{1};
            // This styled text replaces the plain text set just above. With pro_price "19.9" the
            // text is "¥19.9", and only the ¥ at 0 to 1 gets sp_12.
            holder.setText(R.id.price_tv, builderPreferential.build());
        }
    }
}
