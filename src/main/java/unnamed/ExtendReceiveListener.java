/*
 * Runs when the confirm dialog is accepted. It sends the order id in the extend-receipt request,
 * passes the answer to DelayReceiveConsumer and passes failures to OrderDetailsErrorConsumer.
 */
package unnamed;

import com.example.shopcode.activity.order.DelayReceiveConsumer;
import com.example.shopcode.activity.order.OrderDetailsActivity;
import com.example.shopcode.activity.order.OrderDetailsErrorConsumer;

import io.reactivex.internal.functions.Functions;

/** Confirmed "extend receipt by 7 days" on the order detail: {@code Order/extendHarvest}. */
public class ExtendReceiveListener implements Listener {
    public final OrderDetailsActivity activity;

    public ExtendReceiveListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The request runs on the computation scheduler, and both consumers, which get the
        // activity, are called on the main thread. The completion and subscription callbacks are
        // left empty.
        RetrofitBuilder.getInstance().getRetrofit("https://api.shop.example/").create(ApiService.class)
                .extendHarvest(activity.orderId).subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new DelayReceiveConsumer(activity), new OrderDetailsErrorConsumer(activity),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
