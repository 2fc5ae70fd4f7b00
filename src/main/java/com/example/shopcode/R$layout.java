/*
 * Gives each of 627 layout names its own int constant, so other code can name a layout in source
 * and get back one fixed number. The values run from 0x7f0d0000 to 0x7f0d0272 with no gaps, rising
 * by exactly one per field in the order the names are listed. The names themselves are listed in
 * character-code order. Every field is a compile-time constant, so reading one needs no shared
 * state, no initialization order and no method call. The private constructor at the end leaves the
 * type as nothing more than a holder of these statics.
 */
package com.example.shopcode;

/**
 * Final, with only static fields and a private constructor, so it can be neither subclassed nor
 * instantiated from outside; all access goes through the class name, as in R$layout.activity_main.
 * The dollar sign is a legal Java identifier character, so the name is written exactly as shown
 * wherever it is referenced.
 */
public final class R$layout {
  /**
   * Each field is public static final and set from an int literal, which makes it a constant
   * variable in Java terms. Compilers copy the value into every class that reads it, so changing a
   * number here does not reach already compiled callers until they are recompiled. Reading such a
   * field also does not trigger initialization of this class. This first entry has low half
   * 0x0000, index 0, and the 17 names that start with an underscore fill indices 0 through 16.
   */
  public static final int _xpopup_adapter_text = 0x7f0d0000;

  /**
   * A longer name that begins with the whole of a shorter one sorts right after it, so
   * _xpopup_adapter_text_match follows _xpopup_adapter_text and takes the next value. 0x7f0d0001
   * minus the base 0x7f0d0000 leaves 1, its zero-based position in the list.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0d0001;

  public static final int _xpopup_attach_impl_list = 0x7f0d0002;

  public static final int _xpopup_attach_popup_view = 0x7f0d0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

  /**
   * The low four hex digits of each value equal the number of fields declared before it: here
   * 0x0006 = 6, and exactly six fields sit above this one.
   */
  public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0d0007;

  public static final int _xpopup_center_impl_list = 0x7f0d0008;

  public static final int _xpopup_center_impl_loading = 0x7f0d0009;

  public static final int _xpopup_center_popup_view = 0x7f0d000a;

  public static final int _xpopup_divider = 0x7f0d000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0d000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0d000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0d000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0d000f;

  /**
   * Last of the 17 underscore-prefixed names, at 0x0010 = 16. They come first because the
   * underscore, code 0x5F, is lower than every lowercase letter (0x61 to 0x7A), so any name
   * starting with it sorts ahead of the abc_ names.
   */
  public static final int _xpopup_position_popup_view = 0x7f0d0010;

  /**
   * The 28 abc_ names occupy indices 17 through 44 (0x11 to 0x2c). The check 17 + 28 - 1 = 44
   * confirms that the block has no gaps and no repeats.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0011;

  public static final int abc_action_bar_up_container = 0x7f0d0012;

  public static final int abc_action_menu_item_layout = 0x7f0d0013;

  public static final int abc_action_menu_layout = 0x7f0d0014;

  public static final int abc_action_mode_bar = 0x7f0d0015;

  public static final int abc_action_mode_close_item_material = 0x7f0d0016;

  public static final int abc_activity_chooser_view = 0x7f0d0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0019;

  public static final int abc_alert_dialog_material = 0x7f0d001a;

  public static final int abc_alert_dialog_title_material = 0x7f0d001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0d001c;

  public static final int abc_dialog_title_material = 0x7f0d001d;

  public static final int abc_expanded_menu_layout = 0x7f0d001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0d001f;

  public static final int abc_list_menu_item_icon = 0x7f0d0020;

  public static final int abc_list_menu_item_layout = 0x7f0d0021;

  public static final int abc_list_menu_item_radio = 0x7f0d0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0023;

  public static final int abc_popup_menu_item_layout = 0x7f0d0024;

  public static final int abc_screen_content_include = 0x7f0d0025;

  public static final int abc_screen_simple = 0x7f0d0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0027;

  public static final int abc_screen_toolbar = 0x7f0d0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;

  public static final int abc_search_view = 0x7f0d002a;

  public static final int abc_select_dialog_material = 0x7f0d002b;

  public static final int abc_tooltip = 0x7f0d002c;

  /**
   * The activity_ block runs from 0x2d (45) to 0x67 (103), 59 names in all. Inside it names
   * compare character by character after the shared prefix, so activity_aboutwe comes before
   * activity_account_delete because b is lower than c. activity_account_delete in turn precedes
   * activity_account_safe because d is lower than s.
   */
  public static final int activity_aboutwe = 0x7f0d002d;

  public static final int activity_account_delete = 0x7f0d002e;

  public static final int activity_account_safe = 0x7f0d002f;

  public static final int activity_action_bar_root = 0x7f0d0030;

  public static final int activity_active_web = 0x7f0d0031;

  public static final int activity_addaddress = 0x7f0d0032;

  public static final int activity_agree_pick = 0x7f0d0033;

  public static final int activity_alipay_dialog = 0x7f0d0034;

  public static final int activity_applirefund = 0x7f0d0035;

  public static final int activity_bank_card_pay_result = 0x7f0d0036;

  public static final int activity_base_content_view = 0x7f0d0037;

  public static final int activity_beian = 0x7f0d0038;

  public static final int activity_bindphone = 0x7f0d0039;

  public static final int activity_bridge = 0x7f0d003a;

  public static final int activity_compnay_cert = 0x7f0d003b;

  public static final int activity_confirmorder = 0x7f0d003c;

  /**
   * activity_detail_more_info at 0x3d (61) precedes activity_details at 0x3e (62). After the
   * shared text detail, the underscore (0x5F) is compared with s (0x73), and the lower code wins.
   */
  public static final int activity_detail_more_info = 0x7f0d003d;

  public static final int activity_details = 0x7f0d003e;

  public static final int activity_download_h5 = 0x7f0d003f;

  public static final int activity_editaddress = 0x7f0d0040;

  public static final int activity_editdata = 0x7f0d0041;

  public static final int activity_endisable_service = 0x7f0d0042;

  public static final int activity_fast_after_sale = 0x7f0d0043;

  public static final int activity_fast_refund_order = 0x7f0d0044;

  public static final int activity_friend_pay = 0x7f0d0045;

  public static final int activity_group_buy_rule = 0x7f0d0046;

  public static final int activity_hot_goods = 0x7f0d0047;

  public static final int activity_install_add_bank = 0x7f0d0048;

  public static final int activity_install_get_sms = 0x7f0d0049;

  public static final int activity_introduction = 0x7f0d004a;

  public static final int activity_login = 0x7f0d004b;

