// Part of the stand-in shop server (see ShopServer): the promotions. Zero-price seckill rounds
// (join with a participation code, draw after the end, winners), zero-sign codes (a round's prize,
// redeemed for an order), CDKs (claim one goods free), group buys and their rules, the
// group-buy helper app link and the friend-pays (代付) page of an unpaid order. Its state lives in
// the PromoRoutes object of each server (of(server)).
package shopserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import shopserver.ShopServer.Request;
import shopserver.ShopState.Address;
import shopserver.ShopState.Goods;
import shopserver.ShopState.Order;
import shopserver.ShopState.Sku;
import shopserver.ShopState.User;

import static shopserver.ShopRoutes.money;
import static shopserver.ShopServer.done;
import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.needLogin;
import static shopserver.ShopServer.ok;

public final class PromoRoutes {

    private static final Map<ShopServer, PromoRoutes> BY_SERVER = new WeakHashMap<>();
    private static final long HOUR = 3600 * 1000L;

    /** One zero-price seckill round of one SKU: join between start and end, drawn at the end. */
    public static class Seckill {
        public int id;
        public int goodsId;
        public int skuId;
        public long start;
        public long end;
        /** How many participants win (each wins one piece). */
        public int prizes;
        /** Participation code by user id, in joining order. */
        public final Map<Integer, String> codes = new LinkedHashMap<>();
        public final Map<Integer, Long> joinedAt = new LinkedHashMap<>();
        /** Winner user ids, set by the draw; null until drawn. */
        public List<Integer> winners;
    }

    /** A zero-sign code: one SKU, its price taken off (zeroSignPrice); usable once. */
    public static class SignCode {
        public String code;
        public int goodsId;
        public int skuId;
        /** The user it belongs to, 0 = anyone. */
        public int userId;
        public double zeroSignPrice;
        /** The order made with it, 0 while unused. */
        public int orderId;
    }

    /** A CDK: claims one piece of the goods (any SKU of it) free; usable once. */
    public static class Cdk {
        public String code;
        public int goodsId;
        public int orderId;
    }

    /** A group buy opened by a leader for one SKU; open until it expires or is full. */
    public static class GroupBuy {
        public int id;
        public int leaderId;
        public int goodsId;
        public int skuId;
        public long expiresAt;
        public int size = 2;
        public final List<Integer> members = new ArrayList<>();
        /** The paid orders of the members. */
        public final List<Integer> orderIds = new ArrayList<>();
    }

    public final List<Seckill> seckills = new ArrayList<>();
    public final Map<String, SignCode> signCodes = new LinkedHashMap<>();
    public final Map<String, Cdk> cdks = new LinkedHashMap<>();
    public final List<GroupBuy> groupBuys = new ArrayList<>();
    /** Free group-buy chances (免拼次数) by user id. */
    public final Map<Integer, Integer> freeGroupChances = new LinkedHashMap<>();
    /** The group an unpaid group-buy order asked to join (groupBuyId of Order/addorder), by order id. */
    public final Map<Integer, Integer> joining = new LinkedHashMap<>();
    /** Whether the shop offers friend pay (代付) in the pay dialog. */
    public boolean friendPay = true;
    public String miniProgramId = "gh_0a1b2c3d4e5f";
    public String miniProgramPath = "pages/friendPay/index";

    private final ShopState s;
    private final SecureRandom random = new SecureRandom();

    private PromoRoutes(ShopState s) {
        this.s = s;
    }

    /** The promotions of the server. */
    public static synchronized PromoRoutes of(ShopServer server) {
        return BY_SERVER.get(server);
    }

    static synchronized void register(ShopServer server) {
        PromoRoutes p = new PromoRoutes(server.state);
        BY_SERVER.put(server, p);
        p.seed();
        p.routes(server.routes);
        server.state.groupPaid = p::grouped;
    }

