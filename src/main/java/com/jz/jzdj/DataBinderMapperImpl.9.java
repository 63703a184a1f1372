package com.jz.jzdj;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps data binding variable ids to their names and layout root tags to layout resource ids. Both
 * tables sit in static nested classes, so each one is filled the first time that nested class is
 * used, not when this class loads. Class initialization also makes the filled table visible to
 * every thread that reads it afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This is a compile-time constant, so classes that read it copy the value 1 into their own
   * bytecode. After changing it, rebuild those readers, or they keep the old number.
   */
  public static final int BINDING_VERSION_MIN = 1;

  /**
   * Holds one name per binding variable id. The table is built once, in the static block below,
   * when this class is first touched.
   */
  public static class VariableNames {
    /**
     * The capacity of 17 equals the number of entries below, ids 0 through 16, so the table is
     * sized to hold all of them up front. SparseArray still grows past this if an entry is added,
     * so a wrong capacity costs only a reallocation. get on an id that is not in the table returns
     * null, so callers must handle a missing name.
     */
    public static final SparseArray<String> VARIABLE_NAMES = new SparseArray<>(17);

    static {
      // Id 0 is "_all", the data binding entry that stands for every property at once. The other
      // ids run from 1 upward in alphabetical order of the variable names. Keeping them contiguous
      // and ascending makes each put land at the end of SparseArray's sorted key array, so nothing
      // is shifted. Putting an id a second time replaces the earlier name without any error.
      VARIABLE_NAMES.put(0, "_all");
      VARIABLE_NAMES.put(1, "confirmLabel");
      VARIABLE_NAMES.put(2, "follow");
      VARIABLE_NAMES.put(3, "followVM");
      VARIABLE_NAMES.put(4, "item");
      VARIABLE_NAMES.put(5, "itemLifecycleOwner");
      VARIABLE_NAMES.put(6, "pageVm");
      VARIABLE_NAMES.put(7, "parentVm");
      VARIABLE_NAMES.put(8, "payInfo");
      VARIABLE_NAMES.put(9, "praise");
      VARIABLE_NAMES.put(10, "show");
      VARIABLE_NAMES.put(11, "theater");
      VARIABLE_NAMES.put(12, "todayTaskBeanVM");
      VARIABLE_NAMES.put(13, "turnOn");
      VARIABLE_NAMES.put(14, "viewModel");
      VARIABLE_NAMES.put(15, "vip");
      VARIABLE_NAMES.put(16, "vm");
    }
  }

  /**
   * Maps the tag string on a bound layout's root view to that layout's resource id. The table is
   * built in the static block below the first time this class is used.
   */
  public static class LayoutIdLookup {
    /**
     * There are 263 entries below. HashMap rounds the requested capacity up to a power of two,
     * 512. At the default load factor of 0.75 it resizes only after 384 entries (512 × 0.75), so
     * all 263 fit with no rehash. If the entry count passes 384, raise this number, or the table
     * resizes once while it is being filled.
     */
    public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(263);

    static {
      // Every key has the form "layout/" + layout file name + "_0", and its value is the matching
      // R.layout id, autoboxed to Integer. For example, "layout/activity_main_0" maps to
      // R.layout.activity_main. A tag that is not in the table returns null, so callers must check
      // the result before unboxing it to int. Keys are listed in alphabetical order of the layout
      // name, with no ordering rule beyond that. A repeated key would silently replace the earlier
      // value.
      LAYOUT_IDS.put("layout/activity_about_us_0", com.jz.jzdj.R.layout.activity_about_us);
      LAYOUT_IDS.put("layout/activity_account_safe_0", com.jz.jzdj.R.layout.activity_account_safe);
      LAYOUT_IDS.put("layout/activity_all_rank_list_0", com.jz.jzdj.R.layout.activity_all_rank_list);
      LAYOUT_IDS.put("layout/activity_base_web_0", com.jz.jzdj.R.layout.activity_base_web);
      LAYOUT_IDS.put("layout/activity_collect_collected_0", com.jz.jzdj.R.layout.activity_collect_collected);
      LAYOUT_IDS.put("layout/activity_common_web_0", com.jz.jzdj.R.layout.activity_common_web);
      LAYOUT_IDS.put("layout/activity_debug_0", com.jz.jzdj.R.layout.activity_debug);
      LAYOUT_IDS.put("layout/activity_edit_profile_0", com.jz.jzdj.R.layout.activity_edit_profile);
      LAYOUT_IDS.put("layout/activity_likeit_appointment_0", com.jz.jzdj.R.layout.activity_likeit_appointment);
      LAYOUT_IDS.put("layout/activity_login_0", com.jz.jzdj.R.layout.activity_login);
      LAYOUT_IDS.put("layout/activity_login_verification_code_0", com.jz.jzdj.R.layout.activity_login_verification_code);
      LAYOUT_IDS.put("layout/activity_logoff_0", com.jz.jzdj.R.layout.activity_logoff);
      LAYOUT_IDS.put("layout/activity_main_0", com.jz.jzdj.R.layout.activity_main);
      LAYOUT_IDS.put("layout/activity_meal_web_0", com.jz.jzdj.R.layout.activity_meal_web);
      LAYOUT_IDS.put("layout/activity_message_0", com.jz.jzdj.R.layout.activity_message);
      LAYOUT_IDS.put("layout/activity_mine_collect_0", com.jz.jzdj.R.layout.activity_mine_collect);
      LAYOUT_IDS.put("layout/activity_mine_history_0", com.jz.jzdj.R.layout.activity_mine_history);
      LAYOUT_IDS.put("layout/activity_mine_income_0", com.jz.jzdj.R.layout.activity_mine_income);
      LAYOUT_IDS.put("layout/activity_mine_interest_setting_0", com.jz.jzdj.R.layout.activity_mine_interest_setting);
      LAYOUT_IDS.put("layout/activity_new_vip_pay_continue_0", com.jz.jzdj.R.layout.activity_new_vip_pay_continue);
      LAYOUT_IDS.put("layout/activity_new_vip_recharge_0", com.jz.jzdj.R.layout.activity_new_vip_recharge);
      LAYOUT_IDS.put("layout/activity_one_key_login_0", com.jz.jzdj.R.layout.activity_one_key_login);
      LAYOUT_IDS.put("layout/activity_rank_list_0", com.jz.jzdj.R.layout.activity_rank_list);
      LAYOUT_IDS.put("layout/activity_red_packet_rain_0", com.jz.jzdj.R.layout.activity_red_packet_rain);
      LAYOUT_IDS.put("layout/activity_search_0", com.jz.jzdj.R.layout.activity_search);
      LAYOUT_IDS.put("layout/activity_setting_0", com.jz.jzdj.R.layout.activity_setting);
      LAYOUT_IDS.put("layout/activity_short_video_0", com.jz.jzdj.R.layout.activity_short_video);
      LAYOUT_IDS.put("layout/activity_simple_0", com.jz.jzdj.R.layout.activity_simple);
      LAYOUT_IDS.put("layout/activity_simple_search_0", com.jz.jzdj.R.layout.activity_simple_search);
      LAYOUT_IDS.put("layout/activity_simple_video_0", com.jz.jzdj.R.layout.activity_simple_video);
      LAYOUT_IDS.put("layout/activity_speed_setting_0", com.jz.jzdj.R.layout.activity_speed_setting);
      LAYOUT_IDS.put("layout/activity_splash_0", com.jz.jzdj.R.layout.activity_splash);
      LAYOUT_IDS.put("layout/activity_theater_detail_0", com.jz.jzdj.R.layout.activity_theater_detail);
      LAYOUT_IDS.put("layout/activity_video_collection_details_0", com.jz.jzdj.R.layout.activity_video_collection_details);
      LAYOUT_IDS.put("layout/activity_vip_recharge_list_0", com.jz.jzdj.R.layout.activity_vip_recharge_list);
      LAYOUT_IDS.put("layout/activity_vip_recharge_result_0", com.jz.jzdj.R.layout.activity_vip_recharge_result);
      LAYOUT_IDS.put("layout/activity_welfare_web_0", com.jz.jzdj.R.layout.activity_welfare_web);
      LAYOUT_IDS.put("layout/activity_with_drawal_0", com.jz.jzdj.R.layout.activity_with_drawal);
      LAYOUT_IDS.put("layout/activity_young_introduce_0", com.jz.jzdj.R.layout.activity_young_introduce);
      LAYOUT_IDS.put("layout/activity_young_mode_0", com.jz.jzdj.R.layout.activity_young_mode);
      LAYOUT_IDS.put("layout/activity_young_open_success_0", com.jz.jzdj.R.layout.activity_young_open_success);
      LAYOUT_IDS.put("layout/activity_young_play_video_0", com.jz.jzdj.R.layout.activity_young_play_video);
      LAYOUT_IDS.put("layout/activity_young_reset_pwd_tip_0", com.jz.jzdj.R.layout.activity_young_reset_pwd_tip);
      LAYOUT_IDS.put("layout/activity_young_set_password_0", com.jz.jzdj.R.layout.activity_young_set_password);
      LAYOUT_IDS.put("layout/barrage_report_item_layout_0", com.jz.jzdj.R.layout.barrage_report_item_layout);
      LAYOUT_IDS.put("layout/bottom_barrage_layout_0", com.jz.jzdj.R.layout.bottom_barrage_layout);
      LAYOUT_IDS.put("layout/custom_tab_indicator_maintab_find_0", com.jz.jzdj.R.layout.custom_tab_indicator_maintab_find);
      LAYOUT_IDS.put("layout/custom_tab_indicator_search_result_0", com.jz.jzdj.R.layout.custom_tab_indicator_search_result);
      LAYOUT_IDS.put("layout/dialog_ad_h5_0", com.jz.jzdj.R.layout.dialog_ad_h5);
      LAYOUT_IDS.put("layout/dialog_add_fav_0", com.jz.jzdj.R.layout.dialog_add_fav);
      LAYOUT_IDS.put("layout/dialog_app_market_0", com.jz.jzdj.R.layout.dialog_app_market);
      LAYOUT_IDS.put("layout/dialog_barrage_input_layout_0", com.jz.jzdj.R.layout.dialog_barrage_input_layout);
      LAYOUT_IDS.put("layout/dialog_barrage_report_0", com.jz.jzdj.R.layout.dialog_barrage_report);
      LAYOUT_IDS.put("layout/dialog_change_bind_tip_0", com.jz.jzdj.R.layout.dialog_change_bind_tip);
      LAYOUT_IDS.put("layout/dialog_choose_img_pick_type_0", com.jz.jzdj.R.layout.dialog_choose_img_pick_type);
      LAYOUT_IDS.put("layout/dialog_coin_bag_0", com.jz.jzdj.R.layout.dialog_coin_bag);
      LAYOUT_IDS.put("layout/dialog_coin_box_0", com.jz.jzdj.R.layout.dialog_coin_box);
      LAYOUT_IDS.put("layout/dialog_coin_new_user_0", com.jz.jzdj.R.layout.dialog_coin_new_user);
      LAYOUT_IDS.put("layout/dialog_coin_new_user_succeed_0", com.jz.jzdj.R.layout.dialog_coin_new_user_succeed);
      LAYOUT_IDS.put("layout/dialog_coin_red_packet_rain_0", com.jz.jzdj.R.layout.dialog_coin_red_packet_rain);
      LAYOUT_IDS.put("layout/dialog_coin_widget_0", com.jz.jzdj.R.layout.dialog_coin_widget);
      LAYOUT_IDS.put("layout/dialog_common_0", com.jz.jzdj.R.layout.dialog_common);
      LAYOUT_IDS.put("layout/dialog_daily_gold_tip_0", com.jz.jzdj.R.layout.dialog_daily_gold_tip);
      LAYOUT_IDS.put("layout/dialog_date_pick_0", com.jz.jzdj.R.layout.dialog_date_pick);
      LAYOUT_IDS.put("layout/dialog_debug_pwd_input_0", com.jz.jzdj.R.layout.dialog_debug_pwd_input);
      LAYOUT_IDS.put("layout/dialog_delete_0", com.jz.jzdj.R.layout.dialog_delete);
      LAYOUT_IDS.put("layout/dialog_deliver_user_login_successed_0", com.jz.jzdj.R.layout.dialog_deliver_user_login_successed);
      LAYOUT_IDS.put("layout/dialog_delivery_user_tip_0", com.jz.jzdj.R.layout.dialog_delivery_user_tip);
      LAYOUT_IDS.put("layout/dialog_first_vip_welfare_open_0", com.jz.jzdj.R.layout.dialog_first_vip_welfare_open);
      LAYOUT_IDS.put("layout/dialog_full_mode_0", com.jz.jzdj.R.layout.dialog_full_mode);
      LAYOUT_IDS.put("layout/dialog_gender_pick_0", com.jz.jzdj.R.layout.dialog_gender_pick);
      LAYOUT_IDS.put("layout/dialog_huawei_barrage_input_layout_0", com.jz.jzdj.R.layout.dialog_huawei_barrage_input_layout);
      LAYOUT_IDS.put("layout/dialog_login_0", com.jz.jzdj.R.layout.dialog_login);
      LAYOUT_IDS.put("layout/dialog_login_check_privacy_0", com.jz.jzdj.R.layout.dialog_login_check_privacy);
      LAYOUT_IDS.put("layout/dialog_logout_0", com.jz.jzdj.R.layout.dialog_logout);
      LAYOUT_IDS.put("layout/dialog_member_experience_0", com.jz.jzdj.R.layout.dialog_member_experience);
      LAYOUT_IDS.put("layout/dialog_member_expire_0", com.jz.jzdj.R.layout.dialog_member_expire);
      LAYOUT_IDS.put("layout/dialog_new_login_guide_0", com.jz.jzdj.R.layout.dialog_new_login_guide);
      LAYOUT_IDS.put("layout/dialog_new_recommend_video_0", com.jz.jzdj.R.layout.dialog_new_recommend_video);
      LAYOUT_IDS.put("layout/dialog_new_theater_detail_0", com.jz.jzdj.R.layout.dialog_new_theater_detail);
      LAYOUT_IDS.put("layout/dialog_new_user_red_packet_0", com.jz.jzdj.R.layout.dialog_new_user_red_packet);
      LAYOUT_IDS.put("layout/dialog_new_vip_0", com.jz.jzdj.R.layout.dialog_new_vip);
      LAYOUT_IDS.put("layout/dialog_new_vip_order_0", com.jz.jzdj.R.layout.dialog_new_vip_order);
      LAYOUT_IDS.put("layout/dialog_permission_alert_0", com.jz.jzdj.R.layout.dialog_permission_alert);
      LAYOUT_IDS.put("layout/dialog_privacy_0", com.jz.jzdj.R.layout.dialog_privacy);
      LAYOUT_IDS.put("layout/dialog_privacy_cancle_0", com.jz.jzdj.R.layout.dialog_privacy_cancle);
      LAYOUT_IDS.put("layout/dialog_recommend_widget_guide_0", com.jz.jzdj.R.layout.dialog_recommend_widget_guide);
      LAYOUT_IDS.put("layout/dialog_renewal_back_0", com.jz.jzdj.R.layout.dialog_renewal_back);
      LAYOUT_IDS.put("layout/dialog_score_0", com.jz.jzdj.R.layout.dialog_score);
      LAYOUT_IDS.put("layout/dialog_score_simple_0", com.jz.jzdj.R.layout.dialog_score_simple);
      LAYOUT_IDS.put("layout/dialog_share_0", com.jz.jzdj.R.layout.dialog_share);
      LAYOUT_IDS.put("layout/dialog_sign_in_0", com.jz.jzdj.R.layout.dialog_sign_in);
      LAYOUT_IDS.put("layout/dialog_sign_in_task_daily_0", com.jz.jzdj.R.layout.dialog_sign_in_task_daily);
      LAYOUT_IDS.put("layout/dialog_sign_in_task_newuser_0", com.jz.jzdj.R.layout.dialog_sign_in_task_newuser);
      LAYOUT_IDS.put("layout/dialog_simple_mode_0", com.jz.jzdj.R.layout.dialog_simple_mode);
      LAYOUT_IDS.put("layout/dialog_swipe_left_0", com.jz.jzdj.R.layout.dialog_swipe_left);
      LAYOUT_IDS.put("layout/dialog_teenager_model_0", com.jz.jzdj.R.layout.dialog_teenager_model);
      LAYOUT_IDS.put("layout/dialog_theater_sub_tab_filter_0", com.jz.jzdj.R.layout.dialog_theater_sub_tab_filter);
      LAYOUT_IDS.put("layout/dialog_todaytask_0", com.jz.jzdj.R.layout.dialog_todaytask);
      LAYOUT_IDS.put("layout/dialog_two_vip_retrieve_goods_0", com.jz.jzdj.R.layout.dialog_two_vip_retrieve_goods);
      LAYOUT_IDS.put("layout/dialog_un_bind_tip_0", com.jz.jzdj.R.layout.dialog_un_bind_tip);
      LAYOUT_IDS.put("layout/dialog_un_with_drawal_0", com.jz.jzdj.R.layout.dialog_un_with_drawal);
      LAYOUT_IDS.put("layout/dialog_video_lock_with_launch_vip_0", com.jz.jzdj.R.layout.dialog_video_lock_with_launch_vip);
      LAYOUT_IDS.put("layout/dialog_video_lock_with_vip_0", com.jz.jzdj.R.layout.dialog_video_lock_with_vip);
      LAYOUT_IDS.put("layout/dialog_vip_final_retrieve_goods_0", com.jz.jzdj.R.layout.dialog_vip_final_retrieve_goods);
      LAYOUT_IDS.put("layout/dialog_vip_merged_0", com.jz.jzdj.R.layout.dialog_vip_merged);
      LAYOUT_IDS.put("layout/dialog_vip_original_price_retrieve_goods_0", com.jz.jzdj.R.layout.dialog_vip_original_price_retrieve_goods);
      LAYOUT_IDS.put("layout/dialog_vip_retrieve_goods_0", com.jz.jzdj.R.layout.dialog_vip_retrieve_goods);
      LAYOUT_IDS.put("layout/dialog_vip_retrieve_normal_0", com.jz.jzdj.R.layout.dialog_vip_retrieve_normal);
      LAYOUT_IDS.put("layout/dialog_vip_rights_0", com.jz.jzdj.R.layout.dialog_vip_rights);
      LAYOUT_IDS.put("layout/dialog_vip_theater_0", com.jz.jzdj.R.layout.dialog_vip_theater);
      LAYOUT_IDS.put("layout/dialog_vip_theater_item_0", com.jz.jzdj.R.layout.dialog_vip_theater_item);
      LAYOUT_IDS.put("layout/dialog_widget_fail_guide_0", com.jz.jzdj.R.layout.dialog_widget_fail_guide);
      LAYOUT_IDS.put("layout/dialog_with_drawal_successed_0", com.jz.jzdj.R.layout.dialog_with_drawal_successed);
      LAYOUT_IDS.put("layout/dialog_withdraw_fail_reason_0", com.jz.jzdj.R.layout.dialog_withdraw_fail_reason);
      LAYOUT_IDS.put("layout/dialog_wx_no_pay_0", com.jz.jzdj.R.layout.dialog_wx_no_pay);
      LAYOUT_IDS.put("layout/fragment_all_rank_list_common_0", com.jz.jzdj.R.layout.fragment_all_rank_list_common);
      LAYOUT_IDS.put("layout/fragment_app_upgrade_layout_0", com.jz.jzdj.R.layout.fragment_app_upgrade_layout);
      LAYOUT_IDS.put("layout/fragment_collect_0", com.jz.jzdj.R.layout.fragment_collect);
      LAYOUT_IDS.put("layout/fragment_collect_book_0", com.jz.jzdj.R.layout.fragment_collect_book);
      LAYOUT_IDS.put("layout/fragment_collect_tab_0", com.jz.jzdj.R.layout.fragment_collect_tab);
      LAYOUT_IDS.put("layout/fragment_collect_theater_0", com.jz.jzdj.R.layout.fragment_collect_theater);
      LAYOUT_IDS.put("layout/fragment_find_0", com.jz.jzdj.R.layout.fragment_find);
      LAYOUT_IDS.put("layout/fragment_find_book_0", com.jz.jzdj.R.layout.fragment_find_book);
      LAYOUT_IDS.put("layout/fragment_home_video_history_0", com.jz.jzdj.R.layout.fragment_home_video_history);
      LAYOUT_IDS.put("layout/fragment_home_video_hot_0", com.jz.jzdj.R.layout.fragment_home_video_hot);
      LAYOUT_IDS.put("layout/fragment_me_0", com.jz.jzdj.R.layout.fragment_me);
      LAYOUT_IDS.put("layout/fragment_mine_appointment_0", com.jz.jzdj.R.layout.fragment_mine_appointment);
      LAYOUT_IDS.put("layout/fragment_mine_collect_book_0", com.jz.jzdj.R.layout.fragment_mine_collect_book);
      LAYOUT_IDS.put("layout/fragment_mine_collect_theater_0", com.jz.jzdj.R.layout.fragment_mine_collect_theater);
      LAYOUT_IDS.put("layout/fragment_mine_income_gold_0", com.jz.jzdj.R.layout.fragment_mine_income_gold);
      LAYOUT_IDS.put("layout/fragment_mine_income_money_0", com.jz.jzdj.R.layout.fragment_mine_income_money);
      LAYOUT_IDS.put("layout/fragment_mine_likeit_0", com.jz.jzdj.R.layout.fragment_mine_likeit);
      LAYOUT_IDS.put("layout/fragment_rank_rule_0", com.jz.jzdj.R.layout.fragment_rank_rule);
      LAYOUT_IDS.put("layout/fragment_search_forecast_0", com.jz.jzdj.R.layout.fragment_search_forecast);
      LAYOUT_IDS.put("layout/fragment_search_home_0", com.jz.jzdj.R.layout.fragment_search_home);
      LAYOUT_IDS.put("layout/fragment_search_result_0", com.jz.jzdj.R.layout.fragment_search_result);
      LAYOUT_IDS.put("layout/fragment_search_result_book_0", com.jz.jzdj.R.layout.fragment_search_result_book);
      LAYOUT_IDS.put("layout/fragment_search_result_theater_0", com.jz.jzdj.R.layout.fragment_search_result_theater);
      LAYOUT_IDS.put("layout/fragment_simple_search_forecast_0", com.jz.jzdj.R.layout.fragment_simple_search_forecast);
      LAYOUT_IDS.put("layout/fragment_simple_search_home_0", com.jz.jzdj.R.layout.fragment_simple_search_home);
      LAYOUT_IDS.put("layout/fragment_simple_search_result_0", com.jz.jzdj.R.layout.fragment_simple_search_result);
      LAYOUT_IDS.put("layout/fragment_simple_search_result_theater_0", com.jz.jzdj.R.layout.fragment_simple_search_result_theater);
      LAYOUT_IDS.put("layout/fragment_square_0", com.jz.jzdj.R.layout.fragment_square);
      LAYOUT_IDS.put("layout/fragment_theater_0", com.jz.jzdj.R.layout.fragment_theater);
      LAYOUT_IDS.put("layout/fragment_theater_book_0", com.jz.jzdj.R.layout.fragment_theater_book);
      LAYOUT_IDS.put("layout/fragment_theater_sublist_0", com.jz.jzdj.R.layout.fragment_theater_sublist);
      LAYOUT_IDS.put("layout/fragment_video_0", com.jz.jzdj.R.layout.fragment_video);
      LAYOUT_IDS.put("layout/fragment_vip_gifts_success_0", com.jz.jzdj.R.layout.fragment_vip_gifts_success);
      LAYOUT_IDS.put("layout/fragment_vip_gifts_tip_0", com.jz.jzdj.R.layout.fragment_vip_gifts_tip);
      LAYOUT_IDS.put("layout/fragment_welfare_web_0", com.jz.jzdj.R.layout.fragment_welfare_web);
      LAYOUT_IDS.put("layout/holder_play_simple_video_detail_0", com.jz.jzdj.R.layout.holder_play_simple_video_detail);
      LAYOUT_IDS.put("layout/holder_play_video_0", com.jz.jzdj.R.layout.holder_play_video);
      LAYOUT_IDS.put("layout/holder_play_video_ad_0", com.jz.jzdj.R.layout.holder_play_video_ad);
      LAYOUT_IDS.put("layout/holder_play_video_detail_0", com.jz.jzdj.R.layout.holder_play_video_detail);
      // The "_v2" layouts have keys of their own, so they sit beside the plain versions rather
      // than replacing them. Each tag still resolves to its own resource id.
      LAYOUT_IDS.put("layout/holder_play_video_detail_v2_0", com.jz.jzdj.R.layout.holder_play_video_detail_v2);
      LAYOUT_IDS.put("layout/holder_play_video_empty_0", com.jz.jzdj.R.layout.holder_play_video_empty);
      LAYOUT_IDS.put("layout/holder_play_video_recommend_0", com.jz.jzdj.R.layout.holder_play_video_recommend);
      LAYOUT_IDS.put("layout/holder_play_video_recommend_ad_0", com.jz.jzdj.R.layout.holder_play_video_recommend_ad);
      LAYOUT_IDS.put("layout/holder_play_video_recommend_v2_0", com.jz.jzdj.R.layout.holder_play_video_recommend_v2);
      LAYOUT_IDS.put("layout/holder_young_mode_play_0", com.jz.jzdj.R.layout.holder_young_mode_play);
      LAYOUT_IDS.put("layout/hot_splash_activity_0", com.jz.jzdj.R.layout.hot_splash_activity);
      LAYOUT_IDS.put("layout/item_all_rank_list_sub_tab_0", com.jz.jzdj.R.layout.item_all_rank_list_sub_tab);
      LAYOUT_IDS.put("layout/item_collection_all_ranklist_0", com.jz.jzdj.R.layout.item_collection_all_ranklist);
      LAYOUT_IDS.put("layout/item_collection_collected_0", com.jz.jzdj.R.layout.item_collection_collected);
      LAYOUT_IDS.put("layout/item_collection_detail_videos_0", com.jz.jzdj.R.layout.item_collection_detail_videos);
      LAYOUT_IDS.put("layout/item_collection_detail_videos_v2_0", com.jz.jzdj.R.layout.item_collection_detail_videos_v2);
      LAYOUT_IDS.put("layout/item_collection_find_tab_0", com.jz.jzdj.R.layout.item_collection_find_tab);
      LAYOUT_IDS.put("layout/item_collection_top_videos_0", com.jz.jzdj.R.layout.item_collection_top_videos);
      LAYOUT_IDS.put("layout/item_count_desc_all_ranklist_0", com.jz.jzdj.R.layout.item_count_desc_all_ranklist);
      LAYOUT_IDS.put("layout/item_dialog_sign_in_task_normal_0", com.jz.jzdj.R.layout.item_dialog_sign_in_task_normal);
      LAYOUT_IDS.put("layout/item_find_hot_top_videos_0", com.jz.jzdj.R.layout.item_find_hot_top_videos);
      LAYOUT_IDS.put("layout/item_find_hot_videos_0", com.jz.jzdj.R.layout.item_find_hot_videos);
      LAYOUT_IDS.put("layout/item_find_hot_videos_v2_0", com.jz.jzdj.R.layout.item_find_hot_videos_v2);
      LAYOUT_IDS.put("layout/item_main_menu_in_main_act_0", com.jz.jzdj.R.layout.item_main_menu_in_main_act);
      LAYOUT_IDS.put("layout/item_me_banner_0", com.jz.jzdj.R.layout.item_me_banner);
      LAYOUT_IDS.put("layout/item_message_center_0", com.jz.jzdj.R.layout.item_message_center);
      LAYOUT_IDS.put("layout/item_mine_appointment_0", com.jz.jzdj.R.layout.item_mine_appointment);
      LAYOUT_IDS.put("layout/item_mine_likeit_0", com.jz.jzdj.R.layout.item_mine_likeit);
      LAYOUT_IDS.put("layout/item_operation_tablist_staggered_0", com.jz.jzdj.R.layout.item_operation_tablist_staggered);
      LAYOUT_IDS.put("layout/item_ranklist_search_home_0", com.jz.jzdj.R.layout.item_ranklist_search_home);
      LAYOUT_IDS.put("layout/item_reason_withdraw_fail_dialog_0", com.jz.jzdj.R.layout.item_reason_withdraw_fail_dialog);
      LAYOUT_IDS.put("layout/item_rule_all_ranklist_0", com.jz.jzdj.R.layout.item_rule_all_ranklist);
      LAYOUT_IDS.put("layout/item_search_forecast_word_0", com.jz.jzdj.R.layout.item_search_forecast_word);
      LAYOUT_IDS.put("layout/item_search_hot_keywords_theater_tab_0", com.jz.jzdj.R.layout.item_search_hot_keywords_theater_tab);
      LAYOUT_IDS.put("layout/item_search_result_book_0", com.jz.jzdj.R.layout.item_search_result_book);
      LAYOUT_IDS.put("layout/item_tag_all_ranklist_sub_list_theater_0", com.jz.jzdj.R.layout.item_tag_all_ranklist_sub_list_theater);
      LAYOUT_IDS.put("layout/item_theater_all_ranklist_0", com.jz.jzdj.R.layout.item_theater_all_ranklist);
      LAYOUT_IDS.put("layout/item_theater_num_chose_num_dialog_0", com.jz.jzdj.R.layout.item_theater_num_chose_num_dialog);
      LAYOUT_IDS.put("layout/item_theater_ranklist_search_home_0", com.jz.jzdj.R.layout.item_theater_ranklist_search_home);
      LAYOUT_IDS.put("layout/item_theater_recommend_chose_num_dialog_0", com.jz.jzdj.R.layout.item_theater_recommend_chose_num_dialog);
      LAYOUT_IDS.put("layout/item_theater_sub_tab_in_filter_dialog_0", com.jz.jzdj.R.layout.item_theater_sub_tab_in_filter_dialog);
      LAYOUT_IDS.put("layout/item_theater_sub_tab_title_in_filter_dialog_0", com.jz.jzdj.R.layout.item_theater_sub_tab_title_in_filter_dialog);
      LAYOUT_IDS.put("layout/item_theater_tab_find_collection_0", com.jz.jzdj.R.layout.item_theater_tab_find_collection);
      LAYOUT_IDS.put("layout/item_theater_tab_secondary_cate_0", com.jz.jzdj.R.layout.item_theater_tab_secondary_cate);
      LAYOUT_IDS.put("layout/item_theater_tablist_normal_theater_0", com.jz.jzdj.R.layout.item_theater_tablist_normal_theater);
      LAYOUT_IDS.put("layout/item_theater_tablist_normal_with_vip_0", com.jz.jzdj.R.layout.item_theater_tablist_normal_with_vip);
      LAYOUT_IDS.put("layout/item_theater_tablist_staggered_theater_0", com.jz.jzdj.R.layout.item_theater_tablist_staggered_theater);
      LAYOUT_IDS.put("layout/item_theater_tablist_theme_0", com.jz.jzdj.R.layout.item_theater_tablist_theme);
      LAYOUT_IDS.put("layout/item_theater_tablist_theme_theater_0", com.jz.jzdj.R.layout.item_theater_tablist_theme_theater);
      LAYOUT_IDS.put("layout/item_theater_tablist_title_0", com.jz.jzdj.R.layout.item_theater_tablist_title);
      LAYOUT_IDS.put("layout/item_theater_tablist_top_0", com.jz.jzdj.R.layout.item_theater_tablist_top);
      LAYOUT_IDS.put("layout/item_theater_unlock_remind2_0", com.jz.jzdj.R.layout.item_theater_unlock_remind2);
      LAYOUT_IDS.put("layout/item_video_play_0", com.jz.jzdj.R.layout.item_video_play);
      LAYOUT_IDS.put("layout/item_video_simple_play_0", com.jz.jzdj.R.layout.item_video_simple_play);
      LAYOUT_IDS.put("layout/last_play_bottom_layout_0", com.jz.jzdj.R.layout.last_play_bottom_layout);
      LAYOUT_IDS.put("layout/layout_dialog_vip_goods_item_0", com.jz.jzdj.R.layout.layout_dialog_vip_goods_item);
      LAYOUT_IDS.put("layout/layout_dialog_vip_rights_item_0", com.jz.jzdj.R.layout.layout_dialog_vip_rights_item);
      LAYOUT_IDS.put("layout/layout_fragment_book_collect_item_0", com.jz.jzdj.R.layout.layout_fragment_book_collect_item);
      LAYOUT_IDS.put("layout/layout_fragment_collect_book_more_item_0", com.jz.jzdj.R.layout.layout_fragment_collect_book_more_item);
      LAYOUT_IDS.put("layout/layout_fragment_collect_empty_item_0", com.jz.jzdj.R.layout.layout_fragment_collect_empty_item);
      LAYOUT_IDS.put("layout/layout_fragment_collect_item_0", com.jz.jzdj.R.layout.layout_fragment_collect_item);
      LAYOUT_IDS.put("layout/layout_fragment_collect_more_item_0", com.jz.jzdj.R.layout.layout_fragment_collect_more_item);
      LAYOUT_IDS.put("layout/layout_fragment_collection_item_0", com.jz.jzdj.R.layout.layout_fragment_collection_item);
      LAYOUT_IDS.put("layout/layout_fragment_recommend_item_0", com.jz.jzdj.R.layout.layout_fragment_recommend_item);
      LAYOUT_IDS.put("layout/layout_fragment_recommend_title_item_0", com.jz.jzdj.R.layout.layout_fragment_recommend_title_item);
      LAYOUT_IDS.put("layout/layout_hot_tags_item_0", com.jz.jzdj.R.layout.layout_hot_tags_item);
      LAYOUT_IDS.put("layout/layout_mine_book_collect_item_0", com.jz.jzdj.R.layout.layout_mine_book_collect_item);
      LAYOUT_IDS.put("layout/layout_mine_collect_collection_item_0", com.jz.jzdj.R.layout.layout_mine_collect_collection_item);
      LAYOUT_IDS.put("layout/layout_mine_collect_item_0", com.jz.jzdj.R.layout.layout_mine_collect_item);
      LAYOUT_IDS.put("layout/layout_mine_income_item_cash_0", com.jz.jzdj.R.layout.layout_mine_income_item_cash);
      LAYOUT_IDS.put("layout/layout_mine_income_item_gold_0", com.jz.jzdj.R.layout.layout_mine_income_item_gold);
      LAYOUT_IDS.put("layout/layout_new_me_collect_item_0", com.jz.jzdj.R.layout.layout_new_me_collect_item);
      LAYOUT_IDS.put("layout/layout_new_recommend_item_0", com.jz.jzdj.R.layout.layout_new_recommend_item);
      LAYOUT_IDS.put("layout/layout_playlet_like_item_0", com.jz.jzdj.R.layout.layout_playlet_like_item);
      LAYOUT_IDS.put("layout/layout_search_result_item_0", com.jz.jzdj.R.layout.layout_search_result_item);
      LAYOUT_IDS.put("layout/layout_search_result_match_item_0", com.jz.jzdj.R.layout.layout_search_result_match_item);
      LAYOUT_IDS.put("layout/layout_simple_theater_item_0", com.jz.jzdj.R.layout.layout_simple_theater_item);
      LAYOUT_IDS.put("layout/layout_simple_theater_item_top_0", com.jz.jzdj.R.layout.layout_simple_theater_item_top);
      LAYOUT_IDS.put("layout/layout_vip_goods_item_0", com.jz.jzdj.R.layout.layout_vip_goods_item);
      LAYOUT_IDS.put("layout/layout_vip_tips_item_0", com.jz.jzdj.R.layout.layout_vip_tips_item);
      LAYOUT_IDS.put("layout/layout_with_drawal_item_0", com.jz.jzdj.R.layout.layout_with_drawal_item);
      LAYOUT_IDS.put("layout/layout_withdraw_stage_item_0", com.jz.jzdj.R.layout.layout_withdraw_stage_item);
      LAYOUT_IDS.put("layout/layout_young_mode_item_0", com.jz.jzdj.R.layout.layout_young_mode_item);
      LAYOUT_IDS.put("layout/popup_barrage_report_0", com.jz.jzdj.R.layout.popup_barrage_report);
      LAYOUT_IDS.put("layout/popup_bottom_recommand_theater_0", com.jz.jzdj.R.layout.popup_bottom_recommand_theater);
      LAYOUT_IDS.put("layout/popup_top_msg_container_0", com.jz.jzdj.R.layout.popup_top_msg_container);
      LAYOUT_IDS.put("layout/popup_top_msg_content_pin_wdiget_success_0", com.jz.jzdj.R.layout.popup_top_msg_content_pin_wdiget_success);
      LAYOUT_IDS.put("layout/rank_list_item_layout_0", com.jz.jzdj.R.layout.rank_list_item_layout);
      LAYOUT_IDS.put("layout/rank_list_item_tag_layout_0", com.jz.jzdj.R.layout.rank_list_item_tag_layout);
      LAYOUT_IDS.put("layout/renewal_detail_activity_0", com.jz.jzdj.R.layout.renewal_detail_activity);
      LAYOUT_IDS.put("layout/setting_interest_cate_title_0", com.jz.jzdj.R.layout.setting_interest_cate_title);
      LAYOUT_IDS.put("layout/setting_interest_gender_item_0", com.jz.jzdj.R.layout.setting_interest_gender_item);
      LAYOUT_IDS.put("layout/setting_interest_gender_title_0", com.jz.jzdj.R.layout.setting_interest_gender_title);
      LAYOUT_IDS.put("layout/setting_interest_item_layout_0", com.jz.jzdj.R.layout.setting_interest_item_layout);
      LAYOUT_IDS.put("layout/share_dialog_bottom_menu_item_0", com.jz.jzdj.R.layout.share_dialog_bottom_menu_item);
      LAYOUT_IDS.put("layout/simple_barrage_layout_0", com.jz.jzdj.R.layout.simple_barrage_layout);
      LAYOUT_IDS.put("layout/simple_barrage_layout_v2_0", com.jz.jzdj.R.layout.simple_barrage_layout_v2);
      LAYOUT_IDS.put("layout/speed_menu_item_layout_0", com.jz.jzdj.R.layout.speed_menu_item_layout);
      LAYOUT_IDS.put("layout/speed_menu_layout_0", com.jz.jzdj.R.layout.speed_menu_layout);
      LAYOUT_IDS.put("layout/speed_setting_item_layout_0", com.jz.jzdj.R.layout.speed_setting_item_layout);
      LAYOUT_IDS.put("layout/status_layout_empty_common_item_0", com.jz.jzdj.R.layout.status_layout_empty_common_item);
      LAYOUT_IDS.put("layout/status_layout_loading_default_item_0", com.jz.jzdj.R.layout.status_layout_loading_default_item);
      LAYOUT_IDS.put("layout/tag_search_history_0", com.jz.jzdj.R.layout.tag_search_history);
      LAYOUT_IDS.put("layout/tag_search_hot_word_0", com.jz.jzdj.R.layout.tag_search_hot_word);
      LAYOUT_IDS.put("layout/theater_tabbar_tab_item_0", com.jz.jzdj.R.layout.theater_tabbar_tab_item);
      LAYOUT_IDS.put("layout/toast_collect_collection_success_0", com.jz.jzdj.R.layout.toast_collect_collection_success);
      LAYOUT_IDS.put("layout/toast_follow_task_complete_0", com.jz.jzdj.R.layout.toast_follow_task_complete);
      LAYOUT_IDS.put("layout/toast_today_task_ad_complete_0", com.jz.jzdj.R.layout.toast_today_task_ad_complete);
      LAYOUT_IDS.put("layout/toast_vip_0", com.jz.jzdj.R.layout.toast_vip);
      LAYOUT_IDS.put("layout/video_desc_secondary_tag_item_0", com.jz.jzdj.R.layout.video_desc_secondary_tag_item);
      LAYOUT_IDS.put("layout/welfare_circle_0", com.jz.jzdj.R.layout.welfare_circle);
      // Every layout added to the resources that uses data binding needs a line here with the same
      // "layout/<name>_0" shape. Without it, looking up that layout's root tag returns null.
      LAYOUT_IDS.put("layout/withdraw_stage_0", com.jz.jzdj.R.layout.withdraw_stage);
    }
  }
}
