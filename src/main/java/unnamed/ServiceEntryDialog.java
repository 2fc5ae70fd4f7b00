/*
 * A two-button prompt whose confirm action is passed on to the listener given at construction;
 * only confirm is handled here.
 */
package unnamed;

import android.content.Context;

/** The customer-service entry of the order detail: "contact" calls {@link ServiceEntryListener}. */
public class ServiceEntryDialog extends PromptDialog {
    public final ServiceEntryListener listener;

    public ServiceEntryDialog(Context context, ServiceEntryListener listener) {
        super(context, "客服中心", "如对订单有疑问，可联系在线客服为您处理", "取消", "联系客服");
        this.listener = listener;
    }

    @Override
    public void onConfirmed() {
        // A null listener is allowed, and then confirming does nothing in this class.
        if (listener != null) {
            listener.onServiceEntry();
        }
    }

    public interface ServiceEntryListener {
        void onServiceEntry();
    }
}
