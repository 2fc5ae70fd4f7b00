/*
 * Holds the full record for one product: names, text, prices, photos, video, a buyer list,
 * attribute groups from GoodsSpecBean.GoodsSpec and purchasable variants from GoodsSkuDetailBean.
 * It implements Serializable, and Java serialization also walks every object its fields reference,
 * so the list elements and nested User entries take part too. Most prices and amounts are Strings
 * while yongJin is a double, so numeric work needs parsing by the caller. specMap starts as an
 * empty HashMap and fromWeb starts as false; every other reference field is null until set.
 */
package com.example.shopcode.beans;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class GoodsDetailBean implements Serializable {

    /**
     * Stored as a String, like most value fields here, so no format is enforced on it.
     */
    private String bili;

    /**
     * Int fields such as this one default to 0, so an absent value reads the same as an explicit
     * 0.
     */
    private int bind_result;

    private String buy_bonus_price;

    /**
     * Elements are the nested User type below; the list is null until setBuy_list is called.
     */
    private List<User> buy_list;
    private int cate_id;
    private String coll;
    private String commission_price;

    private String extraData; //  额外返回的数据

    private String id;
    private int is_fresh;
    private int is_self;
    private int is_show;
    private String miao_code;
    /**
     * Photo lists such as this one, photo_str and tui_guang_photo are returned as stored, so
     * callers that mutate them change this bean's state.
     */
    private List<String> miao_shu_photo;
    private String my_bonus_price;
    /**
     * Named in camelCase, unlike the snake_case fields around it, so a mapper that binds by field
     * name needs a key spelled originPrice to fill it.
     */
    private String originPrice;
    private List<String> photo_str;
    private String photo_x;
    private int presale_day;
    private String price_cha;

    private String pro_content;
    private String pro_into;
    private String pro_name;

    /**
     * An int, so it reads 0 when unset, while pro_sold nearby is a String and needs parsing before
     * any comparison with it.
     */
    private int pro_num;
    private String pro_origin;
    private String pro_price;

    private String pro_price_hui;
    private String pro_sold;
    private String pro_video;

    private String pro_wrap;
    /**
     * GoodsSpecBean.GoodsSpec is a non-static inner class, so each element here carries a
     * reference to an enclosing GoodsSpecBean instance, and that instance becomes part of this
     * bean's serialized graph.
     */
    private List<GoodsSpecBean.GoodsSpec> product_attr;
    /**
     * Each variant is a GoodsSkuDetailBean, whose instances are themselves Serializable.
     */
    private List<GoodsSkuDetailBean> product_sku;

    private String share_bonus_price;
    private String share_url;
    /**
     * Initialised eagerly so getSpecMap returns an empty map rather than null on a fresh instance;
     * setSpecMap(null) makes it null again.
     */
    private HashMap<String,String> specMap = new HashMap<>();

    private String specifications;

    private int teamwork_countdown;

    private List<String> tui_guang_photo;

    /**
     * A double rather than a String, so it holds binary floating-point values; for example, 0.1 is
     * stored as the nearest binary fraction, not exactly.
     */
    private double yongJin;

    /**
     * Starts false and changes through setFromWeb; nothing in this class reads it.
     */
    private boolean fromWeb = false;

    public String getBili() {
        return bili;
    }


    public int getBind_result() {
        return bind_result;
    }

    public String getBuy_bonus_price() {
        return buy_bonus_price;
    }

    public List<User> getBuy_list() {
        return buy_list;
    }

    public int getCate_id() {
        return cate_id;
    }

    public String getColl() {
        return coll;
    }

    public String getCommission_price() {
        return commission_price;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getId() {
        return id;
    }

    public int getIs_fresh() {
        return is_fresh;
    }

    public int getIs_self() {
        return is_self;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getMiao_code() {
        return miao_code;
    }

    public List<String> getMiao_shu_photo() {
        return miao_shu_photo;
    }

    public String getMy_bonus_price() {
        return my_bonus_price;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public List<String> getPhoto_str() {
        return photo_str;
    }

    public String getPhoto_x() {
        return photo_x;
    }

    public int getPresale_day() {
        return presale_day;
    }

    public String getPrice_cha() {
        return price_cha;
    }

    public String getPro_content() {
        return pro_content;
    }

    public String getPro_into() {
        return pro_into;
    }

    public String getPro_name() {
        return pro_name;
    }

    public int getPro_num() {
        return pro_num;
    }

    public String getPro_origin() {
        return pro_origin;
    }

    public String getPro_price() {
        return pro_price;
    }

    public String getPro_price_hui() {
        return pro_price_hui;
    }

    public String getPro_sold() {
        return pro_sold;
    }

    public String getPro_video() {
        return pro_video;
    }

    public String getPro_wrap() {
        return pro_wrap;
    }

    public List<GoodsSpecBean.GoodsSpec> getProduct_attr() {
        return product_attr;
    }

    public List<GoodsSkuDetailBean> getProduct_sku() {
        return product_sku;
    }

    public String getShare_bonus_price() {
        return share_bonus_price;
    }

    public String getShare_url() {
        return share_url;
    }

    /**
     * Returns the live map, not a copy, so puts and removes by the caller are seen by every holder
     * of this bean.
     */
    public HashMap<String, String> getSpecMap() {
        return specMap;
    }

    public String getSpecifications() {
        return specifications;
    }

    public int getTeamwork_countdown() {
        return teamwork_countdown;
    }

    public List<String> getTui_guang_photo() {
        return tui_guang_photo;
    }

    public double getYongJin() {
        return yongJin;
    }

    public boolean isFromWeb() {
        return fromWeb;
    }

    public void setBili(String bili) {
        this.bili = bili;
    }

    public void setBind_result(int bind_result) {
        this.bind_result = bind_result;
    }

    public void setBuy_bonus_price(String buy_bonus_price) {
        this.buy_bonus_price = buy_bonus_price;
    }

    public void setBuy_list(List<User> buy_list) {
        this.buy_list = buy_list;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setColl(String coll) {
        this.coll = coll;
    }

    public void setCommission_price(String commission_price) {
        this.commission_price = commission_price;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setFromWeb(boolean fromWeb) {
        this.fromWeb = fromWeb;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_fresh(int is_fresh) {
        this.is_fresh = is_fresh;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setMiao_code(String miao_code) {
        this.miao_code = miao_code;
    }

    public void setMiao_shu_photo(List<String> miao_shu_photo) {
        this.miao_shu_photo = miao_shu_photo;
    }

    public void setMy_bonus_price(String my_bonus_price) {
        this.my_bonus_price = my_bonus_price;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setPhoto_str(List<String> photo_str) {
        this.photo_str = photo_str;
    }

    public void setPhoto_x(String photo_x) {
        this.photo_x = photo_x;
    }

    public void setPresale_day(int presale_day) {
        this.presale_day = presale_day;
    }

    public void setPrice_cha(String price_cha) {
        this.price_cha = price_cha;
    }

    public void setPro_content(String pro_content) {
        this.pro_content = pro_content;
    }

    public void setPro_into(String pro_into) {
        this.pro_into = pro_into;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public void setPro_num(int pro_num) {
        this.pro_num = pro_num;
    }

    public void setPro_origin(String pro_origin) {
        this.pro_origin = pro_origin;
    }

    public void setPro_price(String pro_price) {
        this.pro_price = pro_price;
    }

    public void setPro_price_hui(String pro_price_hui) {
        this.pro_price_hui = pro_price_hui;
    }

    public void setPro_sold(String pro_sold) {
        this.pro_sold = pro_sold;
    }

    public void setPro_video(String pro_video) {
        this.pro_video = pro_video;
    }

    public void setPro_wrap(String pro_wrap) {
        this.pro_wrap = pro_wrap;
    }

    public void setProduct_attr(List<GoodsSpecBean.GoodsSpec> product_attr) {
        this.product_attr = product_attr;
    }

    public void setProduct_sku(List<GoodsSkuDetailBean> product_sku) {
        this.product_sku = product_sku;
    }

    public void setShare_bonus_price(String share_bonus_price) {
        this.share_bonus_price = share_bonus_price;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    /**
     * Replaces the map reference wholesale; passing null makes later getSpecMap calls return null.
     */
    public void setSpecMap(HashMap<String, String> specMap) {
        this.specMap = specMap;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public void setTeamwork_countdown(int teamwork_countdown) {
        this.teamwork_countdown = teamwork_countdown;
    }

    public void setTui_guang_photo(List<String> tui_guang_photo) {
        this.tui_guang_photo = tui_guang_photo;
    }

    public void setYongJin(double yongJin) {
        this.yongJin = yongJin;
    }

    /**
     * Static nested and Serializable, so buyer entries can be created without an outer
     * GoodsDetailBean and can be serialized along with it.
     */
    public static class User implements Serializable{

        /**
         * These fields are public as well as exposed through accessors, so code may read or write
         * them directly.
         */
        public String user;
        public String addtime;
        public String avatar;
        public String str_time;

        /**
         * The only constructor takes all four values; there is no no-arg constructor.
         */
        public User(String user , String addtime , String avatar , String str_time){
            this.user = user;
            this.addtime = addtime;
            this.avatar = avatar;
            this.str_time = str_time;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getStr_time() {
            return str_time;
        }

        public String getUser() {
            return user;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setStr_time(String str_time) {
            this.str_time = str_time;
        }

        public void setUser(String user) {
            this.user = user;
        }
    }

}
