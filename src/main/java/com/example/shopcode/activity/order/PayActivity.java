package com.example.shopcode.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shopcode.MainActivity;
import com.example.shopcode.R;
import com.example.shopcode.adapter.FriendBuyRecycleViewAdapter;
import com.example.shopcode.beans.CommodityInfoBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.internal.functions.Functions;
import unnamed.ApiService;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitBuilder;
import unnamed.SchedulerHolder;

/**
 * 支付成功页. Opened after a payment went through, with extras {@code order_id} (one id
 * or several joined by commas), {@code isGroupBuy} ("1" for a group-buy order), {@code groupBuyId}
 * and {@code singleGoods}.
 * <p>
 * It loads the order detail ({@link PayOrderDetailsHandler}: coupon gift, level-up card,
 * group-buy result) and the recommended goods ({@link RecommendGoodsConsumer}); for a group buy
 * the invite button asks for the invite code ({@link PayGroupBuyGuideHandler}).
 */
public class PayActivity extends AppCompatActivity {

    public String orderId;
    /** Extra isGroupBuy: "1" for a group-buy order. */
    public String groupBuyType;
    /** Extra groupBuyId: the group the order joined. */
    public String groupId;
    public boolean singleGoods;
    public PayRecommendAdapter friendBuyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        Intent intent = getIntent();
        orderId = intent.getStringExtra("order_id");
        groupBuyType = intent.getStringExtra("isGroupBuy");
        groupId = intent.getStringExtra("groupBuyId");
        singleGoods = intent.getBooleanExtra("singleGoods", false);

        findViewById(R.id.pay_back).setOnClickListener(v -> finish());
        findViewById(R.id.pay_check_order).setOnClickListener(v -> openOrder());
        findViewById(R.id.pay_back_home).setOnClickListener(v -> openHome());
        View invite = findViewById(R.id.pay_invite);
        boolean groupBuy = "1".equals(groupBuyType) && !TextUtils.isEmpty(orderId) && !orderId.contains(",");
        invite.setVisibility(groupBuy ? View.VISIBLE : View.GONE);
        invite.setOnClickListener(v -> loadGroupBuyInvite());

        RecyclerView recommendList = findViewById(R.id.pay_recommend_list);
        recommendList.setLayoutManager(new GridLayoutManager(this, 2));
        friendBuyAdapter = new PayRecommendAdapter(new ArrayList<>());
        recommendList.setAdapter(friendBuyAdapter);

        loadOrderDetail();
        loadRecommendGoods();
    }

    public ApiService api() {
        return RetrofitBuilder.getInstance().getRetrofit("https://api.shop.example/").create(ApiService.class);
    }

    /** The detail of the (first) paid order. */
    public void loadOrderDetail() {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        String firstId = orderId.split(",")[0];
        api().getOrderDetail(firstId).subscribeOn(SchedulerHolder.io).observeOn(MainThreadScheduler.mainThread())
                .subscribe(new PayOrderDetailsHandler(this), new PayErrorToast(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public void loadRecommendGoods() {
        api().getRecommendGoods(null).subscribeOn(SchedulerHolder.io).observeOn(MainThreadScheduler.mainThread())
                .subscribe(new RecommendGoodsConsumer(this), new PayNetErrorToast(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /** Asks the server for the invite of this group-buy order, then shows the guide popup. */
    public void loadGroupBuyInvite() {
        api().inviteTeamwork(orderId).subscribeOn(SchedulerHolder.io).observeOn(MainThreadScheduler.mainThread())
                .subscribe(new PayGroupBuyGuideHandler(this), new PayIgnoreErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /** Several ids open the order list, one id its detail. */
    public void openOrder() {
        Intent intent;
        if (!TextUtils.isEmpty(orderId) && orderId.contains(",")) {
            intent = new Intent(this, MyOrderActivity.class);
        } else {
            intent = new Intent(this, OrderDetailsActivity.class);
            intent.putExtra("order_id", orderId);
        }
        startActivity(intent);
        finish();
    }

    public void openHome() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("page", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /** Recommended goods; the union status is the server's is_bind (user bound to a sharer). */
    public static class PayRecommendAdapter extends FriendBuyRecycleViewAdapter {
        public int unionStatus;

        public PayRecommendAdapter(List<CommodityInfoBean> data) {
            super(data);
        }

        public void setUnionStatus(int unionStatus) {
            this.unionStatus = unionStatus;
        }
    }
}
