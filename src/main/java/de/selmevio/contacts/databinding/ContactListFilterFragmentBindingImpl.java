/*
 * Binds a filter screen's views to a ContactListFilterViewModel. The text in mboundView3 and
 * vm.fulltext are bound both ways, and three click targets call navPop, resetFilter or doSearch.
 * Pending work is kept as bits in mDirtyFlags: 0x1 for vm.fulltext, 0x2 for vm and 0x4 for the
 * one-time setup. setVm, LiveData callbacks and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, then pushes only the affected
 * values to the views.
 */
package de.selmevio.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.contacts.BR;
import de.selmevio.contacts.R;

public class ContactListFilterFragmentBindingImpl extends ContactListFilterFragmentBinding implements de.selmevio.contacts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // inverse binding
    private androidx.databinding.InverseBindingListener fulltextTextChanged = new androidx.databinding.InverseBindingListener() {
        // Fired by the text watcher installed in executeBindings after mboundView3's text changes.
        // The text reaches vm.fulltext only when both vm and its LiveData are non-null; otherwise
        // the edit stays in the view alone.
        @Override
        public void onChange() {
            // Inverse of vm.fulltext: writes the edited text back into vm.getFulltext()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm != null
            boolean vmFulltextJavaLangObjectNull = false;
            // vm
            de.selmevio.contacts.ui.contactListFilter.ContactListFilterViewModel vm = mVm;
            // vm.fulltext
            androidx.lifecycle.MutableLiveData<java.lang.String> vmFulltext = null;
            // vm.fulltext != null
            boolean vmFulltextJavaLangObjectNull1 = false;



            vmFulltextJavaLangObjectNull = (vm) != (null);
            if (vmFulltextJavaLangObjectNull) {


                vmFulltext = vm.getFulltext();

                vmFulltextJavaLangObjectNull1 = (vmFulltext) != (null);
                if (vmFulltextJavaLangObjectNull1) {




                    // MutableLiveData.setValue must run on the main thread, and text watcher
                    // callbacks arrive there. The new value then flows back through
                    // onChangeVmFulltext as dirty bit 0x1.
                    vmFulltext.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public ContactListFilterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 22-slot array, one more than the highest index
        // 21. Slots 0 to 4 are views that carry expressions or listeners, and 5 to 21 are found by
        // the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ContactListFilterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed LiveData slots; only slot 0 (vm.fulltext) is used. The
        // casts must match the base constructor's parameter order, since each array slot is handed
        // to a fixed field.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.MaterialToolbar) bindings[20]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RadioGroup) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (com.hootsuite.nachos.NachoTextView) bindings[18]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (de.selmevio.core.ui.components.SevButton) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that let mapBindings find this view, so the view's tag is free
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbarLeftitem.setTag(null);
        this.toolbarRightitem.setTag(null);
        this.triggerSearchButton.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 2);
        // The number given to each listener is the sourceId that _internalCallbackOnClick switches
        // on: 1 goes to navPop, 2 to resetFilter and 3 to doSearch.
        mCallback3 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 3);
        mCallback1 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 1);
        // Runs after the three listeners exist, because the first bind pass triggered here
        // attaches them to the views.
        invalidateAll();
    }
    static {
        sIncludes = null;
        // Only views without bound expressions get ids here. The number is their slot in the
        // bindings array that the constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 6);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 7);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 8);
        sViewsWithIds.put(R.id.receipt_ScrollView, 9);
        sViewsWithIds.put(R.id.filter_order_head_TextView, 10);
        sViewsWithIds.put(R.id.filter_order_RadioGroup, 11);
        sViewsWithIds.put(R.id.customer_id_RadioButton, 12);
        sViewsWithIds.put(R.id.customer_name_RadioButton, 13);
        sViewsWithIds.put(R.id.filter_text_head_TextView, 14);
        sViewsWithIds.put(R.id.filter_text_TextInputLayout, 15);
        sViewsWithIds.put(R.id.tagEditor_head_TextView, 16);
        sViewsWithIds.put(R.id.tag_editor_TextInputLayout, 17);
        sViewsWithIds.put(R.id.tag_selector, 18);
        sViewsWithIds.put(R.id.guideline_center_h, 19);
        sViewsWithIds.put(R.id.bottom_toolbar, 20);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 21);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any other pending bits are replaced. Bit 0x4 alone
            // passes both the 0x7 and 0x4 tests in executeBindings, so everything is bound again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable known here. Any other id returns false so the caller can tell
        // nothing was set.
        if (BR.vm == variableId) {
            setVm((de.selmevio.contacts.ui.contactListFilter.ContactListFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.contacts.ui.contactListFilter.ContactListFilterViewModel Vm) {
        // mVm is written outside the lock. Bit 0x2 makes the next pass read getFulltext() again
        // from the new model and move the LiveData observer to it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so 0 means
        // vm.fulltext. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFulltext((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFulltext(androidx.lifecycle.MutableLiveData<java.lang.String> VmFulltext, int fieldId) {
        // A LiveData update arrives as BR._all. Setting 0x1 and returning true asks for a rebind
        // that copies the new value into mboundView3.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed in one locked step. Bits raised while the views are
            // being updated survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmFulltextGetValue = null;
        de.selmevio.contacts.ui.contactListFilter.ContactListFilterViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFulltext = null;

        // 0x7 covers vm.fulltext, vm and setup, and each of them needs the current text. For
        // example, setVm leaves 0x2, and 0x2 & 0x7 = 2, so the text is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.fulltext
                    vmFulltext = vm.getFulltext();
                }
                // Runs even when vmFulltext is null, so slot 0 always follows the current model's
                // LiveData rather than an old one.
                updateLiveDataRegistration(0, vmFulltext);


                if (vmFulltext != null) {
                    // read vm.fulltext.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmFulltextGetValue = vmFulltext.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm, a null LiveData or a LiveData without a value all reach setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxVmFulltextGetValue);
        }
        // Only the setup bit passes this test. The watcher and the click listeners read mVm when
        // they fire, so a new vm does not need them attached again.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change hook is given; the three other text watcher hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fulltextTextChanged);
            this.toolbarLeftitem.setOnClickListener(mCallback1);
            this.toolbarRightitem.setOnClickListener(mCallback2);
            this.triggerSearchButton.setOnClickListener(mCallback3);
            de.selmevio.core.ui.components.SevButton.setFontSize(this.triggerSearchButton, 11);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no vm set does nothing. Ids 1, 2 and 3 match the numbers given to the
        // listeners in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                de.selmevio.contacts.ui.contactListFilter.ContactListFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is read once into a local, so the null check and the call use the same
                // object even if setVm runs in between.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.navPop();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                de.selmevio.contacts.ui.contactListFilter.ContactListFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.doSearch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.selmevio.contacts.ui.contactListFilter.ContactListFilterViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.resetFilter();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.fulltext
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
