/*
 * Shows a shareable goods card and, when buy is pressed, opens the app's goods-detail deep link.
 * onCreate reads goodsId, uId, skuId and a serialized GoodsDetailBean from the intent. It picks
 * the SKU matching skuId, falling back to the first, and fills in the image, name and price texts.
 * Goods with is_self equal to 1 also show a commission and a price with that commission
 * subtracted. Close simply finishes; buy builds a custom-scheme URI from the ids, starts it, and
 * finishes.
 */
package com.example.shopcode.activity.goods;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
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

import unnamed.HighlightTextBuilder;
import unnamed.ImageLoader;

public class ShareCodeGoodsActivity extends Activity implements View.OnClickListener {

    public RTextView buyButton;
    public TextView nameText, couponPriceText, priceText, commissionText, priceLabel;
    public ImageFilterView goodsImage;
    public GoodsDetailBean goods;
    public ConstraintLayout container;
    public ImageView closeButton;
    public String goodsId, uId, skuId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_code_goods);
        // Portrait is forced on every Android release except API 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {//横竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setFinishOnTouchOutside(false);//触摸外部不消失
        goodsId = getIntent().getStringExtra("goodsId");
        uId = getIntent().getStringExtra("uId");
        skuId = getIntent().getStringExtra("skuId");
        // A missing skuId becomes an empty string, so the buy URI carries an empty sku_id value
        // instead of the text null.
        if (TextUtils.isEmpty(skuId)) {
            skuId = "";
        }
        // The goods extra must be present with at least one SKU, because the first SKU is read
        // unconditionally below.
        goods = (GoodsDetailBean) getIntent().getSerializableExtra("goods");
        goodsImage = findViewById(R.id.goods_image);
        nameText = findViewById(R.id.tv_name);
        priceText = findViewById(R.id.tv_price);
        buyButton = findViewById(R.id.buy_button);
        couponPriceText = findViewById(R.id.tv_coupon_price);
        commissionText = findViewById(R.id.tv_reward);
        priceLabel = findViewById(R.id.tv_price_label);
        container = findViewById(R.id.price_container);
        closeButton = findViewById(R.id.iv_close);
        buyButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        GoodsSkuDetailBean skuInfo;
        skuInfo = goods.getProduct_sku().get(0);
        // A skuId that matches no SKU keeps the first one, e.g. skuId x with SKUs a and b shows a.
        if (!TextUtils.isEmpty(skuId)) {
            for (int i = 0; i < goods.getProduct_sku().size(); i++) {
                if (skuId.equals(goods.getProduct_sku().get(i).getId())) {
                    skuInfo = goods.getProduct_sku().get(i);
                    break;
                }
            }
        }
        // An image-loading exception is printed and swallowed, so the rest of the card is still
        // filled in.
        try {
            ImageLoader.loadImage(this, skuInfo.getSpecs_photo(), goodsImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        nameText.setText(goods.getPro_name());
        String temp = skuInfo.getPrice_cha() + "元";
        // Texts of six or more characters including the yuan suffix, e.g. 12.50 followed by the
        // suffix, switch to the txt_20 dimension.
        if (temp.length() >= 6) {
            couponPriceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.txt_20));
        }
        // HighlightTextBuilder is given the txt_11 size and a range covering only the trailing
        // yuan character.
        SpannableString spannableString = HighlightTextBuilder.highlight(temp, (int) getResources().getDimension(R.dimen.txt_11), temp.length() - 1, temp.length());
        couponPriceText.setText(spannableString);
        if (goods.getIs_self() == 1) {
            container.setVisibility(View.VISIBLE);
            priceLabel.setText("优惠价");
            temp = skuInfo.getCommission_price() + "元";
            if (temp.length() >= 6) {
                commissionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.txt_20));
            }
            // The shown price is the product price minus the commission, formatted to two
            // decimals, e.g. 99.9 and 10 give ¥89.90; a non-numeric string throws
            // NumberFormatException out of onCreate.
            double p = Double.parseDouble(skuInfo.getProduct_price())
                    - Double.parseDouble(skuInfo.getCommission_price());
            // The range 0 to 1 covers only the ¥ sign.
            priceText.setText(HighlightTextBuilder.highlight("¥" + String.format("%.2f", p), (int) getResources().getDimension(R.dimen.txt_11), 0, 1));
            spannableString = HighlightTextBuilder.highlight(temp, (int) getResources().getDimension(R.dimen.txt_11), temp.length() - 1, temp.length());
            commissionText.setText(spannableString);
        } else {
            // Goods that are not self-operated show the product price string as delivered, without
            // formatting, and the commission container is left as the layout defines it.
            priceText.setText(HighlightTextBuilder.highlight("¥" + skuInfo.getProduct_price(), (int) getResources().getDimension(R.dimen.txt_11), 0, 1));
            priceLabel.setText("券后价");
        }
        buyButton.setText("去购买");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.buy_button:
                // A null goodsId or uId is concatenated as the text null; only skuId is normalized
                // in onCreate.
                String goodsUrl = "shopapp://openwith/goodsdetail?source=shopapp" + "&id=" + goodsId + "&u_id=" + uId + "&sku_id=" + skuId + "&from=app";
                // Started as a generic VIEW intent, so whichever component handles the scheme
                // opens the detail page, and this card finishes right after.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(goodsUrl)));
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
