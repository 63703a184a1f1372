package com.jz.jzdj;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.databinding.ActivityAboutUsBindingImpl;
import com.jz.jzdj.databinding.ActivityAccountSafeBindingImpl;
import com.jz.jzdj.databinding.ActivityAllRankListBindingImpl;
import com.jz.jzdj.databinding.ActivityBaseWebBindingImpl;
import com.jz.jzdj.databinding.ActivityCollectCollectedBindingImpl;
import com.jz.jzdj.databinding.ActivityCommonWebBindingImpl;
import com.jz.jzdj.databinding.ActivityDebugBindingImpl;
import com.jz.jzdj.databinding.ActivityEditProfileBindingImpl;
import com.jz.jzdj.databinding.ActivityLikeitAppointmentBindingImpl;
import com.jz.jzdj.databinding.ActivityLoginBindingImpl;
import com.jz.jzdj.databinding.ActivityLoginVerificationCodeBindingImpl;
import com.jz.jzdj.databinding.ActivityLogoffBindingImpl;
import com.jz.jzdj.databinding.ActivityMainBindingImpl;
import com.jz.jzdj.databinding.ActivityMealWebBindingImpl;
import com.jz.jzdj.databinding.ActivityMessageBindingImpl;
import com.jz.jzdj.databinding.ActivityMineCollectBindingImpl;
import com.jz.jzdj.databinding.ActivityMineHistoryBindingImpl;
import com.jz.jzdj.databinding.ActivityMineIncomeBindingImpl;
import com.jz.jzdj.databinding.ActivityMineInterestSettingBindingImpl;
import com.jz.jzdj.databinding.ActivityNewVipPayContinueBindingImpl;
import com.jz.jzdj.databinding.ActivityNewVipRechargeBindingImpl;
import com.jz.jzdj.databinding.ActivityOneKeyLoginBindingImpl;
import com.jz.jzdj.databinding.ActivityRankListBindingImpl;
import com.jz.jzdj.databinding.ActivityRedPacketRainBindingImpl;
import com.jz.jzdj.databinding.ActivitySearchBindingImpl;
import com.jz.jzdj.databinding.ActivitySettingBindingImpl;
import com.jz.jzdj.databinding.ActivityShortVideoBindingImpl;
import com.jz.jzdj.databinding.ActivitySimpleBindingImpl;
import com.jz.jzdj.databinding.ActivitySimpleSearchBindingImpl;
import com.jz.jzdj.databinding.ActivitySimpleVideoBindingImpl;
import com.jz.jzdj.databinding.ActivitySpeedSettingBindingImpl;
import com.jz.jzdj.databinding.ActivitySplashBindingImpl;
import com.jz.jzdj.databinding.ActivityTheaterDetailBindingImpl;
import com.jz.jzdj.databinding.ActivityVideoCollectionDetailsBindingImpl;
import com.jz.jzdj.databinding.ActivityVipRechargeListBindingImpl;
import com.jz.jzdj.databinding.ActivityVipRechargeResultBindingImpl;
import com.jz.jzdj.databinding.ActivityWelfareWebBindingImpl;
import com.jz.jzdj.databinding.ActivityWithDrawalBindingImpl;
import com.jz.jzdj.databinding.ActivityYoungIntroduceBindingImpl;
import com.jz.jzdj.databinding.ActivityYoungModeBindingImpl;
import com.jz.jzdj.databinding.ActivityYoungOpenSuccessBindingImpl;
import com.jz.jzdj.databinding.ActivityYoungPlayVideoBindingImpl;
import com.jz.jzdj.databinding.ActivityYoungResetPwdTipBindingImpl;
import com.jz.jzdj.databinding.ActivityYoungSetPasswordBindingImpl;
import com.jz.jzdj.databinding.BarrageReportItemLayoutBindingImpl;
import com.jz.jzdj.databinding.BottomBarrageLayoutBindingImpl;
import com.jz.jzdj.databinding.CustomTabIndicatorMaintabFindBindingImpl;
import com.jz.jzdj.databinding.CustomTabIndicatorSearchResultBindingImpl;
import com.jz.jzdj.databinding.DialogAdH5BindingImpl;
import com.jz.jzdj.databinding.DialogAddFavBindingImpl;

