/*
 * Reply to an address call. It holds BaseBean's code, is_bind and msg, plus one AddAddress record
 * under data. AddAddress keeps the address fields, all as strings: address, doorplate, id,
 * is_default, name, sheng and tel. Both classes are Serializable, so an entity with its record can
 * be put into a Bundle.
 */
package com.example.shopcode.beans;

import java.io.Serializable;

public class AddAddressEntity extends BaseBean{

    /**
     * Null until set; a reply that never fills it makes getData return null.
     */
    private AddAddress data;

    /**
     * Static, so an AddAddress exists without any enclosing entity instance.
     */
    public static class AddAddress implements Serializable {
        private String address;
        private String doorplate;
        private String id;
        /**
         * Kept as a string rather than a boolean, so callers compare it as text.
         */
        private String is_default;
        private String name;
        private String sheng;
        private String tel;

        public String getAddress() {
            return address;
        }

        public String getDoorplate() {
            return doorplate;
        }

        public String getId() {
            return id;
        }

        public String getIs_default() {
            return is_default;
        }

        public String getName() {
            return name;
        }

        public String getSheng() {
            return sheng;
        }

        public String getTel() {
            return tel;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDoorplate(String doorplate) {
            this.doorplate = doorplate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSheng(String sheng) {
            this.sheng = sheng;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }

    public AddAddress getData() {
        return data;
    }

    public void setData(AddAddress data) {
        this.data = data;
    }
}
