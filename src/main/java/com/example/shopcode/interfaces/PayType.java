/*
 * Lists twelve payment channel constants; reordering them changes each constant's ordinal.
 */
package com.example.shopcode.interfaces;

public enum PayType {

    ALI_PAY,
    WX_PAY,
    FRIEND_PAY,
    BANK_PAY,
    AH_BANK_PAY,
    ALI_PAY_HF,
    WX_PAY_HF,
    BALANCE_PAY,
    WX_PAY_FY,
    ALI_PAY_FY,
    ALI_CODE_PAY,
    YSF_PAY
}