  public static final int activity_login_dialog = 0x7f0d004c;

  public static final int activity_logistics = 0x7f0d004d;

  /**
   * A worked example of a full number: 0x7f0d004e is 2,131,558,400 + 78 = 2,131,558,478 in
   * decimal. Every value in this class stays below Integer.MAX_VALUE, 2,147,483,647. All of them
   * are therefore positive ints, and comparing or sorting them with < and > gives the same order
   * as the declarations.
   */
  public static final int activity_main = 0x7f0d004e;

  public static final int activity_mall_web = 0x7f0d004f;

  public static final int activity_map = 0x7f0d0050;

  public static final int activity_middle_page = 0x7f0d0051;

  public static final int activity_my_activity = 0x7f0d0052;

  public static final int activity_my_coupon = 0x7f0d0053;

  public static final int activity_myaddress = 0x7f0d0054;

  public static final int activity_mycollect = 0x7f0d0055;

  public static final int activity_myorder = 0x7f0d0056;

  public static final int activity_mysetup = 0x7f0d0057;

  public static final int activity_order_detail = 0x7f0d0058;

  /**
   * Being constant variables with distinct values, any of these fields may serve as case labels in
   * one switch without a duplicate-label error. activity_pay at 0x59 (89) and
   * activity_pay_bank_list at 0x5a (90) show that names sharing a stem still get different
   * numbers.
   */
  public static final int activity_pay = 0x7f0d0059;

  public static final int activity_pay_bank_list = 0x7f0d005a;

  public static final int activity_permission_manage = 0x7f0d005b;

  public static final int activity_protocol = 0x7f0d005c;

  public static final int activity_refund = 0x7f0d005d;

  public static final int activity_refund_detail = 0x7f0d005e;

  public static final int activity_search = 0x7f0d005f;

  public static final int activity_set_login_password = 0x7f0d0060;

  public static final int activity_shop_cart = 0x7f0d0061;

  public static final int activity_system_message_with_title = 0x7f0d0062;

  public static final int activity_visit_record = 0x7f0d0063;

  public static final int activity_web = 0x7f0d0064;

  public static final int activity_welcome = 0x7f0d0065;

  public static final int activity_zero_buy_details = 0x7f0d0066;

  /**
   * Last activity_ entry, at 0x67 = 103. activity_zero_buy_details precedes it because, at the
   * first character where the two names differ, b is lower than e; later characters never change
   * that outcome.
   */
  public static final int activity_zero_exchange_goods = 0x7f0d0067;

  /**
   * Indices 104 to 114 hold single names and short groups with unrelated prefixes, interleaved
   * purely by spelling. The 15 design_ names follow from 115 to 129. A name is placed by its full
   * spelling, not by any grouping of purpose.
   */
  public static final int android_dialog_loading = 0x7f0d0068;

  public static final int base_empty = 0x7f0d0069;

  public static final int bottom_menu_ios = 0x7f0d006a;

  public static final int bottom_menu_kongzue = 0x7f0d006b;

  public static final int bottom_menu_material = 0x7f0d006c;

  public static final int bottom_menu_miui = 0x7f0d006d;

  public static final int brvah_quick_view_load_more = 0x7f0d006e;

  /**
   * custom_dialog (0x71) precedes customactivityoncrash_default_error_activity (0x72) because the
   * underscore after custom is lower than the letter a. Keeping both rules of this file, ordered
   * names and consecutive values, means that a new name placed anywhere in the list pushes every
   * later value up by one.
   */
  public static final int custom_brvah_quick_view_load_more = 0x7f0d006f;

  /**
   * A digit appended to an existing name sorts directly after that name, so this field takes 0x70
   * = 112, one past its stem at 0x6f.
   */
  public static final int custom_brvah_quick_view_load_more2 = 0x7f0d0070;

  public static final int custom_dialog = 0x7f0d0071;

  public static final int customactivityoncrash_default_error_activity = 0x7f0d0072;

  public static final int design_bottom_navigation_item = 0x7f0d0073;

  public static final int design_bottom_sheet_dialog = 0x7f0d0074;

  /**
   * design_layout_snackbar (0x75, 117) comes before design_layout_snackbar_include (0x76, 118), by
   * the rule that a name extended with more characters follows the shorter name it begins with.
   */
  public static final int design_layout_snackbar = 0x7f0d0075;

  public static final int design_layout_snackbar_include = 0x7f0d0076;

  public static final int design_layout_tab_icon = 0x7f0d0077;

  public static final int design_layout_tab_text = 0x7f0d0078;

  public static final int design_menu_item_action_area = 0x7f0d0079;

  public static final int design_navigation_item = 0x7f0d007a;

  public static final int design_navigation_item_header = 0x7f0d007b;

  public static final int design_navigation_item_separator = 0x7f0d007c;

  public static final int design_navigation_item_subheader = 0x7f0d007d;

  public static final int design_navigation_menu = 0x7f0d007e;

  public static final int design_navigation_menu_item = 0x7f0d007f;

  public static final int design_text_input_end_icon = 0x7f0d0080;

  public static final int design_text_input_start_icon = 0x7f0d0081;

  /**
   * The dialog_ block holds 47 names from 0x82 (130) to 0xb0 (176); the check 130 + 47 - 1 = 176
   * matches the last entry.
   */
  public static final int dialog_bank_pay_sms_check = 0x7f0d0082;

  public static final int dialog_bottom = 0x7f0d0083;

  public static final int dialog_cancelorder = 0x7f0d0084;

  public static final int dialog_confirmgoods = 0x7f0d0085;

  public static final int dialog_coupon_list = 0x7f0d0086;

  public static final int dialog_coupon_rule = 0x7f0d0087;

  public static final int dialog_custom = 0x7f0d0088;

  public static final int dialog_customer = 0x7f0d0089;

  public static final int dialog_deleteorder = 0x7f0d008a;

  public static final int dialog_delhistory = 0x7f0d008b;

  public static final int dialog_discounts = 0x7f0d008c;

  public static final int dialog_error = 0x7f0d008d;

  /**
   * The three footer style names take 0x8e, 0x8f and 0x90 (142 to 144). Digits sort by character,
   * not by number, so a name ending in style_10 would land between style_1 and style_2.
   */
  public static final int dialog_footer_style_1 = 0x7f0d008e;

  public static final int dialog_footer_style_2 = 0x7f0d008f;

  public static final int dialog_footer_style_3 = 0x7f0d0090;

  public static final int dialog_full_screen = 0x7f0d0091;

  public static final int dialog_header_style_1 = 0x7f0d0092;

  public static final int dialog_header_style_2 = 0x7f0d0093;

  public static final int dialog_header_style_3 = 0x7f0d0094;

