/*
 * Gives typed access to the views of the mediation_new_detail_video_ad_view layout. Either inflate
 * overload inflates the tree and passes it to bind, which can also be called on a tree inflated
 * elsewhere. bind looks up twelve child ids in a fixed order, requiring the card container to be a
 * UIConstraintLayout, and gives the found views to the constructor, which keeps them in final
 * fields; getRoot returns the top FrameLayout. A lookup that finds nothing makes bind throw a
 * NullPointerException naming that id, so a returned binding has every view set.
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
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

/**
 * Holds references only: the fields are final and assigned once, so views replaced in the tree
 * after bind are not reflected here.
 */
public final class MediationNewDetailVideoAdViewBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to FrameLayout; getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView btnCardDownLoad;

    @NonNull
    public final ConstraintLayout clAppInfo;

    /**
     * Declared as UIConstraintLayout, so bind needs the view under cl_card to be that class or a
     * subclass.
     */
    @NonNull
    public final UIConstraintLayout clCard;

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
     * Stores the arguments unchecked; bind is what ensures each is non-null, so direct callers
     * must pass real views.
     */
    public MediationNewDetailVideoAdViewBinding(@NonNull FrameLayout rootView,
            @NonNull TextView btnCardDownLoad, @NonNull ConstraintLayout clAppInfo,
            @NonNull UIConstraintLayout clCard, @NonNull FrameLayout ivListitemVideo,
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
     * A null parent and no attaching leave the root detached, with no parent to resolve its
     * layout_ attributes, so the caller must add it.
     */
    @NonNull
    public static MediationNewDetailVideoAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediationNewDetailVideoAdViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns root, not parent; parent only supplies layout
        // params, and the addView below does any attaching.
        View root = inflater.inflate(R.layout.mediation_new_detail_video_ad_view, parent, false);
        // True with a null parent calls addView on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding only if all twelve ids are found beneath rootView, regardless of how the
     * tree was inflated.
     */
    @NonNull
    public static MediationNewDetailVideoAdViewBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported below.
        int id;
        // Breaking out skips the return and reaches the throw with id still naming the absent
        // view: if the first eight are found and tv_developer is not, the three later lookups
        // never run and the message names tv_developer.
        missingId: {
            id = R.id.btn_card_down_load;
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
            // The generic result is cast on assignment, so a cl_card view that is not a
            // UIConstraintLayout throws ClassCastException here instead of being reported as
            // missing.
            UIConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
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

            // The root itself must be a FrameLayout, or a ClassCastException is thrown even when
            // all twelve children exist.
            return new MediationNewDetailVideoAdViewBinding((FrameLayout) rootView, btnCardDownLoad,
                    clAppInfo, clCard, ivListitemVideo, ivLogo, tavTag1, tvCardAdDesc, tvCardAdTitle,
                    tvDeveloper, tvPermission, tvPrivacy, tvVersion);
        }
        // getResourceName gives the package:type/entry form, so the message ends with id/ and the
        // entry name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
