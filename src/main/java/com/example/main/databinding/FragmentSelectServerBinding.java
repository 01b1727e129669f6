/*
 * Holds typed, final references to the views of the fragment_select_server layout and a nullable
 * SelectServerViewModel slot, and builds instances from that layout. Every inflate and bind
 * overload ends in a ViewDataBinding helper that is given R.layout.fragment_select_server and
 * either a caller-supplied component or DataBindingUtil's default one. A subclass passes the views
 * in through the protected constructor and implements setViewModel. getViewModel only reads back
 * what that setter stored, so the view model is null until it has been set.
 */
package com.example.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.main.R;
import com.example.main.selectServer.SelectServerViewModel;

public abstract class FragmentSelectServerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView averageTab;

  @NonNull
  public final TextView btnBuySubscription;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final ConstraintLayout connectButtonContainer;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout lytTabs;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView maximumTab;

  @NonNull
  public final TextView noSubscription01;

  @NonNull
  public final TextView normalTab;

  @NonNull
  public final RecyclerView rvServers;

  @NonNull
  public final FrameLayout selectedTab;

  @NonNull
  public final TextView selectedTabText;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final AppCompatTextView tvIpAddress;

  /**
   * Only a subclass's setViewModel writes this field, and getViewModel reads it; it stays null
   * until a model is set, so every reader must allow for null.
   */
  @Bindable
  protected SelectServerViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this order. Several parameters share a type, such
   * as TextView or ConstraintLayout, so a swapped pair would still compile but put views in the
   * wrong fields.
   */
  protected FragmentSelectServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, TextView averageTab, TextView btnBuySubscription,
      AppCompatButton btnConnect, ImageButton btnSettings, ConstraintLayout connectButtonContainer,
      Guideline guideline2, ConstraintLayout header, ConstraintLayout lytTabs,
      ConstraintLayout mainLayout, TextView maximumTab, TextView noSubscription01,
      TextView normalTab, RecyclerView rvServers, FrameLayout selectedTab,
      TextView selectedTabText, TextView textView3, AppCompatTextView tvIpAddress) {
    // _localFieldCount tells the base class how many observable fields the subclass watches; the
    // subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.averageTab = averageTab;
    this.btnBuySubscription = btnBuySubscription;
    this.btnConnect = btnConnect;
    this.btnSettings = btnSettings;
    this.connectButtonContainer = connectButtonContainer;
    this.guideline2 = guideline2;
    this.header = header;
    this.lytTabs = lytTabs;
    this.mainLayout = mainLayout;
    this.maximumTab = maximumTab;
    this.noSubscription01 = noSubscription01;
    this.normalTab = normalTab;
    this.rvServers = rvServers;
    this.selectedTab = selectedTab;
    this.selectedTabText = selectedTabText;
    this.textView3 = textView3;
    this.tvIpAddress = tvIpAddress;
  }

  /**
   * getViewModel returns only what an implementation stores in mViewModel, so an implementation
   * that skips that field leaves it null.
   */
  public abstract void setViewModel(@Nullable SelectServerViewModel viewModel);

  @Nullable
  public SelectServerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default component, which is
    // null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false, root only supplies layout parameters and
    // the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentSelectServerBinding>inflateInternal(inflater, R.layout.fragment_select_server, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectServerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectServerBinding>inflateInternal(inflater, R.layout.fragment_select_server, null, false, component);
  }

  @NonNull
  public static FragmentSelectServerBinding bind(@NonNull View view) {
    // Binds an existing view tree that was inflated from fragment_select_server, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectServerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (FragmentSelectServerBinding)bind(component, view, R.layout.fragment_select_server);
  }
}
