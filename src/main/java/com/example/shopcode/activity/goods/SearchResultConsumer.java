/*
 * Applies a search page reply to the search screen. On code 1 with data, the load-more state is
 * set from the page size. An empty first page then shows a reusable empty view; otherwise the rows
 * replace or extend the list, depending on pageIndex. The hint, clear button and history are
 * hidden in both cases. Code 0 also hides the hint and clear button, and every non-1 code toasts
 * the message.
 */
package com.example.shopcode.activity.goods;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.shopcode.R;
import com.example.shopcode.beans.SearchBean;

import unnamed.ColorCompatHolder;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class SearchResultConsumer implements ThrowingConsumer {
    public final SearchActivity activity;

    public SearchResultConsumer(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        final SearchBean searchBean = (SearchBean) obj;
        if (searchBean.getCode() == 1) {
            if (searchBean.getData() != null) {

                // Fewer than 20 rows marks the last page, so load-more stops; 20 or more leaves it
                // open for another request. For example, a page of 7 ends loading, while a page of
                // 20 asks for more.
                if (searchBean.getData().size() < 20) {
                    activity.resultAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    activity.resultAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // Only an empty first page switches to the empty view. An empty later page goes to
                // the else branch, where addData with no rows leaves the list unchanged.
                if (searchBean.getData().size() == 0 && activity.pageIndex == 0) {
                    activity.hintText.setVisibility(View.GONE);
                    activity.clearButton.setVisibility(View.GONE);
                    activity.resultAdapter.setList(searchBean.getData());
                    // The empty view is inflated and styled once, then cached on the activity, so
                    // later empty searches reuse the same view.
                    if (activity.footerView == null) {
                        activity.footerView = LayoutInflater.from(activity).inflate(R.layout.pupop_load_more, null);
                        activity.footerView.findViewById(R.id.progress_loading).setVisibility(View.GONE);
                        TextView emptyLoad = activity.footerView.findViewById(R.id.text_view_load);
                        emptyLoad.setText("更多商品持续上新中");
                        emptyLoad.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.d_13));
                        emptyLoad.setTextColor(ColorCompatHolder.IMPL.getColor(activity, R.color.cl_432b18));

                        ImageView emptyIm = activity.footerView.findViewById(R.id.image_view_done);
                        emptyIm.setBackgroundResource(R.mipmap.empty_coupon);
                    }
                    activity.resultAdapter.setEmptyView(activity.footerView);
                } else {
                    // pageIndex 0 means a new search, so the list is replaced; higher pages are
                    // appended after the rows already shown.
                    if (activity.pageIndex == 0) {
                        activity.resultAdapter.setList(searchBean.getData());
                    } else {
                        activity.resultAdapter.addData(searchBean.getData());
                    }
                    activity.hintText.setVisibility(View.GONE);
                    activity.clearButton.setVisibility(View.GONE);
                }
                //展示数据
                activity.historyLayout.setVisibility(View.GONE);
            }
        } else {
            // Code 0 also hides the hint and clear button, and every non-1 code shows the server
            // message.
            if (searchBean.getCode() == 0) {
                activity.hintText.setVisibility(View.GONE);
                activity.clearButton.setVisibility(View.GONE);
            }
            ToastUtils.show(searchBean.getMsg());
        }
    }
}