  /**
   * dialog_header_style_default follows dialog_header_style_3 because digits (0x30 to 0x39) rank
   * below lowercase letters; it sits at 0x95 = 149, right after the three numbered header styles
   * at 146 to 148.
   */
  public static final int dialog_header_style_default = 0x7f0d0095;

  public static final int dialog_input_refund_money = 0x7f0d0096;

  public static final int dialog_input_refund_money_confirm = 0x7f0d0097;

  public static final int dialog_loading = 0x7f0d0098;

  public static final int dialog_login = 0x7f0d0099;

  public static final int dialog_pay = 0x7f0d009a;

  public static final int dialog_pay_order = 0x7f0d009b;

  public static final int dialog_privacy = 0x7f0d009c;

  public static final int dialog_privacy_update = 0x7f0d009d;

  public static final int dialog_reason = 0x7f0d009e;

  public static final int dialog_rush = 0x7f0d009f;

  public static final int dialog_select = 0x7f0d00a0;

  public static final int dialog_select_ios = 0x7f0d00a1;

  public static final int dialog_select_miui = 0x7f0d00a2;

  public static final int dialog_select_pay_bank = 0x7f0d00a3;

  public static final int dialog_share_ios = 0x7f0d00a4;

  public static final int dialog_share_kongzue = 0x7f0d00a5;

  public static final int dialog_share_material = 0x7f0d00a6;

  public static final int dialog_share_miui = 0x7f0d00a7;

  public static final int dialog_shopcart = 0x7f0d00a8;

  public static final int dialog_shopcart_flash_sale = 0x7f0d00a9;

  public static final int dialog_state = 0x7f0d00aa;

  public static final int dialog_type = 0x7f0d00ab;

  public static final int dialog_unbind_bank_card = 0x7f0d00ac;

  public static final int dialog_unbind_bank_card_success = 0x7f0d00ad;

  public static final int dialog_update = 0x7f0d00ae;

  public static final int dialog_update_app_tip_system = 0x7f0d00af;

  /**
   * Last dialog_ entry, at 0xb0 = 176. It follows dialog_update_app_tip_system because u is lower
   * than w.
   */
  public static final int dialog_wait = 0x7f0d00b0;

  /**
   * A block of 11 names sharing one prefix spans 0xb1 (177) to 0xbb (187). Inside it,
   * control-view, player-view and settings names interleave strictly by spelling.
   */
  public static final int exo_list_divider = 0x7f0d00b1;

  public static final int exo_player_control_view = 0x7f0d00b2;

  public static final int exo_player_view = 0x7f0d00b3;

  public static final int exo_styled_player_control_ffwd_button = 0x7f0d00b4;

  public static final int exo_styled_player_control_rewind_button = 0x7f0d00b5;

  public static final int exo_styled_player_control_view = 0x7f0d00b6;

  public static final int exo_styled_player_view = 0x7f0d00b7;

  public static final int exo_styled_settings_list = 0x7f0d00b8;

  public static final int exo_styled_settings_list_item = 0x7f0d00b9;

  public static final int exo_styled_sub_settings_list_item = 0x7f0d00ba;

  public static final int exo_track_selection_dialog = 0x7f0d00bb;

  /**
   * The fragment_ block has 10 names from 0xbc (188) to 0xc5 (197). fragment_my comes directly
   * before fragment_my_activity and fragment_my_coupon, the longer names that extend it.
   */
  public static final int fragment_action_bar_root = 0x7f0d00bc;

  public static final int fragment_base_content_view = 0x7f0d00bd;

  public static final int fragment_home = 0x7f0d00be;

  public static final int fragment_my = 0x7f0d00bf;

  public static final int fragment_my_activity = 0x7f0d00c0;

  public static final int fragment_my_coupon = 0x7f0d00c1;

  public static final int fragment_order = 0x7f0d00c2;

  public static final int fragment_shopcart = 0x7f0d00c3;

  public static final int fragment_sort = 0x7f0d00c4;

  public static final int fragment_zero_buy = 0x7f0d00c5;

  /**
   * A block of 26 names sharing one prefix runs from 0xc6 (198) to 0xdf (223). Within it, a name
   * ending in webview precedes its longer forms ending in webview_abc and webview_boc.
   */
  public static final int fuiou_activity_add_bank = 0x7f0d00c6;

  public static final int fuiou_activity_get_sms = 0x7f0d00c7;

  public static final int fuiou_activity_install_add_bank_card = 0x7f0d00c8;

  public static final int fuiou_activity_install_bank_list = 0x7f0d00c9;

  public static final int fuiou_activity_install_bank_type = 0x7f0d00ca;

  public static final int fuiou_activity_install_verify_info = 0x7f0d00cb;

  public static final int fuiou_activity_pay_bank = 0x7f0d00cc;

  public static final int fuiou_activity_pay_result = 0x7f0d00cd;

  public static final int fuiou_activity_pick_bank = 0x7f0d00ce;

  public static final int fuiou_activity_quickpay_add_bank_card = 0x7f0d00cf;

  public static final int fuiou_activity_quickpay_agreement = 0x7f0d00d0;

  public static final int fuiou_activity_quickpay_bank_list = 0x7f0d00d1;

  public static final int fuiou_activity_quickpay_verify_info = 0x7f0d00d2;

  public static final int fuiou_activity_quickpay_web = 0x7f0d00d3;

  public static final int fuiou_activity_webview = 0x7f0d00d4;

  public static final int fuiou_activity_webview_abc = 0x7f0d00d5;

  public static final int fuiou_activity_webview_boc = 0x7f0d00d6;

  public static final int fuiou_dialog_paytype = 0x7f0d00d7;

  public static final int fuiou_dialog_progress = 0x7f0d00d8;

  public static final int fuiou_include_confirm_cancel_button = 0x7f0d00d9;

  public static final int fuiou_item_bank = 0x7f0d00da;

  public static final int fuiou_item_bank_type = 0x7f0d00db;

  public static final int fuiou_item_install_rate = 0x7f0d00dc;

  public static final int fuiou_item_pick_bank = 0x7f0d00dd;

  public static final int fuiou_layout_dialog_commom = 0x7f0d00de;

  public static final int fuiou_quickpay_item_bank = 0x7f0d00df;

  /**
   * Indices 224 to 235 (0xe0 to 0xeb) hold small groups and single names. home_hot_title_view
   * (229), home_miao_title_view (230) and home_title_view (231) show three siblings ordered by
   * their first differing letter: h, then m, then t.
   */
  public static final int gy_activity_e_login = 0x7f0d00e0;

  public static final int gy_activity_e_login_web = 0x7f0d00e1;

  public static final int gy_e_login_nav = 0x7f0d00e2;

