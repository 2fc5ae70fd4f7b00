/*
 * Wraps an UpdateVersion payload holding content, url and version text plus two int fields. The
 * payload is static and Serializable, so it holds no reference to the entity and can be serialized
 * on its own; its fields are Strings and ints, all of which serialize directly.
 */
package com.example.shopcode.beans;

import java.io.Serializable;

public class UpdateVersionEntity extends BaseBean {
    private UpdateVersion data;

    public UpdateVersion getData() {
        return this.data;
    }

    public void setData(UpdateVersion data) {
        this.data = data;
    }

    public static class UpdateVersion implements Serializable {
        private String content;
        /**
         * is_compulsion and is_update are primitive ints, so each reads 0 until set.
         */
        private int is_compulsion;
        private int is_update;
        private String url;
        private String version;

        /**
         * The reader for is_compulsion is named getCompulsoryFlag while the writer is
         * setIs_compulsion, so code that pairs accessors by name sees two separate properties,
         * even though both use the same field.
         */
        public int getCompulsoryFlag() {
            return this.is_compulsion;
        }

        public String getContent() {
            return this.content;
        }

        public int getIs_update() {
            return this.is_update;
        }

        public String getUrl() {
            return this.url;
        }

        public String getVersion() {
            return this.version;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIs_compulsion(int is_compulsion) {
            this.is_compulsion = is_compulsion;
        }

        public void setIs_update(int is_update) {
            this.is_update = is_update;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
