/*
 * Binds the contact list screen to a ContactListViewModel. searchEditText and vm.currentTextFilter
 * are bound both ways. The head and body texts come from vm.getEmptyState's EmptyStateData, with
 * component1 going to the head and component2 to the body. Three clickable views call toggleSearch
 * or toggleFilter. Dirty bits in mDirtyFlags stand for 0x1 text filter, 0x2 empty state, 0x4 vm
 * and 0x8 setup. executeBindings takes and clears them under the lock, then uses masks 0xd and 0xe
 * so the search text and the empty-state texts refresh independently.
 */
package de.selmevio.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.contacts.BR;
import de.selmevio.contacts.R;

public class ContactListFragmentBindingImpl extends ContactListFragmentBinding implements de.selmevio.contacts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // inverse binding
    private androidx.databinding.InverseBindingListener searchEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired by the watcher set on searchEditText in executeBindings. The text is stored in
        // vm.currentTextFilter only when vm and that LiveData are both non-null; otherwise it
        // stays in the view alone.
        @Override
        public void onChange() {
            // Inverse of vm.currentTextFilter: writes the edited text back into vm.getCurrentTextFilter()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            // vm
            de.selmevio.contacts.ui.contactList.ContactListViewModel vm = mVm;
            // vm != null
            boolean vmCurrentTextFilterJavaLangObjectNull = false;
            // vm.currentTextFilter
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentTextFilter = null;
            // vm.currentTextFilter != null
            boolean vmCurrentTextFilterJavaLangObjectNull1 = false;



            vmCurrentTextFilterJavaLangObjectNull = (vm) != (null);
            if (vmCurrentTextFilterJavaLangObjectNull) {


                vmCurrentTextFilter = vm.getCurrentTextFilter();

                vmCurrentTextFilterJavaLangObjectNull1 = (vmCurrentTextFilter) != (null);
                if (vmCurrentTextFilterJavaLangObjectNull1) {




                    // setValue needs the main thread, where text watcher callbacks arrive. The
                    // change comes back through slot 0 as dirty bit 0x1.
                    vmCurrentTextFilter.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public ContactListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indexes 0 to 18. Slots 0 to 6 hold the views that carry expressions or
        // listeners, and 7 to 18 are looked up by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ContactListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: slot 0 for currentTextFilter and slot 1
        // for getEmptyState. The casts must follow the base constructor's parameter order.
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
                , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[15]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each setTag(null) removes the marker that let mapBindings find the view, leaving the tag
        // free.
        this.nodataBodyTextview.setTag(null);
        this.nodataHeadTextview.setTag(null);
        this.searchEditText.setTag(null);
        this.toolbarRightitemFilter.setTag(null);
        this.toolbarRightitemSearchBadge.setTag(null);
        this.toolbarRightitemSearchImageView.setTag(null);
        // Stores this binding on the root so DataBindingUtil can look it up from that view later.
        setRootTag(root);
        // listeners
        mCallback10 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 2);
        // These numbers become sourceId in _internalCallbackOnClick. Id 1 calls toggleSearch, and
        // ids 2 and 3 both call toggleFilter.
        mCallback11 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 3);
        mCallback9 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 1);
        // Placed after the listeners are created, since the setup pass it triggers attaches them.
        invalidateAll();
    }
    static {
        sIncludes = null;
        // Lists only views without bound expressions. Each number is the bindings array slot the
        // constructor reads that view from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nodata_backgroundView, 7);
        sViewsWithIds.put(R.id.nodata_ForegroundView, 8);
        sViewsWithIds.put(R.id.nodataOnSearch_ForegroundView, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 11);
        sViewsWithIds.put(R.id.toolbar_rightitem_search, 12);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 13);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 14);
        sViewsWithIds.put(R.id.typefilter_TabLayout, 15);
        sViewsWithIds.put(R.id.item_hline, 16);
        sViewsWithIds.put(R.id.refreshLayout, 17);
        sViewsWithIds.put(R.id.sevContacts_RecyclerView, 18);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed. 0x8 on its own passes the 0xf, 0xd, 0xe and 0x8 tests, so every
            // binding and listener is applied again.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value of mDirtyFlags also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is accepted here. Any other variable id returns false, meaning it was not set.
        if (BR.vm == variableId) {
            setVm((de.selmevio.contacts.ui.contactList.ContactListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.contacts.ui.contactList.ContactListViewModel Vm) {
        // A new model sets 0x4, which passes both 0xd and 0xe. Both LiveData values are then read
        // again from it and their observers moved to it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values match the slots given to updateLiveDataRegistration: 0 is
        // currentTextFilter and 1 is getEmptyState. Anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentTextFilter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmGetEmptyState((androidx.lifecycle.LiveData<de.selmevio.core.emptyState.EmptyStateData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentTextFilter(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentTextFilter, int fieldId) {
        // A LiveData value change arrives as BR._all. It sets 0x1, and returning true asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeVmGetEmptyState(androidx.lifecycle.LiveData<de.selmevio.core.emptyState.EmptyStateData> VmGetEmptyState, int fieldId) {
        // Same as the text filter case, but it raises 0x2 so only the empty-state texts are
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed in one locked step. Bits set while views are being
            // updated are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmGetEmptyStateGetValueComponent2 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmCurrentTextFilterGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmGetEmptyStateGetValueComponent1 = null;
        de.selmevio.contacts.ui.contactList.ContactListViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentTextFilter = null;
        de.selmevio.core.emptyState.EmptyStateData androidxDatabindingViewDataBindingSafeUnboxVmGetEmptyStateGetValue = null;
        androidx.lifecycle.LiveData<de.selmevio.core.emptyState.EmptyStateData> vmGetEmptyState = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is setup, vm or text filter (0x8|0x4|0x1). For example, an empty-state change
            // alone gives 0x2, and 0x2 & 0xd = 0, so the search field is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.currentTextFilter
                    vmCurrentTextFilter = vm.getCurrentTextFilter();
                }
                // Called even when vmCurrentTextFilter is null, so slot 0 tracks the current model
                // and not an earlier one.
                updateLiveDataRegistration(0, vmCurrentTextFilter);


                if (vmCurrentTextFilter != null) {
                    // read vm.currentTextFilter.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmCurrentTextFilterGetValue = vmCurrentTextFilter.getValue();
                }
            }
            // 0xe is setup, vm or empty state (0x8|0x4|0x2). A text filter change alone gives 0x1,
            // and 0x1 & 0xe = 0, so it skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.getEmptyState
                    vmGetEmptyState = vm.getGetEmptyState();
                }
                // Slot 1 is re-pointed on every pass through here, including to null when vm is
                // null.
                updateLiveDataRegistration(1, vmGetEmptyState);


                if (vmGetEmptyState != null) {
                    // read vm.getEmptyState.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmGetEmptyStateGetValue = vmGetEmptyState.getValue();
                }


                // With no EmptyStateData, both strings stay null and the head and body text views
                // receive null.
                if (androidxDatabindingViewDataBindingSafeUnboxVmGetEmptyStateGetValue != null) {
                    // read vm.getEmptyState.getValue().component1()
                    androidxDatabindingViewDataBindingSafeUnboxVmGetEmptyStateGetValueComponent1 = androidxDatabindingViewDataBindingSafeUnboxVmGetEmptyStateGetValue.component1();
                    // read vm.getEmptyState.getValue().component2()
                    androidxDatabindingViewDataBindingSafeUnboxVmGetEmptyStateGetValueComponent2 = androidxDatabindingViewDataBindingSafeUnboxVmGetEmptyStateGetValue.component2();
                }
            }
        }
        // Uses the same mask as the block that computed the two strings, so they are only written
        // after being read in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nodataBodyTextview, androidxDatabindingViewDataBindingSafeUnboxVmGetEmptyStateGetValueComponent2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nodataHeadTextview, androidxDatabindingViewDataBindingSafeUnboxVmGetEmptyStateGetValueComponent1);
        }
        // Matches the 0xd read above. A typed change returns through 0x1 and reaches setText here
        // with the text the field already shows.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, androidxDatabindingViewDataBindingSafeUnboxVmCurrentTextFilterGetValue);
        }
        // Setup only. The watcher and click listeners read mVm at the moment they fire, so
        // replacing vm needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change hook is set, to searchEditTextandroidTextAttrChanged; the
            // other hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextandroidTextAttrChanged);
            this.toolbarRightitemFilter.setOnClickListener(mCallback11);
            this.toolbarRightitemSearchBadge.setOnClickListener(mCallback10);
            this.toolbarRightitemSearchImageView.setOnClickListener(mCallback9);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no vm set, a click does nothing. Cases 2 and 3 run the same toggleFilter call, for
        // the badge and the filter icon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.selmevio.contacts.ui.contactList.ContactListViewModel vm = mVm;



                // mVm is read once into a local, so the null check and the call see the same model
                // even if setVm runs meanwhile.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.toggleSearch();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                de.selmevio.contacts.ui.contactList.ContactListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.toggleFilter();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                de.selmevio.contacts.ui.contactList.ContactListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.toggleFilter();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentTextFilter
        flag 1 (0x2L): vm.getEmptyState
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
