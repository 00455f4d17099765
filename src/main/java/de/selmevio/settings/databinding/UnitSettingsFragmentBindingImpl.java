/*
 * Connects the unit settings layout to UnitSettingsViewModel: a tap on the toolbar item calls
 * navPop, and a tap on the second tagged text view calls navAddUnit. The text field, the dropdown
 * and the units list are reached by id only and get no binding expressions, so the fragment sets
 * them up through the public fields. Click forwarders are created in the constructor with slots 1
 * and 2, attached on the full rebind pass, and resolved in _internalCallbackOnClick against
 * whatever vm is current.
 */
package de.selmevio.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.settings.BR;
import de.selmevio.settings.R;

/**
 * Binds unit_settings_fragment to UnitSettingsViewModel: each bound click calls the vm method of
 * its slot.
 */
public class UnitSettingsFragmentBindingImpl extends UnitSettingsFragmentBinding implements de.selmevio.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take the indices after the tagged ones:
        // 3, 4 and 5 follow root 0, toolbar item 1 and text view 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unit_system_textfield, 3);
        sViewsWithIds.put(R.id.unit_system_dropdown_selector, 4);
        sViewsWithIds.put(R.id.units_recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public UnitSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size covering indices 0 to 5 from both groups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UnitSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not index order, which is why
        // the dropdown (4) comes before the text field (3).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLeftitem.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.selmevio.settings.generated.callback.OnClickListener(this, 1);
        mCallback2 = new de.selmevio.settings.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 gives executeBindings the one bit it acts on, so the next
                // pass attaches both click listeners.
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
        // Only BR.vm is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((de.selmevio.settings.ui.unitSettings.UnitSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable de.selmevio.settings.ui.unitSettings.UnitSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 leads to no view update in executeBindings; requestRebind still schedules a
            // pass, which simply clears it.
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
            // Reading and clearing together under the lock keeps flags that are set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selmevio.settings.ui.unitSettings.UnitSettingsViewModel vm = mVm;
        // Listeners are attached only after a full invalidate; they read mVm at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarLeftitem.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        de.selmevio.settings.ui.unitSettings.UnitSettingsViewModel vm = mVm;
        // A click while no vm is set does nothing.
        if (vm == null) {
            return;
        }
        // Slot 1 is the toolbar item and slot 2 is mboundView2, as wired in the constructor; any
        // other value does nothing.
        switch(sourceId) {
            case 1:
                vm.navPop();
                break;
            case 2:
                vm.navAddUnit();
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
