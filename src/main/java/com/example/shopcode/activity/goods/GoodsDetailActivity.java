/*
 * Shows one product's detail page and handles buying from it. initView wires the header, footer,
 * image list, banner and click handlers, and reads share, group-buy and claim-code parameters from
 * the launch URI. initData picks the product id and calls loadGoodsDetail, whose response
 * GoodsDetailCallback stores in goodsDetail and renders. bindSkuDetail redraws prices, chosen
 * attributes, images and banner for the selected SKU, both after loading and when the cart dialog
 * reports a new choice. Confirming the cart dialog either places a claim-code order or opens
 * ConfirmOrderActivity, and the banner video is paused, resumed and released with the activity's
 * lifecycle.
 */
package com.example.shopcode.activity.goods;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.shopcode.MainActivity;
import com.example.shopcode.MyApplication;
import com.example.shopcode.R;
import com.example.shopcode.activity.goods.adapter.GoodsVideoBannerAdapter;
import com.example.shopcode.activity.order.ConfirmOrderActivity;
import com.example.shopcode.adapter.FriendBuyRecycleViewAdapter;
import com.example.shopcode.adapter.GoodsDetailImageAdapter;
import com.example.shopcode.beans.CommodityInfoBean;
import com.example.shopcode.beans.GoodBannerEntity;
import com.example.shopcode.beans.GoodsAttrIdBean;
import com.example.shopcode.beans.GoodsDetailBean;
import com.example.shopcode.beans.GoodsSkuDetailBean;
import com.example.shopcode.beans.OrderInfoBean;
import com.example.shopcode.beans.ShoppingCarCountEntity;
import com.example.shopcode.databinding.ActivityDetailsBinding;
import com.example.shopcode.databinding.LayoutGoodsDetailFooterBinding;
import com.example.shopcode.databinding.LayoutGoodsDetailHeaderBinding;
import com.example.shopcode.event.LoginSuccessEvent;
import com.example.shopcode.event.OneClickLoginEvent;
import com.example.shopcode.views.CartBottomDialog;
import com.soltenor.junelibrary.base.BaseActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

import unnamed.ApiService;
import unnamed.BannerVideoRunnable;
import unnamed.BindingInflater;
import unnamed.CartDialogSkuListener;
import unnamed.CartDialogSubmitCallback;
import unnamed.CartRepository;
import unnamed.CustomerServiceLauncher;
import unnamed.ErrorReporter;
import unnamed.FriendBuyItemClickListener;
import unnamed.GoodsDetailActionClickListener;
import unnamed.GoodsDetailClickListener;
import unnamed.GoodsDetailScrollListener;
import unnamed.GoodsShareHelper;
import unnamed.HighlightTextBuilder;
import unnamed.LoginManager;
import unnamed.MainThreadScheduler;
import unnamed.ParamMapBuilder;
import unnamed.RetrofitBuilder;
import unnamed.RetrofitClient;
import unnamed.RetrofitHelper;
import unnamed.SchedulerHolder;
import unnamed.ShareImageTarget;
import unnamed.SharePosterCallback;
import unnamed.StringFormatter;
import unnamed.TextJoiner;
import unnamed.ThreadExecutors;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;
import unnamed.UserPrefs;
import unnamed.VideoManager;
import unnamed.VideoPlayerConfig;

/**
 * Registered under the router path /goods/detail. The activity can also be started by an intent
 * with a "goodsId" extra, or by a URI whose query parameters initData and initView read.
 */
@Route(path = "/goods/detail")
public class GoodsDetailActivity extends BaseActivity<ActivityDetailsBinding> implements View.OnClickListener {

