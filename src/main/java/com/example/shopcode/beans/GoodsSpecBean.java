/*
 * Carries a list of attribute groups as a BaseBean subclass; each group is a GoodsSpec with a
 * title, a price string and a content array of Strings.
 */
package com.example.shopcode.beans;

import java.io.Serializable;
import java.util.List;

public class GoodsSpecBean extends BaseBean {

    private List<GoodsSpec> data;

    public List<GoodsSpec> getData() {
        return data;
    }

    public void setData(List<GoodsSpec> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each GoodsSpec holds a reference to its enclosing GoodsSpecBean
     * and is created as outer.new GoodsSpec(); its fields are public as well as behind accessors.
     */
    public class GoodsSpec implements Serializable {
        public String[] content;
        public String price;
        public String title;

        public String[] getContent() {
            return content;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String[] content) {
            this.content = content;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
