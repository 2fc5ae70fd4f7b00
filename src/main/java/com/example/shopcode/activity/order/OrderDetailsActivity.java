/*
 * Shows one order's details and drives the actions a buyer can take on it. The order id comes from
 * an intent extra or from a push payload JSON, and loadOrderDetail fetches the order and fills the
 * views. It also stores the order, address, status and product fields that the click handlers
 * read, and it toggles the action buttons by order status and seckill id. onClick opens other
 * screens with the order id, shows dialogs or popups, copies the order number or toggles address
 * masking; some cases first reload the order or user info when that state is still null, so the
 * user has to tap again. While payPending is true, onResume confirms payment by querying or
 * polling the server according to payType, and success leads to PayActivity, while EventBus events
 * close the page or reload it.
 */
package com.example.shopcode.activity.order;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.example.shopcode.R;
import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.activity.refund.ApplyRefundActivity;
import com.example.shopcode.activity.refund.RefundDetailsActivity;
import com.example.shopcode.beans.AddressBean;
import com.example.shopcode.beans.GoodsDetailBean;
import com.example.shopcode.beans.OrderPayStatusEntity;
import com.example.shopcode.beans.OrderdetailsInfoBean;
import com.example.shopcode.beans.PayResult;
import com.example.shopcode.beans.PushPayloadEntity;
import com.example.shopcode.beans.UserInfoEntity;
import com.example.shopcode.databinding.ActivityOrderDetailBinding;
import com.example.shopcode.event.ApplyRefundEvent;
import com.example.shopcode.event.BindCardSuccessEvent;
import com.example.shopcode.event.CancelRefundEvent;
import com.example.shopcode.event.PayResultEvent;
import com.example.shopcode.interfaces.PayType;
import com.example.shopcode.popup.CouponRulePopup;
import com.example.shopcode.popup.FreeGroupBuyPopup;
import com.example.shopcode.popup.OrderGroupBuyMemberPopup;
import com.example.shopcode.views.PayBottomDialog;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.soltenor.junelibrary.base.BaseActivity;

import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.CallbackDispatcher;
import unnamed.CallbackDispatcher2;
import unnamed.ConfirmDialog;
import unnamed.ConfirmReceiveListener;
import unnamed.CustomerServiceLauncher;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorReporter;
import unnamed.ExtendReceiveListener;
import unnamed.FreeGroupBuyListener;
import unnamed.LabelFormatter;
import unnamed.MainThreadScheduler;
import unnamed.ImageLoader;
import unnamed.OrderActionDialog;
import unnamed.PayLoadingDialog;
import unnamed.PrivacyMasker;
import unnamed.ReceiveConfirmDialog;
import unnamed.RetrofitBuilder;
import unnamed.RetrofitClient;
import unnamed.SchedulerHolder;
import unnamed.ServiceEntryDialog;
import unnamed.StatusBarUtils;
import unnamed.ThrowingConsumer;
import unnamed.TitleLabels;
import unnamed.ToastUtils;
import unnamed.ApiCall;
import unnamed.ApiService;
import unnamed.UserPrefs;

/**
 * Activity page backed by ActivityOrderDetailBinding that also acts as the click listener for its
 * own views; views are reached both through the findViewById fields below and directly through the
 * binding.
 */
public class OrderDetailsActivity extends BaseActivity<ActivityOrderDetailBinding> implements View.OnClickListener {

    /**
     * View references bound once in initView by findViewById; loadOrderDetail writes text and
     * visibility into them on every successful response.
     */
    public TextView statusDesc,quantity,specs,price,logisticsText,consigneeName,consigneeTel,orderNumber,createTime,shipTime,payMethod,payTime,summaryText,
            payMethodLabel,teamworkLabel,teamworkPrice,shippingPrice,totalPrice,payPrice,addressRegion,payTimeLabel,payLabel;
    public RelativeLayout goodsLayout;

    /**
     * orderId starts as the intent extra or the push payload value and is replaced by the server's
     * id after each successful load; productId comes from the loaded order and is null until then,
     * and the goods-layout click passes it as the goodsId extra even while null.
     */
    public String orderId,productId;
    /**
     * Obtained in initView before any click can reach the copy case that uses it.
     */
    public ClipboardManager clipboardManager;
    public TextView goodsName,countdownText,presaleText;
    public ImageFilterView goodsImage;
    public ImageView statusImage,shareImage;

    /**
     * Consignee address from the last loaded order; toggle_spoiler_mode does nothing while it is
     * null, and keeping it lets the masking toggle redraw without a new request.
     */
    public AddressBean address;
    /**
     * Starts false, so the address first appears masked; toggle_spoiler_mode flips it and
     * showAddress reads it on each redraw.
     */
    public boolean addressMasked = false; // 为true时显示完整地址

    /**
     * Checked in onResume; while true, coming back to this page starts a payment status check
     * chosen by payType.
     */
    public boolean payPending;
    /**
     * seckillId holds the loaded order's seckill_id and drives discount rows, refund buttons and
     * goods navigation; isGroupBuy becomes "1" and groupBuyId takes the teamwork value when
     * seckill_id is "6", and openPayPage forwards both only when isGroupBuy is non-empty.
     */
    public String seckillId,groupBuyId,isGroupBuy;

    /**
     * Built locally from order fields in loadOrderDetail rather than fetched, and handed to the
     * customer-service launcher; null until the first successful load.
     */
    public GoodsDetailBean goodsDetail;
    /**
     * Kept after go_pay so that onResume can refresh its balance and the bind-card event can
     * refresh its bank cards while it is showing.
     */
    public PayBottomDialog payDialog;

    /**
     * Null until loadUserInfo succeeds; free_group_member and the teamwork invite start that
     * request and return early while it is still null.
     */
    public UserInfoEntity.UserInfo userInfo;
    /**
     * Status code string from the last load, passed to ApplyRefundActivity as the status extra.
     */
    public String orderStatus;
    /**
     * Compared in onResume to choose how a pending payment is confirmed; a null or unlisted value
     * leads to no status check at all.
     */
    public PayType payType;
    List<File> fileList = new ArrayList<>();
    /**
     * Blocking loading dialog shown while a poll is started for the FY, ALI_CODE_PAY and YSF_PAY
     * types.
     */
    public PayLoadingDialog loadingDialog3;
    /**
     * Null until the first successful load; go_pay reloads instead of paying while it is null, and
     * go_teamwork_btn does nothing.
     */
    public OrderdetailsInfoBean.OrderDetail orderDetail;
    /**
     * Subscription of the unpaid-order countdown, disposed in onDestroy so ticks stop reaching the
     * views after the page is gone.
     */
    public Disposable countdownDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    /**
     * Left empty; all setup, including the first load, happens in initView.
     */
    @Override
    public void initData() {

    }




