/*
 * Wraps the splash banner layout so callers can reach its views without repeated lookups. The
 * inflate overloads build the view tree, optionally add it to a parent, then hand the root to
 * bind. bind looks up the one required image child by ID and stores it with the root in final
 * fields. The same RelativeLayout instance is stored as both rootView and bannerContainer.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jzdj.R;

public final class LayoutSplachBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final RelativeLayout bannerContainer;

  public LayoutSplachBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView bannerImage, @NonNull RelativeLayout bannerContainer) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplachBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplachBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand afterwards, so the inflated root,
    // not the parent, reaches bind. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.layout_splach_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplachBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.banner_img;
      AppCompatImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      // The root doubles as the container, so this cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      RelativeLayout bannerContainer = (RelativeLayout) rootView;

      return new LayoutSplachBannerBinding((RelativeLayout) rootView, bannerImg, bannerContainer);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
