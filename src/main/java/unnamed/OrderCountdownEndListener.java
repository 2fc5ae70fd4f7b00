package unnamed;

import cn.iwgang.countdownview.CountdownView;

import com.example.shopcode.adapter.OrderAdapter;
import com.example.shopcode.beans.MyOrderEntity;

/**
 * End of an unpaid order's pay countdown in the order list: the order turns to status 0
 * (交易取消) and its row is bound again.
 */
public final class OrderCountdownEndListener implements CountdownView.OnCountdownEndListener {
    public final OrderAdapter adapter;
    public final MyOrderEntity.OrderInfo item;

    public OrderCountdownEndListener(OrderAdapter adapter, MyOrderEntity.OrderInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onEnd(CountdownView cv) {
        item.setOrder_status(0);
        int position = adapter.getItemPosition(item);
        if (position >= 0) {
            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
        }
    }
}
