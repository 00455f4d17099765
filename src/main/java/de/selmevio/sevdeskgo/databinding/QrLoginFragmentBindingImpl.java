/*
 * Binds the QR login screen layout to a QrLoginViewModel, and its only behaviour is to send clicks
 * on toolbarLeftitem to vm.popNav(). Pending work is tracked in mDirtyFlags. setVm sets 0x1 and
 * invalidateAll replaces the flags with 0x2. executeBindings takes and clears the flags under the
 * lock, and only the 0x2 bit attaches the click listener. No binding expression reads from vm, so
 * a new vm needs no view update; the callback reads mVm at the moment of the click.
 */
package de.selmevio.sevdeskgo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.sevdeskgo.R;

public class QrLoginFragmentBindingImpl extends QrLoginFragmentBinding implements de.selmevio.sevdeskgo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slots in the bindings
        // array. For example, R.id.cameraPreviewView goes to slot 6, which the constructor casts
        // to PreviewView. Slots 0 and 1, the root and toolbarLeftitem, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 3);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 4);
        sViewsWithIds.put(R.id.qrlogin_intent_TextView, 5);
        sViewsWithIds.put(R.id.cameraPreviewView, 6);
        sViewsWithIds.put(R.id.guideline_bottom_h_80p, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public QrLoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 slots, indices 0 to 7, matching the highest slot index 7 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QrLoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.camera.view.PreviewView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used while the views were located, once the references are
        // held.
        this.mboundView0.setTag(null);
        this.toolbarLeftitem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new de.selmevio.sevdeskgo.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with 0x2 and schedules a first binding pass,
        // which attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone makes executeBindings redo everything it can
                // do.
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
        // Id 1 is the vm variable; any other id is reported as not set, so the caller can try
        // elsewhere.
        if (1 == variableId) {
            setVm((de.selmevio.sevdeskgo.ui.qrLogin.QrLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.sevdeskgo.ui.qrLogin.QrLoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so no
        // change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes made during the pass set
            // fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selmevio.sevdeskgo.ui.qrLogin.QrLoginViewModel vm = mVm;
        // Only a full invalidate (0x2) attaches the listener; setVm alone (0x1) does not need it,
        // because the click reads mVm when it happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.toolbarLeftitem.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies mVm into a local, so a concurrent setVm cannot turn it null between the check and
        // the call; with no vm the click is ignored.
        de.selmevio.sevdeskgo.ui.qrLogin.QrLoginViewModel vm = mVm;
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.popNav();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