    /**
     * A paid group-buy order joins the group it asked for while that is open for its goods, else it
     * opens a new group led by its buyer; a full group is complete: its orders go on to shipping.
     */
    synchronized void grouped(Order o) {
        Integer wanted = joining.remove(o.id);
        GroupBuy g = null;
        for (GroupBuy each : groupBuys) {
            if (wanted != null && each.id == wanted && each.goodsId == o.goodsId && s.now() < each.expiresAt
                    && each.members.size() < each.size && !each.members.contains(o.userId)) {
                g = each;
            }
        }
        if (g == null) {
            g = openGroupBuy(s.userById(o.userId), o.goodsId);
            g.skuId = o.skuId;
        } else {
            g.members.add(o.userId);
        }
        g.orderIds.add(o.id);
        if (g.members.size() >= g.size) {
            for (int id : g.orderIds) {
                Order member = s.order(id);
                if (member != null && member.status == 10) {
                    member.status = 1;
                }
            }
        }
    }

    private void seed() {
        long now = s.now();
        seckill(3, now - HOUR, now + 2 * HOUR, 1);
        seckill(8, now + HOUR, now + 5 * HOUR, 2);
        signCode(5);
        cdk(15);
    }

    /** The group-buy helper app's download page, on this server's own port. */
    public String helperAppUrl() {
        return s.imageBase + "download/tz-helper.html";
    }

    public Seckill seckill(int goodsId, long start, long end, int prizes) {
        Seckill k = new Seckill();
        k.id = 500 + seckills.size() + 1;
        k.goodsId = goodsId;
        k.skuId = s.goods(goodsId).skus.get(0).id;
        k.start = start;
        k.end = end;
        k.prizes = prizes;
        seckills.add(k);
        return k;
    }

    /** A new zero-sign code for the goods' first SKU (its whole price off), for anyone. */
    public SignCode signCode(int goodsId) {
        SignCode sign = new SignCode();
        sign.code = "ZERO" + s.newId() + random.nextInt(1000);
        sign.goodsId = goodsId;
        sign.skuId = s.goods(goodsId).skus.get(0).id;
        sign.zeroSignPrice = s.goods(goodsId).skus.get(0).price;
        signCodes.put(sign.code, sign);
        return sign;
    }

    /** A new CDK for one piece of the goods. */
    public Cdk cdk(int goodsId) {
        Cdk cdk = new Cdk();
        cdk.code = "CDK" + s.newId() + random.nextInt(1000);
        cdk.goodsId = goodsId;
        cdks.put(cdk.code, cdk);
        return cdk;
    }

    /** Opens a group buy led by the user for the goods' first SKU, open for 24 hours. */
    public GroupBuy openGroupBuy(User leader, int goodsId) {
        GroupBuy g = new GroupBuy();
        g.id = s.newId();
        g.leaderId = leader.id;
        g.goodsId = goodsId;
        g.skuId = s.goods(goodsId).skus.get(0).id;
        g.expiresAt = s.now() + 24 * HOUR;
        g.members.add(leader.id);
        groupBuys.add(g);
        return g;
    }

    /**
     * teamwork_countdown of a goods detail: seconds until the goods' soonest open group buy (not
     * full, not expired) closes; 0 when none is open.
     */
    static synchronized int teamworkCountdown(ShopState state, Goods goods) {
        for (PromoRoutes p : BY_SERVER.values()) {
            if (p.s == state) {
                long left = 0;
                for (GroupBuy g : p.groupBuys) {
                    long l = g.expiresAt - state.now();
                    if (g.goodsId == goods.id && l > 0 && g.members.size() < g.size && (left == 0 || l < left)) {
                        left = l;
                    }
                }
                return (int) ((left + 999) / 1000);
            }
        }
        return 0;
    }

    public Seckill seckillById(int id) {
        for (Seckill k : seckills) {
            if (k.id == id) {
                return k;
            }
        }
        return null;
    }

    /** 1 not started, 0 running, 2 ended (as seckill_type). */
    public int type(Seckill k) {
        long now = s.now();
        return now < k.start ? 1 : now < k.end ? 0 : 2;
    }

    /** Draws an ended round once: its winners are picked at random and get a zero-sign code each. */
    public void draw(Seckill k) {
        if (k.winners != null || type(k) != 2) {
            return;
        }
        List<Integer> users = new ArrayList<>(k.codes.keySet());
        Collections.shuffle(users, random);
        k.winners = new ArrayList<>(users.subList(0, Math.min(k.prizes, users.size())));
        Sku sku = s.goods(k.goodsId).sku(k.skuId);
        for (int userId : k.winners) {
            SignCode sign = new SignCode();
            sign.code = k.codes.get(userId);
            sign.goodsId = k.goodsId;
            sign.skuId = k.skuId;
            sign.userId = userId;
            sign.zeroSignPrice = sku.price;
            signCodes.put(sign.code, sign);
        }
    }

