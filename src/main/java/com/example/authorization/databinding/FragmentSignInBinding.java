/*
 * Gives the sign-in screen typed access to its close and sign-in buttons, its email and password
 * fields, and its forgot-password and registration texts, plus a slot for its SignInViewModel. All
 * six view references are set once by the constructor. The view model arrives later through
 * setViewModel, which a subclass implements. Both inflate methods end in inflateInternal with the
 * fragment_sign_in layout, and the shorter one supplies the default binding component.
 */
package com.example.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.authorization.R;
import com.example.authorization.ui.signIn.SignInViewModel;

/**
 * Binding for the fragment_sign_in layout.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvRegistration;

  /**
   * Null until setViewModel runs. getViewModel returns whatever the subclass last stored here.
   */
  @Bindable
  protected SignInViewModel mViewModel;

  /**
   * The views come in this fixed parameter order, which a subclass must follow when it passes the
   * views it found.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, Button btnSignIn, EditText etEmail, EditText etPassword, TextView tvForgotPassword, TextView tvRegistration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSignIn = btnSignIn;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRegistration = tvRegistration;
  }

  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back unattached, and the container is left to add it.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }
}
