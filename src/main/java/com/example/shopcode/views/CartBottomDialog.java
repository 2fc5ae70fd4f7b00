/*
 * Bottom sheet for choosing a product SKU and a quantity, then either buying at once or adding to
 * the cart. The constructor fills skuList from a given GoodsDetailBean and calls populateSkuSpecs
 * directly, or requests the attributes by pro_id and hands the reply to SpecsSuccessHandler.
 * populateSkuSpecs builds one option row per attribute, may preselect a lone in-stock SKU, and
 * fills the stock, quota, price and selection text from selectedSku through refreshPrice. The
 * embedded CartNumView keeps quantity and goodsDetail's pro_num in step. onClick checks SKU,
 * login, quota and stock before calling cartRepository.buyNow or sending the add-to-cart request.
 */
package com.example.shopcode.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.example.shopcode.R;
import com.example.shopcode.activity.login.LoginActivity;
import com.example.shopcode.beans.GoodsAttrIdBean;
import com.example.shopcode.beans.GoodsDetailBean;
import com.example.shopcode.beans.GoodsSkuDetailBean;
import com.example.shopcode.beans.GoodsSpecBean;
import com.example.shopcode.sku.view.SkuItemLayout;
import com.example.shopcode.sku.view.SkuItemView;
import com.example.shopcode.sku.view.SkuSelectScrollView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ApiService;
import unnamed.CartRepository;
import unnamed.ColorCompatHolder;
import unnamed.HighlightTextBuilder;
import unnamed.LabelFormatter;
import unnamed.LoginManager;
import unnamed.MainThreadScheduler;
import unnamed.ImageLoader;
import unnamed.ParamMapBuilder;
import unnamed.RetrofitBuilder;
import unnamed.RetrofitClient;
import unnamed.SchedulerHolder;
import unnamed.SkuSelectHost;
import unnamed.StringBuilderFactory;
import unnamed.StringFormatter;
import unnamed.ToastUtils;

public class CartBottomDialog extends BottomSheetDialog implements View.OnClickListener {
    public TextView priceText; //商品价格
    public TextView selectedText;
    public ImageFilterView specImage;
    public SkuSelectScrollView skuScrollView;
    public TextView addButton;
    public TextView quotaText;
    public TextView stockText;
    /**
     * Every SKU of the product, copied from goodsDetail in the constructor; populateSkuSpecs
     * shares this same list with skuScrollView.
     */
    public ArrayList<GoodsSkuDetailBean> skuList = new ArrayList<>();
    public TextView originalPriceText;
    public ImageView closeButton;
    /**
     * Count chosen in numView, starting at 1; onClick checks it against quota and stock and sends
     * it as pro_num.
     */
    public int quantity = 1;
    public CartNumView numView;
    public CartRepository cartRepository;
    public Context context;
    public boolean isBuyNow;
    public String teamworkType;
    /**
     * SKU whose price, stock and quota the dialog shows; populateSkuSpecs dereferences it, so it
     * must be set before that runs, and onClick treats null as no choice made.
     */
    public GoodsSkuDetailBean selectedSku;
    /**
     * Must be set through setGoodsDetail before the count changes or buy-now runs, since both
     * write pro_num into it; the constructor argument of the same name only seeds skuList, isSelf
     * and specMap.
     */
    public GoodsDetailBean goodsDetail;
    /**
     * When 1, the main price is product price minus commission printed with two decimals, and the
     * commission line is shown.
     */
    public int isSelf;
    public String proId;
    public boolean isSubmitting;
    /**
     * Set once populateSkuSpecs has run; until then the add-to-cart path skips its first no-SKU
     * check.
     */
    public boolean specsLoaded = false;
    /**
     * Attribute title to chosen value; populateSkuSpecs writes the selected SKU's pairs into it,
     * so it must not be null by then.
     */
    public HashMap<String, String> specMap;
    public TextView giftDiscountText;
    public TextView commissionText;
    public boolean isShare;
    public int selectedIndex;
    public TextView titleText;
    public SubmitCallback submitCallback;
    /** Set by the goods detail page: a picked SKU is reported to cartRepository.onSkuSelected. */
    public boolean isConfirm;
    /** Sent as AddShoppingCarEvent.page after adding to the cart: 1 by default, 2 from the cart's recommendations. */
    public int mode = 1;

