package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.shopcode.activity.refund.ApplyRefundActivity;
import com.example.shopcode.activity.refund.ApplyRefundResultConsumer;
import com.example.shopcode.activity.refund.ApplyRefundSilentErrorConsumer;

import io.reactivex.internal.functions.Functions;

import java.util.HashMap;
import java.util.Locale;

/**
 * Submit of the apply-refund screen. Type and reason must be chosen. The amount is the one typed
 * in the money field (broken goods, which also needs at least one photo), else the confirmed amount
 * shown on the screen, else everything that can be refunded; it may not exceed that maximum. Sends
 * {@code order/refund} (ApiService.applyRefund) with the order, type, reason, amount, description,
 * the uploaded photo URLs (comma-joined) and the goods-received state; ApplyRefundResultConsumer
 * handles the answer.
 */
public final class SubmitRefundClickListener implements View.OnClickListener {
    public final ApplyRefundActivity activity;

    public SubmitRefundClickListener(ApplyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(activity.refundType)) {
            ToastUtils.show("请选择退款类型");
            return;
        }
        if (TextUtils.isEmpty(activity.goodsReason)) {
            ToastUtils.show("请选择退款原因");
            return;
        }
        String money;
        if (activity.moneyMode) {
            money = activity.binding.refundAmountEdit.getText().toString().trim();
            if (money.isEmpty()) {
                ToastUtils.show("请输入退款金额");
                return;
            }
        } else {
            money = activity.binding.refundAmount.getText().toString().replace("¥", "").trim();
            if (money.isEmpty()) {
                money = String.format(Locale.US, "%.2f", activity.refundMoney);
            }
        }
        double amount;
        try {
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            ToastUtils.show("请输入正确的金额");
            return;
        }
        if (amount > activity.refundMoney) {
            ToastUtils.show("最多可输入" + activity.refundMoney);
            return;
        }
        StringBuilder photos = new StringBuilder();
        for (String photo : activity.photoAdapter.getData()) {
            if (!TextUtils.isEmpty(photo)) {
                if (photos.length() > 0) {
                    photos.append(',');
                }
                photos.append(photo);
            }
        }
        if (activity.moneyMode && photos.length() == 0) {
            ToastUtils.show("请上传图片凭证");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", activity.orderId);
        map.put("refund_type", activity.refundType);
        map.put("refund_whys", activity.goodsReason);
        map.put("refund_money", money);
        map.put("refund_content", activity.binding.contentEditText.getText().toString().trim());
        map.put("refund_photo", photos.toString());
        // Not among the fields the refund detail reads back; the name follows the screen's field.
        map.put("receive_state", activity.receiveState);
        RetrofitClient.create("https://api.shop.example/", ApiService.class)
                .applyRefund(map)
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new ApplyRefundResultConsumer(activity), new ApplyRefundSilentErrorConsumer(activity),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
