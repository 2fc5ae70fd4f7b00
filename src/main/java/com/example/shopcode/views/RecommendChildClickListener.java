/*
 * Handles child clicks in the recommendation list, reading the tapped item from the view's adapter
 * goodsList at the clicked position. A logged-in tap on a goods card opens the goods detail
 * screen, and a logged-in tap on the cart icon opens a cart bottom dialog. To open the detail
 * screen it first picks a starting context. In the foreground this is the first live activity from
 * the shared ActivityStack, filled by reflection over ActivityThread records when that list is
 * empty. Otherwise it uses the application.
 */
package com.example.shopcode.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shopcode.R;
import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.beans.CommodityInfoBean;
import com.example.shopcode.beans.GoodsDetailBean;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.ActivityStack;
import unnamed.AppHolder;
import unnamed.ExceptionLogger;
import unnamed.LoginManager;
import unnamed.StringBuilderFactory;

public class RecommendChildClickListener implements OnItemChildClickListener {
    public final RecommendView view;

    public RecommendChildClickListener(RecommendView view) {
        this.view = view;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // The position i indexes view.adapter.goodsList in both branches, so it must be within
        // that list's bounds.
        if (view.getId() == R.id.ll_goods_card) {//商品卡片
            if (LoginManager.getInstance().isLogin()) {//登录成功
                goToGoodsDetailActivity(i);
            } else {
                if (this.view.listener != null) {
                    Objects.requireNonNull(this.view.listener);
                }
            }
        } else if (view.getId() == R.id.iv_goods_car) {//添加购物车
            if (LoginManager.getInstance().isLogin()) {//登录成功
                CommodityInfoBean bean = this.view.adapter.goodsList.get(i);
                // The new dialog replaces whatever the view's cartDialog field held before. It is
                // shown only after its goods detail and spec map are set.
                this.view.cartDialog = new CartBottomDialog(
                        this.view.getContext(),
                        false,
                        bean.getId(),
                        false,
                        null,
                        null,
                        null);
                // Only the id is set on this bean, so the spec map handed to the dialog comes from
                // a bean with no other fields filled.
                GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
                goodsDetailBean.setId(bean.getId());
                this.view.cartDialog.goodsDetail = goodsDetailBean;
                this.view.cartDialog.specMap = goodsDetailBean.getSpecMap();
                this.view.cartDialog.show();

            } else {
                if (this.view.listener != null) {
                    Objects.requireNonNull(this.view.listener);
                }
            }
        }
    }

    private void goToGoodsDetailActivity(int i) {
        Intent intent = new Intent(this.view.getContext(), GoodsDetailActivity.class);
        intent.putExtra("goodsId", this.view.adapter.goodsList.get(i).getId());
        ActivityStack stack = ActivityStack.INSTANCE;
        Context context;
        // When the app is in the background, the lookup is skipped and the application context is
        // used directly.
        if (!stack.isBackground) {
            context = null;
            List<Activity> list;
            if (!stack.activityList.isEmpty()) {
                // The loop below iterates a copy, so later changes to the shared list cannot
                // affect it.
                list = new LinkedList<>(stack.activityList);
            } else {
                // Read the activity records of ActivityThread via reflection
                LinkedList<Activity> found = new LinkedList<>();
                Activity resumed = null;
                // Each break collect jumps past the whole block, including the resumed step. At
                // those points resumed is still null, so found stays empty and the application
                // context is used.
                collect:
                {
                    try {
                        Object activityThread = stack.getActivityThread();
                        if (activityThread == null) {
                            break collect;
                        }
                        Field activitiesField = activityThread.getClass().getDeclaredField("mActivities");
                        activitiesField.setAccessible(true);
                        Object activities = activitiesField.get(activityThread);
                        if (!(activities instanceof Map)) {
                            break collect;
                        }
                        // The first unpaused record becomes resumed, and each other activity is
                        // pushed to the front. For records A (paused), B (unpaused), C, the loop
                        // leaves found as [C, A], and the step below makes it [B, C, A].
                        for (Object record : ((Map<?, ?>) activities).values()) {
                            Class<?> recordClass = record.getClass();
                            Field activityField = recordClass.getDeclaredField("activity");
                            activityField.setAccessible(true);
                            Activity activity = (Activity) activityField.get(record);
                            if (resumed == null) {
                                Field pausedField = recordClass.getDeclaredField("paused");
                                pausedField.setAccessible(true);
                                if (!pausedField.getBoolean(record)) {
                                    resumed = activity;
                                } else {
                                    found.addFirst(activity);
                                }
                            } else {
                                found.addFirst(activity);
                            }
                        }
                    } catch (Exception e) {
                        // Any failure, such as a missing field or a bad cast, ends the scan early.
                        // Activities found so far are still kept, with resumed placed first.
                        ExceptionLogger.log(e, StringBuilderFactory.create("getActivitiesByReflect: "), "UtilsActivityLifecycle");
                    }
                    if (resumed != null) {
                        found.addFirst(resumed);
                    }
                }
                // The results are stored in the shared list, so later calls take the
                // non-reflection branch while it stays non-empty.
                stack.activityList.addAll(found);
                list = new LinkedList<>(stack.activityList);
            }
            // Prefer the first live activity, otherwise the application context
            for (Activity activity : list) {
                // Finishing or destroyed activities cannot start another, so they are passed over.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    context = activity;
                    break;
                }
            }
            if (context == null) {
                context = AppHolder.getApp();
            }
        } else {
            context = AppHolder.getApp();
        }
        // The activity is started only if some activity resolves the intent. Otherwise the error
        // is logged and nothing is launched.
        if (AppHolder.getApp().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() <= 0) {
            Log.e("ActivityUtils", "intent is unavailable");
        } else {
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-Activity context such as the application.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
