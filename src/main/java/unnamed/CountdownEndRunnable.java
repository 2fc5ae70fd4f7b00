package unnamed;

import com.example.shopcode.activity.order.OrderDetailsActivity;
import com.example.shopcode.activity.order.PayCountdownConsumer;

/**
 * Runs shortly after an unpaid order's pay countdown reached zero on the order detail: the
 * countdown is stopped and the order is loaded again, so the screen shows it as the server now
 * has it (closed when unpaid).
 */
public final class CountdownEndRunnable implements Runnable {
    public final PayCountdownConsumer consumer;

    public CountdownEndRunnable(PayCountdownConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void run() {
        OrderDetailsActivity activity = consumer.activity;
        if (activity.isFinishing()) {
            return;
        }
        if (activity.countdownDisposable != null) {
            activity.countdownDisposable.dispose();
            activity.countdownDisposable = null;
        }
        activity.loadOrderDetail(activity.orderId);
    }
}
