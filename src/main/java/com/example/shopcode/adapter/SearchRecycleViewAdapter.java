/*
 * Binds search results in layout_goods_search. It sets the name with at most one title tag, a
 * sales line whose number is colored, and either a discount row with a coupon price or just the
 * sized plain price. The choice depends on whether preferential parses above 0. LoginManager's
 * display type 1 overrides the per-item tag choice, and load-more comes from LoadMoreModule.
 */
package com.example.shopcode.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.CommodityInfoBean;

import java.util.List;

import unnamed.ColorCompatHolder;
import unnamed.HighlightTextBuilder;
import unnamed.HighlightTextHelper;
import unnamed.LoginManager;
import unnamed.TitleLabels;

/**
 * 搜索适配器
 */
public class SearchRecycleViewAdapter extends BaseQuickAdapter<CommodityInfoBean, BaseViewHolder>implements LoadMoreModule {
    /**
     * The list goes straight to the base adapter, which binds rows from it.
     */
    public SearchRecycleViewAdapter(List<CommodityInfoBean> data) {
        super(R.layout.layout_goods_search, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CommodityInfoBean item) {
        helper.setText(R.id.tv_goods_name, item.getPro_name());
        // With display type 1, every row gets the 26 dp tag layout, whatever the item's presale or
        // hot/new flags.
        if (LoginManager.getInstance().getDisplayType()==1){
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_tag_specs_26_dp, null);
            TitleLabels.insert((TextView) helper.getView(R.id.tv_goods_name), inflate, 0);
        } else {
            if (item.getPresale_day() > 0) {
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_tag_specs, null);
                TitleLabels.insert((TextView) helper.getView(R.id.tv_goods_name), inflate, 0);
            } else {
                // With no presale, is_show equal to 1 wins over is_fresh. When neither holds, no
                // tag is inserted. HighlightTextHelper.applyTag receives the tag view, text,
                // background, holder and title id, and its return value is cast to TextView as the
                // title to insert into.
                if (item.getIs_show() == 1) {
                    //爆款
                    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_tag_specs, null);
                    TextView tvTag = inflate.findViewById(R.id.tv_tag);
                    TitleLabels.insert((TextView) HighlightTextHelper.applyTag(tvTag,"爆款", R.mipmap.shape_bg_bao_kuan,helper,R.id.tv_goods_name), inflate, 0);
                } else if (item.getIs_fresh() > 0) {
                    //新品
                    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_tag_specs, null);
                    TextView tvTag = inflate.findViewById(R.id.tv_tag);
                    TitleLabels.insert((TextView) HighlightTextHelper.applyTag(tvTag,"新品", R.mipmap.shape_bg_xin_pin,helper,R.id.tv_goods_name), inflate, 0);
                }
            }
        }

        // The four-character prefix is followed by the sold count. For example, pro_sold "120"
        // gives a 7-character string.
        String needBuy = String.format("今日销量%s", item.getPro_sold());
        HighlightTextBuilder.Builder builder = new HighlightTextBuilder.Builder(needBuy);
        builder.colors = new int[]{ColorCompatHolder.ColorResolver.getColor(getContext(), R.color.hint_text_color)};
        // The color runs from index 4 to the end, so only the count is colored; in the 7-character
        // example that is indexes 4 to 7, "120".
        builder.colorStarts = new int[]{4};
        builder.colorEnds = new int[]{needBuy.length()};

        helper.setText(R.id.sales, builder.build());


        // A non-empty preferential must be numeric, since Double.parseDouble throws
        // NumberFormatException otherwise. Values of zero or below count as no discount.
        if (!TextUtils.isEmpty(item.getPreferential()) && Double.parseDouble(item.getPreferential()) > 0) {
            helper.setVisible(R.id.limit_ll, true);

            needBuy = String.format("¥%s", item.getPreferential());
            builder = new HighlightTextBuilder.Builder(needBuy);
            builder.sizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.normal_text_size_small)};
            builder.sizeStarts = new int[]{0};
            builder.sizeEnds = new int[]{1};

            helper.setText(R.id.limit_price, builder.build());


            needBuy = String.format("券后 ¥%s", item.getPro_price());
            builder = new HighlightTextBuilder.Builder(needBuy);
            builder.sizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.normal_text_size_medium)};
            builder.sizeStarts = new int[]{0};
            // "券后 ¥" is four characters, so indexes 0 to 4 size the whole prefix and leave the
            // number as it is.
            builder.sizeEnds = new int[]{4};

            helper.setText(R.id.new_price, builder.build());

        } else {
            // Both branches set limit_ll, so a recycled row never shows a discount row for an item
            // without one.
            helper.setGone(R.id.limit_ll, true);

            helper.setText(R.id.new_price, String.format("¥%s", item.getPro_price()));


            needBuy = String.format("¥%s", item.getPro_price());
            builder = new HighlightTextBuilder.Builder(needBuy);
            builder.sizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.normal_text_size_medium)};
            builder.sizeStarts = new int[]{0};
            builder.sizeEnds = new int[]{1};

            helper.setText(R.id.new_price, builder.build());
        }


        String imgUrl = item.getPhoto_x();
        ImageFilterView childImageView = helper.getView(R.id.icon);
        Glide.with(getContext()).load(imgUrl).into(childImageView);
    }

}
