/*
 * Carries one Info payload as a BaseBean subclass: a goods name, two ids, two int flags, and an
 * SKU image and price.
 */
package com.example.shopcode.beans;

public class GroupBuyInfoEntity extends BaseBean {
    private Info data;

    public Info getData() {
        return data;
    }

    public void setData(Info data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an enclosing GroupBuyInfoEntity.
     */
    public static class Info{
        private String goods_name;
        private String id;
        /**
         * is_effective and is_self are int flags defaulting to 0, so an unset value cannot be told
         * from an explicit 0.
         */
        private int is_effective;
        private int is_self;
        /**
         * product_id and id are separate String fields; nothing here relates one to the other.
         */
        private String product_id;
        private String sku_image;

        /**
         * Public, unlike the private fields above, so code may change it directly as well as
         * through setSku_price.
         */
        public String sku_price;

        public String getGoods_name() {
            return goods_name;
        }

        public String getId() {
            return id;
        }

        public int getIs_effective() {
            return is_effective;
        }

        public int getIs_self() {
            return is_self;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getSku_image() {
            return sku_image;
        }

        public String getSku_price() {
            return sku_price;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_effective(int is_effective) {
            this.is_effective = is_effective;
        }

        public void setIs_self(int is_self) {
            this.is_self = is_self;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setSku_image(String sku_image) {
            this.sku_image = sku_image;
        }

        public void setSku_price(String sku_price) {
            this.sku_price = sku_price;
        }
    }
}
