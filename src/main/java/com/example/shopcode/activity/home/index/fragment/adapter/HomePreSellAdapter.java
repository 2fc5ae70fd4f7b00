/*
 * Feeds pre-sale goods to a youth Banner. onCreateHolder inflates home_preselling_item, and
 * MyHolder looks up its child views once. onBindView then fills the photo, name and three
 * rmb-prefixed prices on each bind. The discount block, price label and struck-through original
 * price are hidden together when the preferential price is empty or zero.
 */
package com.example.shopcode.activity.home.index.fragment.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shopcode.R;
import com.example.shopcode.beans.HomePreSellEntity;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import unnamed.HighlightTextBuilder;
import unnamed.ImageLoader;

public class HomePreSellAdapter extends BannerAdapter<HomePreSellEntity.HomeBanner, HomePreSellAdapter.MyHolder> {
    /**
     * Held from construction and used by every bind for image loading, strings and dimensions, so
     * it must stay valid for as long as the banner shows pages.
     */
    public Context context;

    public HomePreSellAdapter(Context context, List<HomePreSellEntity.HomeBanner> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public MyHolder onCreateHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing parent with attachToRoot false applies the item's XML layout params without
        // adding the view, which the RecyclerView does itself.
        final View view = layoutInflater.inflate(R.layout.home_preselling_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindView(MyHolder holder, HomePreSellEntity.HomeBanner data, int position, int size) {

        ImageLoader.loadImage(context, data.getPhoto_x(), holder.image);
        holder.name.setText(data.getPro_name());

        //优惠价格
        holder.preferentialPrice.setText(HighlightTextBuilder.sizeSpan(context.getString(R.string.rmb) + data.getPreferential(), (int) context.getResources().getDimension(R.dimen.font12), 0, 1));

        // 普通价格
        holder.price.setText(HighlightTextBuilder.sizeSpan(context.getString(R.string.rmb) + data.getPrice(), (int) context.getResources().getDimension(R.dimen.font14), 0, 1));

        // 原价
        holder.originalPrice.setText(HighlightTextBuilder.sizeSpan(context.getString(R.string.rmb) + data.getPro_price(), (int) context.getResources().getDimension(R.dimen.font17_5), 0, 1));

        // setFlags overwrites the whole flag set, so anti-aliasing is restored on the following
        // line.
        holder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.originalPrice.getPaint().setAntiAlias(true);

        // Empty is checked before parsing, so parseDouble only sees non-empty text. A numeric zero
        // such as "0.0" hides the views, while non-numeric text throws NumberFormatException.
        if (TextUtils.isEmpty(data.getPreferential()) || Double.parseDouble(data.getPreferential())==0) {
            holder.discountLayout.setVisibility(View.GONE);
            holder.priceLabel.setVisibility(View.GONE);
            holder.originalPrice.setVisibility(View.GONE);
        } else {
            holder.discountLayout.setVisibility(View.VISIBLE);
            holder.priceLabel.setVisibility(View.VISIBLE);
            holder.originalPrice.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The ids looked up here must exist in home_preselling_item; a missing one leaves the field
     * null and fails on first bind.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        public ShapeableImageView image;
        public TextView name;
        public TextView preferentialPrice;
        public TextView priceLabel;
        public TextView price;
        public TextView originalPrice;
        public ConstraintLayout discountLayout;

        public MyHolder(View view) {
            super(view);
            image = view.findViewById(R.id.photo);
            name = view.findViewById(R.id.goodsName);
            preferentialPrice = view.findViewById(R.id.preferentialPrice);
            priceLabel = view.findViewById(R.id.priceLabel);
            price = view.findViewById(R.id.price);
            originalPrice = view.findViewById(R.id.priceOld);
            ConstraintLayout parentLayout = view.findViewById(R.id.cl_parent);
            discountLayout = view.findViewById(R.id.discount_ll);
        }
    }
}
