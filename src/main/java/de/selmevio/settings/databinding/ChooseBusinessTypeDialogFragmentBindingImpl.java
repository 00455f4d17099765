/*
 * Binds the business-type chooser dialog's layout to a ChooseBusinessTypeDialogViewModel held in
 * mVm. The constructor maps the layout's views into a seven-slot array, hands the named ones to
 * the superclass, creates one click callback and marks everything dirty. executeBindings later
 * attaches that callback to toolbarLeftitem. A click then reaches _internalCallbackOnClick, which
 * reads mVm at that moment and asks it to dismiss the dialog. mDirtyFlags is shared between the
 * setters and executeBindings and is only touched inside synchronized(this).
 */
package de.selmevio.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import de.selmevio.settings.BR;
import de.selmevio.settings.R;
import de.selmevio.settings.generated.callback.OnClickListener;
import de.selmevio.settings.ui.companyAddressSettings.chooseBusinessType.ChooseBusinessTypeDialogViewModel;

public class ChooseBusinessTypeDialogFragmentBindingImpl extends ChooseBusinessTypeDialogFragmentBinding implements de.selmevio.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1 are not listed here and are
        // read by index in the private constructor as the root layout and toolbarLeftitem.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 3);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 4);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 5);
        sViewsWithIds.put(R.id.sector_recyclerView, 6);
    }
    /**
     * Bit 0x1 marks a new vm and bit 0x2 a full rebind; starting at -1 sets every bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public ChooseBusinessTypeDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the highest slot index, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChooseBusinessTypeDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLeftitem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new de.selmevio.settings.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending vm bit is dropped; executeBindings only
                // acts on 0x2 anyway.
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
        // Only the vm variable is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((de.selmevio.settings.ui.companyAddressSettings.chooseBusinessType.ChooseBusinessTypeDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.settings.ui.companyAddressSettings.chooseBusinessType.ChooseBusinessTypeDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only marks the vm bit, which executeBindings ignores; a new vm still takes effect
            // because the click callback reads mVm when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0 passed to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock so a set arriving during binding is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selmevio.settings.ui.companyAddressSettings.chooseBusinessType.ChooseBusinessTypeDialogViewModel vm = mVm;
        // The listener is attached only on a full rebind, such as the one requested by the
        // constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarLeftitem.setOnClickListener(mCallback47);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.selmevio.settings.ui.companyAddressSettings.chooseBusinessType.ChooseBusinessTypeDialogViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // With no vm set the click is ignored; sourceId is not checked because 1 is the only
        // callback id.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.dismissDialog();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
