/*
 * Fixed string constants shared as names; USER_NAME holds "nickname", so any lookup through it
 * uses that text rather than the constant's own name.
 */
package com.example.shopcode.beans;

public class SPValue {
    public static final String APP_TABLE = "app_table";
    public static final String FIRST_OPEN = "first_open";
    public static final String USER_ID = "userId";
    public static final String USER_NAME = "nickname";
    public static final String USER_PHONE = "userPhone";
    public static final String USER_TABLE = "user_table";
}
