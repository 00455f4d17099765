/*
 * Binds the payment-data edit screen to an EditPaymentDataViewModel in both directions.
 * executeBindings reads the view model's currentContact LiveData and copies the contact's bank
 * account, bank number, tax number and VAT number into four text fields. The four
 * InverseBindingListeners write edited text back into that same contact through its setters.
 * mDirtyFlags, guarded by synchronized(this), records what changed: the contact LiveData (0x1),
 * the vm variable (0x2) or a full invalidation (0x4). Each binding pass reads and clears it at its
 * start. Two click callbacks send the toolbar's left item to navPop and the save button to
 * editPaymentData, and do nothing while no view model is set.
 */
package de.selmevio.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import de.selmevio.api.domain.contact.base.SevContact;
import de.selmevio.contacts.BR;
import de.selmevio.contacts.R;
import de.selmevio.contacts.ui.contactCreate.paymentData.EditPaymentDataViewModel;
import de.selmevio.core.ui.components.SevButton;

/**
 * Implements the callback Listener so that the two OnClickListener objects built in the
 * constructor, tagged with source ids 1 and 2, report clicks back into _internalCallbackOnClick.
 */
public class EditPaymentDataFragmentBindingImpl extends EditPaymentDataFragmentBinding implements de.selmevio.contacts.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings gets no include information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array that mapBindings fills. Slots 7 to 18
     * hold views that are found by id but carry no bound expressions. Slots 0 to 6 hold the root
     * and the views that do carry them, as the casts in the private constructor show.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 8);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 9);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 10);
        sViewsWithIds.put(R.id.notification, 11);
        sViewsWithIds.put(R.id.bank_account_textfield, 12);
        sViewsWithIds.put(R.id.bank_number_textfield, 13);
        sViewsWithIds.put(R.id.tax_number_textfield, 14);
        sViewsWithIds.put(R.id.vat_number_textfield, 15);
        sViewsWithIds.put(R.id.exempt_vat_switch, 16);
        sViewsWithIds.put(R.id.bottom_toolbar, 17);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3, 4 and 5 are the text fields with no public field in the base class; they show
     * the bank number, tax number and VAT number, matching the listeners and setText calls below.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    // listeners
    private final View.OnClickListener mCallback13;
    /**
     * mCallback13 is attached to toolbarLeftitem with source id 1, and mCallback14 to
     * saveAddressButton with source id 2. Both are attached in the first binding pass.
     */
    private final View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private InverseBindingListener bankAccountEdittextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the bank account field's text changes and stores that text in the current
        // contact. Each null check along vm, currentContact and value turns the write into a no-op
        // rather than a crash, for example when typing before setVm has been called. The setter
        // changes the SevContact object directly and never calls setValue, so observers of the
        // LiveData are not told about this edit.
        @Override
        public void onChange() {
            // Inverse of vm.currentContact.value.bankAccount
            //         is vm.getCurrentContact().value.setBankAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankAccountEdittext);
            // localize variables for thread safety
            // vm
            EditPaymentDataViewModel vm = mVm;
            // vm.currentContact != null
            boolean vmCurrentContactValueJavaLangObjectNull = false;
            // vm.currentContact
            androidx.lifecycle.MutableLiveData<SevContact> vmCurrentContact = null;
            // vm != null
            boolean vmCurrentContactJavaLangObjectNull = false;
            // vm.currentContact.value
            SevContact vmCurrentContactValue = null;



            vmCurrentContactJavaLangObjectNull = (vm) != (null);
            if (vmCurrentContactJavaLangObjectNull) {


                vmCurrentContact = vm.getCurrentContact();

                vmCurrentContactValueJavaLangObjectNull = (vmCurrentContact) != (null);
                if (vmCurrentContactValueJavaLangObjectNull) {


                    vmCurrentContactValue = vmCurrentContact.getValue();

                    if ((vmCurrentContactValue != null)) {
                        vmCurrentContactValue.setBankAccount(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same write-back as the bank account listener, but for the bank number field, through
     * setBankNumber.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentContact.value.bankNumber
            //         is vm.getCurrentContact().value.setBankNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm
            EditPaymentDataViewModel vm = mVm;
            // vm.currentContact != null
            boolean vmCurrentContactValueJavaLangObjectNull = false;
            // vm.currentContact
            androidx.lifecycle.MutableLiveData<SevContact> vmCurrentContact = null;
            // vm != null
            boolean vmCurrentContactJavaLangObjectNull = false;
            // vm.currentContact.value
            SevContact vmCurrentContactValue = null;



            vmCurrentContactJavaLangObjectNull = (vm) != (null);
            if (vmCurrentContactJavaLangObjectNull) {


                vmCurrentContact = vm.getCurrentContact();

                vmCurrentContactValueJavaLangObjectNull = (vmCurrentContact) != (null);
                if (vmCurrentContactValueJavaLangObjectNull) {


                    vmCurrentContactValue = vmCurrentContact.getValue();

                    if ((vmCurrentContactValue != null)) {
                        vmCurrentContactValue.setBankNumber(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same write-back for the tax number field, through setTaxNumber.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentContact.value.taxNumber
            //         is vm.getCurrentContact().value.setTaxNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm
            EditPaymentDataViewModel vm = mVm;
            // vm.currentContact != null
            boolean vmCurrentContactValueJavaLangObjectNull = false;
            // vm.currentContact
            androidx.lifecycle.MutableLiveData<SevContact> vmCurrentContact = null;
            // vm != null
            boolean vmCurrentContactJavaLangObjectNull = false;
            // vm.currentContact.value
            SevContact vmCurrentContactValue = null;



            vmCurrentContactJavaLangObjectNull = (vm) != (null);
            if (vmCurrentContactJavaLangObjectNull) {


                vmCurrentContact = vm.getCurrentContact();

                vmCurrentContactValueJavaLangObjectNull = (vmCurrentContact) != (null);
                if (vmCurrentContactValueJavaLangObjectNull) {


                    vmCurrentContactValue = vmCurrentContact.getValue();

                    if ((vmCurrentContactValue != null)) {
                        vmCurrentContactValue.setTaxNumber(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same write-back for the VAT number field, through setVatNumber.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentContact.value.vatNumber
            //         is vm.getCurrentContact().value.setVatNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm
            EditPaymentDataViewModel vm = mVm;
            // vm.currentContact != null
            boolean vmCurrentContactValueJavaLangObjectNull = false;
            // vm.currentContact
            androidx.lifecycle.MutableLiveData<SevContact> vmCurrentContact = null;
            // vm != null
            boolean vmCurrentContactJavaLangObjectNull = false;
            // vm.currentContact.value
            SevContact vmCurrentContactValue = null;



            vmCurrentContactJavaLangObjectNull = (vm) != (null);
            if (vmCurrentContactJavaLangObjectNull) {


                vmCurrentContact = vm.getCurrentContact();

                vmCurrentContactValueJavaLangObjectNull = (vmCurrentContact) != (null);
                if (vmCurrentContactValueJavaLangObjectNull) {


                    vmCurrentContactValue = vmCurrentContact.getValue();

                    if ((vmCurrentContactValue != null)) {
                        vmCurrentContactValue.setVatNumber(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view's tree and fills a 19-slot array, indices 0 to 18. It places
     * the bound views and those listed in sViewsWithIds.
     */
    public EditPaymentDataFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private EditPaymentDataFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, which executeBindings
        // registers to the currentContact LiveData and onFieldChange matches.
        super(bindingComponent, root, 1
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[17]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (de.selmevio.core.ui.components.SevNotification) bindings[11]
                , (de.selmevio.core.ui.components.SevButton) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        );
        // Clears the tags that marked these views for binding once they have been stored in
        // fields.
        this.bankAccountEdittext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.saveAddressButton.setTag(null);
        this.toolbarLeftitem.setTag(null);
        // Links this binding to the root view, so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given here are the sourceId values that _internalCallbackOnClick
        // switches on.
        mCallback14 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass. Bit 0x4 set here is what makes executeBindings install the
        // text watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, dropping other pending bits. Nothing is lost, because 0x4
            // alone passes both the 0x7 and the 0x4 tests in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means changes are recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm belongs to this layout. Any other id leaves the binding unchanged and returns
        // false, so callers can tell that the variable was not applied.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((EditPaymentDataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable EditPaymentDataViewModel Vm) {
        // Passing null is allowed. The next pass then drops the LiveData registration and passes
        // null text to all four fields.
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 marks the view model as replaced, so the next pass re-reads currentContact
            // from it.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's vm property about the change before the rebind runs.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, the one registered in executeBindings, so every
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVmCurrentContact((androidx.lifecycle.MutableLiveData<SevContact>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmCurrentContact(androidx.lifecycle.MutableLiveData<SevContact> VmCurrentContact, int fieldId) {
        // A LiveData change arrives as BR._all. It sets 0x1 and returns true, so the framework
        // schedules a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. Changes that arrive during this pass
        // therefore set fresh bits and trigger another pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.currentContact.value.bankAccount
        java.lang.String vmCurrentContactValueBankAccount = null;
        // vm.currentContact.value.bankNumber
        java.lang.String vmCurrentContactValueBankNumber = null;
        // vm
        EditPaymentDataViewModel vm = mVm;
        // vm.currentContact.value.vatNumber
        java.lang.String vmCurrentContactValueVatNumber = null;
        // vm.currentContact.value
        SevContact vmCurrentContactValue = null;
        // vm.currentContact.value.taxNumber
        java.lang.String vmCurrentContactValueTaxNumber = null;
        // vm.currentContact
        androidx.lifecycle.MutableLiveData<SevContact> vmCurrentContact = null;

        // 0x7 covers all three bits, so any recorded change re-reads the contact. Example: after
        // setVm, dirtyFlags is 0x2, and 0x2 & 0x7 = 2, which is not 0, so the four fields are
        // refreshed.
        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.currentContact
                vmCurrentContact = vm.getCurrentContact();
            }
            // Called even when vm is null. Slot 0 then switches to observing the new LiveData, or
            // to none, and an earlier LiveData stops triggering rebinds.
            updateLiveDataRegistration(0, vmCurrentContact);


            if (vmCurrentContact != null) {
                // read vm.currentContact.value
                vmCurrentContactValue = vmCurrentContact.getValue();
            }


            // With no contact value, all four strings stay null and are written to the fields as
            // null.
            if (vmCurrentContactValue != null) {
                // read vm.currentContact.value.vatNumber
                vmCurrentContactValueVatNumber = vmCurrentContactValue.getVatNumber();
                // read vm.currentContact.value.bankNumber
                vmCurrentContactValueBankNumber = vmCurrentContactValue.getBankNumber();
                // read vm.currentContact.value.taxNumber
                vmCurrentContactValueTaxNumber = vmCurrentContactValue.getTaxNumber();
                // read vm.currentContact.value.bankAccount
                vmCurrentContactValueBankAccount = vmCurrentContactValue.getBankAccount();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankAccountEdittext, vmCurrentContactValueBankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCurrentContactValueBankNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCurrentContactValueTaxNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmCurrentContactValueVatNumber);
        }
        // Only a full invalidation sets 0x4. Watchers and click listeners are therefore installed
        // on the first pass and after invalidateAll, not on every contact change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankAccountEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, bankAccountEdittextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView5androidTextAttrChanged);
            this.saveAddressButton.setOnClickListener(mCallback14);
            SevButton.setFontSize(this.saveAddressButton, 11);
            this.toolbarLeftitem.setOnClickListener(mCallback13);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1, from the toolbar's left item, pops navigation; id 2, from the save button,
        // calls editPaymentData. Other ids fall through the switch and do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                EditPaymentDataViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.navPop();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                EditPaymentDataViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.editPaymentData();
                }
                break;
            }
        }
    }

}
