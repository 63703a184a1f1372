package com.jz.jzdj;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Localized ids 251 to 263 must stay unique and between 251 and 300 so that getDataBinder routes
   * them to getDataBinder2.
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

  private static final int LAYOUT_WITHDRAWSTAGE = 263;

  /**
   * The constructor argument is only an initial capacity, sized to the 263 localized ids. Keys are
   * layout ids and values are localized ids.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(263);

  public static final int BINDING_VERSION_MIN = 1;

  public static final int LAYOUT_GROUP_2 = 2;

  public static final int BINDING_VERSION_MAX = 3;

  public static final int BINDER_VERSION = 4;

  public static final int BINDER_VERSION2 = 5;

  public static final int LAYOUT_GROUP_6 = 6;

  public static final int LAYOUT_INDEX_113 = 113;


  public static class LayoutIdLookup {

    /**
     * Maps a layout tag string to its layout id for getLayoutId. A missing key gives 0.
     */
    public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(263);
  }

  // Creates the bindings for the last group of layouts (ids 251 and up).
  public final ViewDataBinding getDataBinder2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId)  {
      case  LAYOUT_SPEEDSETTINGITEMLAYOUT: {
        // The literal comes first in the equals call, so a null tag fails the check instead of
        // throwing a NullPointerException. The tag must be the "layout/<name>_0" form; any other
        // value throws.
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
        if ("layout/withdraw_stage_0".equals(tag)) {
          return new WithdrawStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_stage is invalid. Received: " + tag);
      }
    }
    // Ids outside 251 to 263 match no case and return null rather than throwing.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id that was never registered, so unknown layouts
    // skip the lookup and fall through to null.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every group method checks the tag against the layout name, so a view without a tag is
      // rejected here before any dispatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, each handled by its own method.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createGroupZeroBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingForTag(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetDataBinder(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return getDataBinder2(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag missing from LAYOUT_IDS, so callers
    // treat both as "no binding".
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdLookup.LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields no binding rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Any other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
