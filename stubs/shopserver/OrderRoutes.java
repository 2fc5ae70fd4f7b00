// Part of the stand-in shop server (see ShopServer): order confirmation (single goods and cart),
// freight, coupons, notices, placing orders, the order list and detail with their actions,
// logistics, and the payment endpoints (payment services are not rebuilt: channels other than the
// wallet and the bank cards answer that the order stays unpaid).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shopserver.ShopServer.Request;
import shopserver.ShopState.Address;
import shopserver.ShopState.CartLine;
import shopserver.ShopState.Coupon;
import shopserver.ShopState.Goods;
import shopserver.ShopState.Order;
import shopserver.ShopState.Sku;
import shopserver.ShopState.User;

import static shopserver.CartRoutes.checkQuantity;
import static shopserver.CartRoutes.ids;
import static shopserver.CartRoutes.parseInt;
import static shopserver.ShopRoutes.money;
import static shopserver.ShopRoutes.page;
import static shopserver.ShopServer.done;
import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.needLogin;
import static shopserver.ShopServer.ok;

/**
 * Registers the order, coupon, logistics and payment routes in the server's route map; each
 * handler reads the request and the shared ShopState and answers through ok, fail, done or
 * needLogin. Most order and payment handlers are wrapped by withOwnOrder or withPayable, which
 * resolve the token to a user, call settleOrders and look up the caller's orders before the action
 * runs. addOrder checks every line and the coupon before it changes any stock, sold count, cart or
 * coupon, so a failing request leaves the state as it was. Card payments keep their CardPay
 * records in a map local to registerCards. A payment moves from pending to processing when its SMS
 * code is checked, and pay/cardquery moves it to succeeded or failed once BANK_SETTLE_MILLIS have
 * passed.
 */
final class OrderRoutes {

    static final String NOT_PAID = "支付服务暂未接入，订单未支付";

    private OrderRoutes() {
    }

