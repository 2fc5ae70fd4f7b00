/*
 * Checks the confirm-order screen's state on tap and sends one create-order request, chosen in a
 * fixed order: zero-buy code mode first, then a cdk, then a two-address or one-address order.
 * Every input is read from the activity's public fields at click time, so they must be set before
 * the user can tap. The request runs off the main thread, and its result and error go to consumers
 * that are given the activity. buildGoods and line turn the activity's goods into the JSON array
 * sent as the goods field.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.shopcode.activity.order.ConfirmOrderActivity;
import com.example.shopcode.activity.order.ConfirmOrderErrorDismissConsumer;
import com.example.shopcode.activity.order.ConfirmOrderErrorToastConsumer;
import com.example.shopcode.activity.order.ConfirmOrderRetryErrorConsumer;
import com.example.shopcode.activity.order.CreateOrderConsumer;
import com.example.shopcode.activity.order.CreateOrderIdsConsumer;
import com.example.shopcode.beans.AddorderInfoBean;
import com.example.shopcode.beans.ConfirmorderInfoBean;
import com.example.shopcode.beans.OrderindexBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.internal.functions.Functions;

/**
 * "Submit order" on the confirm-order screen. It checks that an address is chosen and that every
 * goods line can be sent there, then creates the order:
 * <ul>
 * <li>zero-buy code: {@code generateZeroBuyOrder{sign_code,address_id}}, cdk:
 * {@code generateOrder{cdk,specs_id,goods_id,address_id}} → {@link CreateOrderConsumer} (code 1 =
 * nothing to pay, order detail; 123 = freight to pay, pay dialog);</li>
 * <li>otherwise {@code addOrder} (one address) or {@code addOrderMultipleAddress} (two), fields
 * {@code goods} (JSON array of {product_id, specs_id, specs, buy_num, address_id}),
 * {@code address_id}[, {@code second_address_id}], {@code cart_ids}, {@code coupon_id},
 * {@code isGroupBuy}/{@code groupBuyId}, {@code share}/{@code pid}, {@code fresh} → the order ids
 * open the pay dialog.</li>
 * </ul>
 */
public class SubmitClickListener implements View.OnClickListener {
    public static final String BASE_URL = "https://api.mall.example/";

    /**
     * Screen whose fields hold the addresses, mode flags, coupon and goods; nothing is copied at
     * construction, so each tap sees their current values.
     */
    public final ConfirmOrderActivity activity;

    public SubmitClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ConfirmOrderActivity a = activity;
        // Fails only when both addresses are empty; with just one set, that one becomes
        // address_id.
        if (TextUtils.isEmpty(a.firstAddressId) && TextUtils.isEmpty(a.secondAddressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        // A single row with status "2" blocks the whole order before any request starts or the
        // loading state shows.
        for (ConfirmorderInfoBean item : a.orderAdapter.getData()) {
            if ("2".equals(item.getStatus())) {
                ToastUtils.show("部分商品不支持所选地址发货");
                return;
            }
        }
        String addressId = !TextUtils.isEmpty(a.firstAddressId) ? a.firstAddressId : a.secondAddressId;
        ApiService api = RetrofitFactory.getInstance().withBaseUrl(BASE_URL).create(ApiService.class);
        // showLoading runs before the branch is chosen, so all three request paths below start
        // with the loading state shown.
        a.showLoading();

        // Code mode is checked before cdk, so a screen with both set sends only the zero-buy
        // request; neither of these two paths sends the second address, coupon or goods list.
        if (a.mCodeMode) {
            Map<String, String> map = new HashMap<>();
            map.put("sign_code", a.zeroCode);
            map.put("address_id", addressId);
            api.generateZeroBuyOrder(map).subscribeOn(IoScheduler.computationScheduler)
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new CreateOrderConsumer(a), new ConfirmOrderErrorToastConsumer(a),
                            Functions.EMPTY_ACTION, Functions.emptyConsumer());
            return;
        }
        if (!TextUtils.isEmpty(a.cdk)) {
            Map<String, String> map = new HashMap<>();
            map.put("cdk", a.cdk);
            map.put("specs_id", a.specs);
            map.put("goods_id", a.goodsId);
            map.put("address_id", addressId);
            api.generateOrder(map).subscribeOn(IoScheduler.computationScheduler)
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new CreateOrderConsumer(a), new ConfirmOrderErrorToastConsumer(a),
                            Functions.EMPTY_ACTION, Functions.emptyConsumer());
            return;
        }

