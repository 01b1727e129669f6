/*
 * Connects the settings screen's views to a SettingsViewModel, so that taps, switch toggles, radio
 * choices and text edits in the layout call methods on that model. The constructor looks up 42
 * views once, hands them to the superclass, and builds four click callbacks that each carry a
 * numeric source id. setViewModel and invalidateAll record work in mDirtyFlags and ask for a
 * rebind, and executeBindings later reads and clears those flags to decide which listeners to
 * attach. Clicks come back through _internalCallbackOnClick, while the nested stub classes forward
 * text and checked-change events to the view model that setValue last stored.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.main.BR;
import com.example.main.R;

/**
 * Implementing the click Listener interface lets each callback object built in the constructor
 * pass its click back here with its own source id, instead of needing a separate listener class
 * for each button.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.example.main.generated.callback.OnClickListener.Listener {

    /**
     * The value is null because no included layouts need mapping; mapBindings receives it
     * unchanged.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that need only a reference, not a binding expression, to their slots
     * in the bindings array. For example, R.id.tvExtend goes to slot 39, and the constructor casts
     * bindings[39] to hand that view to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 11 are not listed here. The constructor reads them as the root and as the
        // views that get listeners, and mapBindings finds those by their tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vpn_protocol_group, 12);
        sViewsWithIds.put(R.id.radioGroupProtocol, 13);
        sViewsWithIds.put(R.id.radioBtnRecommended, 14);
        sViewsWithIds.put(R.id.radioBtnIkev2, 15);
        sViewsWithIds.put(R.id.radioBtnOpenVpnTcp, 16);
        sViewsWithIds.put(R.id.radioBtnOpenVpnUdp, 17);
        sViewsWithIds.put(R.id.radioBtnWireguard, 18);
        sViewsWithIds.put(R.id.radioBtnDynamic, 19);
        sViewsWithIds.put(R.id.radioBtnStatic, 20);
        sViewsWithIds.put(R.id.appCompatTextView6, 21);
        sViewsWithIds.put(R.id.tvShareApp, 22);
        sViewsWithIds.put(R.id.appCompatTextView3, 23);
        sViewsWithIds.put(R.id.appCompatTextView4, 24);
        sViewsWithIds.put(R.id.textView4, 25);
        sViewsWithIds.put(R.id.textView5, 26);
        sViewsWithIds.put(R.id.appCompatTextView5, 27);
        sViewsWithIds.put(R.id.appCompatTextView7, 28);
        sViewsWithIds.put(R.id.tv_ip_change_timer, 29);
        sViewsWithIds.put(R.id.tv01, 30);
        sViewsWithIds.put(R.id.tv_country_change_timer, 31);
        sViewsWithIds.put(R.id.textView9, 32);
        sViewsWithIds.put(R.id.lytSubscription, 33);
        sViewsWithIds.put(R.id.appCompatTextView2, 34);
        sViewsWithIds.put(R.id.tvSubscriptionPlan, 35);
        sViewsWithIds.put(R.id.tvNoSubscription, 36);
        sViewsWithIds.put(R.id.tvSelectPlan, 37);
        sViewsWithIds.put(R.id.tvSubscriptionEndDate, 38);
        sViewsWithIds.put(R.id.tvExtend, 39);
        sViewsWithIds.put(R.id.tvChangeSubscription, 40);
        sViewsWithIds.put(R.id.appCompatTextView, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * These listener stubs start as null and are created the first time executeBindings sees a
     * non-null view model. After that they are reused, and setValue only swaps the model they
     * forward to.
     */
    private OnTextChangedImpl mCountryTimerWatcher;
    private OnTextChangedImpl1 mIpTimerWatcher;
    private OnCheckedChangeListenerImpl mAutoConnectListener;
    private OnCheckedChangeListenerImpl2 mKillSwitchListener;
    private OnCheckedChangeListenerImpl3 mCountrySwitchListener;
    private OnCheckedChangeListenerImpl1 mIpSwitchListener;
    private OnCheckedChangeListenerImpl4 mIpAddressTypeListener;

    /**
     * The count of 42 must be one more than the highest slot used, which is 41 in sViewsWithIds. A
     * smaller count would leave no room for the views the private constructor casts.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 tells the superclass there are no observable fields to watch, which fits onFieldChange
     * always returning false. The casts must keep the exact order of the superclass constructor's
     * parameters, since each position becomes a specific named view field.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            );
        // The twelve views that were found by tag in slots 0 to 11 have their tags reset to null
        // once their references are held in fields.
        this.btnBack.setTag(null);
        this.etChangeCountryInterval.setTag(null);
        this.etChangeIpInterval.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGroupIpAddressType.setTag(null);
        this.switchAutoConnect.setTag(null);
        this.switchChangeCountry.setTag(null);
        this.switchChangeIp.setTag(null);
        this.switchKillSwitch.setTag(null);
        this.tvLogOut.setTag(null);
        this.tvSignIn.setTag(null);
        this.tvSignUp.setTag(null);
        // The binding is stored on the root view, so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.example.main.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.example.main.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.example.main.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.example.main.generated.callback.OnClickListener(this, 3);
        // This is called last, after every field is assigned. The first executeBindings then runs
        // with flag 0x2 set, which attaches the click callbacks and also, because the 0x3 masks
        // include 0x2, all the text and checked-change listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here. Flag 0x2 already satisfies every
                // mask that executeBindings tests, so any pending 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        // requestRebind defers the real work to executeBindings instead of touching views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false so the caller knows this layout
     * has no such variable. Passing an object of the wrong type fails with a ClassCastException in
     * the cast below.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.main.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.main.settings.SettingsViewModel ViewModel) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // model. A null model is allowed: on the next pass, every listener local stays null and is
        // passed to the adapters as null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setViewModel call made while the views
        // are being updated sets a fresh bit and causes another pass, instead of being erased by a
        // clear that happens later.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnChangeCountryTimerChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnChangeIpTimerChanged = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnAutoConnectAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        com.example.main.settings.SettingsViewModel viewModel = mViewModel;
        android.widget.RadioGroup.OnCheckedChangeListener viewModelOnChangeIpChangeAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnKillSwitchAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnChangeCountryAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnChangeIpAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

        // This runs for a new model (0x1) or a full refresh (0x2). When the model is null, the
        // block is skipped, and the null locals make the adapters below set or swap the views'
        // listeners to null. The stubs are never given a null model on this path.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onChangeAutoConnect
                    viewModelOnAutoConnectAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mAutoConnectListener == null) ? (mAutoConnectListener = new OnCheckedChangeListenerImpl()) : mAutoConnectListener).setValue(viewModel));
                    // read viewModel::onChangeCountryTimerChanged
                    viewModelOnChangeCountryTimerChanged = (((mCountryTimerWatcher == null) ? (mCountryTimerWatcher = new OnTextChangedImpl()) : mCountryTimerWatcher).setValue(viewModel));
                    // read viewModel::onChangeIpSwitch
                    viewModelOnChangeIpAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mIpSwitchListener == null) ? (mIpSwitchListener = new OnCheckedChangeListenerImpl1()) : mIpSwitchListener).setValue(viewModel));
                    // read viewModel::onChangeIpTimerChanged
                    viewModelOnChangeIpTimerChanged = (((mIpTimerWatcher == null) ? (mIpTimerWatcher = new OnTextChangedImpl1()) : mIpTimerWatcher).setValue(viewModel));
                    // read viewModel::onChangeKillSwitch
                    viewModelOnKillSwitchAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mKillSwitchListener == null) ? (mKillSwitchListener = new OnCheckedChangeListenerImpl2()) : mKillSwitchListener).setValue(viewModel));
                    // read viewModel::onChangeCountrySwitch
                    viewModelOnChangeCountryAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mCountrySwitchListener == null) ? (mCountrySwitchListener = new OnCheckedChangeListenerImpl3()) : mCountrySwitchListener).setValue(viewModel));
                    // read viewModel::onIpAddressTypeChanged
                    viewModelOnChangeIpChangeAndroidWidgetRadioGroupOnCheckedChangeListener = (((mIpAddressTypeListener == null) ? (mIpAddressTypeListener = new OnCheckedChangeListenerImpl4()) : mIpAddressTypeListener).setValue(viewModel));
                }
        }
        // Click callbacks are attached only on a full refresh. They read mViewModel when a click
        // happens, so after setViewModel alone the flags are 0x1, 0x1 & 0x2 is 0, this block is
        // skipped, and clicks still reach the new model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback4);
            this.tvLogOut.setOnClickListener(mCallback3);
            this.tvSignIn.setOnClickListener(mCallback1);
            this.tvSignUp.setOnClickListener(mCallback2);
        }
        // Only the on-text-changed slot of each text watcher is filled. The before, after and
        // inverse-binding slots are passed as null because the layout binds one-way event handlers
        // only.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each call replaces the listener set on the previous pass, so running this again with
            // the same stub does not stack duplicate listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etChangeCountryInterval, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnChangeCountryTimerChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etChangeIpInterval, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnChangeIpTimerChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroupIpAddressType, viewModelOnChangeIpChangeAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAutoConnect, viewModelOnAutoConnectAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchChangeCountry, viewModelOnChangeCountryAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchChangeIp, viewModelOnChangeIpAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchKillSwitch, viewModelOnKillSwitchAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.example.main.settings.SettingsViewModel viewModel = mViewModel;

        // sourceId is the id given to the callback in the constructor: 1 is sign in (tvSignIn), 2
        // is log out (tvLogOut), 3 is sign up (tvSignUp) and 4 is back (btnBack). An unknown id,
        // or a click while no view model is set, does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) { viewModel.onSignInClicked(); }
                break;
            }
            case 2: {
                if (viewModel != null) { viewModel.onLogOutClicked(); }
                break;
            }
            case 3: {
                if (viewModel != null) { viewModel.onSignUpClicked(); }
                break;
            }
            case 4: {
                if (viewModel != null) { viewModel.onBackBtnClicked(); }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * The model is read only when an event fires. onCheckedChanged does not check it for null,
         * and this is consistent because executeBindings calls setValue only inside its non-null
         * check.
         */
        private com.example.main.settings.SettingsViewModel value;
        /**
         * Returning null for a null model lets the caller pass the result straight to the adapter
         * as "no listener". In practice executeBindings never passes null here.
         */
        public OnCheckedChangeListenerImpl setValue(com.example.main.settings.SettingsViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) { 
            // The switch and its new checked state are passed through unchanged. This stub is
            // attached to switchAutoConnect.
            value.onChangeAutoConnect(arg0, arg1); 
        }
    }
    /**
     * This stub forwards checked changes of switchChangeCountry to onChangeCountrySwitch, the same
     * way the auto-connect stub above does.
     */
    public static class OnCheckedChangeListenerImpl3 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.example.main.settings.SettingsViewModel value;
        public OnCheckedChangeListenerImpl3 setValue(com.example.main.settings.SettingsViewModel viewModel) {
            this.value = viewModel;
            // As with the other stubs, a null model yields a null listener, while the stored field
            // is still overwritten.
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) { 
            value.onChangeCountrySwitch(arg0, arg1); 
        }
    }
    /**
     * This stub is attached as the on-text-changed handler of etChangeCountryInterval. The text,
     * start, before and count values reach onChangeCountryTimerChanged unchanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.example.main.settings.SettingsViewModel value;
        public OnTextChangedImpl setValue(com.example.main.settings.SettingsViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) { 
            // Its value field is not null-checked, so this relies on the stub being attached only
            // after setValue received a real model.
            value.onChangeCountryTimerChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * This stub is a RadioGroup listener, not a CompoundButton one. It is attached to
     * radioGroupIpAddressType and forwards the checked button's id as arg1.
     */
    public static class OnCheckedChangeListenerImpl4 implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.example.main.settings.SettingsViewModel value;
        public OnCheckedChangeListenerImpl4 setValue(com.example.main.settings.SettingsViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) { 
            // arg1 is whatever id the RadioGroup reports for its newly checked button. This code
            // passes it on without any mapping.
            value.onIpAddressTypeChanged(arg0, arg1); 
        }
    }
    /**
     * This stub is attached to switchChangeIp and forwards its toggles to onChangeIpSwitch.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.example.main.settings.SettingsViewModel value;
        public OnCheckedChangeListenerImpl1 setValue(com.example.main.settings.SettingsViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) { 
            value.onChangeIpSwitch(arg0, arg1); 
        }
    }
    /**
     * This stub is the on-text-changed handler for etChangeIpInterval and forwards to
     * onChangeIpTimerChanged. It mirrors the country-interval watcher but uses its own field, so
     * the two edit texts never share a stub.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.example.main.settings.SettingsViewModel value;
        public OnTextChangedImpl1 setValue(com.example.main.settings.SettingsViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) { 
            value.onChangeIpTimerChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * This stub is attached to switchKillSwitch and forwards its toggles to onChangeKillSwitch.
     * Like each stub here, one instance is kept per binding and reused across rebinds.
     */
    public static class OnCheckedChangeListenerImpl2 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.example.main.settings.SettingsViewModel value;
        public OnCheckedChangeListenerImpl2 setValue(com.example.main.settings.SettingsViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) { 
            // This call runs on each toggle, including toggles made in code while the listener is
            // attached, because CompoundButton fires the listener on any change of checked state.
            value.onChangeKillSwitch(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