    @Override
    public void initView() {
        // Hides the base toolbar because the layout supplies its own titleBar, and enables
        // EventBus on the base class, which the @Subscribe handlers below depend on.
        setToolbarVisible(false);
        setEventBusEnabled(true);
        // Routes the layout's data-bound clicks to onClick, which tells them apart by view id.
        binding.setClickListener(this);
        //状态栏适配
        ((ActivityOrderDetailBinding)binding).titleBar.setPadding(0, StatusBarUtils.getStatusBarHeight(OrderDetailsActivity.this), 0, 0);
        statusDesc = findViewById(R.id.status_desc);
        addressRegion = findViewById(R.id.address_region);
        consigneeName = findViewById(R.id.consignee_name);
        consigneeTel = findViewById(R.id.consignee_tel);
        goodsName = findViewById(R.id.goods_name);
        price = findViewById(R.id.price);
        specs = findViewById(R.id.specs);
        quantity = findViewById(R.id.quantity);
        summaryText = findViewById(R.id.summary_text);
        orderNumber = findViewById(R.id.order_number);
        createTime = findViewById(R.id.create_time);
        shipTime = findViewById(R.id.ship_time);
        payMethod = findViewById(R.id.pay_method);
        payMethodLabel = findViewById(R.id.pay_method_label);
        payTime = findViewById(R.id.pay_time);
        payTimeLabel=findViewById(R.id.pay_time_label);
        logisticsText = findViewById(R.id.logistics_text);
        goodsImage = findViewById(R.id.goods_image);
        totalPrice = findViewById(R.id.total_price);
        shippingPrice = findViewById(R.id.shipping_price);
        payPrice = findViewById(R.id.pay_price);
        statusImage = findViewById(R.id.status_image);
        goodsLayout = findViewById(R.id.goods_layout);
        countdownText = findViewById(R.id.countdown_text);
        shareImage = findViewById(R.id.share_image);
        presaleText = findViewById(R.id.presale_text);
        Button shareOrderBtn = findViewById(R.id.share_order_btn); // 客服按钮，点击事件由onClick处理
        teamworkLabel = findViewById(R.id.teamwork_label);
        teamworkPrice = findViewById(R.id.teamwork_price);
        payLabel = findViewById(R.id.pay_label);
        // Opens the goods page for productId unless seckillId is "20"; before the first load
        // finishes, productId is still null and is passed on unchanged.
        goodsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(seckillId)&&"20".equals(seckillId)){
                    return;
                }
                 Intent intent =new Intent(OrderDetailsActivity.this, GoodsDetailActivity.class);
                intent.putExtra("goodsId",productId);
                startActivity(intent);
            }
        });
        // The copy button is also wired to onClick explicitly, where the copy_order_id case
        // handles it.
        Button copyOrderId = findViewById(R.id.copy_order_id); // 复制订单号的按钮
        copyOrderId.setOnClickListener(this);
        RelativeLayout orderDetailFinish = findViewById(R.id.order_detail_finish); // 返回按钮
        // The back control in the custom title bar simply finishes this page.
        orderDetailFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailsActivity.this.finish(); // 关闭当前页
            }
        });
        // 获取订单id
        orderId = getIntent().getStringExtra("order_id");
        if (TextUtils.isEmpty(orderId)) { // 如果id为空
            // 获取推送消息赋值
            String entry = getIntent().getStringExtra("payload");
            if (!TextUtils.isEmpty(entry)) { // 如果推送内容非空
                Gson gson = new Gson(); // 创建一个Gson对象
                // A payload that is not valid JSON makes fromJson throw here, inside initView,
                // before the page loads anything.
                PushPayloadEntity entity = gson.fromJson(entry, PushPayloadEntity.class); // 转换获取实体类
                orderId = entity.getOrder_id(); // 获取订单id
            }
        }
        // 初始化剪切板
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The share icon and the share_order_btn case both open customer service through
        // shareOrder with the current goodsDetail.
        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareOrder();
            }
        });
        // Runs even when neither extra supplied an id; the request is then made with a null id and
        // its result goes through the same toast handlers.
        loadOrderDetail(orderId); // 加载订单详情
        // Push feedback is sent only for intents that carry a data URI with a scheme, so plain
        // in-app launches skip it.
        if (getIntent()!=null){
            if (getIntent().getData()!=null&& !TextUtils.isEmpty(getIntent().getData().getScheme())) {
                    sendPushFeedback(getIntent()); // 推送反馈
            }
        }

    }


    @Override
    public void onNewIntent(Intent intent) {
        // A reused instance receives a new order here; orderId is replaced using the same
        // extra-then-payload lookup as initView, and the whole page is reloaded.
        super.onNewIntent(intent);
        if (intent!=null){
            orderId = intent.getStringExtra("order_id");
            if (TextUtils.isEmpty(orderId)) { // 如果id为空
                // 获取推送消息赋值
                String entry = intent.getStringExtra("payload");
                if (!TextUtils.isEmpty(entry)) { // 如果推送内容非空
                    Gson gson = new Gson(); // 创建一个Gson对象
                    PushPayloadEntity entity = gson.fromJson(entry, PushPayloadEntity.class); // 转换获取实体类
                    orderId = entity.getOrder_id(); // 获取订单id
                }
            }
            loadOrderDetail(orderId); // 加载订单详情
            // Uses the same rule as initView: feedback only when the intent has data with a
            // scheme.
            if (intent.getData()!=null&& !TextUtils.isEmpty(intent.getScheme())) {
                sendPushFeedback(intent); // 推送反馈
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) { // 获取控件id判断
            case R.id.copy_order_id: // 复制订单的点击事件
                // 获取订单号
                String orderIdStr = orderNumber.getText().toString();
                // Copies the text currently shown in orderNumber, which holds order_number after a
                // load, not orderId; before a load it copies whatever the layout shows.
                ClipData clip = ClipData.newPlainText("Simple text", orderIdStr); // 创建剪切板数据
                clipboardManager.setPrimaryClip(clip); // 给予剪切板
                ToastUtils.show("复制成功！"); // 弹出提示
                break;
            case R.id.share_order_btn: // 客服按钮点击事件
                shareOrder();
                break;
            case R.id.toggle_spoiler_mode: // 地址显示切换点击事件
                if (address != null) { // 如果地址对象非空
                    addressMasked = !addressMasked; // 取反
                    // True means the full address with the open-eye icon, false the masked address
                    // with the closed-eye icon.
                    if (addressMasked) { // 如果为true
                        binding.addressEye.setImageResource(R.mipmap.eye_open); // 显示开眼图
                    } else { // 如果为false
                        binding.addressEye.setImageResource(R.mipmap.eye_close); // 显示关眼图
                    }
                    showAddress(address); // 处理并显示地址信息
                }
                break;
            case R.id.buy_again: // 跳转商品详情点击事件
                if (!TextUtils.isEmpty(productId)) { // 如果商品id存在
                     Intent intent =new Intent(OrderDetailsActivity.this,GoodsDetailActivity.class);
                    intent.putExtra("goodsId",productId);
                    startActivity(intent);
                    // Finishing here means going back from the goods page does not return to this
                    // order.
                    finish();
                }
                break;
            case R.id.go_pay: // 马上支付点击事件
                // Without a loaded order there is no amount to pay, so the tap only starts a
                // reload and the user must tap again.
                if (orderDetail == null) { // 如果订单详情对象为空
                    loadOrderDetail(orderId);
                    return; // 结束当前方法
                }
                // The dialog gets the payable amount shi_price and an OrderPayTypeListener bound
                // to this activity; the instance is kept in payDialog for the later balance and
                // bank-card refreshes.
                payDialog = new PayBottomDialog(OrderDetailsActivity.this, orderId, orderDetail.getShi_price(),null,null,new OrderPayTypeListener(this));
                payDialog.show(); // 显示支付
                break;
            case R.id.apply_refund: // 申请售后点击事件
                // The refund form receives both the order id and the current status code.
                Intent ar = new Intent(OrderDetailsActivity.this, ApplyRefundActivity.class);
                ar.putExtra("order_id",orderId);
                ar.putExtra("status",orderStatus);
                startActivity(ar);
                break;
            case R.id.check_refund: // 查看售后点击事件
                Intent intent =new Intent(OrderDetailsActivity.this, RefundDetailsActivity.class);
                intent.putExtra("order_id",orderId);
                startActivity(intent);
                break;
            case R.id.make_group: // 客服入口点击事件
                // The listener runs when the user picks the service entry; without goodsDetail it
                // reloads the order instead of opening service, so a second tap is needed.
                new ServiceEntryDialog(this, new ServiceEntryDialog.ServiceEntryListener() {
                    @Override
                    public void onServiceEntry() {
                        if (goodsDetail == null) {
                            loadOrderDetail(orderId);
                        } else {
                            // 获取用户信息
                            String nickName = UserPrefs.getInstance().sharedPreferences.getString("nickname", "");
                            String mobile = UserPrefs.getInstance().sharedPreferences.getString("userPhone", "");
                            String userId = UserPrefs.getInstance().sharedPreferences.getString("userId", "");
                            if (TextUtils.isEmpty(nickName)) {
                                nickName = "游客";
                            }
                            if (TextUtils.isEmpty(mobile)) {
                                mobile = "";
                            }
                            if (TextUtils.isEmpty(userId)) {
                                userId = "";
                            }
                            // Example: no stored nickname and userId "1024" give
                            // "游客_1024_android"; an empty userId gives "游客__android".
                            String description = nickName + "_" + userId + "_android";
                            // 接入客服系统
                            CustomerServiceLauncher launcher= new CustomerServiceLauncher();
                            launcher.launch(OrderDetailsActivity.this, description, userId, goodsDetail, false);

                        }
                    }
                }).show();
                break;
            case R.id.view_coupon_rule: // 优惠券规则点击事件
                new CouponRulePopup(this)
                        .setPopupGravity(Gravity.CENTER)
                        .showPopupWindow();
                break;
            case R.id.check_logistics: // 查看物流按钮点击事件
                Intent intent1 = new Intent(OrderDetailsActivity.this, LogisticsActivity.class);
                intent1.putExtra("order_id",orderId);

                startActivity(intent1);
                break;
            case R.id.confirm_receive: // 确认收货按钮点击事件
                // Confirming receipt is handed to ConfirmReceiveListener, which is given this
                // activity.
                ReceiveConfirmDialog confirmDialog = new ReceiveConfirmDialog(this);
                confirmDialog.listener = new ConfirmReceiveListener(this);
                confirmDialog.show();
                break;
            case R.id.batch_manage:
                // batch_manage shows an OrderActionDialog whose choices go to CallbackDispatcher2
                // with this activity.
                OrderActionDialog manageDialog = new OrderActionDialog(this);
                manageDialog.listener = new CallbackDispatcher2(this);
                manageDialog.show();
                break;
            case R.id.extend_receive:
                // Asks for confirmation before the seven-day receipt extension;
                // ExtendReceiveListener receives the answer.
                ConfirmDialog receiveDialog = new ConfirmDialog(this, "确认延长7天收货时间吗？");
                receiveDialog.listener = new ExtendReceiveListener(this);
                receiveDialog.show();
                break;
            case R.id.order_cancel: // 订单取消按钮点击事件
                // Cancel confirmation is handed to CallbackDispatcher with this activity.
                ConfirmDialog cancelDialog = new ConfirmDialog(this, "是否确认取消订单");
                cancelDialog.listener = new CallbackDispatcher(this);
                cancelDialog.show();
                break;
            case R.id.free_group_member:
                if (userInfo == null) { // 如果用户信息为空
                    loadUserInfo();
                    return; // 结束当前方法
                }
                // The popup shows the user's teamwork_num converted to text, and
                // FreeGroupBuyListener receives its result.
                BasePopupWindow popupWindow = new FreeGroupBuyPopup(this, userInfo.getTeamwork_num() + "", new FreeGroupBuyListener(this))
                        .setPopupGravity(Gravity.CENTER);
                popupWindow.showPopupWindow();
                break;
            case R.id.go_teamwork_btn: // 去拼单按钮点击事件
                if (orderDetail != null) { // 如果订单详情不为空
                    if (orderDetail.getIs_avoid() == 0) { // 非免拼订单
                        // Only orders with is_avoid 0 get here; statuses 1, 3, 4 and 8 show
                        // members from teamwork_list, status 10 asks the server for an invite, and
                        // any other status does nothing.
                        if ("1".equals(orderDetail.getOrder_status())||"3".equals(orderDetail.getOrder_status())||"4".equals(orderDetail.getOrder_status())||"8".equals(orderDetail.getOrder_status())) { // 如果订单状态为待发货、待收货、已收货或已完成（拼团成功）
                            // 拼团成功弹出弹窗
                            BasePopupWindow popupWindow1 = new OrderGroupBuyMemberPopup(OrderDetailsActivity.this, orderDetail.getTeamwork_list())
                                    .setPopupGravity(Gravity.CENTER);
                            popupWindow1.showPopupWindow();
                        } else if ("10".equals(orderDetail.getOrder_status())) { // 如果订单状态为拼单中
                            if (userInfo == null) { // 如果用户信息为空
                                loadUserInfo();
                                return; // 结束当前方法
                            }
                            // The invite request runs on the computation scheduler;
                            // GroupBuyCodeConsumer gets the result and
                            // OrderDetailsErrorToastConsumer any error, both on the main thread.
                            ApiService service = RetrofitClient.create("https://api.shop.example/", ApiService.class);
                            service.inviteTeamwork(orderId)
                                    .subscribeOn(SchedulerHolder.computationScheduler)
                                    .observeOn(MainThreadScheduler.mainThread())
                                    .subscribe(new GroupBuyCodeConsumer(OrderDetailsActivity.this), new OrderDetailsErrorToastConsumer(OrderDetailsActivity.this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (payPending) { // 如果需要支付
            if (payType == PayType.WX_PAY) { // 如果付款类型为微信支付
                // WX_PAY is confirmed with one queryPayOrderStatus call; OrderPayStatusConsumer
                // handles the answer and errors go to OrderDetailsIgnoreErrorConsumer.
                ApiService service = RetrofitClient.create("https://api.shop.example/", ApiService.class);
                service.queryPayOrderStatus(orderId, "app")
                        .subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new OrderPayStatusConsumer(OrderDetailsActivity.this), new OrderDetailsIgnoreErrorConsumer(OrderDetailsActivity.this), Functions.EMPTY_ACTION, Functions.emptyConsumer());

            } else if (payType == PayType.BANK_PAY) {
                // BANK_PAY and the two HF types share the bank status query, which opens
                // PayActivity once the server reports pay_status 1.
                checkBankPayStatus();
            } else if (payType == PayType.ALI_PAY_HF || payType == PayType.WX_PAY_HF) {
                checkBankPayStatus();
            } else if (payType == PayType.WX_PAY_FY || payType == PayType.ALI_PAY_FY || payType == PayType.ALI_CODE_PAY || payType==PayType.YSF_PAY) {
                // FY, ALI_CODE_PAY and YSF_PAY block the screen with a dialog that cannot be
                // dismissed by outside touch or back, then start polling 1.5 seconds later through
                // a runnable posted on titleText.
                loadingDialog3 = new PayLoadingDialog(OrderDetailsActivity.this);
                loadingDialog3.show();
                if (loadingDialog3!=null){
                    loadingDialog3.setCanceledOnTouchOutside(false);
                    loadingDialog3.setCancelable(false);
                    loadingDialog3.cancelLocked = true;
                }
                ((ActivityOrderDetailBinding)binding).titleText.postDelayed( new OrderPayStatusPollRunnable(OrderDetailsActivity.this),1500L); // 支付后轮询查询是否支付成功
            }
        }
        // 判断支付窗口是否显示
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.loadBalance(); // 刷新可用余额
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the countdown subscription if one was started, which happens only for status 2
        // orders.
        if (countdownDisposable!=null){
            countdownDisposable.dispose();
        }
    }

    /**
     * 接收支付结果通知，关闭当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessEvent(PayResultEvent resultEvent){
        // A payStatus other than 1 leaves this page open.
        if (resultEvent.payStatus==1){
            OrderDetailsActivity.this.finish();
        }
    }

    // 绑卡成功，刷新支付弹窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindCardSuccessEvent(BindCardSuccessEvent event) {
        // A dialog that is not currently showing is left alone.
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.refreshBankCard(true);
        }
    }

    // 申请售后成功，刷新订单详情接口
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyRefundEvent(ApplyRefundEvent event) {
        // A full reload recomputes the refund buttons from is_request_refund and the new status.
        loadOrderDetail(orderId);
    }

    // 撤销售后成功，刷新订单详情接口
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelRefundEvent(CancelRefundEvent event) {
        // Same full reload as after a refund application.
        loadOrderDetail(orderId);
    }

    /**
     * 处理推送反馈
     */
    public boolean sendPushFeedback(Intent intent) {
        // Stays false unless the push SDK accepts the feedback; any exception, including a
        // non-numeric gtaction, is printed and also yields false.
        boolean result = false;
        try {
            String taskid = intent.getStringExtra("gttask");
            String messageid = intent.getStringExtra("gtaction");
            // The seed joins the task id, this device's push client id and a dash-free random
            // UUID, so each call produces a fresh verifyId.
            String rand = taskid + PushManager.getInstance().getClientid(this) + UUID.randomUUID().toString().replaceAll("-", "");
            // 计算 MD5 哈希值
            byte[] md5Bytes = MessageDigest.getInstance("MD5").digest(rand.getBytes(StandardCharsets.UTF_8));
            // 转成十六进制字符串
            String verifyId = new BigInteger(1, md5Bytes).toString(16);
            // verifyId is the MD5 digest written as unsigned hex; BigInteger drops leading zeros,
            // so it can be shorter than 32 characters. No feedback is sent when gtaction is
            // absent.
            if (messageid != null) {
                int id = Integer.parseInt(messageid);
                // gtaction is parsed into the int action id that the SDK call takes.
                result = PushManager.getInstance().sendFeedbackMessage(this, taskid, verifyId, id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Created during activity construction, so the no-argument Handler binds to the Looper of that
     * thread, which is the main thread for activities.
     */
    public PayResultHandler payHandler = new PayResultHandler();

    /**
     * Handles payment results posted with a Map<String, String> in msg.obj; any other obj type
     * fails the cast.
     */
    public class PayResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // Status "9000" is the only one acted on, matching the success comment; every other
            // status is ignored without feedback.
            if (TextUtils.equals(resultStatus, "9000")) { // 支付成功
                // Success opens PayActivity with the order id and closes this page; unlike
                // openPayPage, no group-buy extras are added here.
                Intent intent = new Intent(OrderDetailsActivity.this, PayActivity.class);
                intent.putExtra("order_id", orderId);
                startActivity(intent);
                OrderDetailsActivity.this.finish();
            }
        }
    }


    /**
     * 加载订单详情接口
     */
    public final void loadOrderDetail(String orderId) {
        // Each call builds a new service, runs the request on the computation scheduler and
        // delivers both callbacks on the main thread, where all the view updates below happen.
        RetrofitBuilder.getInstance().baseUrl("https://api.shop.example/").create(ApiService.class).getOrderDetail(orderId).subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ThrowingConsumer<OrderdetailsInfoBean>() {
                       @Override
                       public void accept(OrderdetailsInfoBean bean) throws Exception {
                           // Code 1 is success; any other code only shows the server's msg and
                           // leaves the current views as they are.
                           if (bean.getCode()==1){
                               orderDetail=bean.getData();
                               // goodsDetail is assembled for the customer-service card:
                               // pro_content carries the order number, extraData the status and
                               // the photo list the single order image.
                               goodsDetail = new GoodsDetailBean();
                               goodsDetail.setPro_name(bean.getData().getPro_name());
                               goodsDetail.setPro_content(bean.getData().getOrder_number());
                               goodsDetail.setPro_price(bean.getData().getPrice());
                               goodsDetail.setPro_num(bean.getData().getBuy_num());
                               // 添加订单状态
                               goodsDetail.setExtraData(bean.getData().getOrder_status());
                               ArrayList<String> list = new ArrayList<>();
                               list.add(bean.getData().getPhoto_x());
                               goodsDetail.setPhoto_str(list);
                               // The server id replaces orderId, so later actions and reloads use
                               // it even when the page was opened from a push payload.
                               OrderDetailsActivity.this.orderId = bean.getData().getId();
                               productId = bean.getData().getProduct_id();
                               goodsName.setText(bean.getData().getPro_name());
                               // A positive presale_day puts a tag view in front of the goods name
                               // at index 0.
                               if (bean.getData().getPresale_day()>0) {
                                   @SuppressLint("InflateParams") View presaleTxt = LayoutInflater.from(OrderDetailsActivity.this).inflate(R.layout.layout_item_goods_card_tag,null);
                                   TitleLabels.insert(goodsName, presaleTxt, 0);
                               }
                               String goodsIco = bean.getData().getPhoto_x();
                               // 商品图片
                               Glide.with(OrderDetailsActivity.this).load(goodsIco).into(goodsImage);
                               quantity.setText(new StringBuilder().append("x").append(bean.getData().getBuy_num()).toString());
                               orderNumber.setText(bean.getData().getOrder_number());
                               createTime.setText(bean.getData().getAddtime());
                               // 发货时间赋值
                               shipTime.setText(bean.getData().getSend_time());


                               // pay_type must be numeric or parseInt throws out of this callback;
                               // codes other than 0, 1, 2, 3, 5 and 99 leave the previous text,
                               // and 0 hides both the label and the value.
                               int pay_method = Integer.parseInt(bean.getData().getPay_type());
                               if (pay_method==1) { // 微信
                                   payMethod.setText("微信支付");
                               } else if (pay_method==2) {
                                   payMethod.setText("支付宝支付");
                               }else if (pay_method==3){
                                   payMethod.setText("银行卡支付");
                               }else if (pay_method==5){
                                   payMethod.setText("余额支付");
                               }else if (pay_method==99){
                                   payMethod.setText("银联支付");
                               }else if (pay_method==0){
                                   payMethodLabel.setVisibility(View.GONE);
                                   payMethod.setVisibility(View.GONE);
                               }

                               logisticsText.setText(bean.getData().getWu_liu());
                               // price must parse as a double. Example: price "19.90" and buy_num
                               // 3 give 59.7, shown as "¥ 59.70" in totalPrice.
                               double pri = Double.parseDouble(bean.getData().getPrice()); // 价格
                               int buyNum = bean.getData().getBuy_num(); // 购买数量

                               totalPrice.setText(new StringBuilder().append("¥ ").append(String.format("%.2f", (pri * buyNum))).toString());
                               shippingPrice.setText(new StringBuilder().append("¥ ").append(bean.getData().getShipping_price()).toString());
                               // 实付款
                               payPrice.setText(new StringBuilder().append("¥ ").append(bean.getData().getShi_price()).toString());
                               // With the same numbers and shipping_price "10.00" the summary
                               // reads "共3件商品：合计 ¥59.70(含运费： ¥10.00)"; the shipping string is
                               // shown exactly as sent.
                               summaryText.setText(new StringBuilder().append("共").append(bean.getData().getBuy_num()).append("件商品：合计 ¥").append(String.format("%.2f", (pri * buyNum))).append("(含运费： ¥").append(bean.getData().getShipping_price()).append(")").toString()); // 汇总
                               seckillId = bean.getData().getSeckill_id(); // 商品类型
                               // Seckill "6" shows teamwork_price in the discount row and other
                               // types show subsidy_money; only the exact string "0.00" hides the
                               // row, and any other text, such as "0", shows it.
                               if ("6".equals(bean.getData().getSeckill_id())) { // 拼团商品
                                   if ("0.00".equals(bean.getData().getTeamwork_price())) { // 拼单优惠
                                       teamworkLabel.setVisibility(View.GONE);
                                       teamworkPrice.setVisibility(View.GONE);
                                   } else {
                                       teamworkLabel.setVisibility(View.VISIBLE); // 显示标签
                                       teamworkPrice.setVisibility(View.VISIBLE); // 显示价格
                                       teamworkPrice.setText(new StringBuilder().append("-¥ ").append(bean.getData().getTeamwork_price()).toString());
                                       teamworkLabel.setText("拼团优惠");
                                   }
                               } else {
                                   if ("0.00".equals(bean.getData().getSubsidy_money())) { // 补贴金额
                                       teamworkLabel.setVisibility(View.GONE);
                                       teamworkPrice.setVisibility(View.GONE);
                                   } else {
                                       teamworkLabel.setVisibility(View.VISIBLE);
                                       teamworkPrice.setVisibility(View.VISIBLE);
                                       teamworkPrice.setText(new StringBuilder().append("-¥ ").append(bean.getData().getSubsidy_money()).toString());
                                   }
                               }
                               // Commission and coupon rows hide on an empty value or "0.00" and
                               // otherwise show the amount as a negative.
                               if (TextUtils.isEmpty(bean.getData().getUser_commission())||"0.00".equals(bean.getData().getUser_commission())){ // 用户佣金抵扣
                                   binding.commissionLabel.setVisibility(View.GONE);
                                   binding.commissionPrice.setVisibility(View.GONE);
                               }else {
                                   binding.commissionLabel.setVisibility(View.VISIBLE);
                                   binding.commissionPrice.setVisibility(View.VISIBLE);
                                   binding.commissionPrice.setText(new StringBuilder().append("-¥ ").append(bean.getData().getUser_commission()).toString());
                               }
                               if (TextUtils.isEmpty(bean.getData().getCoupon_price())||"0.00".equals(bean.getData().getCoupon_price())){ // 优惠券金额
                                   binding.couponLabel.setVisibility(View.GONE);
                                   binding.couponPrice.setVisibility(View.GONE);
                               }else {
                                   binding.couponLabel.setVisibility(View.VISIBLE);
                                   binding.couponPrice.setVisibility(View.VISIBLE);
                                   binding.couponPrice.setText(new StringBuilder().append("-¥ ").append(bean.getData().getCoupon_price()).toString());
                               }
                               String specification = bean.getData().getSpecs();
                               specs.setText(specification); // 规格
                               price.setText(new StringBuilder().append("¥ ").append(bean.getData().getPrice()).toString()); // 价格
                               // An empty pay_time hides both the time value and its label.
                               if (TextUtils.isEmpty(bean.getData().getPay_time())) { // 支付时间
                                   payTime.setVisibility(View.GONE);
                                   payTimeLabel.setVisibility(View.GONE);
                               } else {
                                   payTime.setText(bean.getData().getPay_time());
                               }


                               // 地址信息
                               address = bean.getData().getAddress(); // 获取地址对象
                               address.getId();
                               showAddress(address);
                               orderStatus = bean.getData().getOrder_status();
                               // ******************** 隐藏所有相关控件 *******************************************************************************
                               binding.payLayout.setVisibility(View.GONE);
                               binding.orderCancel.setVisibility(View.GONE);
                               binding.applyRefund.setVisibility(View.GONE);
                               binding.checkRefund.setVisibility(View.GONE);
                               binding.waitShipLayout.setVisibility(View.GONE);
                               binding.confirmReceive.setVisibility(View.GONE);
                               binding.checkLogistics.setVisibility(View.GONE);
                               binding.extendReceive.setVisibility(View.GONE);
                               binding.buyAgain.setVisibility(View.GONE);
                               binding.closedOrderAction.setVisibility(View.GONE);
                               countdownText.setVisibility(View.GONE);
                               // **************************************************************************************************************
                               // status 订单状态【0交易取消，1待发货，2待付款，3待收货，4已收货，5售后中，6已退款，7拒绝退款，8已完成，10待拼成】
                               String statusStr = "";
                               // 除交易取消和待付款外，标签显示实付款
                               if (!"0".equals(orderStatus) && !"2".equals(orderStatus)) {
                                   // Statuses other than 0 and 2 relabel the amount as 实付款; for
                                   // those two the label keeps its existing text.
                                   payLabel.setText("实付款");
                               }
                               // Status 1: an open refund request shows view-refund; otherwise
                               // presale orders get the shipping estimate instead of apply-refund,
                               // e.g. presale_day 7 gives "下单后预计7天内发货".
                               if ("1".equals(orderStatus)) {
                                   statusStr = "待发货";
                                   logisticsText.setText("暂无");
                                   binding.waitShipLayout.setVisibility(View.VISIBLE);
                                   if (bean.getData().getIs_request_refund()>0){
                                       binding.checkRefund.setVisibility(View.VISIBLE);
                                   }else {
                                       if (bean.getData().getPresale_day()<=0){
                                           binding.applyRefund.setVisibility(View.VISIBLE);
                                       }else{
                                           presaleText.setText(new StringBuilder().append("下单后预计").append(bean.getData().getPresale_day()).append("天内发货").toString());
                                           presaleText.setVisibility(View.VISIBLE);
                                           binding.applyRefund.setVisibility(View.GONE);
                                       }
                                   }
                                   statusImage.setImageResource(R.mipmap.order_shipping_icon);
                               } else if ("2".equals(orderStatus)) {
                                   // Status 2 makes the pay-method row visible again, because
                                   // pay_type 0 may have hidden it above, and shows cancel plus
                                   // the payment countdown.
                                   statusStr = "待付款";
                                   payMethodLabel.setVisibility(View.VISIBLE);
                                   payMethod.setVisibility(View.VISIBLE);
                                   payMethod.setText("未支付");
                                   payMethod.setTextColor(Color.parseColor("#E02E24"));
                                   payTime.setText("暂无");
                                   logisticsText.setText("暂无");
                                   binding.orderCancel.setVisibility(View.VISIBLE);
                                   // dao is the countdown length, used as the tick count; a
                                   // non-numeric value throws here, and a negative one is rejected
                                   // by take.
                                   long countdownLong = Long.parseLong(bean.getData().getDao());
                                   // 秒杀类型为3或4
                                   boolean isOffline = "3".equals(bean.getData().getSeckill_id())||"4".equals(bean.getData().getSeckill_id());
                                   final int initialDelay = 0; // 延迟 0 秒
                                   final int period = 1; // 每秒发射一次
                                   // take(countdownLong) ends the stream after that many ticks;
                                   // called with period 1 in seconds, "900" gives 900 ticks, about
                                   // 15 minutes, and "0" completes at once.
                                   io.reactivex.Observable<Long> countdown = ApiCall.interval(initialDelay, period, TimeUnit.SECONDS).take(countdownLong);
                                   RemainingTimeMapper timeMapper = new RemainingTimeMapper(OrderDetailsActivity.this,countdownLong);
                                   // Each tick is mapped by RemainingTimeMapper, built with the
                                   // same total, and then handed to PayCountdownConsumer on the
                                   // main thread; the disposable is kept for onDestroy.
                                   countdownDisposable = countdown.map(timeMapper).observeOn(MainThreadScheduler.mainThread())
                                           .subscribe(new PayCountdownConsumer(OrderDetailsActivity.this,isOffline), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                                   statusImage.setImageResource(R.mipmap.order_pay_icon);
                                   countdownText.setVisibility(View.VISIBLE);
                                   // 倒计时加立即支付按钮显示
                                   binding.payLayout.setVisibility(View.VISIBLE);
                               } else if ("3".equals(orderStatus)) { // 待收货
                                   // Status 3 offers receipt and logistics actions; extend_time 0
                                   // offers the seven-day extension, and any other value hides it.
                                   statusStr = "待收货";
                                   statusImage.setImageResource(R.mipmap.order_receive_icon);
                                   binding.confirmReceive.setVisibility(View.VISIBLE);
                                   binding.checkLogistics.setVisibility(View.VISIBLE);
                                   if (bean.getData().getIs_request_refund()>0){
                                       binding.checkRefund.setVisibility(View.VISIBLE);
                                   }else {
                                       binding.applyRefund.setVisibility(View.VISIBLE);
                                   }
                                   if (bean.getData().getExtend_time()==0){
                                       binding.extendReceive.setVisibility(View.VISIBLE);
                                   }else {
                                       binding.extendReceive.setVisibility(View.GONE);
                                   }

                               } else if ("4".equals(orderStatus)) { // 已收货
                                   // Status 4 offers logistics and refund actions, and buy-again
                                   // unless seckill_id is "20".
                                   statusStr = "已收货";
                                   statusImage.setImageResource(R.mipmap.order_complete_icon);
                                   binding.checkLogistics.setVisibility(View.VISIBLE);
                                   if (!"20".equals(bean.getData().getSeckill_id())){
                                       binding.buyAgain.setVisibility(View.VISIBLE);
                                   }
                                   if (bean.getData().getIs_request_refund()>0){
                                       binding.checkRefund.setVisibility(View.VISIBLE);
                                   }else {
                                       binding.applyRefund.setVisibility(View.VISIBLE);
                                   }
                               } else if ("5".equals(orderStatus)) { // 售后中
                                   statusImage.setImageResource(R.mipmap.order_refund_icon);
                                   statusStr = "售后中";
                                   // refund_type "1" and "2" add a suffix through LabelFormatter;
                                   // other types keep the bare label.
                                   if ("1".equals(bean.getData().getRefund_type())) {
                                       statusStr = LabelFormatter.format(statusStr, "(退货退款)");
                                   }else if ("2".equals(bean.getData().getRefund_type())){
                                       statusStr = LabelFormatter.format(statusStr, "(仅退款)");
                                   }
                                   binding.checkRefund.setVisibility(View.VISIBLE);
                               } else if ("6".equals(orderStatus)) { // 已退款
                                   // Status 6 allows viewing the refund, while status 7 shows only
                                   // its label and icon.
                                   statusImage.setImageResource(R.mipmap.order_refund_icon);
                                   binding.checkRefund.setVisibility(View.VISIBLE);
                                   statusStr = "已退款";
                               } else if ("7".equals(orderStatus)) { // 拒绝退款
                                   statusImage.setImageResource(R.mipmap.order_refund_icon);
                                   statusStr = "拒绝退款";
                               } else if ("8".equals(orderStatus)) { // 已完成
                                   // Status 8 offers buy-again, except for seckill "20", and the
                                   // closed-order action.
                                   statusStr = "已完成";
                                   statusImage.setImageResource(R.mipmap.order_complete_icon);
                                   if (!"20".equals(bean.getData().getSeckill_id())){
                                       binding.buyAgain.setVisibility(View.VISIBLE);
                                   }
                                   binding.closedOrderAction.setVisibility(View.VISIBLE);
                               } else if ("10".equals(orderStatus)) { // 待拼成
                                   // Status 10 applies the same refund and presale rules as status
                                   // 1, but without the wait-ship layout.
                                   statusStr = "待拼成";
                                   logisticsText.setText("暂无");
                                   statusImage.setImageResource(R.mipmap.order_shipping_icon);
                                   if (bean.getData().getIs_request_refund()>0){
                                       binding.checkRefund.setVisibility(View.VISIBLE);
                                   }else {
                                       if (bean.getData().getPresale_day()<=0){
                                           binding.applyRefund.setVisibility(View.VISIBLE);
                                       }else{
                                           presaleText.setText(new StringBuilder().append("下单后预计").append(bean.getData().getPresale_day()).append("天内发货").toString());
                                           presaleText.setVisibility(View.VISIBLE);
                                           binding.applyRefund.setVisibility(View.GONE);
                                       }
                                   }
                               } else if ("0".equals(orderStatus)) { // 已取消
                                   // Status 0 resets the pay and logistics text as status 2 does,
                                   // but offers buy-again and the closed-order action instead of
                                   // payment.
                                   statusStr = "交易取消";
                                   payMethod.setText("未支付"); payMethod.setTextColor(Color.parseColor("#E02E24"));
                                   payTime.setText("暂无");
                                   logisticsText.setText("暂无");
                                   statusImage.setImageResource(R.mipmap.order_cancel_icon);
                                   if (!"20".equals(bean.getData().getSeckill_id())){
                                       binding.buyAgain.setVisibility(View.VISIBLE);
                                   }
                                   binding.closedOrderAction.setVisibility(View.VISIBLE);
                               }
                               // ******************************************************************************************************************************
                               binding.teamworkLayout.setVisibility(View.GONE); // 成员布局隐藏，如果是团购商品则显示
                               // These seckill branches run after the status block, so for seckill
                               // "3", "4", "8" or a non-empty seckill_desc they hide apply-refund
                               // and cancel whatever the status branch showed.
                               if ("3".equals(bean.getData().getSeckill_id())) {
                                   binding.applyRefund.setVisibility(View.GONE);
                                   binding.orderCancel.setVisibility(View.GONE);
                                   binding.discountPrice.setVisibility(View.VISIBLE);
                                   binding.discountLabel.setVisibility(View.VISIBLE);
                                   binding.discountPrice.setText(new StringBuilder().append("-¥ ").append(bean.getData().getZero_sign_price()).toString());
                               } else if ("4".equals(bean.getData().getSeckill_id())) {
                                   binding.applyRefund.setVisibility(View.GONE);
                                   binding.orderCancel.setVisibility(View.GONE);
                                   binding.discountLabel.setText("专属兑换码优惠");
                                   binding.discountPrice.setVisibility(View.VISIBLE);
                                   binding.discountLabel.setVisibility(View.VISIBLE);
                                   binding.discountPrice.setText(new StringBuilder().append("-¥ ").append(bean.getData().getRedeem_price()).toString());
                               } else if ("6".equals(bean.getData().getSeckill_id())) { // 拼团
                                   isGroupBuy = "1"; // 标记为拼团订单
                                   // An empty teamwork value keeps any groupBuyId set by an
                                   // earlier load.
                                   if (!TextUtils.isEmpty(bean.getData().getTeamwork())) {
                                       groupBuyId = bean.getData().getTeamwork();
                                   }
                                   binding.teamworkLayout.setVisibility(View.VISIBLE); // 显示团组件
                                   binding.teamworkNumLayout.setVisibility(View.GONE); // 隐藏团员数
                                   binding.goTeamwork.setVisibility(View.GONE); // 隐藏去拼单按钮
                                   List<OrderdetailsInfoBean.GroupMember> members = bean.getData().getTeamwork_list(); // 团队成员
                                   if (members!=null&&members.size()>0) {
                                       ImageLoader.loadImage(OrderDetailsActivity.this, members.get(0).getUser_avatar(), binding.firstMemberAvatar); // 第一位成员头像
                                   }
                                   if (bean.getData().getIs_avoid() == 1) { // 免拼
                                       binding.teamworkStatus.setText("免拼成功"); // 显示免拼成功文本
                                       binding.secondMemberAvatar.setVisibility(View.GONE);
                                       binding.secondMemberLayout.setVisibility(View.GONE);
                                   } else { // 非免拼团员中
                                       // This branch reads getTeamwork_list() without a null
                                       // check, so successful non-free group orders need a member
                                       // list from the server.
                                       if ("1".equals(bean.getData().getOrder_status()) || "3".equals(bean.getData().getOrder_status()) || "4".equals(bean.getData().getOrder_status()) || "8".equals(bean.getData().getOrder_status())) { // 如果是（待发货、待收货、已收货、交易完成）
                                           binding.teamworkStatus.setText("拼团成功");
                                           // With more than two members the second slot shows the
                                           // success icon and the count is size minus one, e.g. 4
                                           // members give "+3"; with exactly two, the second
                                           // avatar is loaded instead.
                                           if (bean.getData().getTeamwork_list().size() > 2) {
                                               binding.secondMemberAvatar.setImageResource(R.mipmap.teamwork_success_icon); // 显示拼团成功图标
                                               binding.teamworkMoreCount.setVisibility(View.VISIBLE); // 显示后续团员数
                                               binding.teamworkMoreCount.setText(new StringBuilder().append("+").append(bean.getData().getTeamwork_list().size()-1).toString());
                                           } else { // 团员数不超过2
                                               binding.teamworkMoreCount.setVisibility(View.GONE); // 隐藏后续团员数
                                               if (bean.getData().getTeamwork_list().size() > 1) { // 团员数大于1
                                                   // 加载团员头像
                                                   ImageLoader.loadImage(OrderDetailsActivity.this, bean.getData().getTeamwork_list().get(1).getUser_avatar(), binding.secondMemberAvatar);
                                               }
                                           }
                                       } else if ("10".equals(bean.getData().getOrder_status())) { // 待拼团
                                           if (bean.getData().getTeamwork_num()>0){
                                               binding.teamworkNumLayout.setVisibility(View.VISIBLE); // 显示团员数
                                           }
                                           binding.goTeamwork.setVisibility(View.VISIBLE); // 显示马上拼团按钮
                                           binding.teamworkStatus.setText("拼团进行中"); // 显示拼团进行中文本
                                           binding.secondMemberAvatar.setBackgroundResource(R.mipmap.teamwork_waiting_bg_icon);
                                       } else {
                                           // Non-free group orders in any other status hide the
                                           // whole group block.
                                           binding.teamworkLayout.setVisibility(View.GONE);
                                       }
                                   }
                                   // User info is fetched for every group order, so the later
                                   // group actions find userInfo set once the response arrives.
                                   loadUserInfo();
                               }else if ("8".equals(bean.getData().getSeckill_id())){
                                   binding.applyRefund.setVisibility(View.GONE);
                                   binding.orderCancel.setVisibility(View.GONE);
                                   binding.discountLabel.setText("0元福利");
                                   binding.discountPrice.setVisibility(View.VISIBLE);
                                   binding.discountLabel.setVisibility(View.VISIBLE);
                                   binding.discountPrice.setText(new StringBuilder().append("-¥ ").append(bean.getData().getZero_sign_price()).toString());
                               }else if (!TextUtils.isEmpty(bean.getData().getSeckill_desc())){
                                   binding.applyRefund.setVisibility(View.GONE);
                                   binding.orderCancel.setVisibility(View.GONE);
                                   binding.discountLabel.setText(bean.getData().getSeckill_desc());
                                   binding.discountPrice.setVisibility(View.VISIBLE);
                                   binding.discountLabel.setVisibility(View.VISIBLE);
                                   binding.discountPrice.setText(new StringBuilder().append("-¥ ").append(bean.getData().getZero_sign_price()).toString());
                               }
                               // 售后描述
                               if (!TextUtils.isEmpty(bean.getData().getOrder_status_refund_desc())) {
                                   statusDesc.setText(new StringBuilder().append(statusStr).append(bean.getData().getOrder_status_refund_desc()).toString());
                               } else { // 如果为空，简单设置
                                   statusDesc.setText(statusStr);
                               }
                           }else {
                               // Failure codes show the server message and change nothing else.
                               ToastUtils.show(bean.getMsg());
                           }
                       }
                    },new ThrowingConsumer<Throwable>() {
                       @Override
                       public void accept(Throwable throwable) throws Exception {
                           // Request failures become a toast with the text from ErrorReporter.
                           ToastUtils.show(ErrorReporter.getMessage(throwable));
                       }
                   }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * 加载用户信息接口
     */
    public final void loadUserInfo() {
        // Fills userInfo for the group-buy actions; a code other than 1 leaves it unchanged, so
        // those actions keep starting this request again.
        RetrofitBuilder.getInstance().baseUrl("https://api.shop.example/").create(ApiService.class).getUserInfo().subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ThrowingConsumer<UserInfoEntity>() {
                       @Override
                       public void accept(UserInfoEntity entity) throws Exception {
                           if (entity.getCode()==1){
                               userInfo = entity.getData(); // 获取用户信息
                           }
                       }
                   },new ThrowingConsumer<Throwable>() {
                       @Override
                       public void accept(Throwable throwable) throws Exception {
                           ToastUtils.show(ErrorReporter.getMessage(throwable));
                       }
                   }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * 检查银行卡支付状态接口
     */
    public final void checkBankPayStatus() {
        // Asks the bank order status endpoint whether orderId is paid; onResume uses it for
        // BANK_PAY and the HF types.
        RetrofitBuilder.getInstance().baseUrl("https://api.shop.example/") . create(ApiService.class).queryBankOrderStatus(orderId,"app").subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ThrowingConsumer<OrderPayStatusEntity>() {
                       @Override
                       public void accept(OrderPayStatusEntity payStatus) throws Exception {
                           if (payStatus.getCode()==1){
                               // Only pay_status 1 moves on; any other status leaves the user here
                               // with no message.
                               if (payStatus.getData().getPay_status() == 1) {
                                   openPayPage(OrderDetailsActivity.this);
                               }
                           }

                       }
                   },new ThrowingConsumer<Throwable>() {
                       // Errors are dropped without a message, so a failed check looks the same as
                       // an unpaid order.
                       @Override
                       public void accept(Throwable throwable) throws Exception {

                       }
                   }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * 打开支付页面
     */
    public static void openPayPage(OrderDetailsActivity activity) {
        // Static helper called with this activity; it reads the activity's orderId and group-buy
        // fields.
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("order_id", activity.orderId);
        // Group-buy extras are added only for orders that the seckill "6" branch marked.
        if (!TextUtils.isEmpty(activity.isGroupBuy)) {
            intent.putExtra("isGroupBuy", activity.isGroupBuy);
            intent.putExtra("groupBuyId", activity.groupBuyId);
        }
        activity.startActivity(intent);
        // This order page is closed, so going back from PayActivity skips it.
        activity.finish();
    }

    /**
     * 携带订单商品信息进入客服
     */
    public final void shareOrder() {
        // 获取用户信息
        String nickNameStr = UserPrefs.getInstance().sharedPreferences.getString("nickname", "");
        String mobileStr = UserPrefs.getInstance().sharedPreferences.getString("userPhone", "");
        String userId = UserPrefs.getInstance().sharedPreferences.getString("userId", "");
        if (TextUtils.isEmpty(nickNameStr)) {
            nickNameStr = "游客";
        }
        if (TextUtils.isEmpty(mobileStr)) {
            mobileStr = "";
        }
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        // Same description format as the service-entry dialog, e.g. "游客_1024_android" with no
        // stored nickname; goodsDetail is passed even while it is still null before the first
        // load.
        String description = nickNameStr + "_" + userId + "_android";
        // 接入客服系统
        CustomerServiceLauncher launcher= new CustomerServiceLauncher();
        launcher.launch(OrderDetailsActivity.this, description, userId, goodsDetail, false);
    }


    /**
     * 处理并显示地址信息
     */
    public final void showAddress(AddressBean address) {
        // True shows the stored values unchanged.
        if (addressMasked) { // 显示完整地址
            addressRegion.setText(address.getSheng() + address.getAddress() + address.getDoorplate());
            consigneeName.setText(address.getName());
            consigneeTel.setText(address.getTel());
        } else { // 脱敏显示
            // Masked mode keeps getSheng() in clear and passes the joined address and doorplate,
            // the name and the tel through PrivacyMasker.
            addressRegion.setText(address.getSheng() + PrivacyMasker.maskAddress(address.getAddress() + address.getDoorplate()));
            consigneeName.setText(PrivacyMasker.maskName(address.getName()));
            consigneeTel.setText(PrivacyMasker.maskTel(address.getTel()));
        }
    }



}
