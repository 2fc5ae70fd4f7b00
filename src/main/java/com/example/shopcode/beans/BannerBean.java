/*
 * Holds the home banner list, where each slide pairs a photo with a tap target that is either a
 * goods id or a link.
 */
package com.example.shopcode.beans;

import java.util.List;

/**
 * 首页顶部轮播图 (index/banner).
 */
public class BannerBean extends BaseBean {

    /**
     * One banner slide: the photo to show and where a tap leads, either a goods (pro_id) or a
     * link (path).
     */
    public static class BannerInfo {
        /**
         * The id identifies the slide itself; it is not the tap target.
         */
        private String id;
        private String photo;
        /**
         * Either this or path decides what a tap opens; the bean itself does not check which of
         * the two is filled.
         */
        private String pro_id;
        private String path;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPro_id() {
            return pro_id;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * The slides are kept in list order; the list is null until set.
     */
    private List<BannerInfo> data;

    public List<BannerInfo> getData() {
        return data;
    }

    public void setData(List<BannerInfo> data) {
        this.data = data;
    }
}
