/*
 * Mapper for the app module that binds no layouts itself. Both getDataBinder overloads return null
 * and getLayoutId returns 0, so lookups fall through to the mappers returned by
 * collectDependencies. The only thing it resolves is a variable id, which it turns into a name
 * through a small table.
 */
package com.dallevik.android;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The app module has no data-binding layouts of its own; it only brings the feature mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids outside the table, for example 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.authorization.DataBinderMapperImpl());
    result.add(new com.example.main.DataBinderMapperImpl());
    result.add(new com.example.onboarding.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table is filled when this nested class is first used, on the first id lookup. Ids 0 and 1
   * match BR._all and BR.viewModel in the authorization module.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }
}