  public static final int gy_progress_dialog = 0x7f0d00e3;

  public static final int hms_download_progress = 0x7f0d00e4;

  public static final int home_hot_title_view = 0x7f0d00e5;

  public static final int home_miao_title_view = 0x7f0d00e6;

  public static final int home_title_view = 0x7f0d00e7;

  public static final int hwpush_layout2 = 0x7f0d00e8;

  public static final int hwpush_trans_activity = 0x7f0d00e9;

  public static final int include_pickerview_topbar = 0x7f0d00ea;

  public static final int ios_dialog_loading = 0x7f0d00eb;

  /**
   * The item_ block is the second largest, 66 names from 0xec (236) to 0x12d (301). Only the
   * 119-name block that closes the class is bigger.
   */
  public static final int item_addr = 0x7f0d00ec;

  public static final int item_akin = 0x7f0d00ed;

  public static final int item_allcomm = 0x7f0d00ee;

  public static final int item_bottom_menu_ios = 0x7f0d00ef;

  public static final int item_bottom_menu_kongzue = 0x7f0d00f0;

  public static final int item_bottom_menu_material = 0x7f0d00f1;

  public static final int item_bottom_menu_miui = 0x7f0d00f2;

  public static final int item_browse = 0x7f0d00f3;

  public static final int item_burst = 0x7f0d00f4;

  public static final int item_cart = 0x7f0d00f5;

  public static final int item_comm_browse = 0x7f0d00f6;

  public static final int item_commodity = 0x7f0d00f7;

  public static final int item_confirm_my_coupon = 0x7f0d00f8;

  public static final int item_confirm_order_extra_goods = 0x7f0d00f9;

  public static final int item_confirm_pay_list = 0x7f0d00fa;

  public static final int item_confirmorder = 0x7f0d00fb;

  public static final int item_coupon_welfare = 0x7f0d00fc;

  public static final int item_deliver_package = 0x7f0d00fd;

  public static final int item_extra_buy_goods_image = 0x7f0d00fe;

  public static final int item_fast_refund_list = 0x7f0d00ff;

  public static final int item_fast_refund_order = 0x7f0d0100;

  public static final int item_friend_pay_goods = 0x7f0d0101;

  public static final int item_friendbuy = 0x7f0d0102;

  public static final int item_goods_sort = 0x7f0d0103;

  public static final int item_goods_spec = 0x7f0d0104;

  public static final int item_group_buy_rule = 0x7f0d0105;

  public static final int item_history_keyword = 0x7f0d0106;

  /**
   * item_home_goods (0x107, 263), item_home_goods_more (264) and item_home_goods_more2 (265) are
   * listed as a stem, its extension, and that extension plus a digit; each longer form follows the
   * shorter one it starts with.
   */
  public static final int item_home_goods = 0x7f0d0107;

  public static final int item_home_goods_more = 0x7f0d0108;

  public static final int item_home_goods_more2 = 0x7f0d0109;

  public static final int item_home_hot = 0x7f0d010a;

  public static final int item_home_miao = 0x7f0d010b;

  public static final int item_home_pre_sell = 0x7f0d010c;

  public static final int item_install = 0x7f0d010d;

  /**
   * item_label_1111 (0x10e, 270) is followed by item_label_1111_small (271). The digit run is
   * compared one character at a time like letters, never as the number it spells.
   */
  public static final int item_label_1111 = 0x7f0d010e;

  public static final int item_label_1111_small = 0x7f0d010f;

  public static final int item_layout_banner_image = 0x7f0d0110;

  public static final int item_local_coupon = 0x7f0d0111;

  public static final int item_log = 0x7f0d0112;

  public static final int item_logistics = 0x7f0d0113;

  public static final int item_my_activity = 0x7f0d0114;

  public static final int item_my_bank_card_list = 0x7f0d0115;

  public static final int item_my_coupon = 0x7f0d0116;

  public static final int item_myaddress = 0x7f0d0117;

  public static final int item_mycollect = 0x7f0d0118;

  public static final int item_new_recommend_muti = 0x7f0d0119;

  public static final int item_new_recommend_one = 0x7f0d011a;

  public static final int item_order = 0x7f0d011b;

  public static final int item_order_group_member_list = 0x7f0d011c;

  public static final int item_permission_manage = 0x7f0d011d;

  public static final int item_pin_goods = 0x7f0d011e;

  public static final int item_pre_sale_goods = 0x7f0d011f;

  public static final int item_pre_sale_goods_small = 0x7f0d0120;

  public static final int item_product_detail_image_new = 0x7f0d0121;

  public static final int item_qtabview = 0x7f0d0122;

  public static final int item_recommend = 0x7f0d0123;

  public static final int item_refund_detail_photo_list = 0x7f0d0124;

  public static final int item_refund_order = 0x7f0d0125;

  public static final int item_refund_photo_list = 0x7f0d0126;

  public static final int item_select_bank_card = 0x7f0d0127;

  public static final int item_share_ios = 0x7f0d0128;

  public static final int item_share_kongzue = 0x7f0d0129;

  public static final int item_share_material = 0x7f0d012a;

  public static final int item_sort = 0x7f0d012b;

  public static final int item_tag_text = 0x7f0d012c;

  /**
   * Last item_ entry, at 0x12d = 301. The check 301 - 236 + 1 = 66 confirms the block's size.
   */
  public static final int item_winner_list = 0x7f0d012d;

  /**
   * The layout_ block has 24 names, 0x12e (302) to 0x145 (325). layout_banner_image here (302) and
   * item_layout_banner_image (0x110, 272) share a tail yet get unrelated values, because each
   * whole name is a separate key.
   */
  public static final int layout_banner_image = 0x7f0d012e;

  public static final int layout_banner_video2 = 0x7f0d012f;

  public static final int layout_basepickerview = 0x7f0d0130;

  public static final int layout_clip_board_permission = 0x7f0d0131;

  public static final int layout_common_page_title = 0x7f0d0132;

  public static final int layout_common_usable_page_title = 0x7f0d0133;

  public static final int layout_coupon_page_title = 0x7f0d0134;

  public static final int layout_empty_collect = 0x7f0d0135;

  public static final int layout_empty_shop_car = 0x7f0d0136;

  public static final int layout_fragment_home = 0x7f0d0137;

  public static final int layout_goods_detail_countdown = 0x7f0d0138;

  public static final int layout_goods_detail_footer = 0x7f0d0139;

  public static final int layout_goods_detail_header = 0x7f0d013a;

  public static final int layout_home_tab_item = 0x7f0d013b;

  public static final int layout_loadsir_custom_empty = 0x7f0d013c;

  public static final int layout_share_code_countdown = 0x7f0d013d;

