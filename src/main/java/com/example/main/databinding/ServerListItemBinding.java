/*
 * Gives typed access to the two views of the server_list_item layout, an image view and a text
 * view. It can either inflate the layout or attach to a view already inflated from it. Each
 * inflate and bind variant without a component argument passes DataBindingUtil's default component
 * to its deprecated twin, which does the work through ViewDataBinding.
 */
package com.example.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

/**
 * Binding for the server_list_item layout, which declares no variables.
 */
public abstract class ServerListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatTextView tvCountry;

  /**
   * Holds the two child views found by the binding machinery; the root and local field count go
   * straight to ViewDataBinding.
   */
  protected ServerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFlag, AppCompatTextView tvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.tvCountry = tvCountry;
  }

  @NonNull
  public static ServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<ServerListItemBinding>inflateInternal(inflater, R.layout.server_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view takes no layout parameters from one and stays detached.
    return ViewDataBinding.<ServerListItemBinding>inflateInternal(inflater, R.layout.server_list_item, null, false, component);
  }

  @NonNull
  public static ServerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a server_list_item layout, since the result is cast to this
    // type.
    return (ServerListItemBinding)bind(component, view, R.layout.server_list_item);
  }
}
