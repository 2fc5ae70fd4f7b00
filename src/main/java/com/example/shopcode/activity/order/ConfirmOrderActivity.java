/*
 * Drives the order confirmation screen: it reads the launch intent, loads the order from one of
 * several server endpoints chosen by order type and mode, and shows goods, receiver addresses,
 * fees, coupons and totals before passing order ids to a payment dialog. Money state lives in
 * shared fields. refreshPayable stores goodsSubtotal and goodsTotal, then adds shippingFeeTotal
 * and subtracts the selected coupon to get payableTotal; updateFare, updateTotals, loadDeliveryFee
 * and loadCoupons all feed into it. Address changes arrive as events that rebind one or two
 * receivers, rebuild the goods rows for each receiver, and refetch fees and coupons. After a
 * payment channel is chosen, onResume checks the order status, and the result sends the user to
 * the pay page, the order details or the order list.
 */
package com.example.shopcode.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shopcode.MyApplication;
import com.example.shopcode.R;
import com.example.shopcode.activity.home.mine.MyAddressActivity;
import com.example.shopcode.activity.order.adapter.ConfirmOrderExtraBuyGoodsAdapter;
import com.example.shopcode.adapter.ConfirmorderAdapter;
import com.example.shopcode.beans.AddorderInfoBean;
import com.example.shopcode.beans.AddressBean;
import com.example.shopcode.beans.ConfirmCouponEntity;
import com.example.shopcode.beans.ConfirmorderInfoBean;
import com.example.shopcode.beans.DeliverFeeEntity;
import com.example.shopcode.beans.MyCouponEntity;
import com.example.shopcode.beans.OrderindexBean;
import com.example.shopcode.beans.PayResult;
import com.example.shopcode.beans.SpecCheckedBean;
import com.example.shopcode.beans.SystemNoticeEntity;
import com.example.shopcode.beans.ZeroBuyOrderEntity;
import com.example.shopcode.databinding.ActivityConfirmorderBinding;
import com.example.shopcode.event.BindCardSuccessEvent;
import com.example.shopcode.event.PayResultEvent;
import com.example.shopcode.event.UpdateAddressEvent;
import com.example.shopcode.interfaces.PayType;
import com.example.shopcode.popup.CouponListPopup;
import com.example.shopcode.popup.GroupBuyRewardTipsPopup;
import com.example.shopcode.popup.SystemNoticePopup;
import com.example.shopcode.views.PayBottomDialog;
import com.example.shopcode.wxapi.WXPayEntryActivity;
import com.google.gson.JsonArray;
import com.google.gson.internal.LinkedTreeMap;
import com.soltenor.junelibrary.base.BaseActivity;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ActionImageClickListener;
import unnamed.AddressClickListener;
import unnamed.AddressEmptyClickListener;
import unnamed.ApiService;
import unnamed.CollectionHelper;
import unnamed.ColorCompatUtil;
import unnamed.ConfigManager;
import unnamed.ConfirmOrderCallback;
import unnamed.CouponSelectListener;
import unnamed.ExtraBuyChangeHandler;
import unnamed.ExtraBuyHelper;
import unnamed.ExtraGoodsClickListener;
import unnamed.HighlightTextBuilder;
import unnamed.IoScheduler;
import unnamed.LoadingDialog;
import unnamed.MainThreadScheduler;
import unnamed.MaskUtils;
import unnamed.Md5Utils;
import unnamed.RandomUtils;
import unnamed.RequestParams;
import unnamed.RetrofitClient;
import unnamed.RetrofitFactory;
import unnamed.SecondAddressClickListener;
import unnamed.SecondAddressEmptyClickListener;
import unnamed.SubmitClickListener;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/**
 * Also acts as the click listener for the views the layout binds through binding.setClickListener;
 * onClick dispatches on their ids.
 */
public class ConfirmOrderActivity extends BaseActivity<ActivityConfirmorderBinding> implements View.OnClickListener {

    /**
     * Value of the "type" extra for cart orders. In loadIntentData, orderType 1 is the
     * single-product path, and any other value loads nothing.
     */
    public static final int DEFAULT_TYPE = 0;

    public ConstraintLayout addressLayout, secondAddressLayout;
    public TextView receiverNameText, receiverTelText, addressText, secondPhoneText, secondNameText, secondAddressText;
    public ImageView actionImage;
    public RelativeLayout addressEmptyLayout, secondAddressEmptyLayout,
            bottomPanelLayout, discountLayout;
    public TextView fareText, discountText, countText;
    public RecyclerView goodsRecyclerView;
    public Button submitButton;
    /**
     * Read from the "m_code" extra. When true, the order comes from exchangeZeroBuy, the coupon
     * row and bottom panel are hidden, and bindSingleOrder makes the goods list read-only.
     */
    public boolean mCodeMode;
    public ConfirmorderAdapter orderAdapter;
    /**
     * Comma-terminated id list read by loadDeliveryFee, which drops its last character.
     * showZeroBuyOrder resets it to empty, so fees then fall back to the alternate id or goodsId.
     */
    public StringBuilder selectedIdsBuilder;
    public String goodsId;
    public String groupBuyFlag;
    public String groupBuyId;
    public String zeroCode;
    public String specs;
    public String cdk;
    public String orderId;
    public String bankCardId;
    public String freshFlag;
    public String alternateGoodsId;
    public String secondAddressId;
    public String freeShippingThreshold;
    public LoadingDialog loadingDialog;

    /**
     * Empty-string defaults let the TextUtils.isEmpty checks and equals comparisons work before
     * any cart or address is known. firstAddressId and secondAddressId are set back to "" when
     * their address disappears from the address book.
     */
    public String cartIds = "", firstAddressId = "", shareUserId = "", pendingNote = "";
    /**
     * Quantity sent as pro_num; it stays 1 when the intent has no "number" extra.
     */
    public int buyCount = 1, orderType;
    /**
     * Decides whether finishing a payment opens order details or the order list. The cart path
     * sets it false only when cartIds contains a comma.
     */
    public boolean singleGoods = true;
    public boolean fromOutside = false;

    public PayType selectedPayType;
    public PayBottomDialog payDialog;
    public ConfirmorderInfoBean singleGoodsInfo;
    /**
     * goodsSubtotal is the price before per-item discounts and goodsTotal the price after them;
     * only refreshPayable writes both. payableTotal is goodsTotal plus shippingFeeTotal minus the
     * coupon, or in zero-buy and code modes pay_money plus fare.
     */
    public double goodsTotal, goodsSubtotal, payableTotal, shippingFeeTotal;
    public ZeroBuyOrderEntity.ZeroBuyOrder zeroBuyOrder;
    /**
     * Priced line items for the first receiver. bindSingleOrder replaces the list with a single
     * entry, and updateAddressEvent sums them when it recomputes totals.
     */
    public List<AddorderInfoBean> addedOrderItems = new ArrayList<>();
    public OrderindexBean.CouponEntity selectedCoupon;
    public ConfirmOrderExtraBuyGoodsAdapter extraGoodsAdapter;
    /**
     * Recommended add-on goods shown under the order. Only entries whose isBuy() is true count
     * toward totals, fares and the item count, but loadDeliveryFee sends every entry's product id.
     */
    public List<OrderindexBean.Relation> extraGoods = new ArrayList<>();
    /**
     * Keys of the form productId:specsId that showExtraGoods leaves out of extraGoods.
     */
    public HashSet<String> ignoredRecommendKeys = new HashSet<>();
    public boolean moreGoodsExpanded, bindCardSucceeded;
    public boolean addressUnmasked;
    public AddressBean firstAddress, secondAddress;
    public PayResultHandler payHandler = new PayResultHandler();
    /**
     * Set when the pay dialog reports a pay type change and cleared by PayResultEvent. While it is
     * true, onResume queries the order status.
     */
    public boolean awaitingPayResult;

    /**
     * Receives a payment result message whose obj must be a Map, which is wrapped in PayResult.
     * Status "9000" opens the pay page with orderId and singleGoods. Any other status opens order
     * details for single-goods orders or the order list otherwise. Both paths finish this
     * activity, so no other screen state is read after the message arrives.
     */
    public class PayResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            PayResult payResult = new PayResult((Map) msg.obj);

