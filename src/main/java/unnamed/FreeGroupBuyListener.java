/*
 * Answers the "use" choice of FreeGroupBuyPopup by posting the avoid-order request for the page's
 * order. Its result goes back to OrderDetailsActivity through FreeGroupResultConsumer, and its
 * error through OrderDetailsSilentErrorConsumer.
 */
package unnamed;

import com.example.shopcode.activity.order.FreeGroupResultConsumer;
import com.example.shopcode.activity.order.OrderDetailsActivity;
import com.example.shopcode.activity.order.OrderDetailsSilentErrorConsumer;
import com.example.shopcode.popup.FreeGroupBuyPopup;

import io.reactivex.internal.functions.Functions;

/** "Use a free-group coupon" on a group-buy order: {@code Order/avoid}, then the order reloads. */
public class FreeGroupBuyListener implements FreeGroupBuyPopup.UseListener {
    public final OrderDetailsActivity activity;

    public FreeGroupBuyListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUse() {
        // orderId is read when the button is tapped, not when the listener is built. The request
        // runs on the computation scheduler and its answer is delivered on the main thread, where
        // both consumers run.
        RetrofitBuilder.getInstance().getRetrofit("https://api.shop.example/").create(ApiService.class)
                .avoidOrder(activity.orderId).subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new FreeGroupResultConsumer(activity), new OrderDetailsSilentErrorConsumer(activity),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
