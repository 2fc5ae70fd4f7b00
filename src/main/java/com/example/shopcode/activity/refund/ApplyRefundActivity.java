/*
 * Screen where a user applies for a refund on one order. It takes the order id from the intent or
 * from the fast-refund fields, presets the refund type, received state and reason for fast-refund
 * entries, then loads order detail and user info over Retrofit, with results delivered on the main
 * thread. Photos are chosen through a bottom sheet, pass through a UCrop step configured by
 * CropEngine, and go out through uploadImage one file per request. switchRefundMode swaps the form
 * between its amount-entry and fixed-amount layouts. onClick opens the amount popup, whose answer
 * comes back through AmountInputCallback.
 */
package com.example.shopcode.activity.refund;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.shopcode.R;
import com.example.shopcode.activity.refund.adapter.RefundPhotoListAdapter;
import com.example.shopcode.beans.RefundBean;
import com.example.shopcode.databinding.ActivityApplirefundBinding;
import com.example.shopcode.popup.InputRefundMoneyPopup;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.soltenor.junelibrary.base.BaseActivity;
import com.loading.dialog.IOSLoadingDialog;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ApiService;
import unnamed.BindClickListener;
import unnamed.ExchangeRefundClickListener;
import unnamed.HighlightTextBuilder;
import unnamed.ImageTarget;
import unnamed.MainThreadScheduler;
import unnamed.OnlyRefundClickListener;
import unnamed.PhotoSourceClickListener;
import unnamed.ReturnRefundClickListener;
import unnamed.RetrofitBuilder;
import unnamed.RetrofitClient;
import unnamed.SchedulerHolder;
import unnamed.SubmitRefundClickListener;
import unnamed.ThreadExecutors;
import com.bumptech.glide.request.transition.Transition;

/**
 * 申请退款页面
 */
