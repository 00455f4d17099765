/*
 * Maps the inflated layout's views into an array, keeps a word of dirty flags for pending work,
 * and in executeBindings attaches one click callback to the toolbar's left item. setVm marks flag
 * 0x1 and invalidateAll sets flag 0x2; both request a rebind, and executeBindings takes and clears
 * the flags under the lock. The click goes through the generated OnClickListener with source id 1
 * and reads mVm at click time, so a view model set after binding still receives navPop.
 */
package de.selmevio.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.settings.BR;
import de.selmevio.settings.R;

/**
 * Binds info_privacy_fragment to InfoPrivacyViewModel. The only binding is the toolbar back click.
 */
public class InfoPrivacyFragmentBindingImpl extends InfoPrivacyFragmentBinding implements de.selmevio.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids mapped to slots of the bindings array; slots 2 to 6 are views with ids but no
        // expressions, while slot 0 is the root and slot 1 the toolbar's left item.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 3);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 4);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 5);
        sViewsWithIds.put(R.id.pdf_viewer, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public InfoPrivacyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size, slots 0 through 6 as used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InfoPrivacyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange always returns false;
        // each cast must match the view type found at that slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLeftitem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new de.selmevio.settings.generated.callback.OnClickListener(this, 1);
        // Flags the first pass so that executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all-ones start value becomes exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has taken and cleared every flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((de.selmevio.settings.ui.infoPrivacy.InfoPrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable de.selmevio.settings.ui.infoPrivacy.InfoPrivacyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Nothing in executeBindings depends on 0x1; the click callback reads mVm itself.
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
            // Copying and clearing under the lock lets changes made during this pass set flags for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selmevio.settings.ui.infoPrivacy.InfoPrivacyViewModel vm = mVm;
        // After invalidateAll the flags are 0x2 and the listener is set; after setVm alone they
        // are 0x1 and nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {

            this.toolbarLeftitem.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        de.selmevio.settings.ui.infoPrivacy.InfoPrivacyViewModel vm = mVm;



        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // A click before setVm finds mVm null and does nothing.
        if (vmJavaLangObjectNull) {


            vm.navPop();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