    /** The user's state in the round, as is_partake / is_prize: 0 not joined, 1 waiting for the draw, 2 lost, 3 won, 4 prize claimed. */
    public String partake(Seckill k, User user) {
        draw(k);
        if (user == null || !k.codes.containsKey(user.id)) {
            return "0";
        }
        if (k.winners == null) {
            return "1";
        }
        if (!k.winners.contains(user.id)) {
            return "2";
        }
        SignCode sign = signCodes.get(k.codes.get(user.id));
        return sign != null && sign.orderId != 0 ? "4" : "3";
    }

    /** Joins the running round with a new participation code; null with the reason in error[0] otherwise. */
    public String join(Seckill k, User user, String[] error) {
        if (type(k) == 1) {
            error[0] = "活动尚未开始";
        } else if (type(k) == 2) {
            error[0] = "活动已结束";
        } else if (k.codes.containsKey(user.id)) {
            error[0] = "您已参与本期活动";
        } else {
            String code;
            do {
                code = String.format(Locale.ROOT, "%08d", random.nextInt(100_000_000));
            } while (signCodes.containsKey(code) || usedCode(code));
            k.codes.put(user.id, code);
            k.joinedAt.put(user.id, s.now());
            return code;
        }
        return null;
    }

    private boolean usedCode(String code) {
        for (Seckill k : seckills) {
            if (k.codes.containsValue(code)) {
                return true;
            }
        }
        return false;
    }

