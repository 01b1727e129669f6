/*
 * Abstract binding for the third onboarding layout. It exposes the start button and the indicator
 * as final fields and holds the OnboardingViewModel the layout binds to. Each inflate or bind call
 * without a component supplies DataBindingUtil's default one and lands in ViewDataBinding.
 * ViewDataBinding inflates or binds R.layout.fragment_third_onboarding and returns the concrete
 * binding. setViewModel is left abstract for that concrete class.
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
 * Binding for the fragment_third_onboarding layout.
 */
public abstract class FragmentThirdOnboardingBinding extends ViewDataBinding {
  /**
   * Unlike the first two screens, this layout has one button and no skip button.
   */
  @NonNull
  public final Button btnStartUsing;

  @NonNull
  public final OnboardingIndicator indicator;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  /**
   * Views come in already resolved and are fixed for the life of the binding.
   */
  protected FragmentThirdOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartUsing, OnboardingIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartUsing = btnStartUsing;
    this.indicator = indicator;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentThirdOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThirdOnboardingBinding>inflateInternal(inflater, R.layout.fragment_third_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThirdOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no container layout parameters apply.
    return ViewDataBinding.<FragmentThirdOnboardingBinding>inflateInternal(inflater, R.layout.fragment_third_onboarding, null, false, component);
  }

  @NonNull
  public static FragmentThirdOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentThirdOnboardingBinding)bind(component, view, R.layout.fragment_third_onboarding);
  }
}
