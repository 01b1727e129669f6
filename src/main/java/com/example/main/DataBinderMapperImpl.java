/*
 * Turns an inflated view and a layout resource id into the data binding object for three layouts,
 * and maps layout tags and BR ids to their names. getDataBinder first converts the resource id to
 * a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before
 * building the binding. getLayoutId and convertBrIdToString read the two inner lookup tables.
 * Bindings from the AndroidX base adapters mapper are reached through collectDependencies.
 */
package com.example.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.main.databinding.FragmentSelectServerBindingImpl;
import com.example.main.databinding.FragmentSettingsBindingImpl;
import com.example.main.databinding.ServerListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the main layouts that use data binding to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder treats 0 as not mapped.
   */
  private static final int LAYOUT_FRAGMENTSELECTSERVER = 1;

  private static final int LAYOUT_FRAGMENTSETTINGS = 2;

  private static final int LAYOUT_SERVERLISTITEM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_server, LAYOUT_FRAGMENTSELECTSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.server_list_item, LAYOUT_SERVERLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this is 0, so the method skips to null; for
    // R.layout.fragment_settings it is 2, and the fragment_settings case runs.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // An untagged root throws even before the layout's case is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSELECTSERVER: {
          // Only the "_0" tag exists for each layout, so any other tag on the root throws
          // IllegalArgumentException instead of returning null.
          if ("layout/fragment_select_server_0".equals(tag)) {
            return new FragmentSelectServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_server is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVERLISTITEM: {
          if ("layout/server_list_item_0".equals(tag)) {
            return new ServerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for server_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only the first view's tag is
    // checked, and the result is null for every layout.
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
    // HashMap.get yields null for an unknown tag, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_select_server_0", com.example.main.R.layout.fragment_select_server);
      sKeys.put("layout/fragment_settings_0", com.example.main.R.layout.fragment_settings);
      sKeys.put("layout/server_list_item_0", com.example.main.R.layout.server_list_item);
    }
  }
}
