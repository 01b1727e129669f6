/*
 * Holds typed, final references to the 41 views of the fragment_settings layout plus a nullable
 * SettingsViewModel slot, and builds instances from that layout. Every inflate and bind overload
 * passes R.layout.fragment_settings to a ViewDataBinding helper, with either an explicit component
 * or DataBindingUtil's default. The protected constructor receives all 41 views from a subclass
 * and assigns each exactly once. Because setViewModel is left abstract, an implementation must
 * write mViewModel for getViewModel to return the model.
 */
package com.example.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;
import com.example.main.settings.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * Both EditText fields hold free text. Nothing in this class reads, parses or range-checks their
   * content, so any code using them as intervals must do its own parsing.
   */
  @NonNull
  public final EditText etChangeCountryInterval;

  @NonNull
  public final EditText etChangeIpInterval;

  @NonNull
  public final ConstraintLayout lytSubscription;

  @NonNull
  public final AppCompatRadioButton radioBtnDynamic;

  @NonNull
  public final AppCompatRadioButton radioBtnIkev2;

  @NonNull
  public final AppCompatRadioButton radioBtnOpenVpnTcp;

  @NonNull
  public final AppCompatRadioButton radioBtnOpenVpnUdp;

  @NonNull
  public final AppCompatRadioButton radioBtnRecommended;

  @NonNull
  public final AppCompatRadioButton radioBtnStatic;

  @NonNull
  public final AppCompatRadioButton radioBtnWireguard;

  /**
   * A RadioGroup keeps at most one of its child radio buttons checked at a time. Which of the
   * seven radio buttons belongs to which group is set by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup radioGroupIpAddressType;

  @NonNull
  public final RadioGroup radioGroupProtocol;

  /**
   * The four switches are framework Switch widgets rather than AppCompat ones, unlike most other
   * fields here.
   */
  @NonNull
  public final Switch switchAutoConnect;

  @NonNull
  public final Switch switchChangeCountry;

  @NonNull
  public final Switch switchChangeIp;

  @NonNull
  public final Switch switchKillSwitch;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView9;

  @NonNull
  public final AppCompatTextView tv01;

  @NonNull
  public final AppCompatTextView tvChangeSubscription;

  @NonNull
  public final AppCompatTextView tvCountryChangeTimer;

  @NonNull
  public final AppCompatTextView tvExtend;

  @NonNull
  public final AppCompatTextView tvIpChangeTimer;

  @NonNull
  public final AppCompatTextView tvLogOut;

  @NonNull
  public final AppCompatTextView tvNoSubscription;

  @NonNull
  public final AppCompatTextView tvSelectPlan;

  @NonNull
  public final AppCompatTextView tvShareApp;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvSignUp;

  @NonNull
  public final AppCompatTextView tvSubscriptionEndDate;

  @NonNull
  public final AppCompatTextView tvSubscriptionPlan;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references.
   * Changing this one field's visibility therefore shows or hides all of those views together.
   */
  @NonNull
  public final Group vpnProtocolGroup;

  /**
   * Null until an implementation of setViewModel stores a model; this class itself never writes
   * it.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The parameters must arrive in exactly this order. Most share the type AppCompatTextView, so a
   * misordered call would still compile but put views in the wrong fields.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
      AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4,
      AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6,
      AppCompatTextView appCompatTextView7, AppCompatImageButton btnBack,
      EditText etChangeCountryInterval, EditText etChangeIpInterval, ConstraintLayout lytSubscription,
      AppCompatRadioButton radioBtnDynamic, AppCompatRadioButton radioBtnIkev2,
      AppCompatRadioButton radioBtnOpenVpnTcp, AppCompatRadioButton radioBtnOpenVpnUdp,
      AppCompatRadioButton radioBtnRecommended, AppCompatRadioButton radioBtnStatic,
      AppCompatRadioButton radioBtnWireguard, RadioGroup radioGroupIpAddressType,
      RadioGroup radioGroupProtocol, Switch switchAutoConnect, Switch switchChangeCountry,
      Switch switchChangeIp, Switch switchKillSwitch, AppCompatTextView textView4,
      AppCompatTextView textView5, AppCompatTextView textView9, AppCompatTextView tv01,
      AppCompatTextView tvChangeSubscription, AppCompatTextView tvCountryChangeTimer,
      AppCompatTextView tvExtend, AppCompatTextView tvIpChangeTimer, AppCompatTextView tvLogOut,
      AppCompatTextView tvNoSubscription, AppCompatTextView tvSelectPlan,
      AppCompatTextView tvShareApp, AppCompatTextView tvSignIn, AppCompatTextView tvSignUp,
      AppCompatTextView tvSubscriptionEndDate, AppCompatTextView tvSubscriptionPlan,
      Group vpnProtocolGroup) {
    // _localFieldCount is the number of observable fields the subclass watches, passed straight to
    // the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView7 = appCompatTextView7;
    this.btnBack = btnBack;
    this.etChangeCountryInterval = etChangeCountryInterval;
    this.etChangeIpInterval = etChangeIpInterval;
    this.lytSubscription = lytSubscription;
    this.radioBtnDynamic = radioBtnDynamic;
    this.radioBtnIkev2 = radioBtnIkev2;
    this.radioBtnOpenVpnTcp = radioBtnOpenVpnTcp;
    this.radioBtnOpenVpnUdp = radioBtnOpenVpnUdp;
    this.radioBtnRecommended = radioBtnRecommended;
    this.radioBtnStatic = radioBtnStatic;
    this.radioBtnWireguard = radioBtnWireguard;
    this.radioGroupIpAddressType = radioGroupIpAddressType;
    this.radioGroupProtocol = radioGroupProtocol;
    this.switchAutoConnect = switchAutoConnect;
    this.switchChangeCountry = switchChangeCountry;
    this.switchChangeIp = switchChangeIp;
    this.switchKillSwitch = switchKillSwitch;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView9 = textView9;
    this.tv01 = tv01;
    this.tvChangeSubscription = tvChangeSubscription;
    this.tvCountryChangeTimer = tvCountryChangeTimer;
    this.tvExtend = tvExtend;
    this.tvIpChangeTimer = tvIpChangeTimer;
    this.tvLogOut = tvLogOut;
    this.tvNoSubscription = tvNoSubscription;
    this.tvSelectPlan = tvSelectPlan;
    this.tvShareApp = tvShareApp;
    this.tvSignIn = tvSignIn;
    this.tvSignUp = tvSignUp;
    this.tvSubscriptionEndDate = tvSubscriptionEndDate;
    this.tvSubscriptionPlan = tvSubscriptionPlan;
    this.vpnProtocolGroup = vpnProtocolGroup;
  }

  /**
   * getViewModel returns only what an implementation stores in mViewModel, so an implementation
   * that skips that field leaves it null.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the result is not attached to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters come from a container; the root view keeps only
    // what the layout file declares.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Expects a view tree that was inflated from fragment_settings, and binds it with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // R.layout.fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