  /**
   * layout_tab (0x13e, 318) is followed by every name that extends it, from layout_tab_bottom to
   * layout_tab_top_scroll_tab_container_view at 325. A stem and its extensions therefore stay
   * contiguous in one run of eight values.
   */
  public static final int layout_tab = 0x7f0d013e;

  public static final int layout_tab_bottom = 0x7f0d013f;

  public static final int layout_tab_bottom_tab_container_view = 0x7f0d0140;

  public static final int layout_tab_left = 0x7f0d0141;

  public static final int layout_tab_right = 0x7f0d0142;

  public static final int layout_tab_segment = 0x7f0d0143;

  public static final int layout_tab_top = 0x7f0d0144;

  public static final int layout_tab_top_scroll_tab_container_view = 0x7f0d0145;

  /**
   * The 14 material_ names take 0x146 (326) to 0x153 (339). The mtrl_ names form a separate block
   * after them because, at the second letter, a is lower than t.
   */
  public static final int material_chip_input_combo = 0x7f0d0146;

  public static final int material_clock_display = 0x7f0d0147;

  public static final int material_clock_display_divider = 0x7f0d0148;

  public static final int material_clock_period_toggle = 0x7f0d0149;

  public static final int material_clock_period_toggle_land = 0x7f0d014a;

  public static final int material_clockface_textview = 0x7f0d014b;

  public static final int material_clockface_view = 0x7f0d014c;

  public static final int material_radial_view_group = 0x7f0d014d;

  public static final int material_textinput_timepicker = 0x7f0d014e;

  public static final int material_time_chip = 0x7f0d014f;

  public static final int material_time_input = 0x7f0d0150;

  public static final int material_timepicker = 0x7f0d0151;

  public static final int material_timepicker_dialog = 0x7f0d0152;

  public static final int material_timepicker_textinput_display = 0x7f0d0153;

  /**
   * The mtrl_ block has 29 names from 0x154 (340) to 0x170 (368). Calendar, picker and dialog
   * names inside it interleave by spelling alone.
   */
  public static final int mtrl_alert_dialog = 0x7f0d0154;

  public static final int mtrl_alert_dialog_actions = 0x7f0d0155;

  public static final int mtrl_alert_dialog_title = 0x7f0d0156;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d0157;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d0158;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d0159;

  public static final int mtrl_calendar_day = 0x7f0d015a;

  public static final int mtrl_calendar_day_of_week = 0x7f0d015b;

  public static final int mtrl_calendar_days_of_week = 0x7f0d015c;

  public static final int mtrl_calendar_horizontal = 0x7f0d015d;

  public static final int mtrl_calendar_month = 0x7f0d015e;

  public static final int mtrl_calendar_month_labeled = 0x7f0d015f;

  public static final int mtrl_calendar_month_navigation = 0x7f0d0160;

  public static final int mtrl_calendar_months = 0x7f0d0161;

  public static final int mtrl_calendar_vertical = 0x7f0d0162;

  public static final int mtrl_calendar_year = 0x7f0d0163;

  public static final int mtrl_layout_snackbar = 0x7f0d0164;

  public static final int mtrl_layout_snackbar_include = 0x7f0d0165;

  public static final int mtrl_navigation_rail_item = 0x7f0d0166;

  public static final int mtrl_picker_actions = 0x7f0d0167;

  public static final int mtrl_picker_dialog = 0x7f0d0168;

  public static final int mtrl_picker_fullscreen = 0x7f0d0169;

  public static final int mtrl_picker_header_dialog = 0x7f0d016a;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d016b;

  public static final int mtrl_picker_header_selection_text = 0x7f0d016c;

  public static final int mtrl_picker_header_title_text = 0x7f0d016d;

  public static final int mtrl_picker_header_toggle = 0x7f0d016e;

  public static final int mtrl_picker_text_input_date = 0x7f0d016f;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d0170;

  /**
   * The notification_ block has 18 names from 0x171 (369) to 0x182 (386). The template names
   * extend one another and stay contiguous by the stem rule.
   */
  public static final int notification_action = 0x7f0d0171;

  public static final int notification_action_tombstone = 0x7f0d0172;

  public static final int notification_ios = 0x7f0d0173;

  public static final int notification_kongzue = 0x7f0d0174;

  public static final int notification_material = 0x7f0d0175;

  public static final int notification_media_action = 0x7f0d0176;

  public static final int notification_media_cancel_action = 0x7f0d0177;

  public static final int notification_template_big_media = 0x7f0d0178;

  public static final int notification_template_big_media_custom = 0x7f0d0179;

  public static final int notification_template_big_media_narrow = 0x7f0d017a;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d017b;

  public static final int notification_template_custom_big = 0x7f0d017c;

  public static final int notification_template_icon_group = 0x7f0d017d;

  public static final int notification_template_lines_media = 0x7f0d017e;

  public static final int notification_template_media = 0x7f0d017f;

  public static final int notification_template_media_custom = 0x7f0d0180;

  public static final int notification_template_part_chronometer = 0x7f0d0181;

  public static final int notification_template_part_time = 0x7f0d0182;

  /**
   * Seven entries at 387 to 393 precede the popup_ block. pop_change_nick_name (0x189, 393) comes
   * before every popup_ name because, after pop, the underscore is lower than u.
   */
  public static final int pager_navigator_layout = 0x7f0d0183;

  public static final int pager_navigator_layout_no_scroll = 0x7f0d0184;

  public static final int permission_description_popup = 0x7f0d0185;

  public static final int permission_dialog_wait = 0x7f0d0186;

  public static final int pickerview_options = 0x7f0d0187;

  public static final int pickerview_time = 0x7f0d0188;

  public static final int pop_change_nick_name = 0x7f0d0189;

  /**
   * The popup_ block has 29 names from 0x18a (394) to 0x1a6 (422). popup_system_message_with_title
   * precedes popup_system_notice because, after system_, m is lower than n.
   */
  public static final int popup_balance_pay_check_pwd = 0x7f0d018a;

  public static final int popup_commission_discount = 0x7f0d018b;

  public static final int popup_coupon_use_hint = 0x7f0d018c;

  public static final int popup_deliver_company_confirm = 0x7f0d018d;

  public static final int popup_extra_buy_goods = 0x7f0d018e;

  public static final int popup_free_group_buy = 0x7f0d018f;

  public static final int popup_group_buy_guide = 0x7f0d0190;

  public static final int popup_group_buy_merge_success = 0x7f0d0191;

  public static final int popup_group_buy_reward_tips = 0x7f0d0192;

  public static final int popup_input_count = 0x7f0d0193;

  public static final int popup_join_group_buy = 0x7f0d0194;

