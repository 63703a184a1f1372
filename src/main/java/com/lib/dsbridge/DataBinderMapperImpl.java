package com.lib.dsbridge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.dsbridge.databinding.DialogClipboardTipBindingImpl;
import com.lib.dsbridge.databinding.DialogPermisstionBindingImpl;
import com.lib.dsbridge.databinding.WebPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_DIALOGCLIPBOARDTIP = 1;

  public static final int LAYOUT_DIALOGPERMISSTION = 2;

  public static final int LAYOUT_WEBPAGE = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lib.dsbridge.R.layout.dialog_clipboard_tip, LAYOUT_DIALOGCLIPBOARDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lib.dsbridge.R.layout.dialog_permisstion, LAYOUT_DIALOGPERMISSTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lib.dsbridge.R.layout.web_page, LAYOUT_WEBPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCLIPBOARDTIP: {
          if ("layout/dialog_clipboard_tip_0".equals(tag)) {
            return new DialogClipboardTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clipboard_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSTION: {
          if ("layout/dialog_permisstion_0".equals(tag)) {
            return new DialogPermisstionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permisstion is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBPAGE: {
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
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.lib.base_module.DataBinderMapperImpl());
    result.add(new com.lib.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dialog_clipboard_tip_0", com.lib.dsbridge.R.layout.dialog_clipboard_tip);
      sKeys.put("layout/dialog_permisstion_0", com.lib.dsbridge.R.layout.dialog_permisstion);
      sKeys.put("layout/web_page_0", com.lib.dsbridge.R.layout.web_page);
    }
  }
}
