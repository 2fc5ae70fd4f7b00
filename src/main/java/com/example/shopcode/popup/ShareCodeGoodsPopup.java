/*
 * Shows a share card for one SKU of a GoodsDetailBean: its picture, name and prices. The
 * constructor picks the SKU whose id matches skuId and falls back to the first SKU. It then loads
 * the image and writes the price with its trailing "元" shrunk. One of two price layouts is chosen
 * by goods.getIs_self(). Self-run goods (value 1) show a commission row and a price equal to
 * product price minus commission; other goods show the product price with a different label.
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.shopcode.R;
import com.example.shopcode.beans.GoodsDetailBean;
import com.example.shopcode.beans.GoodsSkuDetailBean;
import com.ruffian.library.widget.RTextView;

import razerdp.basepopup.BasePopupWindow;

import unnamed.HighlightTextBuilder;
import unnamed.ImageLoader;
import unnamed.StringBuilderFactory;
import unnamed.StringFormatter;

/**
 *  商品分享码弹窗
 * */
public class ShareCodeGoodsPopup extends BasePopupWindow implements View.OnClickListener {

    public ImageFilterView goodsImage;
    public TextView goodsName;
    public TextView priceLabel;
    public TextView priceText;
    public TextView currentPrice;
    public RTextView shareButton;
    public TextView commissionText;
    public ConstraintLayout commissionLayout;
    public Context context;
    public ShareCodeGoodsListener listener;
    public GoodsDetailBean goods;
    public ImageView closeIcon;
    public String skuId;

    public ShareCodeGoodsPopup(Context context, GoodsDetailBean goods,String skuId, ShareCodeGoodsListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_share_goods);
        this.context = context;
        this.skuId = skuId;
        this.goods = goods;
        this.listener = listener;
        goodsImage = findViewById(R.id.goods_image);
        goodsName = findViewById(R.id.title_view);
        priceLabel = findViewById(R.id.price_label);
        priceText = findViewById(R.id.price_text);
        shareButton = findViewById(R.id.share_button);
        currentPrice = findViewById(R.id.current_price);
        commissionText = findViewById(R.id.commission_text);
        commissionLayout = findViewById(R.id.commission_layout);
        closeIcon = findViewById(R.id.close_icon);
        shareButton.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        setOutSideDismiss(false);
        // Defaults to the first SKU, so getProduct_sku() must not be empty. This default stays in
        // place when skuId is empty or matches no SKU id.
        GoodsSkuDetailBean gsdb = goods.getProduct_sku().get(0);
        // 按skuId选出当前规格
        if (!TextUtils.isEmpty(skuId)) {
            for (int j = 0; j < goods.getProduct_sku().size(); j++) {
                if (skuId.equals(goods.getProduct_sku().get(j).getId())) {
                    gsdb = goods.getProduct_sku().get(j);
                    break;
                }
            }
        }
        // An image-load failure is only logged, and the rest of the card is still filled.
        try {
            ImageLoader.loadImage(this.context, gsdb.getSpecs_photo(), goodsImage);
        } catch (Exception e){
            e.printStackTrace();
        }

        goodsName.setText(goods.getPro_name());
        String mPrice = gsdb.getPrice_cha() + "元";
        // The length includes the "元" suffix, so "128.50元" (7 characters) switches to the
        // card_price_size dimension in pixels, while "9.9元" (4 characters) keeps the layout size.
        if (mPrice.length() >= 6) {
            currentPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.card_price_size));
        }
        // Only the last character is sized to little_size. The span runs from length-1 to length,
        // e.g. 6 to 7 for "128.50元", which covers just the "元".
        currentPrice.setText(HighlightTextBuilder.sizeSpan(mPrice,(int) context.getResources().getDimension(R.dimen.little_size),
                mPrice.length()-1,mPrice.length()));
        if (goods.getIs_self() == 1) {
            priceLabel.setText("优惠价");
            commissionLayout.setVisibility(View.VISIBLE);// 佣金布局
            String commission = gsdb.getCommission_price() + "元";
            if (commission.length() >= 6) {   //佣金
                commissionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.card_price_size));
            }
            // Both strings are parsed as doubles, so a non-numeric price or commission throws
            // NumberFormatException. For example, a product price of "99.00" and a commission of
            // "9.90" give 89.1, which is shown as "¥89.10".
            double realPrice = Double.parseDouble(gsdb.getProduct_price()) - Double.parseDouble((gsdb.getCommission_price()));
            // The builder starts with "¥" and the %.2f value is appended after it, so the currency
            // sign is always character 0.
            HighlightTextBuilder.Builder realPriceBuilder = new HighlightTextBuilder.Builder(
                    StringFormatter.appendFormat("%.2f", new Object[]{realPrice}, StringBuilderFactory.newBuilder("¥")));
            // sizes, starts and ends are parallel arrays, one entry per span. Here a single
            // little_size span covers characters 0 to 1, which is the "¥" sign.
            realPriceBuilder.sizes = new int[]{(int) context.getResources().getDimension(R.dimen.little_size)};
            realPriceBuilder.starts = new int[]{0};
            realPriceBuilder.ends = new int[]{1};
            priceText.setText(realPriceBuilder.build());
            commissionText.setText(HighlightTextBuilder.sizeSpan(commission,(int) context.getResources().getDimension(R.dimen.little_size),
                    commission.length()-1,commission.length()));//佣金
        } else {
            priceLabel.setText("券后价");
            // Other goods show the raw product price string after "¥" with the same small-sign
            // span. The commission layout keeps whatever visibility the layout file gives it.
            HighlightTextBuilder.Builder priceBuilder = new HighlightTextBuilder.Builder("¥"+gsdb.getProduct_price());
            priceBuilder.sizes = new int[]{(int) context.getResources().getDimension(R.dimen.little_size)};
            priceBuilder.starts = new int[]{0};
            priceBuilder.ends = new int[]{1};
            priceText.setText(priceBuilder.build());

        }

    }

    @Override
    public void onClick(View v) {
        // Both cases end in dismiss(true); taps on any other view fall to the empty default.
        switch (v.getId()) {
            case R.id.share_button:
                dismiss(true);
                break;
            case R.id.close_icon:
                dismiss(true);
                break;
            default:
        }
    }

    public interface ShareCodeGoodsListener{
    }
}
