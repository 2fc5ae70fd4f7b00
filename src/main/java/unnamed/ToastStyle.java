package unnamed;

/**
 * Placement of the app's toasts.
 */
public interface ToastStyle {
    int getGravity();

    int getXOffset();

    int getYOffset();
}
