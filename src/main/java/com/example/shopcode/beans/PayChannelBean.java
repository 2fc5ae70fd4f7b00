/*
 * Describes one row of the pay dialog's channel list and has no logic. payType selects the
 * channel, name and label are display strings, icon is an int, and balance is a string that stays
 * null for a row where it is never set.
 */
package com.example.shopcode.beans;

import com.example.shopcode.interfaces.PayType;
import java.io.Serializable;

/** One row of the pay dialog channel list. */
public class PayChannelBean implements Serializable {
    private PayType payType;
    private String name;
    private String label;
    private int icon;
    private String balance;

    public PayType getPayType() {
        return payType;
    }

    public void setPayType(PayType payType) {
        this.payType = payType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
