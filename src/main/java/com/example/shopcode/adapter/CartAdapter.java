/*
 * Binds each CartInfoBean row: the name with an optional leading tag, a price block, the photo, a
 * CartNumView quantity stepper, the spec text, a stock stamp and a check icon. Quantity changes go
 * to a CartNumListener, and check taps go to a CartCheckClickListener. Both are rebuilt on every
 * bind with this adapter and the current holder. The owning screen passes a CartItemListener to
 * the constructor.
 */
package com.example.shopcode.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.beans.CartInfoBean;
import com.example.shopcode.views.CartNumView;
import com.hjq.shape.R;

import java.util.List;

import unnamed.HighlightTextBuilder;
import unnamed.HighlightTextHelper;
import unnamed.LoginManager;
import unnamed.TitleLabels;

public class CartAdapter extends BaseQuickAdapter<CartInfoBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The owner's callback is set once from the constructor argument and exposed publicly; its
     * only method takes a boolean.
     */
    public CartItemListener listener;

    public int changeNum;
    public int changePosition;

    public boolean editable = false;

    public CartAdapter(List<CartInfoBean> data, CartItemListener itemListener) {
        super(R.layout.item_cart, data);
        listener = itemListener;
    }

    @Override
    // 设置适配器控件实体类
    public void convert(BaseViewHolder helper, CartInfoBean item) {

        helper.setText(R.id.send_cut_label, item.getPro_name());
        // Tags follow the same order as the browse rows: user type 1, presale, is_show 1 (爆款),
        // then is_fresh (新品). A row that matches none gets no tag.
        if (LoginManager.getInstance().getUserType() == 1) {
            View v_content = LayoutInflater.from(getContext()).inflate(R.layout.item_label_1111_small, null);
            TitleLabels.insert((TextView) helper.getView(R.id.send_cut_label), v_content, 0);

        } else if (item.getPresale_day() > 0) {
            View v_content = LayoutInflater.from(getContext()).inflate(R.layout.item_pre_sale_goods_small, null);
            TitleLabels.insert((TextView) helper.getView(R.id.send_cut_label), v_content, 0);
        } else if (item.getIs_show() == 1) {
            View v_content = LayoutInflater.from(getContext()).inflate(R.layout.item_pre_sale_goods_small, null);
            TextView tv = v_content.findViewById(R.id.tag_text);
            TitleLabels.insert(
                    (TextView) HighlightTextHelper.applyTag(tv, "爆款", R.mipmap.shape_bg_bao_kuan, helper, R.id.send_cut_label), v_content, 0);
        } else if (item.getIs_fresh() > 0) {
            View v_content = LayoutInflater.from(getContext()).inflate(R.layout.item_pre_sale_goods_small, null);
            TextView tv = v_content.findViewById(R.id.tag_text);
            TitleLabels.insert(
                    (TextView) HighlightTextHelper.applyTag(tv, "新品", R.mipmap.shape_bg_xin_pin, helper, R.id.send_cut_label), v_content, 0);

        }

        // With preferential 5, shop_layout shows ¥5 and the main price reads 券后 ¥ followed by
        // getPrice. An empty, zero or negative value hides the layout and shows only ¥ plus
        // getPrice. A non-numeric value throws NumberFormatException.
        if (!TextUtils.isEmpty(item.getPreferential()) && Double.parseDouble(item.getPreferential()) > 0) {
            helper.setVisible(R.id.shop_layout, true);
            String mPrice = String.format("¥%s", item.getPreferential());
            HighlightTextBuilder.Builder builder = new HighlightTextBuilder.Builder(mPrice);
            builder.textSizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.span_text_11)};
            builder.sizeStarts = new int[]{0};
            builder.sizeEnds = new int[]{1};
            helper.setText(R.id.goods_discount_price, builder.build());
            mPrice = String.format("券后 ¥%s", item.getPrice());
            HighlightTextBuilder.Builder builder2 = new HighlightTextBuilder.Builder(mPrice);
            builder2.textSizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.span_text_14)};
            builder2.sizeStarts = new int[]{0};
            // The range 0 to 4 sizes the four-character prefix 券后 ¥ and leaves the amount outside
            // the span.
            builder2.sizeEnds = new int[]{4};
            helper.setText(R.id.coupon_amount_text, builder2.build());
        } else {
            helper.setGone(R.id.shop_layout, true);
            String mPrice = String.format("¥%s", item.getPrice());
            HighlightTextBuilder.Builder builder = new HighlightTextBuilder.Builder(mPrice);
            builder.textSizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.span_text_14)};
            builder.sizeStarts = new int[]{0};
            builder.sizeEnds = new int[]{1};
            helper.setText(R.id.coupon_amount_text, builder.build());
        }

        String img = item.getPhoto_x();
        ImageFilterView pic = helper.getView(R.id.avatar_image_368);
        Glide.with(getContext()).load(img).into(pic);

        CartNumView editView = helper.getView(R.id.cart_num_view);
        // Stock sets the stepper's maximum and pro_num its current value. The listener is replaced
        // on each bind, so a recycled view reports to this holder rather than an earlier row's.
        editView.setMaxNum(item.getProduct_stock());
        editView.setNum(item.getPro_num());
        editView.setListener(new CartNumListener(this, helper, editView));
        // Null or empty specs clear the text, so a recycled row never shows the previous item's
        // specs.
        if (!TextUtils.isEmpty(item.getStr_specs())) {
            helper.setText(R.id.content, item.getStr_specs());
        } else helper.setText(R.id.content, "");

        // Off-shelf (p_down 2) wins over sold out (stock 0), and each uses its own background on
        // the same stamp view. Otherwise the stamp is gone and takes no space.
        if (item.getP_down() == 2) {
            helper.setVisible(R.id.goods_status_stamp, true);
            helper.setBackgroundResource(R.id.goods_status_stamp, R.mipmap.ic_goods_off_shelf);
        } else if (item.getProduct_stock() == 0) {
            helper.setVisible(R.id.goods_status_stamp, true);
            helper.setBackgroundResource(R.id.goods_status_stamp, R.mipmap.ic_goods_sold_out);
        } else
            helper.setGone(R.id.goods_status_stamp, true);
        // The icon mirrors isChecked on every bind; the click listener receives this adapter, the
        // item and the holder.
        ImageView checked = helper.getView(R.id.cart_item_check);
        if (item.isChecked()) {
            checked.setImageResource(R.mipmap.ic_check_selected);
        } else {
            checked.setImageResource(R.mipmap.ic_check_normal);
        }
        checked.setOnClickListener(new CartCheckClickListener(this, item, helper));
    }

    /**
     * The owning screen implements this callback; selectAll carries one boolean.
     */
    public interface CartItemListener {
        void selectAll(boolean checked);
    }


}
