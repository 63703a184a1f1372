/*
 * Gives typed access to the views of the mediation_detail_video_ad_view layout. Either inflate
 * overload builds the view tree and passes it to bind, which can also be called on a tree inflated
 * elsewhere. bind looks up twelve child ids in a fixed order and hands the found views to the
 * constructor, whose final fields keep them, while getRoot returns the top FrameLayout. The first
 * id that finds nothing ends bind with a NullPointerException naming it, so a returned binding
 * never holds a null view.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Holds references only: every field is final and set once, so views swapped into the tree after
 * bind are not seen through this object.
 */
public final class MediationDetailVideoAdViewBinding implements ViewBinding {
    /**
     * The view given to bind, cast to FrameLayout; getRoot returns it unchanged.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView btnCardDownLoad;

    @NonNull
    public final ConstraintLayout clAppInfo;

    @NonNull
    public final ConstraintLayout clCard;

    @NonNull
    public final FrameLayout ivListitemVideo;

    @NonNull
    public final UIImageView ivLogo;

    @NonNull
    public final TagAdView tavTag1;

    @NonNull
    public final TextView tvCardAdDesc;

    @NonNull
    public final TextView tvCardAdTitle;

    @NonNull
    public final TextView tvDeveloper;

    @NonNull
    public final TextView tvPermission;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvVersion;

    /**
     * Stores the arguments without checking them; bind is what guarantees they are non-null, so
     * direct callers must pass real views.
     */
    public MediationDetailVideoAdViewBinding(@NonNull FrameLayout rootView,
            @NonNull TextView btnCardDownLoad, @NonNull ConstraintLayout clAppInfo,
            @NonNull ConstraintLayout clCard, @NonNull FrameLayout ivListitemVideo,
            @NonNull UIImageView ivLogo, @NonNull TagAdView tavTag1,
            @NonNull TextView tvCardAdDesc, @NonNull TextView tvCardAdTitle,
            @NonNull TextView tvDeveloper, @NonNull TextView tvPermission,
            @NonNull TextView tvPrivacy, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.btnCardDownLoad = btnCardDownLoad;
        this.clAppInfo = clAppInfo;
        this.clCard = clCard;
        this.ivListitemVideo = ivListitemVideo;
        this.ivLogo = ivLogo;
        this.tavTag1 = tavTag1;
        this.tvCardAdDesc = tvCardAdDesc;
        this.tvCardAdTitle = tvCardAdTitle;
        this.tvDeveloper = tvDeveloper;
        this.tvPermission = tvPermission;
        this.tvPrivacy = tvPrivacy;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent with no attaching means layout_ attributes on the root have no parent to
     * resolve against, and the caller must add the root itself.
     */
    @NonNull
    public static MediationDetailVideoAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediationDetailVideoAdViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns root rather than parent; parent only
        // supplies layout params, and attaching is left to the addView below.
        View root = inflater.inflate(R.layout.mediation_detail_video_ad_view, parent, false);
        // A true flag with a null parent calls addView on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding only if all twelve ids are found beneath rootView; it does not care
     * whether the tree came from inflate.
     */
    @NonNull
    public static MediationDetailVideoAdViewBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported below.
        int id;
        // A break skips the return and falls to the throw with id still naming the absent view: if
        // the first six are found but tv_card_ad_desc is not, the five lookups after it never run
        // and the message names tv_card_ad_desc.
        missingId: {
            id = R.id.btn_card_down_load;
            // The generic result is cast on assignment, so a view with this id of another type
            // throws ClassCastException here instead of being reported as missing.
            TextView btnCardDownLoad = ViewBindings.findChildViewById(rootView, id);
            if (btnCardDownLoad == null) {
                break missingId;
            }

            id = R.id.cl_app_info;
            ConstraintLayout clAppInfo = ViewBindings.findChildViewById(rootView, id);
            if (clAppInfo == null) {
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

            id = R.id.tv_developer;
            TextView tvDeveloper = ViewBindings.findChildViewById(rootView, id);
            if (tvDeveloper == null) {
                break missingId;
            }

            id = R.id.tv_permission;
            TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvPermission == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The root itself must be a FrameLayout; any other root type throws ClassCastException
            // even when all twelve children exist.
            return new MediationDetailVideoAdViewBinding((FrameLayout) rootView, btnCardDownLoad,
                    clAppInfo, clCard, ivListitemVideo, ivLogo, tavTag1, tvCardAdDesc, tvCardAdTitle,
                    tvDeveloper, tvPermission, tvPrivacy, tvVersion);
        }
        // getResourceName returns the package:type/entry form, so the message ends with id/ and
        // the entry name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
