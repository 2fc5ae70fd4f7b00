/*
 * Holds integer IDs for animation resources as static constants, which callers pass to Android
 * resource and animation APIs to refer to those resources. Each value follows the platform's
 * packed resource ID layout: the top byte is the package (0x7f), the next byte is the resource
 * type (0x01 for every field here), and the low 16 bits are the entry index. Because the fields
 * are static final int literals, Java copies their values into calling code when it is compiled,
 * so changing a value here means recompiling every class that reads it.
 */
package com.soltenor.junelibrary;

public final class R$anim {
    /**
     * The private constructor stops anyone from creating an instance, so the class serves only as
     * a holder for the static fields.
     */
    private R$anim() {}
    /**
     * Worked example: 0x7f010000 splits into package 0x7f, type 0x01 and entry 0x0000, so this is
     * entry 0 of the type. Every field below shares the 0x7f01 prefix.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    public static final int alpha_exit = 0x7f01000c;
    public static final int bottom_menu_enter = 0x7f01000d;
    public static final int bottom_menu_exit = 0x7f01000e;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000f;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010010;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010011;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010012;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010013;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010014;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010015;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010016;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010017;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010018;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010019;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001a;
    public static final int design_bottom_sheet_slide_in = 0x7f01001b;
    public static final int design_bottom_sheet_slide_out = 0x7f01001c;
    public static final int design_snackbar_in = 0x7f01001d;
    public static final int design_snackbar_out = 0x7f01001e;
    public static final int dialog_anim_default_enter = 0x7f01001f;
    public static final int dialog_anim_default_exit = 0x7f010020;
    /**
     * Entry indices are not contiguous: the line above ends at 0x0020 and this one is 0x0023. Code
     * must read IDs by field name rather than work them out by adding an offset to a known ID.
     */
    public static final int enter_ios_anim = 0x7f010023;
    public static final int exit_ios_anim = 0x7f010024;
    public static final int fragment_fast_out_extra_slow_in = 0x7f010025;
    public static final int gy_anim_loading = 0x7f010026;
    public static final int in_from_right = 0x7f010027;
    /**
     * Indices jump again here, from 0x0027 on the line above to 0x002a.
     */
    public static final int mtrl_bottom_sheet_slide_in = 0x7f01002a;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f01002b;
    public static final int mtrl_card_lowers_interpolator = 0x7f01002c;
    public static final int no_anim_400 = 0x7f01002d;
    public static final int notification_enter_anim = 0x7f01002e;
    public static final int notification_exit_anim = 0x7f01002f;
    public static final int pickerview_dialog_scale_in = 0x7f010030;
    public static final int pickerview_dialog_scale_out = 0x7f010031;
    public static final int pickerview_slide_in_bottom = 0x7f010032;
    public static final int pickerview_slide_out_bottom = 0x7f010033;
    public static final int ps_anim_album_dismiss = 0x7f010034;
    public static final int ps_anim_album_show = 0x7f010035;
    public static final int ps_anim_alpha_enter = 0x7f010036;
    public static final int ps_anim_alpha_exit = 0x7f010037;
    public static final int ps_anim_anticipate_interpolator = 0x7f010038;
    public static final int ps_anim_down_out = 0x7f010039;
    public static final int ps_anim_enter = 0x7f01003a;
    public static final int ps_anim_exit = 0x7f01003b;
    public static final int ps_anim_fade_in = 0x7f01003c;
    public static final int ps_anim_fade_out = 0x7f01003d;
    public static final int ps_anim_fall_enter = 0x7f01003e;
    public static final int ps_anim_layout_fall_enter = 0x7f01003f;
    public static final int ps_anim_modal_in = 0x7f010040;
    public static final int ps_anim_modal_out = 0x7f010041;
    public static final int ps_anim_overshoot_interpolator = 0x7f010042;
    public static final int ps_anim_up_in = 0x7f010043;
    /**
     * The previous value is 0x0043 and this one is 0x0045, so index 0x0044 is skipped.
     */
    public static final int top_menu_enter = 0x7f010045;
    public static final int top_menu_exit = 0x7f010046;
    public static final int ucrop_item_animation_fall_down = 0x7f010047;
    public static final int ucrop_layout_animation_fall_down = 0x7f010048;
    public static final int ucrop_loader_circle_path = 0x7f010049;
    public static final int ucrop_loader_circle_scale = 0x7f01004a;
    /**
     * This is the highest index in the class, 0x004b. A new field needs the same 0x7f01 prefix and
     * an index that no other field uses, or two names would resolve to the same resource.
     */
    public static final int umcsdk_anim_loading = 0x7f01004b;
}
