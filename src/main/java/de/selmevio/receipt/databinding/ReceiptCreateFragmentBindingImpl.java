/*
 * Connects the receipt-creation screen's views to a ReceiptCreateViewModel. Three LiveData values
 * (the receipt contact, the receipt voucher and the save-button state) are observed and pushed
 * into text fields, date fields, sum labels and the save button. Eleven click listeners and one
 * text watcher route user actions back into the view model. Model changes never touch views
 * directly: setVm and the LiveData observers only set bits in mDirtyFlags and request a rebind,
 * and executeBindings later reads and clears those bits and refreshes just the affected views. The
 * constructor has to end with invalidateAll so the first pass attaches every listener and reads
 * every value.
 */
package de.selmevio.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.receipt.BR;
import de.selmevio.receipt.R;

/**
 * Implements the callback Listener interface so that one method, _internalCallbackOnClick, serves
 * all eleven OnClickListener instances; each instance forwards its click along with the id it was
 * built with.
 */
public class ReceiptCreateFragmentBindingImpl extends ReceiptCreateFragmentBinding implements de.selmevio.receipt.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings; null means no included layouts are resolved as separate bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array that mapBindings fills. Slots 16 through
     * 53 come from this table; slots 0 through 15 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 17);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 18);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 19);
        sViewsWithIds.put(R.id.notification, 20);
        sViewsWithIds.put(R.id.receipt_ScrollView, 21);
        sViewsWithIds.put(R.id.content_MotionLayout, 22);
        sViewsWithIds.put(R.id.type_title_textview, 23);
        sViewsWithIds.put(R.id.create_expense_ImageButton, 24);
        sViewsWithIds.put(R.id.create_income_ImageButton, 25);
        sViewsWithIds.put(R.id.hline_supplier, 26);
        sViewsWithIds.put(R.id.supplier_title_textview, 27);
        sViewsWithIds.put(R.id.supplier_error_textview, 28);
        sViewsWithIds.put(R.id.bline_supplier, 29);
        sViewsWithIds.put(R.id.data_title_textview, 30);
        sViewsWithIds.put(R.id.receipt_no_textfield, 31);
        sViewsWithIds.put(R.id.receipt_date_textfield, 32);
        sViewsWithIds.put(R.id.receipt_delivery_date_textfield, 33);
        sViewsWithIds.put(R.id.hline_document, 34);
        sViewsWithIds.put(R.id.receipt_document_title_textview, 35);
        sViewsWithIds.put(R.id.bline_document, 36);
        sViewsWithIds.put(R.id.receipt_amount_title_textview, 37);
        sViewsWithIds.put(R.id.sum_error_textview, 38);
        sViewsWithIds.put(R.id.sevVoucherCreatePos_RecyclerView, 39);
        sViewsWithIds.put(R.id.bline_amounts, 40);
        sViewsWithIds.put(R.id.receipt_tax_title_textview, 41);
        sViewsWithIds.put(R.id.vat_type_textfield, 42);
        sViewsWithIds.put(R.id.vat_type_selector, 43);
        sViewsWithIds.put(R.id.bline_tax, 44);
        sViewsWithIds.put(R.id.receipt_summary_title_textview, 45);
        sViewsWithIds.put(R.id.summary_line1, 46);
        sViewsWithIds.put(R.id.sum_net_label_TextView, 47);
        sViewsWithIds.put(R.id.positionTaxation_RecyclerView, 48);
        sViewsWithIds.put(R.id.summary_line2, 49);
        sViewsWithIds.put(R.id.sum_label_TextView, 50);
        sViewsWithIds.put(R.id.guideline_center_v, 51);
        sViewsWithIds.put(R.id.bottom_toolbar, 52);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 53);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    /**
     * mboundView6, this field and mboundView8 are the TextInputEditTexts in slots 6, 7 and 8: the
     * description, the voucher date and the delivery date. Only the description gets a text
     * watcher; the two date fields send no typed text back and open date pickers on click instead.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    /**
     * Each mCallbackN wraps this binding with id N, and N is the case that handles it in
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher attached in the first executeBindings pass and writes the
        // description field's current text into the voucher held by vm.receipt.
        @Override
        public void onChange() {
            // Inverse of vm.receipt.description
            //         is vm.receipt.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // vm
            de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel vm = mVm;
            // vm != null
            boolean vmReceiptJavaLangObjectNull = false;
            // vm.receipt.getValue()
            de.selmevio.api.domain.receipt.base.SevVoucher vmReceiptGetValue = null;
            // vm.receipt != null
            boolean vmReceiptGetValueJavaLangObjectNull = false;
            // vm.receipt
            androidx.lifecycle.LiveData<de.selmevio.api.domain.receipt.base.SevVoucher> vmReceipt = null;
            // vm.receipt.getValue() != null
            boolean vmReceiptDescriptionJavaLangObjectNull = false;



            // The chain vm, vm.receipt and its value is checked link by link; if any link is null
            // the typed text is dropped and nothing is written.
            vmReceiptJavaLangObjectNull = (vm) != (null);
            if (vmReceiptJavaLangObjectNull) {


                vmReceipt = vm.getReceipt();

                vmReceiptGetValueJavaLangObjectNull = (vmReceipt) != (null);
                if (vmReceiptGetValueJavaLangObjectNull) {


                    vmReceiptGetValue = vmReceipt.getValue();

                    vmReceiptDescriptionJavaLangObjectNull = (vmReceiptGetValue) != (null);
                    if (vmReceiptDescriptionJavaLangObjectNull) {




                        // Writes into the voucher object itself rather than replacing vm.receipt's
                        // value, and sets no bit in mDirtyFlags.
                        vmReceiptGetValue.setDescription(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Collects 54 slots from the root view, one more than the highest slot (53) in sViewsWithIds,
     * so that count has to grow if a higher slot is added.
     */
    public ReceiptCreateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ReceiptCreateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching localFieldId 0 to 2 in
        // onFieldChange and the slots given to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (de.selmevio.core.ui.components.SevButton) bindings[12]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[44]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (de.selmevio.core.ui.components.SevButton) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[53]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[26]
            , (de.selmevio.core.ui.components.SevNotification) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.TextView) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (android.widget.ScrollView) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (de.selmevio.core.ui.components.SevButton) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[49]
            , (de.selmevio.core.ui.components.SevButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.AutoCompleteTextView) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            );
        // Tags on the views found by tag (slots 0 through 15) are cleared once those views are
        // collected.
        this.amountAddButton.setTag(null);
        this.constraintLayout.setTag(null);
        this.documentAddButton.setTag(null);
        this.documentDeleteIconImageView.setTag(null);
        this.documentTextView.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.posTotalNetTextView.setTag(null);
        this.posTotalTextView.setTag(null);
        this.saveReceiptButton.setTag(null);
        this.supplierAddButton.setTag(null);
        this.supplierDeleteIconImageView.setTag(null);
        this.supplierTextView.setTag(null);
        this.toolbarLeftitem.setTag(null);
        this.toolbarRightitem.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // listeners
        mCallback11 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 11);
        mCallback6 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 6);
        mCallback2 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 2);
        mCallback9 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 9);
        mCallback5 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 5);
        mCallback1 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 1);
        mCallback8 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 8);
        mCallback4 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 4);
        mCallback10 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 10);
        mCallback7 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 7);
        mCallback3 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 3);
        // Must follow the listener assignments, because the first pass, triggered by flag 0x10,
        // hands these listener fields to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 4 (0x10) lies in every mask executeBindings tests
                // (0x1f, 0x19, 0x1a, 0x1c and 0x10), so any bits set earlier are covered anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, setVm or a LiveData change, means the views
            // have not yet been refreshed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known; any other id returns false and leaves the binding
        // unchanged.
        if (BR.vm == variableId) {
            setVm((de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel Vm) {
        // mVm is stored before the dirty bit is set, so the rebind that follows reads the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 (0x8) lies in masks 0x19, 0x1a and 0x1c, so a new model re-reads and
            // re-registers all three LiveData values. It is not in the 0x10 block, so listeners
            // are not reattached; they read mVm at click time anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the contact, 1 the
        // receipt and 2 the save state. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReceiptContact((androidx.lifecycle.LiveData<de.selmevio.api.domain.contact.base.SevContact>) object, fieldId);
            case 1 :
                return onChangeVmReceipt((androidx.lifecycle.LiveData<de.selmevio.api.domain.receipt.base.SevVoucher>) object, fieldId);
            case 2 :
                return onChangeVmSaveReceiptState((androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReceiptContact(androidx.lifecycle.LiveData<de.selmevio.api.domain.contact.base.SevContact> VmReceiptContact, int fieldId) {
        // Only whole-value changes (BR._all) count. Bit 0x1 makes the next pass refresh the
        // supplier name, and returning true lets the base class schedule that pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReceipt(androidx.lifecycle.LiveData<de.selmevio.api.domain.receipt.base.SevVoucher> VmReceipt, int fieldId) {
        // Bit 0x2 refreshes the description, both dates and both sums on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaveReceiptState(androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> VmSaveReceiptState, int fieldId) {
        // Bit 0x4 refreshes only the save button's state on the next pass.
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updating sets fresh bits for a following pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay null or 0.0 when the model, a LiveData or its value is null, and
        // they are still pushed into the views below. A missing receipt therefore shows null text,
        // null dates and zero sums.
        androidx.lifecycle.LiveData<de.selmevio.api.domain.contact.base.SevContact> vmReceiptContact = null;
        java.lang.String vmReceiptContactGetValueGetDisplayName = null;
        java.lang.String vmReceiptDescription = null;
        double vmReceiptSumGross = 0.0;
        java.util.Date vmReceiptVoucherDate = null;
        java.util.Date vmReceiptDeliveryDate = null;
        androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> vmSaveReceiptState = null;
        de.selmevio.api.domain.contact.base.SevContact vmReceiptContactGetValue = null;
        de.selmevio.api.domain.receipt.base.SevVoucher vmReceiptGetValue = null;
        androidx.lifecycle.LiveData<de.selmevio.api.domain.receipt.base.SevVoucher> vmReceipt = null;
        double vmReceiptSumNet = 0.0;
        de.selmevio.core.ui.components.SevButton.State vmSaveReceiptStateGetValue = null;
        de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel vm = mVm;

        // 0x1f covers all five flags. Each inner block reads one LiveData when its own bit, the vm
        // bit 0x8 or the full-refresh bit 0x10 is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1. For example, if the contact LiveData posts a value,
            // dirtyFlags is 0x1: 0x1 & 0x19 is nonzero, so this block runs, while 0x1 & 0x1a and
            // 0x1 & 0x1c are zero, so the receipt and save-state blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.receiptContact
                        vmReceiptContact = vm.getReceiptContact();
                    }
                    // Registered even when null, so slot 0 always observes whatever LiveData the
                    // current model returns, replacing any earlier observation.
                    updateLiveDataRegistration(0, vmReceiptContact);
                    if (vmReceiptContact != null) {
                        // read vm.receiptContact.getValue()
                        vmReceiptContactGetValue = vmReceiptContact.getValue();
                    }


                    if (vmReceiptContactGetValue != null) {
                        // read vm.receiptContact.getValue().getDisplayName()
                        vmReceiptContactGetValueGetDisplayName = vmReceiptContactGetValue.getDisplayName();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2. All five voucher properties are read together, so any
            // receipt change refreshes every voucher-backed view.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.receipt
                        vmReceipt = vm.getReceipt();
                    }
                    // Slot 1 follows the receipt LiveData of the current model, in the same way as
                    // slot 0.
                    updateLiveDataRegistration(1, vmReceipt);
                    if (vmReceipt != null) {
                        // read vm.receipt.getValue()
                        vmReceiptGetValue = vmReceipt.getValue();
                    }


                    if (vmReceiptGetValue != null) {
                        // read vm.receipt.getValue().sumGross
                        vmReceiptSumGross = vmReceiptGetValue.getSumGross();
                        // read vm.receipt.getValue().description
                        vmReceiptDescription = vmReceiptGetValue.getDescription();
                        // read vm.receipt.getValue().deliveryDate
                        vmReceiptDeliveryDate = vmReceiptGetValue.getDeliveryDate();
                        // read vm.receipt.getValue().sumNet
                        vmReceiptSumNet = vmReceiptGetValue.getSumNet();
                        // read vm.receipt.getValue().voucherDate
                        vmReceiptVoucherDate = vmReceiptGetValue.getVoucherDate();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4. Only the save button's state depends on this block.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.saveReceiptState
                        vmSaveReceiptState = vm.getSaveReceiptState();
                    }
                    updateLiveDataRegistration(2, vmSaveReceiptState);
                    if (vmSaveReceiptState != null) {
                        // read vm.saveReceiptState.getValue()
                        vmSaveReceiptStateGetValue = vmSaveReceiptState.getValue();
                    }
            }
        }
        // Only the full-refresh bit 0x10 attaches listeners. That happens on the first pass and
        // after invalidateAll, never on a plain model or LiveData change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.amountAddButton.setOnClickListener(mCallback10);
            this.documentAddButton.setOnClickListener(mCallback7);
            this.documentDeleteIconImageView.setOnClickListener(mCallback9);
            this.documentTextView.setOnClickListener(mCallback8);
            // Only the inverse listener is given; the three plain text callbacks are null. Each
            // text change in the description field therefore runs
            // mboundView6androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
            this.saveReceiptButton.setOnClickListener(mCallback11);
            this.supplierAddButton.setOnClickListener(mCallback3);
            this.supplierDeleteIconImageView.setOnClickListener(mCallback4);
            this.toolbarLeftitem.setOnClickListener(mCallback1);
            this.toolbarRightitem.setOnClickListener(mCallback2);
        }
        // The description, dates and sums are written back whenever bit 0x2, 0x8 or 0x10 is set.
        // Typing alone sets none of these, because the inverse listener never touches mDirtyFlags.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmReceiptDescription);
            // A null date, for example when no voucher is held, is passed to setDate as is.
            de.selmevio.core.mvvm.bindingAdapters.DateBindingAdapterKt.setDate(this.mboundView7, vmReceiptVoucherDate);
            de.selmevio.core.mvvm.bindingAdapters.DateBindingAdapterKt.setDate(this.mboundView8, vmReceiptDeliveryDate);
            // The net sum goes to posTotalNetTextView and the gross sum to posTotalTextView; each
            // is 0.0 when no voucher is held.
            de.selmevio.core.mvvm.bindingAdapters.CurrencyAmountBindingAdapterKt.setAmountWithCurrency(this.posTotalNetTextView, vmReceiptSumNet, false);
            de.selmevio.core.mvvm.bindingAdapters.CurrencyAmountBindingAdapterKt.setAmountWithCurrency(this.posTotalTextView, vmReceiptSumGross, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null when the model, the LiveData or its value is missing.
            de.selmevio.core.ui.components.SevButton.setState(this.saveReceiptButton, vmSaveReceiptStateGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The supplier text is null unless the model, the contact LiveData and its value are
            // all present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplierTextView, vmReceiptContactGetValueGetDisplayName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each mCallbackN was built with; an id outside 1 to 11 does nothing.
        // Each case reads mVm once and skips the call when it is null, so clicks before setVm, or
        // after a null model is set, are ignored.
        switch(sourceId) {
            // Save button (slot 15), wired to mCallback11.
            case 11: {
                // vm
                de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // This button always passes false.
                    vm.saveReceipt(false);
                }
                break;
            }
            // Delivery date field mboundView8, wired to mCallback6.
            case 6: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showDeliveryDatePicker();
                }
                break;
            }
            // Right toolbar item, wired to mCallback2.
            case 2: {
                // vm
                de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.deleteReceipt();
                }
                break;
            }
            // Document delete icon, wired to mCallback9.
            case 9: {
                // vm
                de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.removeDocument();
                }
                break;
            }
            // Voucher date field mboundView7, wired to mCallback5.
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showReceiptDatePicker();
                }
                break;
            }
            // Left toolbar item, wired to mCallback1.
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.navPop();
                }
                break;
            }
            // Document text view, wired to mCallback8.
            case 8: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showDocuments();
                }
                break;
            }
            // Supplier delete icon, wired to mCallback4.
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.removeSupplier();
                }
                break;
            }
            // Amount add button, wired to mCallback10.
            case 10: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.addPos();
                }
                break;
            }
            // Document add button, wired to mCallback7.
            case 7: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.navigateReceiptScan();
                }
                break;
            }
            // Supplier add button, wired to mCallback3.
            case 3: {
                // vm
                de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.navigateSupplierSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.receiptContact
        flag 1 (0x2L): vm.receipt
        flag 2 (0x4L): vm.saveReceiptState
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
