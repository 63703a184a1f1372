package com.jz.jzdj;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jz.jzdj.databinding.DialogAppMarketBindingImpl;
import com.jz.jzdj.databinding.DialogBarrageInputLayoutBindingImpl;
import com.jz.jzdj.databinding.DialogBarrageReportBindingImpl;
import com.jz.jzdj.databinding.DialogChangeBindTipBindingImpl;
import com.jz.jzdj.databinding.DialogChooseImgPickTypeBindingImpl;
import com.jz.jzdj.databinding.DialogCoinBagBindingImpl;
import com.jz.jzdj.databinding.DialogCoinBoxBindingImpl;
import com.jz.jzdj.databinding.DialogCoinNewUserBindingImpl;
import com.jz.jzdj.databinding.DialogCoinNewUserSucceedBindingImpl;
import com.jz.jzdj.databinding.DialogCoinRedPacketRainBindingImpl;
import com.jz.jzdj.databinding.DialogCoinWidgetBindingImpl;
import com.jz.jzdj.databinding.DialogCommonBindingImpl;
import com.jz.jzdj.databinding.DialogDailyGoldTipBindingImpl;
import com.jz.jzdj.databinding.DialogDatePickBindingImpl;
import com.jz.jzdj.databinding.DialogDebugPwdInputBindingImpl;
import com.jz.jzdj.databinding.DialogDeleteBindingImpl;
import com.jz.jzdj.databinding.DialogDeliverUserLoginSuccessedBindingImpl;
import com.jz.jzdj.databinding.DialogDeliveryUserTipBindingImpl;
import com.jz.jzdj.databinding.DialogFirstVipWelfareOpenBindingImpl;
import com.jz.jzdj.databinding.DialogFullModeBindingImpl;
import com.jz.jzdj.databinding.DialogGenderPickBindingImpl;
import com.jz.jzdj.databinding.DialogHuaweiBarrageInputLayoutBindingImpl;
import com.jz.jzdj.databinding.DialogLoginBindingImpl;
import com.jz.jzdj.databinding.DialogLoginCheckPrivacyBindingImpl;
import com.jz.jzdj.databinding.DialogLogoutBindingImpl;
import com.jz.jzdj.databinding.DialogMemberExperienceBindingImpl;
import com.jz.jzdj.databinding.DialogMemberExpireBindingImpl;
import com.jz.jzdj.databinding.DialogNewLoginGuideBindingImpl;
import com.jz.jzdj.databinding.DialogNewRecommendVideoBindingImpl;
import com.jz.jzdj.databinding.DialogNewTheaterDetailBindingImpl;
import com.jz.jzdj.databinding.DialogNewUserRedPacketBindingImpl;
import com.jz.jzdj.databinding.DialogNewVipBindingImpl;
import com.jz.jzdj.databinding.DialogNewVipOrderBindingImpl;
import com.jz.jzdj.databinding.DialogPermissionAlertBindingImpl;
import com.jz.jzdj.databinding.DialogPrivacyBindingImpl;
import com.jz.jzdj.databinding.DialogPrivacyCancleBindingImpl;
import com.jz.jzdj.databinding.DialogRecommendWidgetGuideBindingImpl;
import com.jz.jzdj.databinding.DialogRenewalBackBindingImpl;
import com.jz.jzdj.databinding.DialogScoreBindingImpl;
import com.jz.jzdj.databinding.DialogScoreSimpleBindingImpl;
import com.jz.jzdj.databinding.DialogShareBindingImpl;
import com.jz.jzdj.databinding.DialogSignInBindingImpl;
import com.jz.jzdj.databinding.DialogSignInTaskDailyBindingImpl;
import com.jz.jzdj.databinding.DialogSignInTaskNewuserBindingImpl;
import com.jz.jzdj.databinding.DialogSimpleModeBindingImpl;
import com.jz.jzdj.databinding.DialogSwipeLeftBindingImpl;
import com.jz.jzdj.databinding.DialogTeenagerModelBindingImpl;
import com.jz.jzdj.databinding.DialogTheaterSubTabFilterBindingImpl;
import com.jz.jzdj.databinding.DialogTodaytaskBindingImpl;
import com.jz.jzdj.databinding.DialogTwoVipRetrieveGoodsBindingImpl;