    public Banner banner;
    public TextView discountPriceView;
    public List<String> imageList = new ArrayList<>();
    public GoodsDetailImageAdapter imageAdapter;
    public RecyclerView imageRecycler;
    public RecyclerView friendBuyRecycler;
    public FriendBuyRecycleViewAdapter friendBuyAdapter;
    public TextView titleView;
    public TextView priceView;
    public TextView soldView;
    /**
     * Filled by router injection from the "goodsId" extra, then assigned again in initView from
     * "goods_id" and in initData from the URI "id" or the "goodsId" extra; the reload paths pass
     * it to loadGoodsDetail.
     */
    @Autowired
    public String goodsId;
    public LayoutGoodsDetailFooterBinding footerBinding;
    public TextView originalPriceView;
    public TextView commissionView;
    public LayoutGoodsDetailHeaderBinding headerBinding;
    /**
     * SKU id from the URI "sku_id". When it is set and matches, GoodsDetailCallback selects that
     * SKU instead of the first one in stock.
     */
    public String skuId;
    public CartBottomDialog cartDialog;
    /**
     * SKU currently shown on the page and passed to the cart dialogs; set by GoodsDetailCallback
     * after each load and by the dialog's onSkuSelected.
     */
    public GoodsSkuDetailBean selectedSku;
    /**
     * Non-empty only when the launch URI has source=shopapp. In that case loads use the URI id and
     * u_id, and the order screen gets fromOut and uId.
     */
    public String shareSource = "";
    /**
     * True when the URI has from=app; it keeps GoodsDetailCallback from showing the share-code
     * popup.
     */
    public boolean fromApp;
    /**
     * URI "fresh" value, forwarded unchanged to ConfirmOrderActivity.
     */
    public String fresh;
    /**
     * Claim code from the URI "cdk". When it is present, the dialog becomes a claim dialog,
     * confirming calls createTShirtOrder instead of opening the order screen, and the bottom bar
     * shows a single claim button.
     */
    public String cdk;
    /**
     * Created once by GoodsDetailCallback to cycle recent-buyer notices without end; onDestroy
     * cancels it.
     */
    public ObjectAnimator buyerAnimator;
    /**
     * Set by buildBannerList when a video URL exists. The video is then banner page 0, and paging,
     * pause, resume and destroy act on the player only while this is true.
     */
    public boolean hasVideo;
    /**
     * URI "isGroupBuy". The value "1" switches prices to the teamwork price, and any non-empty
     * value enables the countdown and the group-buy event.
     */
    public String isGroupBuy;
    public String groupBuyId;
    public boolean isCollected = false;
    public LinearLayout actionLayout;
    public ConstraintLayout bottomLayout;
    /**
     * Last successful response. It is null until GoodsDetailCallback runs, so actions that need it
     * reload and return instead of proceeding.
     */
    public GoodsDetailBean goodsDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    public void initData() {
        // A URI with a path means a link launch: id, isGroupBuy and groupBuyId come from query
        // parameters, and the cart count is not fetched on this path.
        if (getIntent().getData() != null && getIntent().getData().getPath() != null) {
            String uri = getIntent().getData().toString();
            goodsId = getIntent().getData().getQueryParameter("id");
            System.out.println(uri + "..." + goodsId);
            isGroupBuy = getIntent().getData().getQueryParameter("isGroupBuy");
            groupBuyId = getIntent().getData().getQueryParameter("groupBuyId");
            loadGoodsDetail(goodsId);
        } else {
            // Plain intent launch: the id comes from the "goodsId" extra, and the cart badge is
            // loaded only for a logged-in user.
            goodsId = getIntent().getStringExtra("goodsId");
            loadGoodsDetail(goodsId);
            if (LoginManager.getInstance().isLogin()) {
                loadCartCount();
            }
        }
    }

