/*
 * Gives typed access to the four views of select_server_list_item under a LinearLayout root: the
 * ivFlag ImageView and the tvKind, tvCountry and tvChangeIp TextViews. Both inflate forms end in
 * bind. bind finds each view by id in field order and throws NullPointerException naming the first
 * id it cannot find.
 */
package com.example.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.main.R;

/**
 * View binding for the select_server_list_item layout.
 */
public final class SelectServerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvChangeIp;

  /**
   * Private; bind is the only caller and has already found all five views.
   */
  private SelectServerListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag, @NonNull TextView tvKind, @NonNull TextView tvCountry, @NonNull TextView tvChangeIp) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvKind = tvKind;
    this.tvCountry = tvCountry;
    this.tvChangeIp = tvChangeIp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectServerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView below attaches the root when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.select_server_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectServerListItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id naming that view. For example, if only tvChangeIp is
    // absent, three lookups pass and the error names tvChangeIp.
    missingId: {
      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }
      id = R.id.tvKind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }
      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }
      id = R.id.tvChangeIp;
      TextView tvChangeIp = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeIp == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new SelectServerListItemBinding((LinearLayout) rootView, ivFlag, tvKind, tvCountry, tvChangeIp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