        // Two addresses only when both are non-empty; then address_id is the first and
        // second_address_id the second, and the endpoint and result consumers below change with
        // this flag.
        boolean twoAddresses = !TextUtils.isEmpty(a.firstAddressId) && !TextUtils.isEmpty(a.secondAddressId);
        Map<String, String> map = new HashMap<>();
        map.put("goods", buildGoods(a).toString());
        map.put("address_id", addressId);
        if (twoAddresses) {
            map.put("second_address_id", a.secondAddressId);
        }
        if (!TextUtils.isEmpty(a.cartIds)) {
            map.put("cart_ids", a.cartIds);
        }
        if (a.selectedCoupon != null && !TextUtils.isEmpty(a.selectedCoupon.getId())) {
            map.put("coupon_id", a.selectedCoupon.getId());
        }
        // groupBuyId is sent only together with isGroupBuy; an id without the flag is dropped.
        if (!TextUtils.isEmpty(a.groupBuyFlag)) {
            map.put("isGroupBuy", a.groupBuyFlag);
            if (!TextUtils.isEmpty(a.groupBuyId)) {
                map.put("groupBuyId", a.groupBuyId);
            }
        }
        // The sharer fields need both the fromOutside flag and a non-empty sharer id; share always
        // carries the literal text "share".
        if (a.fromOutside && !TextUtils.isEmpty(a.shareUserId)) {
            map.put("share", "share");
            map.put("pid", a.shareUserId);
        }
        if (!TextUtils.isEmpty(a.freshFlag)) {
            map.put("fresh", a.freshFlag);
        }
        // The two-address request gives its result to CallbackDispatcher2 and errors to the
        // dismiss consumer; the one-address request uses CreateOrderIdsConsumer and the retry
        // consumer.
        if (twoAddresses) {
            api.addOrderMultipleAddress(map).subscribeOn(IoScheduler.computationScheduler)
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new CallbackDispatcher2(a), new ConfirmOrderErrorDismissConsumer(a),
                            Functions.EMPTY_ACTION, Functions.emptyConsumer());
        } else {
            api.addOrder(map).subscribeOn(IoScheduler.computationScheduler)
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new CreateOrderIdsConsumer(a), new ConfirmOrderRetryErrorConsumer(a),
                            Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }

    /**
     * The goods lines of the order. A single goods bought for two people has one line per address
     * (list entries "0" = first, "1" = second address); cart goods and "buy together" goods go to
     * the first address.
     */
    public static JsonArray buildGoods(ConfirmOrderActivity a) {
        JsonArray goods = new JsonArray();
        // Falls back to the second address when the first is empty, so after onClick's address
        // check this value is never empty.
        String first = !TextUtils.isEmpty(a.firstAddressId) ? a.firstAddressId : a.secondAddressId;
        // Split mode: every adapter row becomes a line with the single added item's product and
        // specs but the row's own buy_num. Example: rows {headOrFoot "0", buy_num 1} and {"1",
        // buy_num 2} with both addresses set give [{buy_num 1, first address}, {buy_num 2, second
        // address}]; with no second address both lines use the first.
        if (a.orderType == 1 && a.addedOrderItems.size() == 1) {
            AddorderInfoBean base = a.addedOrderItems.get(0);
            for (ConfirmorderInfoBean item : a.orderAdapter.getData()) {
                String address = "1".equals(item.getHeadOrFoot()) && !TextUtils.isEmpty(a.secondAddressId)
                        ? a.secondAddressId : first;
                goods.add(line(base.getProduct_id(), base.getSpecs_id(), base.getSpecs(), item.getBuy_num(), address));
            }
        } else {
            for (AddorderInfoBean item : a.addedOrderItems) {
                goods.add(line(item.getProduct_id(), item.getSpecs_id(), item.getSpecs(), item.getBuy_num(), first));
            }
        }
        // Extra goods are added in both modes, but only those marked as bought, and always to the
        // first address.
        for (OrderindexBean.Relation relation : a.extraGoods) {
            if (relation.isBuy()) {
                goods.add(line(relation.getProduct_id(), relation.getSpecs_id(), relation.getSpecs(),
                        relation.getBuy_num(), first));
            }
        }
        return goods;
    }

    public static JsonObject line(String productId, String specsId, Object specs, int buyNum, String addressId) {
        JsonObject line = new JsonObject();
        line.addProperty("product_id", productId);
        line.addProperty("specs_id", specsId);
        // specs is written as a nested JSON tree through the shared Gson rather than as a string,
        // and is left out when null.
        if (specs != null) {
            line.add("specs", GsonProvider.gson().toJsonTree(specs));
        }
        line.addProperty("buy_num", buyNum);
        line.addProperty("address_id", addressId);
        return line;
    }
}
