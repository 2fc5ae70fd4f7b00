/*
 * Applies one page of goods from the category request to the fragment. It sets the load-more state
 * from the page size, then replaces or appends the list, or shows an empty view when the first
 * page has nothing.
 */
package com.example.shopcode.activity.home.category;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.shopcode.R;
import com.example.shopcode.beans.CommodityInfoBean;
import com.example.shopcode.beans.SearchBean;

import java.util.List;

import unnamed.ColorCompatHolder;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class SearchResultConsumer implements ThrowingConsumer {

    public final CategoryFragment fragment;

    public SearchResultConsumer(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        final SearchBean response = (SearchBean) o;
        if (response.getCode() == 1) {
            List<CommodityInfoBean> commodities = response.getData();//获取数据
            // Twenty is the page size loadGoods asks for. A short page, such as 7 items, is the
            // last one, while exactly 20 leaves loading on even if the next page turns out empty.
            if (commodities.size() < 20) {//数据集合小于初始值20
                fragment.goodsAdapter.getLoadMoreModule().loadMoreEnd();//关闭自动加载更多功能
            } else {
                fragment.goodsAdapter.getLoadMoreModule().loadMoreComplete();//不关闭自动加载更多功能
            }
            if (fragment.page == 0 && commodities.size() == 0) {//一个都没有
                fragment.goodsAdapter.setList(commodities);
                // The empty view is built once and kept on the fragment, with its hint hidden and
                // its text saying more goods are on the way.
                if (fragment.emptyFooter == null) {
                    fragment.emptyFooter = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.empty_view, null);
                    fragment.emptyFooter.findViewById(R.id.empty_footer_hint).setVisibility(View.GONE);
                    TextView tv = (TextView) fragment.emptyFooter.findViewById(R.id.no_data_tv);
                    tv.setText("更多商品持续上新中");
                    // The size is read in pixels and set with COMPLEX_UNIT_PX, so it is not scaled
                    // a second time.
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimensionPixelSize(R.dimen.sp_14));
                    tv.setTextColor(ColorCompatHolder.ColorApi.getColor(fragment.getActivity(), R.color.color_BBBBBB));
                    ((ImageView) fragment.emptyFooter.findViewById(R.id.no_data_iv)).setBackgroundResource(R.mipmap.no_content);
                }
                fragment.goodsAdapter.setEmptyView(fragment.emptyFooter);
            } else {
                if (fragment.page == 0) fragment.goodsAdapter.setList(commodities);
                else //不为空，表示可以加载数据
                    fragment.goodsAdapter.addData(commodities);
            }
        } else {
            // Any code other than 1 only shows the server message, leaving the list and the
            // load-more state unchanged.
            ToastUtils.show(response.getMsg());
        }
    }
}
