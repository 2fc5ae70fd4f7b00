/*
 * Builds ARouter's route table for the app. loadInto puts one RouteMeta per path into the atlas,
 * keyed by path, with the group cut from the path's first segment and an optional map of parameter
 * keys to type kinds. ARouter$$Root$$app maps every name in GROUPS to this one class, so a single
 * loadInto call fills the atlas with the routes of all groups. put and params keep no state; the
 * only shared state is the caller's atlas.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.activity.goods.HotGoodsActivity;
import com.example.shopcode.activity.goods.SearchActivity;
import com.example.shopcode.activity.home.category.CategoryFragment;
import com.example.shopcode.activity.home.index.fragment.HomeFragment;
import com.example.shopcode.activity.home.mine.BeiAnActivity;
import com.example.shopcode.activity.home.mine.EditDataActivity;
import com.example.shopcode.activity.home.mine.MyAddressActivity;
import com.example.shopcode.activity.home.mine.MyCollectActivity;
import com.example.shopcode.activity.home.mine.PermissionManageActivity;
import com.example.shopcode.activity.home.mine.VisitRecordActivity;
import com.example.shopcode.activity.home.mine.accountSafe.AccountSafeActivity;
import com.example.shopcode.activity.home.mine.accountSafe.PayBankCardListActivity;
import com.example.shopcode.activity.home.mine.coupon.MyCouponActivity;
import com.example.shopcode.activity.home.mine.fragment.MineFragment;
import com.example.shopcode.activity.home.shopcar.ShopCarFragment;
import com.example.shopcode.activity.home.shopcar.ShopCartActivity;
import com.example.shopcode.activity.login.LoginActivity;
import com.example.shopcode.activity.refund.ApplyRefundActivity;
import com.example.shopcode.activity.refund.FastRefundActivity;
import com.example.shopcode.activity.refund.FastRefundOrderActivity;
import com.example.shopcode.activity.web.MallWebShowH5Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's route table: every @Route path in the code, plus the four MainActivity tab pages
 * (their fragments carry no @Route). Parameter types follow ARouter's TypeKind ordinals
 * (0 boolean, 3 int, 8 String) and name the keys the $$ARouter$$Autowired injectors read.
 */
public class ARouter$$Group$$app implements IRouteGroup {

    /** Groups (first path segments) whose routes this table loads. */
    public static final String[] GROUPS = {
            "about", "account", "after", "apply", "fast", "goods", "home", "hot", "login", "mine",
            "my", "other", "pay", "personal", "search", "shop", "visit"
    };

    /**
     * Only these three kinds occur in the table; a parameter of another kind would need another
     * constant holding its TypeKind ordinal.
     */
    private static final int BOOLEAN = 0;
    private static final int INT = 3;
    private static final int STRING = 8;

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Tab pages of MainActivity
        put(atlas, RouteType.FRAGMENT, HomeFragment.class, "/home/page/index", null);
        put(atlas, RouteType.FRAGMENT, CategoryFragment.class, "/home/page/category", null);
        put(atlas, RouteType.FRAGMENT, ShopCarFragment.class, "/home/page/cart", null);
        put(atlas, RouteType.FRAGMENT, MineFragment.class, "/home/page/mine", null);
        // @Route activities
        put(atlas, RouteType.ACTIVITY, ApplyRefundActivity.class, "/apply/refund",
                params("fastRefundId", STRING, "fastRefundOrderId", STRING));
        // The group is the first path segment, not the activity's package: this refund screen
        // lands in group after, while FastRefundActivity below lands in group fast.
        put(atlas, RouteType.ACTIVITY, FastRefundOrderActivity.class, "/after/sale/order",
                params("id", STRING, "title", STRING));
        // A null params map means the route declares no autowired keys.
        put(atlas, RouteType.ACTIVITY, FastRefundActivity.class, "/fast/after/sale", null);
        put(atlas, RouteType.ACTIVITY, SearchActivity.class, "/search/goods/pre", null);
        put(atlas, RouteType.ACTIVITY, GoodsDetailActivity.class, "/goods/detail", params("goodsId", STRING));
        // base_mode is the only boolean key and type on /shop/cart the only int key; every other
        // key in the table is a String.
        put(atlas, RouteType.ACTIVITY, HotGoodsActivity.class, "/hot/goods", params("base_mode", BOOLEAN));
        put(atlas, RouteType.ACTIVITY, MallWebShowH5Activity.class, "/other/mall/web", null);
        put(atlas, RouteType.ACTIVITY, ShopCartActivity.class, "/shop/cart", params("type", INT));
        put(atlas, RouteType.ACTIVITY, VisitRecordActivity.class, "/visit/history", null);
        put(atlas, RouteType.ACTIVITY, MyAddressActivity.class, "/my/address", null);
        put(atlas, RouteType.ACTIVITY, PermissionManageActivity.class, "/mine/permission/manage", null);
        put(atlas, RouteType.ACTIVITY, EditDataActivity.class, "/personal/info", null);
        put(atlas, RouteType.ACTIVITY, PayBankCardListActivity.class, "/pay/bankcard/list", null);
        put(atlas, RouteType.ACTIVITY, AccountSafeActivity.class, "/account/safe", null);
        put(atlas, RouteType.ACTIVITY, MyCouponActivity.class, "/my/coupon", null);
        put(atlas, RouteType.ACTIVITY, BeiAnActivity.class, "/about/beian", null);
        put(atlas, RouteType.ACTIVITY, MyCollectActivity.class, "/goods/collection_list", null);
        put(atlas, RouteType.ACTIVITY, LoginActivity.class, "/login/login", params("redirect_url", STRING));
    }

    /**
     * Derives the group from the path and stores the route under its full path; a later put with
     * the same path replaces the earlier entry.
     */
    private static void put(Map<String, RouteMeta> atlas, RouteType type, Class<?> destination, String path,
                            Map<String, Integer> paramsType) {
        // Example: "/home/page/index" has its second slash at index 5, so substring(1, 5) gives
        // "home". Each path needs at least two segments: with no second slash, indexOf returns -1
        // and substring throws.
        String group = path.substring(1, path.indexOf('/', 1));
        // The last two arguments fill RouteMeta.build's priority and extra slots, and they are the
        // same for every route here.
        atlas.put(path, RouteMeta.build(type, destination, path, group, paramsType, -1, Integer.MIN_VALUE));
    }

    /**
     * Takes key, kind, key, kind pairs. An odd count overruns the array, and a key that is not a
     * String or a kind that is not an Integer fails its cast. A repeated key keeps its last kind.
     */
    private static Map<String, Integer> params(Object... keysAndTypes) {
        Map<String, Integer> map = new HashMap<>();
        for (int i = 0; i < keysAndTypes.length; i += 2) {
            map.put((String) keysAndTypes[i], (Integer) keysAndTypes[i + 1]);
        }
        return map;
    }
}
