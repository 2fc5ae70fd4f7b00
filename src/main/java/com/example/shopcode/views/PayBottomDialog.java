package com.example.shopcode.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shopcode.R;
import com.example.shopcode.activity.order.FriendPayActivity;
import com.example.shopcode.activity.order.adapter.PayChannelAdapter;
import com.example.shopcode.activity.web.ActiveWebH5Activity;
import com.example.shopcode.beans.PayBean;
import com.example.shopcode.beans.PayChannelBean;
import com.example.shopcode.beans.PayChannelStatusEntity;
import com.example.shopcode.interfaces.PayType;
import com.example.shopcode.popup.AbandonPayHintPopup;
import com.example.shopcode.popup.BalancePayPopup;
import com.example.shopcode.popup.SelectPayBankCardPopup;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.internal.functions.Functions;

import unnamed.ApiService;
import unnamed.ErrorReporter;
import unnamed.GifFileEncoder;
import unnamed.IoScheduler;
import unnamed.MainThreadScheduler;
import unnamed.PayBankCardSelectedListener;
import unnamed.PayLoadingDialog;
import unnamed.RequestParams;
import unnamed.RetrofitFactory;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/**
 * The pay dialog (bottom sheet) of an order or of several orders (ids joined by commas), opened
 * from the confirm-order screen, the order list and the order detail.
 * <p>
 * It lists the pay channels the server offers ({@code /pay/status}: the open entries of
 * {@code sort}, in that order, plus the user's bank cards) and the wallet balance
 * ({@code User/getUserPayPassword}). "Pay" hands the chosen channel to the host:
 * <ul>
 * <li>Alipay, WeChat, bank H5, the HF channels and bank card: {@link PayCallback#onPayTypeChanged}
 * then {@link PayCallback#onPaySelected} (with the chosen card id), the host sends the request;</li>
 * <li>balance: the pay password popup, then {@code pay/balance} here, success is
 * {@link PayCallback#paySuccess};</li>
 * <li>friend pay: {@link FriendPayActivity}, then {@link PayCallback#onFriendPayStarted};</li>
 * <li>the fuiou channels (WeChat/Alipay FY, Alipay code, UnionPay): {@code Pay/ZKL} here, whose
 * cashier page opens, and the host checks the result when it comes back.</li>
 * </ul>
 * Closing it (close icon or back) first asks, when the order has a pay deadline, whether to give up
 * ({@link AbandonPayHintPopup}); then {@link PayCallback#onDismissed} and
 * {@link PayCallback#onPayDialogClosed}.
 */
public class PayBottomDialog extends BottomSheetDialog {
    public static final String BASE_URL = "https://api.shop.example/";
    /** MMKV key of the bank card last chosen for card pay. */
    public static final String KEY_BANK_CARD = "bankcard_id";

    public final Activity activity;
    public final String orderIds;
    public final String price;
    public final String groupBuyFlag;
    public final String groupBuyId;
    public final PayCallback callback;

    /** The bank card used for card pay (AH_BANK_PAY). */
    public String bankCardId;
    public PayChannelAdapter payChannelAdapter;
    public PayChannelStatusEntity.PayChannelStatus channelStatus;
    public PayType selectedPayType;
    /** Seconds left to pay the order, -1 while unknown. */
    public long remainingSeconds = -1;
    public PayLoadingDialog loadingDialog;

    public TextView priceText;
    public RecyclerView channelList;
    public TextView payButton;

