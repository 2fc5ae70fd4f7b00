package unnamed;

/**
 * Same as {@link RouteNavigationCallback}; the name used by FastRefundActivity.
 */
public class NavigationCallback extends RouteNavigationCallback {
    public NavigationCallback(int source) {
        super(source);
    }
}
