// Stand-in for SmartRefreshLayout 1.x (not served): the part shared by headers and footers.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {

    /** The view shown by the refresh layout. */
    View getView();

    /** Called when a refresh or load starts. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Called when it ends; returns how long the finish state stays visible (ms). */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