    /**
     * Builds banner items with the video first (type 1), if there is one, then one image item
     * (type 0) per URL. For example, video "v" plus two images gives [video, image, image], sets
     * hasVideo and turns auto-loop off. No video gives just the images with auto-loop on. The page
     * listener in initView relies on the video being at index 0, and hasVideo is never cleared
     * here.
     */
    public final List<GoodBannerEntity> buildBannerList(List<String> banner, String videoUrl) {

        List<GoodBannerEntity> bannerList = new ArrayList<>();

        if (!TextUtils.isEmpty(videoUrl)) {
            hasVideo = true;
            bannerList.add(new GoodBannerEntity(1, null, videoUrl));
            headerBinding.bannerView.isAutoLoop(false);
        } else {
            headerBinding.bannerView.isAutoLoop(true);
        }
        for (String url : banner) {
            bannerList.add(new GoodBannerEntity(0, url, null));
        }
        return bannerList;
    }

    public void showCartDialog() {
        // Before the detail has loaded there is nothing to show, so this starts a reload and the
        // user must tap again.
        if (goodsDetail == null) {
            loadGoodsDetail(goodsId);
            return;
        }
        // fromWeb is true only for shared-link launches, because shareSource is set only when the
        // "source" parameter is "shopapp", the word ShareCodeGoodsActivity sends.
        goodsDetail.setFromWeb(!TextUtils.isEmpty(shareSource));
        cartDialog = new CartBottomDialog(GoodsDetailActivity.this, true, goodsId, goodsDetail.isFromWeb(), goodsDetail, selectedSku, isGroupBuy);
        // In claim-code mode the dialog is relabelled: its title shows, the quantity control is
        // hidden and the add button reads 立即领取.
        if (!TextUtils.isEmpty(cdk)) {
            cartDialog.proId = cdk;
            cartDialog.titleText.setVisibility(View.VISIBLE);
            cartDialog.numView.setVisibility(View.GONE);
            cartDialog.addButton.setText("立即领取");
        }
        cartDialog.setGoodsDetail(goodsDetail);
        cartDialog.isConfirm = true;
        cartDialog.submitCallback = new CartBottomDialog.SubmitCallback() {
            // Submitting in this dialog runs the poster share flow through shareGoods.
            @Override
            public void onSubmit() {
                shareGoods(GoodsDetailActivity.this);

            }
        };
        cartDialog.cartRepository = new CartRepository() {
            @Override
            public void onSkuSelected(GoodsSkuDetailBean data) {
                selectedSku = data;
                bindSkuDetail(GoodsDetailActivity.this, data);
            }

            @Override
            public void onConfirm(GoodsDetailBean data, String attrIDStr) {

                // Claim code: posts cdk and the chosen specs ids. The result goes to
                // GoodsDetailBuyConsumer and errors go to GoodsDetailErrorConsumer; the order
                // screen is not opened.
                if (!TextUtils.isEmpty(cdk)) {

                    HashMap map = new HashMap<>();
                    map.put("cdk", cdk);
                    map.put("specs_id", attrIDStr);

                    ((ApiService) RetrofitHelper
                            .putAndCreate(map, "goods_id", goodsId, "https://api.shop.example/", ApiService.class))
                            .createTShirtOrder(map)
                            .subscribeOn(SchedulerHolder.computationScheduler)
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new GoodsDetailBuyConsumer(GoodsDetailActivity.this, data, attrIDStr),
                                    new GoodsDetailErrorConsumer(GoodsDetailActivity.this),
                                    Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    return;
                }

                // Normal purchase: ConfirmOrderActivity gets type 1, the product id, the quantity
                // from the dialog's data, the specs ids, and the fresh and group-buy values.
                Intent intent = new Intent(GoodsDetailActivity.this, ConfirmOrderActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("number", data.getPro_num());
                intent.putExtra("specs", attrIDStr);
                intent.putExtra("fresh", fresh);
                intent.putExtra("isGroupBuy", isGroupBuy);
                intent.putExtra("groupBuyId", groupBuyId);
                // getData is non-null here because shareSource is only set inside initView's URI
                // branch; u_id may still be null if the link lacks it.
                if (!TextUtils.isEmpty(shareSource)) {
                    intent.putExtra("fromOut", !TextUtils.isEmpty(shareSource));
                    intent.putExtra("uId", getIntent().getData().getQueryParameter("u_id"));
                }
                startActivity(intent);
            }
        };
        cartDialog.show();
    }

    /**
     * Static, and called with the activity. Redraws the price area, chosen attributes, detail
     * images and banner for one SKU. It reads goodsDetail for is_self, fallback images and the
     * video URL, so goodsDetail must already be loaded.
     */
    public static void bindSkuDetail(final GoodsDetailActivity gda, GoodsSkuDetailBean data) {

        String priceText = null;

        // Group buy shows the teamwork price and hides the shop layout. The spans give "¥" at
        // [0,1) the small size and [2,end) the large size, so in "¥ 59.9" the digits from index 2
        // are large and the space keeps the default size.
        if ("1".equals(gda.isGroupBuy)) {
            gda.headerBinding.shopLayout.setVisibility(View.GONE);
            priceText = "¥ " + data.getTeamwork_price();
            HighlightTextBuilder.Builder priceBuilder = new HighlightTextBuilder.Builder(priceText);
            priceBuilder.sizes = new int[]{(int) gda.getResources().getDimension(R.dimen.span_text_12b), (int) gda.getResources().getDimension(R.dimen.span_text_22)};
            priceBuilder.sizeStarts = new int[]{0, 2};
            priceBuilder.sizeEnds = new int[]{1, priceText.length()};
            gda.priceView.setText(priceBuilder.build());

        } else {

            // product_price and commission_price are parsed with Double.parseDouble, so they must
            // be numeric strings or a NumberFormatException is thrown.
            double price = Double.parseDouble(data.getProduct_price());

            // self-run goods show the group leader's commission deducted from the price
            if (gda.goodsDetail.getIs_self() == 1) {
                // Example: price "100" with commission "5" shows "¥ 95.00" and the note 团长佣金再减5元.
                price = price - Double.parseDouble(data.getCommission_price());
                gda.commissionView.setText("团长佣金再减" + data.getCommission_price() + "元");
                gda.commissionView.setVisibility(View.VISIBLE);
            }

            // The discount text has no space after "¥", so its spans are [0,1) and [1,length+1).
            // price_cha "10" gives "¥10", with "10" at [1,3) in the large size.
            String discountText = "¥" + data.getPrice_cha();
            HighlightTextBuilder.Builder discountBuilder = new HighlightTextBuilder.Builder(discountText);
            discountBuilder.sizes = new int[]{(int) gda.getResources().getDimension(R.dimen.span_text_12), (int) gda.getResources().getDimension(R.dimen.span_text_18)};
            discountBuilder.sizeStarts = new int[]{0, 1};
            discountBuilder.sizeEnds = new int[]{1, data.getPrice_cha().length() + 1};
            gda.discountPriceView.setText(discountBuilder.build());

            // Formats the price to two decimals after "¥ ", so 95.0 becomes "¥ 95.00" and the
            // large span again starts at index 2.
            priceText = StringFormatter.format("%.2f", new Object[]{price}, new StringBuilder().append("¥ "));

            HighlightTextBuilder.Builder priceBuilder = new HighlightTextBuilder.Builder(priceText);
            priceBuilder.sizes = new int[]{(int) gda.getResources().getDimension(R.dimen.span_text_12b), (int) gda.getResources().getDimension(R.dimen.span_text_22)};
            priceBuilder.sizeStarts = new int[]{0, 2};
            priceBuilder.sizeEnds = new int[]{1, priceText.length()};
            gda.priceView.setText(priceBuilder.build());
        }

        // Original price, drawn with a strikethrough set up in initView.
        gda.originalPriceView.setText("¥" + data.getProduct_price_yuan());

        // Joins the SKU's attribute contents with commas and drops the trailing comma, so 红色 and
        // XL give "已选：红色,XL". attr_id is built by GoodsDetailCallback when the first SKU has
        // sku_version above 0.
        StringBuilder attrStr = new StringBuilder();
        for (GoodsAttrIdBean attr : data.getAttr_id()) {
            attrStr.append(attr.getContent() + ",");
        }
        if (attrStr.length() > 0) {
            attrStr.deleteCharAt(attrStr.length() - 1);
        }
        gda.headerBinding.brandText.setText("已选：" + attrStr);

        // Detail images come from the SKU's own specs_details when it has any, otherwise from the
        // goods' description photos.
        if (data.getSpecs_details().size() > 0) {
            gda.imageAdapter.setList(data.getSpecs_details());
        } else {
            List<String> miaoShuPhoto = gda.goodsDetail.getMiao_shu_photo();
            gda.imageAdapter.setList(miaoShuPhoto);
        }

        // The banner uses the SKU's banner images if present, otherwise the goods' photo_str. Both
        // paths go through buildBannerList, so the goods video still comes first.
        // headerBinding.bannerView and banner are the same view, assigned in initView.
        if (data.getSpecs_banner().size() > 0) {
            gda.headerBinding.bannerView.setAdapter(new GoodsVideoBannerAdapter(gda.buildBannerList(data.getSpecs_banner(), gda.goodsDetail.getPro_video())));
        } else {
            List<String> photoX = gda.goodsDetail.getPhoto_str();
            gda.banner.setAdapter(new GoodsVideoBannerAdapter(gda.buildBannerList(photoX, gda.goodsDetail.getPro_video())));
        }
    }

    /**
     * Hands GoodsShareHelper the product image view, the poster ImageView and the root layout;
     * SharePosterCallback is given the activity and the poster view.
     */
    public static void shareGoods(GoodsDetailActivity gda) {

        final ActivityDetailsBinding viewBinding = gda.binding;

        ImageView posterImage = viewBinding.seventhImage;

        GoodsShareHelper.share(gda, viewBinding.secondPlainImage, posterImage, viewBinding.rootLayout, true, new SharePosterCallback(gda, posterImage));

    }

    /**
     * Recommended goods for the footer grid; friendBuyAdapter is built on this same list instance.
     */
    public List<CommodityInfoBean> commodityList = new ArrayList<>();

    /**
     * Opens customer service with a visitor name joined from the nickname (游客 when unset), "_",
     * the user id (empty when unset) and "_android". The user id and goodsDetail are passed along
     * as well.
     */
    public final void openCustomerService() {
        String nickname;
        final String phone;
        final String id;
        nickname = UserPrefs.getInstance().prefs.getString("nickname", "");
        phone = UserPrefs.getInstance().prefs.getString("userPhone", "");
        id = UserPrefs.getInstance().prefs.getString("userId", "");
        nickname = TextUtils.isEmpty(nickname) ? "游客" : nickname;
        TextUtils.isEmpty(phone);
        new CustomerServiceLauncher().open(this, TextJoiner.join(nickname, "_", TextUtils.isEmpty(id) ? "" : id, "_android"),
                TextUtils.isEmpty(id) ? "" : id, this.goodsDetail, true);
    }

    /**
     * Requests the goods detail. On success GoodsDetailCallback fills goodsDetail and the page; on
     * failure the error message is shown as a toast.
     */
    public final void loadGoodsDetail(String proId) {
        HashMap hashMap = ParamMapBuilder.of("pro_id", proId);
        // Shared-link mode ignores proId and uses the URI "id". "share" and "u_id" are added only
        // when the link carries a u_id.
        if (!TextUtils.isEmpty(this.shareSource)) {
            hashMap.put("pro_id", this.getIntent().getData().getQueryParameter("id"));
            String queryParameter = this.getIntent().getData().getQueryParameter("u_id");
            if (!TextUtils.isEmpty(queryParameter)) {
                hashMap.put("share", "share");
                hashMap.put("u_id", queryParameter);
            }
        }
        RetrofitClient.create("https://api.shop.example/", ApiService.class)
                .getOneShowGoods(hashMap)
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new GoodsDetailCallback(this), new ThrowingConsumer() {
                    @Override
                    public void accept(Object it) throws Exception {
                        Throwable error = (Throwable) it;
                        String msg = ErrorReporter.getMessage(error);
                        ToastUtils.show(msg);
                    }
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final void loadCartCount() {

        RetrofitBuilder.getInstance().baseUrl("https://api.shop.example/").create(ApiService.class).getShoppingCarCount().subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.get()).subscribe(new ThrowingConsumer() {
            @Override
            public void accept(Object o) throws Exception {

                ShoppingCarCountEntity entity = (ShoppingCarCountEntity) o;

                // Only code 1 is handled. A positive count is shown; zero or missing data hides
                // the badge as INVISIBLE, so it keeps its space. Other codes leave the badge
                // unchanged.
                if (entity.getCode() == 1) {

                    if (entity.getData() != null && entity.getData().getNum() > 0) {

                        binding.secondLabel.setText(String.valueOf(entity.getData().getNum()));
                        binding.secondLabel.setVisibility(View.VISIBLE);
                    } else {
                        binding.secondLabel.setVisibility(View.INVISIBLE);
                    }

                }

            }
        }, new ThrowingConsumer() {
            @Override
            public void accept(Object o) throws Exception {

                // Errors are received and dropped, so the badge keeps its previous state.
                Throwable throwable = (Throwable) o;

            }
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());

    }

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    public int itemCount = 0;

    /**
     * Index into goodsDetail's buy_list of the buyer that GoodsDetailCallback shows first.
     */
    public int buyListIndex = 0;

    /**
     * Shares the product page as a web link made of the share URL, name, a description and the
     * main photo.
     */
    public final void shareGoodsWeb() {

        if (goodsDetail == null) {
            loadGoodsDetail(goodsId);
            return;
        }
        String desc = goodsDetail.getPro_content();

        // Descriptions of 25 or more characters are cut to the first 25 plus "...". A 30-character
        // text becomes 28 characters, and a text of exactly 25 still gains "...". Shorter text is
        // used as is, and null becomes "".
        if (!TextUtils.isEmpty(goodsDetail.getPro_content()) && goodsDetail.getPro_content().length() >= 25) {
            desc = desc.substring(0, 25);
            desc = desc + "...";
        } else {
            if (goodsDetail.getPro_content() != null) {
                desc = goodsDetail.getPro_content();
            } else {
                desc = "";
            }
        }

        final String url = goodsDetail.getShare_url();
        final String title = goodsDetail.getPro_name();
        final String icon = goodsDetail.getPhoto_x();
        final String d = desc;

        // Glide loads the main photo as a Bitmap, and ShareImageTarget receives it together with
        // the link, title and description.
        RequestBuilder f = Glide.with(MyApplication.instance2).asBitmap().load(icon);

        f.into(new ShareImageTarget(url, title, d, 0));
    }

    /**
     * Any posted OrderInfoBean closes this page through onBackPressed, which may also open
     * MainActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void anyName(OrderInfoBean event) {
        onBackPressed();
    }

    @Override
    public void initView() {
        setToolbarVisible(false);
        // The player type is set to Exo2PlayerManager before any banner video can start.
        VideoPlayerConfig.playManager = Exo2PlayerManager.class;

        // Registers with EventBus so the @Subscribe methods here receive OrderInfoBean and
        // LoginSuccessEvent.
        setEventBusEnabled(true);

        binding.setClickHandler(this);

        // Header and footer are inflated without a parent and then added to imageAdapter, so the
        // top info, detail images and recommendation grid scroll as one list.
        headerBinding = (LayoutGoodsDetailHeaderBinding) BindingInflater.inflate(LayoutInflater.from(this), R.layout.layout_goods_detail_header, null, false);
        footerBinding = (LayoutGoodsDetailFooterBinding) BindingInflater.inflate(LayoutInflater.from(this), R.layout.layout_goods_detail_footer, null, false);

        headerBinding.setClickListener(this);

        banner = headerBinding.bannerView;

        ImageView backImage = findViewById(R.id.back_image);

        ImageView moreInfoImage = findViewById(R.id.more_info_image);

        originalPriceView = headerBinding.salesText;

        // Strikethrough plus anti-aliasing for the original price; setFlags replaces any paint
        // flags set earlier.
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // These fields point at differently named layout views: soldView is originalPriceText,
        // commissionView is titleText and titleView is stockText. Later code relies on these
        // pairs.
        soldView = headerBinding.originalPriceText;
        priceView = headerBinding.priceText;
        discountPriceView = headerBinding.couponPriceText;
        commissionView = headerBinding.titleText;
        titleView = headerBinding.stockText;
        LinearLayout recommendLayout = findViewById(R.id.recommend_layout);

        imageRecycler = findViewById(R.id.image_recycler);
        imageRecycler.setLayoutManager(new LinearLayoutManager(this));
        imageRecycler.setNestedScrollingEnabled(false);
        imageAdapter = new GoodsDetailImageAdapter(imageList);
        imageRecycler.setAdapter(imageAdapter);

        imageAdapter.addHeaderView(headerBinding.root, -1, 1);
        imageAdapter.addFooterView(footerBinding.root);

        RelativeLayout recommendImageLayout = findViewById(R.id.layout_recommend_image);
        actionLayout = findViewById(R.id.layout_recommend_layout);
        bottomLayout = findViewById(R.id.bottom_layout);

        // The banner height is set to the screen width, which makes the banner square.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) banner.getLayoutParams();

        params.height = screenWidth;

        banner.setLayoutParams(params);

        banner.setIndicator(new RectangleIndicator(this), true);

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Matters only when there is a video, which buildBannerList puts at page 0.
                // Returning to page 0 starts it again after 500 ms, and any other page pauses it.
                if (hasVideo) {
                    if (position == 0) {
                        banner.postDelayed(new BannerVideoRunnable(GoodsDetailActivity.this), 500);
                    } else {
                        VideoManager.pause();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        friendBuyRecycler = footerBinding.footerList;

        // Reads the "goods_id" extra; initData also assigns goodsId.
        goodsId = getIntent().getStringExtra("goods_id");

        friendBuyAdapter = new FriendBuyRecycleViewAdapter(commodityList);

        friendBuyRecycler.setAdapter(friendBuyAdapter);
        friendBuyRecycler.setNestedScrollingEnabled(false);
        // Recommended goods are laid out in a two-column grid.
        friendBuyRecycler.setLayoutManager(new GridLayoutManager(this, 2));

        // Click handlers use two listener classes, and each listener is told which button it
        // serves by an index from 0 to 3.
        binding.firstImageView.setOnClickListener(new GoodsDetailClickListener(this, 0));

        binding.secondImageView.setOnClickListener(new GoodsDetailActionClickListener(this, 0));

        binding.thirdImageView.setOnClickListener(new GoodsDetailClickListener(this, 1));
        binding.fourthImageView.setOnClickListener(new GoodsDetailActionClickListener(this, 1));

        binding.fifthImageView.setOnClickListener(new GoodsDetailClickListener(this, 2));

        binding.sixthImageView.setOnClickListener(new GoodsDetailActionClickListener(this, 2));

        actionLayout.setOnClickListener(new GoodsDetailClickListener(this, 3));

        binding.firstPlainImage.setOnClickListener(new GoodsDetailActionClickListener(this, 3));

        binding.recyclerView.addOnScrollListener(new GoodsDetailScrollListener(this));

        // Requests recommended goods with argument "1". The result goes to
        // GoodsDetailRecommendConsumer and errors to GoodsDetailRequestErrorConsumer.
        RetrofitBuilder.getInstance()
                .baseUrl("https://api.shop.example/")
                .create(ApiService.class).getRecommendGoods("1")
                .subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.get()).subscribe(new GoodsDetailRecommendConsumer(this), new GoodsDetailRequestErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());

        // The buy and release buttons inside each recommended item are routed to
        // FriendBuyItemClickListener.
        friendBuyAdapter.addChildClickViewIds(R.id.buy, R.id.release);

        friendBuyAdapter.setOnItemChildClickListener(new FriendBuyItemClickListener(this));
        // The local fresh holds the "from" parameter, while the field fresh holds "fresh". "from"
        // equal to "app" suppresses the share-code popup in GoodsDetailCallback. "source" equal to
        // "shopapp" switches loading into shared-link mode.
        if (getIntent().getData() != null) {
            String source = getIntent().getData().getQueryParameter("source");
            String fresh = getIntent().getData().getQueryParameter("from");
            skuId = getIntent().getData().getQueryParameter("sku_id");
            this.fresh = getIntent().getData().getQueryParameter("fresh");
            cdk = getIntent().getData().getQueryParameter("cdk");
            if (!TextUtils.isEmpty(fresh) && "app".equals(fresh)) {
                fromApp = true;
            }
            System.out.println("isFromApp:" + fromApp);
            if (!TextUtils.isEmpty(source) && "shopapp".equals(source)) {
                this.shareSource = source;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent event) {
        // Reloads after login so user-dependent data, such as the collection flag and the
        // group-buy team request, is refreshed.
        loadGoodsDetail(goodsId);
    }

    @Override
    public void onBackPressed() {
        // Finishes first. When nothing registered handles OneClickLoginEvent, MainActivity is then
        // started in a new task.
        finish();
        if (!EventBus.getDefault().hasSubscriberForEvent(OneClickLoginEvent.class)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // cart_button and footer_cart_button both open the confirm-mode dialog built by
            // showCartDialog.
            case R.id.cart_button:
                showCartDialog();
                break;
            case R.id.footer_first_text_view:

                // Same reload-and-return guard as showCartDialog. This dialog is built with false
                // instead of true and no group-buy value, and uses CartDialogSubmitCallback and
                // CartDialogSkuListener instead of inline handlers.
                if (goodsDetail == null) {
                    loadGoodsDetail(goodsId);
                    return;
                }
                goodsDetail.setFromWeb(!TextUtils.isEmpty(shareSource));
                cartDialog = new CartBottomDialog(GoodsDetailActivity.this, false, goodsId, goodsDetail.isFromWeb(), goodsDetail, selectedSku, null);
                cartDialog.setGoodsDetail(goodsDetail);
                cartDialog.isConfirm = true;
                cartDialog.submitCallback = new CartDialogSubmitCallback(GoodsDetailActivity.this);
                cartDialog.cartRepository = new CartDialogSkuListener(GoodsDetailActivity.this);
                cartDialog.show();
                break;
            case R.id.bottom_layout:
                // Opens MainActivity with page 2.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("page", 2);
                startActivity(intent);
                break;
            case R.id.gotop_textview:
                binding.recyclerView.smoothScrollToPosition(0);
                break;
            case R.id.more_button:
                startActivity(new Intent(this, DetailMoreInfoActivity.class));
                break;
            case R.id.footer_cart_button:
                showCartDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The buyer animator repeats without end, so it is cancelled here. The video player is
        // released only if a video was set up.
        if (buyerAnimator != null) {
            buyerAnimator.cancel();
        }
        if (hasVideo) {
            VideoManager.releaseAll();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (hasVideo) {
            VideoManager.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume is forwarded only when the video manager has a listener, which avoids a call on
        // null.
        if (hasVideo && VideoManager.instance().listener() != null) {
            VideoManager.instance().listener().onVideoResume(false);
        }
    }

}
