/*
 * Connects the toolbar item of the security settings layout to SecuritySettingsViewModel.navPop;
 * the biometric switch gets no binding. Construction maps the views into a three-slot array, keeps
 * the root and toolbar item, creates one click listener and marks everything dirty with
 * invalidateAll. The scheduled executeBindings attaches the listener only when flag 0x2 is set,
 * while setVm just stores the model and raises 0x1. A click looks up mVm at that moment, so the
 * listener need not be reattached when the vm changes.
 */
package de.selmevio.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.settings.BR;
import de.selmevio.settings.R;

/**
 * Binds security_settings_fragment to SecuritySettingsViewModel: each bound click calls the vm
 * method of its slot.
 */
public class SecuritySettingsFragmentBindingImpl extends SecuritySettingsFragmentBinding implements de.selmevio.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The switch has only an id, so it gets slot 2, outside the tagged slots 0 and 1.
        sViewsWithIds.put(R.id.biometric_auth_switch, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SecuritySettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SecuritySettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLeftitem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.selmevio.settings.generated.callback.OnClickListener(this, 1);
        // Must follow the listener creation, since the bindings pass it triggers uses mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, after the constructor the flags go from all ones to 0x2, so the
                // first pass attaches the listener; a later setVm makes them 0x1, or 0x3 if that
                // pass has not run yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setVm
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((de.selmevio.settings.ui.securitySettings.SecuritySettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable de.selmevio.settings.ui.securitySettings.SecuritySettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound (local field count 0), so there is no field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selmevio.settings.ui.securitySettings.SecuritySettingsViewModel vm = mVm;
        // Listeners are attached only after a full invalidate; they read mVm at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarLeftitem.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        de.selmevio.settings.ui.securitySettings.SecuritySettingsViewModel vm = mVm;
        // A click while no vm is set does nothing.
        if (vm == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                // sourceId 1 is the number given to mCallback1, the toolbar item's listener.
                vm.navPop();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
