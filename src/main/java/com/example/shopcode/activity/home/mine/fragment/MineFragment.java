/*
 * Drives the profile tab: nickname and avatar, order-count badges, and a card for a pending group
 * buy with a live countdown. onResume and onHiddenChanged call loadUserInfo and loadOrderStats
 * only while LoginManager reports a login. Both requests deliver results on the main-thread
 * scheduler, so their callbacks can touch views. loadUserInfo stores the response in public fields
 * that the listener and consumer classes read, and keeps at most one countdown subscription. Order
 * rows and the activity row open screens only when loggedIn is true, otherwise LoginActivity.
 * EventBus events reset the screen to its logged-out look.
 */
package com.example.shopcode.activity.home.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.example.shopcode.R;
import com.example.shopcode.activity.login.LoginActivity;
import com.example.shopcode.activity.order.MyOrderActivity;
import com.example.shopcode.beans.MymessageStateBean;
import com.example.shopcode.beans.OrderMunBean;
import com.example.shopcode.beans.UserInfoEntity;
import com.example.shopcode.event.LogoutEvent;
import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AddressLayoutClickListener;
import unnamed.ApiCall;
import unnamed.ApiService;
import unnamed.ColorCompatHolder;
import unnamed.CouponLayoutClickListener;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorReporter;
import unnamed.GifFileEncoder;
import unnamed.GroupBuyOrSettingsClickListener;
import unnamed.HighlightTextBuilder;
import unnamed.LoginArrowClickListener;
import unnamed.LoginButtonClickListener;
import unnamed.LoginManager;
import unnamed.MainThreadScheduler;
import unnamed.ImageLoader;
import unnamed.MessageIconClickListener;
import unnamed.MineOrderClickListener;
import unnamed.PaidLayoutClickListener;
import unnamed.ReceivedLayoutClickListener;
import unnamed.RetrofitBuilder;
import unnamed.SchedulerHolder;
import unnamed.ServiceLayoutClickListener;
import unnamed.ShippedLayoutClickListener;
import unnamed.TeamworkOrHeaderClickListener;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;
import unnamed.UserPrefs;

public class MineFragment extends Fragment implements View.OnClickListener {
    /**
     * Views are public because the separate listener and consumer classes that receive this
     * fragment read and change them. All stay null until onViewCreated runs.
     */
    public TextView nicknameText, serviceBadge, needNumText, countdownText, teamworkCountText, teamworkNumBadge;
    public RTextView loginButton;
    public ShapeableImageView avatarImage;
    public ConstraintLayout groupBuyLayout;
    public ImageView productImage, teammateAvatar, messageIcon, loginArrow;
    public View headerView;

    public View dividerView;
    public LinearLayout menuLayout;
    public RelativeLayout paidLayout, shippedLayout, addressLayout, couponLayout, receivedLayout, serviceLayout, settingsLayout;

