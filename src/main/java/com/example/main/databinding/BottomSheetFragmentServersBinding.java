/*
 * Holds typed references to the six views of the bottom_sheet_fragment_servers layout under its
 * LinearLayout root. Both inflate overloads end in bind, which looks up each view by id and builds
 * the binding only when all of them are found. Otherwise bind throws NullPointerException naming
 * the first absent id.
 */
package com.example.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.main.R;

/**
 * View binding for the bottom_sheet_fragment_servers layout.
 */
public final class BottomSheetFragmentServersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final EditText etSearchServer;

  @NonNull
  public final RecyclerView rvServers;

  @NonNull
  public final Button btnCancel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BottomSheetFragmentServersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag, @NonNull TextView tvKind, @NonNull TextView tvCountry, @NonNull EditText etSearchServer, @NonNull RecyclerView rvServers, @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvKind = tvKind;
    this.tvCountry = tvCountry;
    this.etSearchServer = etSearchServer;
    this.rvServers = rvServers;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentServersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create the root's layout params for that container, while
    // false defers attaching; addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_servers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentServersBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out with id still holding that view's id, so the
    // error reports the first absent view in field order.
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
      id = R.id.etSearchServer;
      EditText etSearchServer = ViewBindings.findChildViewById(rootView, id);
      if (etSearchServer == null) {
        break missingId;
      }
      id = R.id.rvServers;
      RecyclerView rvServers = ViewBindings.findChildViewById(rootView, id);
      if (rvServers == null) {
        break missingId;
      }
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetFragmentServersBinding((LinearLayout) rootView, ivFlag, tvKind, tvCountry, etSearchServer, rvServers, btnCancel);
    }
    // getResourceName gives the package:type/name form of the absent id, so for tvKind the name
    // ends in id/tvKind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