  public static final int popup_left_pay_hint = 0x7f0d0195;

  public static final int popup_miao_confirm = 0x7f0d0196;

  public static final int popup_no_balance_pay_pwd = 0x7f0d0197;

  public static final int popup_notification_guide = 0x7f0d0198;

  public static final int popup_order_group_buy_member = 0x7f0d0199;

  public static final int popup_platform_coupon_display = 0x7f0d019a;

  public static final int popup_refund_deliver_detail = 0x7f0d019b;

  public static final int popup_register_hint = 0x7f0d019c;

  public static final int popup_rule_my_coupon = 0x7f0d019d;

  public static final int popup_share_code = 0x7f0d019e;

  public static final int popup_share_goods = 0x7f0d019f;

  public static final int popup_system_message_common = 0x7f0d01a0;

  public static final int popup_system_message_with_title = 0x7f0d01a1;

  public static final int popup_system_notice = 0x7f0d01a2;

  public static final int popup_tz_level_up_card = 0x7f0d01a3;

  public static final int popup_user_get_coupon_list = 0x7f0d01a4;

  public static final int popup_winner_list = 0x7f0d01a5;

  public static final int popup_zero_rule = 0x7f0d01a6;

  /**
   * The ps_ block has 22 names from 0x1a7 (423) to 0x1bc (444). Inside it the item_grid and
   * preview names each stay contiguous, sorted by their final word.
   */
  public static final int ps_activity_container = 0x7f0d01a7;

  public static final int ps_album_folder_item = 0x7f0d01a8;

  public static final int ps_alert_dialog = 0x7f0d01a9;

  public static final int ps_bottom_nav_bar = 0x7f0d01aa;

  public static final int ps_common_dialog = 0x7f0d01ab;

  public static final int ps_complete_selected_layout = 0x7f0d01ac;

  public static final int ps_custom_preview_image = 0x7f0d01ad;

  public static final int ps_dialog_camera_selected = 0x7f0d01ae;

  public static final int ps_empty = 0x7f0d01af;

  public static final int ps_fragment_preview = 0x7f0d01b0;

  public static final int ps_fragment_selector = 0x7f0d01b1;

  public static final int ps_item_grid_audio = 0x7f0d01b2;

  public static final int ps_item_grid_camera = 0x7f0d01b3;

  public static final int ps_item_grid_image = 0x7f0d01b4;

  public static final int ps_item_grid_video = 0x7f0d01b5;

  public static final int ps_preview_audio = 0x7f0d01b6;

  public static final int ps_preview_gallery_item = 0x7f0d01b7;

  public static final int ps_preview_image = 0x7f0d01b8;

  public static final int ps_preview_video = 0x7f0d01b9;

  public static final int ps_remind_dialog = 0x7f0d01ba;

  public static final int ps_title_bar = 0x7f0d01bb;

  public static final int ps_window_folder = 0x7f0d01bc;

  /**
   * The push_ block has 8 names from 0x1bd (445) to 0x1c4 (452). The name ending in f9 (450)
   * precedes the ones ending in f9_275 (451) and f9_337 (452), which are ordered by their first
   * differing digit, 2 before 3.
   */
  public static final int push_expandable_big_image_notification = 0x7f0d01bd;

  public static final int push_expandable_big_text_notification = 0x7f0d01be;

  public static final int push_pure_pic_notification_f6 = 0x7f0d01bf;

  public static final int push_pure_pic_notification_f7 = 0x7f0d01c0;

  public static final int push_pure_pic_notification_f8 = 0x7f0d01c1;

  public static final int push_pure_pic_notification_f9 = 0x7f0d01c2;

  public static final int push_pure_pic_notification_f9_275 = 0x7f0d01c3;

  public static final int push_pure_pic_notification_f9_337 = 0x7f0d01c4;

  /**
   * Three select_dialog_ names take 453 to 455 (0x1c5 to 0x1c7). Two names follow at 456 and 457,
   * then a single one at 458.
   */
  public static final int select_dialog_item_material = 0x7f0d01c5;

  public static final int select_dialog_multichoice_material = 0x7f0d01c6;

  public static final int select_dialog_singlechoice_material = 0x7f0d01c7;

  public static final int srl_classics_footer = 0x7f0d01c8;

  public static final int srl_classics_header = 0x7f0d01c9;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d01ca;

  /**
   * The test_ block has 10 names from 0x1cb (459) to 0x1d4 (468). It comes before the text_view_
   * names because, at the third letter, s is lower than x.
   */
  public static final int test_action_chip = 0x7f0d01cb;

  public static final int test_chip_zero_corner_radius = 0x7f0d01cc;

  public static final int test_design_checkbox = 0x7f0d01cd;

  public static final int test_design_radiobutton = 0x7f0d01ce;

  public static final int test_navigation_bar_item_layout = 0x7f0d01cf;

  public static final int test_reflow_chipgroup = 0x7f0d01d0;

  public static final int test_toolbar = 0x7f0d01d1;

  public static final int test_toolbar_custom_background = 0x7f0d01d2;

  public static final int test_toolbar_elevation = 0x7f0d01d3;

  public static final int test_toolbar_surface = 0x7f0d01d4;

  /**
   * The five text_view_ names run from 0x1d5 (469) to 0x1d9 (473). The with_line_height names come
   * before text_view_without_line_height because, after with, the underscore is lower than o.
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0d01d5;

  public static final int text_view_with_line_height_from_layout = 0x7f0d01d6;

  public static final int text_view_with_line_height_from_style = 0x7f0d01d7;

  public static final int text_view_with_theme_line_height = 0x7f0d01d8;

  public static final int text_view_without_line_height = 0x7f0d01d9;

  public static final int toast_layout = 0x7f0d01da;

  /**
   * Nine names sharing one prefix take 0x1db (475) to 0x1e3 (483). The two entries after them, at
   * 484 and 485, and a single one at 486 lead into the video_ block.
   */
  public static final int ucrop_activity_multiple = 0x7f0d01db;

  public static final int ucrop_activity_photobox = 0x7f0d01dc;

  public static final int ucrop_aspect_ratio = 0x7f0d01dd;

  public static final int ucrop_controls = 0x7f0d01de;

  public static final int ucrop_fragment_photobox = 0x7f0d01df;

  public static final int ucrop_gallery_adapter_item = 0x7f0d01e0;

  public static final int ucrop_layout_rotate_wheel = 0x7f0d01e1;

  public static final int ucrop_layout_scale_wheel = 0x7f0d01e2;

  public static final int ucrop_view = 0x7f0d01e3;

  public static final int upsdk_app_dl_progress_dialog = 0x7f0d01e4;

  public static final int upsdk_ota_update_view = 0x7f0d01e5;