    private void routes(Map<String, ShopServer.Handler> r) {
        // Order/addorder as OrderRoutes answers it; a group-buy order remembers the group it joins
        ShopServer.Handler addOrder = r.get("order/addorder");
        r.put("order/addorder", q -> {
            Object answer = addOrder.handle(q);
            String group = q.get("groupBuyId").trim();
            if (!q.get("isGroupBuy").isEmpty() && group.matches("\\d{1,9}") && answer instanceof Map
                    && ((Map<?, ?>) answer).get("data") instanceof List) {
                for (Object id : (List<?>) ((Map<?, ?>) answer).get("data")) {
                    joining.put(Integer.parseInt(String.valueOf(id)), Integer.parseInt(group));
                }
            }
            return answer;
        });
        // PartZeroBuyEntity: data {cdk}
        r.put("seckill/partseckill", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            Seckill k = seckillById(q.getInt("seckill_id", 0));
            if (k == null) {
                return fail(0, "活动不存在");
            }
            String[] error = new String[1];
            String code = join(k, user, error);
            if (code == null) {
                return fail(0, error[0]);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("cdk", code);
            return ok(d);
        });
        // ZeroBuyProductDetailEntity
        r.put("seckill/productdetails", q -> {
            Seckill k = seckillById(q.getInt("seckill_id", 0));
            if (k == null || k.goodsId != q.getInt("product_id", 0)) {
                return fail(0, "活动不存在");
            }
            User user = s.user(q.token);
            Goods g = s.goods(k.goodsId);
            Sku sku = g.sku(k.skuId);
            String partake = partake(k, user);
            int type = type(k);
            long left = type == 1 ? k.start - s.now() : type == 0 ? k.end - s.now() : 0;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("cdk", user == null || !k.codes.containsKey(user.id) ? "" : k.codes.get(user.id));
            d.put("id", String.valueOf(k.id));
            d.put("is_partake", partake);
            d.put("m_time", (int) Math.max(0, (k.end - s.now()) / 1000));
            d.put("miao_shu_photo", Collections.singletonList(s.image(g.photo)));
            d.put("photo_str", photos(g, sku));
            d.put("photo_x", s.image(sku.photo));
            d.put("pro_content", g.content);
            d.put("pro_name", g.name);
            d.put("pro_origin", "");
            d.put("pro_price", money(sku.price));
            d.put("pro_wrap", String.join(" ", sku.values));
            d.put("seckill_price", money(0));
            d.put("seckill_type", type);
            d.put("shipping_price", money(0));
            d.put("status", partake);
            d.put("stock", k.prizes);
            d.put("time", (int) Math.max(0, left / 1000));
            return ok(d);
        });
        // ZeroBuyRecordEntity: the caller's rounds, newest first; page is zero-based, offset = page size
        r.put("seckill/userrecord", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = seckills.size() - 1; i >= 0; i--) {
                Seckill k = seckills.get(i);
                if (!k.codes.containsKey(user.id)) {
                    continue;
                }
                Goods g = s.goods(k.goodsId);
                Sku sku = g.sku(k.skuId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("cdk", k.codes.get(user.id));
                m.put("id", String.valueOf(k.id * 100000 + user.id));
                m.put("is_prize", partake(k, user));
                m.put("price", money(sku.price));
                m.put("product_id", g.id);
                m.put("product_img", s.image(sku.photo));
                m.put("product_name", g.name);
                m.put("seckill_id", String.valueOf(k.id));
                m.put("specs", String.join(" ", sku.values));
                m.put("stock", k.prizes);
                m.put("time", new java.text.SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new java.util.Date(k.end)));
                rows.add(m);
            }
            int size = Math.max(1, q.getInt("offset", 20));
            int from = Math.max(0, q.getInt("page", 0)) * size;
            return ok(from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        });
        // WinnerDetailEntity: [{cdk, create_time, nickname, user_avatar}]
        r.put("seckill/winninglist", q -> {
            Seckill k = seckillById(q.getInt("seckill_id", 0));
            if (k == null) {
                return fail(0, "活动不存在");
            }
            draw(k);
            if (k.winners == null) {
                return fail(0, "尚未开奖");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (int userId : k.winners) {
                User u = s.userById(userId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("cdk", k.codes.get(userId));
                m.put("create_time", ShopState.time(k.joinedAt.get(userId)));
                m.put("nickname", u == null ? "" : u.nickname);
                m.put("user_avatar", u == null ? "" : u.avatar);
                list.add(m);
            }
            return ok(list);
        });
        // ZeroBuyOrderEntity of a zero-sign code (checks it; doesn't use it up)
        r.put("zero/exchange", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            SignCode sign = signCodes.get(q.get("sign_code").trim());
            String problem = check(sign, user);
            if (problem != null) {
                return fail(0, problem);
            }
            return ok(zeroOrder(user, sign.goodsId, sign.skuId, sign.zeroSignPrice));
        });
        // CreateOrderEntity: the order of a zero-sign code (sign_code, address_id)
        r.put("zero/generate_order", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            SignCode sign = signCodes.get(q.get("sign_code").trim());
            String problem = check(sign, user);
            if (problem != null) {
                return fail(0, problem);
            }
            Object answer = place(user, q, sign.goodsId, sign.skuId, sign.zeroSignPrice);
            if (answer instanceof Order) {
                sign.orderId = ((Order) answer).id;
                return created((Order) answer);
            }
            return answer;
        });
        // ZeroBuyOrderEntity of a CDK claim (cdk, specs_id = SKU id, goods_id)
        r.put("order/tshirt", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            Cdk cdk = cdks.get(q.get("cdk").trim());
            Object problem = check(cdk, q);
            if (problem != null) {
                return problem;
            }
            Sku sku = s.goods(cdk.goodsId).sku(q.getInt("specs_id", 0));
            return ok(zeroOrder(user, cdk.goodsId, sku.id, sku.price));
        });
        // CreateOrderEntity: the order of a CDK claim (cdk, specs_id, goods_id, address_id)
        r.put("order/t_generate", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            Cdk cdk = cdks.get(q.get("cdk").trim());
            Object problem = check(cdk, q);
            if (problem != null) {
                return problem;
            }
            Sku sku = s.goods(cdk.goodsId).sku(q.getInt("specs_id", 0));
            Object answer = place(user, q, cdk.goodsId, sku.id, sku.price);
            if (answer instanceof Order) {
                cdk.orderId = ((Order) answer).id;
                return created((Order) answer);
            }
            return answer;
        });
        // GroupBuyRuleEntity: the caller's free group-buy chances and the rules
        r.put("index/teamworkrule", q -> {
            User user = s.user(q.token);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("teamwork_num", String.valueOf(user == null ? 0 : freeGroupChances.getOrDefault(user.id, 0)));
            List<Map<String, Object>> rules = new ArrayList<>();
            rules.add(rule("如何拼团", "选择拼团商品下单支付即开团，邀请好友在24小时内参团，满2人即拼团成功。"));
            rules.add(rule("拼团价", "拼团商品按原价的9折结算，拼团失败的订单原路退款。"));
            rules.add(rule("免拼次数", "使用一次免拼次数，开团后无需等待好友即可直接成团。"));
            d.put("rule", rules);
            return ok(d);
        });
        // GroupBuyInfoEntity of a group buy (id, sku_id)
        r.put("order/teamworkinfo", q -> {
            GroupBuy g = null;
            for (GroupBuy each : groupBuys) {
                if (String.valueOf(each.id).equals(q.get("id").trim())) {
                    g = each;
                }
            }
            if (g == null) {
                return fail(0, "拼团不存在");
            }
            User user = s.user(q.token);
            Goods goods = s.goods(g.goodsId);
            Sku sku = goods.sku(q.getInt("sku_id", g.skuId));
            if (sku == null) {
                sku = goods.sku(g.skuId);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("goods_name", goods.name);
            d.put("id", String.valueOf(g.id));
            d.put("is_effective", s.now() < g.expiresAt && g.members.size() < g.size ? 1 : 0);
            d.put("is_self", user != null && user.id == g.leaderId ? 1 : 0);
            d.put("product_id", String.valueOf(goods.id));
            d.put("sku_image", s.image(sku.photo));
            d.put("sku_price", money(OrderRoutes.unitPrice(sku, true)));
            return ok(d);
        });
        // BaseBean: whether the caller may join group buys (a logged-in user may)
        r.put("user/team", q -> s.user(q.token) == null ? needLogin() : done("可以参团"));
        // TzAppLinkEntity: the group-buy helper app's download page
        r.put("tzdownload", q -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("app_url", helperAppUrl());
            return ok(d);
        });
        // FriendPayInfoEntity of the caller's orders paid together (order_id: ids joined by commas, source)
        r.put("order/paymentonbehalf", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            s.settleOrders();
            List<Order> orders = new ArrayList<>();
            for (String id : q.get("order_id").split(",")) {
                Order o = OrderRoutes.own(s, user, id);
                if (o == null) {
                    return fail(0, "订单不存在");
                }
                orders.add(o);
            }
            Order first = orders.get(0);
            long left = Long.MAX_VALUE;
            double pay = 0, off = 0;
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Order o : orders) {
                left = Math.min(left, OrderRoutes.secondsToPay(s, o));
                pay += o.payAmount();
                off += o.couponPrice;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("product_name", o.name);
                m.put("product_specs", o.specsText);
                m.put("pro_price", money(o.price));
                m.put("product_number", String.valueOf(o.num));
                m.put("product_image", s.image(o.photo));
                goods.add(m);
            }
            Map<String, Object> countdown = new LinkedHashMap<>();
            countdown.put("day", (int) (left / 86400));
            countdown.put("hours", (int) (left % 86400 / 3600));
            countdown.put("minute", (int) (left % 3600 / 60));
            countdown.put("second", (int) (left % 60));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("order_status", String.valueOf(first.status));
            d.put("pay_status", first.status == 2 ? "0" : first.status == 0 ? "2" : "1");
            d.put("user_avatar", user.avatar);
            d.put("mini_title", user.nickname + "请你帮忙付款 ¥" + money(pay));
            d.put("mini_desc", first.name + (orders.size() > 1 ? "等" + orders.size() + "件商品" : ""));
            d.put("preferential_money", Math.round(off * 100) / 100.0);
            d.put("pay_money", money(pay));
            d.put("wx_link", s.imageBase + "friendpay?order=" + first.number);
            d.put("path", miniProgramPath);
            d.put("original_id", miniProgramId);
            d.put("countdown", countdown);
            d.put("product", goods);
            return ok(d);
        });
        // PayChannelStatusEntity as OrderRoutes answers it, with friend pay (replacepay) while the shop offers it
        ShopServer.Handler payStatus = r.get("pay/status");
        r.put("pay/status", q -> {
            Object answer = payStatus.handle(q);
            if (friendPay && answer instanceof Map && ((Map<?, ?>) answer).get("data") instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, Object> d = (Map<String, Object>) ((Map<?, ?>) answer).get("data");
                d.put("replacepay", "1");
                @SuppressWarnings("unchecked")
                List<Object> sort = (List<Object>) d.get("sort");
                sort.add(OrderRoutes.channel("replacepay", "好友代付", 0, ""));
            }
            return answer;
        });
    }

    private String check(SignCode sign, User user) {
        if (sign == null) {
            return "兑换码无效";
        }
        if (sign.userId != 0 && sign.userId != user.id) {
            return "该兑换码不属于当前账号";
        }
        if (sign.orderId != 0) {
            return "该兑换码已使用";
        }
        return null;
    }

    private Object check(Cdk cdk, Request q) {
        if (cdk == null) {
            return fail(0, "兑换码无效");
        }
        if (cdk.orderId != 0) {
            return fail(0, "该兑换码已使用");
        }
        if (cdk.goodsId != q.getInt("goods_id", 0)) {
            return fail(0, "兑换码不适用于该商品");
        }
        if (s.goods(cdk.goodsId).sku(q.getInt("specs_id", 0)) == null) {
            return fail(0, "请选择商品规格");
        }
        return null;
    }

    /** ZeroBuyOrderEntity.ZeroBuyOrder: one piece of the SKU, zeroSignPrice off, to the user's preferred address. */
    private Map<String, Object> zeroOrder(User user, int goodsId, int skuId, double off) {
        Goods g = s.goods(goodsId);
        Sku sku = g.sku(skuId);
        List<Goods> goods = new ArrayList<>();
        goods.add(g);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("address", AddressRoutes.bean(AddressRoutes.preferred(user), goods));
        d.put("buy_num", 1);
        d.put("market_price", money(sku.price));
        d.put("pay_money", money(Math.max(0, sku.price - off)));
        d.put("photo", s.image(sku.photo));
        d.put("product_id", String.valueOf(g.id));
        d.put("product_name", g.name);
        d.put("specs_id", String.valueOf(sku.id));
        d.put("str_specs", String.join(" ", sku.values));
        d.put("zero_sign_price", money(Math.min(off, sku.price)));
        return d;
    }

    /** Places the order of one piece with `off` taken off; paid at once when only freight is left and it is 0. */
    private Object place(User user, Request q, int goodsId, int skuId, double off) {
        Address a = AddressRoutes.find(user, q.get("address_id"));
        if (a == null) {
            return fail(0, "请选择收货地址");
        }
        Goods g = s.goods(goodsId);
        Sku sku = g.sku(skuId);
        if (sku.stock <= 0) {
            return fail(0, "库存不足");
        }
        if ("2".equals(AddressRoutes.deliverable(g, a))) {
            return fail(0, "该商品不支持配送到所选地址");
        }
        Order o = new Order();
        o.id = s.newId();
        o.number = s.orderNumber(o.id);
        o.userId = user.id;
        o.goodsId = g.id;
        o.skuId = sku.id;
        o.name = g.name;
        o.photo = sku.photo;
        o.specsText = String.join(";", sku.values);
        for (int i = 0; i < sku.values.size(); i++) {
            o.specs.add(new String[]{g.specs.get(i).title, sku.values.get(i)});
        }
        o.price = sku.price;
        o.num = 1;
        o.couponPrice = Math.min(off, sku.price);
        o.fare = AddressRoutes.fare(a);
        o.address = a.copy();
        o.addTime = s.now();
        sku.stock--;
        g.sold++;
        g.sync();
        s.orders.add(o);
        if (o.payAmount() <= 0) {
            s.markPaid(o.id, 5);
        }
        return o;
    }

    /** CreateOrderEntity: code 1 when nothing is left to pay, 123 when the freight is to be paid. */
    private static Map<String, Object> created(Order o) {
        Map<String, Object> answer = ok(Collections.singletonList(String.valueOf(o.id)));
        if (o.status == 2) {
            answer.put("code", 123);
            answer.put("msg", "请支付运费");
        }
        return answer;
    }

    private List<String> photos(Goods g, Sku sku) {
        List<String> list = new ArrayList<>();
        list.add(s.image(sku.photo));
        list.add(s.image(g.photo));
        return list;
    }

    private static Map<String, Object> rule(String title, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("content", content);
        return m;
    }
}
