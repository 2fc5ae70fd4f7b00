// Part of the stand-in shop server (see ShopServer): after-sale requests (apply, detail,
// withdraw, sending the goods back and its trace) and the "common problems" fast after-sale
// lists. The shop's side of a request is ShopState.handleRefund.
package shopserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shopserver.ShopState.Order;
import shopserver.ShopState.Refund;
import shopserver.ShopState.User;

import static shopserver.ShopRoutes.money;
import static shopserver.ShopRoutes.page;
import static shopserver.ShopServer.done;
import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.needLogin;
import static shopserver.ShopServer.ok;

final class RefundRoutes {

    /** Where returned goods go. */
    static final String[] RETURN_ADDRESS = {"售后服务中心", "4008001234", "浙江省杭州市", "余杭区仓前街道文一西路1号售后仓"};

    /** Courier companies by the start of their tracking numbers. */
    static final String[][] COURIERS = {
            {"SF", "顺丰速运"}, {"JD", "京东快递"}, {"YT", "圆通速递"}, {"ZTO", "中通快递"}, {"75", "中通快递"},
            {"YD", "韵达快递"}, {"43", "韵达快递"}, {"STO", "申通快递"}, {"77", "申通快递"}, {"EMS", "EMS"}, {"98", "邮政快递包裹"},
    };

    private RefundRoutes() {
    }

