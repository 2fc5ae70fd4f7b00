// Part of the stand-in shop server (see ShopServer): its in-memory state, a small catalogue and
// the settings and per-user data that the endpoints read and change.
package shopserver;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ShopState {

    /** Base of the image URLs; set by the routes from the server's own address. */
    public String imageBase = "http://127.0.0.1/";

    // global config (/global/config)
    public long privacyVersion = 20240101L;
    public int usagePower = 1;
    public int gtLoginPower = 0;
    public int activeFlag = 0;
    public int appColor = 0;
    public String homeTopBackground = "";

    // start image and app version
    public String splashImage = "img/splash.png";
    public String latestVersion = "1.0";
    public int compulsoryUpdate = 0;
    public String updateContent = "";
    /** Oldest app version still served; older clients (by their "version" header) get code 12139. */
    public String minimumVersion = "0";

    /** An unpaid order is cancelled this long after it was placed. */
    public long payWindowMillis = 30 * 60 * 1000L;
    /** A shipped order counts as received this long after shipping (extendable once by 7 days). */
    public long autoReceiveMillis = 10 * 24 * 3600 * 1000L;
    /** Added to the wall clock, so that a test can let time pass. */
    public long clockOffsetMillis;

    public final List<Category> categories = new ArrayList<>();
    public final List<Goods> goods = new ArrayList<>();
    public final List<Banner> banners = new ArrayList<>();
    public final Map<String, User> usersByToken = new HashMap<>();
    public final Map<String, User> usersByPhone = new LinkedHashMap<>();
    /** The last SMS code sent to each phone, until it is used. */
    public final Map<String, SmsCode> smsCodes = new HashMap<>();
    public final List<Order> orders = new ArrayList<>();
    /** Uploaded files by their path under img/. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    /** Common after-sale problems (order/problem/list): id → name. */
    public final Map<String, String> refundProblems = new LinkedHashMap<>();

    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    public static class Category {
        public final int id;
        public final String name;

        Category(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static class Goods {
        public int id;
        public String name;
        public String content;
        public int categoryId;
        public double price;
        public double originalPrice;
        public int stock;
        public int sold;
        public boolean preSale;
        public int preSaleDays;
        public boolean isNew;
        public boolean hot;
        public String photo;
        /** Fresh goods can't be sent to remote provinces. */
        public boolean fresh;
        /** "0" no limit, "1" per order, "2" per user in total (quotaNum pieces). */
        public String quotaType = "0";
        public int quotaNum;
        public boolean onSale = true;
        public final List<SpecGroup> specs = new ArrayList<>();
        public final List<Sku> skus = new ArrayList<>();

        /** Recomputes the goods' price and stock from its SKUs. */
        public void sync() {
            int total = 0;
            double low = Double.MAX_VALUE, lowOriginal = 0;
            for (Sku sku : skus) {
                total += Math.max(0, sku.stock);
                if (sku.price < low) {
                    low = sku.price;
                    lowOriginal = sku.originalPrice;
                }
            }
            stock = total;
            if (!skus.isEmpty()) {
                price = low;
                originalPrice = lowOriginal;
            }
        }

        public Sku sku(int skuId) {
            for (Sku sku : skus) {
                if (sku.id == skuId) {
                    return sku;
                }
            }
            return null;
        }
    }

    /** One spec row of a goods, e.g. 规格: 2.5kg装 / 5kg装. */
    public static class SpecGroup {
        public final String title;
        public final List<String> values;

        SpecGroup(String title, List<String> values) {
            this.title = title;
            this.values = values;
        }
    }

    /** One buyable combination of spec values, with its own price and stock. */
    public static class Sku {
        public int id;
        public int goodsId;
        /** One value per spec group, in the groups' order. */
        public final List<String> values = new ArrayList<>();
        public double price;
        public double originalPrice;
        public int stock;
        public String photo;
    }

    public static class Banner {
        public int id;
        public String photo;
        public int goodsId;
    }

    public static class SmsCode {
        public String code;
        public long sentAt;
    }

    public static class User {
        public int id;
        public String phone;
        public String nickname;
        public String avatar = "";
        /** The password as the app sends it (already encoded by the app); null until set. */
        public String password;
        /** The user whose shared link brought this user, "" if none. */
        public String inviterId = "";
        public long registeredAt;
        public double wallet;
        public final List<CartLine> cart = new ArrayList<>();
        public final List<Address> addresses = new ArrayList<>();
        /** Favourite goods ids, newest first. */
        public final List<Integer> favourites = new ArrayList<>();
        /** Browse history, newest first. */
        public final List<Visit> history = new ArrayList<>();
        public final List<Coupon> coupons = new ArrayList<>();
        /** Bank cards bound on the bank's cashier page, for card payments. */
        public final List<BankCard> cards = new ArrayList<>();
    }

    /** A bank card bound for card payments. */
    public static class BankCard {
        public int id;
        public String bankName;
        public String cardNo;
        /** 1 debit, 2 credit. */
        public int cardType;
    }

    public static class CartLine {
        public int id;
        public int goodsId;
        public int skuId;
        public int num;
    }

    public static class Address {
        public int id;
        public String name;
        public String tel;
        public String province;
        public String city;
        public String district;
        public String address;
        public String doorplate;
        public boolean isDefault;

        public String region() {
            return nz(province) + nz(city) + nz(district);
        }

        public Address copy() {
            Address a = new Address();
            a.id = id;
            a.name = name;
            a.tel = tel;
            a.province = province;
            a.city = city;
            a.district = district;
            a.address = address;
            a.doorplate = doorplate;
            a.isDefault = isDefault;
            return a;
        }
    }

    public static class Visit {
        public int goodsId;
        public long time;
    }

    public static class Coupon {
        public int id;
        public String name;
        /** 1 cash (amount off), 2 discount (discount 折, at most maxDiscount off). */
        public int type;
        public double amount;
        public double discount;
        public double maxDiscount;
        public double threshold;
        /** 0 locked, 1 unused, 2 used, 3 invalid, 4 expired (expiry is computed from deadline). */
        public int status = 1;
        /** For locked coupons: 1 own purchase, 2 promotion, 3 first order. */
        public String taskType = "";
        public long addTime;
        public long deadline;
        public int receiveUsefulDay;
        /** Goods the coupon is limited to, 0 = any. */
        public int goodsId;
        public final List<Integer> orderIds = new ArrayList<>();
    }

    /** One order: one goods line (as the app shows orders), to one address. */
    public static class Order {
        public int id;
        public String number;
        public int userId;
        public int goodsId;
        public int skuId;
        public String name;
        public String photo;
        public String specsText;
        public final List<String[]> specs = new ArrayList<>();
        public double price;
        public int num;
        public double fare;
        public int couponId;
        public double couponPrice;
        /** 0 cancelled, 1 to ship, 2 to pay, 3 shipped, 4 received, 5 after-sale, 6 refunded, 7 refund refused, 8 completed, 10 group forming. */
        public int status = 2;
        public long addTime;
        public long payTime;
        /** 0 unpaid, 1 WeChat, 2 Alipay, 3 bank card, 5 balance, 99 UnionPay. */
        public int payType;
        public long sendTime;
        public long receiveTime;
        public boolean extended;
        public Address address;
        public String logisticsCompany = "";
        public String trackingNumber = "";
        /** The parcels sent, first one first: {company, tracking number, send time}. */
        public final List<String[]> parcels = new ArrayList<>();
        public int presaleDay;
        public boolean groupBuy;
        public boolean deleted;
        public Refund refund;
        /** Status before an after-sale request, restored when it is withdrawn. */
        public int statusBeforeRefund;

        public double goodsAmount() {
            return price * num;
        }

        public double payAmount() {
            return Math.max(0, Math.round((price * num + fare - couponPrice) * 100) / 100.0);
        }
    }

    public static class Refund {
        /** "1" return and refund, "2" refund only, "3" exchange. */
        public String type;
        public String reason;
        public String content;
        public double money;
        public final List<String> photos = new ArrayList<>();
        public String number;
        public long time;
        public long handleTime;
        public long finishTime;
        /** As the app's terrace_code: 0 waiting for the shop, 1 agreed (send the goods back), 3 goods sent back, 2 rejected, 5 refunded. */
        public int state;
        /** The shop's message to the buyer. */
        public String message = "";
        public String returnCompany = "";
        public String returnNumber = "";
        public long sendBackTime;
    }

    public ShopState() {
        String[][] names = {
                {"水果", "赣南脐橙", "阿克苏苹果", "海南香蕉", "四川猕猴桃", "云南蓝莓", "陕西石榴"},
                {"零食", "坚果礼盒", "牛肉干", "海苔脆片", "芒果干", "手工饼干", "黑巧克力"},
                {"日用", "抽纸", "洗衣液", "牙膏", "保温杯", "毛巾", "收纳盒"},
                {"家电", "电热水壶", "吹风机", "电动牙刷", "空气炸锅", "榨汁杯", "台灯"},
        };
        String[][][] specRows = {
                {{"规格", "2.5kg装", "5kg装"}},
                {{"口味", "原味", "香辣"}, {"包装", "单袋", "三袋装"}},
                {{"规格", "标准装", "家庭装"}},
                {{"颜色", "白色", "灰色"}},
        };
        int id = 1;
        int skuId = 1;
        for (int c = 0; c < names.length; c++) {
            categories.add(new Category(c + 1, names[c][0]));
            for (int i = 1; i < names[c].length; i++, id++) {
                Goods g = new Goods();
                g.id = id;
                g.name = names[c][i];
                g.content = names[c][i] + "，产地直发";
                g.categoryId = c + 1;
                g.originalPrice = 19.9 + id * 5;
                g.price = Math.round((g.originalPrice * 0.8) * 10) / 10.0;
                g.stock = 50 + id * 3;
                g.sold = id * 7;
                g.preSale = id % 6 == 1;
                g.preSaleDays = g.preSale ? 3 : 0;
                g.isNew = id % 4 == 2;
                g.hot = id % 3 == 0;
                g.photo = "img/goods_" + id + ".png";
                g.fresh = c == 0;
                if (id % 5 == 4) {
                    g.quotaType = "1";
                    g.quotaNum = 5;
                }
                for (String[] row : specRows[c]) {
                    List<String> values = new ArrayList<>();
                    for (int v = 1; v < row.length; v++) {
                        values.add(row[v]);
                    }
                    g.specs.add(new SpecGroup(row[0], values));
                }
                // every combination of the spec values is one SKU; later ones cost a little more
                List<List<String>> combinations = new ArrayList<>();
                combinations.add(new ArrayList<>());
                for (SpecGroup group : g.specs) {
                    List<List<String>> next = new ArrayList<>();
                    for (List<String> prefix : combinations) {
                        for (String value : group.values) {
                            List<String> combination = new ArrayList<>(prefix);
                            combination.add(value);
                            next.add(combination);
                        }
                    }
                    combinations = next;
                }
                int baseStock = g.stock;
                for (int k = 0; k < combinations.size(); k++) {
                    Sku sku = new Sku();
                    sku.id = skuId++;
                    sku.goodsId = g.id;
                    sku.values.addAll(combinations.get(k));
                    sku.originalPrice = Math.round((g.originalPrice + k * 6) * 100) / 100.0;
                    sku.price = Math.round((g.price + k * 5) * 100) / 100.0;
                    // the last SKU of every fifth goods is sold out
                    sku.stock = id % 5 == 0 && k == combinations.size() - 1 ? 0 : baseStock / combinations.size() + k;
                    sku.photo = "img/goods_" + id + "_" + (k + 1) + ".png";
                    g.skus.add(sku);
                }
                g.sync();
                goods.add(g);
            }
        }
        for (int b = 1; b <= 3; b++) {
            Banner banner = new Banner();
            banner.id = b;
            banner.photo = "img/banner_" + b + ".png";
            banner.goodsId = b * 5;
            banners.add(banner);
        }
        refundProblems.put("1", "商品破损/少件");
        refundProblems.put("2", "发错货");
        refundProblems.put("3", "未按约定时间发货");
    }

    public String image(String path) {
        return path == null || path.isEmpty() ? "" : imageBase + path;
    }

    public Goods goods(int id) {
        for (Goods g : goods) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    public long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    public int newId() {
        return ++nextId;
    }

    public String newToken() {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            token.append(Character.forDigit(random.nextInt(16), 16));
        }
        return token.toString();
    }

    /** Makes a new 6-digit SMS code for the phone and keeps it until it is used. */
    public String sendSmsCode(String phone) {
        SmsCode sms = new SmsCode();
        sms.code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        sms.sentAt = now();
        smsCodes.put(phone, sms);
        return sms.code;
    }

    /** The code last sent to the phone and not used yet (for tests), or null. */
    public String smsCode(String phone) {
        SmsCode sms = smsCodes.get(phone);
        return sms == null ? null : sms.code;
    }

    /** Checks the code (valid for 10 minutes) and uses it up when it matches. */
    public boolean useSmsCode(String phone, String code) {
        SmsCode sms = smsCodes.get(phone);
        if (sms == null || code == null || !sms.code.equals(code.trim()) || now() - sms.sentAt > 10 * 60 * 1000L) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    /** The user of the phone; a new one (with its welcome coupons) when there is none. */
    public User userOf(String phone, boolean create) {
        User user = usersByPhone.get(phone);
        if (user == null && create) {
            user = new User();
            user.id = newId();
            user.phone = phone;
            user.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            user.registeredAt = now();
            usersByPhone.put(phone, user);
            giveWelcomeCoupons(user);
        }
        return user;
    }

    /** Logs the user in with a new token; the tokens it had before stop working. */
    public String login(User user) {
        usersByToken.values().removeIf(u -> u == user);
        String token = newToken();
        usersByToken.put(token, user);
        return token;
    }

    public User user(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    public User userById(int id) {
        for (User user : usersByPhone.values()) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    private void giveWelcomeCoupons(User user) {
        long day = 24 * 3600 * 1000L;
        Coupon cash = new Coupon();
        cash.id = newId();
        cash.name = "新人满减券";
        cash.type = 1;
        cash.amount = 10;
        cash.threshold = 99;
        cash.addTime = now();
        cash.deadline = now() + 30 * day;
        user.coupons.add(cash);
        Coupon discount = new Coupon();
        discount.id = newId();
        discount.name = "全场9折券";
        discount.type = 2;
        discount.discount = 9;
        discount.maxDiscount = 20;
        discount.threshold = 50;
        discount.addTime = now();
        discount.deadline = now() + 7 * day;
        user.coupons.add(discount);
        Coupon locked = new Coupon();
        locked.id = newId();
        locked.name = "首单返券";
        locked.type = 1;
        locked.amount = 5;
        locked.threshold = 30;
        locked.status = 0;
        locked.taskType = "3";
        locked.receiveUsefulDay = 7;
        locked.addTime = now();
        locked.deadline = now() + 60 * day;
        user.coupons.add(locked);
    }

    /** The coupon's status now: an unused coupon past its deadline is expired (4). */
    public int couponStatus(Coupon coupon) {
        if ((coupon.status == 1 || coupon.status == 0) && coupon.deadline > 0 && now() > coupon.deadline) {
            return 4;
        }
        return coupon.status;
    }

    /** What the coupon takes off an amount, 0 when it can't be used on it. */
    public double couponValue(Coupon coupon, double amount) {
        if (amount < coupon.threshold || amount <= 0) {
            return 0;
        }
        double off = coupon.type == 1 ? coupon.amount
                : Math.min(coupon.maxDiscount, amount * (10 - coupon.discount) / 10);
        return Math.round(Math.min(off, amount) * 100) / 100.0;
    }

    public Order order(int id) {
        for (Order order : orders) {
            if (order.id == id && !order.deleted) {
                return order;
            }
        }
        return null;
    }

    /** Applies what time does to orders: unpaid orders past their window are cancelled, shipped orders past the receive time are received. */
    public void settleOrders() {
        long now = now();
        for (Order order : orders) {
            if (order.status == 2 && now - order.addTime > payWindowMillis) {
                cancel(order);
            } else if (order.status == 3 && now > receiveDeadline(order)) {
                order.status = 4;
                order.receiveTime = receiveDeadline(order);
            }
        }
    }

    public long receiveDeadline(Order order) {
        return order.sendTime + autoReceiveMillis + (order.extended ? 7 * 24 * 3600 * 1000L : 0);
    }

    /** Cancels an unpaid order: its stock goes back and its coupon too once none of the coupon's orders stays. */
    public void cancel(Order order) {
        order.status = 0;
        Goods g = goods(order.goodsId);
        if (g != null) {
            Sku sku = g.sku(order.skuId);
            if (sku != null) {
                sku.stock += order.num;
            }
            g.sold = Math.max(0, g.sold - order.num);
            g.sync();
        }
        User user = userById(order.userId);
        if (user != null && order.couponId != 0) {
            for (Coupon coupon : user.coupons) {
                if (coupon.id == order.couponId) {
                    boolean allCancelled = true;
                    for (int id : coupon.orderIds) {
                        Order other = orderAny(id);
                        if (other != null && other.status != 0) {
                            allCancelled = false;
                        }
                    }
                    if (allCancelled) {
                        coupon.status = 1;
                        coupon.orderIds.clear();
                    }
                }
            }
        }
    }

    private Order orderAny(int id) {
        for (Order order : orders) {
            if (order.id == id) {
                return order;
            }
        }
        return null;
    }

    /** Called when a group-buy order is paid (PromoRoutes puts it into its group). */
    public java.util.function.Consumer<Order> groupPaid;

    /** Marks the order paid (as a payment callback would): it then waits for shipping, or for its group. */
    public void markPaid(int orderId, int payType) {
        Order order = orderAny(orderId);
        if (order != null && order.status == 2) {
            order.status = order.groupBuy ? 10 : 1;
            order.payType = payType;
            order.payTime = now();
            if (order.groupBuy && groupPaid != null) {
                groupPaid.accept(order);
            }
        }
    }

    /**
     * Ships a paid order (as the shop's back office would), with a tracking number; called again on
     * a shipped order it sends one more parcel of it (a split shipment).
     */
    public void ship(int orderId, String company) {
        Order order = orderAny(orderId);
        String by = company == null || company.isEmpty() ? "顺丰速运" : company;
        if (order != null && (order.status == 1 || order.status == 10)) {
            order.status = 3;
            order.sendTime = now();
            order.logisticsCompany = by;
            order.trackingNumber = "SF" + (1000000000L + order.id * 7919L);
            order.parcels.add(new String[]{by, order.trackingNumber, String.valueOf(order.sendTime)});
        } else if (order != null && order.status == 3) {
            order.parcels.add(new String[]{by, order.trackingNumber + "-" + (order.parcels.size() + 1), String.valueOf(now())});
        }
    }

    /**
     * The shop handles an after-sale request (as its back office would). Agreeing to a refund-only
     * request, or to a return whose goods came back, refunds the order (wallet payments go back to
     * the wallet, goods never shipped go back to stock); agreeing to a return asks for the goods;
     * rejecting puts the order back where it was.
     */
    public void handleRefund(int orderId, boolean agree, String message) {
        Order order = orderAny(orderId);
        if (order == null || order.refund == null) {
            return;
        }
        Refund refund = order.refund;
        refund.message = message == null ? "" : message;
        if (!agree && (refund.state == 0 || refund.state == 1 || refund.state == 3)) {
            refund.state = 2;
            refund.finishTime = now();
            order.status = order.statusBeforeRefund;
        } else if (agree && refund.state == 0 && "1".equals(refund.type)) {
            refund.state = 1;
            refund.handleTime = now();
        } else if (agree && (refund.state == 0 || refund.state == 3)) {
            refund.state = 5;
            if (refund.handleTime == 0) {
                refund.handleTime = now();
            }
            refund.finishTime = now();
            order.status = 6;
            User user = userById(order.userId);
            if (user != null && order.payType == 5) {
                user.wallet = Math.round((user.wallet + refund.money) * 100) / 100.0;
            }
            if (order.sendTime == 0) {
                Goods g = goods(order.goodsId);
                Sku sku = g == null ? null : g.sku(order.skuId);
                if (sku != null) {
                    sku.stock += order.num;
                    g.sync();
                }
            }
        }
    }

    public String orderNumber(int id) {
        return new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date(now())) + String.format(Locale.ROOT, "%08d", id);
    }

    public static String time(long millis) {
        return millis <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }
}
