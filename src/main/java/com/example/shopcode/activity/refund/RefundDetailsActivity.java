/*
 * Shows the after-sales (refund) details of one order and lets the user act on them. The order id
 * is taken from the "order_id" extra, or from the JSON "payload" extra that a push message brings.
 * loadRefundDetail then fetches the detail on the IO scheduler and renders it on the main thread,
 * choosing a progress layout from refund_type and terrace_code. It also stores orderStatus,
 * terraceCode and goodsDetail, which onClick later reads to reapply, cancel, show logistics,
 * submit a tracking number or open customer service. Launches that carry a URI with a scheme also
 * report a feedback message to the push SDK, and an ApplyRefundEvent closes the screen.
 */
package com.example.shopcode.activity.refund;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.shopcode.R;
import com.example.shopcode.activity.refund.adapter.RefundDetailPhotoListAdapter;
import com.example.shopcode.beans.GoodsDetailBean;
import com.example.shopcode.beans.PushPayloadEntity;
import com.example.shopcode.databinding.ActivityRefundDetailBinding;
import com.example.shopcode.event.ApplyRefundEvent;
import com.example.shopcode.popup.DeliverCompanyConfirmPopup;
import com.example.shopcode.popup.RefundDeliverDetailPopup;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.soltenor.junelibrary.base.BaseActivity;

import io.reactivex.internal.functions.Functions;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ApiService;
import unnamed.ColorCompatHolder;
import unnamed.CountdownEndListener;
import unnamed.CallbackDispatcher2;
import unnamed.ConfirmDialog;
import unnamed.CustomerServiceLauncher;
import unnamed.HighlightTextBuilder;
import unnamed.IoScheduler;
import unnamed.LabelFormatter;
import unnamed.LogBuilder;
import unnamed.MainThreadScheduler;
import unnamed.ImageLoader;
import unnamed.ParamMapBuilder;
import unnamed.PopupConfirmListener2;
import unnamed.RetrofitClient;
import unnamed.ToastUtils;
import unnamed.UserPrefs;

/**
 * Serves as the binding's click handler as well as the screen. The fields below start as null and
 * are filled only by a successful detail response, so the click actions see null until the first
 * load succeeds.
 */
