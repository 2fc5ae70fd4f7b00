package unnamed;

import android.content.Context;

/** "Goods received?" on the order detail; confirm calls {@link #listener}. */
public class ReceiveConfirmDialog extends PromptDialog {
    public Listener listener;

    public ReceiveConfirmDialog(Context context) {
        super(context, "确认收货", "请确认您已收到商品，确认后将无法撤销", "取消", "确认收货");
    }

    @Override
    public void onConfirmed() {
        if (listener != null) {
            listener.onConfirm();
        }
    }
}
