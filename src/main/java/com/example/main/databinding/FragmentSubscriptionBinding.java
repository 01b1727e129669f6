/*
 * Gives typed access to the views of fragment_subscription. These are btnBack, the monthly,
 * half-year and yearly items (each a LinearLayout plus a title and a price TextView), and the
 * loader ProgressBar. inflate creates the tree from R.layout.fragment_subscription and passes its
 * root to bind. bind resolves all eleven children by id and returns the binding only when every
 * one exists; any absent view ends in a NullPointerException naming its id.
 */
package com.example.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.main.R;

/**
 * View binding for the fragment_subscription layout.
 */
public final class FragmentSubscriptionBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns; bind casts the inflated root to LinearLayout to fill
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  /**
   * Monthly item container. monthlyTitle and monthlyPrice are looked up separately under the root,
   * not through this field.
   */
  @NonNull
  public final LinearLayout monthlyItem;

  @NonNull
  public final TextView monthlyTitle;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final LinearLayout halfYearItem;

  @NonNull
  public final TextView halfYearTitle;

  @NonNull
  public final TextView halfYearPrice;

  @NonNull
  public final LinearLayout yearlyItem;

  @NonNull
  public final TextView yearlyTitle;

  @NonNull
  public final TextView yearlyPrice;

  /**
   * Looked up under the id loader, which is the last lookup in bind.
   */
  @NonNull
  public final ProgressBar loader;

  /**
   * Private, and bind is the only caller, so no argument reaches it as null.
   */
  private FragmentSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBack,
      @NonNull LinearLayout monthlyItem,
      @NonNull TextView monthlyTitle,
      @NonNull TextView monthlyPrice,
      @NonNull LinearLayout halfYearItem,
      @NonNull TextView halfYearTitle,
      @NonNull TextView halfYearPrice,
      @NonNull LinearLayout yearlyItem,
      @NonNull TextView yearlyTitle,
      @NonNull TextView yearlyPrice,
      @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.monthlyItem = monthlyItem;
    this.monthlyTitle = monthlyTitle;
    this.monthlyPrice = monthlyPrice;
    this.halfYearItem = halfYearItem;
    this.halfYearTitle = halfYearTitle;
    this.halfYearPrice = halfYearPrice;
    this.yearlyItem = yearlyItem;
    this.yearlyTitle = yearlyTitle;
    this.yearlyPrice = yearlyPrice;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attachToParent is true. Attaching happens in the
    // next step, and a true flag needs a non-null parent there.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out of the block with id set to that
    // view. For example, if half_year_price is absent, six lookups succeed and id is left as
    // R.id.half_year_price.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.monthly_item;
      LinearLayout monthlyItem = ViewBindings.findChildViewById(rootView, id);
      if (monthlyItem == null) {
        break missingId;
      }
      id = R.id.monthly_title;
      TextView monthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTitle == null) {
        break missingId;
      }
      id = R.id.monthly_price;
      TextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }
      id = R.id.half_year_item;
      LinearLayout halfYearItem = ViewBindings.findChildViewById(rootView, id);
      if (halfYearItem == null) {
        break missingId;
      }
      id = R.id.half_year_title;
      TextView halfYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (halfYearTitle == null) {
        break missingId;
      }
      id = R.id.half_year_price;
      TextView halfYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (halfYearPrice == null) {
        break missingId;
      }
      id = R.id.yearly_item;
      LinearLayout yearlyItem = ViewBindings.findChildViewById(rootView, id);
      if (yearlyItem == null) {
        break missingId;
      }
      id = R.id.yearly_title;
      TextView yearlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearlyTitle == null) {
        break missingId;
      }
      id = R.id.yearly_price;
      TextView yearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPrice == null) {
        break missingId;
      }
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Reached only when all eleven lookups returned views; the cast of rootView needs a
      // LinearLayout root.
      return new FragmentSubscriptionBinding((LinearLayout) rootView, btnBack, monthlyItem,
          monthlyTitle, monthlyPrice, halfYearItem, halfYearTitle, halfYearPrice, yearlyItem,
          yearlyTitle, yearlyPrice, loader);
    }
    // Converts the id left in id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
