/*
 * Binds the layout of SevPlsRateDialogFragmentBinding to a SevPlsRateDialogViewModel. The
 * constructor maps the layout's views into an array, hands them to the base class, creates two
 * click listeners and schedules a first full binding. executeBindings then attaches those
 * listeners. Each click goes through _internalCallbackOnClick to pleased() or unpleased() on
 * whatever view model is set at that moment. A long of dirty bits, guarded by synchronized(this),
 * records what still has to be rebound.
 */
package de.selmevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selmevio.core.BR;
import de.selmevio.core.R;

public class SevPlsRateDialogFragmentBindingImpl extends SevPlsRateDialogFragmentBinding implements de.selmevio.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pls_rate_bg_oval, 3);
        sViewsWithIds.put(R.id.pls_rate_bg_clipart, 4);
        sViewsWithIds.put(R.id.pls_rate_sub, 5);
        sViewsWithIds.put(R.id.pls_rate_text, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SevPlsRateDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, giving slots 0 to 6, of which 3 to 6 are filled from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SevPlsRateDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (de.selmevio.core.ui.components.SevButton) bindings[2]
            , (de.selmevio.core.ui.components.SevButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags after mapping frees them for other uses. setRootTag then records this
        // binding on the root so it can be found from that view later.
        this.mboundView0.setTag(null);
        this.plsRateBtnNegative.setTag(null);
        this.plsRateBtnPositive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new de.selmevio.core.generated.callback.OnClickListener(this, 1);
        mCallback19 = new de.selmevio.core.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial mask with 0x2, so the first executeBindings attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending vm bit, which costs nothing because
                // executeBindings never acts on 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit, vm or full rebind, is still waiting for executeBindings to
            // clear it.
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
            setVm((de.selmevio.core.ui.dialogs.sevPlsRate.SevPlsRateDialogViewModel) variable);
        }
        else {
            // An unknown variable id is reported back as false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.core.ui.dialogs.sevPlsRate.SevPlsRateDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit only schedules a pass. No view reads the model, because the click
            // handlers fetch mVm at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setVm that lands mid-pass sets
            // its bit again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selmevio.core.ui.dialogs.sevPlsRate.SevPlsRateDialogViewModel vm = mVm;
        // Flags of 0x2 or 0x3 enter this block, while 0x1 alone skips it. A new view model needs
        // no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.plsRateBtnNegative.setOnClickListener(mCallback19);
            this.plsRateBtnPositive.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.selmevio.core.ui.dialogs.sevPlsRate.SevPlsRateDialogViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // With no view model set, a click on either button is ignored.
        vmJavaLangObjectNull = (vm) != (null);



        switch(sourceId) {
            case 1: {
                if (vmJavaLangObjectNull) {


                    vm.pleased();
                }
                break;
            }
            case 2: {
                if (vmJavaLangObjectNull) {


                    vm.unpleased();
                }
                break;
            }
        }
    }

    // Listeners
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
