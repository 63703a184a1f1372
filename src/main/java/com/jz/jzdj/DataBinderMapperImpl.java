/*
 * Turns an inflated data-bound view into its generated binding object and answers the reverse
 * lookups asked of a module mapper. getDataBinder converts the R.layout resource id into a dense
 * code from 1 to 263 through layoutIdLookup and requires the root view to carry a tag. It then
 * hands off to one of six creation methods picked by (code - 1) / 50. Each of those switches on
 * the code, accepts one exact tag string and constructs the matching BindingImpl. getLayoutId maps
 * a tag back to its resource id through LayoutIdLookup, and convertBrIdToString names a variable
 * id through VariableNames.
 */
package com.jz.jzdj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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
import com.jz.jzdj.databinding.DialogUnBindTipBindingImpl;
import com.jz.jzdj.databinding.DialogUnWithDrawalBindingImpl;
import com.jz.jzdj.databinding.DialogVideoLockWithLaunchVipBindingImpl;
import com.jz.jzdj.databinding.DialogVideoLockWithVipBindingImpl;
import com.jz.jzdj.databinding.DialogVipFinalRetrieveGoodsBindingImpl;
import com.jz.jzdj.databinding.DialogVipMergedBindingImpl;
import com.jz.jzdj.databinding.DialogVipOriginalPriceRetrieveGoodsBindingImpl;
import com.jz.jzdj.databinding.DialogVipRetrieveGoodsBindingImpl;
import com.jz.jzdj.databinding.DialogVipRetrieveNormalBindingImpl;
import com.jz.jzdj.databinding.DialogVipRightsBindingImpl;
import com.jz.jzdj.databinding.DialogVipTheaterBindingImpl;
import com.jz.jzdj.databinding.DialogVipTheaterItemBindingImpl;
import com.jz.jzdj.databinding.DialogWidgetFailGuideBindingImpl;
import com.jz.jzdj.databinding.DialogWithDrawalSuccessedBindingImpl;
import com.jz.jzdj.databinding.DialogWithdrawFailReasonBindingImpl;
import com.jz.jzdj.databinding.DialogWxNoPayBindingImpl;
import com.jz.jzdj.databinding.FragmentAllRankListCommonBindingImpl;
import com.jz.jzdj.databinding.FragmentAppUpgradeLayoutBindingImpl;
import com.jz.jzdj.databinding.FragmentCollectBindingImpl;
import com.jz.jzdj.databinding.FragmentCollectBookBindingImpl;
import com.jz.jzdj.databinding.FragmentCollectTabBindingImpl;
import com.jz.jzdj.databinding.FragmentCollectTheaterBindingImpl;
import com.jz.jzdj.databinding.FragmentFindBindingImpl;
import com.jz.jzdj.databinding.FragmentFindBookBindingImpl;
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBindingImpl;
import com.jz.jzdj.databinding.FragmentHomeVideoHotBindingImpl;
import com.jz.jzdj.databinding.FragmentMeBindingImpl;
import com.jz.jzdj.databinding.FragmentMineAppointmentBindingImpl;
import com.jz.jzdj.databinding.FragmentMineCollectBookBindingImpl;
import com.jz.jzdj.databinding.FragmentMineCollectTheaterBindingImpl;
import com.jz.jzdj.databinding.FragmentMineIncomeGoldBindingImpl;
import com.jz.jzdj.databinding.FragmentMineIncomeMoneyBindingImpl;
import com.jz.jzdj.databinding.FragmentMineLikeitBindingImpl;
import com.jz.jzdj.databinding.FragmentRankRuleBindingImpl;
import com.jz.jzdj.databinding.FragmentSearchForecastBindingImpl;
import com.jz.jzdj.databinding.FragmentSearchHomeBindingImpl;
import com.jz.jzdj.databinding.FragmentSearchResultBindingImpl;
import com.jz.jzdj.databinding.FragmentSearchResultBookBindingImpl;
import com.jz.jzdj.databinding.FragmentSearchResultTheaterBindingImpl;
import com.jz.jzdj.databinding.FragmentSimpleSearchForecastBindingImpl;
import com.jz.jzdj.databinding.FragmentSimpleSearchHomeBindingImpl;
import com.jz.jzdj.databinding.FragmentSimpleSearchResultBindingImpl;
import com.jz.jzdj.databinding.FragmentSimpleSearchResultTheaterBindingImpl;
import com.jz.jzdj.databinding.FragmentSquareBindingImpl;
import com.jz.jzdj.databinding.FragmentTheaterBindingImpl;
import com.jz.jzdj.databinding.FragmentTheaterBookBindingImpl;
import com.jz.jzdj.databinding.FragmentTheaterSublistBindingImpl;
import com.jz.jzdj.databinding.FragmentVideoBindingImpl;
import com.jz.jzdj.databinding.FragmentVipGiftsSuccessBindingImpl;
import com.jz.jzdj.databinding.FragmentVipGiftsTipBindingImpl;
import com.jz.jzdj.databinding.FragmentWelfareWebBindingImpl;
import com.jz.jzdj.databinding.HolderPlaySimpleVideoDetailBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoAdBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoDetailBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2BindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoEmptyBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoRecommendAdBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2BindingImpl;
import com.jz.jzdj.databinding.HolderYoungModePlayBindingImpl;
import com.jz.jzdj.databinding.HotSplashActivityBindingImpl;
import com.jz.jzdj.databinding.ItemAllRankListSubTabBindingImpl;
import com.jz.jzdj.databinding.ItemCollectionAllRanklistBindingImpl;
import com.jz.jzdj.databinding.ItemCollectionCollectedBindingImpl;
import com.jz.jzdj.databinding.ItemCollectionDetailVideosBindingImpl;
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2BindingImpl;
import com.jz.jzdj.databinding.ItemCollectionFindTabBindingImpl;
import com.jz.jzdj.databinding.ItemCollectionTopVideosBindingImpl;
import com.jz.jzdj.databinding.ItemCountDescAllRanklistBindingImpl;
import com.jz.jzdj.databinding.ItemDialogSignInTaskNormalBindingImpl;
import com.jz.jzdj.databinding.ItemFindHotTopVideosBindingImpl;
import com.jz.jzdj.databinding.ItemFindHotVideosBindingImpl;
import com.jz.jzdj.databinding.ItemFindHotVideosV2BindingImpl;
import com.jz.jzdj.databinding.ItemMainMenuInMainActBindingImpl;
import com.jz.jzdj.databinding.ItemMeBannerBindingImpl;
import com.jz.jzdj.databinding.ItemMessageCenterBindingImpl;
import com.jz.jzdj.databinding.ItemMineAppointmentBindingImpl;
import com.jz.jzdj.databinding.ItemMineLikeitBindingImpl;
import com.jz.jzdj.databinding.ItemOperationTablistStaggeredBindingImpl;
import com.jz.jzdj.databinding.ItemRanklistSearchHomeBindingImpl;
import com.jz.jzdj.databinding.ItemReasonWithdrawFailDialogBindingImpl;
import com.jz.jzdj.databinding.ItemRuleAllRanklistBindingImpl;
import com.jz.jzdj.databinding.ItemSearchForecastWordBindingImpl;
import com.jz.jzdj.databinding.ItemSearchHotKeywordsTheaterTabBindingImpl;
import com.jz.jzdj.databinding.ItemSearchResultBookBindingImpl;
import com.jz.jzdj.databinding.ItemTagAllRanklistSubListTheaterBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterAllRanklistBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterNumChoseNumDialogBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterRanklistSearchHomeBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterRecommendChoseNumDialogBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterSubTabInFilterDialogBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterSubTabTitleInFilterDialogBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTabFindCollectionBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTabSecondaryCateBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistNormalTheaterBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistNormalWithVipBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistStaggeredTheaterBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistThemeBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistThemeTheaterBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistTitleBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistTopBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterUnlockRemind2BindingImpl;
import com.jz.jzdj.databinding.ItemVideoPlayBindingImpl;
import com.jz.jzdj.databinding.ItemVideoSimplePlayBindingImpl;
import com.jz.jzdj.databinding.LastPlayBottomLayoutBindingImpl;
import com.jz.jzdj.databinding.LayoutDialogVipGoodsItemBindingImpl;
import com.jz.jzdj.databinding.LayoutDialogVipRightsItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentBookCollectItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentCollectBookMoreItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentCollectEmptyItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentCollectItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentCollectMoreItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentCollectionItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentRecommendItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentRecommendTitleItemBindingImpl;
import com.jz.jzdj.databinding.LayoutHotTagsItemBindingImpl;
import com.jz.jzdj.databinding.LayoutMineBookCollectItemBindingImpl;
import com.jz.jzdj.databinding.LayoutMineCollectCollectionItemBindingImpl;
import com.jz.jzdj.databinding.LayoutMineCollectItemBindingImpl;
import com.jz.jzdj.databinding.LayoutMineIncomeItemCashBindingImpl;
import com.jz.jzdj.databinding.LayoutMineIncomeItemGoldBindingImpl;
import com.jz.jzdj.databinding.LayoutNewMeCollectItemBindingImpl;
import com.jz.jzdj.databinding.LayoutNewRecommendItemBindingImpl;
import com.jz.jzdj.databinding.LayoutPlayletLikeItemBindingImpl;
import com.jz.jzdj.databinding.LayoutSearchResultItemBindingImpl;
import com.jz.jzdj.databinding.LayoutSearchResultMatchItemBindingImpl;
import com.jz.jzdj.databinding.LayoutSimpleTheaterItemBindingImpl;
import com.jz.jzdj.databinding.LayoutSimpleTheaterItemTopBindingImpl;
import com.jz.jzdj.databinding.LayoutVipGoodsItemBindingImpl;
import com.jz.jzdj.databinding.LayoutVipTipsItemBindingImpl;
import com.jz.jzdj.databinding.LayoutWithDrawalItemBindingImpl;
import com.jz.jzdj.databinding.LayoutWithdrawStageItemBindingImpl;
import com.jz.jzdj.databinding.LayoutYoungModeItemBindingImpl;
import com.jz.jzdj.databinding.PopupBarrageReportBindingImpl;
import com.jz.jzdj.databinding.PopupBottomRecommandTheaterBindingImpl;
import com.jz.jzdj.databinding.PopupTopMsgContainerBindingImpl;
import com.jz.jzdj.databinding.PopupTopMsgContentPinWdigetSuccessBindingImpl;
import com.jz.jzdj.databinding.RankListItemLayoutBindingImpl;
import com.jz.jzdj.databinding.RankListItemTagLayoutBindingImpl;
import com.jz.jzdj.databinding.RenewalDetailActivityBindingImpl;
import com.jz.jzdj.databinding.SettingInterestCateTitleBindingImpl;
import com.jz.jzdj.databinding.SettingInterestGenderItemBindingImpl;
import com.jz.jzdj.databinding.SettingInterestGenderTitleBindingImpl;
import com.jz.jzdj.databinding.SettingInterestItemLayoutBindingImpl;
import com.jz.jzdj.databinding.ShareDialogBottomMenuItemBindingImpl;
import com.jz.jzdj.databinding.SimpleBarrageLayoutBindingImpl;
import com.jz.jzdj.databinding.SimpleBarrageLayoutV2BindingImpl;
import com.jz.jzdj.databinding.SpeedMenuItemLayoutBindingImpl;
import com.jz.jzdj.databinding.SpeedMenuLayoutBindingImpl;
import com.jz.jzdj.databinding.SpeedSettingItemLayoutBindingImpl;
import com.jz.jzdj.databinding.StatusLayoutEmptyCommonItemBindingImpl;
import com.jz.jzdj.databinding.StatusLayoutLoadingDefaultItemBindingImpl;
import com.jz.jzdj.databinding.TagSearchHistoryBindingImpl;
import com.jz.jzdj.databinding.TagSearchHotWordBindingImpl;
import com.jz.jzdj.databinding.TheaterTabbarTabItemBindingImpl;
import com.jz.jzdj.databinding.ToastCollectCollectionSuccessBindingImpl;
import com.jz.jzdj.databinding.ToastFollowTaskCompleteBindingImpl;
import com.jz.jzdj.databinding.ToastTodayTaskAdCompleteBindingImpl;
import com.jz.jzdj.databinding.ToastVipBindingImpl;
import com.jz.jzdj.databinding.VideoDescSecondaryTagItemBindingImpl;
import com.jz.jzdj.databinding.WelfareCircleBindingImpl;
import com.jz.jzdj.databinding.WithdrawStageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper for this module. The shown part is only the static layout table, which is
 * filled once, when the class is first initialized.
 *
 * Maps this module's numeric layout ids to their binding classes. Each id stands for exactly one
 * layout file and one binding class.
 *
 * Maps internal layout ids 51 through 100 to the data binding classes of the dialog layouts. Each
 * id is paired with exactly one expected view tag and one binding class. A lookup succeeds only
 * when both the id and the tag agree.
 *
 * Maps this module's internal layout ids to their generated binding classes, and lists the mappers
 * of the library modules whose layouts it also needs.
 *
 * Maps internal layout ids to binding classes for the data binding library. createBinding2 handles
 * only one contiguous slice of those ids, and each slice needs its id range, tags and classes kept
 * in step.
 *
 * Maps a layout id and its tag to the matching generated binding implementation.
 *
 * Maps data binding variable ids to their names and layout root tags to layout resource ids. Both
 * tables sit in static nested classes, so each one is filled the first time that nested class is
 * used, not when this class loads. Class initialization also makes the filled table visible to
 * every thread that reads it afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constructor argument is only an initial capacity, sized to the 263 localized ids. Keys are
   * layout ids and values are localized ids.
   */
  // Maps each data-bound layout resource id to its internal layout code.
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(263);

  static {
    // Keys are R.layout resource ids, and values are the dense codes 1 to 263 that the six
    // creation methods switch on. The block runs once, while the class is initialized, so the
    // table is complete before any getDataBinder call can read it. Codes follow the alphabetical
    // order of the resource names. Inserting a layout whose name sorts into the middle would
    // therefore shift every later value, every later case label, and the named constants in the
    // 51–100 and 251–263 ranges.
    layoutIdLookup.put(R.layout.activity_about_us, 1);
    // Every value here must equal a case label in exactly one creation method, and it must be the
    // method that (value - 1) / 50 selects. For code 2, (2 - 1) / 50 = 0, so its case sits in
    // createGroupZeroBinding next to code 1.
    layoutIdLookup.put(R.layout.activity_account_safe, 2);
    layoutIdLookup.put(R.layout.activity_all_rank_list, 3);
    layoutIdLookup.put(R.layout.activity_base_web, 4);
    layoutIdLookup.put(R.layout.activity_collect_collected, 5);
    layoutIdLookup.put(R.layout.activity_common_web, 6);
    layoutIdLookup.put(R.layout.activity_debug, 7);
    layoutIdLookup.put(R.layout.activity_edit_profile, 8);
    layoutIdLookup.put(R.layout.activity_likeit_appointment, 9);
    // Alphabetical order compares character by character. activity_login (10) and
    // activity_login_verification_code (11) both come before activity_logoff (12) because i sorts
    // before o at that position, and the shorter name comes first when it is a prefix of the
    // longer one.
    layoutIdLookup.put(R.layout.activity_login, 10);
    layoutIdLookup.put(R.layout.activity_login_verification_code, 11);
    layoutIdLookup.put(R.layout.activity_logoff, 12);
    // Here is the full path for one layout. A view inflated from activity_main is looked up here
    // to 13, and (13 - 1) / 50 = 0 sends it to createGroupZeroBinding. Case 13 there compares the
    // root tag with layout/activity_main_0, and on a match a new ActivityMainBindingImpl is
    // returned.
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
    // The activity_young_ layouts take 39 to 44 only because their names sort together. Codes are
    // split into groups by number alone, so a run of related names can fall into two creation
    // methods when it crosses a multiple of 50, as the dialog_ run does between 50 and 51.
    layoutIdLookup.put(R.layout.activity_young_introduce, 39);
    layoutIdLookup.put(R.layout.activity_young_mode, 40);
    layoutIdLookup.put(R.layout.activity_young_open_success, 41);
    layoutIdLookup.put(R.layout.activity_young_play_video, 42);
    layoutIdLookup.put(R.layout.activity_young_reset_pwd_tip, 43);
    layoutIdLookup.put(R.layout.activity_young_set_password, 44);
    // The activity_ names end at 44, and codes continue straight into other prefixes. Codes 45 to
    // 50 still give group 0, so createGroupZeroBinding also builds barrage_report_item_layout,
    // bottom_barrage_layout, the two custom_tab_indicator_ layouts and the first two dialog_
    // layouts.
    layoutIdLookup.put(R.layout.barrage_report_item_layout, 45);
    layoutIdLookup.put(R.layout.bottom_barrage_layout, 46);
    layoutIdLookup.put(R.layout.custom_tab_indicator_maintab_find, 47);
    layoutIdLookup.put(R.layout.custom_tab_indicator_search_result, 48);
    layoutIdLookup.put(R.layout.dialog_ad_h5, 49);
    // Code 50 is the top of the first group: (50 - 1) / 50 = 0, so createGroupZeroBinding holds
    // case 50. If getDataBinder divided without subtracting 1, 50 / 50 = 1 would send the code to
    // createBindingForTag. That method has no case 50, so it would return null for a layout this
    // mapper does know.
    layoutIdLookup.put(R.layout.dialog_add_fav, 50);
    // Code 51 opens the second group, (51 - 1) / 50 = 1, and reaches createBindingForTag, where it
    // is written as LAYOUT_DIALOGAPPMARKET instead of a bare number. The table entry and the
    // constant are separate literals. Changing one without the other sends dialog_app_market to a
    // case that builds a different binding or throws on its tag.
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
    // dialog_common gets 62, and the same number is held in LAYOUT_DIALOGCOMMON.
    // createBindingForTag only ever sees the number, so the constant's name plays no part at run
    // time.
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
    // 100 closes the second group: (100 - 1) / 50 = 1. The next value, 101, gives (101 - 1) / 50 =
    // 2 and belongs to createBinding, whose case labels are bare numbers with no named constants.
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
    // Although the name ends in item, this is a dialog_ name, so it sits at 112, far from the
    // item_ layouts that start at 163. Only the leading characters decide where a name lands.
    layoutIdLookup.put(R.layout.dialog_vip_theater_item, 112);
    layoutIdLookup.put(R.layout.dialog_widget_fail_guide, 113);
    layoutIdLookup.put(R.layout.dialog_with_drawal_successed, 114);
    layoutIdLookup.put(R.layout.dialog_withdraw_fail_reason, 115);
    layoutIdLookup.put(R.layout.dialog_wx_no_pay, 116);
    // fragment_all_rank_list_common at 117 is the first fragment_ layout. The fragment_ run
    // continues to 151, so it is split between createBinding (117–150) and createBinding2 (151).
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
    // fragment_mine_income_gold (131) and fragment_mine_income_money (132) each have their own
    // code and their own case in createBinding. Nothing in these tables ties a layout to any other
    // layout.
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
    // 151 opens the fourth group, (151 - 1) / 50 = 3, which createBinding2 handles.
    // fragment_welfare_web is the only fragment_ layout in that group.
    layoutIdLookup.put(R.layout.fragment_welfare_web, 151);
    layoutIdLookup.put(R.layout.holder_play_simple_video_detail, 152);
    // Values follow the order of resource names, not class names. holder_play_video gets 153 and
    // holder_play_video_ad gets 154, even though the import list, sorted by class name, puts
    // HolderPlayVideoAdBindingImpl first. Renumbering from the class names would swap the two
    // codes, and case 153 would then throw on the other layout's tag.
    layoutIdLookup.put(R.layout.holder_play_video, 153);
    layoutIdLookup.put(R.layout.holder_play_video_ad, 154);
    layoutIdLookup.put(R.layout.holder_play_video_detail, 155);
    layoutIdLookup.put(R.layout.holder_play_video_detail_v2, 156);
    layoutIdLookup.put(R.layout.holder_play_video_empty, 157);
    layoutIdLookup.put(R.layout.holder_play_video_recommend, 158);
    layoutIdLookup.put(R.layout.holder_play_video_recommend_ad, 159);
    layoutIdLookup.put(R.layout.holder_play_video_recommend_v2, 160);
    layoutIdLookup.put(R.layout.holder_young_mode_play, 161);
    // hot_splash_activity sits at 162, among the holder_ and item_ names, because its name starts
    // with h. The _activity ending does not place it with the activity_ layouts at 1–44.
    layoutIdLookup.put(R.layout.hot_splash_activity, 162);
    // item_ names run from 163 to 205 and so span two groups. createBinding2 builds those up to
    // 200, and internalGetDataBinder builds those from 201.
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
    // 201 starts the fifth group, (201 - 1) / 50 = 4. internalGetDataBinder serves it, and unlike
    // the other creation methods it ends its switch with a default branch.
    layoutIdLookup.put(R.layout.item_theater_tablist_title, 201);
    layoutIdLookup.put(R.layout.item_theater_tablist_top, 202);
    layoutIdLookup.put(R.layout.item_theater_unlock_remind2, 203);
    layoutIdLookup.put(R.layout.item_video_play, 204);
    layoutIdLookup.put(R.layout.item_video_simple_play, 205);
    layoutIdLookup.put(R.layout.last_play_bottom_layout, 206);
    // The layout_-prefixed names occupy 207 to 234. Their codes put all of them in the fifth
    // group: (207 - 1) / 50 = 4 through (234 - 1) / 50 = 4.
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
    // 251 starts the last group, (251 - 1) / 50 = 5. getDataBinder2 writes these codes as private
    // constants, from LAYOUT_SPEEDSETTINGITEMLAYOUT to LAYOUT_WITHDRAWSTAGE, so renumbering
    // anything from here on means editing the constant as well as this value.
    layoutIdLookup.put(R.layout.speed_setting_item_layout, 251);
    layoutIdLookup.put(R.layout.status_layout_empty_common_item, 252);
    layoutIdLookup.put(R.layout.status_layout_loading_default_item, 253);
    layoutIdLookup.put(R.layout.tag_search_history, 254);
    layoutIdLookup.put(R.layout.tag_search_hot_word, 255);
    // Like the rest of 251–263, theater_tabbar_tab_item at 256 is reached through a named constant
    // in getDataBinder2, LAYOUT_THEATERTABBARTABITEM, which must hold the same number.
    layoutIdLookup.put(R.layout.theater_tabbar_tab_item, 256);
    layoutIdLookup.put(R.layout.toast_collect_collection_success, 257);
    layoutIdLookup.put(R.layout.toast_follow_task_complete, 258);
    layoutIdLookup.put(R.layout.toast_today_task_ad_complete, 259);
    layoutIdLookup.put(R.layout.toast_vip, 260);
    layoutIdLookup.put(R.layout.video_desc_secondary_tag_item, 261);
    layoutIdLookup.put(R.layout.welfare_circle, 262);
    // 263 is the last value and equals the capacity given to the SparseIntArray, so every entry
    // fits without the backing arrays growing. A 264th layout would still go to group (264 - 1) /
    // 50 = 5 and would need a case in getDataBinder2. A code of 301 would give group 6, which
    // getDataBinder has no case for, so it would return null.
    layoutIdLookup.put(R.layout.withdraw_stage, 263);
  }


  /**
   * This is the only first-group code written as a named constant; cases 2 to 50 use literals. Its
   * value must equal the 1 stored for activity_about_us in layoutIdLookup, or that layout reaches
   * a different case.
   */
  public static final int LAYOUT_ACTIVITYABOUTUS = 1;

  // Builds the view data binding for a layout id, checking the layout's tag before creating it.
  public final ViewDataBinding createGroupZeroBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // The switch value is the dense code from layoutIdLookup, not the R.layout id. A raw resource
    // id is far larger than 50, matches no case here and falls through to the null return.
    switch(layoutId) {
      case LAYOUT_ACTIVITYABOUTUS: {
        // Calling equals on the literal keeps the comparison from depending on the tag's own type.
        // A tag that is not a String, or a String for another layout, simply compares false, and
        // execution moves on to the throw.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(bindingComponent, view);
        }
        // The message concatenates the received tag, so its toString() appears in the error. Each
        // case ends in either return or throw, so control never falls through into the next case,
        // even though no case has a break.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      // Case labels must be distinct compile-time constants, so two cases with the value 2 in this
      // method would not compile. The compiler does not check the other five methods; the group
      // arithmetic is what keeps their ranges apart.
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
      // activity_base_web (4), activity_common_web (6) and activity_meal_web (14) share the _web
      // ending but not a range. Only the leading characters decide the order, so layouts with a
      // common suffix scatter across the codes.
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
      // Example of a miss: code 10 with the tag layout/activity_login_verification_code_0 throws
      // "The tag for activity_login is invalid. Received:
      // layout/activity_login_verification_code_0". That tag passes only case 11.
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
          // The new binding gets the same DataBindingComponent and root view that getDataBinder
          // received. A fresh object is built on every call, and this class keeps no reference to
          // it.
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
      // No offset is applied to codes in this method: getDataBinder passes 25 as 25, so the case
      // numbers here are the raw values from layoutIdLookup. The same holds in the other five
      // creation methods.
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
      // activity_splash, code 32, and hot_splash_activity, code 162, are different layouts handled
      // by different methods: group 0 here and group 3 in createBinding2. Each one accepts only
      // its own tag.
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
      // getDataBinder has no handler, so an IllegalArgumentException thrown here propagates
      // straight out of it. A wrong tag therefore stops the caller instead of producing a null
      // binding.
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
        // Example of a rejection: code 49 with the tag layout/dialog_add_fav_0 fails this
        // comparison and throws "The tag for dialog_ad_h5 is invalid. Received:
        // layout/dialog_add_fav_0", even though that tag is valid for code 50.
        if ("layout/dialog_ad_h5_0".equals(tag)) {
          return new DialogAdH5BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_h5 is invalid. Received: " + tag);
      }
      // Case 50 is the last one here. With cases 1 to 49 it covers exactly the codes for which
      // (code - 1) / 50 = 0.
      case  50: {
        if ("layout/dialog_add_fav_0".equals(tag)) {
          return new DialogAddFavBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_fav is invalid. Received: " + tag);
      }
    }
    // This is reached only for a code outside 1–50. getDataBinder never passes such a code to this
    // method, so a null from here appears only when the method is called directly with another
    // value.
    return null;
  }

  public static final int MAPPER_FLAG = 2;

  /**
   * The fifty private constants from 51 to 100 let createBindingForTag label its cases by name.
   * Switch labels must be compile-time constants, which static final int fields initialized with
   * literals are. Each value must also equal the code layoutIdLookup stores for the same layout,
   * because the switch sees only the number.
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

  /**
   * LAYOUT_DIALOGPRIVACY (85) and LAYOUT_DIALOGPRIVACYCANCLE (86) differ only by a suffix. The
   * compiler requires the names to be distinct. A repeated value would show up only as a
   * duplicate-case error in the switch that uses both.
   */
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
   * This is the last constant of the range: 100 - 51 + 1 = 50 constants, one for each case in
   * createBindingForTag.
   */
  private static final int LAYOUT_DIALOGTWOVIPRETRIEVEGOODS = 100;

  /**
   * Builds the binding for codes 51 to 100, which getDataBinder sends here when (code - 1) / 50 =
   * 1. component and view go unchanged to the chosen BindingImpl constructor. tag is the root
   * view's tag, which the caller has already checked is not null.
   */
  public final ViewDataBinding createBindingForTag(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_DIALOGAPPMARKET: {
        // Example: a dialog_app_market root arrives with code 51 and the tag
        // layout/dialog_app_market_0, so the check passes and a new DialogAppMarketBindingImpl is
        // returned. The same code with the tag layout/dialog_common_0 throws, even though that tag
        // belongs to a layout this mapper knows, because each case accepts only its own tag.
        if ("layout/dialog_app_market_0".equals(tag)) {
          return new DialogAppMarketBindingImpl(component, view);
        }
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
      // dialog_change_bind_tip (54) is built here, while dialog_un_bind_tip (101) is built by
      // createBinding. Similar names give no hint of which method holds a case; only the code
      // does.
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
        // For code 62, a matching tag gives DialogCommonBindingImpl. LayoutIdLookup maps the same
        // tag string back to R.layout.dialog_common, and layoutIdLookup maps that id back to 62.
        // The three tables form a closed loop, and any edit must keep it closed.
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
      case  LAYOUT_DIALOGHUAWEIBARRAGEINPUTLAYOUT: {
        if ("layout/dialog_huawei_barrage_input_layout_0".equals(tag)) {
          return new DialogHuaweiBarrageInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_huawei_barrage_input_layout is invalid. Received: " + tag);
      }
      // dialog_login is code 73, in group (73 - 1) / 50 = 1. activity_login, at code 10, uses a
      // different tag and class, so the two are handled by different methods and never confused.
      case  LAYOUT_DIALOGLOGIN: {
        if ("layout/dialog_login_0".equals(tag)) {
          return new DialogLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
      }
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
      // dialog_score (89) and dialog_score_simple (90) are consecutive codes with distinct tags.
      // The check compares full strings, so layout/dialog_score_simple_0 fails here and passes
      // only case 90.
      case  LAYOUT_DIALOGSCORE: {
        if ("layout/dialog_score_0".equals(tag)) {
          return new DialogScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_score is invalid. Received: " + tag);
      }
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
      // Code 92 is dialog_sign_in. Its longer-named relatives at 93 and 94 follow it because a
      // name that is a prefix of another sorts first.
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
      // Code 100 is the top of this method's range; 101 belongs to createBinding.
      case  LAYOUT_DIALOGTWOVIPRETRIEVEGOODS: {
        if ("layout/dialog_two_vip_retrieve_goods_0".equals(tag)) {
          return new DialogTwoVipRetrieveGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_vip_retrieve_goods is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId lies outside 51–100. Through getDataBinder that cannot
    // happen, because group 1 is exactly those codes.
    return null;
  }
  public static final int FIRST_LAYOUT_ID = 1;

  public static final int THIRD_LAYOUT_ID = 3;

  // Checks the view's layout tag and creates the binding for internal layout ids 101 to 150.
  public final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Cases 101 to 150 are bare number literals. Renumbering a layout in this range therefore
    // touches only the case label here and its value in layoutIdLookup, with no named constant
    // between them.
    switch(internalId) {
        case 101: {
          // The comparison is exact, suffix included. A tag of layout/dialog_un_bind_tip without
          // the trailing _0 fails, and the exception reports that tag in its message.
          if ("layout/dialog_un_bind_tip_0".equals(tag)) {
            return new DialogUnBindTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_un_bind_tip is invalid. Received: " + tag);
        }
        case 102: {
          if ("layout/dialog_un_with_drawal_0".equals(tag)) {
            return new DialogUnWithDrawalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_un_with_drawal is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/dialog_video_lock_with_launch_vip_0".equals(tag)) {
            return new DialogVideoLockWithLaunchVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_lock_with_launch_vip is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout/dialog_video_lock_with_vip_0".equals(tag)) {
            return new DialogVideoLockWithVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_lock_with_vip is invalid. Received: " + tag);
        }
        case 105: {
          if ("layout/dialog_vip_final_retrieve_goods_0".equals(tag)) {
            return new DialogVipFinalRetrieveGoodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_final_retrieve_goods is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout/dialog_vip_merged_0".equals(tag)) {
            return new DialogVipMergedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_merged is invalid. Received: " + tag);
        }
        case 107: {
          if ("layout/dialog_vip_original_price_retrieve_goods_0".equals(tag)) {
            return new DialogVipOriginalPriceRetrieveGoodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_original_price_retrieve_goods is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/dialog_vip_retrieve_goods_0".equals(tag)) {
            return new DialogVipRetrieveGoodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_retrieve_goods is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout/dialog_vip_retrieve_normal_0".equals(tag)) {
            return new DialogVipRetrieveNormalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_retrieve_normal is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout/dialog_vip_rights_0".equals(tag)) {
            return new DialogVipRightsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_rights is invalid. Received: " + tag);
        }
        case 111: {
          if ("layout/dialog_vip_theater_0".equals(tag)) {
            return new DialogVipTheaterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_theater is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout/dialog_vip_theater_item_0".equals(tag)) {
            return new DialogVipTheaterItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_theater_item is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout/dialog_widget_fail_guide_0".equals(tag)) {
            return new DialogWidgetFailGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_widget_fail_guide is invalid. Received: " + tag);
        }
        case 114: {
          if ("layout/dialog_with_drawal_successed_0".equals(tag)) {
            return new DialogWithDrawalSuccessedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_with_drawal_successed is invalid. Received: " + tag);
        }
        case 115: {
          if ("layout/dialog_withdraw_fail_reason_0".equals(tag)) {
            return new DialogWithdrawFailReasonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_fail_reason is invalid. Received: " + tag);
        }
        case 116: {
          if ("layout/dialog_wx_no_pay_0".equals(tag)) {
            return new DialogWxNoPayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wx_no_pay is invalid. Received: " + tag);
        }
        case 117: {
          if ("layout/fragment_all_rank_list_common_0".equals(tag)) {
            return new FragmentAllRankListCommonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_rank_list_common is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout/fragment_app_upgrade_layout_0".equals(tag)) {
            return new FragmentAppUpgradeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_upgrade_layout is invalid. Received: " + tag);
        }
        case 119: {
          if ("layout/fragment_collect_0".equals(tag)) {
            return new FragmentCollectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        case 120: {
          if ("layout/fragment_collect_book_0".equals(tag)) {
            return new FragmentCollectBookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_book is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/fragment_collect_tab_0".equals(tag)) {
            return new FragmentCollectTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_tab is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/fragment_collect_theater_0".equals(tag)) {
            return new FragmentCollectTheaterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_theater is invalid. Received: " + tag);
        }
        case 123: {
          // Example: fragment_find is code 123, and (123 - 1) / 50 = 2 routes it here; its tag
          // must read layout/fragment_find_0. fragment_find_book, at 124, has its own case and
          // tag, so its root cannot pass case 123.
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/fragment_find_book_0".equals(tag)) {
            return new FragmentFindBookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_book is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout/fragment_home_video_history_0".equals(tag)) {
            return new FragmentHomeVideoHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_video_history is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/fragment_home_video_hot_0".equals(tag)) {
            return new FragmentHomeVideoHotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_video_hot is invalid. Received: " + tag);
        }
        case 127: {
          // Code 127 is fragment_me: (127 - 1) / 50 = 2 routes it here. The expected tag is the
          // short string layout/fragment_me_0. A tag such as layout/fragment_mine_appointment_0
          // starts with the same characters but is not equal, and only case 128 accepts it.
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/fragment_mine_appointment_0".equals(tag)) {
            return new FragmentMineAppointmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_appointment is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/fragment_mine_collect_book_0".equals(tag)) {
            return new FragmentMineCollectBookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_collect_book is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout/fragment_mine_collect_theater_0".equals(tag)) {
            return new FragmentMineCollectTheaterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_collect_theater is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/fragment_mine_income_gold_0".equals(tag)) {
            return new FragmentMineIncomeGoldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_income_gold is invalid. Received: " + tag);
        }
        case 132: {
          if ("layout/fragment_mine_income_money_0".equals(tag)) {
            return new FragmentMineIncomeMoneyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_income_money is invalid. Received: " + tag);
        }
        case 133: {
          if ("layout/fragment_mine_likeit_0".equals(tag)) {
            return new FragmentMineLikeitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_likeit is invalid. Received: " + tag);
        }
        case 134: {
          if ("layout/fragment_rank_rule_0".equals(tag)) {
            return new FragmentRankRuleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_rule is invalid. Received: " + tag);
        }
        case 135: {
          if ("layout/fragment_search_forecast_0".equals(tag)) {
            return new FragmentSearchForecastBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_forecast is invalid. Received: " + tag);
        }
        case 136: {
          if ("layout/fragment_search_home_0".equals(tag)) {
            return new FragmentSearchHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_home is invalid. Received: " + tag);
        }
        case 137: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case 138: {
          if ("layout/fragment_search_result_book_0".equals(tag)) {
            return new FragmentSearchResultBookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result_book is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout/fragment_search_result_theater_0".equals(tag)) {
            return new FragmentSearchResultTheaterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result_theater is invalid. Received: " + tag);
        }
        case 140: {
          if ("layout/fragment_simple_search_forecast_0".equals(tag)) {
            return new FragmentSimpleSearchForecastBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_search_forecast is invalid. Received: " + tag);
        }
        case 141: {
          if ("layout/fragment_simple_search_home_0".equals(tag)) {
            return new FragmentSimpleSearchHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_search_home is invalid. Received: " + tag);
        }
        // The fragment_simple_search_ layouts (140–143) parallel the fragment_search_ ones
        // (135–139) in name, but they hold their own codes, tags and classes. A root from one set
        // cannot pass a case of the other.
        case 142: {
          if ("layout/fragment_simple_search_result_0".equals(tag)) {
            return new FragmentSimpleSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_search_result is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/fragment_simple_search_result_theater_0".equals(tag)) {
            return new FragmentSimpleSearchResultTheaterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_search_result_theater is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout/fragment_square_0".equals(tag)) {
            return new FragmentSquareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
        }
        case 145: {
          if ("layout/fragment_theater_0".equals(tag)) {
            return new FragmentTheaterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater is invalid. Received: " + tag);
        }
        case 146: {
          if ("layout/fragment_theater_book_0".equals(tag)) {
            return new FragmentTheaterBookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater_book is invalid. Received: " + tag);
        }
        case 147: {
          if ("layout/fragment_theater_sublist_0".equals(tag)) {
            return new FragmentTheaterSublistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater_sublist is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case 149: {
          if ("layout/fragment_vip_gifts_success_0".equals(tag)) {
            return new FragmentVipGiftsSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_gifts_success is invalid. Received: " + tag);
        }
        // Code 150 ends this range: (150 - 1) / 50 = 2, while 151 gives 3 and goes to
        // createBinding2.
        case 150: {
          if ("layout/fragment_vip_gifts_tip_0".equals(tag)) {
            return new FragmentVipGiftsTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_gifts_tip is invalid. Received: " + tag);
        }
    }
    // Returned only for codes outside 101–150.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of mappers added below, so the list never resizes while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Every call builds a new list with new mapper instances, and nothing here keeps a reference
    // to it. A caller can hold or modify the returned list without affecting later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.lib.base_module.DataBinderMapperImpl());
    result.add(new com.lib.common.DataBinderMapperImpl());
    result.add(new com.lib.dsbridge.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an id outside 0–16 gives null
    // instead of an exception.
    String id = VariableNames.VARIABLE_NAMES.get(localId);
    return id;
  }

  // Creates the binding for internal layout ids 151 to 200 after checking the view's tag.
  public final ViewDataBinding createBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Named component here and bindingComponent in two sibling methods, this is the same
    // DataBindingComponent that getDataBinder passes along, handed unchanged to each constructor.
    switch (internalId) {
      case 151: {
        if ("layout/fragment_welfare_web_0".equals(tag)) {
          return new FragmentWelfareWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare_web is invalid. Received: " + tag);
      }
      case 152: {
        // The expected tag is the resource name with a layout/ prefix and an _0 suffix. Here that
        // is layout/holder_play_simple_video_detail_0, the same string LayoutIdLookup uses as the
        // key for R.layout.holder_play_simple_video_detail.
        if ("layout/holder_play_simple_video_detail_0".equals(tag)) {
          return new HolderPlaySimpleVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_play_simple_video_detail is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/holder_play_video_0".equals(tag)) {
          return new HolderPlayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_play_video is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/holder_play_video_ad_0".equals(tag)) {
          return new HolderPlayVideoAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_play_video_ad is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/holder_play_video_detail_0".equals(tag)) {
          return new HolderPlayVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_play_video_detail is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/holder_play_video_detail_v2_0".equals(tag)) {
          // holder_play_video_detail (155) and holder_play_video_detail_v2 (156) are separate
          // layouts with separate classes. The v2 tag has to match in full, so neither root can be
          // bound as the other.
          return new HolderPlayVideoDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_play_video_detail_v2 is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/holder_play_video_empty_0".equals(tag)) {
          return new HolderPlayVideoEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_play_video_empty is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/holder_play_video_recommend_0".equals(tag)) {
          return new HolderPlayVideoRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_play_video_recommend is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/holder_play_video_recommend_ad_0".equals(tag)) {
          return new HolderPlayVideoRecommendAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_play_video_recommend_ad is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/holder_play_video_recommend_v2_0".equals(tag)) {
          return new HolderPlayVideoRecommendV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_play_video_recommend_v2 is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/holder_young_mode_play_0".equals(tag)) {
          return new HolderYoungModePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_young_mode_play is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/hot_splash_activity_0".equals(tag)) {
          return new HotSplashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_splash_activity is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/item_all_rank_list_sub_tab_0".equals(tag)) {
          return new ItemAllRankListSubTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_rank_list_sub_tab is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/item_collection_all_ranklist_0".equals(tag)) {
          return new ItemCollectionAllRanklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_all_ranklist is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/item_collection_collected_0".equals(tag)) {
          return new ItemCollectionCollectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_collected is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/item_collection_detail_videos_0".equals(tag)) {
          return new ItemCollectionDetailVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_detail_videos is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/item_collection_detail_videos_v2_0".equals(tag)) {
          return new ItemCollectionDetailVideosV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_detail_videos_v2 is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/item_collection_find_tab_0".equals(tag)) {
          return new ItemCollectionFindTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_find_tab is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_collection_top_videos_0".equals(tag)) {
          return new ItemCollectionTopVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_top_videos is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/item_count_desc_all_ranklist_0".equals(tag)) {
          return new ItemCountDescAllRanklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_count_desc_all_ranklist is invalid. Received: " + tag);
      }
      case 171: {
        // Although the name mentions a dialog, it starts with item_, so the layout is code 171 in
        // group 3 and not among the dialog_ codes 49–116.
        if ("layout/item_dialog_sign_in_task_normal_0".equals(tag)) {
          return new ItemDialogSignInTaskNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_sign_in_task_normal is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_find_hot_top_videos_0".equals(tag)) {
          return new ItemFindHotTopVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_hot_top_videos is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/item_find_hot_videos_0".equals(tag)) {
          return new ItemFindHotVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_hot_videos is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/item_find_hot_videos_v2_0".equals(tag)) {
          return new ItemFindHotVideosV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_hot_videos_v2 is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/item_main_menu_in_main_act_0".equals(tag)) {
          return new ItemMainMenuInMainActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_menu_in_main_act is invalid. Received: " + tag);
      }
      case 176: {
        // Example: item_me_banner is code 176, in group (176 - 1) / 50 = 3. The case compares the
        // root tag with layout/item_me_banner_0 and builds ItemMeBannerBindingImpl on a match.
        if ("layout/item_me_banner_0".equals(tag)) {
          return new ItemMeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me_banner is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/item_message_center_0".equals(tag)) {
          return new ItemMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_center is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/item_mine_appointment_0".equals(tag)) {
          return new ItemMineAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_appointment is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_mine_likeit_0".equals(tag)) {
          return new ItemMineLikeitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_likeit is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/item_operation_tablist_staggered_0".equals(tag)) {
          return new ItemOperationTablistStaggeredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_operation_tablist_staggered is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/item_ranklist_search_home_0".equals(tag)) {
          return new ItemRanklistSearchHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranklist_search_home is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/item_reason_withdraw_fail_dialog_0".equals(tag)) {
          return new ItemReasonWithdrawFailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reason_withdraw_fail_dialog is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_rule_all_ranklist_0".equals(tag)) {
          return new ItemRuleAllRanklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rule_all_ranklist is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_search_forecast_word_0".equals(tag)) {
          return new ItemSearchForecastWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_forecast_word is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_search_hot_keywords_theater_tab_0".equals(tag)) {
          return new ItemSearchHotKeywordsTheaterTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hot_keywords_theater_tab is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_search_result_book_0".equals(tag)) {
          return new ItemSearchResultBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_book is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_tag_all_ranklist_sub_list_theater_0".equals(tag)) {
          return new ItemTagAllRanklistSubListTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_all_ranklist_sub_list_theater is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_theater_all_ranklist_0".equals(tag)) {
          return new ItemTheaterAllRanklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_all_ranklist is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_theater_num_chose_num_dialog_0".equals(tag)) {
          return new ItemTheaterNumChoseNumDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_num_chose_num_dialog is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_theater_ranklist_search_home_0".equals(tag)) {
          return new ItemTheaterRanklistSearchHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_ranklist_search_home is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_theater_recommend_chose_num_dialog_0".equals(tag)) {
          return new ItemTheaterRecommendChoseNumDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_recommend_chose_num_dialog is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_theater_sub_tab_in_filter_dialog_0".equals(tag)) {
          return new ItemTheaterSubTabInFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_sub_tab_in_filter_dialog is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_theater_sub_tab_title_in_filter_dialog_0".equals(tag)) {
          return new ItemTheaterSubTabTitleInFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_sub_tab_title_in_filter_dialog is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_theater_tab_find_collection_0".equals(tag)) {
          return new ItemTheaterTabFindCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tab_find_collection is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_theater_tab_secondary_cate_0".equals(tag)) {
          return new ItemTheaterTabSecondaryCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tab_secondary_cate is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_theater_tablist_normal_theater_0".equals(tag)) {
          return new ItemTheaterTablistNormalTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_normal_theater is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/item_theater_tablist_normal_with_vip_0".equals(tag)) {
          return new ItemTheaterTablistNormalWithVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_normal_with_vip is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/item_theater_tablist_staggered_theater_0".equals(tag)) {
          return new ItemTheaterTablistStaggeredTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_staggered_theater is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/item_theater_tablist_theme_0".equals(tag)) {
          return new ItemTheaterTablistThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_theme is invalid. Received: " + tag);
      }
      // Code 200 ends this range; 201 goes to internalGetDataBinder.
      case 200: {
        if ("layout/item_theater_tablist_theme_theater_0".equals(tag)) {
          return new ItemTheaterTablistThemeTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_theme_theater is invalid. Received: " + tag);
      }
    }
    // Returned only for codes outside 151–200.
    return null;
  }

  public static final int DEFAULT_INDEX = 5;

  /**
   * Creates the binding for the layouts with ids 201 to 250, checking the view's tag first.
   */
  public final ViewDataBinding internalGetDataBinder(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // This switch ends in a default branch that returns null, where the sibling methods return
    // null after the switch. For every code the outcome is the same.
    switch(layoutIndex) {
      case 201: {
        // Example: code 201 with the tag layout/item_theater_tablist_title_0 builds
        // ItemTheaterTablistTitleBindingImpl. (201 - 1) / 50 = 4 is what routes that code here
        // rather than to createBinding2.
        if ("layout/item_theater_tablist_title_0".equals(tag)) {
          return new ItemTheaterTablistTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_title is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_theater_tablist_top_0".equals(tag)) {
          return new ItemTheaterTablistTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_top is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_theater_unlock_remind2_0".equals(tag)) {
          // The name item_theater_unlock_remind2 ends in a digit, so its tag is
          // layout/item_theater_unlock_remind2_0: the _0 is appended after the 2, not put in its
          // place.
          return new ItemTheaterUnlockRemind2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_unlock_remind2 is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_video_play_0".equals(tag)) {
          return new ItemVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_play is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_video_simple_play_0".equals(tag)) {
          return new ItemVideoSimplePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_simple_play is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/last_play_bottom_layout_0".equals(tag)) {
          return new LastPlayBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for last_play_bottom_layout is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/layout_dialog_vip_goods_item_0".equals(tag)) {
          return new LayoutDialogVipGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_vip_goods_item is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/layout_dialog_vip_rights_item_0".equals(tag)) {
          return new LayoutDialogVipRightsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_vip_rights_item is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/layout_fragment_book_collect_item_0".equals(tag)) {
          return new LayoutFragmentBookCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_book_collect_item is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/layout_fragment_collect_book_more_item_0".equals(tag)) {
          return new LayoutFragmentCollectBookMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_collect_book_more_item is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/layout_fragment_collect_empty_item_0".equals(tag)) {
          return new LayoutFragmentCollectEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_collect_empty_item is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/layout_fragment_collect_item_0".equals(tag)) {
          return new LayoutFragmentCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_collect_item is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/layout_fragment_collect_more_item_0".equals(tag)) {
          return new LayoutFragmentCollectMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_collect_more_item is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/layout_fragment_collection_item_0".equals(tag)) {
          return new LayoutFragmentCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_collection_item is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/layout_fragment_recommend_item_0".equals(tag)) {
          return new LayoutFragmentRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_recommend_item is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/layout_fragment_recommend_title_item_0".equals(tag)) {
          return new LayoutFragmentRecommendTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_recommend_title_item is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/layout_hot_tags_item_0".equals(tag)) {
          return new LayoutHotTagsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hot_tags_item is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/layout_mine_book_collect_item_0".equals(tag)) {
          return new LayoutMineBookCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_book_collect_item is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/layout_mine_collect_collection_item_0".equals(tag)) {
          return new LayoutMineCollectCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_collect_collection_item is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/layout_mine_collect_item_0".equals(tag)) {
          return new LayoutMineCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_collect_item is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/layout_mine_income_item_cash_0".equals(tag)) {
          return new LayoutMineIncomeItemCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_income_item_cash is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/layout_mine_income_item_gold_0".equals(tag)) {
          return new LayoutMineIncomeItemGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_income_item_gold is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/layout_new_me_collect_item_0".equals(tag)) {
          return new LayoutNewMeCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_me_collect_item is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/layout_new_recommend_item_0".equals(tag)) {
          return new LayoutNewRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_recommend_item is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/layout_playlet_like_item_0".equals(tag)) {
          return new LayoutPlayletLikeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_playlet_like_item is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/layout_search_result_item_0".equals(tag)) {
          return new LayoutSearchResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_result_item is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/layout_search_result_match_item_0".equals(tag)) {
          return new LayoutSearchResultMatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_result_match_item is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/layout_simple_theater_item_0".equals(tag)) {
          return new LayoutSimpleTheaterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_theater_item is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/layout_simple_theater_item_top_0".equals(tag)) {
          return new LayoutSimpleTheaterItemTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_theater_item_top is invalid. Received: " + tag);
      }
      // layout_vip_goods_item (230) and layout_dialog_vip_goods_item (207) both end in
      // vip_goods_item but are separate cases in this same method. The full tag decides which
      // binding is built.
      case 230: {
        if ("layout/layout_vip_goods_item_0".equals(tag)) {
          return new LayoutVipGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_goods_item is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/layout_vip_tips_item_0".equals(tag)) {
          return new LayoutVipTipsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_tips_item is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/layout_with_drawal_item_0".equals(tag)) {
          return new LayoutWithDrawalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_with_drawal_item is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/layout_withdraw_stage_item_0".equals(tag)) {
          return new LayoutWithdrawStageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_stage_item is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/layout_young_mode_item_0".equals(tag)) {
          return new LayoutYoungModeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_young_mode_item is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/popup_barrage_report_0".equals(tag)) {
          return new PopupBarrageReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_barrage_report is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/popup_bottom_recommand_theater_0".equals(tag)) {
          return new PopupBottomRecommandTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bottom_recommand_theater is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/popup_top_msg_container_0".equals(tag)) {
          return new PopupTopMsgContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_top_msg_container is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/popup_top_msg_content_pin_wdiget_success_0".equals(tag)) {
          return new PopupTopMsgContentPinWdigetSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_top_msg_content_pin_wdiget_success is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/rank_list_item_layout_0".equals(tag)) {
          return new RankListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_list_item_layout is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/rank_list_item_tag_layout_0".equals(tag)) {
          return new RankListItemTagLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_list_item_tag_layout is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/renewal_detail_activity_0".equals(tag)) {
          return new RenewalDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for renewal_detail_activity is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/setting_interest_cate_title_0".equals(tag)) {
          return new SettingInterestCateTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_interest_cate_title is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/setting_interest_gender_item_0".equals(tag)) {
          return new SettingInterestGenderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_interest_gender_item is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/setting_interest_gender_title_0".equals(tag)) {
          return new SettingInterestGenderTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_interest_gender_title is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/setting_interest_item_layout_0".equals(tag)) {
          return new SettingInterestItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_interest_item_layout is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/share_dialog_bottom_menu_item_0".equals(tag)) {
          return new ShareDialogBottomMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_dialog_bottom_menu_item is invalid. Received: " + tag);
      }
      case 247: {
        // simple_barrage_layout (247) sorts before simple_barrage_layout_v2 (248) because its name
        // is a prefix of the other. Their tags differ only by _v2, which is enough for the exact
        // comparison to tell them apart.
        if ("layout/simple_barrage_layout_0".equals(tag)) {
          return new SimpleBarrageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_barrage_layout is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/simple_barrage_layout_v2_0".equals(tag)) {
          return new SimpleBarrageLayoutV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_barrage_layout_v2 is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/speed_menu_item_layout_0".equals(tag)) {
          return new SpeedMenuItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_menu_item_layout is invalid. Received: " + tag);
      }
      // Code 250 is the last case: (250 - 1) / 50 = 4 keeps it in this group, while 251 gives 5.
      case 250: {
        if ("layout/speed_menu_layout_0".equals(tag)) {
          return new SpeedMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_menu_layout is invalid. Received: " + tag);
      }
      // Any code outside 201–250 gets null; getDataBinder does not pass such codes here.
      default:
        return null;
    }
  }

  /**
   * These thirteen private constants, 251 to 263, serve as case labels in getDataBinder2. Each
   * must equal the value layoutIdLookup holds for the same resource, because the switch compares
   * numbers only.
   */
  private static final int LAYOUT_SPEEDSETTINGITEMLAYOUT = 251;

  private static final int LAYOUT_STATUSLAYOUTEMPTYCOMMONITEM = 252;

  private static final int LAYOUT_STATUSLAYOUTLOADINGDEFAULTITEM = 253;

  private static final int LAYOUT_TAGSEARCHHISTORY = 254;

  private static final int LAYOUT_TAGSEARCHHOTWORD = 255;

  private static final int LAYOUT_THEATERTABBARTABITEM = 256;

  private static final int LAYOUT_TOASTCOLLECTCOLLECTIONSUCCESS = 257;

  private static final int LAYOUT_TOASTFOLLOWTASKCOMPLETE = 258;

  private static final int LAYOUT_TOASTTODAYTASKADCOMPLETE = 259;

  private static final int LAYOUT_TOASTVIP = 260;

  private static final int LAYOUT_VIDEODESCSECONDARYTAGITEM = 261;

  private static final int LAYOUT_WELFARECIRCLE = 262;

  /**
   * 263 is the highest code in use and the last case getDataBinder2 can reach.
   */
  private static final int LAYOUT_WITHDRAWSTAGE = 263;

  public static final int LAYOUT_GROUP_2 = 2;

  public static final int BINDING_VERSION_MAX = 3;

  public static final int BINDER_VERSION = 4;

  public static final int BINDER_VERSION2 = 5;

  public static final int LAYOUT_GROUP_6 = 6;

  public static final int LAYOUT_INDEX_113 = 113;


  // Creates the bindings for the last group of layouts (ids 251 and up).
  public final ViewDataBinding getDataBinder2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // This group has thirteen cases, 251 to 263, rather than fifty. Any code from 264 up to 300
    // would still be routed here by (code - 1) / 50 = 5 and would get null until a case is added.
    switch(layoutId)  {
      case  LAYOUT_SPEEDSETTINGITEMLAYOUT: {
        // Example: speed_setting_item_layout maps to 251, (251 - 1) / 50 = 5 sends it here, and
        // the tag layout/speed_setting_item_layout_0 yields SpeedSettingItemLayoutBindingImpl.
        if ("layout/speed_setting_item_layout_0".equals(tag)) {
          return new SpeedSettingItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_setting_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSLAYOUTEMPTYCOMMONITEM: {
        if ("layout/status_layout_empty_common_item_0".equals(tag)) {
          return new StatusLayoutEmptyCommonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_layout_empty_common_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSLAYOUTLOADINGDEFAULTITEM: {
        if ("layout/status_layout_loading_default_item_0".equals(tag)) {
          return new StatusLayoutLoadingDefaultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_layout_loading_default_item is invalid. Received: " + tag);
      }
      // The layout name tag_search_history begins with the word tag, but the string compared here
      // is the usual layout/tag_search_history_0. The word in the name has no link to the view tag
      // check.
      case  LAYOUT_TAGSEARCHHISTORY: {
        if ("layout/tag_search_history_0".equals(tag)) {
          return new TagSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGSEARCHHOTWORD: {
        if ("layout/tag_search_hot_word_0".equals(tag)) {
          return new TagSearchHotWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_search_hot_word is invalid. Received: " + tag);
      }
      case  LAYOUT_THEATERTABBARTABITEM: {
        if ("layout/theater_tabbar_tab_item_0".equals(tag)) {
          return new TheaterTabbarTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theater_tabbar_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTCOLLECTCOLLECTIONSUCCESS: {
        if ("layout/toast_collect_collection_success_0".equals(tag)) {
          return new ToastCollectCollectionSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_collect_collection_success is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTFOLLOWTASKCOMPLETE: {
        if ("layout/toast_follow_task_complete_0".equals(tag)) {
          return new ToastFollowTaskCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_follow_task_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTTODAYTASKADCOMPLETE: {
        if ("layout/toast_today_task_ad_complete_0".equals(tag)) {
          return new ToastTodayTaskAdCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_today_task_ad_complete is invalid. Received: " + tag);
      }
      // toast_vip (260) sorts after toast_today_task_ad_complete (259) because v follows t. Its
      // tag, layout/toast_vip_0, is checked like any other case.
      case  LAYOUT_TOASTVIP: {
        if ("layout/toast_vip_0".equals(tag)) {
          return new ToastVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEODESCSECONDARYTAGITEM: {
        if ("layout/video_desc_secondary_tag_item_0".equals(tag)) {
          return new VideoDescSecondaryTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_desc_secondary_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WELFARECIRCLE: {
        if ("layout/welfare_circle_0".equals(tag)) {
          return new WelfareCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welfare_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_WITHDRAWSTAGE: {
        // withdraw_stage holds the last code and the last entry in both lookup tables. A layout
        // that sorts after it would need a new constant, a new case and new table entries.
        if ("layout/withdraw_stage_0".equals(tag)) {
          return new WithdrawStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_stage is invalid. Received: " + tag);
      }
    }
    // Returned for codes outside 251–263.
    return null;
  }

  /**
   * This is the entry point for one root view: resource id to code, tag check, then group
   * dispatch. A resource id that is not one of this module's data-bound layouts yields null, and a
   * known layout whose tag is missing or wrong yields an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and no layout is given code 0, so 0
    // marks a resource id this mapper does not handle.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Unknown layouts skip the tag check entirely, so an untagged view from some other layout gets
    // null here rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in and forwarded unchanged. The creation methods
      // compare it with the expected string, so the tag has to be present on the view when this is
      // called.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag is treated as an error, not a miss. It throws
        // RuntimeException, whereas an unknown layout already returned null above.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, each handled by its own method.
      switch((localizedLayoutId - 1) / 50) {
        // Worked bounds for the division: code 1 gives 0 / 50 = 0, and code 50 gives 49 / 50 = 0,
        // so case 0 covers 1–50. Integer division truncates, which keeps each group to exactly
        // fifty codes.
        case 0: {
          return createGroupZeroBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingForTag(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Example: code 120 gives (120 - 1) / 50 = 119 / 50 = 2, so createBinding receives 120
          // unchanged and matches its case 120 directly.
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetDataBinder(component, view, localizedLayoutId, tag);
        }
        // Group 5 covers 251 and up; the last code, 263, gives 262 / 50 = 5. A group of 6 or more
        // has no case and falls through to the null return.
        case 5: {
          return getDataBinder2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returns null for an unknown resource id, and for a code whose group has no case.
    return null;
  }

  /**
   * This is the reverse of the tag check. Given a root view's tag string, it returns the R.layout
   * id that the tag stands for, or 0 when the tag is null or not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before LayoutIdLookup is touched means a null tag never causes that nested class
    // to load.
    if (tag == null) {
      return 0;
    }
    // Example: the tag layout/dialog_common_0 yields R.layout.dialog_common, and passing that id
    // back through layoutIdLookup gives code 62. A tag from another module's layout finds no key
    // and gives null.
    final Integer tmpVal = LayoutIdLookup.LAYOUT_IDS.get(tag);
    // The value is held as an Integer so a missing key can be told apart from a stored id.
    // Unboxing null would throw NullPointerException, which the conditional avoids by substituting
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Takes an array of views instead of a single root. The lookup and the tag rule are the same as
   * in the single-view overload, but they are applied to views[0] only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // An unknown resource id gives 0 here as well and skips the tag check.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws, as in the single-view path. Tags on
        // the views after the first are never examined.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  public static final int BINDING_VERSION_MIN = 1;

  /**
   * Holds the variable-id-to-name table that convertBrIdToString reads. The ids are the dense keys
   * 0 to 16.
   */
  public static class VariableNames {
    /**
     * The capacity of 17 equals the number of entries, so the SparseArray is not resized while the
     * static block fills it.
     */
    public static final SparseArray<String> VARIABLE_NAMES = new SparseArray<>(17);

    static {
      // Id 0 is _all, the data binding id that stands for every property at once. The variable
      // names start at 1 and run in alphabetical order.
      VARIABLE_NAMES.put(0, "_all");
      VARIABLE_NAMES.put(1, "confirmLabel");
      VARIABLE_NAMES.put(2, "follow");
      VARIABLE_NAMES.put(3, "followVM");
      // Names here are unique, so each id stands for one name. For example, convertBrIdToString(4)
      // returns item, and convertBrIdToString(5) returns itemLifecycleOwner.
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
      // vm is the last id, 16. Any larger id finds no entry, so convertBrIdToString returns null.
      VARIABLE_NAMES.put(16, "vm");
    }
  }

  /**
   * Only getLayoutId reads this table. getDataBinder works from layoutIdLookup on the outer class,
   * so building bindings does not require this class to load.
   */
  public static class LayoutIdLookup {
    /**
     * There are 263 entries below. HashMap rounds the requested capacity up to a power of two,
     * 512. At the default load factor of 0.75 it resizes only after 384 entries (512 × 0.75), so
     * all 263 fit with no rehash. If the entry count passes 384, raise this number, or the table
     * resizes once while it is being filled.
     *
     * Maps a layout tag string to its layout id for getLayoutId. A missing key gives 0.
     */
    public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(263);

    static {
      // Each key is the exact string the matching case compares the tag against, and each value is
      // the R.layout id that layoutIdLookup turns into a code. Together the two tables close the
      // loop from tag to resource id to code to binding.
      LAYOUT_IDS.put("layout/activity_about_us_0", com.jz.jzdj.R.layout.activity_about_us);
      LAYOUT_IDS.put("layout/activity_account_safe_0", com.jz.jzdj.R.layout.activity_account_safe);
      LAYOUT_IDS.put("layout/activity_all_rank_list_0", com.jz.jzdj.R.layout.activity_all_rank_list);
      LAYOUT_IDS.put("layout/activity_base_web_0", com.jz.jzdj.R.layout.activity_base_web);
      LAYOUT_IDS.put("layout/activity_collect_collected_0", com.jz.jzdj.R.layout.activity_collect_collected);
      LAYOUT_IDS.put("layout/activity_common_web_0", com.jz.jzdj.R.layout.activity_common_web);
      LAYOUT_IDS.put("layout/activity_debug_0", com.jz.jzdj.R.layout.activity_debug);
      LAYOUT_IDS.put("layout/activity_edit_profile_0", com.jz.jzdj.R.layout.activity_edit_profile);
      LAYOUT_IDS.put("layout/activity_likeit_appointment_0", com.jz.jzdj.R.layout.activity_likeit_appointment);
      // Example lookup: getLayoutId("layout/activity_login_0") returns R.layout.activity_login,
      // which layoutIdLookup maps to code 10.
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
      // dialog_app_market follows dialog_add_fav as the 51st entry, mirroring the codes. Position
      // carries no meaning here, though: a HashMap keeps no insertion order, and lookups go by key
      // alone.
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
      // dialog_login and activity_login are distinct keys with distinct resource ids. Each tag
      // string leads back to its own code, 73 or 10.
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
      // Keys must be unique. A second put with the same tag string would silently replace the
      // earlier resource id, whereas a repeated case label fails to compile.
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
      // The key layout/fragment_me_0 is matched as a whole string. A lookup with
      // layout/fragment_mine_appointment_0 does not stop at this shorter key, because HashMap
      // finds keys with equals, not by prefix.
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
      // Values name the same R.layout fields, through the fully qualified com.jz.jzdj.R, that
      // serve as keys in layoutIdLookup. The two tables must agree on the tag side and on the
      // resource side.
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
      // Entries from item_theater_tablist_title on correspond to codes 201 and up in
      // layoutIdLookup, but this table stores only resource ids and knows nothing of the groups.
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
      // Each int resource id is autoboxed into an Integer when it is put. That is why getLayoutId
      // reads the value back as an Integer before substituting 0 for a miss.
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
      // From here on, the entries correspond to the codes 251–263 that the outer class's private
      // constants name.
      LAYOUT_IDS.put("layout/speed_setting_item_layout_0", com.jz.jzdj.R.layout.speed_setting_item_layout);
      LAYOUT_IDS.put("layout/status_layout_empty_common_item_0", com.jz.jzdj.R.layout.status_layout_empty_common_item);
      LAYOUT_IDS.put("layout/status_layout_loading_default_item_0", com.jz.jzdj.R.layout.status_layout_loading_default_item);
      LAYOUT_IDS.put("layout/tag_search_history_0", com.jz.jzdj.R.layout.tag_search_history);
      LAYOUT_IDS.put("layout/tag_search_hot_word_0", com.jz.jzdj.R.layout.tag_search_hot_word);
      LAYOUT_IDS.put("layout/theater_tabbar_tab_item_0", com.jz.jzdj.R.layout.theater_tabbar_tab_item);
      LAYOUT_IDS.put("layout/toast_collect_collection_success_0", com.jz.jzdj.R.layout.toast_collect_collection_success);
      LAYOUT_IDS.put("layout/toast_follow_task_complete_0", com.jz.jzdj.R.layout.toast_follow_task_complete);
      LAYOUT_IDS.put("layout/toast_today_task_ad_complete_0", com.jz.jzdj.R.layout.toast_today_task_ad_complete);
      // Like every key, toast_vip's key starts with layout/ and ends with _0. getLayoutId passes
      // the tag through unmodified, so a tag formed any other way returns 0.
      LAYOUT_IDS.put("layout/toast_vip_0", com.jz.jzdj.R.layout.toast_vip);
      LAYOUT_IDS.put("layout/video_desc_secondary_tag_item_0", com.jz.jzdj.R.layout.video_desc_secondary_tag_item);
      LAYOUT_IDS.put("layout/welfare_circle_0", com.jz.jzdj.R.layout.welfare_circle);
      // This is the 263rd and last entry. A new data-bound layout needs a line here as well as a
      // layoutIdLookup entry and a case. Without this line, getLayoutId returns 0 for its tag,
      // while getDataBinder still builds its binding.
      LAYOUT_IDS.put("layout/withdraw_stage_0", com.jz.jzdj.R.layout.withdraw_stage);
    }
  }
}
