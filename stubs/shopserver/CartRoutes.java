// Part of the stand-in shop server (see ShopServer): goods detail with its SKU tree,
// recommendations, favourites, browse history and the shopping cart.
package shopserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import shopserver.ShopState.CartLine;
import shopserver.ShopState.Goods;
import shopserver.ShopState.Order;
import shopserver.ShopState.Sku;
import shopserver.ShopState.SpecGroup;
import shopserver.ShopState.User;
import shopserver.ShopState.Visit;

import static shopserver.ShopRoutes.money;
import static shopserver.ShopRoutes.page;
import static shopserver.ShopServer.done;
import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.needLogin;
import static shopserver.ShopServer.ok;

final class CartRoutes {

    private CartRoutes() {
    }

    static void register(ShopServer server) {
        ShopState s = server.state;
        Map<String, ShopServer.Handler> r = server.routes;

        // GoodsDetailEntity; a logged-in caller's visit goes into the browse history
        r.put("indexy/oneshow", q -> {
            Goods g = s.goods(q.getInt("pro_id", 0));
            if (g == null || !g.onSale) {
                return fail(0, "商品不存在或已下架");
            }
            User user = s.user(q.token);
            int bindResult = 0;
            if (user != null) {
                visit(s, user, g);
                String sharer = q.get("u_id");
                if ("share".equals(q.get("share")) && !sharer.isEmpty() && !sharer.equals(String.valueOf(user.id))
                        && s.userById(parseInt(sharer)) != null) {
                    if (user.inviterId.isEmpty()) {
                        user.inviterId = sharer;
                    }
                    bindResult = sharer.equals(user.inviterId) ? 1 : 0;
                }
            }
            return ok(detail(s, g, user, bindResult));
        });
        // GoodsSpecEntity: data {attr, price_cha, sku}
        r.put("indexy/attr/sku", q -> {
            Goods g = s.goods(q.getInt("pro_id", 0));
            if (g == null || !g.onSale) {
                return fail(0, "商品不存在或已下架");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("attr", attrs(g));
            data.put("price_cha", money(g.originalPrice - g.price));
            data.put("sku", skus(s, g));
            return ok(data);
        });
        // DetailRecommendGoodsEntity: goods of the categories the user looked at or bought, then the hot ones
        r.put("indexy/recommend", q -> {
            User user = s.user(q.token);
            List<Integer> liked = new ArrayList<>();
            List<Integer> excluded = new ArrayList<>();
            if (user != null) {
                for (Visit v : user.history) {
                    Goods g = s.goods(v.goodsId);
                    if (g != null && !liked.contains(g.categoryId)) {
                        liked.add(g.categoryId);
                    }
                }
                for (CartLine line : user.cart) {
                    excluded.add(line.goodsId);
                }
            }
            List<Goods> picked = new ArrayList<>();
            for (int category : liked) {
                for (Goods g : s.goods) {
                    if (g.categoryId == category && g.onSale && g.stock > 0 && !excluded.contains(g.id) && !picked.contains(g)) {
                        picked.add(g);
                    }
                }
            }
            for (Goods g : s.goods) {
                if (g.hot && g.onSale && g.stock > 0 && !excluded.contains(g.id) && !picked.contains(g)) {
                    picked.add(g);
                }
            }
            List<Object> list = new ArrayList<>();
            for (Goods g : picked.subList(0, Math.min(10, picked.size()))) {
                list.add(ShopRoutes.goodsItem(s, g));
            }
            return ok(list);
        });
        // toggles the goods in the user's favourites
        r.put("index/collection", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            Goods g = s.goods(parseInt(UserRoutes.first(q, "pro_id", "id", "goods_id", "product_id")));
            if (g == null) {
                return fail(0, "商品不存在");
            }
            if (user.favourites.remove(Integer.valueOf(g.id))) {
                return done("已取消收藏");
            }
            user.favourites.add(0, g.id);
            return done("收藏成功");
        });
        // CollectBean: data [{id, pro_name, photo_x, pro_price, preferential, sold, p_down, ...}]
        r.put("user/collectionindex", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (int id : user.favourites) {
                Goods g = s.goods(id);
                if (g == null) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", String.valueOf(g.id));
                item.put("is_fresh", g.fresh ? 1 : 0);
                item.put("is_show", g.hot ? 1 : 0);
                item.put("p_down", g.onSale ? 1 : 2);
                item.put("photo_x", s.image(g.photo));
                item.put("preferential", money(g.originalPrice - g.price));
                item.put("presale_day", g.preSaleDays);
                item.put("pro_name", g.name);
                item.put("pro_price", money(g.price));
                item.put("sold", String.valueOf(g.sold));
                item.put("collect", true);
                list.add(item);
            }
            return ok(page(list, q));
        });
        // BrowseBean: one page of visits (newest first), grouped by day
        r.put("indexy/cachepro", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            List<Visit> visits = page(new ArrayList<>(user.history), q);
            List<Map<String, Object>> days = new ArrayList<>();
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            Map<String, Object> day = null;
            for (Visit v : visits) {
                Goods g = s.goods(v.goodsId);
                if (g == null) {
                    continue;
                }
                String date = dayFormat.format(new Date(v.time));
                if (day == null || !date.equals(day.get("time"))) {
                    day = new LinkedHashMap<>();
                    day.put("time", date);
                    day.put("time_stamp", String.valueOf(v.time / 1000));
                    day.put("product", new ArrayList<Map<String, Object>>());
                    days.add(day);
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("create_time", ShopState.time(v.time));
                item.put("id", String.valueOf(g.id));
                item.put("is_fresh", g.fresh ? 1 : 0);
                item.put("is_show", g.hot ? 1 : 0);
                item.put("p_down", g.onSale ? 1 : 2);
                item.put("photo_x", s.image(g.photo));
                item.put("preferential", money(g.originalPrice - g.price));
                item.put("presale_day", g.preSaleDays);
                item.put("pro_name", g.name);
                item.put("pro_price", money(g.originalPrice));
                item.put("pro_price_hui", money(g.price));
                item.put("pro_sold", String.valueOf(g.sold));
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> products = (List<Map<String, Object>>) day.get("product");
                products.add(item);
            }
            return ok(days);
        });
        r.put("indexy/delcachepro", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            user.history.clear();
            return done("浏览记录已清空");
        });
        // pro_id, pro_num, specs (the SKU id): adds to the line of the same SKU or makes a new one
        r.put("shopping/addshopping", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            Goods g = s.goods(q.getInt("pro_id", 0));
            if (g == null || !g.onSale) {
                return fail(0, "商品不存在或已下架");
            }
            Sku sku = g.sku(q.getInt("specs", 0));
            if (sku == null) {
                return fail(0, "请选择商品规格");
            }
            int num = q.getInt("pro_num", 1);
            if (num < 1) {
                return fail(0, "购买数量不正确");
            }
            CartLine line = null;
            for (CartLine l : user.cart) {
                if (l.skuId == sku.id) {
                    line = l;
                }
            }
            int total = num + (line == null ? 0 : line.num);
            String problem = checkQuantity(s, user, g, sku, total);
            if (problem != null) {
                return fail(0, problem);
            }
            if (line == null) {
                line = new CartLine();
                line.id = s.newId();
                line.goodsId = g.id;
                line.skuId = sku.id;
                user.cart.add(0, line);
            }
            line.num = total;
            return done("加入购物车成功");
        });
        // ShopCarGoodsEntity: data [CartInfoBean], newest first
        r.put("shopping/shoppingshow", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (CartLine line : user.cart) {
                Goods g = s.goods(line.goodsId);
                Sku sku = g == null ? null : g.sku(line.skuId);
                if (sku == null) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", String.valueOf(line.id));
                item.put("is_fresh", g.fresh ? 1 : 0);
                item.put("is_show", g.hot ? 1 : 0);
                item.put("p_down", g.onSale ? 1 : 2);
                item.put("photo_x", s.image(sku.photo));
                item.put("preferential", money(sku.originalPrice - sku.price));
                item.put("presale_day", g.preSaleDays);
                item.put("price", money(sku.price));
                item.put("pro_id", String.valueOf(g.id));
                item.put("pro_name", g.name);
                item.put("pro_num", line.num);
                item.put("pro_sold", String.valueOf(g.sold));
                item.put("product_stock", sku.stock);
                item.put("specs_id", sku.id);
                item.put("str_specs", String.join(";", sku.values));
                list.add(item);
            }
            return ok(page(list, q));
        });
        // id (cart line), num
        r.put("shopping/editshoppingnum", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            CartLine line = cartLine(user, q.getInt("id", 0));
            if (line == null) {
                return fail(0, "购物车中没有该商品");
            }
            int num = q.getInt("num", 0);
            if (num < 1) {
                return fail(0, "购买数量不能少于1件");
            }
            Goods g = s.goods(line.goodsId);
            String problem = checkQuantity(s, user, g, g.sku(line.skuId), num);
            if (problem != null) {
                return fail(0, problem);
            }
            line.num = num;
            return done("修改成功");
        });
        // id: one cart line id or several joined by commas
        r.put("shopping/delshopping", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            List<Integer> ids = ids(q.get("id"));
            if (!user.cart.removeIf(line -> ids.contains(line.id))) {
                return fail(0, "购物车中没有该商品");
            }
            return done("删除成功");
        });
    }

    static void visit(ShopState s, User user, Goods g) {
        user.history.removeIf(v -> v.goodsId == g.id);
        Visit v = new Visit();
        v.goodsId = g.id;
        v.time = s.now();
        user.history.add(0, v);
        if (user.history.size() > 200) {
            user.history.remove(user.history.size() - 1);
        }
    }

    /** Why the user can't have this many of the SKU (stock, quota), or null when it's fine. */
    static String checkQuantity(ShopState s, User user, Goods g, Sku sku, int num) {
        if (sku == null) {
            return "商品规格不存在";
        }
        if (sku.stock >= 0 && num > sku.stock) {
            return sku.stock == 0 ? "该规格已售罄" : "库存不足，最多可购买" + sku.stock + "件";
        }
        if ("1".equals(g.quotaType) && num > g.quotaNum) {
            return "该商品单笔限购" + g.quotaNum + "件";
        }
        if ("2".equals(g.quotaType)) {
            int bought = 0;
            for (Order order : s.orders) {
                if (order.userId == user.id && order.goodsId == g.id && order.status != 0) {
                    bought += order.num;
                }
            }
            if (bought + num > g.quotaNum) {
                return "该商品限购" + g.quotaNum + "件";
            }
        }
        return null;
    }

    static CartLine cartLine(User user, int id) {
        for (CartLine line : user.cart) {
            if (line.id == id) {
                return line;
            }
        }
        return null;
    }

    /** GoodsDetailBean of the goods as the user sees it. */
    static Map<String, Object> detail(ShopState s, Goods g, User user, int bindResult) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("bili", "0");
        d.put("bind_result", bindResult);
        d.put("buy_bonus_price", "0.00");
        List<Map<String, Object>> buyers = new ArrayList<>();
        for (int i = s.orders.size() - 1; i >= 0 && buyers.size() < 10; i--) {
            Order order = s.orders.get(i);
            User buyer = s.userById(order.userId);
            if (order.goodsId == g.id && order.payTime > 0 && buyer != null) {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("user", mask(buyer.nickname));
                b.put("addtime", ShopState.time(order.payTime));
                b.put("avatar", buyer.avatar);
                b.put("str_time", ago(s.now() - order.payTime));
                buyers.add(b);
            }
        }
        d.put("buy_list", buyers);
        d.put("cate_id", g.categoryId);
        d.put("coll", user != null && user.favourites.contains(g.id) ? "1" : "0");
        d.put("commission_price", "0.00");
        d.put("id", String.valueOf(g.id));
        d.put("is_fresh", g.fresh ? 1 : 0);
        d.put("is_self", 0);
        d.put("is_show", g.hot ? 1 : 0);
        d.put("miao_code", "");
        List<String> details = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            details.add(s.image("img/goods_" + g.id + "_detail_" + i + ".png"));
        }
        d.put("miao_shu_photo", details);
        d.put("my_bonus_price", "0.00");
        d.put("originPrice", money(g.originalPrice));
        List<String> photos = new ArrayList<>();
        photos.add(s.image(g.photo));
        for (Sku sku : g.skus) {
            photos.add(s.image(sku.photo));
        }
        d.put("photo_str", photos);
        d.put("photo_x", s.image(g.photo));
        d.put("presale_day", g.preSaleDays);
        d.put("price_cha", money(g.originalPrice - g.price));
        d.put("pro_content", g.content);
        d.put("pro_into", g.content);
        d.put("pro_name", g.name);
        d.put("pro_num", g.stock);
        d.put("pro_origin", s.categories.get(g.categoryId - 1).name);
        d.put("pro_price", money(g.originalPrice));
        d.put("pro_price_hui", money(g.price));
        d.put("pro_sold", String.valueOf(g.sold));
        d.put("pro_video", "");
        d.put("pro_wrap", "标准包装");
        d.put("product_attr", attrs(g));
        d.put("product_sku", skus(s, g));
        d.put("share_bonus_price", "0.00");
        d.put("share_url", s.image("goods/" + g.id + (user == null ? "" : "?u_id=" + user.id)));
        d.put("specMap", new LinkedHashMap<>());
        StringBuilder specifications = new StringBuilder();
        for (SpecGroup group : g.specs) {
            specifications.append(specifications.length() > 0 ? "；" : "").append(group.title).append("：").append(String.join("/", group.values));
        }
        d.put("specifications", specifications.toString());
        d.put("teamwork_countdown", PromoRoutes.teamworkCountdown(s, g));
        d.put("tui_guang_photo", new ArrayList<>());
        d.put("yongJin", 0);
        return d;
    }

    /** product_attr / attr: [{title, content: [values], price}] */
    static List<Map<String, Object>> attrs(Goods g) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (SpecGroup group : g.specs) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("content", group.values);
            a.put("price", "");
            a.put("title", group.title);
            list.add(a);
        }
        return list;
    }

    /** product_sku / sku: GoodsSkuDetailBean per SKU (sku_version 1: the values follow the attr titles). */
    static List<Map<String, Object>> skus(ShopState s, Goods g) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Sku sku : g.skus) {
            Map<String, Object> k = new LinkedHashMap<>();
            List<Map<String, Object>> attrIds = new ArrayList<>();
            for (int i = 0; i < sku.values.size(); i++) {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("title", g.specs.get(i).title);
                a.put("content", sku.values.get(i));
                attrIds.add(a);
            }
            k.put("attr_id", attrIds);
            k.put("commission_price", "0.00");
            k.put("id", String.valueOf(sku.id));
            k.put("price_cha", money(sku.originalPrice - sku.price));
            k.put("product_cha", money(sku.originalPrice - sku.price));
            k.put("product_price", money(sku.price));
            k.put("product_price_yuan", money(sku.originalPrice));
            k.put("product_stock", sku.stock);
            k.put("quota_num", g.quotaNum);
            k.put("quota_type", g.quotaType);
            k.put("sku", sku.values);
            k.put("sku_version", 1);
            k.put("specs_banner", new ArrayList<>());
            k.put("specs_details", new ArrayList<>());
            k.put("specs_id", String.valueOf(sku.id));
            k.put("specs_photo", s.image(sku.photo));
            k.put("teamwork_price", money(Math.round(sku.price * 90) / 100.0));
            k.put("teamwork_rate", "0.9");
            list.add(k);
        }
        return list;
    }

    static List<Integer> ids(String joined) {
        List<Integer> ids = new ArrayList<>();
        for (String part : joined.split(",")) {
            int id = parseInt(part);
            if (id != 0) {
                ids.add(id);
            }
        }
        return ids;
    }

    static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    static String mask(String name) {
        return name == null || name.length() < 2 ? "**" : name.charAt(0) + "**" + name.charAt(name.length() - 1);
    }

    static String ago(long millis) {
        long minutes = Math.max(1, millis / 60000);
        return minutes < 60 ? minutes + "分钟前" : minutes < 1440 ? minutes / 60 + "小时前" : minutes / 1440 + "天前";
    }
}
