package com.example.shopcode.beans;

/**
 * One line of device information handed to H5 pages (getCommonData), e.g. 设备操作系统 = Android.
 */
public class DeviceInfoBean {
    private String name;
    private String value;

    public DeviceInfoBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
