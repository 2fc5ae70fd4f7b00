/*
 * Adds a Data payload to the BaseBean fields: content text, an is_rob int and an order_id. Data is
 * a non-static inner class, so an instance needs an enclosing QueryCreateOrderEntity, for example
 * entity.new Data().
 */
package com.example.shopcode.beans;

public class QueryCreateOrderEntity extends BaseBean {
    private Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        private String content;
        /**
         * is_rob is a primitive int, so it reads 0 until set.
         */
        private int is_rob;
        private String order_id;

        public Data() {
        }

        public String getContent() {
            return this.content;
        }

        public int getIs_rob() {
            return this.is_rob;
        }

        public String getOrder_id() {
            return this.order_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIs_rob(int is_rob) {
            this.is_rob = is_rob;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }
}
