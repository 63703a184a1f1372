package com.jz.jzdj;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data-binding mapper for this module. The shown part is only the static layout table, which is
 * filled once, when the class is first initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each data-bound layout resource id to its internal layout code.
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(263);

  static {
    // Codes start at 1 and run up to 263 with no gaps, so 0 is never stored.
    // SparseIntArray.get(key) returns 0 for a key it does not hold, so a caller can tell an
    // unlisted layout from a real code. For example, get(R.layout.activity_main) gives 13, and get
    // of any layout id not listed here gives 0. The layouts are listed in alphabetical order of
    // name, and codes are handed out in that same order. SparseIntArray keeps its keys sorted by
    // resource id on its own, so the order of the put calls does not affect lookups; only the
    // id-to-code pairs matter. Each resource id must appear once, because a second put with the
    // same key silently replaces the earlier code. The activity_ layouts take codes 1 to 44.
    layoutIdLookup.put(R.layout.activity_about_us, 1);
    layoutIdLookup.put(R.layout.activity_account_safe, 2);
    layoutIdLookup.put(R.layout.activity_all_rank_list, 3);
    layoutIdLookup.put(R.layout.activity_base_web, 4);
    layoutIdLookup.put(R.layout.activity_collect_collected, 5);
    layoutIdLookup.put(R.layout.activity_common_web, 6);
    layoutIdLookup.put(R.layout.activity_debug, 7);
    layoutIdLookup.put(R.layout.activity_edit_profile, 8);
    layoutIdLookup.put(R.layout.activity_likeit_appointment, 9);
    layoutIdLookup.put(R.layout.activity_login, 10);
    layoutIdLookup.put(R.layout.activity_login_verification_code, 11);
    layoutIdLookup.put(R.layout.activity_logoff, 12);
    layoutIdLookup.put(R.layout.activity_main, 13);
    layoutIdLookup.put(R.layout.activity_meal_web, 14);
    layoutIdLookup.put(R.layout.activity_message, 15);
    layoutIdLookup.put(R.layout.activity_mine_collect, 16);
    layoutIdLookup.put(R.layout.activity_mine_history, 17);
    layoutIdLookup.put(R.layout.activity_mine_income, 18);
    layoutIdLookup.put(R.layout.activity_mine_interest_setting, 19);
    layoutIdLookup.put(R.layout.activity_new_vip_pay_continue, 20);
    layoutIdLookup.put(R.layout.activity_new_vip_recharge, 21);
    layoutIdLookup.put(R.layout.activity_one_key_login, 22);
    layoutIdLookup.put(R.layout.activity_rank_list, 23);
    layoutIdLookup.put(R.layout.activity_red_packet_rain, 24);
    layoutIdLookup.put(R.layout.activity_search, 25);
    layoutIdLookup.put(R.layout.activity_setting, 26);
    layoutIdLookup.put(R.layout.activity_short_video, 27);
    layoutIdLookup.put(R.layout.activity_simple, 28);
    layoutIdLookup.put(R.layout.activity_simple_search, 29);
    layoutIdLookup.put(R.layout.activity_simple_video, 30);
    layoutIdLookup.put(R.layout.activity_speed_setting, 31);
    layoutIdLookup.put(R.layout.activity_splash, 32);
    layoutIdLookup.put(R.layout.activity_theater_detail, 33);
    layoutIdLookup.put(R.layout.activity_video_collection_details, 34);
    layoutIdLookup.put(R.layout.activity_vip_recharge_list, 35);
    layoutIdLookup.put(R.layout.activity_vip_recharge_result, 36);
    layoutIdLookup.put(R.layout.activity_welfare_web, 37);
    layoutIdLookup.put(R.layout.activity_with_drawal, 38);
    layoutIdLookup.put(R.layout.activity_young_introduce, 39);
    layoutIdLookup.put(R.layout.activity_young_mode, 40);
    layoutIdLookup.put(R.layout.activity_young_open_success, 41);
    layoutIdLookup.put(R.layout.activity_young_play_video, 42);
    layoutIdLookup.put(R.layout.activity_young_reset_pwd_tip, 43);
    layoutIdLookup.put(R.layout.activity_young_set_password, 44);
    // The first layout that does not start with activity_. Codes carry on from 45 instead of
    // restarting for each name prefix, so every code is unique across the whole table.
    layoutIdLookup.put(R.layout.barrage_report_item_layout, 45);
    layoutIdLookup.put(R.layout.bottom_barrage_layout, 46);
    layoutIdLookup.put(R.layout.custom_tab_indicator_maintab_find, 47);
    layoutIdLookup.put(R.layout.custom_tab_indicator_search_result, 48);
    // The dialog_ layouts take codes 49 to 116, the largest block in the table.
    layoutIdLookup.put(R.layout.dialog_ad_h5, 49);
    layoutIdLookup.put(R.layout.dialog_add_fav, 50);
    layoutIdLookup.put(R.layout.dialog_app_market, 51);
    layoutIdLookup.put(R.layout.dialog_barrage_input_layout, 52);
    layoutIdLookup.put(R.layout.dialog_barrage_report, 53);
    layoutIdLookup.put(R.layout.dialog_change_bind_tip, 54);
    layoutIdLookup.put(R.layout.dialog_choose_img_pick_type, 55);
    layoutIdLookup.put(R.layout.dialog_coin_bag, 56);
    layoutIdLookup.put(R.layout.dialog_coin_box, 57);
    layoutIdLookup.put(R.layout.dialog_coin_new_user, 58);
    layoutIdLookup.put(R.layout.dialog_coin_new_user_succeed, 59);
    layoutIdLookup.put(R.layout.dialog_coin_red_packet_rain, 60);
    layoutIdLookup.put(R.layout.dialog_coin_widget, 61);
    layoutIdLookup.put(R.layout.dialog_common, 62);
    layoutIdLookup.put(R.layout.dialog_daily_gold_tip, 63);
    layoutIdLookup.put(R.layout.dialog_date_pick, 64);
    layoutIdLookup.put(R.layout.dialog_debug_pwd_input, 65);
    layoutIdLookup.put(R.layout.dialog_delete, 66);
    layoutIdLookup.put(R.layout.dialog_deliver_user_login_successed, 67);
    layoutIdLookup.put(R.layout.dialog_delivery_user_tip, 68);
    layoutIdLookup.put(R.layout.dialog_first_vip_welfare_open, 69);
    layoutIdLookup.put(R.layout.dialog_full_mode, 70);
    layoutIdLookup.put(R.layout.dialog_gender_pick, 71);
    layoutIdLookup.put(R.layout.dialog_huawei_barrage_input_layout, 72);
    layoutIdLookup.put(R.layout.dialog_login, 73);
    layoutIdLookup.put(R.layout.dialog_login_check_privacy, 74);
    layoutIdLookup.put(R.layout.dialog_logout, 75);
    layoutIdLookup.put(R.layout.dialog_member_experience, 76);
    layoutIdLookup.put(R.layout.dialog_member_expire, 77);
    layoutIdLookup.put(R.layout.dialog_new_login_guide, 78);
    layoutIdLookup.put(R.layout.dialog_new_recommend_video, 79);
    layoutIdLookup.put(R.layout.dialog_new_theater_detail, 80);
    layoutIdLookup.put(R.layout.dialog_new_user_red_packet, 81);
    layoutIdLookup.put(R.layout.dialog_new_vip, 82);
    layoutIdLookup.put(R.layout.dialog_new_vip_order, 83);
    layoutIdLookup.put(R.layout.dialog_permission_alert, 84);
    layoutIdLookup.put(R.layout.dialog_privacy, 85);
    layoutIdLookup.put(R.layout.dialog_privacy_cancle, 86);
    layoutIdLookup.put(R.layout.dialog_recommend_widget_guide, 87);
    layoutIdLookup.put(R.layout.dialog_renewal_back, 88);
    layoutIdLookup.put(R.layout.dialog_score, 89);
    layoutIdLookup.put(R.layout.dialog_score_simple, 90);
    layoutIdLookup.put(R.layout.dialog_share, 91);
    layoutIdLookup.put(R.layout.dialog_sign_in, 92);
    layoutIdLookup.put(R.layout.dialog_sign_in_task_daily, 93);
    layoutIdLookup.put(R.layout.dialog_sign_in_task_newuser, 94);
    layoutIdLookup.put(R.layout.dialog_simple_mode, 95);
    layoutIdLookup.put(R.layout.dialog_swipe_left, 96);
    layoutIdLookup.put(R.layout.dialog_teenager_model, 97);
    layoutIdLookup.put(R.layout.dialog_theater_sub_tab_filter, 98);
    layoutIdLookup.put(R.layout.dialog_todaytask, 99);
    layoutIdLookup.put(R.layout.dialog_two_vip_retrieve_goods, 100);
    layoutIdLookup.put(R.layout.dialog_un_bind_tip, 101);
    layoutIdLookup.put(R.layout.dialog_un_with_drawal, 102);
    layoutIdLookup.put(R.layout.dialog_video_lock_with_launch_vip, 103);
    layoutIdLookup.put(R.layout.dialog_video_lock_with_vip, 104);
    layoutIdLookup.put(R.layout.dialog_vip_final_retrieve_goods, 105);
    layoutIdLookup.put(R.layout.dialog_vip_merged, 106);
    layoutIdLookup.put(R.layout.dialog_vip_original_price_retrieve_goods, 107);
    layoutIdLookup.put(R.layout.dialog_vip_retrieve_goods, 108);
    layoutIdLookup.put(R.layout.dialog_vip_retrieve_normal, 109);
    layoutIdLookup.put(R.layout.dialog_vip_rights, 110);
    layoutIdLookup.put(R.layout.dialog_vip_theater, 111);
    layoutIdLookup.put(R.layout.dialog_vip_theater_item, 112);
    layoutIdLookup.put(R.layout.dialog_widget_fail_guide, 113);
    layoutIdLookup.put(R.layout.dialog_with_drawal_successed, 114);
    layoutIdLookup.put(R.layout.dialog_withdraw_fail_reason, 115);
    layoutIdLookup.put(R.layout.dialog_wx_no_pay, 116);
    // The fragment_ layouts take codes 117 to 151.
    layoutIdLookup.put(R.layout.fragment_all_rank_list_common, 117);
    layoutIdLookup.put(R.layout.fragment_app_upgrade_layout, 118);
    layoutIdLookup.put(R.layout.fragment_collect, 119);
    layoutIdLookup.put(R.layout.fragment_collect_book, 120);
    layoutIdLookup.put(R.layout.fragment_collect_tab, 121);
    layoutIdLookup.put(R.layout.fragment_collect_theater, 122);
    layoutIdLookup.put(R.layout.fragment_find, 123);
    layoutIdLookup.put(R.layout.fragment_find_book, 124);
    layoutIdLookup.put(R.layout.fragment_home_video_history, 125);
    layoutIdLookup.put(R.layout.fragment_home_video_hot, 126);
    layoutIdLookup.put(R.layout.fragment_me, 127);
    layoutIdLookup.put(R.layout.fragment_mine_appointment, 128);
    layoutIdLookup.put(R.layout.fragment_mine_collect_book, 129);
    layoutIdLookup.put(R.layout.fragment_mine_collect_theater, 130);
    layoutIdLookup.put(R.layout.fragment_mine_income_gold, 131);
    layoutIdLookup.put(R.layout.fragment_mine_income_money, 132);
    layoutIdLookup.put(R.layout.fragment_mine_likeit, 133);
    layoutIdLookup.put(R.layout.fragment_rank_rule, 134);
    layoutIdLookup.put(R.layout.fragment_search_forecast, 135);
    layoutIdLookup.put(R.layout.fragment_search_home, 136);
    layoutIdLookup.put(R.layout.fragment_search_result, 137);
    layoutIdLookup.put(R.layout.fragment_search_result_book, 138);
    layoutIdLookup.put(R.layout.fragment_search_result_theater, 139);
    layoutIdLookup.put(R.layout.fragment_simple_search_forecast, 140);
    layoutIdLookup.put(R.layout.fragment_simple_search_home, 141);
    layoutIdLookup.put(R.layout.fragment_simple_search_result, 142);
    layoutIdLookup.put(R.layout.fragment_simple_search_result_theater, 143);
    layoutIdLookup.put(R.layout.fragment_square, 144);
    layoutIdLookup.put(R.layout.fragment_theater, 145);
    layoutIdLookup.put(R.layout.fragment_theater_book, 146);
    layoutIdLookup.put(R.layout.fragment_theater_sublist, 147);
    layoutIdLookup.put(R.layout.fragment_video, 148);
    layoutIdLookup.put(R.layout.fragment_vip_gifts_success, 149);
    layoutIdLookup.put(R.layout.fragment_vip_gifts_tip, 150);
    layoutIdLookup.put(R.layout.fragment_welfare_web, 151);
    // The holder_ layouts take codes 152 to 161.
    layoutIdLookup.put(R.layout.holder_play_simple_video_detail, 152);
    layoutIdLookup.put(R.layout.holder_play_video, 153);
    layoutIdLookup.put(R.layout.holder_play_video_ad, 154);
    layoutIdLookup.put(R.layout.holder_play_video_detail, 155);
    layoutIdLookup.put(R.layout.holder_play_video_detail_v2, 156);
    layoutIdLookup.put(R.layout.holder_play_video_empty, 157);
    layoutIdLookup.put(R.layout.holder_play_video_recommend, 158);
    layoutIdLookup.put(R.layout.holder_play_video_recommend_ad, 159);
    layoutIdLookup.put(R.layout.holder_play_video_recommend_v2, 160);
    layoutIdLookup.put(R.layout.holder_young_mode_play, 161);
    // hot_splash_activity gets 162 and sits between holder_ and item_, because entries are ordered
    // by full name, not by kind of screen.
    layoutIdLookup.put(R.layout.hot_splash_activity, 162);
    // The item_ layouts take codes 163 to 205.
    layoutIdLookup.put(R.layout.item_all_rank_list_sub_tab, 163);
    layoutIdLookup.put(R.layout.item_collection_all_ranklist, 164);
    layoutIdLookup.put(R.layout.item_collection_collected, 165);
    layoutIdLookup.put(R.layout.item_collection_detail_videos, 166);
    layoutIdLookup.put(R.layout.item_collection_detail_videos_v2, 167);
    layoutIdLookup.put(R.layout.item_collection_find_tab, 168);
    layoutIdLookup.put(R.layout.item_collection_top_videos, 169);
    layoutIdLookup.put(R.layout.item_count_desc_all_ranklist, 170);
    layoutIdLookup.put(R.layout.item_dialog_sign_in_task_normal, 171);
    layoutIdLookup.put(R.layout.item_find_hot_top_videos, 172);
    layoutIdLookup.put(R.layout.item_find_hot_videos, 173);
    layoutIdLookup.put(R.layout.item_find_hot_videos_v2, 174);
    layoutIdLookup.put(R.layout.item_main_menu_in_main_act, 175);
    layoutIdLookup.put(R.layout.item_me_banner, 176);
    layoutIdLookup.put(R.layout.item_message_center, 177);
    layoutIdLookup.put(R.layout.item_mine_appointment, 178);
    layoutIdLookup.put(R.layout.item_mine_likeit, 179);
    layoutIdLookup.put(R.layout.item_operation_tablist_staggered, 180);
    layoutIdLookup.put(R.layout.item_ranklist_search_home, 181);
    layoutIdLookup.put(R.layout.item_reason_withdraw_fail_dialog, 182);
    layoutIdLookup.put(R.layout.item_rule_all_ranklist, 183);
    layoutIdLookup.put(R.layout.item_search_forecast_word, 184);
    layoutIdLookup.put(R.layout.item_search_hot_keywords_theater_tab, 185);
    layoutIdLookup.put(R.layout.item_search_result_book, 186);
    layoutIdLookup.put(R.layout.item_tag_all_ranklist_sub_list_theater, 187);
    layoutIdLookup.put(R.layout.item_theater_all_ranklist, 188);
    layoutIdLookup.put(R.layout.item_theater_num_chose_num_dialog, 189);
    layoutIdLookup.put(R.layout.item_theater_ranklist_search_home, 190);
    layoutIdLookup.put(R.layout.item_theater_recommend_chose_num_dialog, 191);
    layoutIdLookup.put(R.layout.item_theater_sub_tab_in_filter_dialog, 192);
    layoutIdLookup.put(R.layout.item_theater_sub_tab_title_in_filter_dialog, 193);
    layoutIdLookup.put(R.layout.item_theater_tab_find_collection, 194);
    layoutIdLookup.put(R.layout.item_theater_tab_secondary_cate, 195);
    layoutIdLookup.put(R.layout.item_theater_tablist_normal_theater, 196);
    layoutIdLookup.put(R.layout.item_theater_tablist_normal_with_vip, 197);
    layoutIdLookup.put(R.layout.item_theater_tablist_staggered_theater, 198);
    layoutIdLookup.put(R.layout.item_theater_tablist_theme, 199);
    layoutIdLookup.put(R.layout.item_theater_tablist_theme_theater, 200);
    layoutIdLookup.put(R.layout.item_theater_tablist_title, 201);
    layoutIdLookup.put(R.layout.item_theater_tablist_top, 202);
    layoutIdLookup.put(R.layout.item_theater_unlock_remind2, 203);
    layoutIdLookup.put(R.layout.item_video_play, 204);
    layoutIdLookup.put(R.layout.item_video_simple_play, 205);
    layoutIdLookup.put(R.layout.last_play_bottom_layout, 206);
    // The layout_ layouts take codes 207 to 234. The name layout_dialog_vip_goods_item sorts here
    // under layout_, not with the dialog_ entries.
    layoutIdLookup.put(R.layout.layout_dialog_vip_goods_item, 207);
    layoutIdLookup.put(R.layout.layout_dialog_vip_rights_item, 208);
    layoutIdLookup.put(R.layout.layout_fragment_book_collect_item, 209);
    layoutIdLookup.put(R.layout.layout_fragment_collect_book_more_item, 210);
    layoutIdLookup.put(R.layout.layout_fragment_collect_empty_item, 211);
    layoutIdLookup.put(R.layout.layout_fragment_collect_item, 212);
    layoutIdLookup.put(R.layout.layout_fragment_collect_more_item, 213);
    layoutIdLookup.put(R.layout.layout_fragment_collection_item, 214);
    layoutIdLookup.put(R.layout.layout_fragment_recommend_item, 215);
    layoutIdLookup.put(R.layout.layout_fragment_recommend_title_item, 216);
    layoutIdLookup.put(R.layout.layout_hot_tags_item, 217);
    layoutIdLookup.put(R.layout.layout_mine_book_collect_item, 218);
    layoutIdLookup.put(R.layout.layout_mine_collect_collection_item, 219);
    layoutIdLookup.put(R.layout.layout_mine_collect_item, 220);
    layoutIdLookup.put(R.layout.layout_mine_income_item_cash, 221);
    layoutIdLookup.put(R.layout.layout_mine_income_item_gold, 222);
    layoutIdLookup.put(R.layout.layout_new_me_collect_item, 223);
    layoutIdLookup.put(R.layout.layout_new_recommend_item, 224);
    layoutIdLookup.put(R.layout.layout_playlet_like_item, 225);
    layoutIdLookup.put(R.layout.layout_search_result_item, 226);
    layoutIdLookup.put(R.layout.layout_search_result_match_item, 227);
    layoutIdLookup.put(R.layout.layout_simple_theater_item, 228);
    layoutIdLookup.put(R.layout.layout_simple_theater_item_top, 229);
    layoutIdLookup.put(R.layout.layout_vip_goods_item, 230);
    layoutIdLookup.put(R.layout.layout_vip_tips_item, 231);
    layoutIdLookup.put(R.layout.layout_with_drawal_item, 232);
    layoutIdLookup.put(R.layout.layout_withdraw_stage_item, 233);
    layoutIdLookup.put(R.layout.layout_young_mode_item, 234);
    // The popup_ layouts take codes 235 to 238. Later names with assorted prefixes continue the
    // same alphabetical run.
    layoutIdLookup.put(R.layout.popup_barrage_report, 235);
    layoutIdLookup.put(R.layout.popup_bottom_recommand_theater, 236);
    layoutIdLookup.put(R.layout.popup_top_msg_container, 237);
    layoutIdLookup.put(R.layout.popup_top_msg_content_pin_wdiget_success, 238);
    layoutIdLookup.put(R.layout.rank_list_item_layout, 239);
    layoutIdLookup.put(R.layout.rank_list_item_tag_layout, 240);
    layoutIdLookup.put(R.layout.renewal_detail_activity, 241);
    layoutIdLookup.put(R.layout.setting_interest_cate_title, 242);
    layoutIdLookup.put(R.layout.setting_interest_gender_item, 243);
    layoutIdLookup.put(R.layout.setting_interest_gender_title, 244);
    layoutIdLookup.put(R.layout.setting_interest_item_layout, 245);
    layoutIdLookup.put(R.layout.share_dialog_bottom_menu_item, 246);
    layoutIdLookup.put(R.layout.simple_barrage_layout, 247);
    layoutIdLookup.put(R.layout.simple_barrage_layout_v2, 248);
    layoutIdLookup.put(R.layout.speed_menu_item_layout, 249);
    layoutIdLookup.put(R.layout.speed_menu_layout, 250);
    layoutIdLookup.put(R.layout.speed_setting_item_layout, 251);
    layoutIdLookup.put(R.layout.status_layout_empty_common_item, 252);
    layoutIdLookup.put(R.layout.status_layout_loading_default_item, 253);
    layoutIdLookup.put(R.layout.tag_search_history, 254);
    layoutIdLookup.put(R.layout.tag_search_hot_word, 255);
    layoutIdLookup.put(R.layout.theater_tabbar_tab_item, 256);
    // The toast_ layouts take codes 257 to 260.
    layoutIdLookup.put(R.layout.toast_collect_collection_success, 257);
    layoutIdLookup.put(R.layout.toast_follow_task_complete, 258);
    layoutIdLookup.put(R.layout.toast_today_task_ad_complete, 259);
    layoutIdLookup.put(R.layout.toast_vip, 260);
    layoutIdLookup.put(R.layout.video_desc_secondary_tag_item, 261);
    layoutIdLookup.put(R.layout.welfare_circle, 262);
    // Last entry. Its code, 263, equals both the number of entries and the initial capacity passed
    // to the SparseIntArray, so the table fills without the array growing. A layout appended after
    // this one would take 264, and the array would grow once unless the capacity is raised to
    // match. Putting a new layout into its alphabetical place in the middle and renumbering would
    // shift every code after it by one, so whatever reads these codes would have to shift with
    // them.
    layoutIdLookup.put(R.layout.withdraw_stage, 263);
  }

}
