// Part of the stand-in shop server (see ShopServer): the endpoints, each computed from the
// request and ShopState, in the JSON shapes of com.example.shopcode.beans.
package shopserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import shopserver.ShopServer.Request;
import shopserver.ShopState.Goods;

import static shopserver.ShopServer.ok;

final class ShopRoutes {

    private ShopRoutes() {
    }

    static void register(ShopServer server) {
        ShopState s = server.state;
        Map<String, ShopServer.Handler> r = server.routes;

        r.put("global/config", q -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("app_color", s.appColor);
            data.put("gxt", s.gtLoginPower);
            data.put("home_top_bg", s.image(s.homeTopBackground));
            data.put("is_active", s.activeFlag);
            data.put("privacy_ver", s.privacyVersion);
            data.put("tab_icon", new ArrayList<>());
            data.put("usage", s.usagePower);
            return ok(data);
        });
        r.put("index/startimage", q -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("zhenx", s.image(s.splashImage));
            data.put("tuanz", "");
            return ok(data);
        });
        r.put("appversion", q -> {
            Map<String, Object> data = new LinkedHashMap<>();
            boolean newer = compareVersions(s.latestVersion, q.get("num")) > 0;
            data.put("is_update", newer ? 1 : 0);
            data.put("is_compulsion", newer ? s.compulsoryUpdate : 0);
            data.put("version", s.latestVersion);
            data.put("content", s.updateContent);
            data.put("url", s.image("download/app-" + s.latestVersion + ".apk"));
            Map<String, Object> answer = ok(data);
            answer.put("msg", newer ? "发现新版本" : "已是最新版本");
            return answer;
        });
        r.put("shopping/shoppingcount", q -> {
            ShopState.User user = s.user(q.token);
            int count = 0;
            if (user != null) {
                for (ShopState.CartLine line : user.cart) {
                    count += line.num;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("num", count);
            return ok(data);
        });
        r.put("index/banner", q -> {
            List<Object> list = new ArrayList<>();
            for (ShopState.Banner b : s.banners) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", String.valueOf(b.id));
                item.put("photo", s.image(b.photo));
                item.put("pro_id", String.valueOf(b.goodsId));
                item.put("path", "");
                list.add(item);
            }
            return ok(list);
        });
        r.put("indexy/presale", q -> ok(goodsList(s, g -> g.preSale)));
        r.put("indexy/newproduct", q -> ok(goodsList(s, g -> g.isNew)));
        r.put("indexy/todayexplosions", q -> {
            // the hot list shows the selling price (pro_price) with the original struck through
            List<Map<String, Object>> list = goodsList(s, g -> g.hot);
            for (Map<String, Object> item : list) {
                Goods g = s.goods(Integer.parseInt((String) item.get("id")));
                item.put("pro_price", money(g.price));
                item.put("originPrice", money(g.originalPrice));
            }
            return ok(list);
        });
        r.put("indexy", q -> ok(page(goodsList(s, g -> true), q)));
        r.put("category/index", q -> {
            List<Object> list = new ArrayList<>();
            for (ShopState.Category c : s.categories) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", String.valueOf(c.id));
                item.put("cate_name", c.name);
                list.add(item);
            }
            return ok(list);
        });
        r.put("indexy/productcate", q -> {
            int category = q.getInt("cate_id", 0);
            return ok(page(goodsList(s, g -> g.categoryId == category), q));
        });
        r.put("indexy/searchproduct", q -> {
            String word = q.get("pro_name").trim().toLowerCase(Locale.ROOT);
            return ok(page(goodsList(s, g -> !word.isEmpty()
                    && (g.name + g.content).toLowerCase(Locale.ROOT).contains(word)), q));
        });
    }

    /** The goods that pass, in the shape of CommodityInfoBean / HomeGoods. */
    static List<Map<String, Object>> goodsList(ShopState s, Predicate<Goods> filter) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Goods g : s.goods) {
            if (filter.test(g)) {
                list.add(goodsItem(s, g));
            }
        }
        return list;
    }

    static Map<String, Object> goodsItem(ShopState s, Goods g) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", String.valueOf(g.id));
        item.put("pro_name", g.name);
        item.put("pro_content", g.content);
        item.put("photo_x", s.image(g.photo));
        item.put("pro_price", money(g.originalPrice));
        item.put("pro_price_hui", money(g.price));
        item.put("price", money(g.price));
        item.put("preferential", money(g.originalPrice - g.price));
        item.put("pro_sold", String.valueOf(g.sold));
        item.put("pro_num", g.stock);
        item.put("is_show", g.hot ? 1 : 0); // the "爆款" label
        item.put("is_fresh", g.isNew ? 1 : 0); // the "新品" label
        item.put("presale_day", g.preSaleDays);
        return item;
    }

    /**
     * One page of a list: page counts from 0 (as every list screen of the app sends it: 0 first,
     * then 1, 2 … on load-more), offset is the page size (20 when absent).
     */
    static <T> List<T> page(List<T> all, Request q) {
        int size = Math.max(1, q.getInt("offset", 20));
        int from = Math.max(0, q.getInt("page", 0)) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** Compares dotted version numbers part by part; a missing part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
