package com.jz.jzdj;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's internal layout ids to their generated binding classes, and lists the mappers
 * of the library modules whose layouts it also needs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int FIRST_LAYOUT_ID = 1;

  public static final int THIRD_LAYOUT_ID = 3;

  // Checks the view's layout tag and creates the binding for internal layout ids 101 to 150.
  public final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Each case checks the root view's tag before constructing the binding, so a view inflated
    // from a different layout than the id claims throws instead of being bound with the wrong
    // class.
    switch(internalId) {
        // Ids run without gaps from 101 to 150, in the same alphabetical order as the imports.
        // Each id must stay paired with the binding class and tag of its own layout: if the id
        // table and this switch drift apart, a view gets the wrong Impl class or hits the tag
        // check and throws.
        case 101: {
          // The tag must match exactly, including the "layout/" prefix and the "_0" suffix. The
          // literal is on the left, so a null tag compares false and goes to the throw, not to a
          // NullPointerException.
          if ("layout/dialog_un_bind_tip_0".equals(tag)) {
            return new DialogUnBindTipBindingImpl(bindingComponent, view);
          }
          // The message carries the received tag, so a mismatched or missing tag can be told apart
          // from a wrong id when this fails.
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
          // Dialog layouts take 101 to 116 and fragment layouts start here. Inserting a layout
          // shifts every id after it, so the whole range has to be updated together.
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
        case 150: {
          if ("layout/fragment_vip_gifts_tip_0".equals(tag)) {
            return new FragmentVipGiftsTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_gifts_tip is invalid. Received: " + tag);
        }
    }
    // Ids that no case matches end up here with null, with no exception. That covers everything
    // below 101 or above 150, including ids handled by the mappers from collectDependencies. A
    // null return means "not this mapper's layout". It must not be read as a bad tag, because
    // those throw above.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 equals the number of adds below. Adding a module mapper without
    // raising it still works; the list simply grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // A fresh mapper instance is created on every call, so callers that need one set of
    // dependencies should keep the returned list, not call this again.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.lib.base_module.DataBinderMapperImpl());
    result.add(new com.lib.common.DataBinderMapperImpl());
    result.add(new com.lib.dsbridge.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is returned as is, with no check or default. A missing name reaches the
    // caller unchanged.
    String id = VariableNames.VARIABLE_NAMES.get(localId);
    return id;
  }
}
