/*
 * Holds the parsed answer of the order-detail endpoint. The BaseBean envelope carries the shared
 * response fields, and data holds one OrderDetail, which nests the delivery AddressBean and a list
 * of GroupMember rows for the group buy. None of the classes has logic: every member is a field
 * with a getter and setter. Field names and types are therefore what tie them to the answer's
 * keys, and renaming a field or switching it between String and int changes what gets read.
 * OrderDetail and GroupMember declare Serializable; the outer bean does not itself declare it.
 */
package com.example.shopcode.beans;

import java.io.Serializable;
import java.util.List;

/** Answer of /order/orderDetail. */
public class OrderdetailsInfoBean extends BaseBean {
    /**
     * Stays null unless setData or the parser fills it, so callers must check it before reading
     * any OrderDetail field.
     */
    private OrderDetail data;

    public OrderDetail getData() {
        return data;
    }

    public void setData(OrderDetail data) {
        this.data = data;
    }

    /** One order; money fields are strings such as "12.50". */
    public static class OrderDetail implements Serializable {
        /**
         * Each field carries exactly the name of its answer key, in snake_case, so a mapper that
         * matches by field name (such as Gson, which this package uses) can fill it. A renamed
         * field is left at its default, null or 0, instead of causing an error.
         */
        private String id;
        private String order_number;
        private String product_id;
        private String pro_name;
        private String photo_x;
        private String specs;
        /**
         * Money values stay decimal strings such as "12.50". To compute with them, first handle
         * null or empty, then parse with new BigDecimal(value) rather than float or double, so
         * that cents are kept exact.
         */
        private String price;
        /**
         * buy_num is an int, unlike the money strings around it. A missing key leaves it at 0,
         * which cannot be told apart from a real zero.
         */
        private int buy_num;
        private String shi_price;
        private String pay_money;
        private String shipping_price;
        private String coupon_price;
        private String user_commission;
        private String teamwork_price;
        private String subsidy_money;
        private String zero_sign_price;
        private String redeem_price;
        /**
         * order_status is a String, so compare it with equals rather than ==, and guard against
         * null first.
         */
        private String order_status;
        private String order_status_refund_desc;
        private String refund_type;
        /**
         * The int flags in this class (is_request_refund, is_avoid, level_up_card_pop) default to
         * 0 when their key is absent. Their meanings are set by the server; nothing here checks
         * their values.
         */
        private int is_request_refund;
        private int presale_day;
        private String pay_type;
        private String pay_time;
        private String addtime;
        private String send_time;
        private String wu_liu;
        private String dao;
        /**
         * extend_time is an int and reads as 0 when the key is missing.
         */
        private int extend_time;
        private String seckill_id;
        private String seckill_desc;
        private String teamwork;
        private int teamwork_num;
        /**
         * teamwork_list is null, not empty, when the answer lacks it, so loops over it need a null
         * check. teamwork_num is a separate count, and nothing here keeps it equal to the list's
         * size.
         */
        private List<GroupMember> teamwork_list;
        private int is_avoid;
        private int level_up_card_pop;
        /**
         * address is the same AddressBean type that OrderindexBean uses. getAddress returns the
         * stored reference, so changes made through it show up in this order object.
         */
        private AddressBean address;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getPro_name() {
            return pro_name;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }

        public String getPhoto_x() {
            return photo_x;
        }

        public void setPhoto_x(String photo_x) {
            this.photo_x = photo_x;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(int buy_num) {
            this.buy_num = buy_num;
        }

        public String getShi_price() {
            return shi_price;
        }

        public void setShi_price(String shi_price) {
            this.shi_price = shi_price;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getShipping_price() {
            return shipping_price;
        }

        public void setShipping_price(String shipping_price) {
            this.shipping_price = shipping_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getUser_commission() {
            return user_commission;
        }

        public void setUser_commission(String user_commission) {
            this.user_commission = user_commission;
        }

        public String getTeamwork_price() {
            return teamwork_price;
        }

        public void setTeamwork_price(String teamwork_price) {
            this.teamwork_price = teamwork_price;
        }

        public String getSubsidy_money() {
            return subsidy_money;
        }

        public void setSubsidy_money(String subsidy_money) {
            this.subsidy_money = subsidy_money;
        }

        public String getZero_sign_price() {
            return zero_sign_price;
        }

        public void setZero_sign_price(String zero_sign_price) {
            this.zero_sign_price = zero_sign_price;
        }

        public String getRedeem_price() {
            return redeem_price;
        }

        public void setRedeem_price(String redeem_price) {
            this.redeem_price = redeem_price;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getOrder_status_refund_desc() {
            return order_status_refund_desc;
        }

        public void setOrder_status_refund_desc(String order_status_refund_desc) {
            this.order_status_refund_desc = order_status_refund_desc;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(String refund_type) {
            this.refund_type = refund_type;
        }

        public int getIs_request_refund() {
            return is_request_refund;
        }

        public void setIs_request_refund(int is_request_refund) {
            this.is_request_refund = is_request_refund;
        }

        public int getPresale_day() {
            return presale_day;
        }

        public void setPresale_day(int presale_day) {
            this.presale_day = presale_day;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getSend_time() {
            return send_time;
        }

        public void setSend_time(String send_time) {
            this.send_time = send_time;
        }

        public String getWu_liu() {
            return wu_liu;
        }

        public void setWu_liu(String wu_liu) {
            this.wu_liu = wu_liu;
        }

        public String getDao() {
            return dao;
        }

        public void setDao(String dao) {
            this.dao = dao;
        }

        public int getExtend_time() {
            return extend_time;
        }

        public void setExtend_time(int extend_time) {
            this.extend_time = extend_time;
        }

        public String getSeckill_id() {
            return seckill_id;
        }

        public void setSeckill_id(String seckill_id) {
            this.seckill_id = seckill_id;
        }

        public String getSeckill_desc() {
            return seckill_desc;
        }

        public void setSeckill_desc(String seckill_desc) {
            this.seckill_desc = seckill_desc;
        }

        public String getTeamwork() {
            return teamwork;
        }

        public void setTeamwork(String teamwork) {
            this.teamwork = teamwork;
        }

        public int getTeamwork_num() {
            return teamwork_num;
        }

        public void setTeamwork_num(int teamwork_num) {
            this.teamwork_num = teamwork_num;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing members through
         * it changes this bean.
         */
        public List<GroupMember> getTeamwork_list() {
            return teamwork_list;
        }

        public void setTeamwork_list(List<GroupMember> teamwork_list) {
            this.teamwork_list = teamwork_list;
        }

        public int getIs_avoid() {
            return is_avoid;
        }

        public void setIs_avoid(int is_avoid) {
            this.is_avoid = is_avoid;
        }

        public int getLevel_up_card_pop() {
            return level_up_card_pop;
        }

        public void setLevel_up_card_pop(int level_up_card_pop) {
            this.level_up_card_pop = level_up_card_pop;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }
    }

    /** A member of the order's group buy. */
    public static class GroupMember implements Serializable {
        /**
         * All three GroupMember fields are strings kept exactly as sent. Neither user_avatar nor
         * addtime is parsed or checked here, and any of them may be null.
         */
        private String user_name;
        private String user_avatar;
        private String addtime;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
