/*
 * Turns an inflated root view plus its layout resource id into the matching data binding object
 * for 71 layouts, and lists three other mapper instances as dependencies. A static SparseIntArray
 * is filled once when the class loads and translates each R.layout id into an index from 1 to 71.
 * getDataBinder switches on that index, checks that the root view's tag equals the one accepted
 * "layout/<name>_0" string, and constructs the binding class for that layout. Ids missing from the
 * table give null rather than an exception. The table and the switch must stay in step, because an
 * index with no case also yields null.
 */
package com.example.shopcode;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.shopcode.databinding.ActivityAboutweBindingImpl;
import com.example.shopcode.databinding.ActivityAccountDeleteBindingImpl;
import com.example.shopcode.databinding.ActivityAccountSafeBindingImpl;
import com.example.shopcode.databinding.ActivityActiveWebBindingImpl;
import com.example.shopcode.databinding.ActivityAddaddressBindingImpl;
import com.example.shopcode.databinding.ActivityApplirefundBindingImpl;
import com.example.shopcode.databinding.ActivityBankCardPayResultBindingImpl;
import com.example.shopcode.databinding.ActivityBeianBindingImpl;
import com.example.shopcode.databinding.ActivityBridgeBindingImpl;
import com.example.shopcode.databinding.ActivityCompnayCertBindingImpl;
import com.example.shopcode.databinding.ActivityConfirmorderBindingImpl;
import com.example.shopcode.databinding.ActivityDetailMoreInfoBindingImpl;
import com.example.shopcode.databinding.ActivityDetailsBindingImpl;
import com.example.shopcode.databinding.ActivityDownloadH5BindingImpl;
import com.example.shopcode.databinding.ActivityEditaddressBindingImpl;
import com.example.shopcode.databinding.ActivityEditdataBindingImpl;
import com.example.shopcode.databinding.ActivityFastAfterSaleBindingImpl;
import com.example.shopcode.databinding.ActivityFastRefundOrderBindingImpl;
import com.example.shopcode.databinding.ActivityFriendPayBindingImpl;
import com.example.shopcode.databinding.ActivityGroupBuyRuleBindingImpl;
import com.example.shopcode.databinding.ActivityHotGoodsBindingImpl;
import com.example.shopcode.databinding.ActivityIntroductionBindingImpl;
import com.example.shopcode.databinding.ActivityLoginBindingImpl;
import com.example.shopcode.databinding.ActivityLogisticsBindingImpl;
import com.example.shopcode.databinding.ActivityMainBindingImpl;
import com.example.shopcode.databinding.ActivityMallWebBindingImpl;
import com.example.shopcode.databinding.ActivityMapBindingImpl;
import com.example.shopcode.databinding.ActivityMiddlePageBindingImpl;
import com.example.shopcode.databinding.ActivityMyActivityBindingImpl;
import com.example.shopcode.databinding.ActivityMyCouponBindingImpl;
import com.example.shopcode.databinding.ActivityMyaddressBindingImpl;
import com.example.shopcode.databinding.ActivityMycollectBindingImpl;
import com.example.shopcode.databinding.ActivityMyorderBindingImpl;
import com.example.shopcode.databinding.ActivityOrderDetailBindingImpl;
import com.example.shopcode.databinding.ActivityPayBankListBindingImpl;
import com.example.shopcode.databinding.ActivityPermissionManageBindingImpl;
import com.example.shopcode.databinding.ActivityRefundBindingImpl;
import com.example.shopcode.databinding.ActivityRefundDetailBindingImpl;
import com.example.shopcode.databinding.ActivitySearchBindingImpl;
import com.example.shopcode.databinding.ActivitySetLoginPasswordBindingImpl;
import com.example.shopcode.databinding.ActivityShopCartBindingImpl;
import com.example.shopcode.databinding.ActivitySystemMessageWithTitleBindingImpl;
import com.example.shopcode.databinding.ActivityVisitRecordBindingImpl;
import com.example.shopcode.databinding.ActivityWebBindingImpl;
import com.example.shopcode.databinding.ActivityWelcomeBindingImpl;
import com.example.shopcode.databinding.ActivityZeroBuyDetailsBindingImpl;
import com.example.shopcode.databinding.ActivityZeroExchangeGoodsBindingImpl;
import com.example.shopcode.databinding.DialogInputRefundMoneyBindingImpl;
import com.example.shopcode.databinding.DialogInputRefundMoneyConfirmBindingImpl;
import com.example.shopcode.databinding.FragmentHomeBindingImpl;
import com.example.shopcode.databinding.FragmentMyActivityBindingImpl;
import com.example.shopcode.databinding.FragmentMyCouponBindingImpl;
import com.example.shopcode.databinding.FragmentOrderBindingImpl;
import com.example.shopcode.databinding.FragmentZeroBuyBindingImpl;
import com.example.shopcode.databinding.ItemPermissionManageBindingImpl;
import com.example.shopcode.databinding.LayoutClipBoardPermissionBindingImpl;
import com.example.shopcode.databinding.LayoutEmptyCollectBindingImpl;
import com.example.shopcode.databinding.LayoutEmptyShopCarBindingImpl;
import com.example.shopcode.databinding.LayoutFragmentHomeBindingImpl;
import com.example.shopcode.databinding.LayoutGoodsDetailFooterBindingImpl;
import com.example.shopcode.databinding.LayoutGoodsDetailHeaderBindingImpl;
import com.example.shopcode.databinding.PopChangeNickNameBindingImpl;
import com.example.shopcode.databinding.PopupBalancePayCheckPwdBindingImpl;
import com.example.shopcode.databinding.PopupExtraBuyGoodsBindingImpl;
import com.example.shopcode.databinding.PopupJoinGroupBuyBindingImpl;
import com.example.shopcode.databinding.PopupLeftPayHintBindingImpl;
import com.example.shopcode.databinding.PopupNoBalancePayPwdBindingImpl;
import com.example.shopcode.databinding.PopupRegisterHintBindingImpl;
import com.example.shopcode.databinding.PopupRuleMyCouponBindingImpl;
import com.example.shopcode.databinding.PopupSystemNoticeBindingImpl;
import com.example.shopcode.databinding.ViewRecommendBindingImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * All the state lives in the static index table, so instances have no fields of their own and any
 * two instances answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout resource id to the local binding index used below.
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(71);

  static {
    // Indices run from 1 to 71 with no gaps and follow the layout names in sorted order. Index 0
    // is never used because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // reads 0 as "not a layout of this mapper". Adding a layout needs two matching edits: a put
    // here with an unused index and a switch case with the same number. The constructor's 71 is
    // only a starting capacity, so extra entries still fit.
    layoutIdToIndex.put(R.layout.activity_aboutwe, 1);
    layoutIdToIndex.put(R.layout.activity_account_delete, 2);
    layoutIdToIndex.put(R.layout.activity_account_safe, 3);
    layoutIdToIndex.put(R.layout.activity_active_web, 4);
    layoutIdToIndex.put(R.layout.activity_addaddress, 5);
    layoutIdToIndex.put(R.layout.activity_applirefund, 6);
    layoutIdToIndex.put(R.layout.activity_bank_card_pay_result, 7);
    layoutIdToIndex.put(R.layout.activity_beian, 8);
    layoutIdToIndex.put(R.layout.activity_bridge, 9);
    layoutIdToIndex.put(R.layout.activity_compnay_cert, 10);
    layoutIdToIndex.put(R.layout.activity_confirmorder, 11);
    layoutIdToIndex.put(R.layout.activity_detail_more_info, 12);
    layoutIdToIndex.put(R.layout.activity_details, 13);
    layoutIdToIndex.put(R.layout.activity_download_h5, 14);
    layoutIdToIndex.put(R.layout.activity_editaddress, 15);
    layoutIdToIndex.put(R.layout.activity_editdata, 16);
    layoutIdToIndex.put(R.layout.activity_fast_after_sale, 17);
    layoutIdToIndex.put(R.layout.activity_fast_refund_order, 18);
    layoutIdToIndex.put(R.layout.activity_friend_pay, 19);
    layoutIdToIndex.put(R.layout.activity_group_buy_rule, 20);
    layoutIdToIndex.put(R.layout.activity_hot_goods, 21);
    layoutIdToIndex.put(R.layout.activity_introduction, 22);
    layoutIdToIndex.put(R.layout.activity_login, 23);
    layoutIdToIndex.put(R.layout.activity_logistics, 24);
    // put replaces the value of a key that is already present. If the same layout id were listed
    // twice, only the later index would remain and the case for the earlier index could no longer
    // be reached.
    layoutIdToIndex.put(R.layout.activity_main, 25);
    layoutIdToIndex.put(R.layout.activity_mall_web, 26);
    layoutIdToIndex.put(R.layout.activity_map, 27);
    layoutIdToIndex.put(R.layout.activity_middle_page, 28);
    layoutIdToIndex.put(R.layout.activity_my_activity, 29);
    layoutIdToIndex.put(R.layout.activity_my_coupon, 30);
    layoutIdToIndex.put(R.layout.activity_myaddress, 31);
    layoutIdToIndex.put(R.layout.activity_mycollect, 32);
    layoutIdToIndex.put(R.layout.activity_myorder, 33);
    layoutIdToIndex.put(R.layout.activity_order_detail, 34);
    layoutIdToIndex.put(R.layout.activity_pay_bank_list, 35);
    layoutIdToIndex.put(R.layout.activity_permission_manage, 36);
    layoutIdToIndex.put(R.layout.activity_refund, 37);
    layoutIdToIndex.put(R.layout.activity_refund_detail, 38);
    layoutIdToIndex.put(R.layout.activity_search, 39);
    layoutIdToIndex.put(R.layout.activity_set_login_password, 40);
    layoutIdToIndex.put(R.layout.activity_shop_cart, 41);
    layoutIdToIndex.put(R.layout.activity_system_message_with_title, 42);
    layoutIdToIndex.put(R.layout.activity_visit_record, 43);
    layoutIdToIndex.put(R.layout.activity_web, 44);
    layoutIdToIndex.put(R.layout.activity_welcome, 45);
    layoutIdToIndex.put(R.layout.activity_zero_buy_details, 46);
    layoutIdToIndex.put(R.layout.activity_zero_exchange_goods, 47);
    // The two dialog layouts at 48 and 49 get separate indices even though one name extends the
    // other. Only the exact resource id chooses the index.
    layoutIdToIndex.put(R.layout.dialog_input_refund_money, 48);
    layoutIdToIndex.put(R.layout.dialog_input_refund_money_confirm, 49);
    layoutIdToIndex.put(R.layout.fragment_home, 50);
    layoutIdToIndex.put(R.layout.fragment_my_activity, 51);
    layoutIdToIndex.put(R.layout.fragment_my_coupon, 52);
    layoutIdToIndex.put(R.layout.fragment_order, 53);
    layoutIdToIndex.put(R.layout.fragment_zero_buy, 54);
    layoutIdToIndex.put(R.layout.item_permission_manage, 55);
    layoutIdToIndex.put(R.layout.layout_clip_board_permission, 56);
    layoutIdToIndex.put(R.layout.layout_empty_collect, 57);
    layoutIdToIndex.put(R.layout.layout_empty_shop_car, 58);
    // layout_fragment_home is a separate resource from fragment_home at index 50. Each has its own
    // index, its own tag string and its own binding class, so the lookup cannot confuse them.
    layoutIdToIndex.put(R.layout.layout_fragment_home, 59);
    layoutIdToIndex.put(R.layout.layout_goods_detail_footer, 60);
    layoutIdToIndex.put(R.layout.layout_goods_detail_header, 61);
    // The key is the resource id, not the name, so the "pop_" spelling here versus "popup_" below
    // makes no difference to the lookup. It matters only for the tag string checked in case 62.
    layoutIdToIndex.put(R.layout.pop_change_nick_name, 62);
    layoutIdToIndex.put(R.layout.popup_balance_pay_check_pwd, 63);
    layoutIdToIndex.put(R.layout.popup_extra_buy_goods, 64);
    layoutIdToIndex.put(R.layout.popup_join_group_buy, 65);
    layoutIdToIndex.put(R.layout.popup_left_pay_hint, 66);
    layoutIdToIndex.put(R.layout.popup_no_balance_pay_pwd, 67);
    layoutIdToIndex.put(R.layout.popup_register_hint, 68);
    layoutIdToIndex.put(R.layout.popup_rule_my_coupon, 69);
    layoutIdToIndex.put(R.layout.popup_system_notice, 70);
    // Last entry. Index 71 equals both the constructor capacity and the highest case label in the
    // switch.
    layoutIdToIndex.put(R.layout.view_recommend, 71);
  }

  /**
   * Each call builds a new list holding three new mapper objects. Nothing here caches the
   * instances or the list between calls, so every caller receives its own copies.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of add calls below, so the backing array never has to
    // grow. A fourth dependency would still work, because ArrayList expands on its own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are required here because all three dependency classes and this class
    // share the simple name DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.soltenor.junelibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root lookup, resolved in this order. An unknown layout id returns null. A known id
   * whose view has no tag throws RuntimeException. A known id whose tag differs from the expected
   * string throws IllegalArgumentException. Otherwise a new binding is constructed from the
   * component and the view. For an unknown id the view is never touched, so even a null view just
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login gives 23, which selects case 23. Any id that was not put
    // above, such as a layout belonging to one of the dependency mappers, gives 0.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Only positive values come from the table. A result of 0 skips the tag checks and goes
    // straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and then used both for the comparison and for the error message of
      // the chosen case.
      final Object tag = view.getTag();
      // This check runs before the switch. A missing tag therefore raises RuntimeException for
      // every known layout, while a present but wrong tag raises IllegalArgumentException from
      // inside its case. Code that catches only one of these types will not see the other.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case puts the literal first and calls "literal".equals(tag). This works for a tag of
      // any type; a non-String tag simply fails the comparison. Only the _0 suffix is accepted, so
      // a view of the right layout carrying any other suffix is rejected.
      switch(localizedLayoutId) {
        // Trace for case 1: a view tagged "layout/activity_aboutwe_0" yields an
        // ActivityAboutweBindingImpl. The same view tagged "layout/activity_web_0" throws here,
        // even though that string is the valid tag for case 44, because each case accepts only its
        // own string.
        case  1: {
          if ("layout/activity_aboutwe_0".equals(tag)) {
            return new ActivityAboutweBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever object
          // was actually found, which helps match a layout id with the wrong view.
          throw new IllegalArgumentException("The tag for activity_aboutwe is invalid. Received: " + tag);
        }
        case  2: {
          // activity_account_delete and activity_account_safe share a long prefix, but the whole
          // string must match, so neither case accepts the other's tag.
          if ("layout/activity_account_delete_0".equals(tag)) {
            return new ActivityAccountDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_delete is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_account_safe_0".equals(tag)) {
            return new ActivityAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_active_web_0".equals(tag)) {
            return new ActivityActiveWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_web is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_addaddress_0".equals(tag)) {
            return new ActivityAddaddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addaddress is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_applirefund_0".equals(tag)) {
            return new ActivityApplirefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_applirefund is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_bank_card_pay_result_0".equals(tag)) {
            return new ActivityBankCardPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card_pay_result is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_beian_0".equals(tag)) {
            return new ActivityBeianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beian is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_bridge_0".equals(tag)) {
            return new ActivityBridgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bridge is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_compnay_cert_0".equals(tag)) {
            return new ActivityCompnayCertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compnay_cert is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_confirmorder_0".equals(tag)) {
            return new ActivityConfirmorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirmorder is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_detail_more_info_0".equals(tag)) {
            return new ActivityDetailMoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_more_info is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_download_h5_0".equals(tag)) {
            return new ActivityDownloadH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_h5 is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_editaddress_0".equals(tag)) {
            return new ActivityEditaddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_editaddress is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_editdata_0".equals(tag)) {
            return new ActivityEditdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_editdata is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_fast_after_sale_0".equals(tag)) {
            return new ActivityFastAfterSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_after_sale is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_fast_refund_order_0".equals(tag)) {
            return new ActivityFastRefundOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_refund_order is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_friend_pay_0".equals(tag)) {
            return new ActivityFriendPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_pay is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_group_buy_rule_0".equals(tag)) {
            return new ActivityGroupBuyRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_buy_rule is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_hot_goods_0".equals(tag)) {
            return new ActivityHotGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_goods is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_introduction_0".equals(tag)) {
            return new ActivityIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introduction is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_logistics_0".equals(tag)) {
            return new ActivityLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
        }
        // activity_main's index 25 has no meaning beyond matching its put entry above. Renumbering
        // one side without the other would send this layout to a different binding class or to
        // null.
        case  25: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_mall_web_0".equals(tag)) {
            return new ActivityMallWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_web is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_middle_page_0".equals(tag)) {
            return new ActivityMiddlePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_middle_page is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_my_activity_0".equals(tag)) {
            return new ActivityMyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_activity is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_my_coupon_0".equals(tag)) {
            return new ActivityMyCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_myaddress_0".equals(tag)) {
            return new ActivityMyaddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myaddress is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_mycollect_0".equals(tag)) {
            return new ActivityMycollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mycollect is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_myorder_0".equals(tag)) {
            return new ActivityMyorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myorder is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_pay_bank_list_0".equals(tag)) {
            return new ActivityPayBankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_bank_list is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_permission_manage_0".equals(tag)) {
            return new ActivityPermissionManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_manage is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_refund_0".equals(tag)) {
            return new ActivityRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_refund_detail_0".equals(tag)) {
            return new ActivityRefundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_detail is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/activity_set_login_password_0".equals(tag)) {
            return new ActivitySetLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_login_password is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/activity_shop_cart_0".equals(tag)) {
            return new ActivityShopCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_cart is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/activity_system_message_with_title_0".equals(tag)) {
            return new ActivitySystemMessageWithTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message_with_title is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/activity_visit_record_0".equals(tag)) {
            return new ActivityVisitRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_record is invalid. Received: " + tag);
        }
        case  44: {
          // Because the whole string is compared, a tag for activity_active_web (case 4) or
          // activity_mall_web (case 26), which end in the same text, never selects this binding.
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_zero_buy_details_0".equals(tag)) {
            return new ActivityZeroBuyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zero_buy_details is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_zero_exchange_goods_0".equals(tag)) {
            return new ActivityZeroExchangeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zero_exchange_goods is invalid. Received: " + tag);
        }
        case  48: {
          // dialog_input_refund_money_0 and dialog_input_refund_money_confirm_0 are compared
          // exactly, so a confirm-dialog view that reaches this case throws instead of being bound
          // with the shorter dialog's class.
          if ("layout/dialog_input_refund_money_0".equals(tag)) {
            return new DialogInputRefundMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_refund_money is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/dialog_input_refund_money_confirm_0".equals(tag)) {
            return new DialogInputRefundMoneyConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_refund_money_confirm is invalid. Received: " + tag);
        }
        // Cases 50 to 54 cover the fragment layouts. The check is the same as for the activity
        // layouts: the root view's tag must equal this exact string.
        case  50: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/fragment_my_activity_0".equals(tag)) {
            return new FragmentMyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_activity is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/fragment_my_coupon_0".equals(tag)) {
            return new FragmentMyCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_coupon is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/fragment_zero_buy_0".equals(tag)) {
            return new FragmentZeroBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zero_buy is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/item_permission_manage_0".equals(tag)) {
            return new ItemPermissionManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_permission_manage is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/layout_clip_board_permission_0".equals(tag)) {
            return new LayoutClipBoardPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_clip_board_permission is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/layout_empty_collect_0".equals(tag)) {
            return new LayoutEmptyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_collect is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/layout_empty_shop_car_0".equals(tag)) {
            return new LayoutEmptyShopCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_shop_car is invalid. Received: " + tag);
        }
        case  59: {
          // The tag must be layout_fragment_home_0 and not fragment_home_0. A view inflated from
          // fragment_home reaches case 50 by its own id and never gets here.
          if ("layout/layout_fragment_home_0".equals(tag)) {
            return new LayoutFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_home is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/layout_goods_detail_footer_0".equals(tag)) {
            return new LayoutGoodsDetailFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goods_detail_footer is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/layout_goods_detail_header_0".equals(tag)) {
            return new LayoutGoodsDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goods_detail_header is invalid. Received: " + tag);
        }
        case  62: {
          // The tag repeats the layout name exactly as written, "pop_" and not "popup_", so
          // copying the pattern of cases 63 to 70 for this layout would fail.
          if ("layout/pop_change_nick_name_0".equals(tag)) {
            return new PopChangeNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_change_nick_name is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/popup_balance_pay_check_pwd_0".equals(tag)) {
            return new PopupBalancePayCheckPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_balance_pay_check_pwd is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/popup_extra_buy_goods_0".equals(tag)) {
            return new PopupExtraBuyGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_extra_buy_goods is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/popup_join_group_buy_0".equals(tag)) {
            return new PopupJoinGroupBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_join_group_buy is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/popup_left_pay_hint_0".equals(tag)) {
            return new PopupLeftPayHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_left_pay_hint is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/popup_no_balance_pay_pwd_0".equals(tag)) {
            return new PopupNoBalancePayPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_no_balance_pay_pwd is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/popup_register_hint_0".equals(tag)) {
            return new PopupRegisterHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_register_hint is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/popup_rule_my_coupon_0".equals(tag)) {
            return new PopupRuleMyCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_rule_my_coupon is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/popup_system_notice_0".equals(tag)) {
            return new PopupSystemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_system_notice is invalid. Received: " + tag);
        }
        // Last case. The switch has no default branch, so an index with no matching case leaves
        // the switch and falls through to return null.
        case  71: {
          if ("layout/view_recommend_0".equals(tag)) {
            return new ViewRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recommend is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids missing from the table (index 0) and for any index without a case.
    // For indices 1 to 71 it is never reached, because every case returns or throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null. For a known layout, only the first
   * view's tag is checked, and a missing tag throws RuntimeException. No input produces a binding
   * here: every path ends in null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that the views[0] access below cannot fail on a null or
    // zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view method. An unknown id returns null without reading any element
    // of the array.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is examined, and it must be non-null for a known layout. Later
      // elements, including null ones, are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that passes the tag check ends here too, so an array for any of the 71 layouts
    // also gets null. No layout in this class maps to a binding built from several roots.
    return null;
  }
}