    /**
     * All content views are bound before the goods detail branch, because populateSkuSpecs writes
     * into them straight away when a detail is given.
     */
    public CartBottomDialog(@NonNull Context context, boolean isBuyNow, String proId
            , boolean isShare, GoodsDetailBean goodsDetail, GoodsSkuDetailBean goodsSkuDetail, String teamworkType) {
        super(context);
        this.context = context;
        this.isShare = isShare;
        this.isBuyNow = isBuyNow;
        this.teamworkType = teamworkType;
        this.selectedSku = goodsSkuDetail;
        setContentView(R.layout.dialog_shopcart);
        // Clears the sheet container's default background so that only the layout's own background
        // shows.
        getWindow().findViewById(com.hjq.shape.R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);
        skuScrollView = findViewById(R.id.sc_sku);
        specImage = findViewById(R.id.btn_img);
        titleText = findViewById(R.id.tv_title);
        priceText = findViewById(R.id.tv_price);
        RelativeLayout detailLayout = findViewById(R.id.rl_detail);
        quotaText = findViewById(R.id.tvQuota);
        selectedText = findViewById(R.id.tv_selected);
        giftDiscountText = findViewById(R.id.tv_gift_discount);
        commissionText = findViewById(R.id.tv_commission);
        originalPriceText = findViewById(R.id.tv_price_original);
        // The original price is drawn struck through, with anti-aliasing on.
        originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        originalPriceText.getPaint().setAntiAlias(true);
        closeButton = findViewById(R.id.iv_dialog_cart_close);
        stockText = findViewById(R.id.tvSku);
        numView = findViewById(R.id.numView);
        // Gives numView this dialog so its typed-count popup is built against the dialog rather
        // than against the plain context.
        numView.setDialog(this);
        closeButton.setOnClickListener(this);
        numView.setListener(new CartNumView.CountChangeListener() {
            @Override
            public void onIncrease() {

            }

            @Override
            public void onDecrease() {

            }

            @Override
            public void onNumChanged(int num) {
                // Keeps the dialog's count and the product's pro_num in step on every change,
                // including a press of minus at 1; goodsDetail must already be set here.
                quantity = num;
                CartBottomDialog.this.goodsDetail.setPro_num(quantity);
            }
        });
        addButton = findViewById(R.id.tv_add_to_cart);
        addButton.setOnClickListener(this);
        if (isShare) {
            this.isShare=true;
        } else {
            this.isShare=false;
        }
        // Buy-now relabels the button; populateSkuSpecs may later replace this text for group-buy
        // or for zero stock.
        if (isBuyNow) {
            addButton.setText("立即购买");
            addButton.setBackgroundResource(R.drawable.gradient_corner21_f84062_ee1e33);
        }
        if (goodsDetail != null) {
            // With a detail at hand, SKUs and specMap come straight from it and the option rows
            // are built at once, with no request.
            skuList.addAll(goodsDetail.getProduct_sku());
            this.isSelf = goodsDetail.getIs_self();
            this.specMap = goodsDetail.getSpecMap();
            populateSkuSpecs(goodsDetail.getProduct_attr());
        } else {
            // Without a detail, the attributes are requested by pro_id, with share added when
            // isShare is set; the request runs on the computation scheduler and both the success
            // and error consumers run on the main thread.
            HashMap<String, String> paramMap = ParamMapBuilder.of("pro_id", proId);
            if (isShare) {
                paramMap.put("share", "share");
            }

            RetrofitClient.create("https://api.shop.example/", ApiService.class).getGoodsSkuAttributes(paramMap)
                    .subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.get()).subscribe(
                            new com.example.shopcode.views.SpecsSuccessHandler(this),
                            new SelectionHandler(this),
                            Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
        skuScrollView.setListener(new CartSkuSelectHost(this));


    }

    /**
     * Replaces goodsDetail and takes its specMap; newProductDetail must not be null, and neither
     * skuList nor the option rows are rebuilt.
     */
    public void setGoodsDetail(GoodsDetailBean newProductDetail) {
        this.goodsDetail = newProductDetail;
        this.specMap = goodsDetail.getSpecMap();
    }

    /**
     * Rebuilds the option rows from productAttributes, then fills the stock, quota, price and
     * selection views from selectedSku.
     */
    public final void populateSkuSpecs(List<GoodsSpecBean.GoodsSpec> productAttributes) {
        this.specsLoaded = true;
        Log.d("MZ--", "onSuccess: " + skuList.size());
        SkuSelectScrollView skuSelectScrollView = skuScrollView;
        skuSelectScrollView.skuList = skuList;
        skuSelectScrollView.skuContainer.removeAllViews();
        // LinkedHashMap keeps the server's attribute order; a repeated title keeps its first
        // position but takes the last value list.
        LinkedHashMap attributeMap = new LinkedHashMap<>();
        for (GoodsSpecBean.GoodsSpec productAttribute : productAttributes) {
            attributeMap.put(productAttribute.getTitle(), Arrays.asList(productAttribute.getContent()));
        }
        // selectedAttributes starts with one entry per title whose value is empty, meaning nothing
        // is picked yet.
        List<GoodsAttrIdBean> attrIdBeans = skuSelectScrollView.selectedAttributes = new LinkedList<>();
        int iter = 0;
        for (Map.Entry entry : (Set<Map.Entry>) attributeMap.entrySet()) {
            // one row per attribute title, one item view per attribute value
            SkuItemLayout itemLayout = new SkuItemLayout(skuSelectScrollView.getContext());
            itemLayout.setId(View.generateViewId());
            itemLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            String title = (String) entry.getKey();
            List values = (List) entry.getValue();
            itemLayout.titleView.setText(title);
            itemLayout.optionsLayout.removeAllViewsInLayout();
            for (int i = 0; i < values.size(); i++) {
                // Each value becomes its own item view with a freshly generated id.
                SkuItemView itemView = new SkuItemView(itemLayout.getContext());
                itemView.setId(View.generateViewId());
                itemView.setAttributeValue((String) values.get(i));
                // The listener carries the row index iter, so row order matches the order of the
                // selectedAttributes entries added below.
                itemView.setOnClickListener(itemLayout.new OptionClickListener(iter, itemView));
                itemView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                itemLayout.optionsLayout.addView(itemView);
            }
            itemLayout.setListener(skuSelectScrollView);
            skuSelectScrollView.skuContainer.addView(itemLayout);
            attrIdBeans.add(new GoodsAttrIdBean((String) entry.getKey(), ""));
            iter++;
        }
        // With exactly one SKU and stock above 0, its attribute values replace the empty entries
        // so it shows as already chosen; a single SKU with stock 0 or -1 stays unpicked.
        if (skuList.size() == 1 && skuSelectScrollView.skuList.get(0).getProduct_stock() > 0) {
            List<GoodsAttrIdBean> attrIdBeanCache = skuSelectScrollView.selectedAttributes;
            attrIdBeanCache.clear();
            for (GoodsAttrIdBean goodsAttrIdBean : skuSelectScrollView.skuList.get(0).getAttr_id()) {
                attrIdBeanCache.add(new GoodsAttrIdBean(goodsAttrIdBean.getTitle(), goodsAttrIdBean.getContent()));
            }
        }
        // These three calls run after selectedAttributes is final, so they see any preselection
        // made above.
        skuScrollView.resetAttributeStates();
        skuScrollView.updateEnabledStates();
        skuScrollView.updateSelectedStates();

        // The rest reads selectedSku as it was before this call; the preselection above does not
        // change it.
        GoodsSkuDetailBean goodsSkuDetail = selectedSku;

        stockText.setText("库存" + goodsSkuDetail.getProduct_stock() + "件");
        String saleLimitType = goodsSkuDetail.getQuota_type();
        int saleLimitValue = goodsSkuDetail.getQuota_num();

        // Quota type 1 is a per-order limit and 2 a total limit; for example type 1 with quota_num
        // 3 gives （单笔限购3件）, and any other type clears the text.
        if ("1".equals(saleLimitType)) {
            quotaText.setText("（单笔限购" + saleLimitValue + "件）");
        } else if ("2".equals(saleLimitType)) {
            quotaText.setText("（限购" + saleLimitValue + "件）");
        } else {
            quotaText.setText("");
        }

        int stockCount = goodsSkuDetail.getProduct_stock();
        // numView applies the same stock and quota to its plus button.
        numView.setMaxNum(stockCount);
        numView.setQuota_num(goodsSkuDetail.getQuota_num());
        numView.setQuota_type(goodsSkuDetail.getQuota_type());
        selectedSku = goodsSkuDetail;
        // Group-buy type 1 sizes three spans of the button text: the label through the colon, the
        // yen sign, then the number; for 拼团购买：¥29.9 the colon sits at 4, so the spans are 0-5, 5-6
        // and 6-10.
        if ("1".equals(teamworkType)) {
            String teamworkPrice = "拼团购买：¥" + selectedSku.getTeamwork_price();
            TextView button = addButton;
            HighlightTextBuilder.Builder builder = new HighlightTextBuilder.Builder(teamworkPrice);
            builder.textSizes = new int[]{(int) context.getResources().getDimension(R.dimen.span_text_13), (int) context.getResources().getDimension(R.dimen.span_text_14), (int) context.getResources().getDimension(R.dimen.span_text_12b)};
            builder.startIndexes = new int[]{0, teamworkPrice.indexOf("：") + 1, teamworkPrice.indexOf("：") + 2};
            builder.endIndexes = new int[]{teamworkPrice.indexOf("：") + 1, teamworkPrice.indexOf("：") + 2, teamworkPrice.length()};
            button.setText(builder.build());
        }
        refreshPrice(selectedSku);

        skuScrollView.setSelectedSku(selectedSku);

        // Joins the selected SKU's values with semicolons and drops the last one, so red and XL
        // become 已选：red;XL; each pair is also stored in specMap.
        StringBuilder specBuilder = new StringBuilder();

        for (GoodsAttrIdBean goodsAttrIdBean : selectedSku.getAttr_id()) {
            specMap.put(goodsAttrIdBean.getTitle(), goodsAttrIdBean.getContent());
            specBuilder.append(goodsAttrIdBean.getContent() + ";");
        }
        if (specBuilder.length() > 0) {
            specBuilder.deleteCharAt(specBuilder.length() - 1);
        }
        selectedText.setText("已选：" + specBuilder.toString());
        final int product_stock = goodsSkuDetail.getProduct_stock();
        // Zero stock overrides any earlier button text, including the buy-now and group-buy
        // labels; the click path still checks stock on its own.
        if (product_stock == 0) {
            addButton.setText("库存不足，暂无法下单");
            addButton.setBackgroundResource(R.drawable.solid_r19_a2a2a2);
        }
    }

    /**
     * Shows the image and main price from selectedSku and the discount and original price from
     * skuInfo; the one caller here passes selectedSku, so both agree.
     */
    public final void refreshPrice(GoodsSkuDetailBean skuInfo) {
        ImageLoader.loadImage(getContext(), selectedSku.getSpecs_photo(), specImage);
        // A null or empty teamworkType means ordinary pricing; any other value shows the group
        // price instead.
        if (TextUtils.isEmpty(teamworkType)) {
            String productPriceStr = selectedSku.getProduct_price();
            String commissionPriceStr = selectedSku.getCommission_price();
            if (!TextUtils.isEmpty(productPriceStr)) {
                // Prices are parsed as doubles, so a non-numeric string throws
                // NumberFormatException. Example: price 59.90 and commission 5.00 give 54.9, shown
                // as ¥54.90 when isSelf is 1; otherwise the raw ¥59.90 string is shown.
                double productPriceValue = Double.parseDouble(productPriceStr);
                if (!TextUtils.isEmpty(commissionPriceStr)) {
                    productPriceValue -= Double.parseDouble(commissionPriceStr);
                }
                String formattedPrice;
                if (isSelf == 1) {
                    StringBuilder priceBuilder = StringBuilderFactory.create("¥");
                    formattedPrice = StringFormatter.format("%.2f", new Object[]{Double.valueOf(productPriceValue)}, priceBuilder);
                } else {
                    formattedPrice = LabelFormatter.concat("¥", productPriceStr);
                }
                TextView priceView = priceText;
                HighlightTextBuilder.Builder priceBuilder = new HighlightTextBuilder.Builder(formattedPrice);
                // Only the first character, the yen sign, gets this span size.
                priceBuilder.textSizes = new int[]{(int) context.getResources().getDimension(R.dimen.span_text_12b)};
                priceBuilder.startIndexes = new int[]{0};
                priceBuilder.endIndexes = new int[]{1};
                priceView.setText(priceBuilder.build());
            }
            giftDiscountText.setText("礼金优惠减" + skuInfo.getPrice_cha() + "元");
            // The commission line is made visible only for isSelf 1.
            if (isSelf == 1) {
                commissionText.setText("团长佣金减" + skuInfo.getCommission_price() + "元");
                commissionText.setVisibility(View.VISIBLE);
            }
        } else {
            giftDiscountText.setText("拼团不享受商品补贴金及分发佣金");
            giftDiscountText.setBackgroundResource(R.mipmap.bg_gift_discount);
            Object colorLock = ColorCompatHolder.lock;
            giftDiscountText.setTextColor(ColorCompatHolder.ColorGetter.getColor(context, R.color.price_red));
            giftDiscountText.setPadding((int) context.getResources().getDimension(R.dimen.gift_text_padding_h), (int) context.getResources().getDimension(R.dimen.gift_text_padding_top), (int) context.getResources().getDimension(R.dimen.gift_text_padding_h), 0);
            giftDiscountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.span_text_14));
            commissionText.setVisibility(View.GONE);
            // 拼团价 is three characters, so the spans are 0-3 for the label and 3-4 for the yen
            // sign; the number keeps the view's own size.
            String teamworkFullPrice = "拼团价¥" + skuInfo.getTeamwork_price();
            TextView priceView = priceText;
            HighlightTextBuilder.Builder builder = new HighlightTextBuilder.Builder(teamworkFullPrice);
            builder.textSizes = new int[]{(int) context.getResources().getDimension(R.dimen.span_text_12), (int) context.getResources().getDimension(R.dimen.span_text_12b)};
            builder.startIndexes = new int[]{0, 3};
            builder.endIndexes = new int[]{3, 4};
            priceView.setText(builder.build());

        }
        originalPriceText.setText("¥" + skuInfo.getProduct_price_yuan());

    }

    /**
     * Close dismisses the sheet; the main button runs the buy-now path or the add-to-cart path
     * depending on isBuyNow.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_dialog_cart_close) {
            dismiss();
        } else if (i == R.id.tv_add_to_cart) {
            if (isBuyNow) {
                if (selectedSku == null) {
                    ToastUtils.show("请选择商品规格");
                    return;
                }
                // A guest is sent to LoginActivity and the sheet closes without buying.
                if (!LoginManager.getInstance().isLoggedIn()) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    dismiss();

                } else {
                    String quotaType = selectedSku.getQuota_type();
                    int quotaLimit = selectedSku.getQuota_num();
                    int stock = selectedSku.getProduct_stock();
                    // Checks run in the order quota, zero stock, then stock against quantity.
                    // Example: quota type 2 with quota_num 2 and quantity 3 shows the limit; stock
                    // 5 with quantity 6 falls to the last branch.
                    if ("1".equals(quotaType) && quantity > quotaLimit) {
                        ToastUtils.show("单笔限购" + quotaLimit + "件");
                    } else if ("2".equals(quotaType) && quantity > quotaLimit) {
                        ToastUtils.show("限购" + quotaLimit + "件");
                    } else if (stock == 0) {
                        ToastUtils.show("库存不足");
                    } else if (stock == -1 || stock >= quantity) {
                        // a stock of -1 is not limited
                        goodsDetail.setPro_num(quantity);
                        // cartRepository must be set by the caller; cancel() closes the sheet once
                        // the purchase is handed over.
                        cartRepository.buyNow(goodsDetail, selectedSku.getId());
                        cancel();
                    } else {
                        ToastUtils.show("超过最大库存");
                    }
                }
            } else {
                // This first check stops clicks only after the specs have loaded; before that, the
                // null check below still blocks a missing SKU, but only after the login step.
                if (!specsLoaded || selectedSku != null) {
                } else {
                    ToastUtils.show("请选择商品规格");
                    return;
                }
                if (!LoginManager.getInstance().isLoggedIn()) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    dismiss();
                    return;
                }
                GoodsDetailBean productDetail = goodsDetail;
                if (selectedSku == null) {
                    ToastUtils.show("请选择商品规格");
                } else {
                    if (productDetail != null) {
                        // Sends product id, count and SKU id, and the reply goes to
                        // AddCartSuccessHandler or ErrorHandler on the main thread; with
                        // goodsDetail null nothing is sent and no message shows.
                        HashMap<String, String> paramMap = new HashMap();
                        paramMap.put("pro_id", productDetail.getId());
                        paramMap.put("pro_num", String.valueOf(quantity));
                        paramMap.put("specs", selectedSku.getId());
                        RetrofitBuilder.getInstance()
                                .baseUrl("https://api.shop.example/")
                                .create(ApiService.class)
                                .addShopping(paramMap)
                                .subscribeOn(SchedulerHolder.computationScheduler)
                                .observeOn(MainThreadScheduler.get())
                                .subscribe(new com.example.shopcode.views.AddCartSuccessHandler(this),
                                        new com.example.shopcode.views.ErrorHandler(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());

                    }
                }
            }
        }

    }

    /**
     * Opens the sheet fully expanded each time the dialog starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            // The behavior sits on the parent of rlMainView; from() throws
            // IllegalArgumentException when that parent has no BottomSheetBehavior, and a missing
            // view gives NullPointerException, both caught so the sheet keeps its default state.
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) findViewById(R.id.rlMainView).getParent());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface SubmitCallback {
        void onSubmit();
    }
}
