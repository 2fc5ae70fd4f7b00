/*
 * Bundles fourteen String values about the current user, the app and an optional goods or
 * group-buy context into one object. The object is built in a single step by its constructor and
 * then read or changed field by field. It extends no base class and declares no no-argument
 * constructor, so the compiler supplies none, and every instance must come from the
 * fourteen-argument constructor. The accessors copy values in and out unchanged and check nothing.
 */
package com.example.shopcode.beans;

public class ZxAppUserInfoBean {

    /**
     * uid and userId are two separate fields, and nothing here keeps them equal.
     */
    private String uid;
    private String nickname;
    private String score;
    private String token;
    private String mobile;
    private String secKill;

    private String avatar;
    private String appVersion;
    private String userId;
    private String goodsId;
    private String sku_id;
    private String source;
    private String groupBuyId;
    /**
     * A String, not a boolean, so callers compare text, and it is stored independently of
     * groupBuyId.
     */
    private String isGroupBuy;

    /**
     * Arguments are positional and all Strings, so a swapped pair still compiles. The last two
     * come as isGroupBuy then groupBuyId, the reverse of the field order. For example, new
     * ZxAppUserInfoBean(..., source, "1", "42") stores "1" in isGroupBuy and "42" in groupBuyId.
     * Null is accepted for any argument and stored as null.
     */
    public ZxAppUserInfoBean(String uid, String nickname, String score, String token, String mobile, String secKill, String avatar, String appVersion, String userId, String goodsId, String sku_id, String source, String isGroupBuy, String groupBuyId) {
        this.uid = uid;
        this.nickname = nickname;
        this.score = score;
        this.token = token;
        this.mobile = mobile;
        this.secKill = secKill;
        this.avatar = avatar;
        this.appVersion = appVersion;
        this.userId = userId;
        this.goodsId = goodsId;
        this.sku_id = sku_id;
        this.source = source;
        this.groupBuyId = groupBuyId;
        this.isGroupBuy = isGroupBuy;
    }



    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSecKill() {
        return secKill;
    }

    public void setSecKill(String secKill) {
        this.secKill = secKill;
    }



    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getGroupBuyId() {
        return groupBuyId;
    }

    public void setGroupBuyId(String groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public String getIsGroupBuy() {
        return isGroupBuy;
    }

    public void setIsGroupBuy(String isGroupBuy) {
        this.isGroupBuy = isGroupBuy;
    }
}
