/*
 * Represents a logistics query result: a code and message, plus one LogisticsData holding the
 * delivery summary and a list of LogisticsMessageData trace entries. Both nested types are
 * non-static inner classes, so each instance needs an enclosing LogisticsBean. Some accessor names
 * differ from their fields, so tools that bind by field name and tools that bind by getter name
 * see different property names.
 */
package com.example.shopcode.beans;

import java.util.List;

public class LogisticsBean {

    /**
     * Declares its own code and msg rather than extending JsonBean.
     */
    public int code;
    public String msg;

    public LogisticsData data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public LogisticsData getData() {
        return data;
    }

    public void setData(LogisticsData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Time and count values here are all Strings; nothing parses them.
     */
    public class LogisticsData {
        public AddressBean address_memo;
        public String arrival_time;
        /**
         * Trace entries are kept in the order they were set; no sorting happens here.
         */
        public List<LogisticsMessageData> data;
        public String num;
        public String remain_time;
        public String trail_url;
        public String wu_liu;

        /**
         * Reads and writes the address_memo field despite the accessor name addressBean.
         */
        public AddressBean getAddressBean() {
            return address_memo;
        }

        public String getArrival_time() {
            return arrival_time;
        }

        public List<LogisticsMessageData> getData() {
            return data;
        }

        public String getNum() {
            return num;
        }

        public String getRemain_time() {
            return remain_time;
        }

        public String getTrail_url() {
            return trail_url;
        }

        public String getWu_liu() {
            return wu_liu;
        }

        public void setAddressBean(AddressBean address_memo) {
            this.address_memo = address_memo;
        }

        public void setArrival_time(String arrival_time) {
            this.arrival_time = arrival_time;
        }

        public void setData(List<LogisticsMessageData> data) {
            this.data = data;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setRemain_time(String remain_time) {
            this.remain_time = remain_time;
        }

        public void setTrail_url(String trail_url) {
            this.trail_url = trail_url;
        }

        public void setWu_liu(String wu_liu) {
            this.wu_liu = wu_liu;
        }
    }

    /**
     * Only status is private; context and time are public and can be set directly.
     */
    public class LogisticsMessageData {
        /**
         * 物流信息 内部类
         */

        public String context;
        private String status;
        public String time;

        /**
         * Exposes the field named context under the name content.
         */
        public String getContent() {
            return context;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public void setContent(String context) {
            this.context = context;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
