/*
 * Keeps the search field's text in two-way sync with the view model's current text filter and
 * sends clicks on the left toolbar item to the view model's dismissDialog. Pending work is kept as
 * bits in mDirtyFlags: 0x1 when the observed filter LiveData changes, 0x2 when a new view model is
 * set, 0x4 on invalidateAll. setVm, invalidateAll and onFieldChange only set bits and ask for a
 * rebind. executeBindings later takes and clears the bits under the lock, re-reads the filter,
 * re-registers its LiveData and updates the views. Text typed by the user flows back through
 * searchEditTextandroidTextAttrChanged into the same LiveData.
 */
package de.selmevio.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.receipt.BR;
import de.selmevio.receipt.R;

public class AccountingTypeSelectionFragmentBindingImpl extends AccountingTypeSelectionFragmentBinding implements de.selmevio.receipt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression, mapped to their slot in the bindings array;
        // slots 0 to 2 (root, left toolbar item, search field) are filled by mapBindings without
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 4);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 5);
        sViewsWithIds.put(R.id.taxtype_TabLaout, 6);
        sViewsWithIds.put(R.id.item_hline, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.accountingTypes_RecyclerView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Wraps this binding with source id 1; its clicks come back through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of the search field once executeBindings has attached it,
        // copying the text into the filter LiveData and doing nothing when the view model or its
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(searchEditText)
            //         is vmCurrentTextFilter.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentTextFilter = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            de.selmevio.receipt.ui.accountingTypeSelection.AccountingTypeSelectionViewModel vm = mVm;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vmCurrentTextFilter != null
                boolean vmCurrentTextFilterJavaLangObjectNull = false;
                // vm.getCurrentTextFilter()
                vmCurrentTextFilter = vm.getCurrentTextFilter();
                // vmCurrentTextFilter != null
                vmCurrentTextFilterJavaLangObjectNull = (vmCurrentTextFilter) != (null);
                if (vmCurrentTextFilterJavaLangObjectNull) {
                    // LiveData.setValue must run on the main thread; it reports back through
                    // onFieldChange, and the following rebind writes the same text, which
                    // TextViewBindingAdapter.setText skips when unchanged.
                    vmCurrentTextFilter.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AccountingTypeSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, covering slots 0 through 9 that the constructor
        // below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AccountingTypeSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, namely the filter LiveData registered as field
        // 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and both bound views are reset to null once mapBindings has used them.
        this.mboundView0.setTag(null);
        this.searchEditText.setTag(null);
        this.toolbarLeftitem.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback25 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 1);
        // Marks all work pending so the first executeBindings attaches the listeners and sets the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because the text update runs on
                // any of 0x7 and listener setup needs 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is not
            // missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable of this layout; any other id returns false and the value is
        // ignored.
        if (BR.vm == variableId) {
            setVm((de.selmevio.receipt.ui.accountingTypeSelection.AccountingTypeSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.receipt.ui.accountingTypeSelection.AccountingTypeSelectionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 makes the next pass re-read the filter from the new view model; listeners need
            // no re-attach because they read mVm when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // The views are not touched here; requestRebind defers the update to executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the filter LiveData registered in executeBindings; no other id is
                // observed, so any other id reports no change.
                return onChangeVmCurrentTextFilter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentTextFilter(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentTextFilter, int fieldId) {
        // LiveData changes arrive with BR._all; returning true tells the base class a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a change that arrives during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCurrentTextFilterGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentTextFilter = null;
        de.selmevio.receipt.ui.accountingTypeSelection.AccountingTypeSelectionViewModel vm = mVm;

        // Any of the three bits needs a fresh read; after setVm, for example, 0x2 & 0x7 = 0x2 is
        // nonzero, so the new view model's LiveData is observed and its value shown.
        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.getCurrentTextFilter()
                vmCurrentTextFilter = vm.getCurrentTextFilter();
            }
            // Called even with null so that a replaced or cleared view model's LiveData stops
            // being observed.
            updateLiveDataRegistration(0, vmCurrentTextFilter);


            if (vmCurrentTextFilter != null) {
                // read vm.getCurrentTextFilter().getValue()
                vmCurrentTextFilterGet = vmCurrentTextFilter.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or a null filter value the field shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, vmCurrentTextFilterGet);
        }
        // 0x4 is set only by invalidateAll, so the text watcher and click listener are attached in
        // that pass rather than on every change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextandroidTextAttrChanged);
            this.toolbarLeftitem.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        de.selmevio.receipt.ui.accountingTypeSelection.AccountingTypeSelectionViewModel vm = mVm;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // Clicks are ignored while no view model is attached; sourceId is not checked because only
        // one callback exists.
        if (vmJavaLangObjectNull) {


            vm.dismissDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentTextFilter
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
