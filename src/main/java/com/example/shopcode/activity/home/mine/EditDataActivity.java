/*
 * A settings and profile screen reached by the "/personal/info" route. initView binds click
 * handling and starts a user-info request, whose result goes to EditDataUserInfoConsumer. Clicks
 * open the avatar bottom sheet, a nickname popup that sends an update request, routed pages,
 * agreement web pages, bank and account pages, and a logout confirmation that fires the logout
 * request. UCropFileEngine sets up square avatar cropping. openMallWeb packs the login token and
 * app info into JSON for the mall web route. The nickname and user-info requests are passed to
 * addCallback.
 */
package com.example.shopcode.activity.home.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.example.shopcode.MyApplication;
import com.example.shopcode.R;
import com.example.shopcode.activity.home.mine.accountSafe.AccountSafeActivity;
import com.example.shopcode.activity.home.mine.accountSafe.PayBankCardListActivity;
import com.example.shopcode.activity.order.GroupBuyRuleActivity;
import com.example.shopcode.activity.web.WebActivity;
import com.example.shopcode.beans.ZxAppUserInfoBean;
import com.example.shopcode.databinding.ActivityEditdataBinding;
import com.example.shopcode.popup.ChangeNickNamePopup;
import com.example.shopcode.popup.SystemMessageCommonPopup;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.soltenor.junelibrary.base.BaseActivity;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AppInfoUtil;
import unnamed.ApiService;
import unnamed.BindClickListener;
import unnamed.CameraClickListener;
import unnamed.CancelClickListener;
import unnamed.ImageLoadTarget;
import unnamed.LoginManager;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitBuilder;
import unnamed.RouteNavigationCallback;
import unnamed.Router;
import unnamed.SchedulerHolder;
import com.bumptech.glide.request.transition.Transition;

/**
 * mine 编辑资料页面
 */

@Route(path = "/personal/info")
public class EditDataActivity extends BaseActivity<ActivityEditdataBinding> implements View.OnClickListener {
    public static final int ZERO_INDEX = 0;
    /**
     * Despite its name, this holds the nickname the user just typed, as the modify callback
     * explains.
     */
    public String userAvatar;
    public String userName;
    /**
     * Forwarded to AccountSafeActivity as the "phone" extra. Nothing in this class assigns it, so
     * it is null unless another class sets it.
     */
    public String phone;

    public ShapeableImageView avatarImage;
    public RelativeLayout avatarLayout;
    public RelativeLayout nicknameLayout;
    public RelativeLayout extraLayout;
    public TextView headerText;

    /**
     * Rebuilt on every avatar_layout click. Each click replaces the previous dialog and its view.
     */
    public BottomSheetDialog avatarDialog;
    public View bottomSheetView;

