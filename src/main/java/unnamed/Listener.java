package unnamed;

/**
 * "Confirm" of the app's yes/no dialogs ({@link ConfirmDialog}, {@link DeleteOrderDialog},
 * {@link OrderActionDialog}, {@link ReceiveConfirmDialog}).
 */
public interface Listener {
    void onConfirm();
}
