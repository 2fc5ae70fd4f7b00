package unnamed;

import android.content.Context;

/** The order detail's "manage" button: deletes the order after confirmation ({@link #listener}). */
public class OrderActionDialog extends PromptDialog {
    public Listener listener;

    public OrderActionDialog(Context context) {
        super(context, "删除订单", "确定要删除该订单吗？删除后将无法恢复", "取消", "删除");
    }

    @Override
    public void onConfirmed() {
        if (listener != null) {
            listener.onConfirm();
        }
    }
}
