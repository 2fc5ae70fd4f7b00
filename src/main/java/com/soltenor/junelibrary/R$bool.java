/*
 * Holds IDs for boolean resources, with type byte 0x05 and entries 0 to 2. Callers get the true or
 * false values through the platform's resource lookup.
 */
package com.soltenor.junelibrary;

public final class R$bool {
    private R$bool() {}
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f050002;
}
