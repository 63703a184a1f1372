/*
 * Holds typed references to the root RelativeLayout of the web_page_style_2 layout and nine of its
 * descendants. These are two button frames and their icons, the title bar, its background and
 * parent layouts, a progress bar and a DWebView. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only on request, and bind the inflated root. bind checks the
 * nine ids in a fixed order and throws a NullPointerException naming the first one missing. It
 * also casts the root, so the layout's root must be a RelativeLayout.
 */
package com.lib.dsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.CustomTitleBar;
import com.lib.dsbridge.R;
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;

public final class WebPageStyle2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout blackCloseButton;

  @NonNull
  public final ImageView blackCloseIcon;

  @NonNull
  public final FrameLayout blackLeftButton;

  @NonNull
  public final ImageView blackLeftIcon;

  @NonNull
  public final RelativeLayout titleBarBackground;

  @NonNull
  public final CustomTitleBar webBar;

  @NonNull
  public final RelativeLayout webBarParent;

  @NonNull
  public final ProgressBar webViewProgressBar;

  @NonNull
  public final DWebView webView;

  public WebPageStyle2Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout blackCloseButton, @NonNull ImageView blackCloseIcon,
      @NonNull FrameLayout blackLeftButton, @NonNull ImageView blackLeftIcon,
      @NonNull RelativeLayout titleBarBackground, @NonNull CustomTitleBar webBar,
      @NonNull RelativeLayout webBarParent, @NonNull ProgressBar webViewProgressBar,
      @NonNull DWebView webView) {
    this.rootView = rootView;
    this.blackCloseButton = blackCloseButton;
    this.blackCloseIcon = blackCloseIcon;
    this.blackLeftButton = blackLeftButton;
    this.blackLeftIcon = blackLeftIcon;
    this.titleBarBackground = titleBarBackground;
    this.webBar = webBar;
    this.webBarParent = webBarParent;
    this.webViewProgressBar = webViewProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the narrower RelativeLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static WebPageStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its layout_ attributes have no parent to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A true value would make inflate return the parent, and
    // bind must receive the inflated root itself.
    View root = inflater.inflate(R.layout.web_page_style_2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageStyle2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Only the first missing view is reported. The lookups after it are skipped, even if those
    // views are also absent.
    missingId: {
      id = R.id.black_close_btn;
      FrameLayout blackCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (blackCloseButton == null) {
        break missingId;
      }

      id = R.id.black_close_icon;
      ImageView blackCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (blackCloseIcon == null) {
        break missingId;
      }

      id = R.id.black_left_btn;
      FrameLayout blackLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (blackLeftButton == null) {
        break missingId;
      }

      id = R.id.black_left_icon;
      ImageView blackLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (blackLeftIcon == null) {
        break missingId;
      }

      id = R.id.title_bar_bg;
      RelativeLayout titleBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackground == null) {
        break missingId;
      }

      id = R.id.web_bar;
      CustomTitleBar webBar = ViewBindings.findChildViewById(rootView, id);
      if (webBar == null) {
        break missingId;
      }

      // web_bar_parent is checked after web_bar, so a layout missing both reports web_bar.
      id = R.id.web_bar_parent;
      RelativeLayout webBarParent = ViewBindings.findChildViewById(rootView, id);
      if (webBarParent == null) {
        break missingId;
      }

      id = R.id.web_view_progress_bar;
      ProgressBar webViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new WebPageStyle2Binding((RelativeLayout) rootView, blackCloseButton, blackCloseIcon,
          blackLeftButton, blackLeftIcon, titleBarBackground, webBar, webBarParent,
          webViewProgressBar, webView);
    }
    // For example, if black_left_icon is absent, id still holds R.id.black_left_icon. The message
    // then ends with that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
