/*
 * Maps onboarding layout resources and their view tags to the matching data binding classes. A
 * layout resource id is first reduced to a small internal code through INTERNAL_LAYOUT_ID_LOOKUP,
 * then the root view's tag picks the default, w600dp or w720dp variant. getLayoutId runs the other
 * way, from tag to resource id, and convertBrIdToString turns a binding variable id back into its
 * name. The static tables must agree with each other and with the layout files' tags, or lookups
 * end in null, zero or an exception.
 */
package com.example.onboarding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.onboarding.databinding.FragmentFirstOnboardingBindingImpl;
import com.example.onboarding.databinding.FragmentFirstOnboardingBindingW600dpImpl;
import com.example.onboarding.databinding.FragmentFirstOnboardingBindingW720dpImpl;
import com.example.onboarding.databinding.FragmentSecondOnboardingBindingImpl;
import com.example.onboarding.databinding.FragmentSecondOnboardingBindingW600dpImpl;
import com.example.onboarding.databinding.FragmentSecondOnboardingBindingW720dpImpl;
import com.example.onboarding.databinding.FragmentThirdOnboardingBindingImpl;
import com.example.onboarding.databinding.FragmentThirdOnboardingBindingW600dpImpl;
import com.example.onboarding.databinding.FragmentThirdOnboardingBindingW720dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * to mean an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTFIRSTONBOARDING = 1;

  private static final int LAYOUT_FRAGMENTSECONDONBOARDING = 2;

  private static final int LAYOUT_FRAGMENTTHIRDONBOARDING = 3;

  /**
   * Keyed by layout resource id; the capacity of 3 matches the three onboarding layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_onboarding, LAYOUT_FRAGMENTFIRSTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second_onboarding, LAYOUT_FRAGMENTSECONDONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_onboarding, LAYOUT_FRAGMENTTHIRDONBOARDING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 here, skips the switch and ends in the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The width variants of a layout are told apart only by the tag, so an untagged root view
      // cannot be bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Example: tag "layout-w720dp/fragment_first_onboarding_0" fails the first test, matches
        // the second and yields the W720dp binding; the order of tests does not matter because
        // each is an exact string match.
        case  LAYOUT_FRAGMENTFIRSTONBOARDING: {
          if("layout-w600dp/fragment_first_onboarding_0".equals(tag)) {
            return new FragmentFirstOnboardingBindingW600dpImpl(component, view);
          }
          if("layout-w720dp/fragment_first_onboarding_0".equals(tag)) {
            return new FragmentFirstOnboardingBindingW720dpImpl(component, view);
          }
          if("layout/fragment_first_onboarding_0".equals(tag)) {
            return new FragmentFirstOnboardingBindingImpl(component, view);
          }
          // A known layout whose tag matches none of its three variants raises an error instead of
          // returning null.
          throw new IllegalArgumentException("The tag for fragment_first_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECONDONBOARDING: {
          if("layout-w600dp/fragment_second_onboarding_0".equals(tag)) {
            return new FragmentSecondOnboardingBindingW600dpImpl(component, view);
          }
          if("layout/fragment_second_onboarding_0".equals(tag)) {
            return new FragmentSecondOnboardingBindingImpl(component, view);
          }
          if("layout-w720dp/fragment_second_onboarding_0".equals(tag)) {
            return new FragmentSecondOnboardingBindingW720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHIRDONBOARDING: {
          if("layout-w600dp/fragment_third_onboarding_0".equals(tag)) {
            return new FragmentThirdOnboardingBindingW600dpImpl(component, view);
          }
          if("layout-w720dp/fragment_third_onboarding_0".equals(tag)) {
            return new FragmentThirdOnboardingBindingW720dpImpl(component, view);
          }
          if("layout/fragment_third_onboarding_0".equals(tag)) {
            return new FragmentThirdOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third_onboarding is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-view variant: returns null for a null or empty array and, once the first view's tag
   * passes the null check, for every known layout as well, since none of these layouts has a case
   * here.
   */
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

  /**
   * Reverse lookup from a view tag to its layout resource id; a null or unrecognized tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id, using the same numbers as BR; ids other than 0 and
   * 1 give null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the base adapters library mapper alongside this one, so the caller can consult it for
   * bindings this mapper does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Three tags per layout, one per width qualifier folder, all mapping to the same resource id;
   * nine entries in all, matching the initial capacity.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout-w600dp/fragment_first_onboarding_0", com.example.onboarding.R.layout.fragment_first_onboarding);
      sKeys.put("layout-w720dp/fragment_first_onboarding_0", com.example.onboarding.R.layout.fragment_first_onboarding);
      sKeys.put("layout/fragment_first_onboarding_0", com.example.onboarding.R.layout.fragment_first_onboarding);
      sKeys.put("layout-w600dp/fragment_second_onboarding_0", com.example.onboarding.R.layout.fragment_second_onboarding);
      sKeys.put("layout/fragment_second_onboarding_0", com.example.onboarding.R.layout.fragment_second_onboarding);
      sKeys.put("layout-w720dp/fragment_second_onboarding_0", com.example.onboarding.R.layout.fragment_second_onboarding);
      sKeys.put("layout-w600dp/fragment_third_onboarding_0", com.example.onboarding.R.layout.fragment_third_onboarding);
      sKeys.put("layout-w720dp/fragment_third_onboarding_0", com.example.onboarding.R.layout.fragment_third_onboarding);
      sKeys.put("layout/fragment_third_onboarding_0", com.example.onboarding.R.layout.fragment_third_onboarding);
    }
  }
}
