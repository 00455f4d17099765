/*
 * Connects the contact merge screen to its view model. It shows the master and slave contacts'
 * display names in two text inputs, drives the merge button's state, and routes three clicks to
 * the model. Changes arrive through setVm or through three observed LiveData slots, and each one
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits
 * under the lock and re-reads only the parts of vm whose mask matches. It re-registers the
 * LiveData it read and writes the results to the views. Clicks reach _internalCallbackOnClick with
 * a source id that selects the model method to call.
 */
package de.selmevio.contacts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selmevio.contacts.BR;
import de.selmevio.contacts.R;

public class ContactMergeFragmentBindingImpl extends ContactMergeFragmentBinding implements de.selmevio.contacts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists ids for views that are only looked up, in slots 5 to 12. Slots 0 to 4 hold the
        // root and the four views that carry bindings, which mapBindings locates without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 6);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 7);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 8);
        sViewsWithIds.put(R.id.contact_master_textfield, 9);
        sViewsWithIds.put(R.id.contact_slave_textfield, 10);
        sViewsWithIds.put(R.id.bottom_toolbar, 11);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text input filled with the master contact's display name.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Text input for the slave contact's display name; clicking it calls chooseSlave.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Each listener is built with this binding and a source id that matches a case in
     * _internalCallbackOnClick. mCallback19 uses id 1 and is set on toolbarLeftitem, mCallback20
     * uses id 2 and is set on mboundView3, and mCallback21 uses id 3 and is set on
     * mergeContactsButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ContactMergeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses thirteen slots: the root, the four bound views and the eight ids from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContactMergeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three local field slots: 0 for slaveContact, 1 for masterContact and 2 for
        // mergeContactsState. These match the numbers given to updateLiveDataRegistration and the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (de.selmevio.core.ui.components.SevButton) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The root and the two name inputs have no field in the base class, so they are kept here.
        // Their tags are cleared after lookup, as for the other bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mergeContactsButton.setTag(null);
        this.toolbarLeftitem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 3);
        mCallback19 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 1);
        mCallback20 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 2);
        // The first pass after this call reads all of vm, registers all three LiveData slots, and
        // attaches the listeners built above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 alone forces a full pass. 0x10 & 0x19, 0x10 & 0x1a and 0x10 & 0x1c
                // are all non-zero, and 0x10 is also the only bit that attaches the click
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((de.selmevio.contacts.ui.contactMerge.ContactMergeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable de.selmevio.contacts.ui.contactMerge.ContactMergeViewModel Vm) {
        // Bit 0x8 is contained in 0x19, 0x1a and 0x1c. It therefore re-runs all three read
        // branches, so the new model's LiveData are read and re-registered, but it does not touch
        // the listener branch.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's vm property before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSlaveContact((androidx.lifecycle.LiveData<de.selmevio.api.domain.contact.base.SevContact>) object, fieldId);
            case 1 :
                return onChangeVmMasterContact((androidx.lifecycle.LiveData<de.selmevio.api.domain.contact.base.SevContact>) object, fieldId);
            case 2 :
                return onChangeVmMergeContactsState((androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSlaveContact(androidx.lifecycle.LiveData<de.selmevio.api.domain.contact.base.SevContact> VmSlaveContact, int fieldId) {
        // Only BR._all sets bit 0x1. In executeBindings, 0x1 matches only mask 0x19, so only the
        // slave name is re-read and written to mboundView3.
        switch (fieldId) {
            case de.selmevio.contacts.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMasterContact(androidx.lifecycle.LiveData<de.selmevio.api.domain.contact.base.SevContact> VmMasterContact, int fieldId) {
        // Bit 0x2 matches only mask 0x1a, so a new master contact updates mboundView2 alone.
        switch (fieldId) {
            case de.selmevio.contacts.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMergeContactsState(androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> VmMergeContactsState, int fieldId) {
        // Bit 0x4 matches only mask 0x1c, so only the merge button state is re-read and applied.
        switch (fieldId) {
            case de.selmevio.contacts.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step keeps changes flagged during this
            // pass for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> vmMergeContactsState = null;
        java.lang.String vmSlaveContactGetDisplayName = null;
        java.lang.String vmMasterContactGetDisplayName = null;
        androidx.lifecycle.LiveData<de.selmevio.api.domain.contact.base.SevContact> vmSlaveContact = null;
        de.selmevio.core.ui.components.SevButton.State vmMergeContactsStateGetValue = null;
        // vm is read once into a local, so every branch in this pass uses the same model.
        de.selmevio.contacts.ui.contactMerge.ContactMergeViewModel vm = mVm;
        androidx.lifecycle.LiveData<de.selmevio.api.domain.contact.base.SevContact> vmMasterContact = null;
        de.selmevio.api.domain.contact.base.SevContact vmSlaveContactGetValue = null;
        java.lang.String vmMasterContactGetDisplayNameVmMasterContactGetDisplayName = null;
        java.lang.String vmSlaveContactGetDisplayNameVmSlaveContactGetDisplayName = null;
        de.selmevio.api.domain.contact.base.SevContact vmMasterContactGetValue = null;

        // Slave branch: runs for bit 0x1 (slave LiveData), 0x8 (vm) or 0x10 (full). Each read is
        // null-guarded, so a null vm, LiveData, value or name leaves the text null.
        if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.slaveContact
                    vmSlaveContact = vm.getSlaveContact();
                }
                // Ties slot 0 to the LiveData just read, null included, so later changes to its
                // value arrive as case 0 of onFieldChange.
                updateLiveDataRegistration(0, vmSlaveContact);


                if (vmSlaveContact != null) {
                    // read vm.slaveContact.getValue()
                    vmSlaveContactGetValue = vmSlaveContact.getValue();
                }


                if (vmSlaveContactGetValue != null) {
                    // read vm.slaveContact.getValue().getDisplayName()
                    vmSlaveContactGetDisplayNameVmSlaveContactGetDisplayName = vmSlaveContactGetValue.getDisplayName();
                }
                vmSlaveContactGetDisplayName = vmSlaveContactGetDisplayNameVmSlaveContactGetDisplayName;
        }
        // Master branch, mask 0x1a: runs for bit 0x2, 0x8 or 0x10. For example, a masterContact
        // change sets 0x2. Since 0x2 & 0x19 and 0x2 & 0x1c are both zero, only this branch and the
        // write to mboundView2 run.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.masterContact
                    vmMasterContact = vm.getMasterContact();
                }
                updateLiveDataRegistration(1, vmMasterContact);


                if (vmMasterContact != null) {
                    // read vm.masterContact.getValue()
                    vmMasterContactGetValue = vmMasterContact.getValue();
                }


                if (vmMasterContactGetValue != null) {
                    // read vm.masterContact.getValue().getDisplayName()
                    vmMasterContactGetDisplayNameVmMasterContactGetDisplayName = vmMasterContactGetValue.getDisplayName();
                }
                vmMasterContactGetDisplayName = vmMasterContactGetDisplayNameVmMasterContactGetDisplayName;
        }
        // State branch, mask 0x1c: runs for bit 0x4, 0x8 or 0x10. A null value is passed to
        // SevButton.setState unchanged.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.mergeContactsState
                    vmMergeContactsState = vm.getMergeContactsState();
                }
                updateLiveDataRegistration(2, vmMergeContactsState);


                if (vmMergeContactsState != null) {
                    // read vm.mergeContactsState.getValue()
                    vmMergeContactsStateGetValue = vmMergeContactsState.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The master name goes to mboundView2 and the slave name to mboundView3. A null name
            // reaches setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMasterContactGetDisplayName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSlaveContactGetDisplayName);
        }
        // Only bit 0x10, which invalidateAll sets, attaches the listeners. A new vm needs no
        // reattachment, because each click reads mVm when it happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback20);
            this.mergeContactsButton.setOnClickListener(mCallback21);
            this.toolbarLeftitem.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            de.selmevio.core.ui.components.SevButton.setState(this.mergeContactsButton, vmMergeContactsStateGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the listener was built with. mVm is read at click time, and a click
        // while it is null does nothing.
        switch(sourceId) {
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                de.selmevio.contacts.ui.contactMerge.ContactMergeViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 3, from mergeContactsButton.
                    vm.mergeContacts();
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                de.selmevio.contacts.ui.contactMerge.ContactMergeViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 1, from toolbarLeftitem.
                    vm.navPop();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                de.selmevio.contacts.ui.contactMerge.ContactMergeViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 2, from the slave name input mboundView3.
                    vm.chooseSlave();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.slaveContact
        flag 1 (0x2L): vm.masterContact
        flag 2 (0x4L): vm.mergeContactsState
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
