/*
 * Runs when the user confirms receipt: posts the order id to the confirm endpoint on the
 * computation scheduler and handles the reply on the main thread. A reply code of 1 counts as
 * success and reloads the detail so the screen shows the new state, while any other code shows the
 * server's message. Request failures go to the activity's error consumer.
 */
package unnamed;

import com.example.shopcode.activity.order.OrderDetailsActivity;
import com.example.shopcode.activity.order.OrderDetailsErrorConsumer;
import com.example.shopcode.beans.BaseBean;

import io.reactivex.internal.functions.Functions;

/** Confirmed "goods received" on the order detail: {@code confirmOrder}, then the order reloads. */
public class ConfirmReceiveListener implements Listener {
    public final OrderDetailsActivity activity;

    public ConfirmReceiveListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        RetrofitBuilder.getInstance().getRetrofit("https://api.shop.example/").create(ApiService.class)
                .confirmOrder(activity.orderId).subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ThrowingConsumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        if (bean.getCode() == 1) {
                            ToastUtils.show("确认收货成功");
                            activity.loadOrderDetail(activity.orderId);
                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }
                }, new OrderDetailsErrorConsumer(activity), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
