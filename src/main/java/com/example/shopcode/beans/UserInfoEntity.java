/*
 * Holds one user's profile as a UserInfoEntity wrapping a UserInfo, which in turn embeds a single
 * Teamwork record next to a separate teamwork_num count. The classes only store values. Nothing
 * links teamwork_num to the Teamwork object or checks the two against each other, so callers must
 * keep them consistent. Both nested classes are static, so either can be created without an outer
 * UserInfoEntity instance.
 */
package com.example.shopcode.beans;

/**
 * 用户信息实体
 */
public class UserInfoEntity extends BaseBean {

    /**
     * Null until setData is called; getData hands back the same UserInfo reference, so edits made
     * through it change this entity.
     */
    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }


    public static class UserInfo{

        private String fid;
        private String name;
        /**
         * May be null regardless of what teamwork_num holds, so readers should check it before
         * dereferencing.
         */
        private Teamwork teamwork;
        /**
         * Plain int, so it reads 0 when never set, with no way to tell that apart from a real
         * count of zero.
         */
        private int teamwork_num;
        private String uid;
        private String user_avatar;
        private String user_tel;

        public String getFid() { return fid;}
        public String getName() { return name;}
        public Teamwork getTeamwork() { return teamwork;}
        public int getTeamwork_num() { return teamwork_num;}
        public String getUid() { return uid;}
        public String getUser_avatar() { return user_avatar;}
        public String getUser_tel() { return user_tel;}

        public void setFid(String fid) { this.fid = fid;}
        public void setName(String name) { this.name = name;}
        public void setTeamwork(Teamwork teamwork) { this.teamwork = teamwork;}
        public void setTeamwork_num(int teamwork_num) { this.teamwork_num = teamwork_num;}
        public void setUid(String uid) { this.uid = uid;}
        public void setUser_avatar(String user_avatar) { this.user_avatar = user_avatar;}
        public void setUser_tel(String user_tel) { this.user_tel = user_tel;}

    }

    public static class Teamwork{

        /**
         * Stored as a long, unlike the String end_time fields in the zero-buy beans, so code
         * comparing the two must convert one side.
         */
        private long end_time;
        private String id;
        /**
         * Kept as a String, so arithmetic against teamwork_num needs parsing first, and a
         * non-numeric value would make that parse fail.
         */
        private String need_num;
        private String order_id;
        private String product_image;
        private String user_avatar;
        private String user_id;
        private String user_name;

        public long getEnd_time() { return end_time;}
        public String getId() { return id;}
        public String getNeed_num() { return need_num;}
        public String getOrder_id() { return order_id;}
        public String getProduct_image() { return product_image;}
        public String getUser_avatar() { return user_avatar;}
        public String getUser_id() { return user_id;}
        public String getUser_name() { return user_name;}

        public void setEnd_time(long end_time) { this.end_time = end_time;}
        public void setId(String id) { this.id = id;}
        public void setNeed_num(String need_num) { this.need_num = need_num;}
        public void setOrder_id(String order_id) { this.order_id = order_id;}
        public void setProduct_image(String product_image) { this.product_image = product_image;}
        public void setUser_avatar(String user_avatar) { this.user_avatar = user_avatar;}
        public void setUser_id(String user_id) { this.user_id = user_id;}
        public void setUser_name(String user_name) { this.user_name = user_name;}
    }

}
