/*
 * Concrete binding for the select-server layout: it finds the views, attaches click listeners to
 * four of them and routes each click to the current SelectServerViewModel. The constructor maps
 * the view tree into a 19-slot array, hands the slots to the parent constructor, clears the
 * binding tags, creates four numbered listeners and marks the binding dirty. The dirty flags are
 * guarded by synchronizing on this and shared by invalidateAll, setViewModel, hasPendingBindings
 * and executeBindings. Only bit 0x2 makes executeBindings attach the listeners, while 0x1 merely
 * records a model change. The listeners look up mViewModel when a click happens, so swapping the
 * model needs no re-attachment.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.main.BR;
import com.example.main.R;

/**
 * Implements the Listener interface so each numbered OnClickListener can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentSelectServerBindingImpl extends FragmentSelectServerBinding implements com.example.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 5 through 18 for views found by id. Slot 0 is the root and
        // slots 1 to 4 hold the tagged views, so 1 + 4 + 14 = 19, the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 5);
        sViewsWithIds.put(R.id.tvIpAddress, 6);
        sViewsWithIds.put(R.id.main_layout, 7);
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.textView3, 9);
        sViewsWithIds.put(R.id.lytTabs, 10);
        sViewsWithIds.put(R.id.selected_tab, 11);
        sViewsWithIds.put(R.id.selected_tab_text, 12);
        sViewsWithIds.put(R.id.connect_button_container, 13);
        sViewsWithIds.put(R.id.btnConnect, 14);
        sViewsWithIds.put(R.id.btn_buy_subscription, 15);
        sViewsWithIds.put(R.id.no_subscription01, 16);
        sViewsWithIds.put(R.id.rvServers, 17);
        sViewsWithIds.put(R.id.guideline2, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSelectServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array; the private constructor then
        // reads every view from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSelectServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // _localFieldCount is 0 because no observable fields are watched, which matches
        // onFieldChange always returning false. Each index must match its view's slot: bindings[1]
        // is btnSettings, [2] normalTab, [3] averageTab and [4] maximumTab.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The tags that let mapBindings find slots 0 to 4 are cleared, now that the references are
        // held in fields.
        this.averageTab.setTag(null);
        this.btnSettings.setTag(null);
        this.maximumTab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.normalTab.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.example.main.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.example.main.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.example.main.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.example.main.generated.callback.OnClickListener(this, 2);
        // Replaces the initial all-ones flags with 0x2 and requests a rebind, so the first
        // executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings does
                // nothing for 0x1 on its own anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value; there are no
            // child bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller that sets a variable this layout does not
        // declare can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.example.main.selectServer.SelectServerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.main.selectServer.SelectServerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed, but executeBindings acts only on 0x2, because the
            // listeners read mViewModel themselves at click time.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot of the flags and clearing them under the lock means bits set by
        // another thread during this pass are kept for the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.main.selectServer.SelectServerViewModel viewModel = mViewModel;
        // Only the invalidate-all bit attaches listeners; once set, they stay attached through
        // later model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.averageTab.setOnClickListener(mCallback3);
            this.btnSettings.setOnClickListener(mCallback1);
            this.maximumTab.setOnClickListener(mCallback4);
            this.normalTab.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 4 matches no case, so the click is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.example.main.selectServer.SelectServerViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // A click that arrives before a model is set, or after it was set to null, does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // averageTab passes index 1; normalTab passes 0 and maximumTab passes 2.
                    viewModel.onTabSelected(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.example.main.selectServer.SelectServerViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTabSelected(2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.example.main.selectServer.SelectServerViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // btnSettings calls the model with no argument, unlike the tab handlers.
                    viewModel.onSettingsClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.example.main.selectServer.SelectServerViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTabSelected(0);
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
