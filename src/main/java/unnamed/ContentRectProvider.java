package unnamed;

/**
 * Adds the four edges of the content area to the window insets.
 */
public interface ContentRectProvider extends WindowInsets {
    int getContentLeft();
    int getContentTop();
    int getContentRight();
    int getContentBottom();
}
