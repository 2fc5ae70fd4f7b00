package com.example.shopcode.beans;

/**
 * Event posted when the account is gone (deleted): the Mine tab clears the signed-in state.
 */
public class MymessageStateBean {
}