@Route(path = "/apply/refund")
public class ApplyRefundActivity extends BaseActivity<ActivityApplirefundBinding> implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Injected from the intent extra of the same name before initView reads it. The values "1",
     * "2" and "3" select presets in initView, and "1" also changes how the photo adapter is built.
     */
    @Autowired
    public String fastRefundId;

    /**
     * Order id used instead of the order_id extra whenever fastRefundId is non-empty.
     */
    @Autowired
    public String fastRefundOrderId;

    public RelativeLayout onlyRefundLayout;

    public RefundBean refundBean;

    public BottomSheetDialog photoDialog;

    public View photoDialogView;

    /**
     * Refund type code; initView pairs "2" with the 仅退款 label and "1" with 退货退款.
     */
    public String refundType = "";

    /**
     * Received-goods code; initView pairs "1" with 已收到货 and "2" with 未收到货.
     */
    public String receiveState = "";

    /**
     * Grid position of the last tapped photo cell, stored before the photo-source sheet opens.
     */
    public int clickedPhotoIndex;

    /**
     * Holds the last switchRefundMode argument; true means the amount-entry layout with three
     * photo slots.
     */
    public boolean moneyMode;

    //申请金额
    public double refundMoney;

    public String orderId;

    public TextView refundTypeText;

    public TextView refundOnlyText;

    public TextView receivedText;

    public TextView brokenGoodsText;

    public EditText moneyInput;

    public TextView submitButton;

    public TextView amountText;

    public TextView tipText;

    /**
     * Backing list of the photo grid, where null entries are slots that have no path yet. The
     * adapter is given this same list object both at construction and in setList.
     */
    public List<String> photoPaths = new ArrayList<>();

    public String goodsReason = "";

    public RelativeLayout returnRefundLayout;

    public RelativeLayout exchangeLayout;

    public String refundId;

    public String refundStatus;

    public String refundTip;

    /**
     * Created in initView, and switchRefundMode dereferences it, so switchRefundMode must not run
     * before initView has built it.
     */
    public RefundPhotoListAdapter photoAdapter;

    /**
     * Uploads one image file as the multipart form field "file" and leaves the reply to
     * ApplyRefundUploadConsumer. A null or empty path does nothing at all, not even show the
     * loading dialog.
     */
    public static void uploadImage(ApplyRefundActivity activity, String path) {
        if (!TextUtils.isEmpty(path)) {
            long currentTimeMillis = System.currentTimeMillis();
            // If showing the dialog fails, the exception is only printed and the upload still goes
            // ahead.
            try {
                // The loading dialog is created once per activity and reused afterwards. The
                // millisecond timestamp gives each show call its own fragment tag.
                if (activity.loadingDialog == null) {
                    IOSLoadingDialog dialog = new IOSLoadingDialog();
                    dialog.d = false;
                    activity.loadingDialog = dialog;
                    dialog.e = "正在加载";
                }
                activity.loadingDialog.show(activity.getFragmentManager(), "act" + currentTimeMillis + "l");
            } catch (Exception e) {
                e.printStackTrace();
            }
            MultipartBody.Builder builder = new MultipartBody.Builder();
            File file = new File(path);
            builder.setType(MultipartBody.FORM);
            // The whole file becomes the part body, and the part's filename is the file's own
            // name, so /a/b/IMG_1.jpg is sent as IMG_1.jpg.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addPart(MultipartBody.Part.createFormData("file", file.getName(), body));
            // The request runs on the computation scheduler while both consumers run on the main
            // thread; failures go to ApplyRefundQuietErrorConsumer.
            RetrofitBuilder.getInstance().baseUrl("https://api.shop.example/").create(ApiService.class)
                    .uploadImage(builder.build()).subscribeOn(SchedulerHolder.computationScheduler)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new ApplyRefundUploadConsumer(activity), new ApplyRefundQuietErrorConsumer(activity),
                            Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }

    /**
     * Resets the photo grid, dropping any photos already chosen, and rebuilds the form for one of
     * two modes. True shows the money, reason, description, received-state and goods-reason groups
     * and leaves three empty slots. False hides those groups, shows the fixed amount group and
     * leaves one slot.
     */
    public final void switchRefundMode(boolean isMoneyMode) {
        photoPaths.clear();
        this.moneyMode = isMoneyMode;
        if (isMoneyMode) {
            photoAdapter.getClass();
            binding.moneyGroup.setVisibility(View.VISIBLE);
            binding.reasonGroup.setVisibility(View.VISIBLE);
            binding.descriptionGroup.setVisibility(View.VISIBLE);
            binding.receiveStateGroup.setVisibility(View.VISIBLE);
            binding.goodsReasonGroup.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the amount group's space in the layout.
            binding.amountGroup.setVisibility(View.INVISIBLE);
            binding.moneyInputGroup.setVisibility(View.VISIBLE);
            binding.hintText.setText("请输入退款金额");
            photoPaths.add(null);
            photoPaths.add(null);
            photoPaths.add(null);
        } else {
            photoAdapter.getClass();
            binding.moneyGroup.setVisibility(View.GONE);
            binding.reasonGroup.setVisibility(View.GONE);
            binding.descriptionGroup.setVisibility(View.GONE);
            binding.receiveStateGroup.setVisibility(View.GONE);
            binding.goodsReasonGroup.setVisibility(View.GONE);
            binding.moneyInputGroup.setVisibility(View.GONE);
            binding.amountGroup.setVisibility(View.VISIBLE);
            binding.hintText.setText("申请金额");
            photoPaths.add(null);
        }
        // The grid redraws from photoPaths through setList.
        photoAdapter.setList(photoPaths);
    }

    /**
     * Wires the views, listeners and photo grid, applies the fast-refund presets and then the
     * status presets, and starts the order-detail and user-info requests. Later presets override
     * earlier ones: fastRefundId "3" followed by status "1" leaves refundType at "2".
     */
    @Override
    public void initView() {
        setTitle("申请退款");
        onlyRefundLayout = findViewById(R.id.layout_refund_only);
        returnRefundLayout = findViewById(R.id.layout_refund_return);
        exchangeLayout = findViewById(R.id.layout_exchange);
        refundTypeText = findViewById(R.id.refund_type);
        refundOnlyText = findViewById(R.id.refund_only);
        receivedText = findViewById(R.id.received);
        brokenGoodsText = findViewById(R.id.broken_goods);
        moneyInput = findViewById(com.hjq.shape.R.id.content);
        submitButton = findViewById(R.id.submit);
        amountText = findViewById(R.id.amount);
        tipText = findViewById(R.id.tip);
        // setOnClickListener keeps only one listener per view, so taps on submit go to the
        // SubmitRefundClickListener set further down.
        submitButton.setOnClickListener(this);
        binding.setClickHandler(this);
        photoPaths.clear();
        // Starts with one empty slot; fastRefundId "1" later switches to money mode, which resets
        // the grid to three slots.
        photoPaths.add(null);
        photoAdapter = new RefundPhotoListAdapter(photoPaths, "1".equals(fastRefundId));
        // Four photo cells per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                clickedPhotoIndex = position;
                // A new sheet and view are inflated on every tap. The design_bottom_sheet
                // container is made transparent so only the dialog_bottom layout's own background
                // shows.
                photoDialog = new BottomSheetDialog(ApplyRefundActivity.this);
                photoDialogView = getLayoutInflater().inflate(R.layout.dialog_bottom, null);
                photoDialog.setContentView(photoDialogView);
                photoDialog.getWindow().findViewById(com.hjq.shape.R.id.design_bottom_sheet)
                        .setBackgroundColor(Color.TRANSPARENT);
                TextView takePhotoTextView = photoDialogView.findViewById(R.id.take_photo);
                TextView pickupPhotoTextView = photoDialogView.findViewById(R.id.pickup_photo);
                TextView cancelTextView = photoDialogView.findViewById(R.id.cancel);
                ((TextView) photoDialogView.findViewById(R.id.message)).setText("选择要上传的图片");
                // The take-photo and cancel rows share PhotoSourceClickListener, told apart by the
                // 0 and 1 passed in; the album row uses BindClickListener.
                takePhotoTextView.setOnClickListener(new PhotoSourceClickListener(ApplyRefundActivity.this, 0));
                pickupPhotoTextView.setOnClickListener(new BindClickListener(ApplyRefundActivity.this));
                cancelTextView.setOnClickListener(new PhotoSourceClickListener(ApplyRefundActivity.this, 1));
                photoDialog.show();
            }
        });
        photoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete_iv: {
                        // Only delete_iv taps act, removing that position through the adapter;
                        // other child views are ignored.
                        photoAdapter.removeAt(position);
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        });
        // Colours the part of the tip text marked by start 6 and end 14 with the single colour
        // value given.
        HighlightTextBuilder.Builder tipBuilder = new HighlightTextBuilder.Builder("（需拍照上传包裹面单号、破损处图片）");
        tipBuilder.colors = new int[]{-55247};
        tipBuilder.starts = new int[]{6};
        tipBuilder.ends = new int[]{14};
        tipText.setText(tipBuilder.build());
        binding.contentEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts trimmed characters against 200, so "  ab " shows 2/200. The input itself
                // is not limited here.
                binding.wordCountText.setText(s.toString().trim().length() + "/200");
            }
        });
        refundBean = new RefundBean();
        onlyRefundLayout.setOnClickListener(new OnlyRefundClickListener(this));
        returnRefundLayout.setOnClickListener(new ReturnRefundClickListener(this));
        exchangeLayout.setOnClickListener(new ExchangeRefundClickListener(this));
        submitButton.setOnClickListener(new SubmitRefundClickListener(this));

        // Without fastRefundId, the order id comes from the order_id extra. "1" presets a
        // received, damaged-goods only-refund and switches to money mode, while "2" and "3" only
        // set the refund type. Any other value changes nothing beyond the order id.
        if (TextUtils.isEmpty(fastRefundId)) {
            orderId = getIntent().getStringExtra("order_id");
        } else {
            orderId = fastRefundOrderId;
            if ("1".equals(fastRefundId)) {
                refundType = "2";
                refundOnlyText.setText("仅退款");
                receiveState = "1";
                receivedText.setText("已收到货");
                goodsReason = "商品破损";
                brokenGoodsText.setText("商品破损");
                switchRefundMode(true);
            } else if ("2".equals(fastRefundId)) {
                refundType = "2";
                refundOnlyText.setText("仅退款");
            } else if ("3".equals(fastRefundId)) {
                refundType = "1";
                refundOnlyText.setText("退货退款");
            }
        }

        // refundBean gets the order id before either request returns, whichever branch chose that
        // id.
        refundBean.setId(orderId);
        RetrofitClient.create("https://api.shop.example/", ApiService.class)
                .getOrderDetail(orderId).subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new ApplyRefundPriceConsumer(this),
                        new ApplyRefundSwallowErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());

        String status = getIntent().getStringExtra("status");
        // Statuses "1" and "10" disable the only-refund and return-refund rows and force an
        // only-refund, not-received application. This overrides any fast-refund preset set above.
        if ("1".equals(status) || "10".equals(status)) {
            onlyRefundLayout.setEnabled(false);
            refundType = "2";
            refundOnlyText.setText("仅退款");
            returnRefundLayout.setEnabled(false);
            receiveState = "2";
            receivedText.setText("未收到货");
        }

        // Both requests run on the computation scheduler at the same time, so the user-info and
        // order-detail replies may arrive in either order.
        RetrofitClient.create("https://api.shop.example/", ApiService.class)
                .getUserInfo()
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new ApplyRefundUserInfoConsumer(this),
                        new ApplyRefundNoopErrorConsumer(this),
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer());
    }

    /**
     * Only amount_input_title has an action: it opens the centered amount popup seeded with the
     * current refundMoney, with AmountInputCallback receiving the result.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.amount_input_title: {
                BasePopupWindow popup = new InputRefundMoneyPopup(this, this.refundMoney,
                        new AmountInputCallback(this));
                popup.setPopupGravity(Gravity.CENTER);
                popup.showPopupWindow();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_applirefund;
    }

    /**
     * Empty, because all loading starts in initView.
     */
    @Override
    public void initData() {
    }

    /**
     * The amount popup's way back to this screen: the typed amount is confirmed through
     * RefundAmountTask and shown in the screen's amount view.
     */
    public static class AmountInputCallback implements InputRefundMoneyPopup.AmountListener {
        /**
         * Screen that the popup's amount is reported back to.
         */
        public final ApplyRefundActivity activity;

        public AmountInputCallback(ApplyRefundActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Crop step for picked images. It opens UCrop from the given fragment with a 9:16 frame,
     * output capped at 600 by 600 pixels and bottom controls hidden, and loads images through
     * Glide.
     */
    public class CropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSources,
                int requestCode) {
            UCrop.Options options = new UCrop.Options();
            options.setHideBottomControls(true);
            options.withAspectRatio(9, 16);
            options.withMaxResultSize(600, 600);
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSources);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {

                // Preview loads are scaled to 180 by 180 pixels whatever the view's size.
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .asDrawable().load(url)
                            .override(180, 180)).into(imageView);
                }

                // Bitmap loads use the size UCrop asks for. A cleared load reports null, and a
                // null callback is skipped in both cases.
                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight,
                        OnCallbackListener<Bitmap> call) {
                    com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .asBitmap().load(url).override(maxWidth, maxHeight);
                    requestBuilder.into(new ImageTarget() {

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            if (call != null) {
                                call.onCall(null);
                            }
                        }

                        @Override
                        public void onResourceReady(Object resource, Transition transition) {
                            Bitmap result = (Bitmap) resource;
                            if (call != null) {
                                call.onCall(result);
                            }
                        }
                    });
                }
            });
            // The crop result comes back to the fragment under requestCode.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }
}