  public static final int utils_toast_view = 0x7f0d01e6;

  /**
   * The video_ block has 9 names from 0x1e7 (487) to 0x1ef (495). The layout names inside it order
   * sample_ad before standard because, after s, a is lower than t.
   */
  public static final int video_brightness = 0x7f0d01e7;

  public static final int video_cover_view = 0x7f0d01e8;

  public static final int video_layout_ad = 0x7f0d01e9;

  public static final int video_layout_custom = 0x7f0d01ea;

  public static final int video_layout_normal = 0x7f0d01eb;

  public static final int video_layout_sample_ad = 0x7f0d01ec;

  public static final int video_layout_standard = 0x7f0d01ed;

  public static final int video_progress_dialog = 0x7f0d01ee;

  public static final int video_volume_dialog = 0x7f0d01ef;

  /**
   * The view_ block has 6 names from 0x1f0 (496) to 0x1f5 (501). It follows video_ because, at the
   * third letter, d is lower than e.
   */
  public static final int view_banner = 0x7f0d01f0;

  public static final int view_cart_num = 0x7f0d01f1;

  public static final int view_cart_num2 = 0x7f0d01f2;

  public static final int view_header = 0x7f0d01f3;

  public static final int view_my_progress = 0x7f0d01f4;

  public static final int view_recommend = 0x7f0d01f5;

  /**
   * The six wheel_picker_ names take 502 to 507. wheel_picker_date precedes wheel_picker_datime
   * because, after dat, e is lower than i.
   */
  public static final int wheel_picker_date = 0x7f0d01f6;

  public static final int wheel_picker_datime = 0x7f0d01f7;

  public static final int wheel_picker_linkage = 0x7f0d01f8;

  public static final int wheel_picker_number = 0x7f0d01f9;

  public static final int wheel_picker_option = 0x7f0d01fa;

  public static final int wheel_picker_time = 0x7f0d01fb;

  /**
   * The final block of 119 names sharing one prefix runs from 0x1fc (508) to 0x272 (626); the
   * check 508 + 119 - 1 = 626 holds. This one block holds about 19 percent of the 627 values.
   */
  public static final int ykfsdk_act_web = 0x7f0d01fc;

  public static final int ykfsdk_activity_commonproblems = 0x7f0d01fd;

  public static final int ykfsdk_activity_detailproblems = 0x7f0d01fe;

  public static final int ykfsdk_dialog_quickquit = 0x7f0d01ff;

  public static final int ykfsdk_include_pickerview_topbar = 0x7f0d0200;

  public static final int ykfsdk_item_chat_tag_label = 0x7f0d0201;

  public static final int ykfsdk_item_common_questions = 0x7f0d0202;

  public static final int ykfsdk_item_detail_question = 0x7f0d0203;

  public static final int ykfsdk_item_fast_btn = 0x7f0d0204;

  public static final int ykfsdk_item_hint_view = 0x7f0d0205;

  public static final int ykfsdk_item_logistics_progress = 0x7f0d0206;

  public static final int ykfsdk_item_photoview = 0x7f0d0207;

  public static final int ykfsdk_item_question_child = 0x7f0d0208;

  public static final int ykfsdk_item_question_parent = 0x7f0d0209;

  public static final int ykfsdk_item_shop_child = 0x7f0d020a;

  public static final int ykfsdk_item_shop_group = 0x7f0d020b;

  public static final int ykfsdk_kf_activity_chat = 0x7f0d020c;

  public static final int ykfsdk_kf_activity_chat_incoming_video = 0x7f0d020d;

  public static final int ykfsdk_kf_chat_row_break_tip_rx = 0x7f0d020e;

  public static final int ykfsdk_kf_chat_row_card = 0x7f0d020f;

  /**
   * Where a name exists with both an _rx and a _tx ending, the pair takes adjacent values with _rx
   * first, as r is lower than t. Here that gives 0x210 (528) and 0x211 (529).
   */
  public static final int ykfsdk_kf_chat_row_file_rx = 0x7f0d0210;

  public static final int ykfsdk_kf_chat_row_file_tx = 0x7f0d0211;

  public static final int ykfsdk_kf_chat_row_fileisvideo_rx = 0x7f0d0212;

  public static final int ykfsdk_kf_chat_row_fileisviedo_tx = 0x7f0d0213;

  public static final int ykfsdk_kf_chat_row_iframe_rx = 0x7f0d0214;

  public static final int ykfsdk_kf_chat_row_image_rx = 0x7f0d0215;

  public static final int ykfsdk_kf_chat_row_image_tx = 0x7f0d0216;

  public static final int ykfsdk_kf_chat_row_investigate = 0x7f0d0217;

  public static final int ykfsdk_kf_chat_row_investigate_canlel_rx = 0x7f0d0218;

  public static final int ykfsdk_kf_chat_row_investigate_success_tx = 0x7f0d0219;

  public static final int ykfsdk_kf_chat_row_logistics_rx = 0x7f0d021a;

  public static final int ykfsdk_kf_chat_row_logistics_tx = 0x7f0d021b;

  public static final int ykfsdk_kf_chat_row_new_card_info_click_tx = 0x7f0d021c;

  public static final int ykfsdk_kf_chat_row_newcard_info_tx = 0x7f0d021d;

  public static final int ykfsdk_kf_chat_row_received_newcardinfo_rx = 0x7f0d021e;

  public static final int ykfsdk_kf_chat_row_rich_rx = 0x7f0d021f;

  public static final int ykfsdk_kf_chat_row_rich_tx = 0x7f0d0220;

  public static final int ykfsdk_kf_chat_row_tabquestion_rx = 0x7f0d0221;

  /**
   * Another _rx and _tx pair: 0x222 (546) for this field and 0x223 (547) for the next.
   */
  public static final int ykfsdk_kf_chat_row_text_rx = 0x7f0d0222;

  public static final int ykfsdk_kf_chat_row_text_tx = 0x7f0d0223;

  public static final int ykfsdk_kf_chat_row_trip_rx = 0x7f0d0224;

  public static final int ykfsdk_kf_chat_row_unknown = 0x7f0d0225;

  public static final int ykfsdk_kf_chat_row_video_rx = 0x7f0d0226;

  public static final int ykfsdk_kf_chat_row_video_tx = 0x7f0d0227;

  public static final int ykfsdk_kf_chat_row_voice_rx = 0x7f0d0228;

  public static final int ykfsdk_kf_chat_row_voice_tx = 0x7f0d0229;

  public static final int ykfsdk_kf_chat_row_xbot_form_rx = 0x7f0d022a;

  public static final int ykfsdk_kf_chat_row_xbot_submit_tx = 0x7f0d022b;

