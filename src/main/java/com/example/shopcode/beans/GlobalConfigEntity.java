/*
 * Carries the global configuration payload: a BaseBean subclass whose data field holds one
 * GlobalConfig, which holds scalar settings and a list of TabIcon pairs. Both nested types are
 * static, so they can be created without an enclosing GlobalConfigEntity. No logic runs here.
 * Getters return the stored references as set, so data, tab_icon and home_top_bg stay null and the
 * numeric fields stay 0 until a setter or a field-based mapper fills them.
 */
package com.example.shopcode.beans;

import java.util.List;

public class GlobalConfigEntity extends BaseBean{
    private GlobalConfig data;

    public GlobalConfig getData() {
        return data;
    }

    public void setData(GlobalConfig data) {
        this.data = data;
    }

    /**
     * Holds two icon strings per entry, normal_icon and select_icon; nothing checks that either is
     * non-null or that both are set together.
     */
    public static class TabIcon{
        private String normal_icon;
        private String select_icon;

        public String getNormal_icon() {
            return normal_icon;
        }

        public String getSelect_icon() {
            return select_icon;
        }

        public void setNormal_icon(String normal_icon) {
            this.normal_icon = normal_icon;
        }

        public void setSelect_icon(String select_icon) {
            this.select_icon = select_icon;
        }
    }

    public static class GlobalConfig{
        private int app_color;
        private int gxt;
        private String home_top_bg;
        private int is_active;
        /**
         * Declared long, unlike the int fields beside it, so values beyond the int maximum of
         * 2147483647 fit without overflow.
         */
        private long privacy_ver;
        private List<TabIcon> tab_icon;
        private int usage;

        public int getApp_color() {
            return app_color;
        }

        public int getGxt() {
            return gxt;
        }

        public String getHome_top_bg() {
            return home_top_bg;
        }

        public int getIs_active() {
            return is_active;
        }

        public long getPrivacy_ver() {
            return privacy_ver;
        }

        public List<TabIcon> getTab_icon() {
            return tab_icon;
        }

        public int getUsage() {
            return usage;
        }

        public void setApp_color(int app_color) {
            this.app_color = app_color;
        }

        public void setGxt(int gxt) {
            this.gxt = gxt;
        }

        public void setHome_top_bg(String home_top_bg) {
            this.home_top_bg = home_top_bg;
        }

        public void setIs_active(int is_active) {
            this.is_active = is_active;
        }

        public void setPrivacy_ver(long privacy_ver) {
            this.privacy_ver = privacy_ver;
        }

        public void setTab_icon(List<TabIcon> tab_icon) {
            this.tab_icon = tab_icon;
        }

        public void setUsage(int usage) {
            this.usage = usage;
        }
    }

}