public class RefundDetailsActivity extends BaseActivity<ActivityRefundDetailBinding> implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;
    public ImageFilterView productImage;
    public TextView proNameText;
    public TextView totalPriceText;
    public TextView refundReasonText;
    public TextView refundTimeText;
    public TextView orderNumberText;
    public TextView specsText;
    /**
     * Resolved from the intent extras or the push payload and may stay null when neither is
     * present. It is passed to the detail request, the reapply screen and the logistics popup.
     */
    public String orderId;
    /**
     * Product summary built from the detail response and handed to the customer service launcher.
     * It is null until a response with code 1 arrives.
     */
    public GoodsDetailBean goodsDetail;
    /**
     * Order status from the last response, forwarded as the "status" extra when reapplying.
     */
    public String orderStatus;
    /**
     * Processing state from the server. It selects which status layout loadRefundDetail shows, and
     * in onClick the value "2" turns the action button into reapply instead of cancel.
     */
    public String terraceCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_detail;
    }

    /**
     * Builds a fresh message id on every call, the MD5 of the "gttask" extra, the push client id
     * and a dash-free random UUID. It sends that id with the numeric "gtaction" extra as feedback.
     * Returns false when there is no action id or when any step throws.
     */
    public boolean sendPushFeedback(Intent intent) {
        boolean result = false;
        try {
            String taskId = intent.getStringExtra("gttask");
            String actionId = intent.getStringExtra("gtaction");
            String seed = taskId + PushManager.getInstance().getClientid(this) +
                    UUID.randomUUID().toString().replaceAll("-", "");
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(seed.getBytes(StandardCharsets.UTF_8));
            // Signum 1 makes the digest read as a positive number. toString(16) drops leading
            // zeros, so a digest that starts with byte 0x0a yields an id that starts with "a" and
            // is shorter than 32 hex digits.
            String id = new BigInteger(1, digest).toString(16);
            if (actionId != null) {
                // A non-numeric action id throws NumberFormatException here, which the catch below
                // absorbs, leaving the result false.
                int action = Integer.parseInt(actionId);
                result = PushManager.getInstance().sendFeedbackMessage(this, taskId, id, action);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void initView() {
        setTitle("售后详情");
        // Registers the screen with the event bus so that applyRefundEvent can receive
        // ApplyRefundEvent.
        setEventBusEnabled(true);
        // Routes clicks declared in the layout to onClick.
        binding.setClickHandler(this);
        productImage = findViewById(R.id.product_image);
        proNameText = findViewById(R.id.pro_name_text);
        totalPriceText = findViewById(R.id.total_price_text);
        TextView refundMethodText = findViewById(R.id.refund_method_text);
        refundReasonText = findViewById(R.id.refund_reason_text);
        refundTimeText = findViewById(R.id.refund_time_text);
        specsText = findViewById(R.id.specs_text);
        orderNumberText = findViewById(R.id.order_number_text);

        // A direct extra takes priority. The push payload is parsed only when this extra is empty.
        orderId = getIntent().getStringExtra("order_id");
        if (TextUtils.isEmpty(orderId)) {
            String payload = getIntent().getStringExtra("payload");
            if (!TextUtils.isEmpty(payload)) {
                Gson gson = new Gson();
                PushPayloadEntity payloadEntity = gson.fromJson(payload, PushPayloadEntity.class);
                orderId = payloadEntity.getOrder_id();
            }
        }
        // Called on every creation, even when no order id was resolved.
        loadRefundDetail(orderId);
        // Feedback is sent only for launches carrying a data URI with a non-empty scheme, the way
        // a push notification opens the screen.
        if (getIntent() != null && getIntent().getData() != null) {
            String app = getIntent().getData().getScheme();
            if (!TextUtils.isEmpty(app)) {
                sendPushFeedback(getIntent());
            }
        }

    }

    /**
     * Left empty because initView already triggers the load.
     */
    @Override
    public void initData() {
    }

    /**
     * Builds the parameter map and issues the request on the IO scheduler, then delivers the
     * result on the main thread. Code 1 fills every view and the fields; any other code only shows
     * the server message. The error consumer does nothing, so a failed request leaves the screen
     * as the layout defines it. It is called again from onNewIntent, so it must tolerate running
     * on views already filled.
     */
    public final void loadRefundDetail(String orderId) {
        HashMap<String, String> map = ParamMapBuilder.of("order_id", orderId);
        RetrofitClient
                .create("https://api.shop.example/", ApiService.class)
                .getRefundDetail(map)
                .subscribeOn(IoScheduler.IO)
                .observeOn(MainThreadScheduler.get())
                .subscribe(refundDetailBean -> {
                    // Code 1 is the only success value. Everything below depends on getData() of
                    // that response.
                    if (refundDetailBean.getCode() == 1) {
                        orderStatus = refundDetailBean.getData().getOrder_status();
                        proNameText.setText(refundDetailBean.getData().getPro_name());
                        String imageUrl = refundDetailBean.getData().getPhoto_x();
                        ImageLoader.loadImage(this, imageUrl, productImage);
                        refundReasonText.setText(refundDetailBean.getData().getRefund_whys());

                        // Mirrors the product name, specs, price, quantity, order status and image
                        // for the customer service chat.
                        goodsDetail = new GoodsDetailBean();
                        goodsDetail.setPro_name(refundDetailBean.getData().getPro_name());
                        goodsDetail.setPro_content(refundDetailBean.getData().getSpecs());
                        goodsDetail.setPro_price(refundDetailBean.getData().getTotal_price());
                        // If buy_num is not an integer the parse fails, the catch absorbs it and
                        // pro_num keeps its default.
                        try {
                            goodsDetail.setPro_num(Integer.parseInt(refundDetailBean.getData().getBuy_num()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        goodsDetail.setExtraData(refundDetailBean.getData().getOrder_status());
                        //构造商品图片
                        ArrayList<String> img_photos = new ArrayList<>();
                        img_photos.add(imageUrl);
                        goodsDetail.setPhoto_str(img_photos);
                        // The estimated refund is preferred and total_price is the fallback; when
                        // both are empty labelDesc keeps its layout text. For example, an estimate
                        // of "12.50" gives "¥ 12.50", and indices 0 to 1 cover the ¥ sign.
                        if (!TextUtils.isEmpty(refundDetailBean.getData().getEstimate_refund_money())) {
                            String str = LogBuilder.create("¥ ").append(refundDetailBean.getData().getEstimate_refund_money()).toString();
                            binding.labelDesc.setText(HighlightTextBuilder.build(str, (int) getResources().getDimension(R.dimen.span_text_14), 0, 1));
                        } else if (!TextUtils.isEmpty(refundDetailBean.getData().getTotal_price())) {
                            String str = LogBuilder.create("¥ ").append(refundDetailBean.getData().getTotal_price()).toString();
                            binding.labelDesc.setText(HighlightTextBuilder.build(str, (int) getResources().getDimension(R.dimen.span_text_14), 0, 1));
                        }

                        totalPriceText.setText(refundDetailBean.getData().getTotal_price());
                        refundTimeText.setText(refundDetailBean.getData().getRefund_time());
                        specsText.setText(refundDetailBean.getData().getSpecs());
                        orderNumberText.setText(refundDetailBean.getData().getOrder_number());

                        binding.labelStatus.setText(refundDetailBean.getData().getRefund_content());
                        binding.labelCount.setText(LogBuilder.create("x").append(refundDetailBean.getData().getBuy_num()).toString());
                        // The label holds five characters and index 4 is ¥, so span 4 to 5 bolds
                        // only the currency sign.
                        SpannableString styledText = new SpannableString("实付款：¥");
                        styledText.setSpan(new StyleSpan(Typeface.BOLD), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.labelBrand.setText(styledText);

                        // Refund type "2" is labelled as refund only. Any other value, including
                        // null, is labelled as return and refund.
                        if ("2".equals(refundDetailBean.getData().getRefund_type())) {
                            binding.labelDiscount.setText("仅退款");
                        } else {
                            binding.labelDiscount.setText("退货退款");
                        }

                        // The photo grid has four columns and is shown only for a non-empty photo
                        // list; otherwise its section is hidden.
                        if (refundDetailBean.getData().getRefund_photo() != null && refundDetailBean.getData().getRefund_photo().size() > 0) {
                            binding.layoutTop.setVisibility(View.VISIBLE);
                            binding.imageList.setLayoutManager(new GridLayoutManager(this, 4));
                            binding.imageList.setAdapter(new RefundDetailPhotoListAdapter(refundDetailBean.getData().getRefund_photo()));
                        } else {
                            binding.layoutTop.setVisibility(View.GONE);
                        }

                        terraceCode = refundDetailBean.getData().getTerrace_code();
                        // Refund-only requests and rejected requests ("2") use the single-step
                        // timeline. Everything else takes the return-goods timeline in the else
                        // branch below.
                        if ("2".equals(refundDetailBean.getData().getRefund_type()) ||
                                "2".equals(terraceCode)) {
                            binding.labelReason.setText(refundDetailBean.getData().getRefund_time());
                            // "0" and "6" both mean the request is still being processed. "6" also
                            // shows the customer service message.
                            if ("0".equals(terraceCode) || "6".equals(terraceCode)) {
                                binding.buttonSubmit.setVisibility(View.VISIBLE);
                                binding.labelOrder.setText("商家处理中");
                                binding.labelTime.setText("将在1-3个工作日内反馈订单处理结果");
                                if ("6".equals(terraceCode)) {
                                    binding.layoutServiceMessage.setVisibility(View.VISIBLE);
                                    binding.labelServiceMessage.setText(refundDetailBean.getData().getCustomer_service_message());
                                }
                            } else if ("2".equals(terraceCode)) {
                                binding.buttonSubmit.setVisibility(View.VISIBLE);
                                binding.buttonSubmit.setText("再次申请售后");
                                binding.dividerBottom.setBackgroundResource(R.drawable.solid_r1_fff);
                                binding.labelOrder.setText("已驳回");
                                binding.labelTime.setText("如有疑问可再次发起售后");
                                binding.labelNote.setText(refundDetailBean.getData().getCustomer_service_message());
                                binding.imageSecond.setBackgroundResource(R.mipmap.ic_refund_step_rejected);
                                binding.labelAddress.setText("已驳回");
                                binding.labelAddress.setTextColor(ColorCompatHolder.instance.resolve(this, R.color.refund_step_gray));
                                binding.labelDate.setText(refundDetailBean.getData().getFinish_time());
                                binding.labelDate.setVisibility(View.VISIBLE);
                                binding.layoutMiddle.setVisibility(View.VISIBLE);
                            } else if ("5".equals(terraceCode)) {
                                //同意退款
                                binding.dividerBottom.setBackgroundResource(R.drawable.solid_r1_fff);
                                // Agreed: the second step shows the merchant refund with its
                                // finish time, and the refund money is shown when non-empty. Codes
                                // other than 0, 2, 5 and 6 leave this timeline at its layout
                                // defaults.
                                binding.labelOrder.setText("同意退款");
                                binding.labelTime.setText("具体退款时间以实际到账时间为准");
                                binding.imageSecond.setBackgroundResource(R.mipmap.ic_refund_step_rejected);
                                binding.labelAddress.setText("商家退款");
                                binding.labelAddress.setTextColor(ColorCompatHolder.instance.resolve(this, R.color.refund_step_gray));
                                binding.labelDate.setText(refundDetailBean.getData().getFinish_time());
                                binding.labelDate.setVisibility(View.VISIBLE);

                                binding.labelColor.setVisibility(View.VISIBLE);
                                binding.labelSize.setVisibility(View.VISIBLE);
                                String money = refundDetailBean.getData().getRefund_money();
                                if (!TextUtils.isEmpty(money)) {
                                    binding.labelColor.setText(HighlightTextBuilder.build(
                                            LabelFormatter.format("¥", money), (int) getResources().getDimension(R.dimen.span_text_14), 0, 1));
                                }
                            }
                        } else {
                            // Return-goods flow: the single-step views are hidden and the
                            // multi-step return timeline is shown, with the apply time in its
                            // first step.
                            binding.imageSecond.setVisibility(View.GONE);
                            binding.labelAddress.setVisibility(View.GONE);
                            binding.dividerSecond.setVisibility(View.GONE);
                            binding.labelFirstStep.setVisibility(View.GONE);
                            binding.labelReason.setVisibility(View.GONE);
                            binding.layoutReturnSteps.setVisibility(View.VISIBLE);
                            binding.dividerBottom.setVisibility(View.GONE);
                            binding.labelDiscount.setText("退货退款");
                            binding.labelApplyTime.setText(refundDetailBean.getData().getRefund_time());
                            // "0": the merchant has not decided yet, so only the pending texts and
                            // the action button are shown.
                            if ("0".equals(terraceCode)) {
                                binding.buttonSubmit.setVisibility(View.VISIBLE);
                                binding.buttonSubmit.setVisibility(View.VISIBLE);
                                binding.labelOrder.setText("商家处理中");
                                binding.labelTime.setText("将在1-3个工作日内反馈订单处理结果");
                            } else if (!"1".equals(terraceCode) && !"3".equals(terraceCode) && !"6".equals(terraceCode)) {
                                if ("5".equals(terraceCode)) {
                                    //同意退款
                                    binding.labelColor.setVisibility(View.VISIBLE);
                                    binding.labelSize.setVisibility(View.VISIBLE);
                                    String money = refundDetailBean.getData().getRefund_money();
                                    if (!TextUtils.isEmpty(money)) {
                                        binding.labelColor.setText(HighlightTextBuilder.build(
                                                LabelFormatter.format("¥", money), (int) getResources().getDimension(R.dimen.span_text_14), 0, 1));
                                    }
                                    // "5" in the return flow marks every step as done: return
                                    // address, handle time, submitted logistics, send-back time
                                    // and finish time, with the refund money.
                                    binding.layoutReturnAddress.setVisibility(View.VISIBLE);
                                    binding.labelOrder.setText("同意退款");
                                    binding.labelTime.setText("具体退款时间以实际到账时间为准");
                                    binding.labelAgreeStep.setText("商家同意");
                                    // The address block is filled only when the server sends one.
                                    // City and street are joined with no separator.
                                    if (refundDetailBean.getData().getEbb_address() != null) {
                                        binding.labelReceiverName.setText(refundDetailBean.getData().getEbb_address().getName());
                                        binding.labelReceiverPhone.setText(refundDetailBean.getData().getEbb_address().getTel());
                                        binding.labelReceiverAddress.setText(refundDetailBean.getData().getEbb_address().getCity()
                                                + refundDetailBean.getData().getEbb_address().getAddress());
                                    }
                                    binding.labelHandleTime.setText(refundDetailBean.getData().getHandle_time());
                                    binding.labelHandleTime.setVisibility(View.VISIBLE);
                                    binding.layoutLogisticsInput.setVisibility(View.GONE);
                                    binding.labelLogisticsNumber.setVisibility(View.VISIBLE);
                                    binding.labelLogisticsCompany.setText(LogBuilder.create("快递公司：")
                                            .append(refundDetailBean.getData().getRefund_logistics()).toString());
                                    binding.labelLogisticsNumber.setText(LogBuilder.create("快递单号：")
                                            .append(refundDetailBean.getData().getRefund_number()).toString());
                                    binding.layoutLogisticsInfo.setVisibility(View.VISIBLE);
                                    binding.dividerSendBack.setBackgroundResource(R.drawable.solid_r1_fff);
                                    binding.labelSendBackStep.setTextColor(ColorCompatHolder.instance.resolve(this, R.color.refund_step_gray));
                                    binding.imageSendBack.setBackgroundResource(R.mipmap.ic_refund_step_rejected);
                                    binding.labelSendBackTime.setText(refundDetailBean.getData().getSend_back_time());
                                    binding.labelSendBackTime.setVisibility(View.VISIBLE);
                                    binding.layoutSendBackHint.setVisibility(View.GONE);
                                    binding.dividerFinish.setBackgroundResource(R.drawable.solid_r1_fff);
                                    binding.labelFinishStep.setTextColor(ColorCompatHolder.instance.resolve(this, R.color.refund_step_gray));
                                    binding.imageFinish.setBackgroundResource(R.mipmap.ic_refund_step_rejected);
                                    binding.labelFinishTime.setText(refundDetailBean.getData().getFinish_time());
                                    binding.labelFinishTime.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Codes "1", "3" and "6" all mean the merchant accepted, so the
                                // return address and handle time are shown. Which sub-branch runs
                                // next depends on whether the goods were already sent.
                                binding.layoutReturnAddress.setVisibility(View.VISIBLE);
                                binding.labelOrder.setText("商家同意售后");
                                binding.labelTime.setText("请尽快填写快递寄回物流");
                                binding.labelAgreeStep.setText("商家同意");
                                if (refundDetailBean.getData().getEbb_address() != null) {
                                    binding.labelReceiverName.setText(refundDetailBean.getData().getEbb_address().getName());
                                    binding.labelReceiverPhone.setText(refundDetailBean.getData().getEbb_address().getTel());
                                    binding.labelReceiverAddress.setText(refundDetailBean.getData().getEbb_address().getCity()
                                            + refundDetailBean.getData().getEbb_address().getAddress());
                                }
                                binding.labelHandleTime.setText(refundDetailBean.getData().getHandle_time());
                                binding.labelHandleTime.setVisibility(View.VISIBLE);
                                // Only "1" reaches the countdown: the user still has to ship the
                                // goods and enter a tracking number.
                                if (!"3".equals(terraceCode) && !"6".equals(terraceCode)) {
                                    // remaining time for sending the goods back, given in seconds
                                    long second = refundDetailBean.getData().getSecond();
                                    // The countdown takes milliseconds, so for example 86400
                                    // seconds becomes 86,400,000 ms, one day.
                                    binding.countdownView.start(second * 1000L);
                                    binding.countdownView.setOnCountdownEndListener(new CountdownEndListener(this));
                                } else {
                                    // "3" and "6": the goods have been sent, so the tracking input
                                    // is hidden and the submitted company and number are shown.
                                    // The send-back step is drawn as finished.
                                    binding.labelOrder.setText("商家收货中");
                                    binding.labelTime.setText("商家收货后退款");
                                    binding.layoutLogisticsInput.setVisibility(View.GONE);
                                    binding.labelLogisticsNumber.setVisibility(View.VISIBLE);
                                    binding.labelLogisticsCompany.setText(LogBuilder.create("快递公司：")
                                            .append(refundDetailBean.getData().getRefund_logistics()).toString());
                                    binding.labelLogisticsNumber.setText(LogBuilder.create("快递单号：")
                                            .append(refundDetailBean.getData().getRefund_number()).toString());
                                    binding.layoutLogisticsInfo.setVisibility(View.VISIBLE);
                                    binding.dividerSendBack.setBackgroundResource(R.drawable.solid_r1_fff);
                                    binding.labelSendBackStep.setTextColor(ColorCompatHolder.instance.resolve(this, R.color.refund_step_gray));
                                    binding.imageSendBack.setBackgroundResource(R.mipmap.ic_refund_step_rejected);
                                    binding.labelSendBackTime.setText(refundDetailBean.getData().getSend_back_time());
                                    binding.labelSendBackTime.setVisibility(View.VISIBLE);
                                    binding.layoutSendBackHint.setVisibility(View.GONE);
                                    if ("6".equals(terraceCode)) {
                                        binding.layoutServiceMessage.setVisibility(View.VISIBLE);
                                        binding.labelServiceMessage.setText(refundDetailBean.getData().getCustomer_service_message());
                                    }
                                }
                            }
                        }
                    } else {
                        // Non-success responses only show the server message and leave the fields
                        // unchanged.
                        ToastUtils.show(refundDetailBean.getMsg());
                    }
                }, throwable -> {
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Dispatches on the clicked view id. The actions rely on the fields set by the last successful
     * load.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Before any successful load terraceCode is null, so this button opens the cancel
            // dialog, not the reapply screen.
            case R.id.text_view_6:
                //售后事项
                if ("2".equals(terraceCode)) {
                    //跳转申请售后
                    Intent intent = new Intent(this, ApplyRefundActivity.class);
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("status", orderStatus);
                    startActivity(intent);
                } else {
                    //取消售后
                    ConfirmDialog dialog = new ConfirmDialog(this, "是否确认取消售后");
                    // The dispatcher bound to this activity receives the user's confirmation.
                    dialog.confirmListener = new CallbackDispatcher2(this);
                    dialog.show();
                }
                break;
            case R.id.text_view_24:
                //快递状态
                BasePopupWindow popupWindow = new RefundDeliverDetailPopup(this, orderId);
                popupWindow.setPopupGravity(Gravity.CENTER);
                popupWindow.showPopupWindow();
                break;
            case R.id.button_refund:
                //填写快递单号
                if (binding.inputRemark.getEditableText().toString().trim().length() == 0) {
                    ToastUtils.show("请填写快递单号");
                } else {
                    String logisticsNumber = binding.inputRemark.getEditableText().toString().trim();

                    // Looks up logistics companies for the number. Success goes to the company
                    // consumer and errors go to the fallback consumer, and both receive the same
                    // number.
                    RetrofitClient
                            .create("https://api.shop.example/", ApiService.class)
                            .getLogisticsCompanies(logisticsNumber)
                            .subscribeOn(IoScheduler.IO)
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new RefundDetailsDeliverCompanyConsumer(this, logisticsNumber),
                                    new RefundDetailsLogisticsFallbackConsumer(this, logisticsNumber),
                                    Functions.EMPTY_ACTION, Functions.emptyConsumer());
                }
                break;
            // Builds the customer service visitor id from stored profile values. An empty nickname
            // becomes the guest label, so a stored id of "42" with no nickname gives the guest
            // label followed by "_42_android".
            case R.id.label_name:
                String userNameKey = "nickname";
                String nickName = UserPrefs.getInstance().preferences.getString(userNameKey, "");
                String userPhoneKey = "userPhone";
                String userPhone = UserPrefs.getInstance().preferences.getString(userPhoneKey, "");
                String userIdKey = "userId";
                String userId = UserPrefs.getInstance().preferences.getString(userIdKey, "");

                if (TextUtils.isEmpty(nickName)) {
                    nickName = "游客";
                }

                if (TextUtils.isEmpty(userPhone)) {
                    userPhone = "";
                }

                if (TextUtils.isEmpty(userId)) {
                    userId = "";
                }

                // goodsDetail is null when no detail has loaded yet, and it is passed on as is.
                new CustomerServiceLauncher().launch(this, nickName + "_" + userId + "_" + "android", userId, goodsDetail, false);
                break;
            default:
                break;
        }
    }

    /**
     * Handles a new launch of the existing screen by resolving the order id from the new intent,
     * the same way as initView, and reloading.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            orderId = intent.getStringExtra("order_id");
            if (TextUtils.isEmpty(orderId)) {
                String payload = intent.getStringExtra("payload");
                if (!TextUtils.isEmpty(payload)) {
                    Gson gson = new Gson();
                    PushPayloadEntity payloadEntity = gson.fromJson(payload, PushPayloadEntity.class);
                    orderId = payloadEntity.getOrder_id();
                }
            }
            loadRefundDetail(orderId);
            // Mirrors the creation path: feedback is sent only when the new intent has data and a
            // non-empty scheme.
            if (intent.getData() != null) {
                String app = intent.getScheme();
                if (!TextUtils.isEmpty(app)) {
                    sendPushFeedback(getIntent());
                }
            }
        }
    }

    /**
     * Closes this screen whenever an ApplyRefundEvent is posted. Delivery happens on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyRefundEvent(ApplyRefundEvent event) {
        finish();
    }

    /**
     * Static and taking the activity as a parameter, so it can be invoked without an instance
     * reference. It shows a centred popup with the detected company name and tracking number, and
     * the activity-bound listener receives the user's confirmation.
     */
    public static void showDeliverCompanyConfirmPopup(RefundDetailsActivity activity, String logisticsName, String logisticsNumber) {
        BasePopupWindow popupWindow = new DeliverCompanyConfirmPopup(
                activity,
                logisticsName,
                logisticsNumber,
                new PopupConfirmListener2(activity));
        popupWindow.setPopupGravity(Gravity.CENTER);
        popupWindow.showPopupWindow();
    }
}
