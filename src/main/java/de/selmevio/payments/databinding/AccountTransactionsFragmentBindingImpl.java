/*
 * Concrete binding that keeps the transactions screen in step with AccountTransactionsViewModel.
 * Changes are tracked as bits in mDirtyFlags. setVm, invalidateAll and the LiveData observers set
 * bits and request a rebind. executeBindings then takes and clears the bits under the instance
 * lock and updates only the views whose inputs changed. The search field is bound both ways: text
 * from currentTextFilter is written into searchEditText, and a text watcher writes user edits
 * back. Two click listeners forward toolbar taps to navPop and toggleSearch, told apart by source
 * ID.
 */
package de.selmevio.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import de.selmevio.payments.BR;
import de.selmevio.payments.R;
import de.selmevio.payments.generated.callback.OnClickListener;

public  class AccountTransactionsFragmentBindingImpl extends AccountTransactionsFragmentBinding implements de.selmevio.payments.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps IDs of views that have no binding expressions to their slots in the bindings array.
        // Slots 0 to 5 hold the root and the views that do have expressions, whose tags are
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nodata_backgroundView, 6);
        sViewsWithIds.put(R.id.nodata_ForegroundView, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_centerItem, 9);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 10);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.transactions_RecyclerView, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;

    public AccountTransactionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 through 13, matching the highest slot used
        // in the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AccountTransactionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields. Local field 0 is vm.currentTextFilter and field 1 is
        // vm.getEmptyState, as onFieldChange handles them. The array indices pair each slot with
        // its constructor parameter; for example, slot 11 is the horizontal toolbar guideline.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the views that carry expressions now that they have been collected
        // into fields.
        this.mboundView0.setTag(null);
        this.nodataBodyTextview.setTag(null);
        this.nodataHeadTextview.setTag(null);
        this.searchEditText.setTag(null);
        this.toolbarLeftitem.setTag(null);
        this.toolbarRightitemSearchImageView.setTag(null);
        setRootTag(root);
        // Source IDs 1 and 2 are what _internalCallbackOnClick switches on to tell the left
        // toolbar item from the search icon.
        mCallback11 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 2);
        // Marks flag 3 so the first executeBindings also installs the text watcher and click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone makes both mask tests in executeBindings
                // non-zero (0x8 & 0xd = 0x8, 0x8 & 0xe = 0x8), so every expression is re-read.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of mDirtyFlags, means a rebind is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable ID other than BR.vm, telling the caller the variable does
        // not belong to this layout.
        if (BR.vm == variableId) {
            setVm((de.selmevio.payments.ui.accountTransactions.AccountTransactionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.payments.ui.accountTransactions.AccountTransactionsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 2 lies in both masks (0x4 & 0xd and 0x4 & 0xe are both 4), so a new view model
            // re-reads both LiveData values and re-registers both observers against it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings;
        // returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentTextFilter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmGetEmptyState((androidx.lifecycle.LiveData<de.selmevio.core.emptyState.EmptyStateData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentTextFilter(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentTextFilter, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other field ID is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetEmptyState(androidx.lifecycle.LiveData<de.selmevio.core.emptyState.EmptyStateData> VmGetEmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during the view
            // updates sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selmevio.payments.ui.accountTransactions.AccountTransactionsViewModel vm = mVm;
        java.lang.String vmCurrentTextFilterGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentTextFilter = null;
        java.lang.String vmGetEmptyStateEmptyStateDataBody = null;
        java.lang.String vmGetEmptyStateEmptyStateDataHead = null;
        androidx.lifecycle.LiveData<de.selmevio.core.emptyState.EmptyStateData> vmGetEmptyState = null;
        de.selmevio.core.emptyState.EmptyStateData vmGetEmptyStateEmptyStateData = null;

        // 0xf covers all four flags; when none is set, every value below stays null and nothing is
        // read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is flags 0, 2 and 3: the filter LiveData changed, the view model was replaced,
            // or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.currentTextFilter
                        vmCurrentTextFilter = vm.getCurrentTextFilter();
                    }
                    // Points slot 0 at the current filter LiveData, so its later value changes
                    // come back through onFieldChange as local field 0.
                    updateLiveDataRegistration(0, vmCurrentTextFilter);

                    if (vmCurrentTextFilter != null) {
                        // read vm.currentTextFilter.getValue()
                        vmCurrentTextFilterGetValue = vmCurrentTextFilter.getValue();
                    }
            }
            // 0xe is flags 1, 2 and 3, the empty-state counterpart of the check above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.getEmptyState
                        vmGetEmptyState = vm.getGetEmptyState();
                    }
                    updateLiveDataRegistration(1, vmGetEmptyState);

                    if (vmGetEmptyState != null) {
                        // read vm.getEmptyState.getValue()
                        vmGetEmptyStateEmptyStateData = vmGetEmptyState.getValue();
                    }

                    // component1 and component2 supply the head and body texts. With no
                    // empty-state value both stay null and the two text views are set to null.
                    if (vmGetEmptyStateEmptyStateData != null) {
                        // read vm.getEmptyState.getValue().component1()
                        vmGetEmptyStateEmptyStateDataHead = vmGetEmptyStateEmptyStateData.component1();
                        // read vm.getEmptyState.getValue().component2()
                        vmGetEmptyStateEmptyStateDataBody = vmGetEmptyStateEmptyStateData.component2();
                    }
            }
        }
        // Writes use the same masks as the reads, so views whose inputs did not change keep their
        // current text.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nodataBodyTextview, vmGetEmptyStateEmptyStateDataBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nodataHeadTextview, vmGetEmptyStateEmptyStateDataHead);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When the user types, the watcher below stores the text in currentTextFilter. That
            // change marks flag 0 and brings the value back to this line on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, vmCurrentTextFilterGetValue);
        }
        // Only flag 3 reaches this branch, so the watcher and listeners are attached on a full
        // invalidation and not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextandroidTextAttrChanged);
            this.toolbarLeftitem.setOnClickListener(mCallback11);
            this.toolbarRightitemSearchImageView.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // Each case reads mVm once into a local and calls it only when non-null, so a tap before a
        // view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.selmevio.payments.ui.accountTransactions.AccountTransactionsViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.navPop();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                de.selmevio.payments.ui.accountTransactions.AccountTransactionsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.toggleSearch();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener searchEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when searchEditText's text changes; the edit is dropped when vm or its
        // currentTextFilter is null.
        @Override
        public void onChange() {
            // Writes the edited search text back into vm.currentTextFilter
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.currentTextFilter != null
            boolean vmCurrentTextFilterJavaLangObjectNull = false;
            // vm.currentTextFilter
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentTextFilter = null;
            // vm
            de.selmevio.payments.ui.accountTransactions.AccountTransactionsViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCurrentTextFilter = vm.getCurrentTextFilter();

                vmCurrentTextFilterJavaLangObjectNull = (vmCurrentTextFilter) != (null);
                if (vmCurrentTextFilterJavaLangObjectNull) {
                    // Setting the value fires the observer registered as slot 0, which marks flag
                    // 0 and schedules a rebind.
                    vmCurrentTextFilter.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentTextFilter
        flag 1 (0x2L): vm.getEmptyState
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
