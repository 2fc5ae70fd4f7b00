/*
 * Shows the user's shopping cart as a paged list, with a recommended-goods grid as its footer,
 * select-all, a running total, and a manage mode that turns checkout into deletion. onResume
 * resets to page 0 and calls loadCartList. Its response handler replaces or extends the adapter
 * data, shows or removes the empty-cart header, and ends or continues load-more; scrolling to the
 * end asks for the next page only after a response has set dataLoaded. Check state lives on the
 * CartInfoBean rows, so selectAll, updateTotalPrice and the settle button all read the same flags.
 * Deletions go through deleteCartItems, and pendingDeleteIndex tells onCartItemsDeleted whether
 * one row (an index) or a batch (-1) was removed.
 */
package com.example.shopcode.activity.home.shopcar;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.shopcode.MainActivity;
import com.example.shopcode.R;
import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.activity.home.mine.MyCollectActivity;
import com.example.shopcode.activity.login.LoginActivity;
import com.example.shopcode.activity.order.ConfirmOrderActivity;
import com.example.shopcode.adapter.CartAdapter;
import com.example.shopcode.adapter.FriendBuyRecycleViewAdapter;
import com.example.shopcode.beans.BaseBean;
import com.example.shopcode.beans.CartInfoBean;
import com.example.shopcode.beans.DetailRecommendGoodsEntity;
import com.example.shopcode.beans.ShopCarGoodsEntity;
import com.example.shopcode.databinding.LayoutEmptyShopCarBinding;
import com.example.shopcode.databinding.ViewRecommendBinding;
import com.example.shopcode.event.AddShoppingCarEvent;
import com.example.shopcode.event.GoToMainEvent;
import com.example.shopcode.event.LogoutEvent;
import com.example.shopcode.views.CartBottomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CallbackDispatcher;
import unnamed.ThrowingConsumer;
import unnamed.ErrorReporter;
import unnamed.HighlightTextBuilder;
import unnamed.ToastUtils;
import unnamed.StatusBarUtils;
import unnamed.ApiService;
import unnamed.SchedulerHolder;
import unnamed.ShopCarItemChildClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import unnamed.ViewPagerItem;
import unnamed.ColorCompatHolder;
import unnamed.MainThreadScheduler;
import unnamed.StringFormatter;
import unnamed.BindingInflater;
import unnamed.RetrofitBuilder;
import unnamed.LoginManager;
import unnamed.StringBuilderFactory;

