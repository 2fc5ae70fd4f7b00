// Stand-in for SmartRefreshLayout 1.x (not served): a load-more footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /** Shows (or hides) the "no more data" state; returns whether the footer supports it. */
    boolean setNoMoreData(boolean noMoreData);
}
