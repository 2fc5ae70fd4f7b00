/*
 * Binds one browsed product in item_comm_browse: an off-shelf stamp, the name with at most one
 * leading tag, a sold count, a price block and the photo. Tags are checked in order: user type 1,
 * then presale days, then is_show 1 (爆款), then is_fresh (新品), and only the first match is
 * inserted. When preferential parses above zero, the discount layout shows that amount and the
 * main price reads 券后 ¥ plus pro_price; otherwise the layout is gone.
 */
package com.example.shopcode.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.BrowseBean;

import java.util.List;

import unnamed.ColorCompatHolder;
import unnamed.HighlightTextBuilder;
import unnamed.HighlightTextHelper;
import unnamed.LoginManager;
import unnamed.TitleLabels;

public class BrowseCommAdapter extends BaseQuickAdapter<BrowseBean.Product, BaseViewHolder> {
    public BrowseCommAdapter(List<BrowseBean.Product> data) {
        super(R.layout.item_comm_browse, data);
    }

    @Override
    // 设置适配器控件实体类
    public void convert(BaseViewHolder helper, BrowseBean.Product item) {
        // Only p_down 2 shows the stamp; any other value removes it with setGone, so it takes no
        // space.
        if (2 == item.getP_down()) {
            helper.setVisible(R.id.goods_status_stamp, true);
        } else {
            helper.setGone(R.id.goods_status_stamp, true);
        }
        helper.setText(R.id.coupon_label_text, item.getPro_name());
        // The label layout is inflated with a null root, so it has no parent before
        // TitleLabels.insert receives it at index 0.
        if (LoginManager.getInstance().getUserType() == 1) {
            View v_content = LayoutInflater.from(getContext()).inflate(R.layout.item_label_1111_small, null);
            TitleLabels.insert((TextView) helper.getView(R.id.coupon_label_text), v_content, 0);
        } else if (item.getPresale_day() > 0) {
            View v_content = LayoutInflater.from(getContext()).inflate(R.layout.item_pre_sale_goods_small, null);
            TitleLabels.insert((TextView) helper.getView(R.id.coupon_label_text), v_content, 0);
        } else if (item.getIs_show() == 1) {
            View v_content = LayoutInflater.from(getContext()).inflate(R.layout.item_pre_sale_goods_small, null);
            TextView tv = v_content.findViewById(R.id.tag_text);
            TitleLabels.insert(
                    (TextView) HighlightTextHelper.applyTag(tv, "爆款", R.mipmap.shape_bg_bao_kuan, helper, R.id.coupon_label_text), v_content, 0);
        } else if (item.getIs_fresh() > 0) {
            View v_content = LayoutInflater.from(getContext()).inflate(R.layout.item_pre_sale_goods_small, null);
            TextView tv = v_content.findViewById(R.id.tag_text);
            TitleLabels.insert(
                    (TextView) HighlightTextHelper.applyTag(tv, "新品", R.mipmap.shape_bg_xin_pin, helper, R.id.coupon_label_text), v_content, 0);
        }

        // For pro_sold 35 the text 已售35件 has length 5, so the colour range runs from 2 to 4 and
        // spans the digits 35 between 已售 and 件.
        String text = String.format("已售%s件", item.getPro_sold());
        HighlightTextBuilder.Builder builder = new HighlightTextBuilder.Builder(text);
        // Each array holds one element, so one price_red span is built; colors, colorStarts and
        // colorEnds line up by index.
        int[] colors = new int[1];
        Context context = getContext();
        colors[0] = ColorCompatHolder.ColorResolver.getColor(context, R.color.price_red);
        builder.colors = colors;
        builder.colorStarts = new int[]{2};
        builder.colorEnds = new int[]{text.length() - 1};
        helper.setText(R.id.goods_price_now, builder.build());

        // isEmpty guards parseDouble against null and empty input, but a non-numeric string still
        // throws NumberFormatException. Zero or negative amounts take the else branch.
        if (!TextUtils.isEmpty(item.getPreferential()) && Double.parseDouble(item.getPreferential()) > 0) {
            helper.setVisible(R.id.preferential_layout, true);
            String mPrice = String.format("¥%s", item.getPreferential());
            HighlightTextBuilder.Builder builder1 = new HighlightTextBuilder.Builder(mPrice);
            // The range 0 to 1 applies span_text_11 to the ¥ sign only.
            builder1.textSizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.span_text_11)};
            builder1.sizeStarts = new int[]{0};
            builder1.sizeEnds = new int[]{1};
            helper.setText(R.id.goods_discount_price, builder1.build());
            // The prefix 券后 ¥ is four characters (券, 后, a space and ¥), so the size range 0 to 4
            // covers the prefix and leaves the price digits outside the span.
            String mPrice2 = String.format("券后 ¥%s", item.getPro_price());
            HighlightTextBuilder.Builder builder2 = new HighlightTextBuilder.Builder(mPrice2);
            builder2.textSizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.span_text_14)};
            builder2.sizeStarts = new int[]{0};
            builder2.sizeEnds = new int[]{4};
            helper.setText(R.id.coupon_amount_text, builder2.build());
        } else {
            helper.setGone(R.id.preferential_layout,  true);
            String mPrice2 = String.format("¥%s", item.getPreferential());
            helper.setText(R.id.coupon_amount_text, mPrice2);
            String mPrice = String.format("¥%s", item.getPro_price());
            HighlightTextBuilder.Builder builder1 = new HighlightTextBuilder.Builder(mPrice);
            builder1.textSizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.span_text_14)};
            builder1.sizeStarts = new int[]{0};
            builder1.sizeEnds = new int[]{1};
            helper.setText(R.id.coupon_amount_text, builder1.build());
        }

        // Each bind starts a new Glide load into the recycled image view, so it shows this row's
        // photo_x.
        String img = item.getPhoto_x();
        ImageFilterView pic = helper.getView(R.id.avatar_image_368);
        Glide.with(getContext()).load(img).into(pic);
    }
}
