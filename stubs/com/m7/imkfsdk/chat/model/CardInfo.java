// Stand-in for the 7moor customer-service SDK's CardInfo (not served): the goods card sent along when a chat starts.
package com.m7.imkfsdk.chat.model;

public class CardInfo {
    public final String icon;
    public final String title;
    public final String name;
    public final String right1;
    public final String right2;

    public CardInfo(String icon, String title, String name, String right1, String right2) {
        this.icon = icon;
        this.title = title;
        this.name = name;
        this.right1 = right1;
        this.right2 = right2;
    }
}