            if ("9000".equals(payResult.getResultStatus())) {
                Intent intent = new Intent(ConfirmOrderActivity.this, PayActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("singleGoods", singleGoods);
                startActivity(intent);
                finish();
            } else {
                Intent intent;
                if (singleGoods) {
                    intent = new Intent(ConfirmOrderActivity.this, OrderDetailsActivity.class);
                } else {
                    intent = new Intent(ConfirmOrderActivity.this, MyOrderActivity.class);
                }
                intent.putExtra("order_id", orderId);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirmorder;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        binding.setClickListener(this);

        setTitle(getString(R.string.confirmorder));
        setToolbarBackground(R.color.mainColor);
        int titleColor = ColorCompatUtil.ColorApi.getColor(this, R.color.white);
        actionBarBinding.toolbarTitle.setTextColor(titleColor);
        setEventBusEnabled(true);
        addressLayout = findViewById(R.id.address_layout);
        receiverNameText = findViewById(R.id.receiver_name_text);
        receiverTelText = findViewById(R.id.receiver_tel_text);
        addressText = findViewById(R.id.address_text);
        actionImage = findViewById(R.id.user_icon);
        secondNameText = findViewById(R.id.second_name_text);
        secondPhoneText = findViewById(R.id.second_phone_text);
        secondAddressText = findViewById(R.id.second_address_text);
        bottomPanelLayout = findViewById(R.id.bottom_panel_layout);
        discountLayout = findViewById(R.id.discount_layout);
        discountText = findViewById(R.id.discount_text);
        goodsRecyclerView = findViewById(R.id.goods_view);
        countText = findViewById(R.id.count_text);
        submitButton = findViewById(R.id.submit_button);
        secondAddressEmptyLayout = findViewById(R.id.address_book_layout);
        secondAddressLayout = findViewById(R.id.second_address_layout);
        addressEmptyLayout = findViewById(R.id.address_empty_layout);
        fareText = findViewById(R.id.fare_text);
        // These extras must be read before loadIntentData below, which branches on mCodeMode,
        // orderType and groupBuyFlag and hides views found above.
        mCodeMode = getIntent().getBooleanExtra("m_code", false);
        freshFlag = getIntent().getStringExtra("fresh");
        orderType = getIntent().getIntExtra("type", DEFAULT_TYPE);
        groupBuyFlag = getIntent().getStringExtra("isGroupBuy");
        groupBuyId = getIntent().getStringExtra("groupBuyId");

        goodsRecyclerView.setNestedScrollingEnabled(false);
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.goodsList.setNestedScrollingEnabled(false);
        binding.goodsList.setLayoutManager(new LinearLayoutManager(this));
        // The add-on list has no item animator; it is refreshed with notifyDataSetChanged from
        // several places.
        binding.goodsList.setItemAnimator(null);

        orderAdapter = new ConfirmorderAdapter(new ArrayList<>());
        goodsRecyclerView.setAdapter(orderAdapter);

        orderAdapter.listener = new ConfirmOrderCallback(this, 1);

        addressEmptyLayout.setOnClickListener(new AddressEmptyClickListener(this));
        addressLayout.setOnClickListener(new AddressClickListener(this));
        secondAddressEmptyLayout.setOnClickListener(new SecondAddressEmptyClickListener(this));
        secondAddressLayout.setOnClickListener(new SecondAddressClickListener(this));
        actionImage.setOnClickListener(new ActionImageClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));

        loadIntentData();

        // Type 1 orders fetch the notice at once. Other types wait 1500 ms, posted to totalLabel
        // so the request starts on the main thread.
        if (orderType == 1) {
            loadSystemNotice();
        } else {
            binding.totalLabel.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadSystemNotice();
                }
            }, 1500L);
        }
    }

    /**
     * Asks the server for a notice keyed by goodsId and cartIds. A centred popup appears only when
     * the response code and the data status are both 1; errors are ignored.
     */
    public final void loadSystemNotice() {
        RetrofitFactory.getInstance().withBaseUrl("https://api.mall.example/").create(ApiService.class)
                .getSystemNotice(goodsId, cartIds).subscribeOn(IoScheduler.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread()).
                subscribe(new ThrowingConsumer() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        SystemNoticeEntity tipsBean = (SystemNoticeEntity) obj;
                        if (tipsBean.getCode() == 1 && tipsBean.getData().getStatus() == 1) {
                            BasePopupWindow noticePopup =
                                    new SystemNoticePopup(ConfirmOrderActivity.this,
                                            tipsBean.getData().getTitle(),
                                            tipsBean.getData().getContent());
                            noticePopup.setPopupGravity(Gravity.CENTER);
                            noticePopup.showPopupWindow();
                        }
                    }
                }, new ThrowingConsumer() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                    }
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Chooses the request from orderType and the intent extras. Type 1 is a single product with
     * three modes: m_code exchanges a zero-buy code, a non-empty cdk creates an order for that
     * code, and otherwise the normal order index is fetched. DEFAULT_TYPE loads the cart ids. Each
     * path hides the panels that do not apply before sending its request, and each response goes
     * to its own consumer object.
     */
    public final void loadIntentData() {
        if (orderType == 1) {
            singleGoods = true;
            goodsId = getIntent().getStringExtra("goodsId");
            cdk = getIntent().getStringExtra("cdk");
            buyCount = getIntent().getIntExtra("number", 1);
            fromOutside = getIntent().getBooleanExtra("fromOut", false);

            // The sharer id is read only for launches from outside. The request below also needs
            // it to be non-empty before it sends the share fields.
            if (fromOutside) {
                shareUserId = getIntent().getStringExtra("uId");
            }

            // Zero-buy mode hides the bottom panel and coupon row and sends the code as sign_code.
            if (mCodeMode) {
                bottomPanelLayout.setVisibility(View.GONE);
                binding.couponLayout.setVisibility(View.GONE);
                zeroCode = getIntent().getStringExtra("zero_code");
                HashMap<String, String> map = new HashMap<>();
                map.put("sign_code", zeroCode);
                RetrofitFactory.getInstance().withBaseUrl("https://api.mall.example/").create(ApiService.class)
                        .exchangeZeroBuy(map).subscribeOn(IoScheduler.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new ZeroBuyOrderConsumer(this), new ConfirmOrderErrorSkipper(this),
                                Functions.EMPTY_ACTION, Functions.emptyConsumer());
            } else if (!TextUtils.isEmpty(cdk)) {
                // Code mode sends cdk, specs_id and goods_id together, so goodsId must already be
                // read from the intent above.
                bottomPanelLayout.setVisibility(View.GONE);
                binding.couponLayout.setVisibility(View.GONE);
                specs = getIntent().getStringExtra("specs");
                HashMap<String, String> map = new HashMap<>();
                map.put("cdk", cdk);
                map.put("specs_id", specs);
                map.put("goods_id", goodsId);
                RetrofitFactory.getInstance().withBaseUrl("https://api.mall.example/").create(ApiService.class)
                        .createTShirtOrder(map).subscribeOn(IoScheduler.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new ZeroBuyOrderResultConsumer(this), new ConfirmOrderErrorDiscarder(this),
                                Functions.EMPTY_ACTION, Functions.emptyConsumer());
            } else {
                // A non-empty group buy flag hides the coupon row and bottom panel, relabels the
                // coupon label with an icon, and shows a tips popup unless the
                // "is_show_group_buy_tips" config flag is set. The flag is also forwarded in the
                // request, and loadCoupons skips the coupon call when it is set.
                if (!TextUtils.isEmpty(groupBuyFlag)) {
                    binding.couponLayout.setVisibility(View.GONE);
                    binding.couponLabel.setText("拼团优惠");
                    Drawable imgD = ColorCompatUtil.DrawableApi.getDrawable(this, R.mipmap.dong);
                    binding.couponLabel.setCompoundDrawablesWithIntrinsicBounds(imgD, null, null, null);
                    bottomPanelLayout.setVisibility(View.GONE);
                    if (!ConfigManager.getInstance().getBoolean("is_show_group_buy_tips")) {
                        BasePopupWindow tipsPopup = new GroupBuyRewardTipsPopup(this);
                        tipsPopup.setPopupGravity(Gravity.CENTER);
                        tipsPopup.showPopupWindow();
                    }
                }
                specs = getIntent().getStringExtra("specs");
                HashMap<String, String> map = new HashMap<>();
                map.put("pro_id", goodsId);
                map.put("specs", specs);
                if (fromOutside && !TextUtils.isEmpty(shareUserId)) {
                    map.put("share", "share");
                    map.put("pid", shareUserId);
                }
                if (!TextUtils.isEmpty(groupBuyFlag)) {
                    map.put("isGroupBuy", groupBuyFlag);
                }
                // pro_num carries buyCount as text, e.g. "2" for a "number" extra of 2.
                map.put("pro_num", String.valueOf(buyCount));
                RetrofitFactory.getInstance().withBaseUrl("https://api.mall.example/").create(ApiService.class)
                        .getOrderIndex(map).subscribeOn(IoScheduler.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new OrderIndexConsumer(this), new ConfirmOrderErrorIgnorer(this),
                                Functions.EMPTY_ACTION, Functions.emptyConsumer());
            }
        } else if (orderType == DEFAULT_TYPE) {
            // Requires the "cart_ids" extra as a comma-separated list. A single id sets
            // singleGoods, and count is the number of ids: "3,7,9" gives 3, and "3" gives 1.
            bottomPanelLayout.setVisibility(View.GONE);
            cartIds = getIntent().getStringExtra("cart_ids");
            singleGoods = !cartIds.contains(",");
            ArrayList<ConfirmorderInfoBean> list = new ArrayList<>();
            Map<String, String> map = new HashMap<>();
            CollectionHelper.prepare(list);
            map.put("shop_id", cartIds);
            map.put("count", String.valueOf(singleGoods ? 1 : cartIds.split(",").length));

            RetrofitFactory.getInstance().withBaseUrl("https://api.mall.example/").create(ApiService.class)
                    .getOrderShopIndex(map).subscribeOn(IoScheduler.computationScheduler)
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new ConfirmOrderInfoConsumer(this), new ConfirmOrderErrorNoOp(this),
                            Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }

    /**
     * Returns true when the package manager finds the package named below. Any lookup exception,
     * including package-not-found, returns false.
     */
    public boolean isAlipayInstalled() {
        String packageName = "com.eg.android.AlipayGphone";
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        try {
            MyApplication.appInstance.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEvent(PayResultEvent payResultEvent) {
        awaitingPayResult = false;
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAddressEvent(UpdateAddressEvent event) {
        if (event.getAddressBean() != null) {
            // Zero-buy and exchange-code orders only have a single address
            if (mCodeMode || !TextUtils.isEmpty(cdk)) {
                // This early path binds only the first address and requests its fee when the id is
                // non-empty. The two-receiver handling below is skipped.
                firstAddressId = event.getAddressBean().get(event.getSelectPos()).getId();
                bindFirstAddress(event.getAddressBean().get(event.getSelectPos()));
                setAddressVisible(true);
                if (!TextUtils.isEmpty(firstAddressId)) {
                    loadDeliveryFee(firstAddressId, false);
                }
                return;
            }

            // The flags record whether the current ids still exist in the returned list. An edited
            // address is rebound with its new fields, and a deleted one leaves its flag false.
            boolean leftIsNotNull = false, rightIsNotNull = false;
            for (AddressBean addressBean : event.getAddressBean()) {
                if (firstAddressId != null && firstAddressId.equals(addressBean.getId())) {
                    bindFirstAddress(addressBean);
                    leftIsNotNull = true;
                }

                if (secondAddressId != null && secondAddressId.equals(addressBean.getId())) {
                    bindSecondAddress(addressBean);
                    rightIsNotNull = true;
                }
            }

            // Only the first "0" row is relabelled, and only when the adapter reports a footer.
            if (event.getType() == 1) {
                firstAddressId = event.getAddressBean().get(event.getSelectPos()).getId();
                bindFirstAddress(event.getAddressBean().get(event.getSelectPos()));

                if (orderAdapter.hasFooter()) {
                    for (ConfirmorderInfoBean orderInfoBean : orderAdapter.getData()) {
                        if ("0".equals(orderInfoBean.getHeadOrFoot())) {
                            orderInfoBean.setPerson(event.getAddressBean().get(event.getSelectPos()).getName()
                                    + "的商品");
                            break;
                        }
                    }
                }
                leftIsNotNull = true;
            } else if (event.getType() == 2) {
                secondAddressId = event.getAddressBean().get(event.getSelectPos()).getId();
                bindSecondAddress(event.getAddressBean().get(event.getSelectPos()));

                // Type 2 mirrors this: the first "1" row takes the second receiver's name when the
                // adapter reports a header.
                if (orderAdapter.hasHeader()) {
                    for (ConfirmorderInfoBean orderInfoBean : orderAdapter.getData()) {
                        if ("1".equals(orderInfoBean.getHeadOrFoot())) {
                            orderInfoBean.setPerson(event.getAddressBean().get(event.getSelectPos()).getName()
                                    + "的商品");
                            break;
                        }
                    }
                }
                rightIsNotNull = true;
            }

            // First address gone: when the adapter has a footer and a second receiver remains, the
            // first "0" row is removed. Either way the first id resets to "".
            if (!leftIsNotNull) {
                if (orderAdapter.hasFooter() && rightIsNotNull) {
                    for (int i = 0; i < orderAdapter.getData().size(); i++) {
                        if ("0".equals(orderAdapter.getData().get(i).getHeadOrFoot())) {
                            orderAdapter.removeAt(i);
                            orderAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                firstAddressId = "";
            } else {
                // For single-product orders whose adapter has no footer yet, a clone of
                // singleGoodsInfo tagged "0" is inserted at index 0. The clone is labelled with
                // the picked receiver's name.
                if (orderType == 1 && !orderAdapter.hasFooter()) {
                    if (singleGoodsInfo != null) {
                        ConfirmorderInfoBean orderInfoBean = singleGoodsInfo.clone();
                        orderInfoBean.setPerson(event.getAddressBean().get(
                                event.getSelectPos()).getName() + "的商品");
                        orderInfoBean.setHeadOrFoot("0");
                        orderAdapter.getData().add(0, orderInfoBean);
                    }
                }
                orderAdapter.notifyDataSetChanged();
            }

            // Recomputes money from the first receiver's items and the bought add-ons. For an item
            // at price 50, buy_num 2 and price_cha_per 5, subTotal is 100, reduce is 90 and
            // discountTotal is 10. total collects commission × quantity only where commission is
            // non-empty.
            double reduce = 0;
            double subTotal = 0;
            double discountTotal = 0;
            double total = 0;

            for (AddorderInfoBean addorderInfoBean : addedOrderItems) {
                double curPrice = Double.valueOf(addorderInfoBean.getPrice());
                int curBuyNum = addorderInfoBean.getBuy_num();
                double par = Double.valueOf(addorderInfoBean.getPrice_cha_per());

                reduce = reduce + curPrice * curBuyNum - par * curBuyNum;
                subTotal = subTotal + curPrice * curBuyNum;
                discountTotal = discountTotal + par * curBuyNum;

                if (!TextUtils.isEmpty(addorderInfoBean.getCommission())) {
                    total = total + Double.valueOf(addorderInfoBean.getCommission()) * curBuyNum;
                }
            }
            if (extraGoods != null && extraGoods.size() > 0) {
                for (OrderindexBean.Relation relation : extraGoods) {
                    if (!relation.isBuy()) {
                        continue;
                    }
                    double curPrice = Double.valueOf(relation.getPro_price());
                    int curBuyNum = relation.getBuy_num();
                    double par = Double.valueOf(relation.getPrice_cha_per());

                    subTotal = subTotal + curPrice * relation.getBuy_num();
                    reduce = reduce + curPrice * curBuyNum - par * relation.getBuy_num();
                    discountTotal = discountTotal + par * relation.getBuy_num();

                    if (!TextUtils.isEmpty(relation.getCommission())) {
                        total =
                                total + Double.valueOf(relation.getCommission()) * relation.getBuy_num();
                    }
                }
            }

            // Second address gone: the adapter header is selected when the first receiver remains,
            // and the second id resets to "".
            if (!rightIsNotNull) {
                if (orderAdapter.hasHeader() && leftIsNotNull) {
                    orderAdapter.selectHeader();
                }
                secondAddressId = "";
            } else {
                // With a second receiver, its "1" row is appended when the adapter has no header
                // and singleGoodsInfo exists. The last row's price is then added on top of the
                // first receiver's totals.
                if (orderType == 1 && !orderAdapter.hasHeader()) {
                    if (singleGoodsInfo != null) {
                        ConfirmorderInfoBean orderInfoBean = singleGoodsInfo.clone();
                        orderInfoBean.setPerson(event.getAddressBean().get(
                                event.getSelectPos()).getName() + "的商品");
                        orderInfoBean.setHeadOrFoot("1");
                        orderAdapter.getData().add(orderInfoBean);
                    }
                }
                orderAdapter.notifyDataSetChanged();
                ConfirmorderInfoBean orderInfoBean = orderAdapter.getData().get(orderAdapter.getData().size() - 1);

                double curPrice = Double.valueOf(orderInfoBean.getPrice());
                int curBuyNum = orderInfoBean.getBuy_num();
                double par = Double.valueOf(orderInfoBean.getPrice_cha_per());
                subTotal = curPrice * curBuyNum + subTotal;
                reduce = curPrice * curBuyNum + reduce - par * curBuyNum;
                // footDiscount and footCommission include the second receiver's row. The discount
                // line shows their difference, so discount 10 and commission 3 give "- ¥ 7.00". A
                // commission at or below zero hides the commission row.
                double footDiscount = par * curBuyNum + discountTotal;
                double footCommission = Double.valueOf(orderInfoBean.getCommission()) * curBuyNum + total;

                discountText.setText(HighlightTextBuilder.withTextSize(
                        "- ¥ " + String.format("%.2f", footDiscount - footCommission),
                        (int) getResources().getDimension(R.dimen.span_text_12c), 0, 3));
                if (footCommission <= 0) {
                    binding.goodsLayout.setVisibility(View.GONE);
                } else {
                    binding.priceView.setText(HighlightTextBuilder.withTextSize(
                            "- ¥ " + String.format("%.2f", footCommission),
                            (int) getResources().getDimension(R.dimen.span_text_12c), 0, 3));
                    binding.goodsLayout.setVisibility(View.VISIBLE);
                }
            }
            setAddressVisible(leftIsNotNull);
            setSecondAddressVisible(rightIsNotNull);

            // Fees are refetched only for the side that was picked. False makes loadDeliveryFee
            // match rows by product id; true writes into the last row.
            if (event.getType() == 1 && !TextUtils.isEmpty(firstAddressId)) {
                loadDeliveryFee(firstAddressId, false);
            }
            if (event.getType() == 2 && !TextUtils.isEmpty(secondAddressId)) {
                loadDeliveryFee(secondAddressId, true);
            }
            // refreshPayable must store the new goodsTotal first, because loadCoupons signs that
            // amount. loadCoupons(true) shows a loading dialog while it runs.
            refreshPayable(subTotal, reduce, false);
            loadCoupons(true);
        }
    }

    /**
     * Fetches coupons for goodsTotal and applies the first one returned, or clears the selection
     * when the list is empty. Group buy orders skip the request and only refresh the payable
     * amount. When z is true a loading dialog is shown, and it is dismissed on both success and
     * error.
     */
    public final void loadCoupons(boolean z) {
        if (!TextUtils.isEmpty(groupBuyFlag)) {
            refreshPayable(goodsSubtotal, goodsTotal, false);
            return;
        }

        if (z) {
            showLoading();
        }

        // The amount is sent with two decimals, e.g. 89.5 becomes "89.50", and the same string
        // goes into the signature.
        String total = String.format("%.2f", goodsTotal);

        // The signature is the MD5 of a fixed prefix, the amount and a 16-character random nonce,
        // and the nonce is sent alongside it.
        String noncestr = RandomUtils.randomString(16);
        String md5 = Md5Utils.md5("YOUR_SIGN_SALT" + total + noncestr);

        String pro_ids;
        // Product scope: with an alternate goods id, null is sent once any add-on is bought and
        // that id otherwise. Without an alternate id, goodsId is sent.
        if (!TextUtils.isEmpty(alternateGoodsId)) {
            boolean isGoodsBuy = false;
            if (extraGoods != null && extraGoods.size() > 0) {
                for (OrderindexBean.Relation relation : extraGoods) {
                    if (relation.isBuy()) {
                        isGoodsBuy = true;
                        break;
                    }
                }
            }
            pro_ids = isGoodsBuy ? null : alternateGoodsId;
        } else {
            pro_ids = goodsId;
        }

        RetrofitFactory.getInstance().withBaseUrl("https://api.mall.example/").create(ApiService.class)
                .pickCoupon(total, md5, noncestr, "1", 0, 20, pro_ids)
                .subscribeOn(IoScheduler.computationScheduler).observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ThrowingConsumer() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        ConfirmCouponEntity tipsBean = (ConfirmCouponEntity) obj;
                        dismissLoading();
                        if (tipsBean.getCode() == 1) {
                            // selectedCoupon is created on demand and reused. An empty list nulls
                            // its id and price, so applyCoupon shows the no-coupon state and
                            // refreshPayable subtracts nothing.
                            if (selectedCoupon == null) {
                                selectedCoupon = new OrderindexBean.CouponEntity();
                            }
                            if (tipsBean.getData().getCoupon().size() > 0) {
                                selectedCoupon.setId(((MyCouponEntity.MyCoupon) tipsBean.getData().getCoupon()
                                        .get(0)).getId());
                                selectedCoupon.setCoupon_price(((MyCouponEntity.MyCoupon) tipsBean.getData()
                                        .getCoupon().get(0)).getCoupon_price());
                            } else {
                                selectedCoupon.setId(null);
                                selectedCoupon.setCoupon_price(null);
                            }
                            applyCoupon(ConfirmOrderActivity.this, selectedCoupon);
                            refreshPayable(goodsSubtotal, goodsTotal, false);
                        }
                    }
                }, new ThrowingConsumer() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        dismissLoading();
                    }
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Stores subTotal as goodsSubtotal and total as goodsTotal, and shows subTotal. Unless
     * skipPayable is set, payable is total + shippingFeeTotal − coupon price: total 90, shipping
     * 10 and coupon "5" give 95.00, which is stored in payableTotal. A coupon price that fails to
     * parse is logged and not subtracted.
     */
    public final void refreshPayable(double subTotal, double total, boolean skipPayable) {
        this.goodsTotal = total;
        this.goodsSubtotal = subTotal;
        binding.freightView.setText(HighlightTextBuilder.withTextSize(
                "¥ " + String.format("%.2f", subTotal),
                (int) getResources().getDimension(R.dimen.span_text_12c), 0, 1));
        if (skipPayable) return;

        total += shippingFeeTotal;
        if (selectedCoupon != null && !TextUtils.isEmpty(selectedCoupon.getId())) {
            try {
                total -= Double.parseDouble(selectedCoupon.getCoupon_price());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.payView.setText(HighlightTextBuilder.withTextSize(
                "¥ " + String.format("%.2f", total),
                (int) getResources().getDimension(R.dimen.span_text_12c), 0, 1));
        payableTotal = total;
        binding.couponValue.setText(String.format("%.2f", total));
        // The count is of lines, not units: one row with buy_num 3 plus one bought add-on shows
        // "共2件". Rows with buy_num 0 are not counted.
        int finalGoodsCount = 0;
        for (ConfirmorderInfoBean confirmorderInfoBean : orderAdapter.getData()) {
            if (confirmorderInfoBean.getBuy_num() > 0) finalGoodsCount++;
        }
        if (extraGoods != null && extraGoods.size() > 0) {
            for (OrderindexBean.Relation relation : extraGoods) {
                if (relation.isBuy()) finalGoodsCount++;
            }
        }
        countText.setText("共" + finalGoodsCount + "件");
    }

    /**
     * Shows either the filled second-address block or its empty prompt, never both.
     */
    public final void setSecondAddressVisible(boolean b) {
        secondAddressEmptyLayout.setVisibility(b ? View.GONE : View.VISIBLE);
        secondAddressLayout.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * Same either-or toggle for the first address block and its empty prompt.
     */
    public final void setAddressVisible(boolean b) {
        addressEmptyLayout.setVisibility(b ? View.GONE : View.VISIBLE);
        addressLayout.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the screen from a zero-buy exchange result. It stores the order, resets
     * selectedIdsBuilder, makes the goods list read-only with the spec text as remark, and builds
     * one row at market price whose commission and discount fields are "0". If the response has an
     * address with an id, that address becomes the first receiver and its shipping price is the
     * fare; otherwise the empty prompt shows and the fare stays 0.
     */
    public static void showZeroBuyOrder(ConfirmOrderActivity instance, ZeroBuyOrderEntity.ZeroBuyOrder data) {
        instance.zeroBuyOrder = data;
        instance.selectedIdsBuilder = new StringBuilder();
        instance.goodsId = data.getProduct_id();
        ConfirmorderAdapter adapter = instance.orderAdapter;
        adapter.readOnly = true;
        adapter.remark = data.getStr_specs();
        List<ConfirmorderInfoBean> list = new ArrayList<>();

        instance.singleGoodsInfo = new ConfirmorderInfoBean();
        instance.singleGoodsInfo.setBuy_num(data.getBuy_num());
        instance.singleGoodsInfo.setPhoto_x(data.getPhoto());
        instance.singleGoodsInfo.setPrice(data.getMarket_price());
        instance.singleGoodsInfo.setCommission("0");
        instance.singleGoodsInfo.setPrice_cha("0");
        instance.singleGoodsInfo.setPrice_cha_per("0");
        instance.singleGoodsInfo.setPro_name(data.getProduct_name());
        instance.singleGoodsInfo.setProduct_id(data.getProduct_id());
        list.add(instance.singleGoodsInfo);

        instance.orderAdapter.setList(list);
        double fare = 0;
        if (data.getAddress() != null && !TextUtils.isEmpty(data.getAddress().getId())) {
            instance.setAddressVisible(true);

            AddressBean addressBean = data.getAddress();
            instance.firstAddressId = addressBean.getId();
            instance.bindFirstAddress(addressBean);
            instance.updateFare();
            fare = data.getAddress().getShipping_price();
        } else {
            instance.setAddressVisible(false);
        }

        // The total here comes from the order's own pay_money plus the fare, not from
        // refreshPayable.
        instance.showZeroBuyTotal(fare);
    }

    /**
     * Shows market price as the subtotal, the zero-sign price as a deduction, and pay_money plus
     * fare as the payable amount. For example, pay_money "0.00" with fare 8 gives 8.00, which is
     * stored in payableTotal. It needs zeroBuyOrder to be set already. A non-empty cdk also
     * changes the note text.
     */
    public final void showZeroBuyTotal(double fare) {
        binding.freightView.setText(HighlightTextBuilder.withTextSize(
                "¥ " + String.format("%.2f", Double.valueOf(zeroBuyOrder.getMarket_price())),
                (int) getResources().getDimension(R.dimen.span_text_12c), 0, 1));
        if (!TextUtils.isEmpty(cdk)) {
            binding.noteText.setText("专属兑换码优惠");
        }
        binding.refundView.setText(HighlightTextBuilder.withTextSize(
                "- ¥ " + String.format("%.2f", Double.valueOf(zeroBuyOrder.getZero_sign_price())),
                (int) getResources().getDimension(R.dimen.span_text_12c), 0, 3));
        binding.remarkLayout.setVisibility(View.VISIBLE);
        countText.setText("共1件");
        double finalTotal = Double.parseDouble(zeroBuyOrder.getPay_money()) + fare;
        binding.payView.setText(HighlightTextBuilder.withTextSize(
                "¥ " + String.format("%.2f", finalTotal),
                (int) getResources().getDimension(R.dimen.span_text_12c), 0, 1));
        payableTotal = finalTotal;
        binding.couponValue.setText(String.format("%.2f", finalTotal));
    }

    /**
     * Remembers the entry so the mask toggle can rebind it, then shows it. When masked, the
     * getSheng part stays plain while address and doorplate are masked as one string, and name and
     * phone are masked separately.
     */
    public final void bindFirstAddress(AddressBean addressItem) {
        firstAddress = addressItem;
        if (addressUnmasked) {
            addressText.setText(addressItem.getSheng()
                    + addressItem.getAddress() + addressItem.getDoorplate());
            receiverNameText.setText(addressItem.getName());
            receiverTelText.setText(addressItem.getTel());
        } else {
            addressText.setText(addressItem.getSheng()
                    + MaskUtils.maskAddress(addressItem.getAddress() + addressItem.getDoorplate()));
            receiverNameText.setText(MaskUtils.maskName(addressItem.getName()));
            receiverTelText.setText(MaskUtils.maskPhone(addressItem.getTel()));
        }
    }

    /**
     * Same as bindFirstAddress for the second receiver, using the same addressUnmasked flag.
     */
    public final void bindSecondAddress(AddressBean addressItem) {
        secondAddress = addressItem;
        if (addressUnmasked) {
            secondAddressText.setText(addressItem.getSheng()
                    + addressItem.getAddress() + addressItem.getDoorplate());
            secondNameText.setText(addressItem.getName());
            secondPhoneText.setText(addressItem.getTel());
        } else {
            secondAddressText.setText(addressItem.getSheng()
                    + MaskUtils.maskAddress(addressItem.getAddress() + addressItem.getDoorplate()));
            secondNameText.setText(MaskUtils.maskName(addressItem.getName()));
            secondPhoneText.setText(MaskUtils.maskPhone(addressItem.getTel()));
        }
    }

    /**
     * Asks the server for fares to addressId. The id list is selectedIdsBuilder without its
     * trailing comma, with a count equal to the number of cart ids; otherwise it is the alternate
     * id or goodsId with a count of 1. Every add-on id is appended, bought or not: builder
     * "12,15," with add-ons 30 and 31 gives "12,15,30,31". When z is true, the shipping price and
     * status go into the last row; when false, rows are matched by product id.
     */
    public final void loadDeliveryFee(String addressId, boolean z) {
        String str;
        int a;
        if (selectedIdsBuilder != null && selectedIdsBuilder.length() > 0) {
            a = cartIds.split(",").length;
            str = selectedIdsBuilder.substring(0, selectedIdsBuilder.length() - 1);
        } else {
            if (!TextUtils.isEmpty(alternateGoodsId)) {
                str = alternateGoodsId;
            } else {
                str = goodsId;
            }
            a = 1;
        }

        StringBuilder builder = new StringBuilder();
        if (extraGoods != null && extraGoods.size() > 0) {
            for (OrderindexBean.Relation relation : extraGoods) {
                builder.append(relation.getProduct_id() + ",");
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
                str = str + "," + builder;
            }
        }
        RetrofitFactory.getInstance().withBaseUrl("https://api.mall.example/").create(ApiService.class)
                .getDeliverFee(addressId, a, str).subscribeOn(IoScheduler.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ThrowingConsumer() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        DeliverFeeEntity tipsBean = (DeliverFeeEntity) obj;
                        if (tipsBean.getCode() == 1) {
                            if (extraGoods != null && extraGoods.size() > 0
                                    && tipsBean.getData().getPro_fare() != null
                                    && tipsBean.getData().getPro_fare().size() > 0) {
                                for (OrderindexBean.Relation relation : extraGoods) {
                                    for (AddressBean.ProFare proFare :
                                            tipsBean.getData().getPro_fare()) {
                                        if (relation.getProduct_id().equals(proFare.getPro_id())) {
                                            relation.setFare(proFare.getFare());
                                            relation.setAddress_status(proFare.getStatus());
                                            // Status "2": not deliverable to this address
                                            if ("2".equals(relation.getAddress_status())) {
                                                // An undeliverable add-on is reset to one unit and
                                                // unchecked. updateTotals(true) then recomputes
                                                // money without redrawing the payable line, which
                                                // the refresh below handles.
                                                relation.setBuy_num(1);
                                                relation.setBuy(false);
                                                updateTotals(true);
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                            // updateAddressEvent passes true for the second receiver, whose row it
                            // appends last.
                            if (z) {
                                orderAdapter.getData().get(orderAdapter.getData().size() - 1)
                                        .setFare("" + tipsBean.getData().getShipping_price());
                                orderAdapter.getData().get(orderAdapter.getData().size() - 1)
                                        .setStatus(tipsBean.getData().getStatus());
                            } else {
                                for (ConfirmorderInfoBean confirmorderInfoBean : orderAdapter.getData()) {
                                    for (AddressBean.ProFare proFare : tipsBean.getData().getPro_fare()) {
                                        if (confirmorderInfoBean.getProduct_id().equals(proFare.getPro_id())) {
                                            confirmorderInfoBean.setFare(proFare.getFare());
                                            confirmorderInfoBean.setStatus(proFare.getStatus());
                                        }
                                    }
                                }
                            }
                            orderAdapter.notifyDataSetChanged();
                            // updateFare must run before the payable refresh, because
                            // refreshPayable adds shippingFeeTotal.
                            updateFare();

                            // Zero-buy and code orders use the response's shipping price directly
                            // in showZeroBuyTotal.
                            if (!mCodeMode && TextUtils.isEmpty(cdk)) {
                                refreshPayable(goodsSubtotal, goodsTotal, false);
                            } else {
                                showZeroBuyTotal(tipsBean.getData().getShipping_price());
                            }
                            RecyclerView.Adapter adapter = extraGoodsAdapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.show(tipsBean.getMsg());
                        }
                    }
                }, new ThrowingConsumer() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                    }
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Recomputes shippingFeeTotal from zero. Rows and bought add-ons with fare_by_piece "1" pay
     * the fare per unit, and others pay it once: fare 6 per piece with buy_num 3 adds 18,
     * otherwise 6. Each fare must parse as a number. The free-shipping layout shows when the total
     * is at or above freeShippingThreshold.
     */
    public final void updateFare() {
        shippingFeeTotal = 0;
        for (ConfirmorderInfoBean confirmorderInfoBean : orderAdapter.getData()) {
            if ("1".equals(confirmorderInfoBean.getFare_by_piece())) {
                shippingFeeTotal = shippingFeeTotal + Double.parseDouble(confirmorderInfoBean.getFare()) *
                        confirmorderInfoBean.getBuy_num();
            } else {
                shippingFeeTotal = shippingFeeTotal + Double.parseDouble(confirmorderInfoBean.getFare());
            }
        }
        if (extraGoods != null && extraGoods.size() > 0) {
            for (OrderindexBean.Relation relation : extraGoods) {
                if (relation.isBuy()) {
                    if ("1".equals(relation.getFare_by_piece())) {
                        shippingFeeTotal = Double.parseDouble(relation.getFare()) * relation.getBuy_num() + shippingFeeTotal;
                    } else {
                        shippingFeeTotal = Double.parseDouble(relation.getFare()) + shippingFeeTotal;
                    }
                }
            }
        }
        fareText.setText(HighlightTextBuilder.withTextSize(
                "¥ " + String.format("%.2f", shippingFeeTotal),
                (int) getResources().getDimension(R.dimen.span_text_12c), 0, 1));
        if (!TextUtils.isEmpty(freeShippingThreshold)
                && shippingFeeTotal >= Double.parseDouble(freeShippingThreshold)) {
            binding.freeShippingLayout.setVisibility(View.VISIBLE);
        } else {
            binding.freeShippingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the single-product screen from the order index. It joins the spec contents with
     * commas ("Red" and "XL" give "Red,XL"), makes one "0" row for person, and replaces
     * addedOrderItems with one matching item. The discount line is price_cha minus commission ×
     * quantity: price 50, quantity 2, price_cha 10 and commission 1.5 give total 100, goods total
     * 90, discount 7.00 and commission 3.00.
     */
    public final void bindSingleOrder(String person, Object obj_specs, OrderindexBean.Orderindex detail) {
        StringBuffer bufStr_specs = new StringBuffer();
        if (obj_specs != null) {
            // obj_specs is cast to a list of Gson LinkedTreeMap entries; only "content" reaches
            // the joined text, and the raw list is passed on to the order item.
            for (LinkedTreeMap obj : (List<LinkedTreeMap>) obj_specs) {
                SpecCheckedBean specChecked = new SpecCheckedBean();
                specChecked.setTitle(String.valueOf(obj.get("title")));
                specChecked.setContent(String.valueOf(obj.get("content")));
                bufStr_specs.append(specChecked.getContent());
                bufStr_specs.append(",");
            }
        }
        String str_specs;
        if (bufStr_specs.toString().length() > 0) {
            str_specs = bufStr_specs.substring(0, bufStr_specs.length() - 1);
        } else {
            str_specs = "";
        }
        ConfirmorderAdapter adapter = orderAdapter;
        adapter.readOnly = mCodeMode;
        adapter.remark = str_specs == null ? "" : str_specs;
        List<ConfirmorderInfoBean> list = new ArrayList<>();
        singleGoodsInfo = new ConfirmorderInfoBean();
        singleGoodsInfo.setProduct_stock(detail.getPro_num());
        singleGoodsInfo.setBuy_num(Integer.parseInt(detail.getBuy_num()));
        singleGoodsInfo.setPhoto_x(detail.getPhoto_x());
        singleGoodsInfo.setPrice(detail.getPro_price());
        singleGoodsInfo.setCommission(detail.getCommission());
        singleGoodsInfo.setFare("" + detail.getAddress().getShipping_price());
        singleGoodsInfo.setPrice_cha(detail.getPrice_cha());
        singleGoodsInfo.setPrice_cha_per(detail.getPrice_cha_per());
        singleGoodsInfo.setPro_name(detail.getPro_name());
        singleGoodsInfo.setProduct_id(detail.getId());
        singleGoodsInfo.setProduct_stock(detail.getProduct_stock());
        singleGoodsInfo.setPerson(person);
        singleGoodsInfo.setPresale_day(detail.getPresale_day());
        singleGoodsInfo.setFare_by_piece(detail.getFare_by_piece());
        singleGoodsInfo.setStatus(detail.getAddress().getStatus());
        singleGoodsInfo.setHeadOrFoot("0");
        list.add(singleGoodsInfo);
        orderAdapter.setList(list);
        int buyNum = Integer.parseInt(detail.getBuy_num());
        AddorderInfoBean addorderInfoBean = new AddorderInfoBean<>();
        addorderInfoBean.setProduct_id(detail.getId());
        addorderInfoBean.setBuy_num(buyNum);
        addorderInfoBean.setFare_by_piece(detail.getFare_by_piece());
        addorderInfoBean.setSpecs_id(detail.getSpecs_id());
        if (obj_specs == null) {
            addorderInfoBean.setSpecs(null);
        } else {
            addorderInfoBean.setSpecs(obj_specs);
        }
        addedOrderItems.clear();
        addedOrderItems.add(addorderInfoBean);
        double commission = Double.parseDouble(detail.getCommission()) * buyNum;
        discountText.setText(HighlightTextBuilder.withTextSize(
                "- ¥ " + String.format("%.2f", Double.parseDouble(detail.getPrice_cha()) - commission),
                (int) getResources().getDimension(R.dimen.span_text_12c), 0, 3));
        // price_cha at or below zero hides the discount row, and commission at or below zero hides
        // the commission row.
        if (Double.parseDouble(detail.getPrice_cha()) <= 0) {
            discountLayout.setVisibility(View.GONE);
        }
        if (Double.parseDouble(detail.getCommission()) <= 0)
            binding.goodsLayout.setVisibility(View.GONE);
        else {
            binding.priceView.setText(HighlightTextBuilder.withTextSize(
                    "- ¥ " + String.format("%.2f", commission),
                    (int) getResources().getDimension(R.dimen.span_text_12c), 0, 3));
            binding.goodsLayout.setVisibility(View.VISIBLE);
        }
        double now10 = Double.parseDouble(detail.getPro_price());
        double total = Integer.parseInt(detail.getBuy_num()) * now10;
        Double goods = total - Double.parseDouble(detail.getPrice_cha());
        addorderInfoBean.setPrice(detail.getPro_price());
        addorderInfoBean.setPrice_cha_per(detail.getPrice_cha_per());
        addorderInfoBean.setCommission(detail.getCommission());
        // skipPayable is true here, so payView waits until the coupon response calls
        // refreshPayable with the same totals.
        refreshPayable(total, Double.parseDouble(String.valueOf(goods)), true);
        loadCoupons(false);
    }

    /**
     * Opens the address book with the side to pick as type (read back as 1 or 2 in
     * updateAddressEvent) and an id passed as no_click_id.
     */
    public static void openAddressList(ConfirmOrderActivity instance, int type, String no_click_id) {
        Intent intent = new Intent(instance, MyAddressActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("no_click_id", no_click_id);
        instance.startActivity(intent);
    }

    /**
     * Refills extraGoods from the server list, leaving out keys in ignoredRecommendKeys. A new
     * adapter is built on that same list only when something remains; an empty result leaves the
     * section as it was. The more-or-less toggle shows for two or more entries, and fewer than two
     * get bottom padding.
     */
    public static void showExtraGoods(ConfirmOrderActivity instance, List<OrderindexBean.Relation> relation) {
        instance.extraGoods.clear();
        for (OrderindexBean.Relation tmp : relation) {
            // Skip recommendations the user has closed
            if (!instance.ignoredRecommendKeys.contains(tmp.getProduct_id() + ":" + tmp.getSpecs_id())) {
                instance.extraGoods.add(tmp);
            }
        }
        if (instance.extraGoods.size() != 0) {
            instance.binding.orderInfoLayout.setVisibility(View.VISIBLE);
            ConfirmOrderExtraBuyGoodsAdapter adapter = instance.extraGoodsAdapter =
                    new ConfirmOrderExtraBuyGoodsAdapter(instance.extraGoods, false,
                            new ExtraBuyChangeHandler(instance));
            instance.binding.goodsList.setAdapter(adapter);
            BaseQuickAdapter quickAdapter = instance.extraGoodsAdapter;
            quickAdapter.setOnItemChildClickListener(new ExtraGoodsClickListener(instance));
            quickAdapter.setOnItemClickListener(new ExtraBuyHelper(instance));
            if (instance.extraGoods.size() > 1) {
                instance.binding.freightLabel.setVisibility(View.VISIBLE);
            } else {
                instance.binding.freightLabel.setVisibility(View.GONE);
            }
            if (instance.extraGoods.size() < 2) {
                instance.binding.orderInfoLayout.setPadding(0, 0, 0, (int)
                        instance.getResources().getDimension(R.dimen.dimen_30));
            }
        }
    }

    public final double updateTotals(boolean z) {
        double subTotal = 0, now2 = 0;
        double total = 0, count = 0;
        for (ConfirmorderInfoBean confirmorderInfoBean : orderAdapter.getData()) {
            double i = Double.valueOf(confirmorderInfoBean.getPrice()) * confirmorderInfoBean.getBuy_num() + total;
            subTotal = subTotal + Double.valueOf(confirmorderInfoBean.getPrice()) *
                    confirmorderInfoBean.getBuy_num();
            confirmorderInfoBean.getBuy_num();
            total = i - Double.valueOf(confirmorderInfoBean.getPrice_cha_per()) *
                    confirmorderInfoBean.getBuy_num();
            count = count + Double.valueOf(confirmorderInfoBean.getPrice_cha_per()) *
                    confirmorderInfoBean.getBuy_num();
            now2 = now2 + Double.valueOf(confirmorderInfoBean.getCommission()) *
                    confirmorderInfoBean.getBuy_num();
        }
        if (extraGoods != null && extraGoods.size() > 0) {
            for (OrderindexBean.Relation relation : extraGoods) {
                if (!relation.isBuy()) continue;
                double i = Double.valueOf(relation.getPro_price()) *
                        relation.getBuy_num() + total;
                subTotal = subTotal + Double.valueOf(relation.getPro_price()) *
                        relation.getBuy_num();
                relation.getBuy_num();
                total = i -
                        Double.valueOf(relation.getPrice_cha_per()) * relation.getBuy_num();
                count = count + Double.valueOf(relation.getPrice_cha_per()) *
                        relation.getBuy_num();
                now2 = now2 + Double.valueOf(relation.getCommission()) *
                        relation.getBuy_num();
            }
        }

        discountText.setText(HighlightTextBuilder.withTextSize(
                "- ¥ " + String.format("%.2f", count - now2),
                (int) getResources().getDimension(R.dimen.span_text_12c), 0, 3));
        if (count <= 0) {
            discountLayout.setVisibility(View.GONE);
        }
        if (now2 <= 0)
            binding.goodsLayout.setVisibility(View.GONE);
        else {
            binding.priceView.setText(HighlightTextBuilder.withTextSize(
                    "- ¥ " + String.format("%.2f", now2),
                    (int) getResources().getDimension(R.dimen.span_text_12c), 0, 3));
            binding.goodsLayout.setVisibility(View.VISIBLE);
        }
        refreshPayable(subTotal, total, z);
        return total;
    }

    /**
     * Opens details for single-goods orders and the list otherwise, then closes this screen.
     */
    public static void openOrderDetail(ConfirmOrderActivity instance) {
        Intent intent;
        if (instance.singleGoods) {
            intent = new Intent(instance, OrderDetailsActivity.class);
        } else {
            intent = new Intent(instance, MyOrderActivity.class);
        }
        intent.putExtra("order_id", instance.orderId);
        instance.startActivity(intent);
        instance.finish();
    }

    /**
     * A coupon with an id is shown as its price in red and stored in selectedCoupon. Otherwise the
     * row shows the no-coupon text in orange, and selectedCoupon is left as it is.
     */
    public static void applyCoupon(ConfirmOrderActivity instance,
                                   OrderindexBean.CouponEntity couponEntity) {
        if (couponEntity != null && !TextUtils.isEmpty(couponEntity.getId())) {
            instance.binding.discountView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    instance.getResources().getDimensionPixelSize(R.dimen.text_size_28px));
            instance.binding.discountView.setText(HighlightTextBuilder.withTextSize(
                    "- ¥ " + couponEntity.getCoupon_price(),
                    (int) instance.getResources().getDimension(R.dimen.span_text_12c), 0, 3));
            instance.binding.discountView.setTextColor(ColorCompatUtil.ColorApi.getColor(instance, R.color.red));
            instance.binding.leftIcon.setImageResource(R.mipmap.couponavailable);
            instance.selectedCoupon = couponEntity;
        } else {
            instance.binding.discountView.setTextColor(ColorCompatUtil.ColorApi.getColor(instance, R.color.orange));
            instance.binding.leftIcon.setImageResource(R.mipmap.coupon_unavailable);
            instance.binding.discountView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    instance.getResources().getDimensionPixelSize(R.dimen.text_size_24px));
            instance.binding.discountView.setText("暂无可用");
        }
    }

    /**
     * Creates the payment dialog for comma-separated order ids and the two-decimal payableTotal.
     * Each pay type sends the ids as a JSON array under "order" to its own endpoint, some with
     * extra fields, and hands the response to its own consumer. The other callbacks close the
     * screen for friend pay, open order details on dismiss, and open the pay page on success.
     */
    public final void showPayDialog(String orderIds) {
        payDialog = new PayBottomDialog(this,
                orderIds, String.format("%.2f", payableTotal), groupBuyFlag, groupBuyId, new PayBottomDialog.PayCallback() {
            @Override
            public void onPaySelected(PayType payType, String dynamicId) {
                selectedPayType = payType;
                switch (payType) {
                    case ALI_PAY: {
                        RequestParams networkManager = new RequestParams();
                        // The ids are split on commas, so "11,12" becomes a two-element JSON
                        // array.
                        String[] arr = orderIds.split(",");
                        JsonArray idList = new JsonArray();
                        for (String aa : arr) {
                            idList.add(aa);
                        }
                        networkManager.params.put("order", idList);
                        RetrofitFactory.getInstance().withBaseUrl("https://api.mall.example/").create(ApiService.class)
                                .payAliApp(networkManager.build()).subscribeOn(IoScheduler.computationScheduler)
                                .observeOn(MainThreadScheduler.mainThread())
                                .subscribe(new ConfirmOrderPayBeanHandler(ConfirmOrderActivity.this),
                                        new PayDialogErrorConsumer(ConfirmOrderActivity.this),
                                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        break;
                    }
                    case WX_PAY: {
                        // The ids are stored in WXPayEntryActivity.pendingOrderIds before the
                        // request is sent.
                        WXPayEntryActivity.pendingOrderIds = orderIds;
                        RequestParams networkManager = new RequestParams();
                        String[] arr = orderIds.split(",");
                        JsonArray idList = new JsonArray();
                        for (String aa : arr) {
                            idList.add(aa);
                        }
                        networkManager.params.put("order", idList);
                        RetrofitFactory.getInstance().withBaseUrl("https://api.mall.example/").create(ApiService.class)
                                .payWeChatApp(networkManager.build()).subscribeOn(IoScheduler.computationScheduler)
                                .observeOn(MainThreadScheduler.mainThread())
                                .subscribe(new WxPayParamsConsumer(ConfirmOrderActivity.this),
                                        new ConfirmOrderErrorDialogConsumer(ConfirmOrderActivity.this),
                                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        break;
                    }
                    case BANK_PAY: {
                        RequestParams networkManager = new RequestParams();
                        String[] arr = orderIds.split(",");
                        JsonArray idList = new JsonArray();
                        for (String aa : arr) {
                            idList.add(aa);
                        }
                        networkManager.params.put("order", idList);
                        // This channel adds a fixed source value to the request.
                        networkManager.put("source", "zx_app");
                        RetrofitFactory.getInstance().withBaseUrl("https://api.mall.example/").create(ApiService.class)
                                .payBank(networkManager.build()).subscribeOn(IoScheduler.computationScheduler)
                                .observeOn(MainThreadScheduler.mainThread())
                                .subscribe(new CashierPayConsumer(ConfirmOrderActivity.this),
                                        new ConfirmOrderErrorConsumer(ConfirmOrderActivity.this),
                                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        break;
                    }
                    case ALI_PAY_HF: {
                        RequestParams networkManager = new RequestParams();
                        String[] arr = orderIds.split(",");
                        JsonArray idList = new JsonArray();
                        for (String aa : arr) {
                            idList.add(aa);
                        }
                        networkManager.params.put("order", idList);
                        RetrofitFactory.getInstance().withBaseUrl("https://api.mall.example/").create(ApiService.class)
                                .payHfAlipay(networkManager.build()).subscribeOn(IoScheduler.computationScheduler)
                                .observeOn(MainThreadScheduler.mainThread())
                                .subscribe(new ConfirmOrderPayIntentConsumer(ConfirmOrderActivity.this),
                                        new ConfirmOrderErrorDismiss(ConfirmOrderActivity.this),
                                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        break;
                    }
                    case WX_PAY_HF: {
                        RequestParams networkManager = new RequestParams();
                        String[] arr = orderIds.split(",");
                        JsonArray idList = new JsonArray();
                        for (String aa : arr) {
                            idList.add(aa);
                        }
                        networkManager.params.put("order", idList);
                        RetrofitFactory.getInstance().withBaseUrl("https://api.mall.example/").create(ApiService.class)
                                .payHfWeChat(networkManager.build()).subscribeOn(IoScheduler.computationScheduler)
                                .observeOn(MainThreadScheduler.mainThread())
                                .subscribe(new ConfirmOrderWxLaunchHandler(ConfirmOrderActivity.this),
                                        new ConfirmOrderLoadErrorDismiss(ConfirmOrderActivity.this),
                                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        break;
                    }
                    case AH_BANK_PAY: {
                        // The dialog's dynamicId is kept as bankCardId and sent as card_id.
                        bankCardId = dynamicId;
                        RequestParams networkManager = new RequestParams();
                        String[] arr = orderIds.split(",");
                        JsonArray idList = new JsonArray();
                        for (String aa : arr) {
                            idList.add(aa);
                        }
                        networkManager.params.put("order", idList);
                        networkManager.put("card_id", bankCardId);
                        RetrofitFactory.getInstance().withBaseUrl("https://api.mall.example/").create(ApiService.class)
                                .payCard(networkManager.build()).subscribeOn(IoScheduler.computationScheduler)
                                .observeOn(MainThreadScheduler.mainThread())
                                .subscribe(new BankPaySmsConsumer(ConfirmOrderActivity.this, orderIds),
                                        new ConfirmOrderErrorConsumer2(ConfirmOrderActivity.this),
                                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public void onFriendPayStarted() {
                finish();
            }

            // Records that a channel was chosen, so the next onResume queries the order status.
            @Override
            public void onPayTypeChanged(PayType newPayType) {
                selectedPayType = newPayType;
                awaitingPayResult = true;
            }

            @Override
            public void onDismissed() {
                openOrderDetail(ConfirmOrderActivity.this);
            }

            @Override
            public void paySuccess(String payType) {
                openPayPage(ConfirmOrderActivity.this);
            }
        });
        payDialog.show();
    }

    /**
     * Opens the pay page for orderId with the group buy extras, then closes this screen.
     */
    public static void openPayPage(ConfirmOrderActivity instance) {
        Intent intent = new Intent(instance, PayActivity.class);
        intent.putExtra("order_id", instance.orderId);
        intent.putExtra("isGroupBuy", instance.groupBuyFlag);
        intent.putExtra("groupBuyId", instance.groupBuyId);
        instance.startActivity(intent);
        instance.finish();
    }

    public static void openOrderResult(ConfirmOrderActivity instance) {
        Intent intent;
        // Several order ids joined by commas open the order list
        if (!TextUtils.isEmpty(instance.orderId) && instance.orderId.contains(",")) {
            intent = new Intent(instance, MyOrderActivity.class);
        } else {
            intent = new Intent(instance, OrderDetailsActivity.class);
        }
        intent.putExtra("order_id", instance.orderId);
        instance.startActivity(intent);
        instance.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindCardSuccessEvent(BindCardSuccessEvent event) {
        bindCardSucceeded = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPayTypeChanged sets selectedPayType together with the flag, so the switch has a value
        // here.
        if (awaitingPayResult) {
            switch (selectedPayType) {
                case WX_PAY: {
                    showLoading();
                    Dialog dialog = loadingDialog;
                    if (dialog != null) {
                        // Touches outside and cancel requests do not close this dialog while the
                        // status request runs.
                        dialog.setCanceledOnTouchOutside(false);
                        loadingDialog.setCancelable(false);
                        loadingDialog.ignoreBack = true;
                    }
                    RetrofitClient.create("https://api.mall.example/", ApiService.class)
                            .queryPayOrderStatus(orderId, "app").subscribeOn(IoScheduler.computationScheduler)
                            .observeOn(MainThreadScheduler.mainThread())
                            .subscribe(new PayStatusConsumer(this), new ConfirmOrderPayErrorConsumer(this),
                                    Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    break;
                }
                case BANK_PAY:
                case ALI_PAY_HF:
                case WX_PAY_HF: {
                    showLoading();
                    Dialog dialog = loadingDialog;
                    if (dialog != null) {
                        dialog.setCanceledOnTouchOutside(false);
                        loadingDialog.setCancelable(false);
                        loadingDialog.ignoreBack = true;
                    }
                    RetrofitClient.create("https://api.mall.example/", ApiService.class)
                            .queryBankOrderStatus(orderId, "app").subscribeOn(IoScheduler.computationScheduler)
                            .observeOn(MainThreadScheduler.mainThread())
                            .subscribe(new PayStatusConsumer(this), new ConfirmOrderPayErrorConsumer(this),
                                    Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    break;
                }
                case ALI_PAY_FY:
                case WX_PAY_FY:
                case ALI_CODE_PAY:
                case YSF_PAY: {
                    showLoading();
                    Dialog dialog = loadingDialog;
                    if (dialog != null) {
                        dialog.setCanceledOnTouchOutside(false);
                        loadingDialog.setCancelable(false);
                        loadingDialog.ignoreBack = true;
                    }
                    binding.bottomPanelLayout.postDelayed(new PayResultCheckRunnable(this), 1500L);
                    break;
                }
                default:
                    break;
            }
        }
        if (bindCardSucceeded) {
            bindCardSucceeded = false;
            if (payDialog != null) {
                payDialog.loadPayChannels(true);
            }
        } else {
            Dialog dialog = payDialog;
            if (dialog != null && dialog.isShowing()) {
                payDialog.loadBalance();
            }
        }
    }

    /**
     * Creates a new dialog on each call and keeps only the latest one in loadingDialog, which is
     * the one dismissLoading closes.
     */
    public final void showLoading() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    public final void dismissLoading() {
        Dialog dialog = loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Handles the three views the layout binds to this listener: the coupon row, the address mask
     * toggle and the add-on expand toggle.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.coupon_layout:
                // The popup gets goodsTotal through String.valueOf, so 89.5 is passed as "89.5",
                // unlike the two-decimal string loadCoupons sends.
                String total = String.valueOf(goodsTotal);
                String couponId = null;
                String couponPrice;
                try {
                    if (selectedCoupon != null && !TextUtils.isEmpty(selectedCoupon.getId())) {
                        couponId = selectedCoupon.getId();
                        couponPrice = selectedCoupon.getCoupon_price();
                    } else {
                        couponId = null;
                        couponPrice = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    couponPrice = null;
                }
                boolean isGoodsBuy = false;
                if (extraGoods != null && extraGoods.size() > 0) {
                    for (OrderindexBean.Relation relation : extraGoods) {
                        if (relation.isBuy()) {
                            isGoodsBuy = true;
                            break;
                        }
                    }
                }
                // Product scope: null once any add-on is bought, otherwise the alternate id or
                // goodsId. Here the add-on check applies even without an alternate id, unlike in
                // loadCoupons.
                String productIds = isGoodsBuy ? null
                        : !TextUtils.isEmpty(alternateGoodsId) ? alternateGoodsId : goodsId;
                BasePopupWindow couponPopup = new CouponListPopup(this, total, couponId, couponPrice,
                        productIds, new CouponSelectListener(this));
                couponPopup.setPopupGravity(Gravity.BOTTOM);
                couponPopup.showPopupWindow();
                break;
            case R.id.toggle_image:
                // The mask flag flips only when a first address exists. The second address is
                // rebound with the current flag either way.
                if (firstAddress != null) {
                    addressUnmasked = !addressUnmasked;
                    if (addressUnmasked) {
                        binding.toggleImage.setImageResource(R.mipmap.password_show);
                    } else {
                        binding.toggleImage.setImageResource(R.mipmap.password_hide);
                    }
                    bindFirstAddress(firstAddress);
                }
                if (secondAddress != null) {
                    bindSecondAddress(secondAddress);
                }
                break;
            case R.id.interested_view:
                // Expanding swaps the label and arrow and passes the state through the add-on
                // adapter's expanded flag. extraGoodsAdapter is created in showExtraGoods, which
                // must have run before this branch.
                moreGoodsExpanded = !moreGoodsExpanded;
                if (moreGoodsExpanded) {
                    binding.freightLabel.setText("点击收起");
                    binding.freightLabel.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ColorCompatUtil.DrawableApi.getDrawable(this, R.mipmap.order_up), null);
                } else {
                    binding.freightLabel.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ColorCompatUtil.DrawableApi.getDrawable(this, R.mipmap.order_down), null);
                    binding.freightLabel.setText("查看更多推荐");
                }
                extraGoodsAdapter.expanded = moreGoodsExpanded;
                extraGoodsAdapter.notifyDataSetChanged();
                break;
        }
    }
}
