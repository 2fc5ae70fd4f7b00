/*
 * Describes one named permission with a description and a granted flag. All three are set together
 * by the only constructor and can be changed later through the setters.
 */
package com.example.shopcode.beans;

public class PermissionManageBean {
    private String desc;
    private boolean hasPermission;
    private String name;

    /**
     * Declaring this constructor removes Java's default no-argument one, so every instance needs
     * all three values; the parameter order is name, desc, hasPermission, which differs from the
     * field order.
     */
    public PermissionManageBean(String name, String desc, boolean hasPermission) {
        this.name = name;
        this.desc = desc;
        this.hasPermission = hasPermission;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getName() {
        return this.name;
    }

    public boolean isHasPermission() {
        return this.hasPermission;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public void setName(String name) {
        this.name = name;
    }
}
