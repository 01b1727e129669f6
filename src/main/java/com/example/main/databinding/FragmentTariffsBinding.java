/*
 * Gives typed access to the views of fragment_tariffs: btnBack and three tariff rows, standard,
 * prof and max. Each row is a LinearLayout item with title, message and price TextViews. inflate
 * creates the tree from R.layout.fragment_tariffs and passes its root to bind. bind looks up all
 * thirteen child views by id in field order and builds the binding only if every lookup succeeds;
 * otherwise it throws NullPointerException with the resource name of the first absent id.
 */
package com.example.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.main.R;

/**
 * View binding for the fragment_tariffs layout.
 */
public final class FragmentTariffsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  /**
   * Standard tariff row container. Its title, message and price fields are separate lookups under
   * the same root.
   */
  @NonNull
  public final LinearLayout standardTariffItem;

  @NonNull
  public final TextView standardTariffTitle;

  @NonNull
  public final TextView standardTariffMessage;

  @NonNull
  public final TextView standardTariffPrice;

  /**
   * Prof tariff row container, found sixth in bind, after btn_back and the four standard tariff
   * views.
   */
  @NonNull
  public final LinearLayout profTariffItem;

  @NonNull
  public final TextView profTariffTitle;

  @NonNull
  public final TextView profTariffMessage;

  @NonNull
  public final TextView profTariffPrice;

  /**
   * Max tariff row container. It is the tenth lookup, and its three TextViews are the last three.
   */
  @NonNull
  public final LinearLayout maxTariffItem;

  @NonNull
  public final TextView maxTariffTitle;

  @NonNull
  public final TextView maxTariffMessage;

  @NonNull
  public final TextView maxTariffPrice;

  /**
   * Private and called only from bind, so all fourteen arguments, root included, are non-null.
   */
  private FragmentTariffsBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull LinearLayout standardTariffItem, @NonNull TextView standardTariffTitle,
      @NonNull TextView standardTariffMessage, @NonNull TextView standardTariffPrice,
      @NonNull LinearLayout profTariffItem, @NonNull TextView profTariffTitle,
      @NonNull TextView profTariffMessage, @NonNull TextView profTariffPrice,
      @NonNull LinearLayout maxTariffItem, @NonNull TextView maxTariffTitle,
      @NonNull TextView maxTariffMessage, @NonNull TextView maxTariffPrice) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.standardTariffItem = standardTariffItem;
    this.standardTariffTitle = standardTariffTitle;
    this.standardTariffMessage = standardTariffMessage;
    this.standardTariffPrice = standardTariffPrice;
    this.profTariffItem = profTariffItem;
    this.profTariffTitle = profTariffTitle;
    this.profTariffMessage = profTariffMessage;
    this.profTariffPrice = profTariffPrice;
    this.maxTariffItem = maxTariffItem;
    this.maxTariffTitle = maxTariffTitle;
    this.maxTariffMessage = maxTariffMessage;
    this.maxTariffPrice = maxTariffPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true, the root is added by addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_tariffs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that was not
    // found. For example, if max_tariff_message is absent, the twelfth lookup breaks and the error
    // names max_tariff_message.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.standard_tariff_item;
      LinearLayout standardTariffItem = ViewBindings.findChildViewById(rootView, id);
      if (standardTariffItem == null) {
        break missingId;
      }
      id = R.id.standard_tariff_title;
      TextView standardTariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (standardTariffTitle == null) {
        break missingId;
      }
      id = R.id.standard_tariff_message;
      TextView standardTariffMessage = ViewBindings.findChildViewById(rootView, id);
      if (standardTariffMessage == null) {
        break missingId;
      }
      id = R.id.standard_tariff_price;
      TextView standardTariffPrice = ViewBindings.findChildViewById(rootView, id);
      if (standardTariffPrice == null) {
        break missingId;
      }
      id = R.id.prof_tariff_item;
      LinearLayout profTariffItem = ViewBindings.findChildViewById(rootView, id);
      if (profTariffItem == null) {
        break missingId;
      }
      id = R.id.prof_tariff_title;
      TextView profTariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (profTariffTitle == null) {
        break missingId;
      }
      id = R.id.prof_tariff_message;
      TextView profTariffMessage = ViewBindings.findChildViewById(rootView, id);
      if (profTariffMessage == null) {
        break missingId;
      }
      id = R.id.prof_tariff_price;
      TextView profTariffPrice = ViewBindings.findChildViewById(rootView, id);
      if (profTariffPrice == null) {
        break missingId;
      }
      id = R.id.max_tariff_item;
      LinearLayout maxTariffItem = ViewBindings.findChildViewById(rootView, id);
      if (maxTariffItem == null) {
        break missingId;
      }
      id = R.id.max_tariff_title;
      TextView maxTariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (maxTariffTitle == null) {
        break missingId;
      }
      id = R.id.max_tariff_message;
      TextView maxTariffMessage = ViewBindings.findChildViewById(rootView, id);
      if (maxTariffMessage == null) {
        break missingId;
      }
      id = R.id.max_tariff_price;
      TextView maxTariffPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxTariffPrice == null) {
        break missingId;
      }
      // Reached only after all thirteen lookups found views; the cast throws ClassCastException if
      // the root is another view type.
      return new FragmentTariffsBinding((LinearLayout) rootView, btnBack, standardTariffItem,
          standardTariffTitle, standardTariffMessage, standardTariffPrice, profTariffItem,
          profTariffTitle, profTariffMessage, profTariffPrice, maxTariffItem, maxTariffTitle,
          maxTariffMessage, maxTariffPrice);
    }
    // getResourceName turns the int id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
