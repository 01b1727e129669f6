package com.example.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout-w720dp variant; it has no layout of its own, so it binds as the plain one.
 */
public class FragmentFirstOnboardingBindingW720dpImpl extends FragmentFirstOnboardingBindingImpl {
    /**
     * Constructor only; all binding behaviour comes from FragmentFirstOnboardingBindingImpl.
     */
    public FragmentFirstOnboardingBindingW720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
