/*
 * One cart line. It holds product data (ids, name, image, price, pro_num, stock, spec id and text,
 * p_down and flags). It also holds two local flags, checked and flag. CartCheckClickListener reads
 * p_down and product_stock to decide whether an item may be checked outside edit mode. It then
 * toggles checked, which drives select-all and the total price in ShopCarFragment. The fields are
 * public and also have plain accessors.
 */
package com.example.shopcode.beans;

public class CartInfoBean {
    public String id;
    public int is_fresh;//是否生鲜
    public int is_show;
    /**
     * A value of 2 makes CartCheckClickListener refuse to check the item outside edit mode; any
     * other value passes that guard.
     */
    public int p_down;
    public String photo_x;
    private String preferential;
    public int presale_day;
    /**
     * A string, so price totals must parse it first.
     */
    public String price;
    public String pro_id;
    public String pro_name;
    /**
     * An int count; setPro_num accepts any value without a range check.
     */
    public int pro_num;
    public String pro_sold;
    /**
     * Only exactly 0 blocks checking outside edit mode; any other value passes that guard.
     */
    public int product_stock;
    /**
     * An int here, while AddorderInfoBean keeps specs_id as a string, so moving it between the two
     * needs a conversion.
     */
    public int specs_id;
    public String str_specs;

    /**
     * Starts false on each new bean, so an item is unselected until toggled.
     */
    public boolean checked;//是否被选中
    public boolean flag;//是否编辑中

    public String getId() {
        return id;
    }

    public int getIs_fresh() {
        return is_fresh;
    }

    public int getIs_show() {
        return is_show;
    }

    public int getP_down() {
        return p_down;
    }

    public String getPhoto_x() {
        return photo_x;
    }

    public String getPreferential() {
        return preferential;
    }

    public int getPresale_day() {
        return presale_day;
    }

    public String getPrice() {
        return price;
    }

    public String getPro_id() {
        return pro_id;
    }

    public String getPro_name() {
        return pro_name;
    }

    public int getPro_num() {
        return pro_num;
    }

    public String getPro_sold() {
        return pro_sold;
    }

    public int getProduct_stock() {
        return product_stock;
    }

    public int getSpecs_id() {
        return specs_id;
    }

    public String getStr_specs() {
        return str_specs;
    }

    /**
     * Read for every row by CartCheckClickListener's recount when deciding select-all.
     */
    public boolean isChecked() {
        return checked;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_fresh(int is_fresh) {
        this.is_fresh = is_fresh;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setP_down(int p_down) {
        this.p_down = p_down;
    }

    public void setPhoto_x(String photo_x) {
        this.photo_x = photo_x;
    }

    public void setPreferential(String preferential) {
        this.preferential = preferential;
    }

    public void setPresale_day(int presale_day) {
        this.presale_day = presale_day;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public void setPro_num(int pro_num) {
        this.pro_num = pro_num;
    }

    public void setPro_sold(String pro_sold) {
        this.pro_sold = pro_sold;
    }

    public void setProduct_stock(int product_stock) {
        this.product_stock = product_stock;
    }

    public void setSpecs_id(int specs_id) {
        this.specs_id = specs_id;
    }

    public void setStr_specs(String str_specs) {
        this.str_specs = str_specs;
    }
}
