package com.example.shopcode.beans;

/**
 * A share command read from the clipboard: the action (1 goods share " C100 ", 2 group-buy invite
 * " C101 ") and the link it carries.
 */
public class CommandLine {
    private final int action;
    private final String content;

    public CommandLine(int action, String content) {
        this.action = action;
        this.content = content;
    }

    public int getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }
}