/**
 * Maps this module's numeric layout ids to their binding classes. Each id stands for exactly one
 * layout file and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Only id 1 has a named constant; ids 2 to 50 appear as bare literals in the switch. The ids
   * follow the alphabetical order of the layout names (activity_about_us, activity_account_safe,
   * activity_all_rank_list, and so on). Adding a layout in the middle would shift every later
   * number, so this constant, the case labels and any caller that passes a layoutId must stay in
   * step.
   */
  public static final int LAYOUT_ACTIVITYABOUTUS = 1;

  // Builds the view data binding for a layout id, checking the layout's tag before creating it.
  public final ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // The ids run from 1 to 50 with no gaps and no duplicates. Any other value, including 0 or a
    // negative number, skips every case and reaches the null return at the end.
    switch(layoutId) {
      // Every case has the same shape. It accepts exactly one tag string, "layout/<name>_0", and
      // builds that layout's binding class on the given view. Any other tag throws. It never falls
      // through to the next case.
      case LAYOUT_ACTIVITYABOUTUS: {
        // equals is called on the literal rather than on tag, so a null or non-String tag gives
        // false here instead of a NullPointerException. The view then reaches the throw below. The
        // match is exact and case-sensitive, so a tag with a different suffix number is rejected
        // as well.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(bindingComponent, view);
        }
        // The view was inflated from some other layout than the id claims, or its root tag was
        // never set. Throwing stops a binding class from being attached to a view tree it does not
        // describe. The message shows the received value, and a null tag prints as "null".
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      // From here on each case keeps the id order described at the constant. If a case is
      // renumbered, every caller that sends that id must change with it. Otherwise the id would
      // reach a different case and fail its tag check.
      case  2: {
        if ("layout/activity_account_safe_0".equals(tag)) {
          return new ActivityAccountSafeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_all_rank_list_0".equals(tag)) {
          return new ActivityAllRankListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_rank_list is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_base_web_0".equals(tag)) {
          return new ActivityBaseWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_collect_collected_0".equals(tag)) {
          return new ActivityCollectCollectedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect_collected is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_common_web_0".equals(tag)) {
          return new ActivityCommonWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_debug_0".equals(tag)) {
          return new ActivityDebugBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_likeit_appointment_0".equals(tag)) {
          return new ActivityLikeitAppointmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_likeit_appointment is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_login_verification_code_0".equals(tag)) {
          return new ActivityLoginVerificationCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_verification_code is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_logoff_0".equals(tag)) {
          return new ActivityLogoffBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_logoff is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_meal_web_0".equals(tag)) {
          return new ActivityMealWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_meal_web is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_mine_collect_0".equals(tag)) {
          return new ActivityMineCollectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_collect is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_mine_history_0".equals(tag)) {
          return new ActivityMineHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_history is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_mine_income_0".equals(tag)) {
          return new ActivityMineIncomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_income is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_mine_interest_setting_0".equals(tag)) {
          return new ActivityMineInterestSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_interest_setting is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_new_vip_pay_continue_0".equals(tag)) {
          return new ActivityNewVipPayContinueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_vip_pay_continue is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_new_vip_recharge_0".equals(tag)) {
          return new ActivityNewVipRechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_vip_recharge is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_one_key_login_0".equals(tag)) {
          return new ActivityOneKeyLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_key_login is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_rank_list_0".equals(tag)) {
          return new ActivityRankListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank_list is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_red_packet_rain_0".equals(tag)) {
          return new ActivityRedPacketRainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_packet_rain is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_short_video_0".equals(tag)) {
          return new ActivityShortVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_short_video is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_simple_0".equals(tag)) {
          return new ActivitySimpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_simple_search_0".equals(tag)) {
          return new ActivitySimpleSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_search is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_simple_video_0".equals(tag)) {
          return new ActivitySimpleVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_video is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_speed_setting_0".equals(tag)) {
          return new ActivitySpeedSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_speed_setting is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_theater_detail_0".equals(tag)) {
          return new ActivityTheaterDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_theater_detail is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_video_collection_details_0".equals(tag)) {
          return new ActivityVideoCollectionDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_collection_details is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_vip_recharge_list_0".equals(tag)) {
          return new ActivityVipRechargeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_recharge_list is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_vip_recharge_result_0".equals(tag)) {
          return new ActivityVipRechargeResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_recharge_result is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_welfare_web_0".equals(tag)) {
          return new ActivityWelfareWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_welfare_web is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_with_drawal_0".equals(tag)) {
          return new ActivityWithDrawalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_with_drawal is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_young_introduce_0".equals(tag)) {
          return new ActivityYoungIntroduceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_young_introduce is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_young_mode_0".equals(tag)) {
          return new ActivityYoungModeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_young_mode is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_young_open_success_0".equals(tag)) {
          return new ActivityYoungOpenSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_young_open_success is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_young_play_video_0".equals(tag)) {
          return new ActivityYoungPlayVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_young_play_video is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_young_reset_pwd_tip_0".equals(tag)) {
          return new ActivityYoungResetPwdTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_young_reset_pwd_tip is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_young_set_password_0".equals(tag)) {
          return new ActivityYoungSetPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_young_set_password is invalid. Received: " + tag);
      }
      // The ids continue without a break past the activity layouts. Item, tab indicator and dialog
      // layouts use the same tag rule as the activity screens.
      case  45: {
        if ("layout/barrage_report_item_layout_0".equals(tag)) {
          return new BarrageReportItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for barrage_report_item_layout is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/bottom_barrage_layout_0".equals(tag)) {
          return new BottomBarrageLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_barrage_layout is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/custom_tab_indicator_maintab_find_0".equals(tag)) {
          return new CustomTabIndicatorMaintabFindBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab_indicator_maintab_find is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/custom_tab_indicator_search_result_0".equals(tag)) {
          return new CustomTabIndicatorSearchResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab_indicator_search_result is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/dialog_ad_h5_0".equals(tag)) {
          return new DialogAdH5BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_h5 is invalid. Received: " + tag);
      }
      // 50 is the highest id handled. A new layout needs the next free number, or a renumbering as
      // described at the constant, plus a matching case here.
      case  50: {
        if ("layout/dialog_add_fav_0".equals(tag)) {
          return new DialogAddFavBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_fav is invalid. Received: " + tag);
      }
    }
    // An unknown layoutId returns null rather than throwing, so the caller has to handle the null.
    // A known id with a wrong tag throws instead. The two failures therefore look different to the
    // caller.
    return null;
  }

}
