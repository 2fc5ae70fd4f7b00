// Stand-in for AndroidPicker's AddressEntity (not served): code and name of one place.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;

public class AddressEntity implements Serializable {
    private String code;
    private String name;

    public String getCode() { return code; }

    public void setCode(String code) { this.code = code; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }
}