  public static final int ykfsdk_kf_chatlist_header = 0x7f0d022c;

  public static final int ykfsdk_kf_dialog_common = 0x7f0d022d;

  public static final int ykfsdk_kf_dialog_investigate = 0x7f0d022e;

  public static final int ykfsdk_kf_dialog_loading = 0x7f0d022f;

  public static final int ykfsdk_kf_dialog_offline = 0x7f0d0230;

  public static final int ykfsdk_kf_dialog_recorder = 0x7f0d0231;

  public static final int ykfsdk_kf_field_file_uploading = 0x7f0d0232;

  public static final int ykfsdk_kf_head_private_letter = 0x7f0d0233;

  public static final int ykfsdk_kf_investigate_item = 0x7f0d0234;

  public static final int ykfsdk_kf_investigate_list = 0x7f0d0235;

  public static final int ykfsdk_kf_item_chataddress = 0x7f0d0236;

  public static final int ykfsdk_kf_item_view_chatselect = 0x7f0d0237;

  public static final int ykfsdk_kf_layout_basepickerview = 0x7f0d0238;

  public static final int ykfsdk_kf_menu_item = 0x7f0d0239;

  public static final int ykfsdk_kf_menu_list_item = 0x7f0d023a;

  public static final int ykfsdk_kf_newpickerview_time = 0x7f0d023b;

  public static final int ykfsdk_kf_offline_edittext = 0x7f0d023c;

  public static final int ykfsdk_kf_pickerview_options = 0x7f0d023d;

  public static final int ykfsdk_kf_pickerview_time = 0x7f0d023e;

  public static final int ykfsdk_kf_pingjia_dialog = 0x7f0d023f;

  public static final int ykfsdk_kf_popupwindow_menu = 0x7f0d0240;

  public static final int ykfsdk_kf_question_item = 0x7f0d0241;

  public static final int ykfsdk_kf_question_moreitem = 0x7f0d0242;

  public static final int ykfsdk_kf_tabquestionfragment = 0x7f0d0243;

  public static final int ykfsdk_kf_tag_view = 0x7f0d0244;

  public static final int ykfsdk_kf_textview_flowlayout = 0x7f0d0245;

  public static final int ykfsdk_kf_xbot_form_city = 0x7f0d0246;

  public static final int ykfsdk_kf_xbot_form_date = 0x7f0d0247;

  public static final int ykfsdk_kf_xbot_form_file = 0x7f0d0248;

  public static final int ykfsdk_kf_xbot_form_fileitem = 0x7f0d0249;

  public static final int ykfsdk_kf_xbot_form_headnote = 0x7f0d024a;

  public static final int ykfsdk_kf_xbot_form_mulitetext = 0x7f0d024b;

  public static final int ykfsdk_kf_xbot_form_mulitselect = 0x7f0d024c;

  public static final int ykfsdk_kf_xbot_form_singleselect = 0x7f0d024d;

  public static final int ykfsdk_kf_xbot_form_singletext = 0x7f0d024e;

  public static final int ykfsdk_kf_xbot_form_submit = 0x7f0d024f;

  public static final int ykfsdk_kf_xbotform_mulititem = 0x7f0d0250;

  /**
   * ykfsdk_lay_voice_to_text at 0x251 (593) precedes ykfsdk_layout_bottomsheet at 0x252 (594)
   * because, after lay, the underscore is lower than o.
   */
  public static final int ykfsdk_lay_voice_to_text = 0x7f0d0251;

  public static final int ykfsdk_layout_bottomsheet = 0x7f0d0252;

  public static final int ykfsdk_layout_bottomsheet_progress = 0x7f0d0253;

  public static final int ykfsdk_layout_bottomsheet_video_voice = 0x7f0d0254;

  public static final int ykfsdk_layout_bottomtabquestion = 0x7f0d0255;

  public static final int ykfsdk_layout_card_button_horizontal = 0x7f0d0256;

  public static final int ykfsdk_layout_card_button_vertical = 0x7f0d0257;

  public static final int ykfsdk_layout_chat_withdraw = 0x7f0d0258;

  public static final int ykfsdk_layout_common_bottomsheet = 0x7f0d0259;

  public static final int ykfsdk_layout_header_common_problem = 0x7f0d025a;

  public static final int ykfsdk_layout_image_preview = 0x7f0d025b;

  public static final int ykfsdk_layout_item = 0x7f0d025c;

  public static final int ykfsdk_layout_order_text = 0x7f0d025d;

  public static final int ykfsdk_layout_question_bottomsheet = 0x7f0d025e;

  public static final int ykfsdk_layout_refresh_footer = 0x7f0d025f;

  public static final int ykfsdk_layout_video_big_empty = 0x7f0d0260;

  public static final int ykfsdk_layout_video_small_empty = 0x7f0d0261;

  public static final int ykfsdk_layout_xbot_formfragment = 0x7f0d0262;

  public static final int ykfsdk_newinclude_pickerview_topbar = 0x7f0d0263;

  public static final int ykfsdk_panel_add_layout = 0x7f0d0264;

  public static final int ykfsdk_panel_emotion_layout = 0x7f0d0265;

  public static final int ykfsdk_pop_actionsheet = 0x7f0d0266;

  public static final int ykfsdk_row_fastbtn_recevied = 0x7f0d0267;

  public static final int ykfsdk_tcp_exit_dialog = 0x7f0d0268;

  public static final int ykfsdk_titlebar = 0x7f0d0269;

  public static final int ykfsdk_vh_emotion_item_layout = 0x7f0d026a;

  public static final int ykfsdk_view_chat_dropdown = 0x7f0d026b;

  public static final int ykfsdk_ykf_chatitem_time = 0x7f0d026c;

  public static final int ykfsdk_ykf_enhance_tab_layout = 0x7f0d026d;

  public static final int ykfsdk_ykf_numclicklay = 0x7f0d026e;

  public static final int ykfsdk_ykf_read_unreadtext = 0x7f0d026f;

  public static final int ykfsdk_ykf_tab_item_layout = 0x7f0d0270;

  public static final int ykfsdk_ykf_textrx_video = 0x7f0d0271;

  /**
   * The last constant: 0x7f0d0272 is 2,131,559,026 in decimal, 626 above the base. With 627 fields
   * and one value each, a name sorting after this one that keeps the run gap-free would take
   * 0x7f0d0273.
   */
  public static final int ykfsdk_ykf_videoactivity = 0x7f0d0272;

  /**
   * A class with no declared constructor gets a public default one, so declaring this private
   * no-argument constructor is what stops other classes from writing new R$layout(). Together with
   * final, it leaves the type usable only through its static fields.
   */
  private R$layout() {}
}