    @Override
    public void initView() {
        binding.setClickHandler(this);

        setTitle("设置");
        avatarImage = findViewById(R.id.image_view_avatar);
        avatarLayout = findViewById(R.id.avatar_layout);
        nicknameLayout = findViewById(R.id.nickname_layout);
        extraLayout = findViewById(R.id.extra_layout);
        headerText = findViewById(R.id.nickname_text_view);
        TextView logoutExitText = findViewById(R.id.text_view_logout_exit);
        // logoutExitText, nicknameLayout, avatarLayout and extraLayout route clicks to onClick.
        // rl_about opens AboutweActivity directly through a lambda.
        logoutExitText.setOnClickListener(this);

        nicknameLayout.setOnClickListener(this);
        avatarLayout.setOnClickListener(this);
        extraLayout.setOnClickListener(this);
        findViewById(R.id.rl_about).setOnClickListener(v -> startActivity(new Intent(this, AboutweActivity.class)));

        // Asks for the profile once, when the view is set up. The result goes to
        // EditDataUserInfoConsumer, and failures go to EditDataQuietErrorConsumer.
        Disposable roomSubscribe = RetrofitBuilder.getInstance()
                .baseUrl("https://api.shopmall.example/")
                .create(ApiService.class)
                .getUserInfo()//个人资料
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new EditDataUserInfoConsumer(this),
                        new EditDataQuietErrorConsumer(this),
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer());
        // The returned Disposable is handed to addCallback, just as the nickname request is.
        addCallback(roomSubscribe);
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_editdata;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar_layout: {
                //头像：修改头像：
                avatarDialog = new BottomSheetDialog(EditDataActivity.this);
                bottomSheetView = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_report, null);
                // Inflated with a null parent, so the sheet's content view carries no parent
                // layout parameters.
                avatarDialog.setContentView(bottomSheetView);
                //去除背景
                avatarDialog.getWindow().findViewById(com.hjq.shape.R.id.design_bottom_sheet).setBackgroundColor(0);
                TextView cameraPhotosTextView = bottomSheetView.findViewById(R.id.text_view_camera_photos);
                TextView cancelTextView = bottomSheetView.findViewById(R.id.text_view_cancel);
                TextView albumTextView = bottomSheetView.findViewById(R.id.text_view_album);
                // The camera option uses a shared singleton listener. Cancel and album each get a
                // new listener that holds this activity.
                cameraPhotosTextView.setOnClickListener(CameraClickListener.INSTANCE);
                cancelTextView.setOnClickListener(new CancelClickListener(this));
                albumTextView.setOnClickListener(new BindClickListener(this));
                avatarDialog.show();
                break;
            }
            case R.id.nickname_layout://昵称输入页面
                // The popup is centered. modify stores the name and sends it as "name"; cancel
                // does nothing.
                BasePopupWindow popupWindow = new ChangeNickNamePopup(this, new ChangeNickNamePopup.NickNameCallback() {
                    @Override
                    public void modify(String nickName) {
                        // The new name waits in userAvatar; EditDataUpdateConsumer shows it once the server agrees.
                        userAvatar = nickName;
                        java.util.HashMap<String, String> map = new java.util.HashMap<>();
                        map.put("name", nickName);
                        addCallback(RetrofitBuilder.getInstance().baseUrl("https://api.shopmall.example/").create(ApiService.class)
                                .updateUserName(map).subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.mainThread())
                                .subscribe(new EditDataUpdateConsumer(EditDataActivity.this), new EditDataErrorConsumer(EditDataActivity.this),
                                        Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                    }

                    @Override
                    public void cancel() {
                    }
                });
                popupWindow.setPopupGravity(Gravity.CENTER);
                popupWindow.showPopupWindow();
                break;
            case R.id.cl_permission://权限管理
                Router.getInstance().build("/mine/permission/manage")
                        .navigation(this, new RouteNavigationCallback(5));
                break;
            case R.id.view_consumer_care:
                // The support agreement page opens in WebActivity with an empty title, not through
                // openMallWeb.
                Intent intent = new Intent(EditDataActivity.this, WebActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("path", "https://m.shopmall.example/#/pages/support/agreement?status=1&type=2");
                startActivity(intent);
                break;
            case R.id.view_third_party_information_sharing_list:
                // Both list pages go through openMallWeb, so each one receives the token JSON.
                openMallWeb("https://m.shopmall.example/#/pages/support/agreement?status=1&type=3","第三方信息共享清单");
                break;
            case R.id.view_personal_information_collected_list:
                openMallWeb("https://m.shopmall.example/#/pages/sdkList/index?status=1","个人信息已收集清单");
                break;
            case R.id.text_view_logout_exit:
                SystemMessageCommonPopup popup = new SystemMessageCommonPopup(this);
                // The title asks the user to confirm logging out. The click listener below
                // triggers the request.
                popup.titleText.setText("是否确认退出登录？");
                popup.contentText.setText("确定");
                popup.confirmText.setText("取消");
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //退出登录
                        final EditDataActivity activity = EditDataActivity.this;
                        // Sends the logout request, then calls popup.dismiss(true) right away without
                        // waiting for the reply.
                        RetrofitBuilder.getInstance()
                                .baseUrl("https://api.shopmall.example/")
                                .create(ApiService.class)
                                .logout()
                                .subscribeOn(SchedulerHolder.computationScheduler)
                                .observeOn(MainThreadScheduler.mainThread())
                                .subscribe(new LogoutConsumer(activity),
                                        new EditDataLogoutConsumer(activity),
                                        Functions.EMPTY_ACTION,
                                        Functions.emptyConsumer());
                        popup.dismiss(true);
                    }
                };
                popup.getContentView().findViewById(R.id.s).setOnClickListener(listener);
                popup.setPopupGravity(Gravity.CENTER);
                popup.showPopupWindow();
                break;
            case R.id.text_view_bank_process:
                Intent groupBuyRuleTextIntent = new Intent(EditDataActivity.this,
                        GroupBuyRuleActivity.class);
                startActivity(groupBuyRuleTextIntent);
                break;
            case R.id.cl_my_bank_info:
                Intent payBankCard = new Intent(EditDataActivity.this,
                        PayBankCardListActivity.class);
                startActivity(payBankCard);
                break;
            // Braces give this case its own scope for accountSafeIntent.
            case R.id.cl_mobile: {
                Intent accountSafeIntent = new Intent(EditDataActivity.this,
                        AccountSafeActivity.class);
                accountSafeIntent.putExtra("phone", phone);
                startActivity(accountSafeIntent);
                break;
            }
        }
    }

    /**
     * A non-static inner class, so each instance keeps a reference to this activity.
     */
    public class UCropFileEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri currentUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = new UCrop.Options();
            // Produces a square crop with the bottom controls hidden, capped at 200 by 200 pixels.
            // For example, a 1000×1000 pick comes out at no more than 200×200.
            options.setHideBottomControls(true);
            options.withAspectRatio(1, 1);//裁剪比例
            options.withMaxResultSize(200, 200);//最大裁剪大小
            UCrop uCrop = UCrop.of(currentUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Preview images are loaded at a fixed 180 by 180 size.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {
                    // Decodes the image at the size the cropper asks for and hands the Bitmap to
                    // its callback. If the load is cleared, the callback gets null. A null
                    // callback is skipped in both cases.
                    Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .override(maxWidth, maxHeight)
                            .into(new ImageLoadTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (call != null) {
                                        call.onCall(resource);
                                    }
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                    if (call != null) {
                                        call.onCall(null);
                                    }
                                }
                            });
                }
            });
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // to an activity.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * 打开商城H5
     */
    public final void openMallWeb(String url, String pageName) {
        // Apart from the login token and the app info, every string argument is empty and the last
        // three are null.
        ZxAppUserInfoBean zxAppUserInfoBean = new ZxAppUserInfoBean("",
                "",
                "",
                LoginManager.getInstance().getToken(),
                "",
                "",
                "",
                AppInfoUtil.getAppInfo(MyApplication.appInstance),
                "",
                "",
                "",
                null,
                null,
                null);
        // A plain Gson instance leaves null fields out of its output, so only non-null values
        // appear in the JSON.
        String serializeNulls = new Gson().toJson(zxAppUserInfoBean);
        // The URL, the page name and the JSON are passed as string extras on the "/other/mall/web"
        // route.
        Router.getInstance().build("/other/mall/web")
                .withString("url", url)
                .withString("page_name", pageName)
                .withString("mall_info", serializeNulls)
                .navigation();
    }

}
