/*
 * Wires the invoice list layout's left toolbar item to the view model's navPop through one click
 * callback, and tracks in mDirtyFlags what must be rebound. The constructor finds the views,
 * creates the callback and calls invalidateAll. executeBindings later reads and clears the flags,
 * and attaches the listener only when bit 1 is set. setVm marks only bit 0, because the callback
 * reads mVm when the click happens.
 */
package de.selmevio.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selmevio.invoice.R;

/**
 * The toolbar's left item pops the screen through the view model.
 */
public class InvoiceListFragmentBindingImpl extends InvoiceListFragmentBinding implements de.selmevio.invoice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id. Slot 1, the left item, is found through its binding
        // tag, and slot 0 is the root, which gives the 3 slots passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public InvoiceListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InvoiceListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers used to find these views; setRootTag then ties
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.toolbarLeftitem.setTag(null);
        setRootTag(root);
        // One listener instance with source id 1 serves every click; _internalCallbackOnClick does
        // not look at the id, since there is only this callback.
        mCallback1 = new de.selmevio.invoice.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the flag with no variable behind it, which makes
                // executeBindings attach the click listener.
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
        // 1 is BR.vm; any other id is refused with false.
        if (1 == variableId) {
            setVm((de.selmevio.invoice.ui.invoiceList.InvoiceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable de.selmevio.invoice.ui.invoiceList.InvoiceListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.toolbarLeftitem.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        de.selmevio.invoice.ui.invoiceList.InvoiceListViewModel vm = mVm;
        // A click before setVm, or after the view model is set to null, does nothing.
        if (vm != null) {
            vm.navPop();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