    static void register(ShopServer server) {
        ShopState s = server.state;
        Map<String, ShopServer.Handler> r = server.routes;

        // OrderindexBean: confirming one goods (pro_id, specs = SKU id, pro_num[, isGroupBuy])
        r.put("order/orderindex", q -> {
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
            int num = Math.max(1, q.getInt("pro_num", 1));
            String problem = checkQuantity(s, user, g, sku, num);
            if (problem != null) {
                return fail(0, problem);
            }
            boolean group = !q.get("isGroupBuy").isEmpty();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", String.valueOf(g.id));
            d.put("specs_id", String.valueOf(sku.id));
            d.put("pro_name", g.name);
            d.put("photo_x", s.image(sku.photo));
            d.put("pro_price", money(unitPrice(sku, group)));
            d.put("pro_price_hui", money(unitPrice(sku, group)));
            d.put("pro_num", sku.stock);
            d.put("product_stock", sku.stock);
            d.put("buy_num", String.valueOf(num));
            d.put("commission", "0.00");
            d.put("price_cha", "0.00");
            d.put("price_cha_per", "0.00");
            d.put("presale_day", g.preSaleDays);
            d.put("fare_by_piece", "0");
            d.put("fareBatchHint", "");
            d.put("specs", specs(g, sku));
            List<Goods> goods = new ArrayList<>();
            goods.add(g);
            d.put("address", AddressRoutes.bean(AddressRoutes.preferred(user), goods));
            d.put("relation", new ArrayList<>());
            return ok(d);
        });
        // ConfirmOrderInfoEntity: confirming cart lines (shop_id = cart line ids joined by commas)
        r.put("order/ordershopindex", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            List<Integer> lineIds = ids(q.get("shop_id"));
            Address address = AddressRoutes.preferred(user);
            List<Map<String, Object>> products = new ArrayList<>();
            List<Goods> goods = new ArrayList<>();
            int pieces = 0;
            for (int lineId : lineIds) {
                CartLine line = CartRoutes.cartLine(user, lineId);
                Goods g = line == null ? null : s.goods(line.goodsId);
                Sku sku = g == null ? null : g.sku(line.skuId);
                if (sku == null) {
                    return fail(0, "购物车商品已失效，请刷新购物车");
                }
                if (!g.onSale) {
                    return fail(0, g.name + "已下架");
                }
                String problem = checkQuantity(s, user, g, sku, line.num);
                if (problem != null) {
                    return fail(0, g.name + "：" + problem);
                }
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("product_id", String.valueOf(g.id));
                p.put("fare", money(AddressRoutes.fare(address)));
                p.put("fare_by_piece", "0");
                p.put("presale_day", g.preSaleDays);
                p.put("buy_num", line.num);
                p.put("commission", "0.00");
                p.put("preferential", "0.00");
                p.put("specs", specs(g, sku));
                p.put("specs_id", String.valueOf(sku.id));
                p.put("person", "");
                p.put("headOrFoot", "0");
                p.put("photo_x", s.image(sku.photo));
                p.put("pro_name", g.name);
                p.put("price_cha", "0.00");
                p.put("product_stock", sku.stock);
                p.put("price_cha_per", "0.00");
                p.put("price", money(sku.price));
                p.put("status", AddressRoutes.deliverable(g, address));
                products.add(p);
                goods.add(g);
                pieces += line.num;
            }
            if (products.isEmpty()) {
                return fail(0, "请选择要结算的商品");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("address", AddressRoutes.bean(address, goods));
            d.put("number", pieces);
            d.put("product", products);
            d.put("relation", new ArrayList<>());
            d.put("fareBatchHint", "");
            return ok(d);
        });
        // DeliverFeeEntity: freight of the goods (product_id, joined by commas) to the address (add_id)
        r.put("order/orderaddress", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            Address a = AddressRoutes.find(user, q.get("add_id"));
            if (a == null) {
                return fail(0, "请选择收货地址");
            }
            List<Goods> goods = new ArrayList<>();
            for (int id : ids(q.get("product_id"))) {
                Goods g = s.goods(id);
                if (g != null) {
                    goods.add(g);
                }
            }
            return ok(AddressRoutes.bean(a, goods));
        });
        // ConfirmCouponEntity: the user's coupons that can (type 1) or can't (type 2) be used on price, best first
        r.put("order/pickcoupon", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            double price = parseDouble(q.get("price"));
            int goodsId = parseInt(q.get("goodsId"));
            List<Map<String, Object>> usable = new ArrayList<>();
            List<Map<String, Object>> unusable = new ArrayList<>();
            for (Coupon c : user.coupons) {
                int status = s.couponStatus(c);
                if (status == 2) {
                    continue;
                }
                double value = status == 1 && (c.goodsId == 0 || c.goodsId == goodsId) ? s.couponValue(c, price) : 0;
                Map<String, Object> item = coupon(s, c, value);
                if (value > 0) {
                    int at = 0;
                    while (at < usable.size() && parseDouble((String) usable.get(at).get("coupon_price")) >= value) {
                        at++;
                    }
                    usable.add(at, item);
                } else {
                    unusable.add(item);
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("available", usable.size());
            d.put("unavailable", unusable.size());
            d.put("coupon", page("2".equals(q.get("type")) ? unusable : usable, q));
            return ok(d);
        });
        // SystemNoticeEntity: a notice when some of the goods (pro_id, or the cart lines in shop_id) are pre-sale
        r.put("index/notice", q -> {
            List<Goods> goods = new ArrayList<>();
            Goods single = s.goods(parseInt(q.get("pro_id")));
            if (single != null) {
                goods.add(single);
            }
            User user = s.user(q.token);
            if (user != null) {
                for (int lineId : ids(q.get("shop_id"))) {
                    CartLine line = CartRoutes.cartLine(user, lineId);
                    if (line != null && s.goods(line.goodsId) != null) {
                        goods.add(s.goods(line.goodsId));
                    }
                }
            }
            StringBuilder content = new StringBuilder();
            for (Goods g : goods) {
                if (g.preSaleDays > 0) {
                    content.append("<p>").append(g.name).append("为预售商品，下单后预计").append(g.preSaleDays).append("天内发货。</p>");
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("status", content.length() > 0 ? 1 : 0);
            d.put("title", content.length() > 0 ? "预售提醒" : "");
            d.put("content", content.toString());
            return ok(d);
        });
        ShopServer.Handler addOrder = q -> addOrder(s, q);
        r.put("order/addorder", addOrder);
        r.put("order/addordermultipleaddress", addOrder);
        // MyOrderEntity: the user's orders of the statuses given (joined by commas; empty = all), 20 a page from page 0
        r.put("order/ordershow", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            s.settleOrders();
            List<Integer> statuses = new ArrayList<>();
            for (String part : q.get("status").split(",")) {
                if (!part.trim().isEmpty()) {
                    statuses.add(parseInt(part));
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = s.orders.size() - 1; i >= 0; i--) {
                Order o = s.orders.get(i);
                if (o.userId == user.id && !o.deleted && (statuses.isEmpty() || statuses.contains(o.status))) {
                    list.add(row(s, o));
                }
            }
            int from = Math.max(0, q.getInt("page", 0)) * 20;
            return ok(from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + 20)));
        });
        // OrderdetailsInfoBean (order_id; of several ids joined by commas, the first)
        r.put("order/orderdetail", withOwnOrder(s, (q, user, o) -> {
            Map<String, Object> d = detail(s, o);
            PromoRoutes.GroupBuy g = group(server, o);
            if (g != null) { // the group's id, how many it still needs, and its members
                List<Map<String, Object>> members = new ArrayList<>();
                for (int id : g.members) {
                    User m = s.userById(id);
                    Map<String, Object> e = new LinkedHashMap<>();
                    e.put("user_name", m == null ? "" : m.nickname);
                    e.put("user_avatar", m == null ? "" : m.avatar);
                    e.put("addtime", "");
                    members.add(e);
                }
                d.put("teamwork", String.valueOf(g.id));
                d.put("teamwork_num", g.size - g.members.size());
                d.put("teamwork_list", members);
            }
            return ok(d);
        }));
        // GroupBuyCodeEntity: the invitation to the forming group of the order (the link friends open)
        r.put("order/teamwork/invite", withOwnOrder(s, (q, user, o) -> {
            PromoRoutes.GroupBuy g = group(server, o);
            if (g == null || o.status != 10 || s.now() >= g.expiresAt) {
                return fail(0, "该订单没有进行中的拼团");
            }
            User leader = s.userById(g.leaderId);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("end_time", (g.expiresAt - s.now()) / 1000);
            d.put("need_num", String.valueOf(g.size - g.members.size()));
            d.put("url", "http://m.shop.example/#/group?group_buy_id=" + g.id + "&sku_id=" + g.skuId);
            d.put("user_avatar", leader == null ? "" : leader.avatar);
            return ok(d);
        }));
        r.put("order/ordercancel", withOwnOrder(s, (q, user, o) -> {
            if (o.status != 2) {
                return fail(0, "只有待付款的订单可以取消");
            }
            s.cancel(o);
            return done("订单已取消");
        }));
        r.put("order/orderdelete", withOwnOrder(s, (q, user, o) -> {
            if (o.status != 0 && o.status != 4 && o.status != 6 && o.status != 7 && o.status != 8) {
                return fail(0, "进行中的订单不能删除");
            }
            o.deleted = true;
            return done("订单已删除");
        }));
        r.put("order/orderconfirm", withOwnOrder(s, (q, user, o) -> {
            if (o.status != 3) {
                return fail(0, "订单当前状态不能确认收货");
            }
            o.status = 4;
            o.receiveTime = s.now();
            return done("已确认收货");
        }));
        // extends the automatic receipt of a shipped order by 7 days, once
        r.put("order/extendharvest", withOwnOrder(s, (q, user, o) -> {
            if (o.status != 3) {
                return fail(0, "只有待收货的订单可以延长收货");
            }
            if (o.extended) {
                return fail(0, "每个订单只能延长一次收货时间");
            }
            o.extended = true;
            return done("已延长7天收货时间");
        }));
        // DeliverPackageEntity: the parcels of the order [{name, number}]
        r.put("order/logistics", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            Order o = own(s, user, q.get("order_id"));
            if (o == null) {
                return fail(0, "订单不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] parcel : o.parcels) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("name", parcel[0]);
                p.put("number", parcel[1]);
                list.add(p);
            }
            return ok(list);
        });
        // LogisticsBean: the trace so far of the parcel logistics_number (default the first), newest first
        r.put("order/orderwuliu", withOwnOrder(s, (q, user, o) -> {
            if (o.parcels.isEmpty()) {
                return fail(0, "订单尚未发货，暂无物流信息");
            }
            String[] parcel = o.parcels.get(0);
            for (String[] p : o.parcels) {
                if (p[1].equals(q.get("logistics_number"))) {
                    parcel = p;
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("address_memo", AddressRoutes.bean(o.address, null));
            long hour = 3600 * 1000L;
            d.put("arrival_time", ShopState.time(Long.parseLong(parcel[2]) + 60 * hour));
            d.put("data", trace(s, o, parcel));
            d.put("num", parcel[1]);
            long remain = Math.max(0, s.receiveDeadline(o) - s.now()) / 1000;
            d.put("remain_time", o.status == 3 ? String.valueOf(remain) : "0");
            d.put("trail_url", "");
            d.put("wu_liu", parcel[0]);
            return ok(d);
        }));
        // MyCouponEntity: the user's coupons by tab type (-1 all, 1 usable, 0 locked, 2 used, 3 expired/invalid)
        r.put("order/coupon", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            int type = q.getInt("type", -1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Coupon c : user.coupons) {
                int status = s.couponStatus(c);
                boolean match = type == -1 || (type == 3 ? status == 3 || status == 4 : status == type);
                if (match) {
                    list.add(coupon(s, c, c.type == 1 ? c.amount : 0));
                }
            }
            return ok(page(list, q));
        });

        // payments: the channels the dialog offers, the wallet, and what each channel answers
        r.put("pay/status", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            List<Map<String, Object>> sort = new ArrayList<>();
            sort.add(channel("alipay", "支付宝支付", 1, ""));
            sort.add(channel("wxpay", "微信支付", 0, ""));
            sort.add(channel("balance", "余额支付", 0, money(user.wallet)));
            // card payments: the bank's cashier page (url) binds the cards listed in card_list
            Map<String, Object> bank = channel("ahbankpay", "银行卡支付", 0, "");
            bank.put("url", server.baseUrl() + "cashier/bind");
            sort.add(bank);
            sort.add(channel("bankpay", "银行收银台", 0, ""));
            sort.add(channel("fyalipay", "支付宝支付(富友)", 0, ""));
            sort.add(channel("hfwxpay", "微信支付(汇付)", 0, ""));
            List<Map<String, Object>> cards = new ArrayList<>();
            for (ShopState.BankCard c : user.cards) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("bank_name", c.bankName);
                m.put("card_id", c.cardNo.substring(0, 4) + "********" + c.cardNo.substring(c.cardNo.length() - 4));
                m.put("card_type", c.cardType);
                m.put("id", String.valueOf(c.id));
                m.put("status", "1");
                cards.add(m);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("alipay", "1");
            d.put("card_list", cards);
            d.put("replacepay", "0");
            d.put("service_support", "");
            d.put("sort", sort);
            d.put("wxpay", "1");
            return ok(d);
        });
        r.put("user/getuserpaypassword", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("is_set_password", 1);
            d.put("wallet", money(user.wallet));
            return ok(d);
        });
        // the wallet pays for real: enough balance marks the orders paid
        r.put("pay/balance", withPayable(s, (q, user, toPay) -> {
            if (q.any("password").isEmpty()) {
                return fail(0, "请输入支付密码");
            }
            double total = 0;
            for (Order o : toPay) {
                total += o.payAmount();
            }
            if (user.wallet + 1e-9 < total) {
                return fail(0, "余额不足");
            }
            user.wallet = Math.round((user.wallet - total) * 100) / 100.0;
            for (Order o : toPay) {
                s.markPaid(o.id, 5);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("order_number", toPay.get(0).number);
            d.put("pay_money", money(total));
            return ok(d);
        }));
        ShopServer.Handler notPaid = withPayable(s, (q, user, toPay) -> fail(0, NOT_PAID));
        // WXPayParamsBean: a prepay for the orders, signed for the app's OpenSDK call (WeChat's v2 MD5 sign);
        // WeChat itself is not served, so nothing ever confirms the prepay and the orders stay unpaid
        r.put("pay/wechatapppay", withPayable(s, (q, user, toPay) -> {
            Map<String, Object> d = new java.util.TreeMap<>();
            d.put("appid", "YOUR_WECHAT_APP_ID");
            d.put("noncestr", Long.toHexString(s.newId() * 7919L + s.now()));
            d.put("package", "Sign=WXPay");
            d.put("partnerid", "1900000109");
            d.put("prepayid", "wx" + s.orderNumber(s.newId()));
            d.put("timestamp", String.valueOf(s.now() / 1000));
            StringBuilder text = new StringBuilder();
            d.forEach((k, v) -> text.append(k).append('=').append(v).append('&'));
            try {
                byte[] md5 = java.security.MessageDigest.getInstance("MD5")
                        .digest(text.append("key=YOUR_WECHAT_PAY_KEY").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                d.put("sign", String.format("%032X", new java.math.BigInteger(1, md5)));
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            return ok(d);
        }));
        // PayBean: the bank's cashier page (url) for the orders; the bank is not served, so nothing pays there
        r.put("pay/bankpay", withPayable(s, (q, user, toPay) -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("url", server.baseUrl() + "cashier/pay?num=" + toPay.get(0).number);
            return ok(d);
        }));
        // PayBean: {order: [ids], pay_type (a fuiou channel)} → fuiou's cashier page (pay_url); fuiou is not served, so nothing pays there
        r.put("pay/zkl", withPayable(s, (q, user, toPay) -> {
            String type = q.any("pay_type");
            if (!java.util.Arrays.asList("fywxpay", "fyalipay", "alicodepay", "ysfpay").contains(type)) {
                return fail(0, "不支持的支付方式");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("pay_url", server.baseUrl() + "fuiou/cashier?pay_type=" + type + "&num=" + toPay.get(0).number);
            return ok(d);
        }));
        // HfWxEntity: the pay mini program (g_id) and its page for the orders (path); WeChat is not served, so nothing pays there
        r.put("pay/hf/wxpay", withPayable(s, (q, user, toPay) -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("g_id", "gh_hfpay0000001");
            d.put("path", "pages/pay/index?num=" + toPay.get(0).number);
            return ok(d);
        }));
        for (String path : new String[]{"pay/aliapppay", "pay/hf/alipay", "pay/fywxpay"}) {
            r.put(path, notPaid);
        }
        registerCards(server, s, r);
        // OrderPayStatusEntity: pay_status 1 when every order of num (ids joined by commas) is paid
        ShopServer.Handler payStatus = q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            s.settleOrders();
            boolean paid = false;
            for (String part : q.get("num").split(",")) {
                Order o = own(s, user, part);
                if (o == null) {
                    continue;
                }
                if (o.payTime <= 0) {
                    paid = false;
                    break;
                }
                paid = true;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("pay_status", paid ? 1 : 0);
            return ok(d);
        };
        r.put("pay/queryorderstatus", payStatus);
        r.put("pay/bankqueryorderstatus", payStatus);
        r.put("pay/fyqueryorderstatus", payStatus);
    }

    /** A card payment between /Pay/cardPay and the bank's answer; its number names it in the SMS check and the query. */
    static final class CardPay {
        String number;
        int userId;
        List<Order> orders;
        /** pending (SMS code sent), processing (code checked, the bank is settling), succeeded, failed. */
        String status = "pending";
        String error = "";
        long confirmedAt;
    }

    /** The bank settles a confirmed card payment this long after the SMS code was checked. */
    static final long BANK_SETTLE_MILLIS = 3000;

    /**
     * Bank cards and card payments: the cashier page binds a card (cashier/bind), card/secure/bind_card
     * unbinds one; /Pay/cardPay sends an SMS code to the user's phone, Pay/confirmCardPay checks it and
     * hands the payment to the bank, whose query_url (pay/cardquery) answers its status.
     */
    static void registerCards(ShopServer server, ShopState s, Map<String, ShopServer.Handler> r) {
        Map<String, CardPay> pays = new LinkedHashMap<>();
        // the cashier page's form: card_no (12-19 digits), bank_name, card_type (1 debit, 2 credit)
        r.put("cashier/bind", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            String no = q.any("card_no").replace(" ", "");
            if (!no.matches("\\d{12,19}")) {
                return fail(0, "请输入正确的银行卡号");
            }
            for (ShopState.BankCard c : user.cards) {
                if (c.cardNo.equals(no)) {
                    return fail(0, "该银行卡已绑定");
                }
            }
            ShopState.BankCard card = new ShopState.BankCard();
            card.id = s.newId();
            card.cardNo = no;
            card.bankName = q.any("bank_name").isEmpty() ? "银行卡" : q.any("bank_name");
            card.cardType = "2".equals(q.any("card_type")) ? 2 : 1;
            user.cards.add(card);
            return done("绑卡成功");
        });
        // UnbindBankCardEntity: card_id is the card's id
        r.put("card/secure/bind_card", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            if (!user.cards.removeIf(c -> String.valueOf(c.id).equals(q.any("card_id")))) {
                return fail(0, "银行卡不存在");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("status", "succeeded");
            return ok(d);
        });
        // PayBean: {order: [ids], card_id} → the payment's number, query_url, the masked phone the code went to, the amount
        r.put("pay/cardpay", withPayable(s, (q, user, toPay) -> {
            boolean hasCard = false;
            for (ShopState.BankCard c : user.cards) {
                hasCard |= String.valueOf(c.id).equals(q.any("card_id"));
            }
            if (!hasCard) {
                return fail(0, "请先添加支付银行卡");
            }
            CardPay pay = new CardPay();
            pay.number = "CP" + s.orderNumber(s.newId());
            pay.userId = user.id;
            pay.orders = toPay;
            pays.put(pay.number, pay);
            s.sendSmsCode(user.phone);
            double total = 0;
            for (Order o : toPay) {
                total += o.payAmount();
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("order_number", pay.number);
            d.put("query_url", server.baseUrl() + "pay/cardquery?num=" + pay.number);
            d.put("tel", user.phone.substring(0, 3) + "****" + user.phone.substring(user.phone.length() - 4));
            d.put("pay_money", money(total));
            return ok(d);
        }));
        // resends the SMS code of a pending payment (num)
        r.put("pay/sms", q -> {
            User user = s.user(q.token);
            CardPay pay = pays.get(q.any("num"));
            if (user == null || pay == null || pay.userId != user.id || !"pending".equals(pay.status)) {
                return fail(0, "支付已失效，请重新下单支付");
            }
            s.sendSmsCode(user.phone);
            return done("验证码已发送");
        });
        // checks the SMS code (num, code): the payment goes to the bank
        r.put("pay/confirmcardpay", q -> {
            User user = s.user(q.token);
            CardPay pay = pays.get(q.any("num"));
            if (user == null || pay == null || pay.userId != user.id || !"pending".equals(pay.status)) {
                return fail(0, "支付已失效，请重新下单支付");
            }
            if (!s.useSmsCode(user.phone, q.any("code"))) {
                return fail(0, "短信验证码不正确");
            }
            pay.status = "processing";
            pay.confirmedAt = s.now();
            return done("支付处理中");
        });
        // AhBankCardPayResultEntity: the bank's status of the payment (num); once settled the orders are paid by card
        r.put("pay/cardquery", q -> {
            CardPay pay = pays.get(q.any("num"));
            if (pay == null) {
                return fail(0, "支付不存在");
            }
            s.settleOrders();
            if ("processing".equals(pay.status) && s.now() - pay.confirmedAt >= BANK_SETTLE_MILLIS) {
                boolean payable = true;
                for (Order o : pay.orders) {
                    payable &= o.status == 2;
                }
                if (payable) {
                    for (Order o : pay.orders) {
                        s.markPaid(o.id, 3);
                    }
                    pay.status = "succeeded";
                } else {
                    pay.status = "failed";
                    pay.error = "订单已失效";
                }
            }
            Map<String, Object> d = ok(null);
            d.remove("data");
            d.put("status", pay.status);
            d.put("error_code", "");
            d.put("error_msg", pay.error);
            d.put("error_type", "");
            return d;
        });
    }

    static double unitPrice(Sku sku, boolean group) {
        return group ? Math.round(sku.price * 90) / 100.0 : sku.price;
    }

    /** The SKU's spec values as [{title, content}]. */
    static List<Map<String, Object>> specs(Goods g, Sku sku) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < sku.values.size(); i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", g.specs.get(i).title);
            m.put("content", sku.values.get(i));
            list.add(m);
        }
        return list;
    }

    /**
     * Places the orders: "goods" is a JSON array of {product_id, specs_id, buy_num, address_id}
     * (address_id falls back to the request's), one order per line; stock is taken, the cart lines
     * in cart_ids are removed and coupon_id is used. Answers the new order ids (CreateOrderEntity).
     */
    static Object addOrder(ShopState s, Request q) {
        User user = s.user(q.token);
        if (user == null) {
            return needLogin();
        }
        JsonArray lines;
        try {
            JsonElement parsed = JsonParser.parseString(q.get("goods"));
            lines = parsed.isJsonArray() ? parsed.getAsJsonArray() : null;
        } catch (RuntimeException e) {
            lines = null;
        }
        if (lines == null || lines.size() == 0) {
            return fail(0, "请选择要购买的商品");
        }
        boolean group = !q.get("isGroupBuy").isEmpty();
        List<Order> made = new ArrayList<>();
        Map<Integer, Integer> perSku = new LinkedHashMap<>();
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            Goods g = s.goods(parseInt(str(line, "product_id")));
            if (g == null || !g.onSale) {
                return fail(0, "商品不存在或已下架");
            }
            Sku sku = g.sku(parseInt(str(line, "specs_id")));
            if (sku == null) {
                return fail(0, g.name + "的规格已失效");
            }
            int num = parseInt(str(line, "buy_num"));
            if (num < 1) {
                return fail(0, "购买数量不正确");
            }
            String addressId = str(line, "address_id");
            Address a = AddressRoutes.find(user, addressId.isEmpty() ? q.get("address_id") : addressId);
            if (a == null) {
                return fail(0, "请选择收货地址");
            }
            if ("2".equals(AddressRoutes.deliverable(g, a))) {
                return fail(0, g.name + "不支持配送到该地址");
            }
            int total = perSku.merge(sku.id, num, Integer::sum);
            String problem = checkQuantity(s, user, g, sku, total);
            if (problem != null) {
                return fail(0, g.name + "：" + problem);
            }
            Order o = new Order();
            o.userId = user.id;
            o.goodsId = g.id;
            o.skuId = sku.id;
            o.name = g.name;
            o.photo = sku.photo;
            o.specsText = String.join(";", sku.values);
            for (int i = 0; i < sku.values.size(); i++) {
                o.specs.add(new String[]{g.specs.get(i).title, sku.values.get(i)});
            }
            o.price = unitPrice(sku, group);
            o.num = num;
            o.fare = AddressRoutes.fare(a);
            o.address = a.copy();
            o.presaleDay = g.preSaleDays;
            o.groupBuy = group;
            made.add(o);
        }
        Coupon coupon = null;
        String couponId = q.get("coupon_id");
        if (!couponId.isEmpty() && !group) {
            double amount = 0;
            for (Order o : made) {
                amount += o.goodsAmount();
            }
            for (Coupon c : user.coupons) {
                if (String.valueOf(c.id).equals(couponId)) {
                    coupon = c;
                }
            }
            if (coupon == null || s.couponStatus(coupon) != 1 || s.couponValue(coupon, amount) <= 0) {
                return fail(0, "优惠券不可用");
            }
            // the deduction is shared by the orders in proportion to their goods amount
            double value = s.couponValue(coupon, amount);
            double left = value;
            for (int i = 0; i < made.size(); i++) {
                Order o = made.get(i);
                double part = i == made.size() - 1 ? left : Math.round(value * o.goodsAmount() / amount * 100) / 100.0;
                o.couponPrice = Math.round(part * 100) / 100.0;
                o.couponId = coupon.id;
                left -= o.couponPrice;
            }
        }
        List<String> ids = new ArrayList<>();
        for (Order o : made) {
            o.id = s.newId();
            o.number = s.orderNumber(o.id);
            o.addTime = s.now();
            Goods g = s.goods(o.goodsId);
            Sku sku = g.sku(o.skuId);
            sku.stock -= o.num;
            g.sold += o.num;
            g.sync();
            s.orders.add(o);
            ids.add(String.valueOf(o.id));
            if (coupon != null) {
                coupon.orderIds.add(o.id);
            }
        }
        if (coupon != null) {
            coupon.status = 2;
        }
        List<Integer> cartIds = ids(q.get("cart_ids"));
        user.cart.removeIf(line -> cartIds.contains(line.id));
        return ok(ids);
    }

    /** The orders named by the pay body ({order: [ids]}) or by order/num, all the user's and unpaid; null otherwise. */
    static List<Order> payable(ShopState s, User user, Request q) {
        List<String> names = new ArrayList<>();
        JsonElement order = q.json != null && q.json.isJsonObject() ? q.json.getAsJsonObject().get("order") : null;
        if (order != null && order.isJsonArray()) {
            for (JsonElement e : order.getAsJsonArray()) {
                names.add(e.getAsString());
            }
        } else {
            String joined = !q.any("order").isEmpty() ? q.any("order") : q.any("num");
            for (String part : joined.replaceAll("[\\[\\]\"]", "").split(",")) {
                names.add(part);
            }
        }
        List<Order> list = new ArrayList<>();
        for (String name : names) {
            Order o = own(s, user, name);
            if (o == null || o.status != 2) {
                return null;
            }
            list.add(o);
        }
        return list.isEmpty() ? null : list;
    }

    /** One step on one of the caller's orders (order_id: id or order number). */
    interface OrderAction {
        Object apply(ShopServer.Request q, User user, Order o);
    }

    /** One payment of the caller's unpaid orders named by the pay body (see payable). */
    interface PayAction {
        Object apply(ShopServer.Request q, User user, List<Order> toPay);
    }

    /** Answers needLogin without a user and "订单不存在或已失效" unless every named order is theirs and unpaid; settles orders first. */
    static ShopServer.Handler withPayable(ShopState s, PayAction action) {
        return q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            s.settleOrders();
            List<Order> toPay = payable(s, user, q);
            if (toPay == null) {
                return fail(0, "订单不存在或已失效");
            }
            return action.apply(q, user, toPay);
        };
    }

    /** Answers needLogin without a user and "订单不存在" for an order not theirs; settles orders first. */
    static ShopServer.Handler withOwnOrder(ShopState s, OrderAction action) {
        return q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            s.settleOrders();
            Order o = own(s, user, q.get("order_id"));
            if (o == null) {
                return fail(0, "订单不存在");
            }
            return action.apply(q, user, o);
        };
    }

    /** The user's order of this id (or order number; of several joined by commas, the first). */
    static Order own(ShopState s, User user, String idOrNumber) {
        String key = idOrNumber.split(",")[0].trim();
        for (Order o : s.orders) {
            if (o.userId == user.id && !o.deleted && (String.valueOf(o.id).equals(key) || key.equals(o.number))) {
                return o;
            }
        }
        return null;
    }

    /** The group buy the paid group-buy order is in, or null. */
    static PromoRoutes.GroupBuy group(ShopServer server, Order o) {
        for (PromoRoutes.GroupBuy g : PromoRoutes.of(server).groupBuys) {
            if (g.orderIds.contains(o.id)) {
                return g;
            }
        }
        return null;
    }

    static long secondsToPay(ShopState s, Order o) {
        return o.status == 2 ? Math.max(0, (o.addTime + s.payWindowMillis - s.now()) / 1000) : 0;
    }

    /** MyOrderEntity.OrderInfo */
    static Map<String, Object> row(ShopState s, Order o) {
        Goods g = s.goods(o.goodsId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(o.id));
        m.put("order_number", o.number);
        m.put("product_id", String.valueOf(o.goodsId));
        m.put("pro_name", o.name);
        m.put("photo_x", s.image(o.photo));
        m.put("specs", o.specsText);
        m.put("price", money(o.price));
        m.put("buy_num", o.num);
        m.put("shi_price", money(o.payAmount()));
        m.put("order_status", o.status);
        m.put("order_status_refund_desc", refundDesc(o));
        m.put("refund_type", o.refund == null ? "" : o.refund.type);
        m.put("is_request_refund", o.refund != null ? 1 : 0);
        m.put("presale_day", o.presaleDay);
        m.put("is_show", g != null && g.hot ? 1 : 0);
        m.put("is_fresh", g != null && g.fresh ? 1 : 0);
        m.put("seckill_id", o.groupBuy ? "6" : "0");
        m.put("pro_id", String.valueOf(o.goodsId));
        m.put("teamwork", "");
        m.put("time", secondsToPay(s, o));
        return m;
    }

    static String refundDesc(Order o) {
        if (o.refund == null || o.status != 5) {
            return "";
        }
        switch (o.refund.state) {
            case 1: return "(待商家处理)";
            case 2: return "(待寄回商品)";
            case 3: return "(商家待收货)";
            default: return "";
        }
    }

    /** OrderdetailsInfoBean.OrderDetail */
    static Map<String, Object> detail(ShopState s, Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(o.id));
        m.put("order_number", o.number);
        m.put("product_id", String.valueOf(o.goodsId));
        m.put("pro_name", o.name);
        m.put("photo_x", s.image(o.photo));
        m.put("specs", o.specsText);
        m.put("price", money(o.price));
        m.put("buy_num", o.num);
        m.put("shi_price", money(o.payAmount()));
        m.put("pay_money", money(o.payTime > 0 ? o.payAmount() : 0));
        m.put("shipping_price", money(o.fare));
        m.put("coupon_price", money(o.couponPrice));
        m.put("user_commission", "0.00");
        m.put("teamwork_price", "0.00");
        m.put("subsidy_money", "0.00");
        m.put("zero_sign_price", "0.00");
        m.put("redeem_price", "0.00");
        m.put("order_status", String.valueOf(o.status));
        m.put("order_status_refund_desc", refundDesc(o));
        m.put("refund_type", o.refund == null ? "" : o.refund.type);
        m.put("is_request_refund", o.refund != null ? 1 : 0);
        m.put("presale_day", o.presaleDay);
        m.put("pay_type", String.valueOf(o.payType));
        m.put("pay_time", ShopState.time(o.payTime));
        m.put("addtime", ShopState.time(o.addTime));
        m.put("send_time", o.sendTime > 0 ? ShopState.time(o.sendTime) : "暂无");
        m.put("wu_liu", o.sendTime > 0 ? o.logisticsCompany + " " + o.trackingNumber : "暂无");
        m.put("dao", String.valueOf(secondsToPay(s, o)));
        m.put("extend_time", o.extended ? 1 : 0);
        m.put("seckill_id", o.groupBuy ? "6" : "0");
        m.put("seckill_desc", "");
        m.put("teamwork", "");
        m.put("teamwork_num", 0);
        m.put("teamwork_list", new ArrayList<>());
        m.put("is_avoid", 0);
        m.put("level_up_card_pop", 0);
        m.put("address", AddressRoutes.bean(o.address, null));
        return m;
    }

    /** The parcel's trace events that have happened by now (all of them once it is received), newest first. */
    static List<Map<String, Object>> trace(ShopState s, Order o, String[] parcel) {
        long hour = 3600 * 1000L;
        String city = o.address == null ? "" : ShopState.nz(o.address.city);
        Object[][] steps = {
                {0L, "揽收", parcel[0] + "已揽收，快件正在发往分拣中心"},
                {6 * hour, "在途", "快件已到达分拣中心，正在发往" + city},
                {30 * hour, "在途", "快件已到达" + city + "转运中心"},
                {48 * hour, "派件", "快件正在派送中，请保持电话畅通"},
                {60 * hour, "签收", "快件已签收，感谢使用" + parcel[0]},
        };
        boolean received = o.status != 3 && o.receiveTime > 0;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] step : steps) {
            long at = Long.parseLong(parcel[2]) + (Long) step[0];
            if (at <= s.now() || received) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("context", step[2]);
                m.put("status", step[1]);
                m.put("time", ShopState.time(at));
                list.add(0, m);
            }
        }
        return list;
    }

    /** MyCouponEntity.MyCoupon; value is what it takes off here (coupon_price). */
    static Map<String, Object> coupon(ShopState s, Coupon c, double value) {
        long left = Math.max(0, (c.deadline - s.now()) / 1000);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("addtime", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date(c.addTime)));
        m.put("amount", money(c.amount));
        m.put("content", c.name);
        m.put("coupon_name", c.name);
        m.put("coupon_price", money(value));
        m.put("coupon_type", c.type);
        m.put("deadline", ShopState.time(c.deadline));
        m.put("discount", c.type == 2 ? java.math.BigDecimal.valueOf(c.discount).stripTrailingZeros().toPlainString() : "");
        m.put("id", String.valueOf(c.id));
        m.put("illustrate", c.threshold > 0 ? "满" + money(c.threshold) + "元可用" : "无门槛");
        m.put("is_threshold", c.threshold > 0 ? 1 : 0);
        m.put("joinEndTime", 0);
        m.put("lapse", left <= 86400 ? 1 : 2);
        m.put("lapse_reason", s.couponStatus(c) == 4 ? "已过期" : "");
        m.put("lifespan", left);
        m.put("max_discount_amount", money(c.maxDiscount));
        m.put("product_id", c.goodsId == 0 ? "" : String.valueOf(c.goodsId));
        m.put("receive_useful_day", c.receiveUsefulDay);
        m.put("status", String.valueOf(s.couponStatus(c)));
        m.put("task_type", c.taskType);
        m.put("threshold_amount", money(c.threshold));
        return m;
    }

    static Map<String, Object> channel(String channel, String name, int recommend, String balance) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("balance", balance);
        m.put("channel", channel);
        // the stand-in has no pay-password page: the wallet takes the password the app encrypts
        m.put("is_set_password", "balance".equals(channel) ? 1 : 0);
        m.put("label", "");
        m.put("name", name);
        m.put("recommend", recommend);
        m.put("status", "1");
        m.put("url", "");
        return m;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static double parseDouble(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
