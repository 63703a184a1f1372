/*
 * Concrete binding for the activity_new_vip_recharge layout: it locates every view once, hands
 * them to the ActivityNewVipRechargeBinding constructor, and applies the only bound values, which
 * are fixed clip radii on three views. Construction calls mapBindings with sViewsWithIds to fill a
 * 51-slot array, casts each slot into a superclass field, and then calls invalidateAll.
 * invalidateAll marks bit 0x1 dirty and asks for a rebind. executeBindings takes and clears the
 * dirty flags under the object's lock and calls bindClipRoundRectRadius while bit 0x1 is set. No
 * method here other than invalidateAll sets a dirty bit.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ActivityNewVipRechargeBindingImpl extends ActivityNewVipRechargeBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, using slots 4 to 50. Slot 0 is
     * the root. Slots 1 to 3 (titleText, vipOptionLeft, vipOptionRight) have no entry because
     * mapBindings finds views that carry bound values through their tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 4);
        sViewsWithIds.put(R.id.cl_toolbar, 5);
        sViewsWithIds.put(R.id.toolbarBack, 6);
        sViewsWithIds.put(R.id.toolbarTitle, 7);
        sViewsWithIds.put(R.id.toolbarRight, 8);
        sViewsWithIds.put(R.id.cl_user, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.tv_vip_time, 12);
        sViewsWithIds.put(R.id.tv_auto, 13);
        sViewsWithIds.put(R.id.iv_vip_tag, 14);
        sViewsWithIds.put(R.id.cl_vip_rights, 15);
        sViewsWithIds.put(R.id.tv_rights_title_left, 16);
        sViewsWithIds.put(R.id.tv_rights_title, 17);
        sViewsWithIds.put(R.id.tv_rights_title_right, 18);
        sViewsWithIds.put(R.id.rv_rights, 19);
        sViewsWithIds.put(R.id.rv_vip_goods, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.space_view, 22);
        sViewsWithIds.put(R.id.tv_auto_hint_bg, 23);
        sViewsWithIds.put(R.id.tv_auto_hint, 24);
        sViewsWithIds.put(R.id.tv_pay, 25);
        sViewsWithIds.put(R.id.ll_pay_select, 26);
        sViewsWithIds.put(R.id.cl_zfb_select, 27);
        sViewsWithIds.put(R.id.iv_zfb, 28);
        sViewsWithIds.put(R.id.tv_zfb, 29);
        sViewsWithIds.put(R.id.iv_alipay_mark, 30);
        sViewsWithIds.put(R.id.cl_wechat_select, 31);
        sViewsWithIds.put(R.id.iv_wx, 32);
        sViewsWithIds.put(R.id.tv_wx, 33);
        sViewsWithIds.put(R.id.iv_wechat_mark, 34);
        sViewsWithIds.put(R.id.tv_vip_tips, 35);
        sViewsWithIds.put(R.id.rv_tips, 36);
        sViewsWithIds.put(R.id.auto_msg_Lay, 37);
        sViewsWithIds.put(R.id.auto_pre_pop, 38);
        sViewsWithIds.put(R.id.item_space, 39);
        sViewsWithIds.put(R.id.auto_pop, 40);
        sViewsWithIds.put(R.id.cl_bottom, 41);
        sViewsWithIds.put(R.id.shadow_cl_pay, 42);
        sViewsWithIds.put(R.id.cl_pay, 43);
        sViewsWithIds.put(R.id.price_txt, 44);
        sViewsWithIds.put(R.id.price, 45);
        sViewsWithIds.put(R.id.pay_hint, 46);
        sViewsWithIds.put(R.id.tv_save_price, 47);
        sViewsWithIds.put(R.id.check_btn, 48);
        sViewsWithIds.put(R.id.agreement_txt, 49);
        sViewsWithIds.put(R.id.btn_go_login, 50);
    }
    /**
     * The root ConstraintLayout, read from bindings[0]. It has no field in
     * ActivityNewVipRechargeBinding and is kept only here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityNewVipRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the array length: the root at 0 plus indices up to 50. Adding a view at index 51
        // requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    public ActivityNewVipRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // agreementTxt comes first and is read from bindings[49] because sViewsWithIds maps
        // R.id.agreement_txt to 49, while titleText, fifth, comes from bindings[1]. The 0 is the
        // local field count, since no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (com.lib.common.widget.alpha.UIImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.jz.jzdj.ui.view.ShadowCardView) bindings[42]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[50]
            );
        // Clears the tags of the three bound views and of the root once lookup is done, which
        // leaves their tag slot free for app code.
        this.titleText.setTag(null);
        this.vipOptionLeft.setTag(null);
        this.vipOptionRight.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so later lookups by view, such as
        // DataBindingUtil.getBinding, return this instance instead of building a new one.
        setRootTag(root);
        // Must come last, once all fields are assigned. It replaces the initial all-ones flags
        // with 0x1 and asks for the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
        // same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and asks for a later executeBindings rather than applying values
        // here.
        requestRebind();
    }

    /**
     * Any set bit counts. For example, right after construction the flags are 0x1, so this returns
     * true until executeBindings clears them.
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
     * Nothing is stored for any id, and every call returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 nothing is observed, so no field change triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means an invalidateAll that
        // arrives during the view updates sets 0x1 again and leads to another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is used. On the first pass the flags are 0x1, 0x1 & 0x1 is non-zero, and
        // the three radii are applied. A later pass with no invalidateAll in between sees 0 and
        // changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.titleText, 14.0f);
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.vipOptionLeft, 8.0f);
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.vipOptionRight, 8.0f);
        }
    }
    // all bits set until the first executeBindings clears them
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
