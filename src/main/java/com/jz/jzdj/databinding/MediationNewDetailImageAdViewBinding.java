/*
 * Gives typed access to the views of the mediation_new_detail_image_ad_view layout. Both inflate
 * overloads build the tree and pass it to bind, which may also be called directly on a tree
 * inflated elsewhere. bind searches for fifteen child ids in a fixed order, including four
 * separate image views, and passes them to the constructor, which keeps them in final fields;
 * getRoot returns the top FrameLayout. bind stops at the first id it cannot find and throws a
 * NullPointerException naming it, so a binding that is returned has every view set.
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
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

/**
 * Keeps references only; since each field is final and assigned once, views replaced in the tree
 * after bind are not reflected here.
 */
public final class MediationNewDetailImageAdViewBinding implements ViewBinding {
    /**
     * Same object that was passed to bind, cast to FrameLayout, and what getRoot hands back.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView btnCardDownLoad;

    @NonNull
    public final ConstraintLayout clAppInfo;

    /**
     * Declared as UIConstraintLayout while clAppInfo is a plain ConstraintLayout, so the view
     * under cl_card must be of that class or a subclass or bind fails with ClassCastException.
     */
    @NonNull
    public final UIConstraintLayout clCard;

    /**
     * This field and the three numbered ones after it are all required; a layout holding fewer
     * than all four image ids makes bind throw.
     */
    @NonNull
    public final ImageView ivListitemImage;

    @NonNull
    public final ImageView ivListitemImage1;

    @NonNull
    public final ImageView ivListitemImage2;

    @NonNull
    public final ImageView ivListitemImage3;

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
     * Assigns the sixteen arguments as given with no checks; only bind ensures they are non-null,
     * so a direct caller must supply real views.
     */
    public MediationNewDetailImageAdViewBinding(@NonNull FrameLayout rootView,
            @NonNull TextView btnCardDownLoad, @NonNull ConstraintLayout clAppInfo,
            @NonNull UIConstraintLayout clCard, @NonNull ImageView ivListitemImage,
            @NonNull ImageView ivListitemImage1, @NonNull ImageView ivListitemImage2,
            @NonNull ImageView ivListitemImage3, @NonNull UIImageView ivLogo,
            @NonNull TagAdView tavTag1, @NonNull TextView tvCardAdDesc,
            @NonNull TextView tvCardAdTitle, @NonNull TextView tvDeveloper,
            @NonNull TextView tvPermission, @NonNull TextView tvPrivacy,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.btnCardDownLoad = btnCardDownLoad;
        this.clAppInfo = clAppInfo;
        this.clCard = clCard;
        this.ivListitemImage = ivListitemImage;
        this.ivListitemImage1 = ivListitemImage1;
        this.ivListitemImage2 = ivListitemImage2;
        this.ivListitemImage3 = ivListitemImage3;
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
     * Passing a null parent and false leaves the root detached and without parent-resolved layout
     * params; adding it to a container is up to the caller.
     */
    @NonNull
    public static MediationNewDetailImageAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediationNewDetailImageAdViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return root itself rather than parent;
        // parent is used only for layout params, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.mediation_new_detail_image_ad_view, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Succeeds only when all fifteen ids are found beneath rootView; it accepts any tree with
     * these ids, whether or not inflate produced it.
     */
    @NonNull
    public static MediationNewDetailImageAdViewBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported below.
        int id;
        // Breaking out skips the return and lands on the throw with id holding the view that was
        // absent: if iv_listitem_image2 is missing after the first five are found, the nine later
        // lookups never run and the message names iv_listitem_image2.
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
            // The generic lookup is cast on assignment, so a view under cl_card that is not a
            // UIConstraintLayout throws ClassCastException here rather than being reported as
            // missing.
            UIConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
            if (clCard == null) {
                break missingId;
            }

            id = R.id.iv_listitem_image;
            ImageView ivListitemImage = ViewBindings.findChildViewById(rootView, id);
            if (ivListitemImage == null) {
                break missingId;
            }

            id = R.id.iv_listitem_image1;
            ImageView ivListitemImage1 = ViewBindings.findChildViewById(rootView, id);
            if (ivListitemImage1 == null) {
                break missingId;
            }

            id = R.id.iv_listitem_image2;
            ImageView ivListitemImage2 = ViewBindings.findChildViewById(rootView, id);
            if (ivListitemImage2 == null) {
                break missingId;
            }

            id = R.id.iv_listitem_image3;
            ImageView ivListitemImage3 = ViewBindings.findChildViewById(rootView, id);
            if (ivListitemImage3 == null) {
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

            // The root itself must be a FrameLayout; another root type throws ClassCastException
            // even if all fifteen children are present.
            return new MediationNewDetailImageAdViewBinding((FrameLayout) rootView,
                    btnCardDownLoad, clAppInfo, clCard, ivListitemImage, ivListitemImage1,
                    ivListitemImage2, ivListitemImage3, ivLogo, tavTag1, tvCardAdDesc,
                    tvCardAdTitle, tvDeveloper, tvPermission, tvPrivacy, tvVersion);
        }
        // getResourceName gives the package:type/entry form, so the message ends with id/ and the
        // entry name of the view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
