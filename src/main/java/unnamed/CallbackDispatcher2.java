/*
 * Packs many unrelated callbacks into one object. Each constructor stores a host or payload and an
 * integer tag, and each interface method casts the target back according to that tag and runs the
 * matching handler. A tag only means something in the methods whose switch or cast expects it. The
 * response handlers in accept treat code 1 as success and show the response message as a toast for
 * any other code. The player tags 13, 15 and 16 keep the event payload as the target and receive
 * the listener as the argument.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shopcode.R;
import com.example.shopcode.activity.goods.fragment.ZeroBuyFragment;
import com.example.shopcode.activity.home.mine.VisitRecordActivity;
import com.example.shopcode.activity.home.mine.fragment.MyActivityFragment;
import com.example.shopcode.activity.order.ConfirmOrderActivity;
import com.example.shopcode.activity.order.DeleteOrderConsumer;
import com.example.shopcode.activity.order.FriendPayActivity;
import com.example.shopcode.activity.order.OrderDetailsActivity;
import com.example.shopcode.activity.order.OrderDetailsErrorSkipper;
import com.example.shopcode.activity.order.adapter.FriendPayGoodsAdapter;
import com.example.shopcode.activity.order.fragment.OrderFragment;
import com.example.shopcode.activity.refund.RefundDetailsActivity;
import com.example.shopcode.activity.refund.RefundDetailsCancelConsumer;
import com.example.shopcode.activity.refund.RefundDetailsCancelErrorConsumer;
import com.example.shopcode.beans.CreateOrderEntity;
import com.example.shopcode.beans.FriendPayInfoEntity;
import com.example.shopcode.beans.PartZeroBuyEntity;
import com.example.shopcode.beans.WinnerDetailEntity;
import com.example.shopcode.beans.ZeroBuyRecordEntity;
import com.example.shopcode.databinding.ActivityFriendPayBinding;
import com.example.shopcode.databinding.FragmentZeroBuyBinding;
import com.example.shopcode.views.CartNumView;
import com.example.shopcode.views.CartNumView2;
import com.example.shopcode.views.InputCountPopup;
import com.example.shopcode.views.WinnerListPopup;
import com.example.shopcode.views.home_tab.tab_container.TabContainer;
import com.example.shopcode.views.home_tab.tab_container.TabItemListeners;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.hihonor.push.sdk.HonorMessageService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import io.reactivex.internal.functions.Functions;

import java.util.List;
import java.util.Objects;

// Routes the shared callback interfaces to the target chosen by type.
public final class CallbackDispatcher2 implements ThrowingConsumer, Listener, OnItemChildClickListener, OnRefreshListener,
        InputCountPopup.OnCountConfirmListener, TabItemListeners.OnItemClickListener, ListenerSet.Event,
        com.hihonor.push.sdk.u {
    /**
     * Set once by the constructor and read by every switch. A tag that a switch does not name
     * falls to that switch's default branch.
     */
    public final int type;
    /**
     * The runtime class must match the tag, because every handler casts it directly; a mismatched
     * pairing fails at the cast.
     */
    public final Object target;

    /**
     * Tag 0: zero-buy participation response, handled in accept.
     */
    public CallbackDispatcher2(ZeroBuyFragment zeroBuyFragment) {
        this.type = 0;
        this.target = zeroBuyFragment;
    }

    /**
     * Tag 1: refresh of the visit history, handled in onRefresh.
     */
    public CallbackDispatcher2(VisitRecordActivity visitRecordActivity) {
        this.type = 1;
        this.target = visitRecordActivity;
    }

    /**
     * Tag 2: read by onItemChildClick, which has no switch and always casts to this fragment.
     */
    public CallbackDispatcher2(MyActivityFragment myActivityFragment) {
        this.type = 2;
        this.target = myActivityFragment;
    }

    /**
     * Tag 3: create-order response, handled in accept.
     */
    public CallbackDispatcher2(ConfirmOrderActivity confirmOrderActivity) {
        this.type = 3;
        this.target = confirmOrderActivity;
    }

    /**
     * Tag 4: friend-pay info response, handled in accept.
     */
    public CallbackDispatcher2(FriendPayActivity friendPayActivity) {
        this.type = 4;
        this.target = friendPayActivity;
    }

    /**
     * Tag 5: delete confirmation, handled in onConfirm.
     */
    public CallbackDispatcher2(OrderDetailsActivity orderDetailsActivity) {
        this.type = 5;
        this.target = orderDetailsActivity;
    }

    /**
     * Tag 6: order-list refresh, reached through the default branch of onRefresh.
     */
    public CallbackDispatcher2(OrderFragment orderFragment) {
        this.type = 6;
        this.target = orderFragment;
    }

    /**
     * Tag 7: refund-cancel confirmation, reached through the default branch of onConfirm.
     */
    public CallbackDispatcher2(RefundDetailsActivity refundDetailsActivity) {
        this.type = 7;
        this.target = refundDetailsActivity;
    }

    /**
     * Tag 8: quantity entry with quota rules, handled in onCountConfirm.
     */
    public CallbackDispatcher2(CartNumView cartNumView) {
        this.type = 8;
        this.target = cartNumView;
    }

    /**
     * Tag 9: quantity entry with only a stock check, reached through the default branch of
     * onCountConfirm.
     */
    public CallbackDispatcher2(CartNumView2 cartNumView2) {
        this.type = 9;
        this.target = cartNumView2;
    }

    /**
     * Tag 10: winner-list response, reached through the default branch of accept.
     */
    public CallbackDispatcher2(WinnerListPopup winnerListPopup) {
        this.type = 10;
        this.target = winnerListPopup;
    }

    /**
     * Tag 11: read by onItemClick, which always casts to the container.
     */
    public CallbackDispatcher2(TabContainer tabContainer) {
        this.type = 11;
        this.target = tabContainer;
    }

    /**
     * Type tags are not in declaration order. Only the switches give them meaning.
     */
    public CallbackDispatcher2(TrackSelectionParameters parameters) {
        this.type = 13;
        this.target = parameters;
    }

    /**
     * Tag 19: read by method a, which always casts to the service.
     */
    public CallbackDispatcher2(HonorMessageService honorMessageService) {
        this.type = 19;
        this.target = honorMessageService;
    }

    /**
     * Tag 15: the cue list is raw-typed and passed unchanged to onCues.
     */
    public CallbackDispatcher2(List cuesWithTiming) {
        this.type = 15;
        this.target = cuesWithTiming;
    }

    /**
     * Tag 16: reached through the default branch of invoke.
     */
    public CallbackDispatcher2(VideoSize videoSize) {
        this.type = 16;
        this.target = videoSize;
    }

    /**
     * Handles responses for tags 0, 3 and 4, and for tag 10 through the default branch. The
     * result's class must match the tag, as the casts assume.
     */
    @Override
    public void accept(Object result) {
        // Loop index for the order-id join in case 3.
        int i = 0;
        Object host = this.target;
        switch (this.type) {
            case 0:
                ZeroBuyFragment zeroBuyFragment = (ZeroBuyFragment) host;
                PartZeroBuyEntity data = (PartZeroBuyEntity) result;
                int defaultValue = ZeroBuyFragment.DEFAULT_VALUE;
                Objects.requireNonNull(zeroBuyFragment);
                // A success with null data returns without changing any view and without a toast.
                if (data.getCode() == 1) {
                    if (data.getData() != null) {
                        ((FragmentZeroBuyBinding) zeroBuyFragment.binding).participationCodeText.setText("我的参与码：" + data.getData().getCdk());
                        ((FragmentZeroBuyBinding) zeroBuyFragment.binding).partakeText.setText("已参与");
                        // The cached goods record's partake flag becomes "1" together with the two
                        // label updates.
                        zeroBuyFragment.goodsInfo.setIs_partake("1");
                        return;
                    }
                    return;
                }
                ToastUtils.show(data.getMsg());
                return;
            case 3:
                ConfirmOrderActivity confirmOrderActivity = (ConfirmOrderActivity) host;
                CreateOrderEntity data2 = (CreateOrderEntity) result;
                int defaultType = ConfirmOrderActivity.DEFAULT_TYPE;
                // Loading is dismissed before the code check, so it closes on success and on
                // failure alike.
                confirmOrderActivity.dismissLoading();
                if (data2.getCode() == 1) {
                    StringBuilder sb = new StringBuilder();
                    // Appends each id followed by a comma. For example, ids 11 and 12 give
                    // "11,12,".
                    while (i < data2.getData().size()) {
                        sb.append(data2.getData().get(i) + ",");
                        i++;
                    }
                    // Drops the trailing comma, leaving "11,12". With an empty id list the builder
                    // is empty and deleteCharAt(-1) throws StringIndexOutOfBoundsException.
                    sb.deleteCharAt(sb.length() - 1);
                    // The joined ids are stored on the activity and passed on to the pay dialog.
                    confirmOrderActivity.orderId = sb.toString();
                    confirmOrderActivity.showPayDialog(confirmOrderActivity.orderId);
                    return;
                }
                ToastUtils.show(data2.getMsg());
                return;
            case 4:
                FriendPayActivity friendPayActivity = (FriendPayActivity) host;
                FriendPayInfoEntity data3 = (FriendPayInfoEntity) result;
                int defaultFlag = FriendPayActivity.DEFAULT_VALUE;
                Objects.requireNonNull(friendPayActivity);
                if (data3.getCode() == 1) {
                    // The payload is stored on the activity before the views are filled from it.
                    friendPayActivity.payInfo = data3.getData();
                    String user_avatar = data3.getData().getUser_avatar();
                    ImageLoader.loadImage(friendPayActivity, user_avatar, ((ActivityFriendPayBinding) friendPayActivity.binding).avatarImage);
                    String user_avatar2 = data3.getData().getUser_avatar();
                    ImageView imageView = ((ActivityFriendPayBinding) friendPayActivity.binding).shopAvatarImage;
                    ImageLoader.loadImage(friendPayActivity, user_avatar2, imageView);
                    // A discount of zero or less hides the title line. Otherwise the amount is
                    // formatted to two decimals, so 3.5 shows as "3.50".
                    if (data3.getData().getPreferential_money() <= 0.0d) {
                        ((ActivityFriendPayBinding) friendPayActivity.binding).titleText.setVisibility(View.GONE);
                    } else {
                        TextView textView = ((ActivityFriendPayBinding) friendPayActivity.binding).titleText;
                        String format = String.format("%.2f", Double.valueOf(data3.getData().getPreferential_money()));
                        textView.setText("（优惠已减" + format + "元）");
                    }
                    TextView textView2 = ((ActivityFriendPayBinding) friendPayActivity.binding).priceText;
                    HighlightTextBuilder.Builder builder = new HighlightTextBuilder.Builder("¥" + data3.getData().getPay_money());
                    builder.textSizes = new int[]{(int) friendPayActivity.getResources().getDimension(R.dimen.span_text_14b)};
                    // The span range 0 to 1 covers only the first character, the currency sign, in
                    // the string "¥" plus the amount.
                    builder.startIndexes = new int[]{0};
                    builder.endIndexes = new int[]{1};
                    textView2.setText(builder.build());
                    TextView textView3 = ((ActivityFriendPayBinding) friendPayActivity.binding).moneyText;
                    // Same span layout as the price text, but with a space after the sign and the
                    // span_text_14 size.
                    HighlightTextBuilder.Builder builder2 = new HighlightTextBuilder.Builder("¥ " + data3.getData().getPay_money());
                    builder2.textSizes = new int[]{(int) friendPayActivity.getResources().getDimension(R.dimen.span_text_14)};
                    builder2.startIndexes = new int[]{0};
                    builder2.endIndexes = new int[]{1};
                    textView3.setText(builder2.build());
                    // Converts the countdown to seconds. For example, 2 minutes and 30 seconds
                    // gives 150, and the timer then runs 150000 ms with 1000 ms ticks.
                    int minuteSeconds = data3.getData().getCountdown().getMinute() * 60;
                    long remainingSeconds = data3.getData().getCountdown().getSecond() + minuteSeconds;
                    // A total of zero or less shows the timeout text and starts no timer.
                    if (remainingSeconds <= 0L) {
                        ((ActivityFriendPayBinding) friendPayActivity.binding).countdownText.setText("订单已超时");
                    } else {
                        new FriendPayCountdown(friendPayActivity, 1000L * remainingSeconds, 1000L).start();
                    }
                    ((ActivityFriendPayBinding) friendPayActivity.binding).recyclerView.setLayoutManager(new LinearLayoutManager(friendPayActivity));
                    ((ActivityFriendPayBinding) friendPayActivity.binding).recyclerView.setNestedScrollingEnabled(false);
                    // The goods list comes from the same payload, so the adapter is replaced on
                    // every successful response.
                    FriendPayGoodsAdapter friendPayGoodsAdapter = new FriendPayGoodsAdapter(data3.getData().getProduct());
                    ((ActivityFriendPayBinding) friendPayActivity.binding).recyclerView.setAdapter(friendPayGoodsAdapter);
                    return;
                }
                ToastUtils.show(data3.getMsg());
                return;
            // Tag 10 and every tag not listed above land here. On success the popup's adapter list
            // is replaced with the winners.
            default:
                WinnerListPopup winnerListPopup = (WinnerListPopup) host;
                WinnerDetailEntity entity = (WinnerDetailEntity) result;
                int defaultMode = WinnerListPopup.DEFAULT_MODE;
                Objects.requireNonNull(winnerListPopup);
                if (entity.getCode() == 1) {
                    winnerListPopup.adapter.setList(entity.getData());
                    return;
                } else {
                    ToastUtils.show(entity.getMsg());
                    return;
                }
        }
    }

    /**
     * Tag 1 reloads visit history. Every other tag is treated as the order fragment of tag 6. In
     * both branches page is reset to 0 before the load call.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        switch (this.type) {
            case 1:
                VisitRecordActivity visitRecordActivity = (VisitRecordActivity) this.target;
                visitRecordActivity.page = 0;
                visitRecordActivity.loadHistory();
                return;
            default:
                OrderFragment orderFragment = (OrderFragment) this.target;
                orderFragment.page = 0;
                orderFragment.loadOrders();
                return;
        }
    }

    /**
     * Validates a typed quantity before it is applied. A rejected count leaves the view's number
     * unchanged and does not call the listener.
     */
    @Override
    public void onCountConfirm(int count) {
        switch (this.type) {
            case 8:
                CartNumView cartNumView = (CartNumView) this.target;
                // Quota types "1" and "2" both cap the count at quotaNum and differ only in the
                // toast label. For example, quotaNum 3 with count 5 shows the quota toast. Quota
                // checks run before the stock check.
                if ("1".equals(cartNumView.quotaType) && count > cartNumView.quotaNum) {
                    QuotaToastUtils.show(LogBuilder.of("单笔限购"), cartNumView.quotaNum, "件");
                } else if ("2".equals(cartNumView.quotaType) && count > cartNumView.quotaNum) {
                    QuotaToastUtils.show(LogBuilder.of("限购"), cartNumView.quotaNum, "件");
                } else {
                    int maxNum = cartNumView.maxNum;
                    // A maxNum of -1 means no stock cap. Otherwise counts above maxNum are
                    // refused, so maxNum 10 rejects 11 but accepts 10.
                    if (maxNum != -1 && maxNum < count) {
                        ToastUtils.show("超过最大库存");
                    } else {
                        // The view's number is set before the optional listener is told.
                        cartNumView.setNum(count);
                        CartNumView.CountChangeListener countChangeListener = cartNumView.listener;
                        if (countChangeListener != null) {
                            countChangeListener.onNumChanged(count);
                        }
                    }
                }
                return;
            default:
                // Tag 9 and any other tag use CartNumView2, which has the stock check but no quota
                // rule.
                CartNumView2 cartNumView2 = (CartNumView2) this.target;
                int maxNum2 = cartNumView2.maxNum;
                if (maxNum2 != -1 && maxNum2 < count) {
                    ToastUtils.show("超过最大库存");
                } else {
                    cartNumView2.setNum(count);
                    CartNumView2.CountChangeListener2 countChangeListener2 = cartNumView2.listener;
                    if (countChangeListener2 != null) {
                        countChangeListener2.onNumChanged(count);
                    }
                }
                return;
        }
    }

    /**
     * Forwards tab clicks to the container's current listener and returns its answer. With no
     * listener set it returns true.
     */
    @Override
    public boolean onItemClick(int i, View view) {
        TabItemListeners.OnItemClickListener onItemClickListener = ((TabContainer) this.target).onItemClickListener;
        if (onItemClickListener != null) {
            return onItemClickListener.onItemClick(i, view);
        }
        return true;
    }

    /**
     * Only clicks on the winning button act; clicks on other child views do nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MyActivityFragment myActivityFragment = (MyActivityFragment) this.target;
        Objects.requireNonNull(myActivityFragment);
        if (view.getId() == R.id.my_winning_btn) {
            // An is_prize value other than "1", including null, opens the winner list. The value
            // "1" shows a fixed toast instead.
            if (!"1".equals(myActivityFragment.adapter.getData().get(i).getIs_prize())) {
                ZeroBuyRecordEntity.Info info = myActivityFragment.adapter.getData().get(i);
                // Popup height is 85% of the screen height in pixels, truncated, so 2000 px gives
                // 1700.
                int popupHeight = (int) (ScreenUtils.getDisplayMetrics(myActivityFragment.getActivity()).heightPixels * 0.85d);
                WinnerListPopup winnerListPopup = new WinnerListPopup(myActivityFragment.getActivity(), info, popupHeight);
                winnerListPopup.setPopupGravity(Gravity.BOTTOM);
                winnerListPopup.showPopupWindow();
                return;
            }
            ToastUtils.show("尚未开奖");
        }
    }

    /**
     * Tag 5 sends a delete request for the order. Every other tag sends a refund cancel for the
     * activity of tag 7.
     */
    @Override
    public void onConfirm() {
        Object host = this.target;
        switch (this.type) {
            case 5:
                OrderDetailsActivity orderDetailsActivity = (OrderDetailsActivity) host;
                String orderId = orderDetailsActivity.orderId;
                // Runs on the computation scheduler and delivers on the main thread. The
                // four-argument subscribe takes success and error consumers, an empty completion
                // action and an empty subscription consumer.
                RetrofitClient.create("https://api.shop.example/", ApiService.class).deleteOrder(orderId).subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.mainThread()).subscribe(new DeleteOrderConsumer(orderDetailsActivity), new OrderDetailsErrorSkipper(orderDetailsActivity), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                return;
            default:
                RefundDetailsActivity refundDetailsActivity = (RefundDetailsActivity) host;
                int defaultCode = RefundDetailsActivity.DEFAULT_CODE;
                Objects.requireNonNull(refundDetailsActivity);
                // Gets the API through the shared RetrofitBuilder instance rather than
                // RetrofitClient.create, but subscribes with the same scheduling and argument
                // shape as the delete path.
                RetrofitBuilder.getInstance().getRetrofit("https://api.shop.example/").create(ApiService.class).cancelRefund(refundDetailsActivity.orderId).subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.mainThread()).subscribe(new RefundDetailsCancelConsumer(refundDetailsActivity), new RefundDetailsCancelErrorConsumer(refundDetailsActivity), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                return;
        }
    }

    /**
     * Passes the stored service instance and the SDK response to the service class's static method
     * a.
     */
    @Override
    public void a(com.hihonor.push.sdk.j0 response) {
        HonorMessageService.a((HonorMessageService) this.target, response);
    }

    @Override
    public void invoke(Object obj) {
        // Types 13 and 15 are matched explicitly. Anything else is taken as a video size event
        // (16).
        switch (this.type) {
            case 13:
                TrackSelectionParameters parameters = (TrackSelectionParameters) this.target;
                // Here the argument is the listener being notified, and the stored target is the
                // payload it receives.
                Player.Listener listener = (Player.Listener) obj;
                listener.onTrackSelectionParametersChanged(parameters);
                return;
            case 15:
                ((Player.Listener) obj).onCues((List) this.target);
                return;
            default:
                ((Player.Listener) obj).onVideoSizeChanged((VideoSize) this.target);
                return;
        }
    }
}
