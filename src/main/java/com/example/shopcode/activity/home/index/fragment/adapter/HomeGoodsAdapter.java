/*
 * Binds a two-type goods list. View type 0 (home_f_hot) gets margins, photo, name, sold count,
 * prices and a leading label; type 1 (home_f_fresh_product) gets only margins and photo. Any other
 * type is left untouched. The adapter also mixes in LoadMoreModule for paged loading.
 */
package com.example.shopcode.activity.home.index.fragment.adapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.module.LoadMoreModule;
import unnamed.TitleLabels;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.HomeGoodsEntity;
import com.example.shopcode.beans.HomeGoodsMutiEntity;

import java.util.List;

import unnamed.DimenUtils;
import unnamed.HighlightTextBuilder;
import unnamed.HighlightTextHelper;
import unnamed.LoginManager;
import unnamed.ImageLoader;

public class HomeGoodsAdapter extends BaseMultiItemQuickAdapter<HomeGoodsMutiEntity, BaseViewHolder> implements LoadMoreModule {
    public HomeGoodsAdapter(List<HomeGoodsMutiEntity> data) {
        super(data);
        // The type numbers registered here must match the values HomeGoodsMutiEntity reports and
        // the case labels in convert.
        addItemType(0, R.layout.home_f_hot);
        addItemType(1, R.layout.home_f_fresh_product);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeGoodsMutiEntity item) {
        HomeGoodsEntity.HomeGoods item1 = item.getGoods();
        ConstraintLayout cl = holder.getView(R.id.cl);
        MarginLayoutParams mlp;
        // Both cases re-set the margins on every bind, because a recycled view keeps whatever
        // margins its previous position had.
        switch (holder.getItemViewType()) {
            case 1:
                mlp = (MarginLayoutParams) cl.getLayoutParams();
                // Odd and even positions mirror each other's margins. Position 3 is odd and gets
                // left px34 and right px24; position 4 gets left px24 and right px34.
                if (holder.getAdapterPosition() % 2 != 0) {
                    mlp.leftMargin = (int) DimenUtils.getDimension(this, R.dimen.px34);
                    mlp.rightMargin = (int) DimenUtils.getDimension(this, R.dimen.px24);
                } else {
                    mlp.leftMargin = (int) DimenUtils.getDimension(this, R.dimen.px24);
                    mlp.rightMargin = (int) DimenUtils.getDimension(this, R.dimen.px34);
                }
                cl.setLayoutParams(mlp);
                ImageLoader.loadImage(getContext(), item1.getPhoto_x(), holder.getView(R.id.photo));
                break;
            case 0:
                mlp = (MarginLayoutParams) cl.getLayoutParams();
                if (holder.getAdapterPosition() % 2 != 0) {
                    mlp.leftMargin = (int) DimenUtils.getDimension(this, R.dimen.px34);
                    mlp.rightMargin = (int) DimenUtils.getDimension(this, R.dimen.px24);
                } else {
                    mlp.leftMargin = (int) DimenUtils.getDimension(this, R.dimen.px24);
                    mlp.rightMargin = (int) DimenUtils.getDimension(this, R.dimen.px34);
                }
                cl.setLayoutParams(mlp);
                ImageLoader.loadImage(getContext(), item1.getPhoto_x(), holder.getView(R.id.photo));
                holder.setText(R.id.goodsName, item1.getPro_name());
                // The size depends on the full text length. For a sold count of 123, "已售123单" has
                // 6 characters and is under 8, so it gets font13. For 123456 it has 9 characters
                // and gets font12. The span covers the whole string.
                String sold = "已售" + item1.getPro_sold() + "单";
                holder.setText(R.id.sold, HighlightTextBuilder.sizeSpan(sold, (int) getContext().getResources().getDimension(sold.length() < 8 ? R.dimen.font13 : R.dimen.font12), 0, sold.length()));
                // Only the exact string "0" hides the discount block; any other value, including
                // null, leaves it shown.
                holder.setGone(R.id.discount_ll, "0".equals(item1.getPreferential()));
                // 优惠价钱
                String prefent = getContext().getString(R.string.rmb) + item1.getPreferential();
                // The span covers only index 0 to 1, the first character of the rmb prefix, so the
                // amount keeps the view's own text size.
                holder.setText(R.id.preferentialPrice, HighlightTextBuilder.sizeSpan(prefent, (int) DimenUtils.getDimension(this, R.dimen.font11), 0, 1));
                // 原价
                String price = getContext().getString(R.string.rmb) + item1.getPro_price();
                holder.setText(R.id.price, HighlightTextBuilder.sizeSpan(price, (int) DimenUtils.getDimension(this, R.dimen.font13), 0, 1));
                holder.setVisible(R.id.priceLabel, true);
                // A label view is placed in front of the goods name depending on the user type and the goods flags
                if (LoginManager.getInstance().getUserType() == 1) {
                    LayoutInflater inflater = LayoutInflater.from(getContext());
                    // Inflating with a null parent means the root's layout_ attributes from the
                    // XML are not applied to this label view.
                    View view = inflater.inflate(R.layout.home_preti_itme, null);
                    TitleLabels.insert((TextView) holder.getView(R.id.goodsName), view, 0);
                } else {
                    if (item1.getPresale_day() > 0) {
                        //显示预售
                        LayoutInflater inflater = LayoutInflater.from(getContext());
                        View view = inflater.inflate(R.layout.home_fresh, null);
                        TitleLabels.insert((TextView) holder.getView(R.id.goodsName), view, 0);
                    } else {
                        if (item1.getIs_show() == 1) {
                            //显示爆款
                            LayoutInflater inflater = LayoutInflater.from(getContext());
                            View view = inflater.inflate(R.layout.home_fresh, null);
                            // Here the returned TextView from HighlightTextHelper.high, not
                            // goodsName directly, is what TitleLabels.insert receives. It is given
                            // the label text, the hot background mipmap, the holder and the
                            // goodsName id.
                            TextView Tv = (TextView) HighlightTextHelper.high(view.findViewById(R.id.labelText), "爆款", R.mipmap.bg_label_hot, holder, R.id.goodsName);
                            TitleLabels.insert(Tv, view, 0);
                        } else {
                            if (item1.getIs_fresh() > 0) {
                                //显示新品
                                LayoutInflater inflater = LayoutInflater.from(getContext());
                                View view = inflater.inflate(R.layout.home_fresh, null);
                                // Same as the hot label but with "新品" and the new-goods
                                // background.
                                TextView v = (TextView) HighlightTextHelper.high(view.findViewById(R.id.labelText), "新品", R.mipmap.bg_label_new, holder, R.id.goodsName);
                                TitleLabels.insert(v, view, 0);
                            }
                        }
                    }
                }
                break;
        }

    }
}
