package com.jz.jzdj;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps internal layout ids to binding classes for the data binding library. createBinding2 handles
 * only one contiguous slice of those ids, and each slice needs its id range, tags and classes kept
 * in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int BINDER_VERSION = 4;

  // Creates the binding for internal layout ids 151 to 200 after checking the view's tag.
  public final ViewDataBinding createBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case ties one id to one tag string and one binding class, and the three must change
    // together. The ids run without gaps from 151 to 200. Inserting or removing a layout therefore
    // shifts every later id and its case, and a stale id reaches a case whose tag check fails.
    switch (internalId) {
      case 151: {
        // The literal is the receiver of equals, so a null tag yields false and reaches the throw
        // below, not a NullPointerException. The message then reads "Received: null". The match is
        // exact: "layout/fragment_welfare_web" without the "_0" suffix is rejected the same way.
        if ("layout/fragment_welfare_web_0".equals(tag)) {
          // The binding is built over the same view whose tag was checked, and component is passed
          // through unchanged. Nothing here inflates or replaces the view.
          return new FragmentWelfareWebBindingImpl(component, view);
        }
        // An id handled here whose tag names some other layout is treated as an error, not a miss.
        // That is why this throws instead of falling through to the null return.
        throw new IllegalArgumentException("The tag for fragment_welfare_web is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/holder_play_simple_video_detail_0".equals(tag)) {
          return new HolderPlaySimpleVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_play_simple_video_detail is invalid. Received: " + tag);
      }
      case 153: {
        // Exact equality keeps layouts with a shared prefix apart. A view tagged
        // "layout/holder_play_video_ad_0" fails here and must arrive with id 154.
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
        // The v2 layout has its own id and tag. A v2 view passed with id 155 throws at that case's
        // check rather than receiving the older binding class.
        if ("layout/holder_play_video_detail_v2_0".equals(tag)) {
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
        // This tag and the one at id 158 differ only by the "_ad" part. Views of the two layouts
        // are never interchangeable, even though their names overlap.
        if ("layout/holder_play_video_recommend_ad_0".equals(tag)) {
          return new HolderPlayVideoRecommendAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_play_video_recommend_ad is invalid. Received: " + tag);
      }
      case 160: {
        // Like the v2 pair at 155 and 156, ids 158 and 160 are separate layouts. Swapping their
        // ids makes both checks throw.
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
        // This tag spells "rank_list" with an underscore, while the other ranklist layouts below
        // do not. The string must follow the layout name letter for letter, so normalising the
        // spelling here alone breaks the match.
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
        // This tag is a prefix of the one at id 200. Only the full string with "_0" selects this
        // case, so a view of the longer layout is rejected here.
        if ("layout/item_theater_tablist_theme_0".equals(tag)) {
          return new ItemTheaterTablistThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_theme is invalid. Received: " + tag);
      }
      case 200: {
        // Id 200 is the highest id this method handles. A caller routing ids here must send larger
        // ones elsewhere, since they reach the null return.
        if ("layout/item_theater_tablist_theme_theater_0".equals(tag)) {
          return new ItemTheaterTablistThemeTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_theme_theater is invalid. Received: " + tag);
      }
    }
    // Ids outside 151 to 200 end here with null, not an exception. The caller can read null as
    // "not in this range" and try another lookup. Only a known id with the wrong tag throws.
    return null;
  }

}
