/*
 * Abstract binding for the second onboarding layout. It holds the next and skip buttons, the
 * indicator, and the OnboardingViewModel the layout reads. inflate and bind without a component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads let ViewDataBinding inflate or bind R.layout.fragment_second_onboarding and return the
 * concrete class. FragmentSecondOnboardingBindingImpl implements setViewModel by storing the
 * model, setting a dirty bit and requesting a rebind.
 */
package com.example.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.onboarding.R;
import com.example.onboarding.ui.OnboardingViewModel;
import com.example.onboarding.ui.customView.OnboardingIndicator;

/**
 * Binding for the fragment_second_onboarding layout.
 */
public abstract class FragmentSecondOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final OnboardingIndicator indicator;

  /**
   * Stays null until setViewModel is called. getViewModel hands it back unchanged.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  /**
   * The views arrive already resolved from the subclass's bindings array and are fixed for the
   * binding's life.
   */
  protected FragmentSecondOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnSkip, OnboardingIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.indicator = indicator;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSecondOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSecondOnboardingBinding>inflateInternal(inflater, R.layout.fragment_second_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecondOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no container layout parameters apply.
    return ViewDataBinding.<FragmentSecondOnboardingBinding>inflateInternal(inflater, R.layout.fragment_second_onboarding, null, false, component);
  }

  @NonNull
  public static FragmentSecondOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from this layout binds to this type; the cast relies on that.
    return (FragmentSecondOnboardingBinding)bind(component, view, R.layout.fragment_second_onboarding);
  }
}
