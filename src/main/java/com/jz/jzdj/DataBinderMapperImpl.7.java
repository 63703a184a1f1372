package com.jz.jzdj;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id and its tag to the matching generated binding implementation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int DEFAULT_INDEX = 5;

  /**
   * Creates the binding for the layouts with ids 201 to 250, checking the view's tag first.
   */
  public final ViewDataBinding createBinding201To250(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // layoutIndex is matched as an absolute value from 201 to 250, not as an offset into this
    // block. Each index stands for exactly one layout, and the cases run in alphabetical order of
    // layout name. The index and the view's tag must both point at the same layout, or the call
    // fails.
    switch(layoutIndex) {
      // Every case applies the same rule: the view's tag must equal "layout/<layout name>_0"
      // exactly. The string literal sits on the left of equals, so a null tag raises no
      // NullPointerException. It fails the check and reaches the IllegalArgumentException, whose
      // message then ends in "Received: null".
      case 201: {
        if ("layout/item_theater_tablist_title_0".equals(tag)) {
          // A new binding object is built on every call that passes the tag check. Nothing in this
          // method keeps or reuses an earlier instance for the same view.
          return new ItemTheaterTablistTitleBindingImpl(component, view);
        }
        // The message carries the tag actually found on the view. That shows at once whether the
        // view came from another layout or from a resource folder whose tag prefix differs from
        // "layout/". Any tag other than this exact string lands here, with no fallback to another
        // case.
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
          // equals compares the whole string, not a prefix. "layout/item_video_play_0" therefore
          // never matches the item_video_simple_play case at 205, and the reverse holds as well.
          return new LayoutNewMeCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_me_collect_item is invalid. Received: " + tag);
      }
      case 224: {
        // layout_fragment_book_collect_item here and layout_mine_book_collect_item at 218 are
        // separate layouts with separate tags. A view from one passed with the other's index
        // throws.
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
        // The cash and gold income items at 221 and 222 differ only in their last word. Each tag
        // accepts its own layout only.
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
      // layout_with_drawal_item here and layout_withdraw_stage_item at 233 are different layout
      // names with different tags. The two indices cannot stand in for each other.
      case 228: {
        if ("layout/layout_simple_theater_item_0".equals(tag)) {
          return new LayoutSimpleTheaterItemBindingImpl(component, view);
        }
        // The tag string, the exception text and the class name all keep the layout's own
        // spelling. Data binding derives the tag from the layout file name. Renaming the file
        // without changing this check makes every call for this index throw.
        throw new IllegalArgumentException("The tag for layout_simple_theater_item is invalid. Received: " + tag);
      }
      // As at 236, the tag must match the layout file name character for character, spelling
      // included. A tag built from a corrected name would fail this check.
      case 229: {
        if ("layout/layout_simple_theater_item_top_0".equals(tag)) {
          return new LayoutSimpleTheaterItemTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_theater_item_top is invalid. Received: " + tag);
      }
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
      case 250: {
        if ("layout/speed_menu_layout_0".equals(tag)) {
          return new SpeedMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_menu_layout is invalid. Received: " + tag);
      }
      default:
        // Any index outside 201 to 250 returns null instead of throwing. A null result therefore
        // means no case here handles the index. An IllegalArgumentException means the index was
        // handled but the view's tag did not match.
        return null;
    }
  }
}