    /**
     * Set true only by a successful loadUserInfo and false by both EventBus handlers. Clicks read
     * it, so until the first user-info response arrives, taps go to login even if LoginManager
     * already holds a login.
     */
    public boolean loggedIn = false;
    public TextView paidBadge, shippedBadge, receivedBadge;
    /**
     * Copied from the last successful user-info response; userName and phone are also saved to
     * UserPrefs there.
     */
    public String userName;
    public String avatarUrl;
    public String phone;
    /**
     * The single running countdown. It is disposed before a replacement starts, when a response
     * has no teamwork record, on logout and in onDestroy.
     */
    public Disposable countdownDisposable;
    /**
     * Last user-info response with code 1, null until then; GroupBuyCodeConsumer reads the
     * teamwork need count and avatar from it.
     */
    public UserInfoEntity userInfo;
    /**
     * Order counts arrive as strings; the literal "0" is what hides a badge.
     */
    public String paidCount, shippedCount, receivedCount, serviceCount;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_mine, container, false);
        // EventBus throws if the same subscriber registers twice. onCreateView can run again for
        // this instance when its view is rebuilt, while unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headerView = view.findViewById(R.id.header_view);
        headerView.setOnClickListener(this);
        LinearLayout topContainer = view.findViewById(R.id.llTop);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topContainer.getLayoutParams();
        // The top margin is the sum of two dimension resources, truncated once after adding: for
        // example, 126.0 px plus 41.25 px gives 167.
        float statusBarHeight = getResources().getDimension(R.dimen.title_height);
        float headerPadding = getResources().getDimension(R.dimen.arms_margin_15sp);
        int totalHeight = (int) (statusBarHeight + headerPadding);
        layoutParams.topMargin = totalHeight;
        topContainer.setLayoutParams(layoutParams);
        dividerView = view.findViewById(R.id.divider);
        avatarImage = view.findViewById(R.id.ivProfilePicture);
        nicknameText = view.findViewById(R.id.tvUsername);
        loginButton = view.findViewById(R.id.tvLoginOrRegister);
        menuLayout = view.findViewById(R.id.llMenuItem);
        paidLayout = view.findViewById(R.id.rlPendingPayment);
        shippedLayout = view.findViewById(R.id.rlDeliverPendingPayment);
        loginArrow = view.findViewById(R.id.ivArrowRight);
        messageIcon = view.findViewById(R.id.iv_my_message);
        addressLayout = view.findViewById(R.id.rlAddressManagement);
        couponLayout = view.findViewById(R.id.rlCouponManagement);
        receivedLayout = view.findViewById(R.id.rlReceiptPendingPayment);
        serviceLayout = view.findViewById(R.id.rlService);
        settingsLayout = view.findViewById(R.id.rlSetting);
        paidBadge = view.findViewById(R.id.tv_pending_payment_count);
        shippedBadge = view.findViewById(R.id.tv_delivered_count);
        receivedBadge = view.findViewById(R.id.tv_receipt_count);
        serviceBadge = view.findViewById(R.id.tv_service_count);
        teamworkCountText = view.findViewById(R.id.tv_wait_count);
        productImage = view.findViewById(R.id.iv_good_img);
        needNumText = view.findViewById(R.id.tv_family_num);
        countdownText = view.findViewById(R.id.tv_time_down);
        groupBuyLayout = view.findViewById(R.id.clWaitFamily);
        teammateAvatar = view.findViewById(R.id.iv_head);
        teamworkNumBadge = view.findViewById(R.id.bg_red_num);
        // The second argument selects which action the shared listener performs.
        teamworkNumBadge.setOnClickListener(new TeamworkOrHeaderClickListener(this, 0));

        groupBuyLayout.setOnClickListener(new GroupBuyOrSettingsClickListener(this, 0));
        // Badges start hidden and appear only when loadOrderStats returns a count other than "0".
        // The five order rows registered next route through onClick.
        hideOrderBadges();

        ((RelativeLayout) view.findViewById(R.id.rlPendingDelivery)).setOnClickListener(this);
        ((RelativeLayout) view.findViewById(R.id.rlReceivedOrder)).setOnClickListener(this);
        ((RelativeLayout) view.findViewById(R.id.rlOrder)).setOnClickListener(this);
        ((RelativeLayout) view.findViewById(R.id.rlAfterSale)).setOnClickListener(this);
        ((RelativeLayout) view.findViewById(R.id.rlGroup)).setOnClickListener(this);

        loginButton.setOnClickListener(new LoginButtonClickListener(this));

        paidLayout.setOnClickListener(new PaidLayoutClickListener(this));

        menuLayout.setOnClickListener(new MineOrderClickListener(this));
        loginArrow.setOnClickListener(new LoginArrowClickListener(this));

        shippedLayout.setOnClickListener(new ShippedLayoutClickListener(this));

        messageIcon.setOnClickListener(new MessageIconClickListener(this));

        addressLayout.setOnClickListener(new AddressLayoutClickListener(this));

        couponLayout.setOnClickListener(new CouponLayoutClickListener(this));
        // Same login gate as onClick: the activity list opens only when loggedIn is true.
        view.findViewById(R.id.rlMyActivity).setOnClickListener(v -> { if (loggedIn) startActivity(new Intent(getActivity(), com.example.shopcode.activity.home.mine.MyActivityActivity.class)); else gotoLogin(); });
        receivedLayout.setOnClickListener(new ReceivedLayoutClickListener(this));
        serviceLayout.setOnClickListener(new ServiceLayoutClickListener(this));
        // This replaces the header listener set at the start of the method, so header taps reach
        // TeamworkOrHeaderClickListener with selector 1 rather than onClick.
        headerView.setOnClickListener(new TeamworkOrHeaderClickListener(this, 1));
        settingsLayout.setOnClickListener(new GroupBuyOrSettingsClickListener(this, 1));
    }

    /**
     * Hides the four order badges and the teamwork wait count. teamworkNumBadge and the group-buy
     * card are left alone, so logout hides the card separately.
     */
    public final void hideOrderBadges() {
        paidBadge.setVisibility(View.GONE);
        shippedBadge.setVisibility(View.GONE);
        receivedBadge.setVisibility(View.GONE);
        serviceBadge.setVisibility(View.GONE);
        teamworkCountText.setVisibility(View.GONE);
    }

    /**
     * Starts LoginActivity without waiting for a result; when the user returns, onResume refetches
     * if a login now exists.
     */
    public final void gotoLogin() {
        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
        startActivity(loginIntent);
    }

    /**
     * A fragment switched with hide and show is not resumed, so becoming visible is the other
     * point where profile and order counts are refetched.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && LoginManager.getInstance().isLoggedIn()) {
            loadUserInfo();
            loadOrderStats();
        }
    }

    /**
     * Fetches order counts on the computation scheduler and updates the badges on the main thread.
     * A new service instance is created on each call.
     */
    public final void loadOrderStats() {
        RetrofitBuilder.getInstance().baseUrl("https://api.shopserver.example/").create(ApiService.class).getOrderCount().subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.get()).subscribe(new ThrowingConsumer<OrderMunBean>() {
            @Override
            public void accept(OrderMunBean orderMunBean) throws Exception {
                // Only code 1 changes the badges; any other code leaves them as they were.
                if (orderMunBean.getCode() == 1) {
                    paidCount = orderMunBean.getData().getPaid();
                    shippedCount = orderMunBean.getData().getShipped();
                    receivedCount = orderMunBean.getData().getReceived();
                    serviceCount = orderMunBean.getData().getService();
                    String teamworkAmount = orderMunBean.getData().getTeamwork();
                    // Each badge hides only for the exact string "0"; any other value, an empty
                    // string included, is shown as its text.
                    if (!"0".equals(paidCount)) {
                        paidBadge.setVisibility(View.VISIBLE);
                        paidBadge.setText(paidCount);
                    } else paidBadge.setVisibility(View.GONE);
                    if (!"0".equals(shippedCount)) {
                        shippedBadge.setVisibility(View.VISIBLE);
                        shippedBadge.setText(shippedCount);
                    } else shippedBadge.setVisibility(View.GONE);
                    if (!"0".equals(receivedCount)) {
                        receivedBadge.setVisibility(View.VISIBLE);
                        receivedBadge.setText(receivedCount);
                    } else receivedBadge.setVisibility(View.GONE);
                    // The teamwork count also hides when null or empty, so an absent value shows
                    // no blank badge.
                    if (TextUtils.isEmpty(teamworkAmount) || "0".equals(teamworkAmount)) {
                        teamworkCountText.setVisibility(View.GONE);
                    } else {
                        teamworkCountText.setVisibility(View.VISIBLE);
                        teamworkCountText.setText(teamworkAmount);
                    }
                    if (!"0".equals(serviceCount)) {
                        serviceBadge.setVisibility(View.VISIBLE);
                        serviceBadge.setText(serviceCount);
                    } else serviceBadge.setVisibility(View.GONE);
                }
            }
        }, new ThrowingConsumer<Throwable>() {
            // Request failures are ignored, so the badges keep whatever the last successful
            // response set.
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }


    /**
     * Fetches the profile. On code 1 it fills the shared fields, switches the header to its
     * logged-in look, saves nickname, phone and uid, and shows or hides the group-buy card. Other
     * codes change nothing and show no message; request failures are toasted.
     */
    public final void loadUserInfo() {
        RetrofitBuilder.getInstance().baseUrl("https://api.shopserver.example/").create(ApiService.class).getUserInfo().subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.get()).subscribe(new ThrowingConsumer<UserInfoEntity>() {
            @Override
            public void accept(UserInfoEntity userInfoEntity) throws Exception {
                if (userInfoEntity.getCode() == 1 ) {
                    userInfo = userInfoEntity;
                    loggedIn = true;
                    phone = userInfoEntity.getData().getUser_tel();
                    userName = userInfoEntity.getData().getName();
                    userInfoEntity.getData().getName();
                    userInfoEntity.getData().getUser_tel();
                    avatarUrl = userInfoEntity.getData().getUser_avatar();
                    nicknameText.setText(userName);
                    loginArrow.setVisibility(View.VISIBLE);
                    nicknameText.setVisibility(View.VISIBLE);
                    loginButton.setVisibility(View.GONE);

                    // Each value uses its own editor and apply, so the three writes are separate
                    // asynchronous commits.
                    UserPrefs.getInstance().prefs.edit().putString("nickname", userName).apply();
                    UserPrefs.getInstance().prefs.edit().putString("userPhone", phone).apply();
                    UserPrefs.getInstance().prefs.edit().putString("userId", userInfoEntity.getData().getUid()).apply();
                    ImageLoader.loadImage(getActivity(), avatarUrl, avatarImage);
                    // The card shows only for a teamwork record with a non-empty id;
                    // teamworkNumBadge then shows only if teamwork_num is above zero.
                    if (userInfoEntity.getData().getTeamwork() != null && !TextUtils.isEmpty(userInfoEntity.getData().getTeamwork().getId())) {
                        groupBuyLayout.setVisibility(View.VISIBLE);
                        if (userInfoEntity.getData().getTeamwork_num() > 0)
                            teamworkNumBadge.setVisibility(View.VISIBLE);
                        else teamworkNumBadge.setVisibility(View.GONE);
                        ImageLoader.loadImage(getActivity(), userInfoEntity.getData().getTeamwork().getProduct_image(), productImage);
                        ImageLoader.loadImage(getActivity(), userInfoEntity.getData().getTeamwork().getUser_avatar(), teammateAvatar);
                        // The need count is highlighted after the two-character prefix. need_num
                        // "3" gives start 2 and end 3, so only that digit takes main_color; "12"
                        // spans 2 to 4.
                        HighlightTextBuilder.Builder needNumBuilder = new HighlightTextBuilder.Builder("还差" + userInfoEntity.getData().getTeamwork().getNeed_num() + "人拼成");
                        needNumBuilder.highlightStarts = new int[]{2};
                        needNumBuilder.highlightEnds = new int[]{userInfoEntity.getData().getTeamwork().getNeed_num().length() + 2};
                        needNumBuilder.highlightColors = new int[]{ColorCompatHolder.ColorResolver.getColor(getActivity(), R.color.main_color)};
                        needNumText.setText(needNumBuilder.build());
                        long endTime = userInfoEntity.getData().getTeamwork().getEnd_time();
                        // With end_time 0 or negative, nothing starts. Otherwise take(endTime)
                        // caps the ticks at end_time, and CountdownMapper turns tick t into
                        // end_time - t - 1. So end_time 3 displays 2, 1, 0 through
                        // CountdownConsumer on the main thread.
                        if (endTime > 0) {
                            // Disposing first keeps a single ticker on countdownText when the
                            // profile is refetched, which onResume does on every return.
                            if (countdownDisposable != null) countdownDisposable.dispose();
                            // Tick once per second until the group buy ends.
                            countdownDisposable = ApiCall.interval(0L, 1L, TimeUnit.SECONDS).take(endTime).map(new CountdownMapper(MineFragment.this, endTime)).observeOn(MainThreadScheduler.get()).subscribe(new CountdownConsumer(MineFragment.this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());

                        }

                    } else {
                        // With no teamwork record, the countdown is stopped before the card is
                        // hidden, so no ticks update an invisible view.
                        if (countdownDisposable != null) countdownDisposable.dispose();
                        groupBuyLayout.setVisibility(View.GONE);
                    }
                }
            }
        }, new ThrowingConsumer<Throwable>() {
            // Failures become a toast through ErrorReporter; the screen keeps its previous
            // contents.
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.show(ErrorReporter.getErrorMessage(throwable));
            }
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }


    /**
     * Refetches on every resume while LoginManager has a login, which covers returning from
     * LoginActivity and from the order screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (LoginManager.getInstance().isLoggedIn()) {
            loadUserInfo();
            loadOrderStats();
        }
    }

    /**
     * Only the five order rows reach this method. Each id picks the order list's type extra and
     * tab position; for example, rlReceivedOrder sends type 10 and pos 2.
     */
    @Override
    public void onClick(View v) {
        // Map each order entry to the order list's type and tab position.
        int type = 0, pos = 0;
        switch (v.getId()) {
            case R.id.rlPendingDelivery:
                type = 1;
                pos = 1;
                break;
            case R.id.rlReceivedOrder:
                type = 10;
                pos = 2;
                break;
            case R.id.rlOrder:
                type = 2;
                pos = 3;
                break;
            case R.id.rlGroup:
                type = 5;
                pos = 6;
                break;
            case R.id.rlAfterSale:
                type = 3;
                pos = 4;
                break;
        }
        // Logged-out users go to login instead, and the chosen type and tab are not kept.
        if (loggedIn) {
            Intent myOrderActivity = new Intent(getActivity(), MyOrderActivity.class);
            myOrderActivity.putExtra("type", type);
            myOrderActivity.putExtra("pos", pos);
            startActivity(myOrderActivity);
        } else {
            gotoLogin();
        }

    }

    /**
     * Unregisters from EventBus and stops the countdown, so no events or ticks reach the fragment
     * after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (countdownDisposable != null) countdownDisposable.dispose();

    }

    /**
     * Runs on the main thread because it changes views. It clears the user_table preferences, the
     * in-memory token and the stored ah_token value, and restores the logged-out header and
     * default avatar. It then hides all badges, stops the countdown and hides the group-buy card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(LogoutEvent event) {
        loggedIn = false;

        UserPrefs.forTable("user_table").clear();
        LoginManager.getInstance().token = "";
        GifFileEncoder.getInstance().putValue("ah_token", "");
        loginButton.setVisibility(View.VISIBLE);
        nicknameText.setVisibility(View.GONE);
        avatarImage.setImageResource(R.mipmap.ic_head);
        nicknameText.setText("点击登录");
        loginArrow.setVisibility(View.GONE);
        hideOrderBadges();
        if (countdownDisposable != null) countdownDisposable.dispose();
        groupBuyLayout.setVisibility(View.GONE);
    }

    /**
     * Performs logout's reset of stored user data, tokens, header and badges, but does not stop
     * the countdown or hide the group-buy card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(MymessageStateBean mymessageStateBean) {
        loggedIn = false;

        UserPrefs.forTable("user_table").clear();
        LoginManager.getInstance().token = "";
        GifFileEncoder.getInstance().putValue("ah_token", "");
        loginButton.setVisibility(View.VISIBLE);
        nicknameText.setVisibility(View.GONE);
        hideOrderBadges();
        avatarImage.setImageResource(R.mipmap.ic_head);
        nicknameText.setText("点击登录");
        loginArrow.setVisibility(View.GONE);
    }

}
