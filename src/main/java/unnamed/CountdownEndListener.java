package unnamed;

import cn.iwgang.countdownview.CountdownView;

import com.example.shopcode.activity.refund.RefundDetailsActivity;

/**
 * End of the refund detail's send-back countdown (time left to post the goods back): the refund
 * detail is loaded again, so the screen shows the state the server moved it to.
 */
public final class CountdownEndListener implements CountdownView.OnCountdownEndListener {
    public final RefundDetailsActivity activity;

    public CountdownEndListener(RefundDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd(CountdownView cv) {
        if (!activity.isFinishing()) {
            activity.loadRefundDetail(activity.orderId);
        }
    }
}
