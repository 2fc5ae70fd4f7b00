/*
 * A prompt dialog with fixed title, message and button texts that forwards its confirm to an
 * optional callback.
 */
package unnamed;

import android.content.Context;

/** Asks before opening the customer-service chat from the order list. */
public class ContactPromptDialog extends PromptDialog {
    public final OnConfirmListener listener;

    public ContactPromptDialog(Context context, OnConfirmListener listener) {
        super(context, "联系客服", "是否联系在线客服咨询该订单？", "取消", "联系客服");
        this.listener = listener;
    }

    @Override
    public void onConfirmed() {
        // A null listener is allowed; confirming then does nothing here.
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
