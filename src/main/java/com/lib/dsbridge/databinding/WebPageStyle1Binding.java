/*
 * Holds typed references to the status bar view, title bar, progress bar and DWebView of the
 * web_page_style_1 layout. inflate puts the layout into a required parent and then binds that
 * parent, so the four views are found as its descendants. bind looks each view up in a fixed order
 * and stops at the first one that is missing. It then throws a NullPointerException naming that
 * view's resource.
 */
package com.lib.dsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.CustomTitleBar;
import com.lib.dsbridge.R;
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;

public final class WebPageStyle1Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DWebView webView;

  public WebPageStyle1Binding(@NonNull View rootView, @NonNull View statusBarView,
      @NonNull CustomTitleBar titleBar, @NonNull ProgressBar progressBar,
      @NonNull DWebView webView) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached straight into it; a null parent fails
    // here, labelled "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent, so parent itself is then used
    // as the binding root.
    inflater.inflate(R.layout.web_page_style_1, parent);
    return bind(parent);
  }

  @NonNull
  public static WebPageStyle1Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each break skips the constructor call and jumps to the error lines, with id still holding
    // the lookup that failed.
    missingId: {
      id = R.id.v_status_bar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.web_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new WebPageStyle1Binding((View) rootView, statusBarView, titleBar, progressBar,
          webView);
    }
    // For example, if the DWebView is absent, id is R.id.webview, and the message ends with its
    // full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
