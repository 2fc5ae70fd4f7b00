/*
 * Shows one tab of the user's orders, loaded page by page, and routes each row's buttons to detail
 * screens, dialogs and payment requests. initData maps the tab index to a status filter and wires
 * the adapter, refresh and load-more. onResume triggers the first load once, and loadOrders
 * replaces or appends rows depending on page. Payment goes through PayBottomDialog, whose
 * onPaySelected sends one of several pay requests; separate consumer classes handle the replies.
 * Those classes share state through the public fields page, orderId, selectedPosition and
 * loadingDialog.
 */
package com.example.shopcode.activity.order.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.shopcode.R;
import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.activity.order.LogisticsActivity;
import com.example.shopcode.activity.order.OrderDetailsActivity;
import com.example.shopcode.activity.order.PayActivity;
import com.example.shopcode.activity.refund.ApplyRefundActivity;
import com.example.shopcode.activity.refund.RefundDetailsActivity;
import com.example.shopcode.adapter.OrderAdapter;
import com.example.shopcode.beans.GoodsDetailBean;
import com.example.shopcode.beans.MyOrderEntity;
import com.example.shopcode.beans.PayResult;
import com.example.shopcode.databinding.FragmentOrderBinding;
import com.example.shopcode.interfaces.PayType;
import com.example.shopcode.views.PayBottomDialog;
import com.example.shopcode.wxapi.WXPayEntryActivity;
import com.google.gson.JsonArray;
import com.soltenor.junelibrary.base.BaseFragment;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ApiFactory;
import unnamed.ApiService;
import unnamed.CallbackDispatcher2;
import unnamed.ConfirmDialog;
import unnamed.ContactPromptDialog;
import unnamed.CustomerServiceLauncher;
import unnamed.DeleteOrderDialog;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import unnamed.LoadingDialog;
import unnamed.MainThreadScheduler;
import unnamed.OrderDialogCallback;
import unnamed.ReceiptConfirmDialog;
import unnamed.RequestParams;
import unnamed.RetrofitBuilder;
import unnamed.SchedulerHolder;
import unnamed.TextJoiner;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;
import unnamed.UserPrefs;

public class OrderFragment extends BaseFragment<FragmentOrderBinding> implements View.OnClickListener, OnItemChildClickListener {

    /**
     * Index of the first page; setting page back to it makes loadOrders replace the adapter list
     * instead of appending to it.
     */
    public static final int FIRST_PAGE = 0;

    /**
     * Load-more increments this before loading, and a failed load above the first page decrements
     * it back.
     */
    public int page = FIRST_PAGE;

    public OrderAdapter adapter;
    public List<MyOrderEntity.OrderInfo> orderList = new ArrayList<>();
    /**
     * Status filter sent with every order request, derived from the tab index in initData.
     */
    public String secondhandType;
    public int orderType;
    public PayBottomDialog payDialog;
    /**
     * Id of the order being acted on. The confirm, refund and pay paths set it, and it is read
     * when PayActivity is opened, including from payHandler.
     */
    public String orderId;
    /**
     * Set in onPaySelected: "1" when the row's seckill id is "6", otherwise null. paySuccess
     * forwards this and groupBuyId only when it is non-empty.
     */
    public String isGroupBuy;
    public String groupBuyId;
    /**
     * Row targeted by an action and read by OrderActionConsumer; it stays -1 until something
     * assigns it.
     */
    public int selectedPosition = -1;
    public View emptyView;
    /**
     * Spinner created only by the hosted-payment branches; their consumers close it through
     * dismissLoading.
     */
    public LoadingDialog loadingDialog;

    /**
     * Reacts to pay-result messages whose obj is a string map.
     */
    public PayResultHandler payHandler = new PayResultHandler();
    /**
     * Guards the first load so onResume fetches only once per fragment instance; paySuccess
     * reloads only after that first load has happened.
     */
    public boolean loaded;
    public RecyclerView recyclerView;

