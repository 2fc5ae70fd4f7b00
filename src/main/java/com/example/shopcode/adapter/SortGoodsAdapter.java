/*
 * Binds goods rows in item_new_customer with a title and at most one tag, loading the image
 * through ImageLoader. A price area shows a discount row and a coupon price when preferential
 * parses above 0, and otherwise only the sized plain price. The tag choice follows LoginManager's
 * display type first, then presale, hot and new flags, and load-more comes from LoadMoreModule.
 */
package com.example.shopcode.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.CommodityInfoBean;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import unnamed.HighlightTextBuilder;
import unnamed.HighlightTextHelper;
import unnamed.LoginManager;
import unnamed.ImageLoader;
import unnamed.TitleLabels;

public class SortGoodsAdapter extends BaseQuickAdapter<CommodityInfoBean, BaseViewHolder>implements LoadMoreModule {
    /**
     * The list goes straight to the base adapter, which binds rows from it.
     */
    public SortGoodsAdapter(List<CommodityInfoBean> list) {
        super(R.layout.item_new_customer,list);
    }

    @Override
    public void convert(BaseViewHolder helper, CommodityInfoBean item) {
        helper.setText(R.id.name, item.getPro_name());
        // Display type 1 inserts the 26 dp tag layout on every row, ignoring the item's own flags.
        if (LoginManager.getInstance().getDisplayType()==1){
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_tag_specs_26_dp, null);
            TitleLabels.insert((TextView) helper.getView(R.id.name), inflate, 0);
        } else {
            // Without display type 1, presale_day above 0 wins, then is_show equal to 1, then
            // is_fresh above 0. At most one tag is inserted, or none when no flag holds.
            if (item.getPresale_day() > 0) {
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_tag_specs, null);
                TitleLabels.insert((TextView) helper.getView(R.id.name), inflate, 0);
            } else {
                if (item.getIs_show() == 1) {
                    //爆款
                    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_tag_specs, null);
                    TextView tvTag = inflate.findViewById(R.id.tv_tag);
                    TitleLabels.insert((TextView) HighlightTextHelper.applyTag(tvTag,"爆款", R.mipmap.shape_bg_bao_kuan,helper,R.id.name), inflate, 0);
                } else if (item.getIs_fresh() > 0) {
                    //新品
                    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_tag_specs, null);
                    TextView tvTag = inflate.findViewById(R.id.tv_tag);
                    TitleLabels.insert((TextView) HighlightTextHelper.applyTag(tvTag,"新品", R.mipmap.shape_bg_xin_pin,helper,R.id.name), inflate, 0);
                }
            }
        }
        String imgUrl = item.getPhoto_x();
        ShapeableImageView childImageView = helper.getView(R.id.icon);
        // Only this adapter loads its image through ImageLoader rather than Glide.
        ImageLoader.loadImage(getContext(), imgUrl, childImageView);


        String needBuy;
        HighlightTextBuilder.Builder builder;
        // A non-empty preferential must parse as a number, or Double.parseDouble throws
        // NumberFormatException. Zero or negative means no discount.
        if (!TextUtils.isEmpty(item.getPreferential()) && Double.parseDouble(item.getPreferential()) > 0) {
            helper.setVisible(R.id.ll_limit, true);

            needBuy = String.format("¥%s", item.getPreferential());
            builder = new HighlightTextBuilder.Builder(needBuy);
            builder.sizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.normal_text_size_small)};
            builder.sizeStarts = new int[]{0};
            // Indexes 0 to 1 cover only the "¥" sign of a string such as "¥5", so only that sign
            // is resized.
            builder.sizeEnds = new int[]{1};

            helper.setText(R.id.limit_price, builder.build());


            needBuy = String.format("券后 ¥%s", item.getPro_price());
            builder = new HighlightTextBuilder.Builder(needBuy);
            builder.sizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.normal_text_size_medium)};
            builder.sizeStarts = new int[]{0};
            // "券后 ¥" is four characters, so the range 0 to 4 resizes the whole prefix and not the
            // price digits.
            builder.sizeEnds = new int[]{4};

            helper.setText(R.id.new_price, builder.build());

        } else {
            // Both branches set ll_limit, so a recycled row never keeps the previous item's
            // discount row.
            helper.setGone(R.id.ll_limit, true);

            needBuy = String.format("¥%s", item.getPro_price());
            builder = new HighlightTextBuilder.Builder(needBuy);
            builder.sizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.normal_text_size_medium)};
            builder.sizeStarts = new int[]{0};
            builder.sizeEnds = new int[]{1};

            helper.setText(R.id.new_price, builder.build());
        }
    }
}
