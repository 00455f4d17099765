/*
 * Connects the contact feed layout to its view model using a dirty-flag long. Setters and
 * invalidateAll set bits, and executeBindings later copies, clears and applies them. Bit 0x1 means
 * a new model and 0x2 means everything. Only 0x2 has an effect, which is to attach a click
 * listener to toolbarLeftitem. A click reads the current mVm and calls navPop on it, so the
 * listener never needs to be re-attached when the model changes.
 */
package de.selmevio.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selmevio.contacts.BR;
import de.selmevio.contacts.R;

public class ContactFeedFragmentBindingImpl extends ContactFeedFragmentBinding implements de.selmevio.contacts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to a slot in the bindings array. For example,
        // R.id.loading_spinner maps to slot 6, which the constructor casts to ProgressBar. Slots 0
        // and 1 come from layout tags instead.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 3);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 4);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 5);
        sViewsWithIds.put(R.id.loading_spinner, 6);
        sViewsWithIds.put(R.id.sevContactFeed_RecyclerView, 7);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback10;

    public ContactFeedFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, 0 to 7, matching the highest index registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactFeedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to locate the root and toolbarLeftitem. setRootTag then ties the
        // root view to this binding.
        this.toolbarLeftitem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 1);
        // Replaces the starting flags with 0x2 and requests a rebind, so the listener is attached
        // on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of ORing drops any pending 0x1. This is harmless because
                // executeBindings ignores that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, even a lone 0x1 that will change nothing.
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
            setVm((de.selmevio.contacts.ui.contactFeed.ContactFeedViewModel) variable);
        }
        else {
            // Ids other than BR.vm are rejected with false, leaving mVm untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.contacts.ui.contactFeed.ContactFeedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The flag is set under the lock, but mVm is written before the lock is taken, outside
            // the synchronized block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields were registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and resetting under the lock means bits set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selmevio.contacts.ui.contactFeed.ContactFeedViewModel vm = mVm;
        // Runs only after a full invalidation. The same listener object is reused each time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarLeftitem.setOnClickListener(mCallback10);
        }
    }

    /**
     * Ignores sourceId because only one callback, with id 1, is created. The model is read once so
     * that the null check and the navPop call use the same object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.selmevio.contacts.ui.contactFeed.ContactFeedViewModel vm = mVm;
        // vm != null
        boolean vmNotNull = vm != null;
        if (vmNotNull) {
            vm.navPop();
        }
    }
}
