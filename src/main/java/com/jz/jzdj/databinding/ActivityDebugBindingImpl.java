/*
 * Binds the debug screen's layout to typed view fields. A static table maps 44 view ids to slot
 * numbers, and the public constructor has mapBindings walk the inflated tree into a 45-slot array.
 * The private constructor hands slots 1 to 44 to the base class and keeps slot 0, the root
 * LinearLayout, for itself. The layout binds no variables and watches no observable fields, so
 * setVariable returns false for every id and onFieldChange never reports a change. The only state
 * is mDirtyFlags, guarded by synchronized(this): invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ActivityDebugBindingImpl extends ActivityDebugBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings has no nested bindings to build.
    sIncludes = null;
    // Keys are R.id values and values are slot indices into the array mapBindings fills. Each
    // index from 1 to 44 appears once, and 0 is left for the root. Adding a view needs the next
    // free index and a larger count in the public constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_build_id, 1);
    sViewsWithIds.put(R.id.tv_user_id, 2);
    sViewsWithIds.put(R.id.tv_uuid, 3);
    sViewsWithIds.put(R.id.tv_oaid, 4);
    sViewsWithIds.put(R.id.tv_msa_oaid, 5);
    sViewsWithIds.put(R.id.tv_walle_info, 6);
    sViewsWithIds.put(R.id.tv_agg_version, 7);
    sViewsWithIds.put(R.id.tv_agg_debug_mode, 8);
    sViewsWithIds.put(R.id.tv_agg_force_log, 9);
    sViewsWithIds.put(R.id.tv_env_dev, 10);
    sViewsWithIds.put(R.id.tv_env_prod, 11);
    sViewsWithIds.put(R.id.tv_ab_test_a, 12);
    sViewsWithIds.put(R.id.tv_ab_test_b, 13);
    sViewsWithIds.put(R.id.tv_ab_test_c, 14);
    sViewsWithIds.put(R.id.tv_ab_test_d, 15);
    sViewsWithIds.put(R.id.tv_logcat_open, 16);
    sViewsWithIds.put(R.id.tv_logcat_close, 17);
    sViewsWithIds.put(R.id.tv_ad_logcat_open, 18);
    sViewsWithIds.put(R.id.tv_ad_logcat_close, 19);
    sViewsWithIds.put(R.id.tv_local_time_open, 20);
    sViewsWithIds.put(R.id.tv_local_time_close, 21);
    sViewsWithIds.put(R.id.tv_http_file_log_switch, 22);
    sViewsWithIds.put(R.id.tv_http_file_log_open, 23);
    sViewsWithIds.put(R.id.tv_http_file_log_close, 24);
    sViewsWithIds.put(R.id.tv_clear_http_log, 25);
    sViewsWithIds.put(R.id.tv_refresh_ad_config, 26);
    sViewsWithIds.put(R.id.layout_random_uuid_save, 27);
    sViewsWithIds.put(R.id.iv_random_uuid, 28);
    sViewsWithIds.put(R.id.iv_random_uuid_save, 29);
    sViewsWithIds.put(R.id.clear_first, 30);
    sViewsWithIds.put(R.id.et_web_url, 31);
    sViewsWithIds.put(R.id.tv_jump_web, 32);
    sViewsWithIds.put(R.id.tv_add_nav_title, 33);
    sViewsWithIds.put(R.id.tv_add_hidden_navi, 34);
    sViewsWithIds.put(R.id.tv_add_stat_page_name, 35);
    sViewsWithIds.put(R.id.ll_example_web, 36);
    sViewsWithIds.put(R.id.et_scheme_url, 37);
    sViewsWithIds.put(R.id.tv_jump_scheme, 38);
    sViewsWithIds.put(R.id.ll_example_scheme, 39);
    sViewsWithIds.put(R.id.et_feishu_content, 40);
    sViewsWithIds.put(R.id.send_feishu, 41);
    sViewsWithIds.put(R.id.tv_pick_img, 42);
    sViewsWithIds.put(R.id.tv_take_photo, 43);
    sViewsWithIds.put(R.id.iv_picked_img, 44);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityDebugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 45 is the highest mapped index, 44, plus one because slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
  }

  private ActivityDebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument, 0, is the number of observable fields this binding tracks. The views
    // follow in slot order 1 to 44, and each cast must match the class of the view found at that
    // slot or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.EditText) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.EditText) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.EditText) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[43]
        , (android.widget.ImageView) bindings[44]
        );
    // Slot 0 is the layout root, kept here rather than passed to the base class.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the plain tag the layout put on the root view, once mapBindings has matched it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind or getBinding on that view returns this
    // instance.
    setRootTag(root);
    // Called last, after every view field is assigned. It replaces the initial all-ones flags with
    // a single dirty bit and schedules the first executeBindings pass.
    invalidateAll();
  }

  /**
   * Sets bit 0 under the lock, then calls requestRebind outside it, which schedules
   * executeBindings for later rather than running it now. Two calls before that pass still leave
   * one pending bit.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True only between an invalidateAll and the next executeBindings, while any dirty bit remains.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * The layout declares no variables, so every variableId, known or not, gets false back.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  /**
   * Never reports a change, since zero observable fields were registered through the base
   * constructor.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Reads and zeroes mDirtyFlags in one locked step so a concurrent invalidateAll is not lost. No
   * expressions are bound, so no view is written, and afterwards hasPendingBindings returns false.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all 64 bits set. The constructor's invalidateAll narrows it to 0x1, and
   * executeBindings brings it back to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
