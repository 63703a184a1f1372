/*
 * Maps the module's three data-bound layouts to their binding classes in both directions: from a
 * layout resource id to a new binding for an inflated root view, and from a root tag string back
 * to the layout id. The static table turns a resource id into a small local constant. The switch
 * on that constant then checks the root view's tag before it constructs the matching binding.
 */
package com.lib.dsbridge;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.dsbridge.databinding.DialogClipboardTipBindingImpl;
import com.lib.dsbridge.databinding.DialogPermisstionBindingImpl;
import com.lib.dsbridge.databinding.WebPageBindingImpl;

/**
 * The data binding mapper of the web bridge module, which the app's mapper names among its
 * dependencies: the module's three data-bound layouts, each to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGCLIPBOARDTIP = 1;

  private static final int LAYOUT_DIALOGPERMISSTION = 2;

  private static final int LAYOUT_WEBPAGE = 3;

  /**
   * Keys are layout resource ids and values are the local constants above. SparseIntArray.get
   * returns 0 for a missing key, which is why the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clipboard_tip, LAYOUT_DIALOGCLIPBOARDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permisstion, LAYOUT_DIALOGPERMISSTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_page, LAYOUT_WEBPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not one of this module's three layouts, so no binding is made and null
    // is returned. Example: R.layout.web_page maps to 3, and a root tagged "layout/web_page_0"
    // then yields a WebPageBindingImpl.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the inflated layout variant, so a view without one can't be matched to a
      // binding.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_DIALOGCLIPBOARDTIP: {
          if ("layout/dialog_clipboard_tip_0".equals(tag)) {
            return new DialogClipboardTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clipboard_tip is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPERMISSTION: {
          if ("layout/dialog_permisstion_0".equals(tag)) {
            return new DialogPermisstionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permisstion is invalid. Received: " + tag);
        }
        case LAYOUT_WEBPAGE: {
          if ("layout/web_page_0".equals(tag)) {
            return new WebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_page is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * This is the reverse of the tag check above: each accepted tag string returns its layout
   * resource id, and a null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/dialog_clipboard_tip_0":
        return R.layout.dialog_clipboard_tip;
      case "layout/dialog_permisstion_0":
        return R.layout.dialog_permisstion;
      case "layout/web_page_0":
        return R.layout.web_page;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
