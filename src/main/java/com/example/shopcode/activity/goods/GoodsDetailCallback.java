/*
 * Turns a goods detail response into GoodsDetailActivity's state and views. On success it stores
 * the data in the activity's goodsDetail, labels each SKU's attributes and picks the selected SKU.
 * It then sets the group-buy countdown, stock and bottom-bar states, title badge, sales line and
 * collection display, and calls bindSkuDetail for prices and images. It may also show the
 * share-code popup, start the recent-buyer animation and schedule banner video playback. On
 * failure it shows the message and closes the page for one specific message.
 */
package com.example.shopcode.activity.goods;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.shopcode.R;
import com.example.shopcode.beans.GoodsAttrIdBean;
import com.example.shopcode.beans.GoodsDetailBean;
import com.example.shopcode.beans.GoodsDetailEntity;
import com.example.shopcode.beans.GoodsSkuDetailBean;
import com.example.shopcode.beans.GoodsSpecBean;
import com.example.shopcode.event.GroupBuyEnterEvent;
import com.example.shopcode.popup.ShareCodeGoodsPopup;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ApiService;
import unnamed.BannerVideoRunnable;
import unnamed.BuyerAnimatorUpdateListener;
import unnamed.ColorCompatHolder;
import unnamed.HighlightTextBuilder;
import unnamed.LoginManager;
import unnamed.MainThreadScheduler;
import unnamed.ImageLoader;
import unnamed.RetrofitClient;
import unnamed.SchedulerHolder;
import unnamed.ThrowingConsumer;
import unnamed.TitleLabels;
import unnamed.ToastUtils;

public class GoodsDetailCallback implements ThrowingConsumer {

    public final GoodsDetailActivity owner;

