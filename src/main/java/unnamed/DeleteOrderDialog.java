package unnamed;

import android.content.Context;

/** "Delete this order?" on the order list; confirm calls {@link #listener}. */
public class DeleteOrderDialog extends PromptDialog {
    public Listener listener;

    public DeleteOrderDialog(Context context) {
        super(context, "删除订单", "确定要删除该订单吗？删除后将无法恢复", "取消", "删除");
    }

    @Override
    public void onConfirmed() {
        if (listener != null) {
            listener.onConfirm();
        }
    }
}