public class ShopCarFragment extends Fragment implements View.OnClickListener, OnItemChildClickListener, CartAdapter.CartItemListener {
    public static final int DEFAULT_ARG = 0;
    /**
     * Select-all state; newly loaded rows that are eligible are given this value, so pages fetched
     * after select-all arrive checked.
     */
    public boolean allChecked;
    public CartAdapter cartAdapter;
    public RecyclerView cartRecycler;
    /**
     * Cleared before each reload from page 0 and set by either list callback; load-more does
     * nothing while it is false, so no next-page request starts before the first response.
     */
    public boolean dataLoaded;
    public ImageView headerBg;
    public View headerDivider;
    public ImageView headerShadow;
    /**
     * True when the is_act argument is set; hides the top bar and background and keeps the header
     * shadow hidden while scrolling.
     */
    public boolean isActMode;
    /**
     * In manage mode the settle button deletes the checked rows instead of checking out, and
     * select-all also checks rows that are otherwise ineligible.
     */
    public boolean isManageMode = false;
    public LinearLayout checkAllLayout;
    public ImageView checkAllIcon;
    public TextView manageText;
    public TextView settleText;
    public RelativeLayout manageBar;
    public RelativeLayout bottomBar;
    public TextView totalPriceText;
    public SmartRefreshLayout refreshLayout;
    public ViewRecommendBinding recommendBinding;
    public FriendBuyRecycleViewAdapter friendBuyAdapter;
    public LayoutEmptyShopCarBinding emptyBinding;
    public TextView emptySubtitleText;
    public TextView emptyTitleText;
    /**
     * Running vertical scroll offset of the cart list in pixels, built from the dy of each
     * onScrolled call and compared with shop_car_scroll_threshold.
     */
    public int scrollY;
    /**
     * Initial backing list handed to CartAdapter; the rest of the class reads rows through
     * cartAdapter.getData().
     */
    public List<CartInfoBean> cartItems = new ArrayList<>();
    /**
     * -1 marks a batch delete from the settle button; any other value is the data index of the
     * single row whose delete button was tapped.
     */
    public int pendingDeleteIndex = -1;
    /**
     * Zero-based page sent to getShoppingCarGoods; page 0 replaces the list and higher pages are
     * appended.
     */
    public int pageIndex = 0;
    /**
     * A response with fewer items than this marks the last page.
     */
    public int pageSize = 20;
    public CartBottomDialog cartDialog;
    /**
     * Read only in handleMessage; when set, it is passed to MainActivity's add-to-cart animation.
     */
    public View cartIconView;
    /**
     * Limits onResume's recommendation request to the first resume.
     */
    public boolean firstResumeDone;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_shopcart, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Missing arguments count as false, which keeps the top bar and moves it below the status
        // bar.
        boolean z = getArguments() != null && getArguments().getBoolean("is_act");
        this.isActMode = z;
        if (z) {
            RelativeLayout relativeLayout = view.findViewById(R.id.rl_top);
            relativeLayout.setVisibility(View.GONE);
            ((ImageView) view.findViewById(R.id.bg_top)).setVisibility(View.GONE);
        } else {
            RelativeLayout relativeLayout2 = view.findViewById(R.id.rl_top);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout2.getLayoutParams();
            // Top margin equals the status bar height, so the bar sits under the status bar rather
            // than behind it.
            layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(getActivity());
            relativeLayout2.setLayoutParams(layoutParams);
        }
        this.refreshLayout = view.findViewById(R.id.refresh_layout);
        this.manageBar = view.findViewById(R.id.bt_ll);
        this.bottomBar = view.findViewById(R.id.bottom);
        this.headerDivider = view.findViewById(R.id.line_view);
        this.cartRecycler = view.findViewById(R.id.rv_cart);
        this.checkAllLayout = view.findViewById(R.id.ll_check_all);
        this.checkAllIcon = view.findViewById(R.id.iv_check_all_icon);
        TextView textView = view.findViewById(R.id.tv_all);
        this.checkAllLayout.setOnClickListener(this);
        this.totalPriceText = view.findViewById(R.id.totalPrice);
        this.settleText = view.findViewById(R.id.settleText);
        this.manageText = view.findViewById(R.id.manage);
        this.manageText.setOnClickListener(this);
        this.settleText.setOnClickListener(this);
        this.headerBg = view.findViewById(R.id.bg_top);
        this.headerShadow = view.findViewById(R.id.iv_top_change);
        // The fragment is passed as the adapter's CartItemListener, whose selectAll callback is
        // implemented below.
        this.cartAdapter = new CartAdapter(this.cartItems, this);
        this.cartRecycler.setNestedScrollingEnabled(false);
        this.cartRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only taps on the delete button and the product image reach onItemChildClick.
        this.cartAdapter.addChildClickViewIds(R.id.tv_delete, R.id.iv_pic);
        this.cartAdapter.setOnItemChildClickListener(this);
        this.cartRecycler.setAdapter(this.cartAdapter);
        BaseLoadMoreModule loadMoreModule = this.cartAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Skips paging until a response has arrived, so a load-more fired during the first
                // request does not move to page 1 early.
                if (ShopCarFragment.this.dataLoaded) {
                    ShopCarFragment.this.pageIndex++;
                    ShopCarFragment.this.loadCartList();
                }
            }
        });
        loadMoreModule.setEnableLoadMore(true);
        this.emptyBinding = (LayoutEmptyShopCarBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.layout_empty_shop_car, null, false);
        this.recommendBinding = (ViewRecommendBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.view_recommend, null, false);
        // The recommendation grid is a footer of the cart list, so it scrolls with the cart;
        // onResume hides it and the list callbacks show it on the last page or on failure.
        this.cartAdapter.setFooterView(this.recommendBinding.rootView, 0, 1);
        RelativeLayout relativeLayout3 = this.emptyBinding.emptyContainer;
        this.emptySubtitleText = this.emptyBinding.subtitleText;
        this.emptyTitleText = this.emptyBinding.titleText;
        // Looks for any network in the CONNECTED state. If there is none, the cart and bottom bar
        // are hidden and a toast asks the user to check the connection; a successful list response
        // makes both visible again.
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean z2 = false;
        if (connectivityManager != null) {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null && allNetworkInfo.length > 0) {
                int i = 0;
                while (true) {
                    if (i >= allNetworkInfo.length) {
                        break;
                    } else if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        z2 = true;
                        break;
                    } else {
                        i++;
                    }
                }
            }
        }
        if (!z2) {
            this.cartRecycler.setVisibility(View.GONE);
            this.bottomBar.setVisibility(View.GONE);
            ToastUtils.show("请检查网络是否连接！");
        }
        this.friendBuyAdapter = new FriendBuyRecycleViewAdapter(new ArrayList<>());
        // Two columns, vertical orientation (1), not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getContext(), 2, 1, false);
        this.recommendBinding.recommendList.setLayoutManager(gridLayoutManager);
        this.recommendBinding.recommendList.setNestedScrollingEnabled(false);
        this.recommendBinding.recommendList.setAdapter(this.friendBuyAdapter);
        this.friendBuyAdapter.addChildClickViewIds(R.id.iv_friend_cart, R.id.gfl_img);
        this.friendBuyAdapter.setOnItemChildClickListener(new ShopCarItemChildClickListener(this));
        // Paging is left to the adapter's load-more module, so the refresh layout only handles
        // pull-down, through a CallbackDispatcher.
        this.refreshLayout.setEnableLoadMore(false);
        this.refreshLayout.setOnRefreshListener(new CallbackDispatcher(this));
        this.cartRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                super.onScrolled(recyclerView, i, i2);
                // Adds each dy so that scrollY tracks the total offset; for example, scrolling
                // down 300 and then up 100 leaves 200.
                ShopCarFragment.this.scrollY = ShopCarFragment.this.scrollY + i2;
                // Above the threshold the header gets a solid color with no shadow. Below it, the
                // image background comes back, and the shadow returns only outside act mode.
                if (((float) ShopCarFragment.this.scrollY) > ShopCarFragment.this.getResources().getDimension(R.dimen.shop_car_scroll_threshold)) {
                    ShopCarFragment.this.headerBg.setBackgroundColor(ColorCompatHolder.ColorGetter.getColor(ShopCarFragment.this.getActivity(), R.color.shop_car_header_bg));
                    ShopCarFragment.this.headerShadow.setVisibility(View.INVISIBLE);
                    return;
                }
                ShopCarFragment.this.headerBg.setBackgroundResource(R.mipmap.bg_shop_car_header);
                if (!ShopCarFragment.this.isActMode) {
                    ShopCarFragment.this.headerShadow.setVisibility(View.VISIBLE);
                }
            }
        });
        this.emptySubtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new GoToMainEvent(0));
            }
        });
        this.emptyTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty-cart title opens MyCollectActivity for logged-in users and
                // LoginActivity otherwise.
                if (!LoginManager.getInstance().isLoggedIn()) {
                    Fragment fragment = ShopCarFragment.this;
                    fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                    return;
                }
                ShopCarFragment.this.startActivity(new Intent(ShopCarFragment.this.getActivity(), MyCollectActivity.class));
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        FriendBuyRecycleViewAdapter friendBuyRecycleViewAdapter = this.friendBuyAdapter;
        if (friendBuyRecycleViewAdapter != null && !z && friendBuyRecycleViewAdapter.getData().size() == 0) {
            loadRecommendGoods();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        int id = view.getId();
        if (id == R.id.tv_delete) {
            this.pendingDeleteIndex = i;
            deleteCartItems(this.cartAdapter.getData().get(i).getId());
        } else if (id == R.id.iv_pic) {
            // A p_down of 2 or no stock blocks the detail page; selectAll and onCartListLoaded
            // apply the same test to selection.
            if (2 == this.cartAdapter.getData().get(i).getP_down()) {
                ToastUtils.show("商品已下架");
            } else if (this.cartAdapter.getData().get(i).getProduct_stock() <= 0) {
                ToastUtils.show("商品库存不足");
            } else {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("goodsId", this.cartAdapter.getData().get(i).getPro_id());
                startActivity(intent);
            }
        }
    }

    /**
     * Requests page pageIndex of pageSize rows on the computation scheduler and handles the result
     * on the main thread. Callers set pageIndex and dataLoaded first. A logged-out user gets only
     * the refresh spinner stopped, and the list is left as it is.
     */
    public final void loadCartList() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
                return;
            }
            return;
        }
        RetrofitBuilder.getInstance().getRetrofit("https://api.shop.example/").create(ApiService.class).getShoppingCarGoods(this.pageIndex, this.pageSize).subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.get()).subscribe(new ThrowingConsumer() {
            @Override
            public void accept(Object obj) throws Exception {
                ShopCarFragment.this.onCartListLoaded((ShopCarGoodsEntity) obj);
            }
        }, new ThrowingConsumer() {
            @Override
            public void accept(Object obj) throws Exception {
                ShopCarFragment.this.onCartListFailed((Throwable) obj);
            }
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    private void onCartListLoaded(ShopCarGoodsEntity shopCarGoodsEntity) throws Exception {
        // Set before the code is checked, so load-more is enabled again even after an error
        // response.
        this.dataLoaded = true;
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
        if (shopCarGoodsEntity.getCode() == 1) {
            this.cartRecycler.setVisibility(View.VISIBLE);
            this.bottomBar.setVisibility(View.VISIBLE);
            List<CartInfoBean> data = shopCarGoodsEntity.getData();
            // An empty first page shows the empty-cart layout as a header; any other response with
            // code 1 removes that header if it is present.
            if (this.pageIndex == 0 && data.size() == 0) {
                this.cartAdapter.setHeaderView(this.emptyBinding.rootView, 0, 1);
            } else if (this.cartAdapter.hasHeaderLayout()) {
                this.cartAdapter.removeAllHeaderView();
            }
            // A short page ends paging and shows the recommendations. With pageSize 20, a page of
            // 20 keeps load-more open, while 7 ends it; a full last page leads to one more
            // request, which comes back short or empty.
            if (data.size() < this.pageSize) {
                this.cartAdapter.getLoadMoreModule().loadMoreEnd();
                this.recommendBinding.rootView.setVisibility(View.VISIBLE);
            } else {
                this.cartAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Eligible rows take the current select-all state; rows with p_down 2 or no stock keep
            // the checked value they arrived with.
            for (CartInfoBean cartInfoBean : data) {
                if (cartInfoBean.getP_down() != 2 && cartInfoBean.getProduct_stock() > 0) {
                    cartInfoBean.setChecked(this.allChecked);
                }
            }
            int i = this.pageIndex;
            if (i == 0) {
                this.cartAdapter.setList(data);
            } else {
                this.cartAdapter.addData(data);
            }
            // Recomputed over every checked row on every loaded page, not only the new page.
            updateTotalPrice();
        } else if ("购物车为空".equals(shopCarGoodsEntity.getMsg())) {
            updateTotalPrice();
        }
    }

    /**
     * Shows the recommendations and lets load-more retry: pageIndex steps back to undo
     * onLoadMore's increment. For example, a failed page 3 leaves 2, so the next load-more asks
     * for 3 again; Math.max keeps a failed page 0 at 0.
     */
    private void onCartListFailed(Throwable th) throws Exception {
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
        this.recommendBinding.rootView.setVisibility(View.VISIBLE);
        this.dataLoaded = true;
        this.cartAdapter.getLoadMoreModule().loadMoreFail();
        this.pageIndex = Math.max(0, this.pageIndex - 1);
    }

    /**
     * Fetches recommendations with a null argument; a code-1 reply with data replaces the grid,
     * and any other result shows a toast.
     */
    public final void loadRecommendGoods() {
        RetrofitBuilder.getInstance().getRetrofit("https://api.shop.example/").create(ApiService.class).getRecommendGoods(null).subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.get()).subscribe(new ThrowingConsumer() {
            @Override
            public void accept(Object obj) throws Exception {
                ShopCarFragment.this.onRecommendGoodsLoaded((DetailRecommendGoodsEntity) obj);
            }
        }, new ThrowingConsumer() {
            @Override
            public void accept(Object obj) throws Exception {
                ShopCarFragment.onRecommendGoodsFailed((Throwable) obj);
            }
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    private void onRecommendGoodsLoaded(DetailRecommendGoodsEntity detailRecommendGoodsEntity) throws Exception {
        if (detailRecommendGoodsEntity.getCode() != 1) {
            ToastUtils.show(detailRecommendGoodsEntity.getMsg());
        } else if (detailRecommendGoodsEntity.getData() != null) {
            this.friendBuyAdapter.setList(detailRecommendGoodsEntity.getData());
        }
    }

    private static void onRecommendGoodsFailed(Throwable th) throws Exception {
        ToastUtils.show(ErrorReporter.getErrorMessage(th));
    }

    /**
     * str is one cart id or several ids joined by commas; the same string is passed to
     * onCartItemsDeleted to count how many entries went away.
     */
    public final void deleteCartItems(final String str) {
        RetrofitBuilder.getInstance().getRetrofit("https://api.shop.example/").create(ApiService.class).deleteShoppingCart(str).subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.get()).subscribe(new ThrowingConsumer() {
            @Override
            public void accept(Object obj) throws Exception {
                ShopCarFragment.this.onCartItemsDeleted(str, (BaseBean) obj);
            }
        }, new ThrowingConsumer() {
            @Override
            public void accept(Object obj) throws Exception {
                ShopCarFragment.onDeleteFailed((Throwable) obj);
            }
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * On success, manage mode ends, then the list is updated and the tab badge is lowered; a non-1
     * code only shows the message.
     */
    private void onCartItemsDeleted(String str, BaseBean baseBean) throws Exception {
        int count;
        if (baseBean.getCode() == 1) {
            // Leaving manage mode clears every check, as the manage button does.
            if (this.isManageMode) {
                this.allChecked = false;
                selectAll(false);
            }
            // Any successful delete ends manage mode, so the buttons go back to checkout.
            this.isManageMode = false;
            refreshManageMode();
            int i = this.pendingDeleteIndex;
            // After a batch delete the removed rows may lie on any loaded page, so the whole list
            // is reloaded from page 0.
            if (i == -1) {
                ToastUtils.show(baseBean.getMsg());
                this.pageIndex = 0;
                this.dataLoaded = false;
                this.recommendBinding.rootView.setVisibility(View.GONE);
                loadCartList();
            } else {
                this.cartAdapter.removeAt(i + (this.cartAdapter.hasHeaderLayout() ? 1 : 0));
                // Single delete: the row is removed locally, the total is recomputed, and the
                // empty header is shown or removed based on what rows remain.
                updateTotalPrice();
                if (this.cartAdapter.getData().size() == 0) {
                    this.cartAdapter.setHeaderView(this.emptyBinding.rootView, 0, 1);
                } else if (this.cartAdapter.hasHeaderLayout()) {
                    this.cartAdapter.removeAllHeaderView();
                }
            }
            // Exceptions here are caught and printed; without the catch, RxJava would route them
            // to the error consumer and show a delete-failure toast after a delete that succeeded.
            try {
                if (getActivity() != null) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    // The number of ids sent, for example "12,15,31" gives 3.
                    String[] split = str.split(",");
                    // The cart tab badge shows the item count; lower it by the number of removed entries
                    if (this.pendingDeleteIndex == -1) {
                        ViewPagerItem item = mainActivity.tabContainer.getItem(2);
                        // A missing tab item counts as 0; for example, 0 minus 3 gives -1, and the
                        // check below then leaves the badge alone.
                        count = (item != null ? item.getPosition() : 0) - split.length;
                    } else {
                        ViewPagerItem item2 = mainActivity.tabContainer.getItem(2);
                        count = (item2 != null ? item2.getPosition() : 0) - 1;
                    }
                    if (count >= 0) {
                        mainActivity.setCartBadge(count);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.show(baseBean.getMsg());
        }
    }

    private static void onDeleteFailed(Throwable th) throws Exception {
        ToastUtils.show(ErrorReporter.getErrorMessage(th));
    }

    /**
     * Copies isManageMode into the adapter's editable flag and redraws every row. In manage mode
     * manageBar is hidden and the two buttons read done and delete; otherwise they read manage and
     * checkout.
     */
    public final void refreshManageMode() {
        CartAdapter cartAdapter2 = this.cartAdapter;
        cartAdapter2.editable = this.isManageMode;
        cartAdapter2.notifyDataSetChanged();
        this.manageBar.setVisibility(this.isManageMode ? View.GONE : View.VISIBLE);
        this.manageText.setText(this.isManageMode ? "完成" : "管理");
        this.settleText.setText(this.isManageMode ? "删除" : "去结算");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.ll_check_all) {
            if (id != R.id.manage) {
                if (id == R.id.settleText) {
                    // Joins the ids of checked rows with commas and counts them; for example,
                    // checked ids 5 and 9 give "5,9," and i = 2 before the trailing comma is cut.
                    StringBuffer stringBuffer = new StringBuffer();
                    int i = 0;
                    for (CartInfoBean cartInfoBean : this.cartAdapter.getData()) {
                        if (cartInfoBean.isChecked()) {
                            stringBuffer.append(cartInfoBean.getId());
                            stringBuffer.append(",");
                            i++;
                        }
                    }
                    if (TextUtils.isEmpty(stringBuffer.toString())) {
                        ToastUtils.show("请先选择商品");
                        return;
                    }
                    String substring = stringBuffer.substring(0, stringBuffer.length() - 1);
                    // In manage mode the selection is deleted as one batch. Otherwise checkout
                    // allows at most 10 rows and sends the ids to ConfirmOrderActivity with type
                    // 0.
                    if (this.isManageMode) {
                        this.pendingDeleteIndex = -1;
                        deleteCartItems(substring);
                    } else if (i > 10) {
                        ToastUtils.show("最多选择10个商品");
                    } else {
                        Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("cart_ids", substring);
                        startActivity(intent);
                    }
                }
            } else {
                // Toggling manage mode resets the select-all flag; leaving manage mode also clears
                // every check, while entering it keeps the existing checks.
                boolean z = !this.isManageMode;
                this.isManageMode = z;
                this.allChecked = false;
                refreshManageMode();
                if (!this.isManageMode) {
                    selectAll(false);
                }
            }
        } else {
            this.allChecked = !this.allChecked;
            selectAll(this.allChecked);
        }
    }

    public final void updateCheckAllIcon(boolean z) {
        if (z) {
            this.checkAllIcon.setBackgroundResource(R.mipmap.ic_check_selected);
        } else {
            this.checkAllIcon.setBackgroundResource(R.mipmap.ic_check_normal);
        }
    }

    /**
     * Sums price times quantity over the checked rows and shows the result to two decimals after a
     * currency prefix. For example, checked rows at 12.5 × 2 and 3 × 1 give 28.00.
     */
    public final void updateTotalPrice() {
        double d = 0.0d;
        for (CartInfoBean cartInfoBean : this.cartAdapter.getData()) {
            if (cartInfoBean.isChecked()) {
                d += Double.valueOf(cartInfoBean.getPrice()).doubleValue() * ((double) cartInfoBean.getPro_num());
            }
        }
        this.totalPriceText.setText(HighlightTextBuilder.build(StringFormatter.appendFormatted("%.2f元", new Object[]{Double.valueOf(d)}, StringBuilderFactory.create("¥ ")), (int) getResources().getDimension(R.dimen.span_text_13), 0, 1));
    }

    @Override
    public void selectAll(boolean z) {
        updateCheckAllIcon(z);
        double d = 0.0d;
        if (!z) {
            for (int i = 0; i < this.cartAdapter.getData().size(); i++) {
                this.cartAdapter.getData().get(i).setChecked(false);
            }
        } else {
            for (int i2 = 0; i2 < this.cartAdapter.getData().size(); i2++) {
                if ((this.cartAdapter.getData().get(i2).getP_down() != 2 && this.cartAdapter.getData().get(i2).getProduct_stock() > 0) || this.isManageMode) {
                    this.cartAdapter.getData().get(i2).setChecked(true);
                    d += Double.valueOf(this.cartAdapter.getData().get(i2).getPrice()).doubleValue() * ((double) this.cartAdapter.getData().get(i2).getPro_num());
                } else {
                    this.cartAdapter.getData().get(i2).setChecked(false);
                }
            }
        }
        this.totalPriceText.setText(HighlightTextBuilder.build(StringFormatter.appendFormatted("%.2f元", new Object[]{Double.valueOf(d)}, StringBuilderFactory.create("¥ ")), (int) getResources().getDimension(R.dimen.span_text_13), 0, 1));
        this.cartAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(AddShoppingCarEvent addShoppingCarEvent) {
        this.pageIndex = 0;
        this.dataLoaded = false;
        this.recommendBinding.rootView.setVisibility(View.GONE);
        loadCartList();
        if (addShoppingCarEvent.page == 2 && this.cartIconView != null) {
            ((MainActivity) getActivity()).playAddToCartAnimation((ImageView) this.cartIconView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.pageIndex = 0;
        this.dataLoaded = false;
        this.recommendBinding.rootView.setVisibility(View.GONE);
        loadCartList();
        if (!this.firstResumeDone) {
            this.firstResumeDone = true;
            FriendBuyRecycleViewAdapter friendBuyRecycleViewAdapter = this.friendBuyAdapter;
            if (friendBuyRecycleViewAdapter != null && friendBuyRecycleViewAdapter.getData().size() == 0) {
                loadRecommendGoods();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent logoutEvent) {
        CartAdapter cartAdapter2 = this.cartAdapter;
        if (cartAdapter2 != null) {
            cartAdapter2.setList(new ArrayList<>());
            this.cartAdapter.setHeaderView(this.emptyBinding.rootView, 0, 1);
        }
    }
}
