package unnamed;

import android.content.Context;

/**
 * Yes/no question about an order or an after-sale ("是否确认取消订单", "确认延长7天收货时间吗？",
 * "是否确认取消售后"). Confirm calls {@link #listener} and then {@link #confirmListener}, whichever
 * are set.
 */
public class ConfirmDialog extends PromptDialog {
    public Listener listener;
    public Listener confirmListener;

    public ConfirmDialog(Context context, String message) {
        super(context, "温馨提示", message, "取消", "确定");
    }

    @Override
    public void onConfirmed() {
        if (listener != null) {
            listener.onConfirm();
        }
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }
}
