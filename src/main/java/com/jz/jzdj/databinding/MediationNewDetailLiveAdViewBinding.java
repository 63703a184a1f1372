/*
 * Gives typed access to the views of the mediation_new_detail_live_ad_view layout. Both inflate
 * overloads create the tree and hand it to bind, which can also bind a tree inflated elsewhere.
 * bind looks up ten child ids in a fixed order, with no cl_app_info among them, and gives the
 * views to the constructor for its final fields; getRoot returns the top FrameLayout. The first id
 * not found ends bind with a NullPointerException naming that id.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jzdj.R;
import com.jz.jzdj.ui.view.TagAdView;
import com.lib.common.widget.alpha.UIImageView;

/**
 * Only holds references; all fields are final and set once, so later changes to which views sit in
 * the tree are not seen here.
 */
public final class MediationNewDetailLiveAdViewBinding implements ViewBinding {
    /**
     * The view passed to bind after a cast to FrameLayout; getRoot returns this.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView btnCardDownLoad;

    @NonNull
    public final ConstraintLayout clCard;

    @NonNull
    public final FrameLayout ivListitemVideo;

    @NonNull
    public final ImageView ivLiveTag;

    @NonNull
    public final UIImageView ivLogo;

    @NonNull
    public final TagAdView tavTag1;

    @NonNull
    public final TextView tvCardAdDesc;

    @NonNull
    public final TextView tvCardAdTitle;

    @NonNull
    public final TextView tvFansAndLook;

    @NonNull
    public final TextView tvHint;

    /**
     * Copies the eleven arguments without checking them; bind is the route that ensures none is
     * null.
     */
    public MediationNewDetailLiveAdViewBinding(@NonNull FrameLayout rootView,
            @NonNull TextView btnCardDownLoad, @NonNull ConstraintLayout clCard,
            @NonNull FrameLayout ivListitemVideo, @NonNull ImageView ivLiveTag,
            @NonNull UIImageView ivLogo, @NonNull TagAdView tavTag1, @NonNull TextView tvCardAdDesc,
            @NonNull TextView tvCardAdTitle, @NonNull TextView tvFansAndLook,
            @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.btnCardDownLoad = btnCardDownLoad;
        this.clCard = clCard;
        this.ivListitemVideo = ivListitemVideo;
        this.ivLiveTag = ivLiveTag;
        this.ivLogo = ivLogo;
        this.tavTag1 = tavTag1;
        this.tvCardAdDesc = tvCardAdDesc;
        this.tvCardAdTitle = tvCardAdTitle;
        this.tvFansAndLook = tvFansAndLook;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and no attaching, the root's layout_ attributes have no parent to resolve
     * against and the caller must add the root.
     */
    @NonNull
    public static MediationNewDetailLiveAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediationNewDetailLiveAdViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is root, not parent; parent contributes
        // layout params only, and attaching is done by the addView below.
        View root = inflater.inflate(R.layout.mediation_new_detail_live_ad_view, parent, false);
        // True with a null parent calls addView on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only when all ten ids exist beneath rootView, whichever way that tree was
     * made.
     */
    @NonNull
    public static MediationNewDetailLiveAdViewBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported below.
        int id;
        // A break skips the return and reaches the throw with id naming the missing view: with
        // tv_fans_and_look absent after eight finds, tv_hint is never searched and the message
        // names tv_fans_and_look.
        missingId: {
            id = R.id.btn_card_down_load;
            TextView btnCardDownLoad = ViewBindings.findChildViewById(rootView, id);
            if (btnCardDownLoad == null) {
                break missingId;
            }

            id = R.id.cl_card;
            ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
            if (clCard == null) {
                break missingId;
            }

            id = R.id.iv_listitem_video;
            FrameLayout ivListitemVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivListitemVideo == null) {
                break missingId;
            }

            id = R.id.iv_live_tag;
            // The lookup result is cast on assignment, so a view under iv_live_tag that is not an
            // ImageView throws ClassCastException rather than being reported as missing.
            ImageView ivLiveTag = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveTag == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            UIImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tav_tag1;
            TagAdView tavTag1 = ViewBindings.findChildViewById(rootView, id);
            if (tavTag1 == null) {
                break missingId;
            }

            id = R.id.tv_card_ad_desc;
            TextView tvCardAdDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCardAdDesc == null) {
                break missingId;
            }

            id = R.id.tv_card_ad_title;
            TextView tvCardAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCardAdTitle == null) {
                break missingId;
            }

            id = R.id.tv_fans_and_look;
            TextView tvFansAndLook = ViewBindings.findChildViewById(rootView, id);
            if (tvFansAndLook == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here even with all ten
            // children found.
            return new MediationNewDetailLiveAdViewBinding((FrameLayout) rootView, btnCardDownLoad,
                    clCard, ivListitemVideo, ivLiveTag, ivLogo, tavTag1, tvCardAdDesc, tvCardAdTitle,
                    tvFansAndLook, tvHint);
        }
        // getResourceName returns package:type/entry, so the message ends with id/ and the missing
        // entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
