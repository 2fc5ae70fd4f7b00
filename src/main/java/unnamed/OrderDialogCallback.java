/*
 * Runs a confirmed order action for one list row. It marks the row as the fragment's selected
 * position, reads the order id, builds the API service and sends the delete or cancel request.
 * Both requests run on the computation scheduler and report on the main thread; success goes to
 * OrderActionConsumer or ResetPageConsumer, failure to SilentErrorConsumer3.
 */
package unnamed;

import com.example.shopcode.activity.order.fragment.OrderActionConsumer;
import com.example.shopcode.activity.order.fragment.OrderFragment;
import com.example.shopcode.activity.order.fragment.ResetPageConsumer;
import com.example.shopcode.activity.order.fragment.SilentErrorConsumer3;

import io.reactivex.internal.functions.Functions;

/**
 * Confirmed "delete" (action 0) or "cancel" (action 1) of the order at {@link #position} of the
 * order list: {@code deleteOrder} removes the row, {@code cancelOrder} reloads the list.
 */
public class OrderDialogCallback implements Listener {
    public static final int ACTION_DELETE = 0;
    public static final int ACTION_CANCEL = 1;

    public final OrderFragment fragment;
    public final int position;
    public final int action;

    public OrderDialogCallback(OrderFragment fragment, int position, int action) {
        this.fragment = fragment;
        this.position = position;
        this.action = action;
    }

    @Override
    public void onConfirm() {
        // Set before the request goes out, so it already holds this row when a result consumer
        // runs.
        fragment.selectedPosition = position;
        // The id is read at confirm time, so position must still be a valid index of the adapter's
        // data then.
        String orderId = fragment.adapter.getData().get(position).getId();
        ApiService api = RetrofitBuilder.getInstance().getRetrofit("https://api.shop.example/").create(ApiService.class);
        // Any action other than 0 takes the cancel branch, not only 1.
        if (action == ACTION_DELETE) {
            api.deleteOrder(orderId).subscribeOn(SchedulerHolder.computationScheduler)
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new OrderActionConsumer(fragment), new SilentErrorConsumer3(fragment),
                            Functions.EMPTY_ACTION, Functions.emptyConsumer());
        } else {
            api.cancelOrder(orderId).subscribeOn(SchedulerHolder.computationScheduler)
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new ResetPageConsumer(fragment), new SilentErrorConsumer3(fragment),
                            Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }
}
