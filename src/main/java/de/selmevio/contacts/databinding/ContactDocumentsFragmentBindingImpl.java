/*
 * Connects the contact documents layout to its view model through a long of dirty flags. Setters
 * set bits, and executeBindings applies them later, when the framework runs pending bindings. Bit
 * 0x1 marks a new view model and bit 0x2 a full invalidation, and only the full invalidation
 * changes a view, by attaching one click listener to toolbarLeftitem. That listener reads mVm when
 * the click happens and calls navPop, so swapping the model needs no rebind. The flags are read
 * and written under the instance lock because setters and the binding pass may run on different
 * threads.
 */
package de.selmevio.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selmevio.contacts.BR;
import de.selmevio.contacts.R;

public class ContactDocumentsFragmentBindingImpl extends ContactDocumentsFragmentBinding implements de.selmevio.contacts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to a slot in the array built by mapBindings. For example, R.id.toolbar
        // goes to slot 5, which the constructor casts to MaterialToolbar. Slot 0 (the root) and
        // slot 1 (toolbarLeftitem) are found without an entry here.
        sViewsWithIds.put(R.id.nodata_backgroundView, 2);
        sViewsWithIds.put(R.id.nodata_ForegroundView, 3);
        sViewsWithIds.put(R.id.nodataOnSearch_ForegroundView, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 6);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 7);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.sevDocuments_RecyclerView, 10);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;

    public ContactDocumentsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, covering slots 0 to 10; the largest index in sViewsWithIds is
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContactDocumentsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slots 0 and 1 are located through layout tags. These are cleared, and setRootTag then
        // tags the root with this binding so that a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        this.toolbarLeftitem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x2 set, so the first binding pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the starting -1 and any pending bits are
                // replaced by 0x2. That is enough because the 0x2 branch is the only one that
                // touches views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including 0x1 alone, even though that bit changes
            // no view.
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
            setVm((de.selmevio.contacts.ui.contactDocuments.ContactDocumentsViewModel) variable);
        }
        else {
            // Any id other than BR.vm returns false, telling the caller that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.contacts.ui.contactDocuments.ContactDocumentsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 records the new model. notifyPropertyChanged then informs observers of the
            // vm property before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so every change is
        // reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selmevio.contacts.ui.contactDocuments.ContactDocumentsViewModel vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarLeftitem.setOnClickListener(mCallback3);
        }
    }

    /**
     * sourceId is not checked because this binding creates a single callback, with id 1. Copying
     * mVm into a local keeps a concurrent setVm from splitting the null check and the call. With
     * no model set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.selmevio.contacts.ui.contactDocuments.ContactDocumentsViewModel vm = mVm;
        // vm != null
        boolean vmNotNull = vm != null;
        if (vmNotNull) {
            vm.navPop();
        }
    }
}
