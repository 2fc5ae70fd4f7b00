/*
 * Carries one HfWx payload, a pair of Strings g_id and path, as a BaseBean subclass.
 */
package com.example.shopcode.beans;

public class HfWxEntity extends BaseBean {
    private HfWx data;

    public HfWx getData() {
        return data;
    }

    public void setData(HfWx data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing HfWxEntity; its fields are
     * public as well as behind accessors.
     */
    public class HfWx{
        public String g_id;
        public String path;

        public String getG_id() {
            return g_id;
        }

        public String getPath() {
            return path;
        }

        public void setG_id(String g_id) {
            this.g_id = g_id;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