    /**
     * Static so the consumer classes can close the fragment's spinner; it does nothing when there
     * is no dialog or it is not showing.
     */
    public static void dismissLoading(OrderFragment fragment) {
        Dialog loadingDialog = fragment.loadingDialog;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }
    }

    /**
     * Stores the tab index under "type", which initData reads back from the arguments, so the
     * fragment must carry that argument.
     */
    public static OrderFragment newInstance(int type) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setActionBarVisible(false);
        int tabIndex = getArguments().getInt("type");
        orderType = tabIndex;
        // Map the tab index to the order status filter sent to the server
        String status = "";
        // Example: tab 1 sends "2" and tab 2 sends "1"; tab 0 and any index not listed keep the
        // empty string.
        if (tabIndex != 0) {
            if (tabIndex == 1) status = "2";
            else if (tabIndex == 2) status = "1";
            else if (tabIndex == 3) status = "3";
            else if (tabIndex == 4) status = "4";
            else if (tabIndex == 5) status = "5,6,7";
            else if (tabIndex == 10) status = "10";
        }
        secondhandType = status;
        recyclerView = binding.recyclerView;
        // The refresh layout's own load-more is off; paging is driven by the adapter's load-more
        // module instead.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new CallbackDispatcher2(this));
        adapter = new OrderAdapter(orderList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                intent.putExtra("order_id", OrderFragment.this.adapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        BaseLoadMoreModule loadMore = adapter.getLoadMoreModule();
        loadMore.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page advances before the request, and the error callback in loadOrders rolls
                // it back if the request fails.
                page++;
                loadOrders();
            }
        });
        loadMore.setEnableLoadMore(true);
    }

    /**
     * Builds a GoodsDetailBean that summarises the order row and opens the customer-service chat.
     * The account name takes the form name_userId_android, with a fallback label used when no
     * nickname is saved; for example, userId "42" with no nickname gives the fallback label
     * followed by "_42_android".
     */
    public final void openCustomerChat(MyOrderEntity.OrderInfo item) {
        String nickname = UserPrefs.getInstance().prefs.getString("nickname", "");
        String phone = UserPrefs.getInstance().prefs.getString("userPhone", "");
        String userId = UserPrefs.getInstance().prefs.getString("userId", "");
        String accountName = TextUtils.isEmpty(nickname) ? "游客" : nickname;
        if (TextUtils.isEmpty(phone)) {}
        if (TextUtils.isEmpty(userId)) userId = "";
        GoodsDetailBean detailBean = new GoodsDetailBean();
        ArrayList<String> photoList = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getPhoto_x())) {
            photoList.add(item.getPhoto_x());
        }
        // The order status travels as a string in the extra-data field.
        detailBean.setExtraData(item.getOrder_status() + "");
        detailBean.setPhoto_str(photoList);
        detailBean.setPro_name(item.getPro_name());
        detailBean.setPro_price(item.getShi_price());
        // The content field shows the order number when there is one, and otherwise the spec text.
        if (!TextUtils.isEmpty(item.getOrder_number())) {
            detailBean.setPro_content(item.getOrder_number());
        } else {
            detailBean.setPro_content(item.getSpecs());
        }
        detailBean.setPro_num(item.getBuy_num());
        new CustomerServiceLauncher().open(getActivity(), TextJoiner.join(accountName, "_", userId, "_android"), userId, detailBean, false);
    }

    /**
     * Requests the current page for secondhandType on the computation scheduler and handles the
     * reply on the main thread. Page 0 replaces the list and any later page appends to it, so
     * callers reset page to FIRST_PAGE to reload from the start.
     */
    public final void loadOrders() {
        RetrofitBuilder.getInstance().baseUrl("https://api.shop.example/")
                .create(ApiService.class)
                .getMyOrders(secondhandType, page)
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new ThrowingConsumer() {
                    @Override
                    public void accept(Object t) throws Exception {
                        MyOrderEntity response = (MyOrderEntity) t;
                        // Stops the pull-to-refresh indicator whatever the response code.
                        binding.refreshLayout.finishRefresh();
                        if (response.getCode() == 1) {
                            // An empty first page clears the list and shows the empty view. An
                            // empty later page falls to the else branch, where a size of 0 is
                            // below 20 and ends load-more.
                            if (page == 0 && response.getData().size() == 0) {
                                adapter.setList(new ArrayList<MyOrderEntity.OrderInfo>());
                                // The empty view is inflated once and reused on later empty loads.
                                if (emptyView == null) {
                                    emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.transaction_empty, null);
                                    emptyView.findViewById(R.id.btn_go_buy).setVisibility(View.GONE);
                                    ((TextView) emptyView.findViewById(R.id.tv_no_data)).setText("您还没有相关的订单");
                                    ((ImageView) emptyView.findViewById(R.id.iv_no_data)).setBackgroundResource(R.drawable.emptyorder);
                                }
                                adapter.setEmptyView(emptyView);
                            } else {
                                // Fewer than a full page of 20 means there is nothing more to load
                                if (response.getData().size() < 20) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                }
                                for (int i = 0; i < response.getData().size(); i++) {
                                    MyOrderEntity.OrderInfo orderInfo = response.getData().get(i);
                                    // Each row's time value is multiplied by 1000 and added to the
                                    // current clock, so a value of 90 sets the countdown end 90000
                                    // ms from now.
                                    long time = response.getData().get(i).getTime() * 1000L;
                                    orderInfo.setCountEndTime(System.currentTimeMillis() + time);
                                }
                                // Example: a 20-row reply on page 0 replaces the list and keeps
                                // load-more open, while an 8-row reply on page 2 is appended and
                                // ends load-more.
                                if (page == 0) {
                                    adapter.setList(response.getData());
                                } else {
                                    adapter.addData(response.getData());
                                }
                            }
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }
                }, new ThrowingConsumer() {
                    @Override
                    public void accept(Object t) throws Exception {
                        Throwable th = (Throwable) t;
                        binding.refreshLayout.finishRefresh();
                        // Only a load-more failure rolls page back and marks the module failed, so
                        // a retry asks for the same page. A failed first-page load only stops
                        // refreshing and leaves the list as it was.
                        if (page > FIRST_PAGE) {
                            page--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume triggers the initial load; later resumes do not reload.
        if (!loaded) {
            loaded = true;
            loadOrders();
        }
        // Refreshes the balance in a pay dialog that is still open when the fragment resumes.
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.loadBalance();
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Dispatches on the clicked child view's id; position indexes the adapter data at click time.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.wuliu) {
            Intent intent = new Intent(getActivity(), LogisticsActivity.class);
            intent.putExtra("order_id", this.adapter.getData().get(position).getId());
            startActivity(intent);
        } else if (view.getId() == R.id.daishouhuo4) {
            DeleteOrderDialog dialog = new DeleteOrderDialog(getActivity());
            // The shared callback receives the row position and an action code: 0 here and 1 for
            // cancel.
            dialog.listener = new OrderDialogCallback(this, position, 0);
            dialog.show();
        } else if (view.getId() == R.id.daishouhuo1) {
            ReceiptConfirmDialog dialog = new ReceiptConfirmDialog(getActivity());
            dialog.listener = new ReceiptConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // orderId is taken from the row when the user confirms, not when the dialog
                    // opens.
                    orderId = OrderFragment.this.adapter.getData().get(position).getId();
                    // On success ReloadOrderConsumer reloads from the first page, and a failure is
                    // swallowed by SilentErrorConsumer2.
                    RetrofitBuilder.getInstance().baseUrl("https://api.shop.example/").create(ApiService.class).confirmOrder(orderId).subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.get()).subscribe(new ReloadOrderConsumer(OrderFragment.this), new SilentErrorConsumer2(OrderFragment.this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                }
            };
            dialog.show();
        } else if (view.getId() == R.id.daishouhuo) {
            Intent intent = new Intent(getActivity(), RefundDetailsActivity.class);
            intent.putExtra("order_id", this.adapter.getData().get(position).getId());
            startActivity(intent);
        } else if (view.getId() == R.id.daishouhuo3) {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("goodsId", this.adapter.getData().get(position).getPro_id());
            startActivity(intent);
        } else if (view.getId() == R.id.edit_address) {
            Intent intent = new Intent(getActivity(), ApplyRefundActivity.class);
            // orderId also records the row being refunded, and the status is passed as a string.
            orderId = this.adapter.getData().get(position).getId();
            intent.putExtra("order_id", orderId);
            intent.putExtra("status", String.valueOf(this.adapter.getData().get(position).getOrder_status()));
            startActivity(intent);
        } else if (view.getId() == R.id.cancel_pay) {
            ConfirmDialog confirmDialog = new ConfirmDialog(OrderFragment.this.getActivity(), "是否确认取消订单");
            confirmDialog.listener = new OrderDialogCallback(this, position, 1);
            confirmDialog.show();
        } else if (view.getId() == R.id.lingqu) {
            new ContactPromptDialog(getActivity(), new ContactPromptDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    openCustomerChat(OrderFragment.this.adapter.getData().get(position));
                }
            }).show();
        } else if (view.getId() == R.id.versatile_bt) {
            // Kept in payDialog so that onResume can refresh its balance and onPayTypeChanged can
            // close it.
            payDialog = new PayBottomDialog(getActivity(), this.adapter.getData().get(position).getId(), this.adapter.getData().get(position).getShi_price(), null, null, new PayBottomDialog.PayCallback() {
                @Override
                public void paySuccess(String orderNumber) {
                    // Takes the number passed back by the dialog as orderId, reloads from the
                    // first page once the list has loaded, then opens PayActivity.
                    orderId = orderNumber;
                    if (loaded) {
                        page = 0;
                        loadOrders();
                    }
                    Intent intent = new Intent(getActivity(), PayActivity.class);
                    intent.putExtra("order_id", orderId);
                    if (!TextUtils.isEmpty(isGroupBuy)) {
                        intent.putExtra("isGroupBuy", isGroupBuy);
                        intent.putExtra("groupBuyId", groupBuyId);
                    }
                    startActivity(intent);
                }

                @Override
                public void onFriendPayStarted() {
                }

                @Override
                public void onPayDialogClosed() {
                }

                @Override
                public void onPayTypeChanged(PayType payType) {
                    // A change of pay type closes the dialog.
                    if (payDialog != null && payDialog.isShowing()) {
                        payDialog.dismiss();
                    }
                }

                @Override
                public void onPaySelected(PayType payType, String bankCardId) {
                    // The group-buy extras are captured from the row here so that paySuccess later
                    // sends them with the order.
                    groupBuyId = OrderFragment.this.adapter.getData().get(position).getTeamwork();
                    if ("6".equals(OrderFragment.this.adapter.getData().get(position).getSeckill_id())) {
                        isGroupBuy = "1";
                    } else {
                        isGroupBuy = null;
                    }
                    // The id may hold several comma-separated ids, and each branch splits them
                    // into a JSON array under "order"; for example, "11,12" becomes ["11","12"].
                    String ids = OrderFragment.this.adapter.getData().get(position).getId();
                    orderId = ids;
                    switch (payType) {
                        case WX_PAY:
                            // Set on WXPayEntryActivity's static field before the request is sent.
                            WXPayEntryActivity.orderId = ids;
                            RequestParams builder = new RequestParams();
                            String[] split = ids.split(",");
                            JsonArray jsonArray = new JsonArray();
                            for (String str : split) jsonArray.add(str);
                            ApiFactory.putAndCreate(builder.params, "order", jsonArray, "https://api.shop.example/", ApiService.class).payWeChatApp(builder.build()).subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.get()).subscribe(new WxPayParamsConsumer(OrderFragment.this), new PayErrorConsumer2(OrderFragment.this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            return;
                        case ALI_PAY:
                            RequestParams builder2 = new RequestParams();
                            String[] split2 = ids.split(",");
                            JsonArray jsonArray2 = new JsonArray();
                            for (String str : split2) jsonArray2.add(str);
                            ApiFactory.putAndCreate(builder2.params, "order", jsonArray2, "https://api.shop.example/", ApiService.class).payAliApp(builder2.build()).subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.get()).subscribe(new PayResultConsumer(OrderFragment.this), new CreateOrderErrorConsumer(OrderFragment.this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            return;
                        case ALI_PAY_HF:
                            // Hosted branches show a spinner, and their consumers close it on both
                            // success and error through dismissLoading.
                            loadingDialog = new LoadingDialog(OrderFragment.this.getActivity());
                            loadingDialog.show();
                            RequestParams builder3 = new RequestParams();
                            String[] split3 = ids.split(",");
                            JsonArray jsonArray3 = new JsonArray();
                            for (String str : split3) jsonArray3.add(str);
                            ApiFactory.putAndCreate(builder3.params, "order", jsonArray3, "https://api.shop.example/", ApiService.class).payHfAlipay(builder3.build()).subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.get()).subscribe(new AlipayResultConsumer(OrderFragment.this), new PayErrorConsumer(OrderFragment.this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            return;
                        case AH_BANK_PAY:
                            RequestParams builder4 = new RequestParams();
                            String[] split4 = ids.split(",");
                            JsonArray jsonArray4 = new JsonArray();
                            for (String str : split4) jsonArray4.add(str);
                            builder4.params.put("order", jsonArray4);
                            // Card payment also sends the chosen card id, and its success consumer
                            // receives the order ids as well.
                            builder4.add("card_id", bankCardId);
                            RetrofitBuilder.getInstance().baseUrl("https://api.shop.example/").create(ApiService.class).payCard(builder4.build()).subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.get()).subscribe(new BankPaySmsConsumer(OrderFragment.this, ids), new QueryErrorConsumer(OrderFragment.this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            return;
                        case BANK_PAY:
                            RequestParams builder5 = new RequestParams();
                            String[] split5 = ids.split(",");
                            JsonArray jsonArray5 = new JsonArray();
                            for (String str : split5) jsonArray5.add(str);
                            builder5.params.put("order", jsonArray5);
                            // Bank payment tags the request with a source value, and
                            // CashierWebConsumer opens the returned cashier page.
                            builder5.add("source", "zx_app");
                            RetrofitBuilder.getInstance().baseUrl("https://api.shop.example/").create(ApiService.class).payBank(builder5.build()).subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.get()).subscribe(new CashierWebConsumer(OrderFragment.this), new ErrorToastConsumer(OrderFragment.this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            return;
                        case WX_PAY_HF:
                            loadingDialog = new LoadingDialog(OrderFragment.this.getActivity());
                            loadingDialog.show();
                            RequestParams builder6 = new RequestParams();
                            String[] split6 = ids.split(",");
                            JsonArray jsonArray6 = new JsonArray();
                            for (String str : split6) jsonArray6.add(str);
                            ApiFactory.putAndCreate(builder6.params, "order", jsonArray6, "https://api.shop.example/", ApiService.class).payHfWeChat(builder6.build()).subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.get()).subscribe(new WxMiniProgramConsumer(OrderFragment.this), new RefundErrorConsumer(OrderFragment.this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            return;
                        // Any other pay type sends no request.
                        default:
                            return;
                    }
                }
            });
            payDialog.show();
        } else if (view.getId() == R.id.daishouhuo7) {
            // Opens the external customer-service link in whatever app handles the VIEW intent.
            Uri parse = Uri.parse("https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER?enc_scene=ENC_SCENE_PLACEHOLDER");
            startActivity(new Intent("android.intent.action.VIEW", parse));
        } else if (view.getId() == R.id.tixing) {
            openCustomerChat(this.adapter.getData().get(position));
        }
    }

    /**
     * Reads msg.obj as a string map. Only a result status of "9000" opens PayActivity for the
     * current orderId and reloads from the first page; any other status does nothing.
     */
    public class PayResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if ("9000".equals(new PayResult((Map<String, String>) msg.obj).getResultStatus())) {
                Intent intent = new Intent(getActivity(), PayActivity.class);
                intent.putExtra("order_id", orderId);
                startActivity(intent);
                page = FIRST_PAGE;
                loadOrders();
            }
        }
    }
}
