/*
 * Binds the three views of bottom_sheet_server_ips under a LinearLayout root: the serverName and
 * subtitle TextViews and the radioGroupIps RadioGroup. inflate builds the view tree and hands it
 * to bind. bind finds each view by id in that order and throws NullPointerException with the
 * resource name of the first one not found.
 */
package com.example.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.main.R;

/**
 * View binding for the bottom_sheet_server_ips layout.
 */
public final class BottomSheetServerIpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RadioGroup radioGroupIps;

  /**
   * Reached only from bind, after each view has been found.
   */
  private BottomSheetServerIpsBinding(@NonNull LinearLayout rootView, @NonNull TextView serverName, @NonNull TextView subtitle, @NonNull RadioGroup radioGroupIps) {
    this.rootView = rootView;
    this.serverName = serverName;
    this.subtitle = subtitle;
    this.radioGroupIps = radioGroupIps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetServerIpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetServerIpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so inflation itself never
    // attaches the root.
    View root = inflater.inflate(R.layout.bottom_sheet_server_ips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetServerIpsBinding bind(@NonNull View rootView) {
    int id;
    // If only radioGroupIps is absent, the first two lookups pass and id ends as
    // R.id.radioGroupIps, which the exception then names.
    missingId: {
      id = R.id.serverName;
      TextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.radioGroupIps;
      RadioGroup radioGroupIps = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupIps == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new BottomSheetServerIpsBinding((LinearLayout) rootView, serverName, subtitle, radioGroupIps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
