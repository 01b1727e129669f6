/*
 * Concrete binding for the second onboarding layout. It reads the root, both buttons and the
 * indicator from a four-slot array, clears the view tags, marks the root with this binding and
 * creates click callbacks 1 and 2. mDirtyFlags tracks pending work under the object's lock: 0x1
 * after setViewModel, 0x2 after invalidateAll. executeBindings takes a snapshot of the bits and
 * acts only on 0x2. Each click is resolved in _internalCallbackOnClick against whatever model is
 * current.
 */
package com.example.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.onboarding.BR;
import com.example.onboarding.R;

/**
 * Wires the clicks to the view model: 1 navigateToThirdOnboardingScreen/2 onSkipClick.
 */
public class FragmentSecondOnboardingBindingImpl extends FragmentSecondOnboardingBinding implements com.example.onboarding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, hence null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 of the bindings array receives the indicator through its id. Slots 0 to 2 hold
        // the root and the two buttons, whose tags are cleared once read.
        sViewsWithIds.put(R.id.indicator, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSecondOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: root, next button, skip button, indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSecondOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because no observable field is tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.example.onboarding.ui.customView.OnboardingIndicator) bindings[3]
            );
        this.btnNext.setTag(null);
        this.btnSkip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding so a later lookup on that view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.onboarding.generated.callback.OnClickListener(this, 1);
        // Callback ids 1 and 2 are the cases of the switch in _internalCallbackOnClick.
        mCallback2 = new com.example.onboarding.generated.callback.OnClickListener(this, 2);
        // Sets the mask to 0x2 in place of the all-ones start value, so the first pass attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, so any pending 0x1 is lost. executeBindings ignores
                // 0x1, so nothing changes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any set bit, including a lone 0x1 that binds nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel id and returns false for any other id. A
        // non-OnboardingViewModel object fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.example.onboarding.ui.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.onboarding.ui.OnboardingViewModel ViewModel) {
        // The field changes first, and the click handlers read it directly, so the new model is
        // used even before any rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and zeroed together under the lock, so changes made during binding set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners read mViewModel on each click, so they are attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnNext.setOnClickListener(mCallback1);
            this.btnSkip.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.example.onboarding.ui.OnboardingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set, the click does nothing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToThirdOnboardingScreen();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.example.onboarding.ui.OnboardingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A null model makes the skip click a no-op.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSkipClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
