/*
 * Holds one refund record as an Ordermessage under data, with a return address kept in a separate
 * Ebb_address object that the record refers to. Ordermessage and Ebb_address are both inner,
 * non-static classes of RefundDetailBean itself, so each needs an enclosing RefundDetailBean to be
 * built, for example bean.new Ebb_address(), even though the address is stored inside
 * Ordermessage. Callers read the address through bean.getData().getEbb_address(), and each step
 * may yield null. Most values are text, including money amounts and times, so computing with them
 * needs parsing.
 */
package com.example.shopcode.beans;

import java.util.List;

public class RefundDetailBean extends BaseBean {
    /**
     * data is public as well as having accessors, so it can be replaced directly without going
     * through setData.
     */
    public Ordermessage data;

    public Ordermessage getData() {
        return this.data;
    }

    public void setData(Ordermessage data) {
        this.data = data;
    }

    public class Ordermessage {
        /**
         * Field visibility is mixed. buy_num, order_number, order_status, pay_money, photo_x,
         * pro_name, refund_time and refund_whys are public; the rest are private and reachable
         * only through their accessors.
         */
        public String buy_num;
        private String customer_service_message;
        /**
         * The address is held by reference: setEbb_address stores the given instance, and
         * getEbb_address returns that same instance.
         */
        private Ebb_address ebb_address;
        /**
         * Refund, price and total amounts are strings. For example, refund_money "12.50" must be
         * parsed before it can be compared with pay_money, and a null value fails a numeric parse.
         */
        private String estimate_refund_money;
        /**
         * finish_time, handle_time, refund_time and send_back_time are text, so any ordering or
         * date arithmetic needs parsing first.
         */
        private String finish_time;
        private String handle_time;
        /**
         * have_deliver_fee is a primitive int, so it reads 0 until set, which is the same as a
         * sent 0.
         */
        private int have_deliver_fee;
        public String order_number;
        public String order_status;
        public String pay_money;
        public String photo_x;
        private String price;
        public String pro_name;
        private String refund_content;
        private String refund_logistics;
        private String refund_money;
        private String refund_number;
        /**
         * refund_photo is returned as the stored list object itself, and it is null, not empty,
         * when never set.
         */
        private List<String> refund_photo;
        private String refund_price;
        public String refund_time;
        private String refund_type;
        public String refund_whys;
        /**
         * second is a long, the only 64-bit field in the record; it reads 0 when unset.
         */
        private long second;
        private String send_back_time;
        private String specs;
        private String terrace_code;
        private String total_price;

        /**
         * Explicit no-argument constructor; as an inner class it still receives the enclosing
         * RefundDetailBean implicitly.
         */
        public Ordermessage() {
        }

        public String getBuy_num() {
            return this.buy_num;
        }

        public String getCustomer_service_message() {
            return this.customer_service_message;
        }

        public Ebb_address getEbb_address() {
            return this.ebb_address;
        }

        public String getEstimate_refund_money() {
            return this.estimate_refund_money;
        }

        public String getFinish_time() {
            return this.finish_time;
        }

        public String getHandle_time() {
            return this.handle_time;
        }

        public int getHave_deliver_fee() {
            return this.have_deliver_fee;
        }

        public String getOrder_number() {
            return this.order_number;
        }

        public String getOrder_status() {
            return this.order_status;
        }

        public String getPay_money() {
            return this.pay_money;
        }

        public String getPhoto_x() {
            return this.photo_x;
        }

        public String getPrice() {
            return this.price;
        }

        public String getPro_name() {
            return this.pro_name;
        }

        public String getRefund_content() {
            return this.refund_content;
        }

        public String getRefund_logistics() {
            return this.refund_logistics;
        }

        public String getRefund_money() {
            return this.refund_money;
        }

        public String getRefund_number() {
            return this.refund_number;
        }

        public List<String> getRefund_photo() {
            return this.refund_photo;
        }

        public String getRefund_price() {
            return this.refund_price;
        }

        public String getRefund_time() {
            return this.refund_time;
        }

        public String getRefund_type() {
            return this.refund_type;
        }

        public String getRefund_whys() {
            return this.refund_whys;
        }

        public long getSecond() {
            return this.second;
        }

        public String getSend_back_time() {
            return this.send_back_time;
        }

        public String getSpecs() {
            return this.specs;
        }

        public String getTerrace_code() {
            return this.terrace_code;
        }

        public String getTotal_price() {
            return this.total_price;
        }

        public void setBuy_num(String buy_num) {
            this.buy_num = buy_num;
        }

        public void setCustomer_service_message(String customer_service_message) {
            this.customer_service_message = customer_service_message;
        }

        public void setEbb_address(Ebb_address ebb_address) {
            this.ebb_address = ebb_address;
        }

        public void setEstimate_refund_money(String estimate_refund_money) {
            this.estimate_refund_money = estimate_refund_money;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public void setHandle_time(String handle_time) {
            this.handle_time = handle_time;
        }

        public void setHave_deliver_fee(int have_deliver_fee) {
            this.have_deliver_fee = have_deliver_fee;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public void setPhoto_x(String photo_x) {
            this.photo_x = photo_x;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }

        public void setRefund_content(String refund_content) {
            this.refund_content = refund_content;
        }

        public void setRefund_logistics(String refund_logistics) {
            this.refund_logistics = refund_logistics;
        }

        public void setRefund_money(String refund_money) {
            this.refund_money = refund_money;
        }

        public void setRefund_number(String refund_number) {
            this.refund_number = refund_number;
        }

        public void setRefund_photo(List<String> refund_photo) {
            this.refund_photo = refund_photo;
        }

        public void setRefund_price(String refund_price) {
            this.refund_price = refund_price;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

        public void setRefund_type(String refund_type) {
            this.refund_type = refund_type;
        }

        public void setRefund_whys(String refund_whys) {
            this.refund_whys = refund_whys;
        }

        public void setSecond(long second) {
            this.second = second;
        }

        public void setSend_back_time(String send_back_time) {
            this.send_back_time = send_back_time;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public void setTerrace_code(String terrace_code) {
            this.terrace_code = terrace_code;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }
    }

    /**
     * Declared directly inside RefundDetailBean rather than inside Ordermessage, so building one
     * needs a RefundDetailBean instance, not an Ordermessage.
     */
    public class Ebb_address {
        private String address;
        private String city;
        private String name;
        private String tel;

        public Ebb_address() {
        }

        public String getAddress() {
            return this.address;
        }

        public String getCity() {
            return this.city;
        }

        public String getName() {
            return this.name;
        }

        public String getTel() {
            return this.tel;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
