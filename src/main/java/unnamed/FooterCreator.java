/*
 * Supplies SmartRefreshLayout with the app's load-more footer. One shared creator, with no state,
 * builds a new ClassicsFooter for the context of each call.
 */
package unnamed;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * The app-wide load-more footer of SmartRefreshLayout: the classic text footer.
 */
public final class FooterCreator implements DefaultRefreshFooterCreator {

    public static final FooterCreator DEFAULT = new FooterCreator();

    /**
     * Private, so DEFAULT is the only instance.
     */
    private FooterCreator() {
    }

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context);
    }
}
