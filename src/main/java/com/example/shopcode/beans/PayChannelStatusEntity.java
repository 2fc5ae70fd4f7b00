/*
 * Adds a PayChannelStatus payload to the BaseBean fields. The payload holds per-channel text
 * values (alipay, wxpay, replacepay, service_support) plus two lists, one of CardList entries and
 * one of PayChannelList entries. The nested classes are static, so each can be created and filled
 * without an enclosing instance. A caller reaches a channel through entity.getData().getSort() and
 * then the per-entry getters, and each step can yield null if that part was never set.
 */
package com.example.shopcode.beans;

import java.util.List;

public class PayChannelStatusEntity extends BaseBean {
    /**
     * data stays null until setData is called, so getData callers must allow for null.
     */
    private PayChannelStatus data;

    public PayChannelStatus getData() {
        return this.data;
    }

    public void setData(PayChannelStatus data) {
        this.data = data;
    }

    public static class PayChannelStatus {
        private String alipay;
        /**
         * card_list and sort are returned as the same list objects that were stored, with no copy
         * made here, so changes made through a getter show in this object.
         */
        private List<CardList> card_list;
        private String replacepay;
        private String service_support;
        /**
         * sort keeps whatever order its list has; nothing here reorders entries.
         */
        private List<PayChannelList> sort;
        private String wxpay;

        public String getAlipay() {
            return this.alipay;
        }

        public List<CardList> getCard_list() {
            return this.card_list;
        }

        public String getReplacepay() {
            return this.replacepay;
        }

        public String getService_support() {
            return this.service_support;
        }

        public List<PayChannelList> getSort() {
            return this.sort;
        }

        public String getWxpay() {
            return this.wxpay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public void setCard_list(List<CardList> card_list) {
            this.card_list = card_list;
        }

        public void setReplacepay(String replacepay) {
            this.replacepay = replacepay;
        }

        public void setService_support(String service_support) {
            this.service_support = service_support;
        }

        public void setSort(List<PayChannelList> sort) {
            this.sort = sort;
        }

        public void setWxpay(String wxpay) {
            this.wxpay = wxpay;
        }
    }

    public static class PayChannelList {
        /**
         * balance is text, so amounts must be parsed before use and may be null.
         */
        private String balance;
        private String channel;
        /**
         * is_set_password and recommend are primitive ints, so a missing value reads 0 and cannot
         * be told apart from an explicit 0.
         */
        private int is_set_password;
        private String label;
        private String name;
        private int recommend;
        private String status;
        private String url;

        public String getBalance() {
            return this.balance;
        }

        public String getChannel() {
            return this.channel;
        }

        public int getIs_set_password() {
            return this.is_set_password;
        }

        public String getLabel() {
            return this.label;
        }

        public String getName() {
            return this.name;
        }

        public int getRecommend() {
            return this.recommend;
        }

        public String getStatus() {
            return this.status;
        }

        public String getUrl() {
            return this.url;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setIs_set_password(int is_set_password) {
            this.is_set_password = is_set_password;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class CardList {
        private String bank_name;
        private String card_id;
        /**
         * card_type is an int that reads 0 when unset; the other card fields are text and read
         * null when unset.
         */
        private int card_type;
        private String id;
        private String status;

        public String getBank_name() {
            return this.bank_name;
        }

        public String getCard_id() {
            return this.card_id;
        }

        public int getCard_type() {
            return this.card_type;
        }

        public String getId() {
            return this.id;
        }

        public String getStatus() {
            return this.status;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        public void setCard_type(int card_type) {
            this.card_type = card_type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