    public PayBottomDialog(Activity activity, String orderIds, String price, String groupBuyFlag,
                           String groupBuyId, PayCallback callback) {
        super(activity);
        this.activity = activity;
        this.orderIds = orderIds;
        this.price = price;
        this.groupBuyFlag = groupBuyFlag;
        this.groupBuyId = groupBuyId;
        this.callback = callback;
        this.bankCardId = GifFileEncoder.getInstance().getString(KEY_BANK_CARD);
        setContentView(buildContent());
        getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        setCanceledOnTouchOutside(false);

        payChannelAdapter = new PayChannelAdapter(new ArrayList<>(), null);
        payChannelAdapter.selectedCardId = bankCardId;
        channelList.setLayoutManager(new LinearLayoutManager(activity));
        channelList.setAdapter(payChannelAdapter);
        payChannelAdapter.setOnItemClickListener((adapter, view, position) ->
                selectPayType(payChannelAdapter.getData().get(position).getPayType()));
        payChannelAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PayChannelBean channel = payChannelAdapter.getData().get(position);
            if (view.getId() == R.id.item_pay_channel_change_card) {
                // The chosen card of the card channel: pick another one.
                selectPayType(channel.getPayType());
                showBankCardList();
            } else if (view.getId() == R.id.item_pay_channel_add_card) {
                // No card yet: add one.
                openAddBankCard();
            } else {
                selectPayType(channel.getPayType());
            }
        });
        payButton.setOnClickListener(v -> pay());

        loadPayChannels(true);
        loadRemainingTime();
    }

    /** Title row with close icon, amount, channel list and pay button. */
    public final View buildContent() {
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        FrameLayout titleRow = new FrameLayout(activity);
        TextView title = new TextView(activity);
        title.setText("选择支付方式");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        titleRow.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ImageView close = new ImageView(activity);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setContentDescription("关闭");
        close.setOnClickListener(v -> requestClose());
        titleRow.addView(close, new FrameLayout.LayoutParams((int) (24 * density), (int) (24 * density),
                Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(titleRow);

        priceText = new TextView(activity);
        priceText.setText("¥" + price);
        priceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        priceText.setTextColor(Color.BLACK);
        priceText.setTypeface(Typeface.DEFAULT_BOLD);
        priceText.setGravity(Gravity.CENTER);
        priceText.setPadding(0, pad, 0, pad);
        root.addView(priceText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        channelList = new RecyclerView(activity);
        channelList.setNestedScrollingEnabled(false);
        // the list takes what the screen leaves, so the pay button stays in sight below it
        root.addView(channelList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        payButton = new TextView(activity);
        payButton.setText("立即支付");
        payButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        payButton.setTextColor(Color.WHITE);
        payButton.setGravity(Gravity.CENTER);
        payButton.setBackgroundColor(Color.parseColor("#FF4A3F"));
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density));
        buttonParams.topMargin = pad;
        root.addView(payButton, buttonParams);
        return root;
    }

    public final ApiService api() {
        return RetrofitFactory.getInstance().withBaseUrl(BASE_URL).create(ApiService.class);
    }

    /** The "order" body field: the order ids as a JSON array. */
    public final RequestParams orderParams() {
        RequestParams params = new RequestParams();
        JsonArray ids = new JsonArray();
        for (String id : orderIds.split(",")) {
            ids.add(id);
        }
        params.params.put("order", ids);
        return params;
    }

    /**
     * Loads the pay channels and the bank cards. The previous choice stays selected when it is still
     * offered; otherwise the recommended (else the first) channel is selected.
     */
    public void loadPayChannels(boolean showLoading) {
        if (showLoading) {
            showLoading();
        }
        api().getPayChannelStatus("zx_app").subscribeOn(IoScheduler.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ThrowingConsumer<PayChannelStatusEntity>() {
                    @Override
                    public void accept(PayChannelStatusEntity entity) throws Exception {
                        dismissLoading();
                        if (entity.getCode() == 1 && entity.getData() != null) {
                            showChannels(entity.getData());
                            loadBalance();
                        } else {
                            ToastUtils.show(entity.getMsg());
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        dismissLoading();
                        ToastUtils.show(ErrorReporter.getErrorMessage(error));
                    }
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final void showChannels(PayChannelStatusEntity.PayChannelStatus status) {
        channelStatus = status;
        List<PayChannelStatusEntity.CardList> cards = status.getCard_list();
        if (cards == null) {
            cards = new ArrayList<>();
        }
        // The stored card is kept only if the user still has it; else the first card.
        boolean found = false;
        for (PayChannelStatusEntity.CardList card : cards) {
            if (card.getId() != null && card.getId().equals(bankCardId)) {
                found = true;
                break;
            }
        }
        if (!found) {
            bankCardId = cards.isEmpty() ? null : cards.get(0).getId();
        }
        payChannelAdapter.cardList = cards;
        payChannelAdapter.selectedCardId = bankCardId;

        List<PayChannelBean> channels = new ArrayList<>();
        PayType recommended = null;
        if (status.getSort() != null) {
            for (PayChannelStatusEntity.PayChannelList item : status.getSort()) {
                PayType type = payTypeOf(item.getChannel());
                if (type == null || !"1".equals(item.getStatus())) {
                    continue;
                }
                PayChannelBean bean = new PayChannelBean();
                bean.setPayType(type);
                bean.setName(item.getName());
                bean.setLabel(item.getLabel());
                bean.setIcon(iconOf(type));
                bean.setBalance(item.getBalance());
                channels.add(bean);
                if (recommended == null && item.getRecommend() == 1) {
                    recommended = type;
                }
            }
        }
        PayType selected = null;
        for (PayChannelBean bean : channels) {
            if (bean.getPayType() == selectedPayType) {
                selected = selectedPayType;
            }
        }
        if (selected == null) {
            selected = recommended != null ? recommended : channels.isEmpty() ? null : channels.get(0).getPayType();
        }
        selectedPayType = selected;
        payChannelAdapter.selectedPayType = selected;
        payChannelAdapter.setList(channels);
    }

    /** Loads the wallet balance into the balance row. */
    public void loadBalance() {
        api().getUserBalance().subscribeOn(IoScheduler.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(entity -> {
                    if (entity.getCode() == 1 && entity.getData() != null) {
                        for (int i = 0; i < payChannelAdapter.getData().size(); i++) {
                            PayChannelBean bean = payChannelAdapter.getData().get(i);
                            if (bean.getPayType() == PayType.BALANCE_PAY) {
                                bean.setBalance(entity.getData().getWallet());
                                payChannelAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }, error -> {
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /** Reloads the card list (after a card was added or removed); the card channel stays chosen. */
    public void refreshBankCard(boolean showLoading) {
        loadPayChannels(showLoading);
    }

    /** Asks the order for its pay deadline, used by the "give up paying?" hint. */
    public final void loadRemainingTime() {
        String firstId = orderIds.split(",")[0];
        api().getOrderDetail(firstId).subscribeOn(IoScheduler.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 1 && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getDao())) {
                        try {
                            remainingSeconds = Long.parseLong(bean.getData().getDao());
                        } catch (NumberFormatException e) {
                            remainingSeconds = -1;
                        }
                    }
                }, error -> {
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final void selectPayType(PayType payType) {
        selectedPayType = payType;
        payChannelAdapter.selectedPayType = payType;
        payChannelAdapter.notifyDataSetChanged();
    }

    public final PayChannelStatusEntity.PayChannelList channelOf(String channel) {
        if (channelStatus == null || channelStatus.getSort() == null) {
            return null;
        }
        for (PayChannelStatusEntity.PayChannelList item : channelStatus.getSort()) {
            if (channel.equals(item.getChannel())) {
                return item;
            }
        }
        return null;
    }

    public final void showBankCardList() {
        if (channelStatus == null) {
            return;
        }
        if (channelStatus.getCard_list() == null || channelStatus.getCard_list().isEmpty()) {
            openAddBankCard();
            return;
        }
        SelectPayBankCardPopup popup = new SelectPayBankCardPopup(activity, channelStatus, bankCardId,
                new PayBankCardSelectedListener(this));
        new XPopup.Builder(activity).asCustom(popup).show();
    }

    /** The bank's "add a card" page, whose address comes with the card channel. */
    public final void openAddBankCard() {
        PayChannelStatusEntity.PayChannelList channel = channelOf("ahbankpay");
        Intent intent = new Intent(activity, ActiveWebH5Activity.class);
        intent.putExtra("page_name", "添加支付银行卡");
        intent.putExtra("hide_kb", true);
        intent.putExtra("url", channel == null ? "" : channel.getUrl());
        activity.startActivity(intent);
    }

    public final void pay() {
        PayType type = selectedPayType;
        if (type == null) {
            ToastUtils.show("请选择支付方式");
            return;
        }
        switch (type) {
            case FRIEND_PAY: {
                Intent intent = new Intent(activity, FriendPayActivity.class);
                intent.putExtra("orderId", orderIds);
                activity.startActivity(intent);
                dismiss();
                callback.onFriendPayStarted();
                break;
            }
            case BALANCE_PAY:
                payWithBalance();
                break;
            case AH_BANK_PAY:
                if (TextUtils.isEmpty(bankCardId)) {
                    ToastUtils.show("请先添加支付银行卡");
                    openAddBankCard();
                    return;
                }
                GifFileEncoder.getInstance().putValue(KEY_BANK_CARD, bankCardId);
                callback.onPayTypeChanged(type);
                callback.onPaySelected(type, bankCardId);
                break;
            case WX_PAY_FY:
            case ALI_PAY_FY:
            case ALI_CODE_PAY:
            case YSF_PAY:
                payWithCashier(type);
                break;
            default:
                callback.onPayTypeChanged(type);
                callback.onPaySelected(type, bankCardId);
                break;
        }
    }

    /**
     * Balance: without a pay password the page to set one opens; otherwise the password popup, and
     * {@code pay/balance{order, password}} with the encrypted password.
     */
    public final void payWithBalance() {
        PayChannelStatusEntity.PayChannelList channel = channelOf("balance");
        if (channel != null && channel.getIs_set_password() == 0) {
            ToastUtils.show("请先设置支付密码");
            Intent intent = new Intent(activity, ActiveWebH5Activity.class);
            intent.putExtra("page_name", "设置支付密码");
            intent.putExtra("hide_kb", true);
            intent.putExtra("url", channel.getUrl());
            activity.startActivity(intent);
            return;
        }
        BalancePayPopup popup = new BalancePayPopup(activity, price, pwd -> {
            RequestParams params = orderParams();
            params.add("password", pwd);
            showLoading();
            api().payBalance(params.build()).subscribeOn(IoScheduler.computationScheduler)
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new ThrowingConsumer<PayBean>() {
                        @Override
                        public void accept(PayBean payBean) throws Exception {
                            dismissLoading();
                            if (payBean.getCode() == 1) {
                                dismiss();
                                callback.paySuccess(orderIds);
                            } else {
                                ToastUtils.show(payBean.getMsg());
                            }
                        }
                    }, new ThrowingConsumer<Throwable>() {
                        @Override
                        public void accept(Throwable error) throws Exception {
                            dismissLoading();
                            ToastUtils.show(ErrorReporter.getErrorMessage(error));
                        }
                    }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        });
        new XPopup.Builder(activity).asCustom(popup).show();
    }

    /**
     * The fuiou channels: {@code Pay/ZKL{order, pay_type}} gives a cashier page, opened in the
     * browser or the payment app; the host checks the result when the user comes back.
     */
    public final void payWithCashier(PayType type) {
        RequestParams params = orderParams();
        params.add("pay_type", channelNameOf(type));
        showLoading();
        api().payZkl(params.build()).subscribeOn(IoScheduler.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ThrowingConsumer<PayBean>() {
                    @Override
                    public void accept(PayBean payBean) throws Exception {
                        dismissLoading();
                        if (payBean.getCode() != 1 || payBean.getData() == null) {
                            ToastUtils.show(payBean.getMsg());
                            return;
                        }
                        String url = !TextUtils.isEmpty(payBean.getData().getPay_url())
                                ? payBean.getData().getPay_url() : payBean.getData().getUrl();
                        if (TextUtils.isEmpty(url)) {
                            ToastUtils.show(payBean.getMsg());
                            return;
                        }
                        callback.onPayTypeChanged(type);
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {
                            Intent intent = new Intent(activity, ActiveWebH5Activity.class);
                            intent.putExtra("page_name", "收银台");
                            intent.putExtra("hide_kb", true);
                            intent.putExtra("url", url);
                            activity.startActivity(intent);
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        dismissLoading();
                        ToastUtils.show(ErrorReporter.getErrorMessage(error));
                    }
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onBackPressed() {
        requestClose();
    }

    /** Close icon / back: asks first when the order must be paid within a deadline. */
    public final void requestClose() {
        if (remainingSeconds > 0) {
            AbandonPayHintPopup popup = new AbandonPayHintPopup(activity, remainingSeconds, this::closeByUser);
            new XPopup.Builder(activity).asCustom(popup).show();
        } else {
            closeByUser();
        }
    }

    public final void closeByUser() {
        dismiss();
        callback.onDismissed();
        callback.onPayDialogClosed();
    }

    public final void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new PayLoadingDialog(activity);
        }
        if (!loadingDialog.isShowing() && !activity.isFinishing()) {
            loadingDialog.show();
        }
    }

    public final void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** The {@code channel} names of {@code /pay/status}. */
    public static PayType payTypeOf(String channel) {
        if (channel == null) {
            return null;
        }
        for (PayType type : PayType.values()) {
            if (channel.equals(channelNameOf(type))) {
                return type;
            }
        }
        return null;
    }

    public static String channelNameOf(PayType type) {
        switch (type) {
            case ALI_PAY:
                return "alipay";
            case WX_PAY:
                return "wxpay";
            case FRIEND_PAY:
                return "replacepay";
            case BANK_PAY:
                return "bankpay";
            case AH_BANK_PAY:
                return "ahbankpay";
            case ALI_PAY_HF:
                return "hfalipay";
            case WX_PAY_HF:
                return "hfwxpay";
            case BALANCE_PAY:
                return "balance";
            case WX_PAY_FY:
                return "fywxpay";
            case ALI_PAY_FY:
                return "fyalipay";
            case ALI_CODE_PAY:
                return "alicodepay";
            case YSF_PAY:
                return "ysfpay";
            default:
                return null;
        }
    }

    public static int iconOf(PayType type) {
        switch (type) {
            case ALI_PAY:
            case ALI_PAY_HF:
            case ALI_PAY_FY:
            case ALI_CODE_PAY:
                return R.drawable.pic_ali_icon;
            case WX_PAY:
            case WX_PAY_HF:
            case WX_PAY_FY:
            case FRIEND_PAY:
                return R.drawable.fuiou_icon_wxpay;
            case YSF_PAY:
                return R.drawable.pic_icon_unionpay;
            default:
                return R.drawable.pic_icon_bank;
        }
    }

    /** What the pay dialog reports to the screen that opened it. */
    public interface PayCallback {
        /** "Pay" with a channel whose request the host sends (id: the chosen bank card). */
        void onPaySelected(PayType payType, String id);

        /** A payment left the app (or was sent); the host checks the result when it resumes. */
        void onPayTypeChanged(PayType payType);

        /** Friend pay was opened. */
        void onFriendPayStarted();

        /** Paid inside the dialog (balance). */
        void paySuccess(String value);

        /** The user closed the dialog without paying. */
        default void onDismissed() {
        }

        /** Called after {@link #onDismissed()}. */
        default void onPayDialogClosed() {
        }
    }
}
