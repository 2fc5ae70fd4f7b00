// Part of the stand-in shop server (see ShopServer): login (SMS code and password), password
// reset, logout, the user's profile and avatar upload, and the order counts of the Mine tab.
package shopserver;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import shopserver.ShopServer.Request;
import shopserver.ShopState.Order;
import shopserver.ShopState.User;

import static shopserver.ShopServer.done;
import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.needLogin;
import static shopserver.ShopServer.ok;

final class UserRoutes {

    /** What the app's password login answers when the phone has no account (RegisterHintPopup). */
    static final int CODE_NO_ACCOUNT = 888;

    private UserRoutes() {
    }

    static void register(ShopServer server) {
        ShopState s = server.state;
        Map<String, ShopServer.Handler> r = server.routes;

        // sends a 6-digit code to the phone; the answer doesn't carry it (tests read ShopState.smsCode)
        r.put("login/logintel", q -> {
            String phone = q.get("phone").trim();
            if (!isPhone(phone)) {
                return fail(0, "请输入正确的手机号码");
            }
            s.sendSmsCode(phone);
            return done("验证码已发送");
        });
        // phone + code: finds or creates the user and logs in (LoginBean: data {token, register, user_level})
        r.put("login/verifycode", q -> {
            String phone = q.get("phone").trim();
            if (!isPhone(phone)) {
                return fail(0, "请输入正确的手机号码");
            }
            if (!s.useSmsCode(phone, q.get("code"))) {
                return fail(0, "验证码错误或已过期");
            }
            boolean isNew = s.userOf(phone, false) == null;
            return ok(loginData(s, s.userOf(phone, true), isNew));
        });
        // Base64 phone + the password as the app encodes it (SmsLoginEntity); 888 = no account
        r.put("login/password/login", q -> {
            String phone = decodePhone(q.get("phone"));
            User user = s.userOf(phone, false);
            if (user == null) {
                return fail(CODE_NO_ACCOUNT, "该手机号尚未注册");
            }
            if (user.password == null) {
                return fail(0, "尚未设置登录密码，请使用验证码登录");
            }
            if (!user.password.equals(q.get("password"))) {
                return fail(0, "账号或密码错误");
            }
            return ok(loginData(s, user, false));
        });
        // sets (type 1, from account safety) or resets (type 2, forgotten) the login password with an SMS code
        r.put("login/retrieve/password", q -> {
            String phone = decodePhone(q.get("phone"));
            String password = q.get("password");
            if (!isPhone(phone)) {
                return fail(0, "请输入正确的手机号码");
            }
            if (password.isEmpty()) {
                return fail(0, "请输入密码");
            }
            User user = s.userOf(phone, false);
            if ("1".equals(q.get("type"))) {
                User caller = s.user(q.token);
                if (caller == null) {
                    return needLogin();
                }
                if (caller != user) {
                    return fail(0, "只能设置当前账号的密码");
                }
            } else if (user == null) {
                return fail(CODE_NO_ACCOUNT, "该手机号尚未注册");
            }
            if (!s.useSmsCode(phone, q.get("code"))) {
                return fail(0, "验证码错误或已过期");
            }
            user.password = password;
            return done("密码设置成功");
        });
        // WeChat login (WxLoginEntity): WeChat's code is exchanged for the account's openid; here
        // the code itself names the WeChat account, as there is no WeChat server. An openid that is
        // bound to a phone logs in (is_bind 1 + token), otherwise the app binds a phone first.
        Map<String, User> usersByOpenId = new HashMap<>();
        r.put("login/requri", q -> {
            String code = q.get("code").trim();
            if (code.isEmpty()) {
                return fail(0, "微信授权失败");
            }
            String openId = "wx_" + Integer.toHexString(code.hashCode());
            User user = usersByOpenId.get(openId);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("openid", openId);
            data.put("token", user == null ? "" : s.login(user));
            Map<String, Object> answer = ok(data);
            answer.put("is_bind", user == null ? 0 : 1);
            return answer;
        });
        // binds a phone (checked by SMS code) to the WeChat openid and logs in (LoginBean)
        r.put("login/bindtel", q -> {
            String phone = q.get("phone").trim();
            String openId = q.get("openid").trim();
            if (!isPhone(phone)) {
                return fail(0, "请输入正确的手机号码");
            }
            if (!openId.startsWith("wx_")) {
                return fail(0, "微信授权已失效，请重新登录");
            }
            if (!s.useSmsCode(phone, q.get("code"))) {
                return fail(0, "验证码错误或已过期");
            }
            boolean isNew = s.userOf(phone, false) == null;
            User user = s.userOf(phone, true);
            usersByOpenId.put(openId, user);
            return ok(loginData(s, user, isNew));
        });
        r.put("login/logout", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            s.usersByToken.remove(q.token);
            return done("已退出登录");
        });
        // UserInfoEntity
        r.put("user/mymessage", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("fid", user.inviterId);
            data.put("name", user.nickname);
            data.put("teamwork", openGroupBuy(s, PromoRoutes.of(server), user));
            data.put("teamwork_num", PromoRoutes.of(server).freeGroupChances.getOrDefault(user.id, 0));
            data.put("uid", String.valueOf(user.id));
            data.put("user_avatar", user.avatar.isEmpty() ? "" : user.avatar);
            data.put("user_tel", user.phone);
            return ok(data);
        });
        // OrderMunBean: data {paid (to pay), shipped (to ship), received (to receive), service (after-sale), teamwork (group forming)}
        r.put("order/ordermun", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            s.settleOrders();
            int toPay = 0, toShip = 0, toReceive = 0, service = 0, group = 0;
            for (Order order : s.orders) {
                if (order.userId != user.id || order.deleted) {
                    continue;
                }
                switch (order.status) {
                    case 2: toPay++; break;
                    case 1: toShip++; break;
                    case 3: toReceive++; break;
                    case 5: service++; break;
                    case 10: group++; break;
                    default: break;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("paid", String.valueOf(toPay));
            data.put("shipped", String.valueOf(toShip));
            data.put("received", String.valueOf(toReceive));
            data.put("service", String.valueOf(service));
            data.put("teamwork", String.valueOf(group));
            return ok(data);
        });
        r.put("user/updatename", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            String name = first(q, "name", "nickname", "user_name").trim();
            if (name.isEmpty()) {
                return fail(0, "昵称不能为空");
            }
            if (name.length() > 16) {
                return fail(0, "昵称不能超过16个字");
            }
            user.nickname = name;
            return done("修改成功");
        });
        r.put("user/updatephoto", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            String img = first(q, "img", "photo", "user_avatar").trim();
            if (!img.startsWith("http://") && !img.startsWith("https://")) {
                return fail(0, "头像地址无效");
            }
            user.avatar = img;
            return done("头像已更新");
        });
        // multipart part "file": stores the image and answers its URL (UploadImageBean: data = URL)
        r.put("order/uploadfile", q -> {
            if (s.user(q.token) == null) {
                return needLogin();
            }
            Object[] file = q.files.get("file");
            if (file == null && !q.files.isEmpty()) {
                file = q.files.values().iterator().next();
            }
            if (file == null || ((byte[]) file[1]).length == 0) {
                return fail(0, "请选择图片");
            }
            String name = ((String) file[0]).toLowerCase(Locale.ROOT);
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).replaceAll("[^a-z0-9]", "") : "png";
            String path = "img/upload_" + s.newId() + "." + (ext.isEmpty() ? "png" : ext);
            s.uploads.put(path, (byte[]) file[1]);
            return ok(s.image(path));
        });
    }

    /**
     * The Mine tab's group-buy card (UserInfoEntity.Teamwork): the newest open group buy the user
     * is in, with the seconds left as end_time; null when there is none.
     */
    static Map<String, Object> openGroupBuy(ShopState s, PromoRoutes promo, User user) {
        for (int i = promo.groupBuys.size() - 1; i >= 0; i--) {
            PromoRoutes.GroupBuy g = promo.groupBuys.get(i);
            if (!g.members.contains(user.id) || s.now() >= g.expiresAt || g.members.size() >= g.size) {
                continue;
            }
            String orderId = "";
            for (Order o : s.orders) {
                if (o.userId == user.id && o.groupBuy && o.status == 10 && o.goodsId == g.goodsId) {
                    orderId = String.valueOf(o.id);
                }
            }
            User leader = s.userById(g.leaderId);
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("end_time", (g.expiresAt - s.now()) / 1000);
            t.put("id", String.valueOf(g.id));
            t.put("need_num", String.valueOf(g.size - g.members.size()));
            t.put("order_id", orderId);
            t.put("product_image", s.image(s.goods(g.goodsId).photo));
            t.put("user_avatar", leader == null ? "" : leader.avatar);
            t.put("user_id", String.valueOf(g.leaderId));
            t.put("user_name", leader == null ? "" : leader.nickname);
            return t;
        }
        return null;
    }

    static Map<String, Object> loginData(ShopState s, User user, boolean isNew) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", s.login(user));
        data.put("register", isNew ? 1 : 0);
        data.put("user_level", 0);
        return data;
    }

    /** The phone as the app sends it to the password endpoints: Base64 (with a trailing newline). */
    static String decodePhone(String value) {
        String trimmed = value.replaceAll("\\s", "");
        if (isPhone(trimmed)) {
            return trimmed;
        }
        try {
            return new String(Base64.getMimeDecoder().decode(trimmed), StandardCharsets.UTF_8).trim();
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    static String first(Request q, String... keys) {
        for (String key : keys) {
            if (!q.any(key).isEmpty()) {
                return q.any(key);
            }
        }
        return "";
    }
}
