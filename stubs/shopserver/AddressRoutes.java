// Part of the stand-in shop server (see ShopServer): the user's delivery addresses (list, add,
// edit, delete, default) and reading an address out of pasted text.
package shopserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import shopserver.ShopServer.Request;
import shopserver.ShopState.Address;
import shopserver.ShopState.User;

import static shopserver.ShopServer.done;
import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.needLogin;
import static shopserver.ShopServer.ok;

final class AddressRoutes {

    /** Provinces that fresh goods can't reach and that cost extra freight. */
    static final String[] REMOTE = {"新疆", "西藏", "青海", "内蒙古"};

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern PROVINCE = Pattern.compile("^(北京市|天津市|上海市|重庆市|北京|天津|上海|重庆|[^省市区县]{2,3}省|内蒙古自治区|广西壮族自治区|西藏自治区|宁夏回族自治区|新疆维吾尔自治区|香港特别行政区|澳门特别行政区)");
    private static final Pattern CITY = Pattern.compile("^([^省市区县]{1,8}?(?:自治州|地区|盟|市))");
    private static final Pattern COUNTY = Pattern.compile("^([^省市区县]{1,8}?(?:区|县|旗|市))");
    private static final Pattern TOWN = Pattern.compile("^([^省市区县]{1,8}?(?:街道|镇|乡))");

    private AddressRoutes() {
    }

