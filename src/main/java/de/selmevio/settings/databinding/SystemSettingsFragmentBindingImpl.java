/*
 * Connects four views of the system settings layout to navigation calls on
 * SystemSettingsViewModel. The constructor picks the views out of the tag-mapped array, wraps each
 * in a click forwarder carrying a slot number from 1 to 4, and requests a full rebind.
 * executeBindings attaches the forwarders when the full-invalidate bit is set, and each tap comes
 * back through _internalCallbackOnClick, which switches on the slot. mDirtyFlags is only touched
 * under the binding's own lock.
 */
package de.selmevio.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.settings.BR;
import de.selmevio.settings.R;

/**
 * Binds system_settings_fragment to SystemSettingsViewModel: each bound click calls the vm method
 * of its slot.
 */
public class SystemSettingsFragmentBindingImpl extends SystemSettingsFragmentBinding implements de.selmevio.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public SystemSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of tagged views, so mapBindings returns an array indexed 0 to 4; there
        // are no id-only views because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SystemSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable vm field is tracked, which is why
        // onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.toolbarLeftitem.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.selmevio.settings.generated.callback.OnClickListener(this, 1);
        mCallback2 = new de.selmevio.settings.generated.callback.OnClickListener(this, 2);
        mCallback3 = new de.selmevio.settings.generated.callback.OnClickListener(this, 3);
        mCallback4 = new de.selmevio.settings.generated.callback.OnClickListener(this, 4);
        // This call sets the 0x2 bit that makes the first executeBindings attach the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending vm bit; 0x2 alone is enough because
                // the rebind pass tests only that bit.
                mDirtyFlags = 0x2L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the vm id, so a caller setting a variable this layout does not
        // declare gets false instead of an exception.
        if (BR.vm == variableId) {
            setVm((de.selmevio.settings.ui.systemSettings.SystemSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable de.selmevio.settings.ui.systemSettings.SystemSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so the rebind requested here only clears the
            // flag; the new vm is reached through the click path.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a flag raised while bindings run is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selmevio.settings.ui.systemSettings.SystemSettingsViewModel vm = mVm;
        // Listeners are attached only after a full invalidate; they read mVm at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarLeftitem.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        de.selmevio.settings.ui.systemSettings.SystemSettingsViewModel vm = mVm;
        // A click while no vm is set does nothing.
        if (vm == null) {
            return;
        }
        // Slot numbers match the constructor: 1 is the toolbar item, and 2 to 4 are mboundView2 to
        // mboundView4; an unknown slot falls through and does nothing.
        switch(sourceId) {
            case 1:
                vm.navPop();
                break;
            case 2:
                vm.navCategories();
                break;
            case 3:
                vm.navUnits();
                break;
            case 4:
                vm.navBusinessObjects();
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