    public GoodsDetailCallback(GoodsDetailActivity activity) {
        owner = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        GoodsDetailEntity it = (GoodsDetailEntity) obj;

        // Code 1 means success; anything else goes to the toast branch at the end.
        if (it.getCode() == 1) {

            // Stored first because every later step, including bindSkuDetail, reads
            // owner.goodsDetail.
            owner.goodsDetail = it.getData();

            owner.titleView.setText(owner.goodsDetail.getPro_name());

            // product_sku must be non-empty, because get(0) throws on an empty list. When the
            // first SKU's sku_version is above 0, each SKU's values are paired by index with the
            // attribute titles. Titles [颜色, 尺码] and values [红, XL] give (颜色,红) and (尺码,XL); a SKU
            // with more values than titles would throw.
            if (owner.goodsDetail.getProduct_sku().get(0).getSku_version() > 0) {

                List<String> attrList = new ArrayList<>();

                for (int i = 0; i < owner.goodsDetail.getProduct_attr().size(); i++) {

                    GoodsSpecBean.GoodsSpec attr = owner.goodsDetail.getProduct_attr().get(i);
                    attrList.add(attr.getTitle());
                }

                for (int i = 0; i < owner.goodsDetail.getProduct_sku().size(); i++) {

                    GoodsSkuDetailBean goodsSkuDetailBean = owner.goodsDetail.getProduct_sku().get(i);
                    List<GoodsAttrIdBean> attrIdBeanList = new ArrayList<>();

                    for (int j = 0; j < goodsSkuDetailBean.getSku().size(); j++) {
                        attrIdBeanList.add(new GoodsAttrIdBean(attrList.get(j), goodsSkuDetailBean.getSku().get(j)));
                    }

                    owner.goodsDetail.getProduct_sku().get(i).setAttr_id(attrIdBeanList);
                }

            }

            // Without a URI sku_id, this selects the first SKU with stock, or the first SKU if
            // none has stock. Stocks [0, 3, 5] pick index 1, and [0, 0] picks index 0.
            if (TextUtils.isEmpty(owner.skuId)) {

                for (int i = 0; i < owner.goodsDetail.getProduct_sku().size(); i++) {
                    if (owner.goodsDetail.getProduct_sku().get(i).getProduct_stock() > 0) {
                        owner.selectedSku = owner.goodsDetail.getProduct_sku().get(i);
                        break;
                    } else {
                        if (i == owner.goodsDetail.getProduct_sku().size() - 1) {
                            owner.selectedSku = owner.goodsDetail.getProduct_sku().get(0);
                        }
                    }
                }

            }

            if (!TextUtils.isEmpty(owner.isGroupBuy)) {
                // getData is non-null here because isGroupBuy is only read from the launch URI.
                EventBus.getDefault().post(new GroupBuyEnterEvent(owner.getIntent().getData().toString(), owner.goodsDetail.getPhoto_x(), true));

                // The team request runs only for a logged-in user, and its subscription is handed
                // to owner.addCallback.
                if (LoginManager.getInstance().isLogin()) {
                    owner.addCallback(RetrofitClient.create("https://api.shop.example/", ApiService.class)
                            .getTeam()
                            .subscribeOn(SchedulerHolder.computationScheduler)
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new GoodsDetailLoginConsumer(owner), new GoodsDetailEmptyErrorConsumer(owner),
                                    Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                }

                // The countdown arrives in seconds and is converted to milliseconds, so 3600
                // becomes 3,600,000. With no time left, the countdown block is hidden.
                if (owner.goodsDetail.getTeamwork_countdown() > 0) {
                    owner.headerBinding.goodsInfoLayout.setVisibility(View.VISIBLE);
                    owner.headerBinding.countdownView.setCountDown(owner.goodsDetail.getTeamwork_countdown() * 1000);
                    owner.headerBinding.countdownView.setFinishListener(new GoodsDetailCountdownTickListener(this));
                    owner.headerBinding.countdownView.setText("后恢复原价");
                } else {
                    owner.headerBinding.goodsInfoLayout.setVisibility(View.GONE);
                    owner.headerBinding.countdownView.setText("");
                }
            } else {
                owner.headerBinding.goodsInfoLayout.setVisibility(View.GONE);
                owner.headerBinding.countdownView.setText("");
            }

            // Sums stock over all SKUs. When a sku_id came from the URI, it also selects the SKU
            // whose id equals it; if ids repeat, the later match wins.
            int totalStock = 0;
            for (GoodsSkuDetailBean goodsSkuDetailBean : owner.goodsDetail.getProduct_sku()) {
                totalStock += goodsSkuDetailBean.getProduct_stock();

                if (TextUtils.isEmpty(owner.skuId)) {
                    continue;
                }
                if (goodsSkuDetailBean.getId().equals(owner.skuId)) {
                    owner.selectedSku = goodsSkuDetailBean;
                }
            }

            // Falls back to the first SKU when sku_id matched nothing on a first load, so
            // bindSkuDetail receives a SKU.
            if (owner.selectedSku == null) {
                owner.selectedSku = owner.goodsDetail.getProduct_sku().get(0);
            }

            // Zero total stock turns the buy button into a disabled, narrower sold-out button and
            // hides the second button. Otherwise both buttons are restored, which matters when a
            // reload follows a sold-out state.
            if (totalStock == 0) {
                owner.binding.firstTextView.setText("已售罄");
                owner.binding.firstTextView.setBackgroundResource(R.drawable.solid_r19_a2a2a2);
                owner.binding.firstTextView.setEnabled(false);
                owner.binding.secondTextView.setVisibility(View.GONE);
                LinearLayout.LayoutParams addParams = (LinearLayout.LayoutParams) owner.binding.firstTextView.getLayoutParams();
                addParams.width = (int) owner.getResources().getDimension(R.dimen.detail_button_width_sold_out);
                owner.binding.firstTextView.setLayoutParams(addParams);
            } else {
                owner.binding.firstTextView.setBackgroundResource(R.drawable.gradient_corner20_f84062_ee1e33_right);
                owner.binding.firstTextView.setText("立即购买");
                owner.binding.firstTextView.setEnabled(true);
                owner.binding.secondTextView.setVisibility(View.VISIBLE);
            }

            // Self-run goods opened from a shared link, and group-buy mode "1", show only the buy
            // button, at single width.
            if ((!TextUtils.isEmpty(owner.shareSource) && owner.goodsDetail.getIs_self() == 1) || "1".equals(owner.isGroupBuy)) {
                owner.bottomLayout.setVisibility(View.GONE);
                owner.binding.secondTextView.setVisibility(View.GONE);
                owner.binding.firstLinearLayout.setVisibility(View.GONE);
                LinearLayout.LayoutParams addParams = (LinearLayout.LayoutParams) owner.binding.firstTextView.getLayoutParams();
                addParams.width = (int) owner.getResources().getDimension(R.dimen.detail_button_width_single);
                owner.binding.firstTextView.setLayoutParams(addParams);
                owner.binding.firstTextView.setBackgroundResource(R.drawable.gradient_corner20_f84062_ee1e33);
            }

            ImageLoader.loadImage(owner,
                    owner.goodsDetail.getPhoto_x(),
                    owner.binding.secondPlainImage);

            // Only one title badge is added, chosen in this order: user level 1, an active
            // group-buy countdown, presale days, 爆款 when is_show is 1, then 新品 when is_fresh is
            // above 0. The group-buy badge goes into headerBinding.stockText, which is the same
            // view as titleView.
            if (LoginManager.getInstance().getUserLevel().intValue() == 1) {

                View stamp2View = LayoutInflater.from(owner).inflate(R.layout.item_label_1111, null);
                TitleLabels.insert(owner.titleView,
                        stamp2View,
                        0);

            } else if (!TextUtils.isEmpty(owner.isGroupBuy) && owner.goodsDetail.getTeamwork_countdown() > 0) {

                View stampGroupBuyView = LayoutInflater.from(owner).inflate(R.layout.item_pin_goods, null);
                TitleLabels.insert(owner.headerBinding.stockText,
                        stampGroupBuyView,
                        0);

            } else if (owner.goodsDetail.getPresale_day() > 0) {

                View stamp3View = LayoutInflater.from(owner).inflate(R.layout.item_pre_sale_goods, null);

                TitleLabels.insert(
                        owner.titleView,
                        stamp3View,
                        0);

                owner.headerBinding.priceLayout.setVisibility(View.VISIBLE);

                // 下单后预计 is 5 characters, so the red span starts at 5 and covers the digits of the
                // day count: 7 days gives [5,6) and 15 days gives [5,7).
                HighlightTextBuilder.Builder presaleSpec = new HighlightTextBuilder.Builder("下单后预计" + owner.goodsDetail.getPresale_day() + "天内发货");
                presaleSpec.colors = new int[]{ColorCompatHolder.Impl.getColor(owner, R.color.price_red)};
                presaleSpec.colorStarts = new int[]{5};
                presaleSpec.colorEnds = new int[]{String.valueOf(owner.goodsDetail.getPresale_day()).length() + 5};
                owner.headerBinding.ratingText.setText(presaleSpec.build());

            } else {

                if (owner.goodsDetail.getIs_show() == 1) {
                    View stamp3View = LayoutInflater.from(owner).inflate(R.layout.item_pre_sale_goods, null);

                    TextView stampText = stamp3View.findViewById(R.id.stamp_text_view);
                    stampText.setText("爆款");

                    stampText.setBackgroundResource(R.mipmap.shape_bg_bao_kuan);

                    TitleLabels.insert(
                            owner.titleView,
                            stamp3View,
                            0);
                } else {
                    if (owner.goodsDetail.getIs_fresh() > 0) {
                        View stamp3View = LayoutInflater.from(owner).inflate(R.layout.item_pre_sale_goods, null);

                        TextView stampText = stamp3View.findViewById(R.id.stamp_text_view);
                        stampText.setText("新品");

                        stampText.setBackgroundResource(R.mipmap.shape_bg_xin_pin);

                        TitleLabels.insert(
                                owner.titleView,
                                stamp3View,
                                0);
                    }
                }
            }

            // Both prefixes are 2 characters, so the sold count is coloured from 2 to 2 plus its
            // length; pro_sold "128" gives [2,5). The 已拼 wording depends on teamwork_countdown,
            // not on isGroupBuy.
            String salesText = owner.goodsDetail.getTeamwork_countdown() > 0
                    ? "已拼" + owner.goodsDetail.getPro_sold() + "件"
                    : "已售" + owner.goodsDetail.getPro_sold() + "件";

            HighlightTextBuilder.Builder salesSpec = new HighlightTextBuilder.Builder(salesText);
            salesSpec.colors = new int[]{ColorCompatHolder.Impl.getColor(owner, R.color.price_red)};
            salesSpec.colorStarts = new int[]{2};
            salesSpec.colorEnds = new int[]{owner.goodsDetail.getPro_sold().length() + 2};

            owner.soldView.setText(salesSpec.build());

            // The item is collected when coll is "1". The image and label are set for both states,
            // so a reload after login can change them.
            owner.isCollected = "1".equals(owner.goodsDetail.getColl());
            if (owner.isCollected) {
                owner.binding.firstPlainImage.setImageResource(R.mipmap.ic_collect_selected);
                owner.binding.firstLabel.setText("已收藏");
            } else {
                owner.binding.firstPlainImage.setImageResource(R.mipmap.ic_collect_normal);
                owner.binding.firstLabel.setText("收藏");
            }

            // Draws the chosen SKU's prices, attributes, images and banner. This also sets
            // hasVideo, which the check near the end depends on.
            GoodsDetailActivity.bindSkuDetail(owner, owner.selectedSku);

            // The share-code popup shows only for launches without from=app, a claim code or group
            // buy.
            if (!owner.fromApp && TextUtils.isEmpty(owner.cdk) && TextUtils.isEmpty(owner.isGroupBuy)) {
                BasePopupWindow window = new ShareCodeGoodsPopup(owner, owner.goodsDetail, owner.skuId, new GoodsDetailSharePopupListener(this));
                window.setPopupGravity(Gravity.CENTER);
                window.showPopupWindow();
            }

            // Claim-code mode hides the other bottom controls and leaves one claim button at group
            // width.
            if (!TextUtils.isEmpty(owner.cdk)) {
                LinearLayout.LayoutParams addParams = (LinearLayout.LayoutParams) owner.binding.firstTextView.getLayoutParams();
                addParams.width = (int) owner.getResources().getDimension(R.dimen.detail_button_width_group);
                owner.binding.firstTextView.setLayoutParams(addParams);
                owner.binding.firstTextView.setBackgroundResource(R.drawable.gradient_corner20_f84062_ee1e33);
                owner.binding.secondLinearLayout.setVisibility(View.GONE);
                owner.binding.firstLinearLayout.setVisibility(View.GONE);
                owner.binding.firstLayout.setVisibility(View.GONE);
                owner.binding.secondTextView.setVisibility(View.GONE);
                owner.binding.firstTextView.setText("选择领取规格");
            }

            // Shows the buyer at buyListIndex and animates the notice: it fades in from 0.1,
            // holds, then fades out while moving down to 200 pixels, over 3 s, repeating without
            // end.
            if (owner.goodsDetail.getBuy_list() != null && owner.goodsDetail.getBuy_list().size() > 0) {

                List<GoodsDetailBean.User> list = owner.goodsDetail.getBuy_list();

                ImageLoader.loadImage(owner, list.get(owner.buyListIndex).getAvatar(), owner.headerBinding.shareImage);
                owner.headerBinding.shippingText.setText(list.get(owner.buyListIndex).getUser() + " " + list.get(owner.buyListIndex).getStr_time() + "购买了该商品，太划算啦！");
                owner.headerBinding.couponLayout.setVisibility(View.VISIBLE);

                PropertyValuesHolder alphaText = PropertyValuesHolder.ofFloat("alpha", 0.1f, 1f, 1f, 1f, 0f);
                PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", 0, 60, 60, 60, 200);

                // Created only once, so a reload does not stack animators; the update listener
                // keeps the first response's list.
                if (owner.buyerAnimator == null) {
                    owner.buyerAnimator = ObjectAnimator.ofPropertyValuesHolder(owner.headerBinding.couponLayout, alphaText, translationY);
                    owner.buyerAnimator.setDuration(3000);
                    owner.buyerAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                    owner.buyerAnimator.start();
                    owner.buyerAnimator.addUpdateListener(new BuyerAnimatorUpdateListener(owner, list));
                }

            }

            // hasVideo was just set by bindSkuDetail, and playback starts 500 ms later through
            // BannerVideoRunnable.
            if (owner.hasVideo) {
                owner.banner.postDelayed(new BannerVideoRunnable(owner), 500);
            }

        } else {
            // The page closes only for this exact "goods missing or removed" message; other errors
            // leave it open.
            ToastUtils.show(it.getMsg());
            if ("商品不存在或已下架".equals(it.getMsg())) {
                owner.finish();
            }
        }
    }
}
