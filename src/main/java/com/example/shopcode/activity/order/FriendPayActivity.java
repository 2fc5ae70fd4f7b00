/*
 * Shows a friend-pay page for an order and shares it to a chat session as a mini-program card.
 * initView reads orderId from the intent, and initData sends it in the pay-info request, whose
 * result goes to CallbackDispatcher2. A share tap while payInfo is still null only repeats the
 * fetch. Once payInfo is set, the tap snapshots contentLayout as the card thumbnail, scales it and
 * sends the request through the app-wide wxApi.
 */
package com.example.shopcode.activity.order;

import android.graphics.Bitmap;
import android.view.View;

import com.example.shopcode.MyApplication;
import com.example.shopcode.R;
import com.example.shopcode.beans.FriendPayInfoEntity;
import com.example.shopcode.databinding.ActivityFriendPayBinding;
import com.soltenor.junelibrary.base.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.internal.functions.Functions;

import unnamed.BitmapUtils;
import unnamed.ApiService;
import unnamed.SchedulerHolder;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitBuilder;
import unnamed.CallbackDispatcher2;

public class FriendPayActivity extends BaseActivity<ActivityFriendPayBinding> implements View.OnClickListener{
    public static final int DEFAULT_VALUE = 0;
    public String orderId;
    /**
     * Null until the pay info arrives; onClick treats null as "not loaded yet".
     */
    public FriendPayInfoEntity.FriendPayInfo payInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_pay;
    }

    @Override
    public void initData() {
        // Errors go to an empty consumer, so a failed load leaves payInfo null, and the next share
        // tap tries again.
        RetrofitBuilder.getInstance().build("https://api.shop.example/").create(ApiService.class)
                .getFriendPayInfo(orderId, "app")
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new CallbackDispatcher2(this), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void initView() {
        setTitle("优品商城");
        orderId = getIntent().getStringExtra("orderId");
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share:
                if (payInfo == null) {
                    initData();
                    return;
                }
                String wx_link = payInfo.getWx_link();
                String original_id = payInfo.getOriginal_id();
                String path = payInfo.getPath();
                String mini_title = payInfo.getMini_title();
                String mini_desc = payInfo.getMini_desc();

                IWXAPI api = MyApplication.appInstance.wxApi;
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = wx_link; // 低版本微信打开的H5
                miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = original_id;     // 小程序原始id
                // The order id is appended in square brackets; for example, path pages/pay with
                // order 42 becomes pages/pay?hid=[42].
                miniProgramObj.path = path + "?hid=[" + orderId + "]"; //小程序页面路径，带参

                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = mini_title;                    // 小程序消息title
                msg.description = mini_desc;               // 小程序消息desc

                //缩略图，可以使用bitmap 转进行编码转换
                View contentView = binding.contentLayout ;

                // The drawing cache is copied with createBitmap before destroyDrawingCache runs,
                // because the cached bitmap must not be used after the cache is destroyed.
                contentView.setDrawingCacheEnabled(true);
                contentView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap drawingCache = contentView.getDrawingCache();
                Bitmap bitmap = null ;
                if (drawingCache != null && !drawingCache.isRecycled()){
                    bitmap = Bitmap.createBitmap(drawingCache);
                }
                contentView.destroyDrawingCache();
                contentView.setDrawingCacheEnabled(false);
                // If the snapshot failed, nothing is shared.
                if (bitmap == null) {
                    break;
                }

                // Scaled to a fixed 720 by 576 whatever the view's aspect ratio.
                // createScaledBitmap can return the same object when the size already matches, so
                // the source is recycled only when a new bitmap was made.
                Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 720, 576, true);

                if (bitmap != thumb) { bitmap.recycle(); }
                msg.thumbData = BitmapUtils.toByteArray(thumb, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time makes the transaction string unique for each send.
                req.transaction = "webpage" + System.currentTimeMillis();
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);

                break;
        }
    }
}