    static void register(ShopServer server) {
        ShopState s = server.state;
        Map<String, ShopServer.Handler> r = server.routes;

        // AddressListParentBean: data [AddressBean], the default first
        r.put("address/addressindex", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            List<Object> list = new ArrayList<>();
            for (Address a : sorted(user)) {
                list.add(bean(a, null));
            }
            return ok(list);
        });
        // AddAddressEntity: data = the saved address
        r.put("address/addaddress", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            String problem = check(q);
            if (problem != null) {
                return fail(0, problem);
            }
            if (user.addresses.size() >= 20) {
                return fail(0, "最多保存20个收货地址");
            }
            Address a = new Address();
            a.id = s.newId();
            fill(a, q);
            user.addresses.add(a);
            setDefault(user, a, "1".equals(q.get("is_default")) || user.addresses.size() == 1);
            return ok(saved(a));
        });
        // GET add_id: AddressShowParentBean (data = AddressBean); POST: saves (AddAddressEntity)
        r.put("address/editaddress", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            Address a = find(user, UserRoutes.first(q, "add_id", "id"));
            if (a == null) {
                return fail(0, "地址不存在");
            }
            if (!"POST".equals(q.method)) {
                return ok(bean(a, null));
            }
            String problem = check(q);
            if (problem != null) {
                return fail(0, problem);
            }
            fill(a, q);
            if ("1".equals(q.get("is_default"))) {
                setDefault(user, a, true);
            } else if ("0".equals(q.get("is_default")) && a.isDefault) {
                a.isDefault = false;
            }
            return ok(saved(a));
        });
        r.put("address/deladdress", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            Address a = find(user, UserRoutes.first(q, "add_id", "id"));
            if (a == null) {
                return fail(0, "地址不存在");
            }
            user.addresses.remove(a);
            if (a.isDefault && !user.addresses.isEmpty()) {
                user.addresses.get(0).isDefault = true;
            }
            return done("删除成功");
        });
        // makes the address the default one
        r.put("address/editmo", q -> {
            User user = s.user(q.token);
            if (user == null) {
                return needLogin();
            }
            Address a = find(user, UserRoutes.first(q, "add_id", "id", "address_id"));
            if (a == null) {
                return fail(0, "地址不存在");
            }
            setDefault(user, a, !"0".equals(q.get("is_default")));
            return done("设置成功");
        });
        // AddressIdentifyEntity: data {person, phonenum, province, city, county, town, detail}
        r.put("address/identify", q -> {
            String text = q.get("text").trim();
            if (text.isEmpty()) {
                return fail(0, "请粘贴地址信息");
            }
            return ok(identify(text));
        });
    }

    static List<Address> sorted(User user) {
        List<Address> list = new ArrayList<>();
        for (Address a : user.addresses) {
            if (a.isDefault) {
                list.add(0, a);
            } else {
                list.add(a);
            }
        }
        return list;
    }

    /** The user's default address, else the first one, else null. */
    static Address preferred(User user) {
        List<Address> list = sorted(user);
        return list.isEmpty() ? null : list.get(0);
    }

    static Address find(User user, String id) {
        for (Address a : user.addresses) {
            if (String.valueOf(a.id).equals(id.trim())) {
                return a;
            }
        }
        return null;
    }

    private static String check(Request q) {
        if (q.get("name").trim().isEmpty()) {
            return "请填写收货人";
        }
        if (!UserRoutes.isPhone(q.get("tel").trim())) {
            return "请输入正确的手机号码";
        }
        if (q.get("province").trim().isEmpty()) {
            return "请选择所在地区";
        }
        if (q.get("address").trim().isEmpty()) {
            return "请填写详细地址";
        }
        return null;
    }

    private static void fill(Address a, Request q) {
        a.name = q.get("name").trim();
        a.tel = q.get("tel").trim();
        a.province = q.get("province").trim();
        a.city = q.get("city").trim();
        a.district = q.get("district").trim();
        a.address = q.get("address").trim();
        a.doorplate = q.get("doorplate").trim();
    }

    private static void setDefault(User user, Address chosen, boolean isDefault) {
        if (isDefault) {
            for (Address a : user.addresses) {
                a.isDefault = a == chosen;
            }
        } else {
            chosen.isDefault = false;
        }
    }

    /** AddAddressEntity.AddAddress */
    private static Map<String, Object> saved(Address a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("address", a.address);
        m.put("doorplate", a.doorplate);
        m.put("id", String.valueOf(a.id));
        m.put("is_default", a.isDefault ? "1" : "0");
        m.put("name", a.name);
        m.put("sheng", a.region());
        m.put("tel", a.tel);
        return m;
    }

    static boolean remote(Address a) {
        for (String province : REMOTE) {
            if (a != null && ShopState.nz(a.province).startsWith(province)) {
                return true;
            }
        }
        return false;
    }

    /** Freight of one goods to the address: 10.00 to remote provinces, else free. */
    static double fare(Address a) {
        return remote(a) ? 10 : 0;
    }

    /** "2" when the goods can't be sent to the address (fresh goods to remote provinces), else "1". */
    static String deliverable(ShopState.Goods g, Address a) {
        return g != null && g.fresh && remote(a) ? "2" : "1";
    }

    /**
     * AddressBean of the address (an empty one, with no id, when it is null); with goods it also
     * carries the freight and whether they can be sent there.
     */
    static Map<String, Object> bean(Address a, List<ShopState.Goods> goods) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("address", a == null ? "" : a.address);
        m.put("city", a == null ? "" : a.city);
        m.put("doorplate", a == null ? "" : a.doorplate);
        m.put("id", a == null ? "" : String.valueOf(a.id));
        m.put("is_default", a != null && a.isDefault ? "1" : "0");
        m.put("name", a == null ? "" : a.name);
        List<Map<String, Object>> fares = new ArrayList<>();
        double shipping = 0;
        String status = "1";
        if (goods != null) {
            for (ShopState.Goods g : goods) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("fare", ShopRoutes.money(fare(a)));
                f.put("pro_id", String.valueOf(g.id));
                f.put("status", deliverable(g, a));
                fares.add(f);
                shipping += fare(a);
                if ("2".equals(deliverable(g, a))) {
                    status = "2";
                }
            }
        }
        m.put("pro_fare", fares);
        m.put("province", a == null ? "" : a.province);
        m.put("qu", a == null ? "" : a.district);
        m.put("sheng", a == null ? "" : a.region());
        m.put("shipping_price", shipping);
        m.put("status", status);
        m.put("tel", a == null ? "" : a.tel);
        return m;
    }

    /** Reads name, phone, province, city, county, town and the rest out of pasted text. */
    static Map<String, Object> identify(String text) {
        String phone = "";
        Matcher pm = PHONE.matcher(text.replaceAll("[\\s-]", ""));
        if (pm.find()) {
            phone = pm.group();
        }
        String rest = text.replaceAll("(?:\\+?86)?1\\d{2}[\\s-]?\\d{4}[\\s-]?\\d{4}", " ")
                .replaceAll("(收货人|收件人|联系人|姓名|手机号码|手机号|手机|电话|联系电话|收货地址|详细地址|地址|所在地区)[:：]?", " ")
                .replaceAll("[,，;；:：]", " ").trim();
        // the longest piece with a province/city/district word is the address, a short one is the name
        String person = "";
        String address = "";
        for (String piece : rest.split("\\s+")) {
            if (piece.isEmpty()) {
                continue;
            }
            if (piece.matches(".*(省|市|区|县|镇|乡|街道|路|号|村|自治).*") && piece.length() > 4) {
                address = address + piece;
            } else if (person.isEmpty() && piece.length() <= 5) {
                person = piece;
            } else {
                address = address + piece;
            }
        }
        String province = take(PROVINCE, address);
        address = address.substring(province.length());
        String city = "";
        if (province.matches("(北京|天津|上海|重庆)市?")) {
            city = province.endsWith("市") ? province : province + "市";
        } else {
            city = take(CITY, address);
            address = address.substring(city.length());
        }
        String county = take(COUNTY, address);
        address = address.substring(county.length());
        String town = take(TOWN, address);
        address = address.substring(town.length());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("person", person);
        m.put("phonenum", phone);
        m.put("province", province);
        m.put("city", city);
        m.put("county", county);
        m.put("town", town);
        m.put("detail", address);
        return m;
    }

    private static String take(Pattern pattern, String text) {
        Matcher m = pattern.matcher(text);
        return m.find() ? m.group(1) : "";
    }
}
