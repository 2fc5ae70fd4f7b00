/*
 * Binds the favorites list with load-more support. Each row gets an off-shelf marker, the name
 * with at most one leading label, a sold count, a coupon or plain price, the cover and a divider.
 * Label priority here is presale, then is_show, then is_fresh. The coupon check picks between two
 * price layouts, and HighlightTextBuilder sizes a character range in each.
 */
package com.example.shopcode.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.CollectBean;

import java.util.List;

import unnamed.ColorCompatHolder;
import unnamed.HighlightTextBuilder;
import unnamed.HighlightTextHelper;
import unnamed.TitleLabels;

//我的--我的收藏列表
public class MyCollectRecycleViewAdapter extends BaseQuickAdapter<CollectBean.Collect, BaseViewHolder> implements LoadMoreModule {

    public MyCollectRecycleViewAdapter(List<CollectBean.Collect> data) {
        super(R.layout.item_video_shopping_my_collect, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CollectBean.Collect collect) {
        // Only a p_down of 2 shows the off-shelf marker; any other value hides it without keeping
        // its space.
        if (2 == collect.getP_down()) {
            holder.setVisible(R.id.lowerShelfTv, true);
        } else {
            holder.setGone(R.id.lowerShelfTv, true);
        }
        holder.setText(R.id.contentM, collect.getPro_name());
        // The presale label is inserted with its layout's own text. The other two pass iconLabel,
        // their text and background, the holder and contentM to
        // HighlightTextHelper.applyHighlight. The returned view, cast to TextView, is what
        // TitleLabels.insert receives.
        if (collect.getPresale_day() > 0) {
            View presaleView = LayoutInflater.from(getContext()).inflate(R.layout.item_colorful_icon, null);
            TitleLabels.insert((TextView) holder.getView(R.id.contentM), presaleView, 0);
        } else {
            if (collect.getIs_show() == 1) {
                View popuView = LayoutInflater.from(getContext()).inflate(R.layout.item_colorful_icon, null);
                TitleLabels.insert((TextView) HighlightTextHelper.applyHighlight((TextView) popuView.findViewById(R.id.iconLabel), "爆款", R.mipmap.bg_sensational, holder, R.id.contentM), popuView, 0);
            }  else if (collect.getIs_fresh() > 0) {
                View popuView = LayoutInflater.from(getContext()).inflate(R.layout.item_colorful_icon, null);
                TitleLabels.insert((TextView) HighlightTextHelper.applyHighlight((TextView) popuView.findViewById(R.id.iconLabel), "新品", R.mipmap.bg_new_product, holder, R.id.contentM), popuView, 0);
            }
        }

        // For example, sold "35" gives "已售35件" with length 5. The range from 2 to 4 covers "35",
        // so only the number gets the resolved color.
        String proSold = String.format("已售%s件", collect.getSold());
        HighlightTextBuilder.Builder proSoldBuilder = new HighlightTextBuilder.Builder(proSold);
        proSoldBuilder.colors = new int[]{ColorCompatHolder.instance.resolve(getContext(),R.color.color000000_ffffff)};
        proSoldBuilder.starts = new int[]{2};
        proSoldBuilder.ends = new int[]{proSold.length() - 1};
        holder.setText(R.id.item_my_collect_address_count_tv, proSoldBuilder.build());

        // A non-numeric preferential makes parseDouble throw. Null, empty, zero and negative
        // values take the plain-price branch.
        if (!TextUtils.isEmpty(collect.getPreferential()) && Double.parseDouble(collect.getPreferential()) > 0.0) {
            holder.setVisible(R.id.item_good_collect_coupon_cl, true);
            String preferential = String.format("¥%s", collect.getPreferential());

            HighlightTextBuilder.Builder builderPreferential = new HighlightTextBuilder.Builder(preferential);
            builderPreferential.textSizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.sp_11)};
            builderPreferential.sizeStarts = new int[]{0};
            builderPreferential.sizeEnds = new int[]{1};
            holder.setText(R.id.radioRedGoodPriceTV, builderPreferential.build());

            String price = String.format("券后 ¥%s", collect.getPro_price());
            HighlightTextBuilder.Builder prprice = new HighlightTextBuilder.Builder(price);

            prprice.textSizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.sp_13)};
            prprice.sizeStarts = new int[]{0};
            // The range 0 to 4 covers the four-character prefix 券后 ¥ at sp_13.
            prprice.sizeEnds = new int[]{4};
            holder.setText(R.id.price_tv, prprice.build());

        } else {
            holder.setGone(R.id.item_good_collect_coupon_cl, true);
            holder.setText(R.id.price_tv, String.format("¥%s", collect.getPreferential()));

            String price = String.format("¥%s", collect.getPro_price());
            HighlightTextBuilder.Builder prprice = new HighlightTextBuilder.Builder(price);
            prprice.textSizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.sp_13)};
            prprice.sizeStarts = new int[]{0};
            // With a price of "9.9" the text is "¥9.9", and 0 to 1 sizes only the ¥. This styled
            // text replaces the text set at the start of the branch.
            prprice.sizeEnds = new int[]{1};
            holder.setText(R.id.price_tv, prprice.build());
        }

        String coverPath = collect.getPhoto_x();
        ImageFilterView videoImageView = holder.getView(R.id.photo_iv);

        // getContext() here is the context of the RecyclerView the adapter is attached to, so
        // Glide follows that screen's lifecycle.
        com.bumptech.glide.Glide.with(getContext())
                .load(coverPath)
                .into(videoImageView);

        // The divider is hidden only when a footer exists and the holder's adapter position equals
        // the data count; every other row shows it.
        if (hasFooterLayout() && holder.getAdapterPosition() == getData().size()) holder.setGone(com.hjq.shape.R.id.line, true);
        else holder.setVisible(com.hjq.shape.R.id.line, true);
    }
}
