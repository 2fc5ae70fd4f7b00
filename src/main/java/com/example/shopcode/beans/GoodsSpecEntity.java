/*
 * Carries one GoodsSpec payload that groups an attribute list, a price_cha String and an ArrayList
 * of GoodsSkuDetailBean variants. Its own GoodsSpec shares a simple name with
 * GoodsSpecBean.GoodsSpec, so attr names the other type by its qualified name.
 */
package com.example.shopcode.beans;

import java.util.ArrayList;
import java.util.List;

public class GoodsSpecEntity extends BaseBean {
    private GoodsSpec data;

    public GoodsSpec getData() {
        return data;
    }

    public void setData(GoodsSpec data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so an instance needs an enclosing GoodsSpecEntity to be created.
     */
    public class GoodsSpec{
        private List<GoodsSpecBean.GoodsSpec> attr;
        private String price_cha;
        /**
         * Typed as ArrayList rather than List, so setSku accepts only ArrayList instances or
         * subclasses.
         */
        private ArrayList<GoodsSkuDetailBean> sku;

        public List<GoodsSpecBean.GoodsSpec> getAttr() {
            return attr;
        }

        public String getPrice_cha() {
            return price_cha;
        }

        public ArrayList<GoodsSkuDetailBean> getSku() {
            return sku;
        }

        public void setAttr(List<GoodsSpecBean.GoodsSpec> attr) {
            this.attr = attr;
        }

        public void setPrice_cha(String price_cha) {
            this.price_cha = price_cha;
        }

        public void setSku(ArrayList<GoodsSkuDetailBean> sku) {
            this.sku = sku;
        }
    }
}
