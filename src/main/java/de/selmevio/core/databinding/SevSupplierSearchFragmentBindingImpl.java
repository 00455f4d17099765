/*
 * Concrete binding for sev_supplier_search_fragment. It fills the base class's view fields from a
 * mapped array, shows the view model's title in toolbarHeadTextView and routes clicks on
 * toolbarLeftitem to dismissDialog(). setVm and invalidateAll set bits in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings takes and clears those bits and updates
 * only the views they cover. The click handler reads mVm when the click happens.
 */
package de.selmevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selmevio.core.BR;
import de.selmevio.core.R;

public class SevSupplierSearchFragmentBindingImpl extends SevSupplierSearchFragmentBinding implements de.selmevio.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 4);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 5);
        sViewsWithIds.put(R.id.supplier_search_textfield, 6);
        sViewsWithIds.put(R.id.supplier_search_input, 7);
        sViewsWithIds.put(R.id.supplier_recyclerView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SevSupplierSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SevSupplierSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, so slot numbers must match
        // sViewsWithIds. For example, guideline_toolbar_center_h is put at 5, and bindings[5] is
        // passed as guidelineToolbarCenterH.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarHeadTextView.setTag(null);
        this.toolbarLeftitem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new de.selmevio.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, so the next pass both rereads the title and reattaches
                // the click listener.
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
        if (BR.vm == variableId) {
            setVm((de.selmevio.core.ui.dialogs.sevSupplierSearch.SevSupplierSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.core.ui.dialogs.sevSupplierSearch.SevSupplierSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit 0x1 is enough to refresh the title, because the title blocks test the
            // mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in the model is observed, so the title is reread only after setVm or
        // invalidateAll set a bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setVm that lands during this pass set its bit again
            // for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        de.selmevio.core.ui.dialogs.sevSupplierSearch.SevSupplierSearchViewModel vm = mVm;

        // Flags of 0x1 after setVm, 0x2 after invalidateAll, or 0x3 after both all pass this mask
        // and reread the title.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model the title stays null, and the setText below then clears the
                // toolbar heading.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarHeadTextView, vmTitle);
        }
        // The listener is attached only on a full rebind. Clicks read mVm themselves, so a new
        // view model needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.toolbarLeftitem.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.selmevio.core.ui.dialogs.sevSupplierSearch.SevSupplierSearchViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // A click with no view model set does nothing.
        vmJavaLangObjectNull = (vm) != (null);



        switch(sourceId) {
            case 1: {
                if (vmJavaLangObjectNull) {


                    vm.dismissDialog();
                }
                break;
            }
        }
    }

    // Listeners
    private final android.view.View.OnClickListener mCallback20;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
