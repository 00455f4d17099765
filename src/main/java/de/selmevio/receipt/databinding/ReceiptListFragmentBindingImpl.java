/*
 * Keeps the search field, the two empty-state texts and three toolbar click targets of the receipt
 * list screen in step with a ReceiptListViewModel. Changes arrive through setVm and through
 * LiveData observations registered in executeBindings; each sets a bit in mDirtyFlags and requests
 * a rebind, and executeBindings later consumes those bits to refresh only the affected views. Text
 * typed into the search field flows back into the view model's currentTextFilter through an
 * inverse listener. Clicks are routed by a numeric source id through _internalCallbackOnClick to
 * toggleSearch or toggleFilter.
 */
package de.selmevio.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import de.selmevio.receipt.BR;
import de.selmevio.receipt.R;
import de.selmevio.receipt.ui.receiptList.ReceiptListViewModel;

public class ReceiptListFragmentBindingImpl extends ReceiptListFragmentBinding implements de.selmevio.receipt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 18 of the array that mapBindings fills; slots 0 to 6 hold
        // the views that carry binding expressions and are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nodata_backgroundView, 7);
        sViewsWithIds.put(R.id.nodata_ForegroundView, 8);
        sViewsWithIds.put(R.id.nodataOnSearch_ForegroundView, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 11);
        sViewsWithIds.put(R.id.toolbar_rightitem_search, 12);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 13);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 14);
        sViewsWithIds.put(R.id.statusfilter_TabLayout, 15);
        sViewsWithIds.put(R.id.item_hline, 16);
        sViewsWithIds.put(R.id.refreshLayout, 17);
        sViewsWithIds.put(R.id.sevVouchers_RecyclerView, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited search text back into vm.currentTextFilter
            String textString = TextViewBindingAdapter.getTextString(searchEditText);
            ReceiptListViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmCurrentTextFilter = vm.getCurrentTextFilter();
                if (vmCurrentTextFilter != null) {
                    vmCurrentTextFilter.setValue(textString);
                }
            }
        }
    };

    /**
     * Bit 0x1 means currentTextFilter changed, 0x2 the empty-state LiveData changed, 0x4 a new
     * view model, and 0x8 a full rebind that also installs listeners; the all-ones start makes
     * hasPendingBindings report work until the first rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReceiptListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the total slot count, indexes 0 to 18, and it must cover the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ReceiptListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1, which onFieldChange and
        // updateLiveDataRegistration use for currentTextFilter and the empty-state LiveData; the
        // casts below must follow the superclass parameter order, for example slot 14 is the
        // horizontal guideline.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the expression views; setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.nodataBodyTextview.setTag(null);
        this.nodataHeadTextview.setTag(null);
        this.searchEditText.setTag(null);
        this.toolbarRightitemFilter.setTag(null);
        this.toolbarRightitemSearchBadge.setTag(null);
        this.toolbarRightitemSearchImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 2);
        mCallback14 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 3);
        mCallback12 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x8 alone suffices: every mask tested in
                // executeBindings (0xf, 0xd, 0xe) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false so the caller knows this layout
        // declares no such variable.
        if (BR.vm == variableId) {
            setVm((de.selmevio.receipt.ui.receiptList.ReceiptListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.receipt.ui.receiptList.ReceiptListViewModel Vm) {
        // The new view model is stored first, and bit 0x4 then makes executeBindings re-read both
        // LiveData fields from it and move the observer registrations over.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for currentTextFilter
        // and 1 for the empty-state LiveData; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentTextFilter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmGetEmptyState((androidx.lifecycle.LiveData<de.selmevio.core.emptyState.EmptyStateData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentTextFilter(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentTextFilter, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; returning true lets the base class
        // schedule a rebind.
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
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for another rebind and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bodyText= null;
        java.lang.String headText= null;
        java.lang.String vmCurrentTextFilterGetValue= null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentTextFilter = null;
        de.selmevio.receipt.ui.receiptList.ReceiptListViewModel vm = mVm;
        androidx.lifecycle.LiveData<de.selmevio.core.emptyState.EmptyStateData> vmGetEmptyState = null;
        de.selmevio.core.emptyState.EmptyStateData vmGetEmptyStateGetValue = null;

        // Example: a new view model alone leaves 0x4, which passes both 0xd and 0xe, so both
        // LiveData are re-read; a currentTextFilter change alone leaves 0x1, which passes 0xd but
        // not 0xe, so the empty-state texts stay untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.currentTextFilter
                    vmCurrentTextFilter = vm.getCurrentTextFilter();
                }
                // Runs even when vmCurrentTextFilter is null, so slot 0 stops observing the
                // LiveData of a view model that has been removed.
                updateLiveDataRegistration(0, vmCurrentTextFilter);

                if (vmCurrentTextFilter != null) {
                    // read vm.currentTextFilter.getValue()
                    vmCurrentTextFilterGetValue = vmCurrentTextFilter.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.getEmptyState
                    vmGetEmptyState = vm.getGetEmptyState();
                }
                updateLiveDataRegistration(1, vmGetEmptyState);

                if (vmGetEmptyState != null) {
                    // read vm.getEmptyState.getValue()
                    vmGetEmptyStateGetValue = vmGetEmptyState.getValue();
                }

                // With no EmptyStateData value, headText and bodyText stay null and both text
                // views are set to null.
                if (vmGetEmptyStateGetValue != null) {
                    // read EmptyStateData.component1()
                    headText = vmGetEmptyStateGetValue.component1();
                    // read EmptyStateData.component2()
                    bodyText = vmGetEmptyStateGetValue.component2();
                }
            }
        }
        // Uses the same masks as the reads above, so a view is only written when its source could
        // have changed.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nodataBodyTextview, bodyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nodataHeadTextview, headText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, vmCurrentTextFilterGetValue);
        }
        // Listeners are installed only on a full rebind (0x8), which the constructor triggers
        // through invalidateAll; setVm sets only 0x4 and leaves them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the fifth argument, the inverse listener, is set; with the before, on and after
            // callbacks null, each text change just pushes the text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchEditTextandroidTextAttrChanged);
            this.toolbarRightitemFilter.setOnClickListener(mCallback14);
            this.toolbarRightitemSearchBadge.setOnClickListener(mCallback13);
            this.toolbarRightitemSearchImageView.setOnClickListener(mCallback12);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 both call toggleSearch, so the search image and its badge behave the same,
        // while id 3 calls toggleFilter; each case reads mVm at click time and ignores the click
        // when no view model is set.
        switch(sourceId) {
            case 2: {
                // vm
                de.selmevio.receipt.ui.receiptList.ReceiptListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.toggleSearch();
                }
                break;
            }
            case 3: {
                // vm
                de.selmevio.receipt.ui.receiptList.ReceiptListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.toggleFilter();
                }
                break;
            }
            case 1: {
                // vm
                de.selmevio.receipt.ui.receiptList.ReceiptListViewModel vm = mVm;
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

}