    static void register(ShopServer server) {
        ShopState s = server.state;
        Map<String, ShopServer.Handler> r = server.routes;

        // order_id, refund_type ("1" return and refund, "2" refund only, "3" exchange), refund_whys,
        // refund_money (at most what was paid; all of it when absent), refund_content, refund_photo (URLs, comma-joined)
        r.put("order/refund", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            s.settleOrders();
            Order o = OrderRoutes.own(s, user, q.get("order_id"));
            if (o == null) {
                return fail(0, "订单不存在");
            }
            if (o.status != 1 && o.status != 3 && o.status != 4 && o.status != 10) {
                return fail(0, "该订单当前不能申请售后");
            }
            if (o.refund != null && o.refund.state != 2) {
                return fail(0, "该订单已在售后中");
            }
            String type = UserRoutes.first(q, "refund_type", "type");
            if (!type.equals("1") && !type.equals("2") && !type.equals("3")) {
                return fail(0, "请选择售后类型");
            }
            if (o.sendTime == 0 && !type.equals("2")) {
                return fail(0, "订单尚未发货，请选择仅退款");
            }
            String reason = UserRoutes.first(q, "refund_whys", "reason", "why").trim();
            if (reason.isEmpty()) {
                return fail(0, "请选择售后原因");
            }
            double paid = o.payAmount();
            String moneyText = UserRoutes.first(q, "refund_money", "money", "price");
            double money = moneyText.isEmpty() ? paid : OrderRoutes.parseDouble(moneyText);
            if (money <= 0 || money > paid + 1e-9) {
                return fail(0, "退款金额不能超过" + money(paid) + "元");
            }
            Refund refund = new Refund();
            refund.type = type;
            refund.reason = reason;
            refund.content = UserRoutes.first(q, "refund_content", "content", "remark");
            refund.money = Math.round(money * 100) / 100.0;
            for (String photo : UserRoutes.first(q, "refund_photo", "photo", "images").replaceAll("[\\[\\]\"]", "").split(",")) {
                if (!photo.trim().isEmpty()) {
                    refund.photos.add(photo.trim());
                }
            }
            refund.number = "TK" + o.number;
            refund.time = s.now();
            o.statusBeforeRefund = o.status;
            o.status = 5;
            o.refund = refund;
            return done("售后申请已提交");
        });
        // RefundDetailBean
        r.put("order/refundshow", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            Order o = OrderRoutes.own(s, user, q.get("order_id"));
            if (o == null || o.refund == null) {
                return fail(0, "售后记录不存在");
            }
            return ok(detail(s, o));
        });
        // withdraws a request the shop hasn't finished
        r.put("order/cancellationrefund", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            Order o = OrderRoutes.own(s, user, q.get("order_id"));
            if (o == null || o.refund == null) {
                return fail(0, "售后记录不存在");
            }
            if (o.refund.state != 0 && o.refund.state != 1) {
                return fail(0, "当前售后状态不能取消");
            }
            o.status = o.statusBeforeRefund;
            o.refund = null;
            return done("已取消售后");
        });
        // DeliverCompanyEntity: the courier of a tracking number
        r.put("order/writelogistics", q -> {
            String company = courier(q.get("number"));
            if (company == null) {
                return fail(0, "未识别到快递公司，请核对快递单号");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("logistics", company);
            return ok(d);
        });
        // the buyer sent the goods back: number, logistics (company), order_id
        r.put("order/writenumber", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            Order o = OrderRoutes.own(s, user, q.get("order_id"));
            if (o == null || o.refund == null) {
                return fail(0, "售后记录不存在");
            }
            if (o.refund.state != 1) {
                return fail(0, "当前售后状态不需要寄回商品");
            }
            String number = q.get("number").trim();
            if (number.length() < 6) {
                return fail(0, "请填写正确的快递单号");
            }
            String company = q.get("logistics").trim();
            o.refund.returnNumber = number;
            o.refund.returnCompany = company.isEmpty() ? String.valueOf(courier(number)) : company;
            o.refund.sendBackTime = s.now();
            o.refund.state = 3;
            return done("提交成功");
        });
        // RefundDeliverDetailEntity: the trace of the parcel sent back
        r.put("order/refundlogistics", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            Order o = OrderRoutes.own(s, user, q.get("order_id"));
            if (o == null || o.refund == null || o.refund.sendBackTime == 0) {
                return fail(0, "暂无物流信息");
            }
            long hour = 3600 * 1000L;
            // The parcel trace here is made up rather than taken from any courier: three fixed
            // steps at 0, 8 and 36 hours after sendBackTime, each shown once its time has passed
            // (all three once the refund state is 5), newest first. For example, 10 hours after
            // sending back, the list holds "在途" and then "揽收".
            Object[][] steps = {
                    {0L, "揽收", o.refund.returnCompany + "已揽收"},
                    {8 * hour, "在途", "快件正在发往" + RETURN_ADDRESS[2]},
                    {36 * hour, "派件", "快件正在派送至售后仓"},
            };
            List<Map<String, Object>> trace = new ArrayList<>();
            for (Object[] step : steps) {
                long at = o.refund.sendBackTime + (Long) step[0];
                if (at <= s.now() || o.refund.state == 5) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("context", step[2]);
                    m.put("status", step[1]);
                    m.put("time", ShopState.time(at));
                    trace.add(0, m);
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("data", trace);
            return ok(d);
        });
        // FastRefundEntity: data {content: [{id, name}]}
        r.put("order/problem/list", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, String> e : s.refundProblems.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", e.getKey());
                m.put("name", e.getValue());
                list.add(m);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("content", list);
            return ok(d);
        });
        // FastRefundOrderEntity: data {content: [order rows]} of the user's orders that can take an after-sale request
        r.put("order/problem/order", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            if (!s.refundProblems.containsKey(q.get("id"))) {
                return fail(0, "问题类型不存在");
            }
            s.settleOrders();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = s.orders.size() - 1; i >= 0; i--) {
                Order o = s.orders.get(i);
                if (o.userId == user.id && !o.deleted && (o.status == 1 || o.status == 3 || o.status == 4 || o.status == 5)) {
                    rows.add(OrderRoutes.row(s, o));
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("content", page(rows, q));
            return ok(d);
        });
    }

    static String courier(String number) {
        String n = number == null ? "" : number.trim().toUpperCase(java.util.Locale.ROOT);
        if (n.length() < 6) {
            return null;
        }
        for (String[] c : COURIERS) {
            if (n.startsWith(c[0])) {
                return c[1];
            }
        }
        return null;
    }

    /** RefundDetailBean.Ordermessage */
    static Map<String, Object> detail(ShopState s, Order o) {
        Refund f = o.refund;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("buy_num", String.valueOf(o.num));
        m.put("customer_service_message", f.message);
        Map<String, Object> ebb = new LinkedHashMap<>();
        ebb.put("address", RETURN_ADDRESS[3]);
        ebb.put("city", RETURN_ADDRESS[2]);
        ebb.put("name", RETURN_ADDRESS[0]);
        ebb.put("tel", RETURN_ADDRESS[1]);
        m.put("ebb_address", ebb);
        m.put("estimate_refund_money", money(f.money));
        m.put("finish_time", ShopState.time(f.finishTime));
        m.put("handle_time", ShopState.time(f.handleTime));
        m.put("have_deliver_fee", o.fare > 0 ? 1 : 0);
        m.put("order_number", o.number);
        m.put("order_status", String.valueOf(o.status));
        m.put("pay_money", money(o.payAmount()));
        m.put("photo_x", s.image(o.photo));
        m.put("price", money(o.price));
        m.put("pro_name", o.name);
        m.put("refund_content", ShopState.nz(f.content));
        m.put("refund_logistics", f.returnCompany);
        m.put("refund_money", f.state == 5 ? money(f.money) : "");
        m.put("refund_number", f.returnNumber);
        m.put("refund_photo", f.photos);
        m.put("refund_price", money(f.money));
        m.put("refund_time", ShopState.time(f.time));
        m.put("refund_type", f.type);
        m.put("refund_whys", f.reason);
        long sendBackBy = f.handleTime + 7 * 24 * 3600 * 1000L;
        m.put("second", f.state == 1 ? Math.max(0, (sendBackBy - s.now()) / 1000) : 0);
        m.put("send_back_time", ShopState.time(f.sendBackTime));
        m.put("specs", o.specsText);
        m.put("terrace_code", String.valueOf(f.state));
        m.put("total_price", money(o.payAmount()));
        return m;
    }
}
