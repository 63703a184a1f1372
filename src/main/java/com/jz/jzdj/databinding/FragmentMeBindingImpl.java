/*
 * Builds the fragment_me binding by filling a 74-entry slot array, then clips six containers to
 * rounded corners. A static table maps view ids to slots. The constructor fills the array through
 * mapBindings, hands each slot to the parent's fields, and keeps four more views itself. All state
 * is one dirty-flag word guarded by synchronized(this). invalidateAll sets bit 0x1 and requests a
 * rebind; executeBindings takes the word, clears it, and applies the 12.0f corner radius only when
 * that bit was set. There are no variables or observed fields, so after the first pass nothing
 * schedules more work unless invalidateAll is called again.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.jzdj.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    /**
     * Null, so mapBindings gets no table of included layouts. Slot 8 is instead wrapped by
     * LayoutRefreshBottomBinding.bind in the constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to the slot where mapBindings stores that view. The mapped slots run from 9
     * to 73; slots 0 to 8 have no entry and are located without an id mapping. Example:
     * R.id.banner maps to 54, and bindings[54] is the argument the constructor passes as banner.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_login, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.cl_un_login, 11);
        sViewsWithIds.put(R.id.tv_prefix, 12);
        sViewsWithIds.put(R.id.tv_login, 13);
        sViewsWithIds.put(R.id.cl_is_login, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.iv_vip_tag, 16);
        sViewsWithIds.put(R.id.iv_editor, 17);
        sViewsWithIds.put(R.id.cl_vip_top, 18);
        sViewsWithIds.put(R.id.me_vip_head_lay, 19);
        sViewsWithIds.put(R.id.me_vip_head_iv, 20);
        sViewsWithIds.put(R.id.me_vip_state_lay, 21);
        sViewsWithIds.put(R.id.tv_open_vip, 22);
        sViewsWithIds.put(R.id.fl_vip_state, 23);
        sViewsWithIds.put(R.id.iv_vip_icon, 24);
        sViewsWithIds.put(R.id.tv_vip_time, 25);
        sViewsWithIds.put(R.id.me_vip_order_state_lay, 26);
        sViewsWithIds.put(R.id.tv_vip_good_tag, 27);
        sViewsWithIds.put(R.id.iv_pay_tag, 28);
        sViewsWithIds.put(R.id.me_vip_open_click_tip, 29);
        sViewsWithIds.put(R.id.tv_vip_open, 30);
        sViewsWithIds.put(R.id.cl_no_vip_price, 31);
        sViewsWithIds.put(R.id.tv_price_hint, 32);
        sViewsWithIds.put(R.id.tv_price, 33);
        sViewsWithIds.put(R.id.tv_price_open, 34);
        sViewsWithIds.put(R.id.cl_vip_bottom, 35);
        sViewsWithIds.put(R.id.tv_no_ad, 36);
        sViewsWithIds.put(R.id.tv_new_theater, 37);
        sViewsWithIds.put(R.id.tv_more, 38);
        sViewsWithIds.put(R.id.tv_welfare_tag, 39);
        sViewsWithIds.put(R.id.tv_welfare_tag_right, 40);
        sViewsWithIds.put(R.id.welfare_top, 41);
        sViewsWithIds.put(R.id.welfare_left, 42);
        sViewsWithIds.put(R.id.welfare_right, 43);
        sViewsWithIds.put(R.id.line, 44);
        sViewsWithIds.put(R.id.tv_gold_num, 45);
        sViewsWithIds.put(R.id.tv_gold_tag, 46);
        sViewsWithIds.put(R.id.group_circle, 47);
        sViewsWithIds.put(R.id.iv_red_circle, 48);
        sViewsWithIds.put(R.id.iv_red_circle1, 49);
        sViewsWithIds.put(R.id.tv_money_num, 50);
        sViewsWithIds.put(R.id.tv_money_tag, 51);
        sViewsWithIds.put(R.id.welfare_banner, 52);
        sViewsWithIds.put(R.id.welfare_bottom, 53);
        sViewsWithIds.put(R.id.banner, 54);
        sViewsWithIds.put(R.id.tv_history, 55);
        sViewsWithIds.put(R.id.tv_history_tag_right, 56);
        sViewsWithIds.put(R.id.iv_history_empty, 57);
        sViewsWithIds.put(R.id.tv_history_empty, 58);
        sViewsWithIds.put(R.id.history_emptv_view, 59);
        sViewsWithIds.put(R.id.rv_history, 60);
        sViewsWithIds.put(R.id.nmi_col, 61);
        sViewsWithIds.put(R.id.nmi_fav, 62);
        sViewsWithIds.put(R.id.nmi_subscribe, 63);
        sViewsWithIds.put(R.id.nmi_interest, 64);
        sViewsWithIds.put(R.id.nmi_speed, 65);
        sViewsWithIds.put(R.id.nmi_custom, 66);
        sViewsWithIds.put(R.id.nmi_feed_back, 67);
        sViewsWithIds.put(R.id.me_auto_enter, 68);
        sViewsWithIds.put(R.id.cl_title, 69);
        sViewsWithIds.put(R.id.tv_title, 70);
        sViewsWithIds.put(R.id.iv_message, 71);
        sViewsWithIds.put(R.id.iv_message_red_dot, 72);
        sViewsWithIds.put(R.id.iv_setting, 73);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    /**
     * Null when slot 8 holds no view, so callers must check for null before use.
     */
    @Nullable
    public final LayoutRefreshBottomBinding refreshBottomBinding;
    /**
     * Slots 5 and 6 are kept in this subclass. executeBindings clips them together with the
     * parent's clHeader, clVipHeadArea, clMeVipArea and llRoundedPanel.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFooterLeft;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFooterRight;

    /**
     * Requests 74 slots so that the highest mapped index, 73 for R.id.iv_setting, fits. Any slot
     * number above 73 in sViewsWithIds would need this count raised.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent constructor's parameter list one to one, each cast to that
     * parameter's type. For example, bindings[4] becomes clHeader and bindings[0], the root,
     * becomes statusView. The 0 after root means no observed local fields, which matches
     * onFieldChange returning false.
     */
    public FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (androidx.constraintlayout.widget.Group) bindings[59]
            , (com.lib.common.widget.alpha.UIImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (android.widget.ImageView) bindings[71]
            , (android.view.View) bindings[72]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[44]
            , (android.widget.ImageView) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[61]
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[66]
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[62]
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[67]
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[64]
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[65]
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[0]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[52]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[41]
            );
        // Each view taken from slots 0 to 8 has its tag reset to null. setRootTag then records
        // this binding on the root.
        this.clHeader.setTag(null);
        this.clVipHeadArea.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        // Slot 8 may be empty, and bind is called only when a view is present.
        Object _tmpRefreshBottom = bindings[8];
        this.refreshBottomBinding = _tmpRefreshBottom != null ? LayoutRefreshBottomBinding.bind((android.view.View)_tmpRefreshBottom) : null;
        this.clFooterLeft = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.clFooterLeft.setTag(null);
        this.clFooterRight = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.clFooterRight.setTag(null);
        this.clMeVipArea.setTag(null);
        this.statusView.setTag(null);
        this.llRoundedPanel.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 and schedules a rebind, so the rounded clips are applied on the next
        // executeBindings pass without any caller asking.
        invalidateAll();
    }

    /**
     * Overwrites the word rather than OR-ing into it, so any earlier value, including the all-ones
     * start value, becomes exactly 0x1L.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings clears the word. Reading under the
     * same lock keeps the result consistent with a concurrent pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout declares no variables. The method stores nothing and returns true for any
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0, no observed field is registered, so no field change requests
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The word is copied and cleared under the lock, so a flag that invalidateAll sets after
        // the copy stays for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the word is 0x1, so the first pass clips all six containers
        // with radius 12.0f. A second pass reads 0 and skips them until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.clHeader, 12.0f);
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.clVipHeadArea, 12.0f);
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.clFooterLeft, 12.0f);
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.clFooterRight, 12.0f);
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.clMeVipArea, 12.0f);
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.llRoundedPanel, 12.0f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
