package unnamed;

import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.example.shopcode.adapter.OrderAdapter;
import com.example.shopcode.beans.MyOrderEntity;

/**
 * Keeps an order row's pay countdown in step while the row scrolls: it stops when the row leaves
 * the window and starts again from the order's end time when the row comes back.
 */
public final class OrderCountdownAttachListener implements View.OnAttachStateChangeListener {
    public final OrderAdapter adapter;
    public final MyOrderEntity.OrderInfo item;
    public final CountdownView countdownView;
    public final int position;

    public OrderCountdownAttachListener(OrderAdapter adapter, MyOrderEntity.OrderInfo item,
                                        CountdownView countdownView, int position) {
        this.adapter = adapter;
        this.item = item;
        this.countdownView = countdownView;
        this.position = position;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        adapter.startCountdown(item.getCountEndTime() - System.currentTimeMillis(), countdownView, position);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        countdownView.stop();
    }
}
