/*
 * Binds a contact detail screen's views to a ContactDetailViewModel. The constructor maps the
 * inflated hierarchy into a 41-slot array, hands the views to the superclass, and creates four
 * click callbacks that all route back through _internalCallbackOnClick. Setting vm, or any change
 * in its contact, emailMain or phoneMain LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the same lock and refreshes only
 * the texts whose inputs changed. Click handlers read mVm at click time, so they follow later
 * setVm calls without being reattached.
 */
package de.selmevio.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.contacts.BR;
import de.selmevio.contacts.R;

/**
 * Also acts as the target of the four OnClickListener callbacks, each built with this instance and
 * a source id from 1 to 4.
 */
public class ContactDetailFragmentBindingImpl extends ContactDetailFragmentBinding implements de.selmevio.contacts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 40 of the bindings array; slots 0 to 9 hold the views that
        // receive text or listeners, located through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 11);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 12);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 13);
        sViewsWithIds.put(R.id.notification, 14);
        sViewsWithIds.put(R.id.receipt_ScrollView, 15);
        sViewsWithIds.put(R.id.guideline_placement_icon, 16);
        sViewsWithIds.put(R.id.contactIcon_ImageView, 17);
        sViewsWithIds.put(R.id.contactHead_cardView, 18);
        sViewsWithIds.put(R.id.contactPhone_ImageView, 19);
        sViewsWithIds.put(R.id.contactMessage_ImageView, 20);
        sViewsWithIds.put(R.id.contactMail_ImageView, 21);
        sViewsWithIds.put(R.id.contactData_cardView, 22);
        sViewsWithIds.put(R.id.contactPhoneLabel_TextView, 23);
        sViewsWithIds.put(R.id.phone_separator, 24);
        sViewsWithIds.put(R.id.contactMailLabel_TextView, 25);
        sViewsWithIds.put(R.id.mail_separator, 26);
        sViewsWithIds.put(R.id.contactAddressLabel_TextView, 27);
        sViewsWithIds.put(R.id.contactAddress_MapView, 28);
        sViewsWithIds.put(R.id.address_separator, 29);
        sViewsWithIds.put(R.id.contactDocumentsLabel_TextView, 30);
        sViewsWithIds.put(R.id.contact_invoices_item, 31);
        sViewsWithIds.put(R.id.contact_invoices_separator, 32);
        sViewsWithIds.put(R.id.contact_orders_item, 33);
        sViewsWithIds.put(R.id.contact_orders_separator, 34);
        sViewsWithIds.put(R.id.contact_receipts_separator, 35);
        sViewsWithIds.put(R.id.contact_letters_item, 36);
        sViewsWithIds.put(R.id.contact_letters_separator, 37);
        sViewsWithIds.put(R.id.bottom_toolbar, 38);
        sViewsWithIds.put(R.id.save_receipt_Button, 39);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 40);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView8;
    /**
     * Bit set of pending updates, guarded by synchronized(this): 0x1 emailMain, 0x2 contact, 0x4
     * phoneMain, 0x8 the vm variable, 0x10 a full invalidation. The -1L start value is replaced
     * with 0x10 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ContactDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the slot count, one more than the highest index used (40).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ContactDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the registration indexes 0 to 2 used for
        // emailMain, contact and phoneMain.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[29]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.gms.maps.MapView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[34]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.view.View) bindings[26]
            , (de.selmevio.core.ui.components.SevNotification) bindings[14]
            , (android.view.View) bindings[24]
            , (android.widget.ScrollView) bindings[15]
            , (de.selmevio.core.ui.components.SevButton) bindings[39]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to locate these views while mapping, so they no longer carry
        // binding markers.
        this.contactAddressTextView.setTag(null);
        this.contactBottomMenuButton.setTag(null);
        this.contactCompanyTextView.setTag(null);
        this.contactMailTextView.setTag(null);
        this.contactNameTextView.setTag(null);
        this.contactPhoneTextView.setTag(null);
        this.contactReceiptsItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.toolbarLeftitem.setTag(null);
        // Marks the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 1);
        // Source ids select the branch in _internalCallbackOnClick: 1 toolbarLeftitem, 2
        // contactReceiptsItem, 3 mboundView8, 4 contactBottomMenuButton, as wired in
        // executeBindings.
        mCallback16 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 2);
        mCallback17 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 3);
        mCallback18 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 4);
        // Forces the first binding pass to set every text and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits: 0x10 alone lies inside every mask
                // executeBindings tests, so it selects all reads, all texts and the listener
                // setup.
                mDirtyFlags = 0x10L;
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
        // Only the vm variable is known; any other id leaves state untouched and returns false.
        if (BR.vm == variableId) {
            setVm((de.selmevio.contacts.ui.contactDetail.ContactDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.contacts.ui.contactDetail.ContactDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in the email, contact and phone masks, so a new model re-reads and
            // re-registers all three LiveData, but it does not reattach listeners, which needs
            // 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 emailMain, 1 contact, 2
        // phoneMain. A true result tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmailMain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmContact((androidx.lifecycle.LiveData<de.selmevio.api.domain.contact.base.SevContact>) object, fieldId);
            case 2 :
                return onChangeVmPhoneMain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmailMain(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmailMain, int fieldId) {
        // Only a whole-value change (BR._all) marks the email bit; other field ids are reported as
        // not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContact(androidx.lifecycle.LiveData<de.selmevio.api.domain.contact.base.SevContact> VmContact, int fieldId) {
        // Same rule as emailMain, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneMain(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneMain, int fieldId) {
        // Same rule as emailMain, with bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step. A change that arrives during
            // this pass sets fresh bits and is handled by a later pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFromlineageVmContactGetDisplayName = null;
        de.selmevio.contacts.ui.contactDetail.ContactDetailViewModel vm = mVm;
        java.lang.String vmEmailMainValue = null;
        java.lang.String stringFromlineageVmContactGetName2Display = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmailMain = null;
        java.lang.String vmPhoneMainValue = null;
        androidx.lifecycle.LiveData<de.selmevio.api.domain.contact.base.SevContact> vmContact = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneMain = null;
        java.lang.String vmContactGetFullAddress = null;
        de.selmevio.api.domain.contact.base.SevContact vmContact1 = null;

        // 0x1f is the union of all five bits; each inner mask adds 0x8 and 0x10 to one LiveData
        // bit. Example: if only emailMain changed, dirtyFlags is 0x1. Then 0x1 & 0x19 is non-zero
        // while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the mail text is refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.emailMain
                        vmEmailMain = vm.getEmailMain();
                    }
                    // Registers slot 0 to observe this LiveData, replacing any earlier one; with
                    // vm null it passes null and the slot is left without an observer.
                    updateLiveDataRegistration(0, vmEmailMain);


                    if (vmEmailMain != null) {
                        // read vm.emailMain.getValue()
                        vmEmailMainValue = vmEmailMain.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.contact
                        vmContact = vm.getContact();
                    }
                    updateLiveDataRegistration(1, vmContact);


                    if (vmContact != null) {
                        // read vm.contact.getValue()
                        vmContact1 = vmContact.getValue();
                    }


                    // With no model or no contact value, all three strings stay null and are
                    // passed to setText below as null.
                    if (vmContact1 != null) {
                        // read vm.contact.getValue().getName2Display()
                        stringFromlineageVmContactGetName2Display = vmContact1.getName2Display();
                        // read vm.contact.getValue().getFullAddress()
                        vmContactGetFullAddress = vmContact1.getFullAddress();
                        // read vm.contact.getValue().getDisplayName()
                        stringFromlineageVmContactGetDisplayName = vmContact1.getDisplayName();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.phoneMain
                        vmPhoneMain = vm.getPhoneMain();
                    }
                    updateLiveDataRegistration(2, vmPhoneMain);


                    if (vmPhoneMain != null) {
                        // read vm.phoneMain.getValue()
                        vmPhoneMainValue = vmPhoneMain.getValue();
                    }
            }
        }
        // Uses the same 0x1a mask as the read block, so the three strings are applied only when
        // they were just computed.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactAddressTextView, vmContactGetFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactCompanyTextView, stringFromlineageVmContactGetName2Display);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactNameTextView, stringFromlineageVmContactGetDisplayName);
        }
        // Listeners are attached only on a full invalidation. setVm alone (0x8) does not reach
        // here, which still works because the callbacks read mVm on each click.
        if ((dirtyFlags & 0x10L) != 0) {

            this.contactBottomMenuButton.setOnClickListener(mCallback18);
            this.contactReceiptsItem.setOnClickListener(mCallback16);
            this.mboundView8.setOnClickListener(mCallback17);
            this.toolbarLeftitem.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactMailTextView, vmEmailMainValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhoneTextView, vmPhoneMainValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm once and does nothing when it is null, so a click before setVm or
        // after setVm(null) is ignored.
        switch(sourceId) {
            case 1: {
                de.selmevio.contacts.ui.contactDetail.ContactDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    

                    vm.navPop();
                }
                break;
            }
            case 2: {
                de.selmevio.contacts.ui.contactDetail.ContactDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    

                    vm.navReceiptDocs();
                }
                break;
            }
            case 3: {
                de.selmevio.contacts.ui.contactDetail.ContactDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    

                    vm.navContactFeed();
                }
                break;
            }
            case 4: {
                de.selmevio.contacts.ui.contactDetail.ContactDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    

                    vm.navContactMore();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;
}