/**
 * Maps internal layout ids 51 through 100 to the data binding classes of the dialog layouts. Each
 * id is paired with exactly one expected view tag and one binding class. A lookup succeeds only
 * when both the id and the tag agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int MAPPER_FLAG = 2;

  /**
   * These ids are switch case labels, so they must stay distinct; two equal values would stop the
   * class from compiling. They run without gaps from 51 to 100, one per layout, in alphabetical
   * order of the layout name. Inserting a layout in that order shifts every later value by one.
   * Each case below refers to the constant by name, so this file stays consistent after such a
   * shift.
   */
  private static final int LAYOUT_DIALOGAPPMARKET = 51;

  private static final int LAYOUT_DIALOGBARRAGEINPUTLAYOUT = 52;

  private static final int LAYOUT_DIALOGBARRAGEREPORT = 53;

  private static final int LAYOUT_DIALOGCHANGEBINDTIP = 54;

  private static final int LAYOUT_DIALOGCHOOSEIMGPICKTYPE = 55;

  private static final int LAYOUT_DIALOGCOINBAG = 56;

  private static final int LAYOUT_DIALOGCOINBOX = 57;

  private static final int LAYOUT_DIALOGCOINNEWUSER = 58;

  private static final int LAYOUT_DIALOGCOINNEWUSERSUCCEED = 59;

  private static final int LAYOUT_DIALOGCOINREDPACKETRAIN = 60;

  private static final int LAYOUT_DIALOGCOINWIDGET = 61;

  private static final int LAYOUT_DIALOGCOMMON = 62;

  private static final int LAYOUT_DIALOGDAILYGOLDTIP = 63;

  private static final int LAYOUT_DIALOGDATEPICK = 64;

  private static final int LAYOUT_DIALOGDEBUGPWDINPUT = 65;

  private static final int LAYOUT_DIALOGDELETE = 66;

  private static final int LAYOUT_DIALOGDELIVERUSERLOGINSUCCESSED = 67;

  private static final int LAYOUT_DIALOGDELIVERYUSERTIP = 68;

  private static final int LAYOUT_DIALOGFIRSTVIPWELFAREOPEN = 69;

  private static final int LAYOUT_DIALOGFULLMODE = 70;

  private static final int LAYOUT_DIALOGGENDERPICK = 71;

  private static final int LAYOUT_DIALOGHUAWEIBARRAGEINPUTLAYOUT = 72;

  private static final int LAYOUT_DIALOGLOGIN = 73;

  private static final int LAYOUT_DIALOGLOGINCHECKPRIVACY = 74;

  private static final int LAYOUT_DIALOGLOGOUT = 75;

  private static final int LAYOUT_DIALOGMEMBEREXPERIENCE = 76;

  private static final int LAYOUT_DIALOGMEMBEREXPIRE = 77;

  private static final int LAYOUT_DIALOGNEWLOGINGUIDE = 78;

  private static final int LAYOUT_DIALOGNEWRECOMMENDVIDEO = 79;

  private static final int LAYOUT_DIALOGNEWTHEATERDETAIL = 80;

  private static final int LAYOUT_DIALOGNEWUSERREDPACKET = 81;

  private static final int LAYOUT_DIALOGNEWVIP = 82;

  private static final int LAYOUT_DIALOGNEWVIPORDER = 83;

  private static final int LAYOUT_DIALOGPERMISSIONALERT = 84;

  private static final int LAYOUT_DIALOGPRIVACY = 85;

  private static final int LAYOUT_DIALOGPRIVACYCANCLE = 86;

  private static final int LAYOUT_DIALOGRECOMMENDWIDGETGUIDE = 87;

  private static final int LAYOUT_DIALOGRENEWALBACK = 88;

  private static final int LAYOUT_DIALOGSCORE = 89;

  private static final int LAYOUT_DIALOGSCORESIMPLE = 90;

  private static final int LAYOUT_DIALOGSHARE = 91;

  private static final int LAYOUT_DIALOGSIGNIN = 92;

  private static final int LAYOUT_DIALOGSIGNINTASKDAILY = 93;

  private static final int LAYOUT_DIALOGSIGNINTASKNEWUSER = 94;

  private static final int LAYOUT_DIALOGSIMPLEMODE = 95;

  private static final int LAYOUT_DIALOGSWIPELEFT = 96;

  private static final int LAYOUT_DIALOGTEENAGERMODEL = 97;

  private static final int LAYOUT_DIALOGTHEATERSUBTABFILTER = 98;

  private static final int LAYOUT_DIALOGTODAYTASK = 99;

  /**
   * Upper end of the id range handled here. Ids above 100 reach the final return null.
   */
  private static final int LAYOUT_DIALOGTWOVIPRETRIEVEGOODS = 100;

  /**
   * Returns a new binding when internalId is one of the ids below and the tag matches that layout.
   * Throws IllegalArgumentException when the id is known but the tag is anything else. Returns
   * null for any id outside 51 to 100, without looking at the tag. For example, id 73 with tag
   * "layout/dialog_login_0" yields a DialogLoginBindingImpl. Id 73 with "layout/dialog_login_1"
   * throws. Id 50 or 101 returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_DIALOGAPPMARKET: {
        // The string literal is the receiver of equals so that a null tag does not throw
        // NullPointerException. A null tag falls through to the IllegalArgumentException instead.
        // Because tag is an Object, String.equals also rejects any non-String tag, even one whose
        // text looks the same.
        if ("layout/dialog_app_market_0".equals(tag)) {
          return new DialogAppMarketBindingImpl(component, view);
        }
        // The tag is joined into the message by string concatenation, so a null tag prints as
        // "null". The message names the layout without the "layout/" prefix and the "_0" suffix.
        // Only the "_0" form of each tag is accepted, so any other suffix ends here.
        throw new IllegalArgumentException("The tag for dialog_app_market is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBARRAGEINPUTLAYOUT: {
        if ("layout/dialog_barrage_input_layout_0".equals(tag)) {
          return new DialogBarrageInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_barrage_input_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBARRAGEREPORT: {
        if ("layout/dialog_barrage_report_0".equals(tag)) {
          return new DialogBarrageReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_barrage_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEBINDTIP: {
        if ("layout/dialog_change_bind_tip_0".equals(tag)) {
          return new DialogChangeBindTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_bind_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEIMGPICKTYPE: {
        if ("layout/dialog_choose_img_pick_type_0".equals(tag)) {
          return new DialogChooseImgPickTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_img_pick_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOINBAG: {
        if ("layout/dialog_coin_bag_0".equals(tag)) {
          return new DialogCoinBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOINBOX: {
        if ("layout/dialog_coin_box_0".equals(tag)) {
          return new DialogCoinBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_box is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOINNEWUSER: {
        if ("layout/dialog_coin_new_user_0".equals(tag)) {
          return new DialogCoinNewUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_new_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOINNEWUSERSUCCEED: {
        if ("layout/dialog_coin_new_user_succeed_0".equals(tag)) {
          return new DialogCoinNewUserSucceedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_new_user_succeed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOINREDPACKETRAIN: {
        if ("layout/dialog_coin_red_packet_rain_0".equals(tag)) {
          return new DialogCoinRedPacketRainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_red_packet_rain is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOINWIDGET: {
        if ("layout/dialog_coin_widget_0".equals(tag)) {
          return new DialogCoinWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMON: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYGOLDTIP: {
        if ("layout/dialog_daily_gold_tip_0".equals(tag)) {
          return new DialogDailyGoldTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_gold_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATEPICK: {
        if ("layout/dialog_date_pick_0".equals(tag)) {
          return new DialogDatePickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEBUGPWDINPUT: {
        if ("layout/dialog_debug_pwd_input_0".equals(tag)) {
          return new DialogDebugPwdInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debug_pwd_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETE: {
        if ("layout/dialog_delete_0".equals(tag)) {
          return new DialogDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
      }
      // "deliver" here and "delivery" in the next case name two separate layouts with ids 67 and
      // 68. The tag comparison is exact, so the one-letter difference decides which binding is
      // built. A tag meant for one layout passed with the other layout's id throws.
      case  LAYOUT_DIALOGDELIVERUSERLOGINSUCCESSED: {
        if ("layout/dialog_deliver_user_login_successed_0".equals(tag)) {
          return new DialogDeliverUserLoginSuccessedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deliver_user_login_successed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELIVERYUSERTIP: {
        if ("layout/dialog_delivery_user_tip_0".equals(tag)) {
          return new DialogDeliveryUserTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delivery_user_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIRSTVIPWELFAREOPEN: {
        if ("layout/dialog_first_vip_welfare_open_0".equals(tag)) {
          return new DialogFirstVipWelfareOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_vip_welfare_open is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFULLMODE: {
        if ("layout/dialog_full_mode_0".equals(tag)) {
          return new DialogFullModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_full_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGENDERPICK: {
        if ("layout/dialog_gender_pick_0".equals(tag)) {
          return new DialogGenderPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gender_pick is invalid. Received: " + tag);
      }
      // This layout is kept apart from dialog_barrage_input_layout, which has id 52. It has its
      // own id, 72, its own tag and its own binding class. A tag for either one is rejected under
      // the other's id.
      case  LAYOUT_DIALOGHUAWEIBARRAGEINPUTLAYOUT: {
        if ("layout/dialog_huawei_barrage_input_layout_0".equals(tag)) {
          return new DialogHuaweiBarrageInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_huawei_barrage_input_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGIN: {
        if ("layout/dialog_login_0".equals(tag)) {
          return new DialogLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
      }
      // dialog_login_check_privacy shares the prefix of dialog_login, which has id 73. Because
      // equals compares the whole string, the longer tag never matches the shorter layout's case.
      case  LAYOUT_DIALOGLOGINCHECKPRIVACY: {
        if ("layout/dialog_login_check_privacy_0".equals(tag)) {
          return new DialogLoginCheckPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_check_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEMBEREXPERIENCE: {
        if ("layout/dialog_member_experience_0".equals(tag)) {
          return new DialogMemberExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEMBEREXPIRE: {
        if ("layout/dialog_member_expire_0".equals(tag)) {
          return new DialogMemberExpireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_expire is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWLOGINGUIDE: {
        if ("layout/dialog_new_login_guide_0".equals(tag)) {
          return new DialogNewLoginGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_login_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWRECOMMENDVIDEO: {
        if ("layout/dialog_new_recommend_video_0".equals(tag)) {
          return new DialogNewRecommendVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_recommend_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWTHEATERDETAIL: {
        if ("layout/dialog_new_theater_detail_0".equals(tag)) {
          return new DialogNewTheaterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_theater_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWUSERREDPACKET: {
        if ("layout/dialog_new_user_red_packet_0".equals(tag)) {
          return new DialogNewUserRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWVIP: {
        if ("layout/dialog_new_vip_0".equals(tag)) {
          return new DialogNewVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWVIPORDER: {
        if ("layout/dialog_new_vip_order_0".equals(tag)) {
          return new DialogNewVipOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_vip_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONALERT: {
        if ("layout/dialog_permission_alert_0".equals(tag)) {
          return new DialogPermissionAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACY: {
        if ("layout/dialog_privacy_0".equals(tag)) {
          return new DialogPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
      }
      // The tag is spelled "cancle", and the comparison is an exact string match. Renaming the
      // layout file without changing this literal would make every lookup for id 86 throw.
      case  LAYOUT_DIALOGPRIVACYCANCLE: {
        if ("layout/dialog_privacy_cancle_0".equals(tag)) {
          return new DialogPrivacyCancleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_cancle is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECOMMENDWIDGETGUIDE: {
        if ("layout/dialog_recommend_widget_guide_0".equals(tag)) {
          return new DialogRecommendWidgetGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recommend_widget_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRENEWALBACK: {
        if ("layout/dialog_renewal_back_0".equals(tag)) {
          return new DialogRenewalBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_renewal_back is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCORE: {
        if ("layout/dialog_score_0".equals(tag)) {
          return new DialogScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_score is invalid. Received: " + tag);
      }
      // dialog_score_simple and dialog_score, which has id 89, differ only by a suffix. The exact
      // comparison keeps them apart, just as with dialog_new_vip, id 82, and dialog_new_vip_order,
      // id 83.
      case  LAYOUT_DIALOGSCORESIMPLE: {
        if ("layout/dialog_score_simple_0".equals(tag)) {
          return new DialogScoreSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_score_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNIN: {
        if ("layout/dialog_sign_in_0".equals(tag)) {
          return new DialogSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNINTASKDAILY: {
        if ("layout/dialog_sign_in_task_daily_0".equals(tag)) {
          return new DialogSignInTaskDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in_task_daily is invalid. Received: " + tag);
      }
      // The tag uses "newuser" with no underscore, unlike "new_user" in dialog_coin_new_user and
      // dialog_new_user_red_packet. The literal must match the layout name character for
      // character.
      case  LAYOUT_DIALOGSIGNINTASKNEWUSER: {
        if ("layout/dialog_sign_in_task_newuser_0".equals(tag)) {
          return new DialogSignInTaskNewuserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in_task_newuser is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIMPLEMODE: {
        if ("layout/dialog_simple_mode_0".equals(tag)) {
          return new DialogSimpleModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSWIPELEFT: {
        if ("layout/dialog_swipe_left_0".equals(tag)) {
          return new DialogSwipeLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_swipe_left is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEENAGERMODEL: {
        if ("layout/dialog_teenager_model_0".equals(tag)) {
          return new DialogTeenagerModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_teenager_model is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTHEATERSUBTABFILTER: {
        if ("layout/dialog_theater_sub_tab_filter_0".equals(tag)) {
          return new DialogTheaterSubTabFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_theater_sub_tab_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTODAYTASK: {
        if ("layout/dialog_todaytask_0".equals(tag)) {
          return new DialogTodaytaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_todaytask is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTWOVIPRETRIEVEGOODS: {
        if ("layout/dialog_two_vip_retrieve_goods_0".equals(tag)) {
          return new DialogTwoVipRetrieveGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_vip_retrieve_goods is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases above. Every matched case either
    // returns or throws, so an id in range never reaches this line. The null result means this
    // mapper has no binding for the id; it does not mean the tag was wrong.
    return null;
  }
}
