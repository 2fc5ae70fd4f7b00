package unnamed;

/**
 * What the mall H5 page asks of its host screen through {@link JsBridge}.
 */
public interface WebViewListener {

    /** Status bar height in dp, so the page can pad its own header. */
    int getStatusBarHeight();

    /** true: the system back key is ignored; false: back works again. */
    void banUserBackKey(boolean ban);

    void setTitle(String title);

    void showShareDialog(String title, String desc, String iconUrl, String postId);

    void joinEvents(int eventId);

    void goHomePage();

    void showShareTextDialog(String text);

    /** Shows (true) or hides (false) the native title bar. */
    void hideNav(boolean isShow);

    void appGoBack();

    void finishPage();

    void jumpPage(boolean isFinish, String url);
}
