/*
 * Binds the map-payment screen's views to a MapPaymentViewModel. setVm and the five LiveData
 * observers only record dirty bits, and executeBindings later reads the view model and writes
 * amounts, dates and texts into the views for just the bits that are set. One long of dirty flags,
 * guarded by synchronizing on this, is shared by every path. Bit 6 is set by invalidateAll, and
 * because every mask in executeBindings contains bit 6, it forces a full pass. Clicks on the save
 * button and the toolbar's left item arrive through two numbered callbacks and are forwarded to
 * the view model in _internalCallbackOnClick.
 */
package de.selmevio.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.payments.BR;
import de.selmevio.payments.R;

/**
 * Implements the callback Listener so that the two click listeners built in the constructor can
 * call back into _internalCallbackOnClick with their ids 1 and 2.
 */
public class MapPaymentFragmentBindingImpl extends MapPaymentFragmentBinding implements de.selmevio.payments.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled in the static block below, and read only by mapBindings in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps view IDs to slots 13 to 31 of the bindings array for views that have an ID but no
        // binding expression. Slots 0 to 12 hold the views that receive values or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.toolbar_center_item, 14);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 15);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 16);
        sViewsWithIds.put(R.id.notification, 17);
        sViewsWithIds.put(R.id.currentReceipt_CardView, 18);
        sViewsWithIds.put(R.id.currentReceiptIcon_ImageView, 19);
        sViewsWithIds.put(R.id.transaction_title_textview, 20);
        sViewsWithIds.put(R.id.amount_title_textview, 21);
        sViewsWithIds.put(R.id.amont_open_textview, 22);
        sViewsWithIds.put(R.id.amont_booking_textview, 23);
        sViewsWithIds.put(R.id.diffline_view, 24);
        sViewsWithIds.put(R.id.diff_textview, 25);
        sViewsWithIds.put(R.id.difference_title_textview, 26);
        sViewsWithIds.put(R.id.diff_reason_textfield, 27);
        sViewsWithIds.put(R.id.diff_reason_selector, 28);
        sViewsWithIds.put(R.id.bottom_toolbar, 29);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 30);
        sViewsWithIds.put(R.id.diffline_separator, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Public entry point that first collects the layout's views into an array and then delegates
     * to the private constructor.
     */
    public MapPaymentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the length of the bindings array, one slot for each index 0 to 31 used below;
        // mapBindings fills it by walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private MapPaymentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching ids 0 to 4 in onFieldChange. The
        // casts take each view out of its slot in the order the base constructor expects.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.AutoCompleteTextView) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (de.selmevio.core.ui.components.SevNotification) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (de.selmevio.core.ui.components.SevButton) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            );
        // Each view that later receives a bound value has its tag cleared once it has been found
        // in the bindings array.
        this.amontBookingValueTextview.setTag(null);
        this.amontOpenValueTextview.setTag(null);
        this.diffValueTextview.setTag(null);
        // Slots 0, 2, 3 and 5 are kept in private fields: the root, plus the views for the contact
        // name, receipt description and voucher date that executeBindings sets.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.receiptAmountHeadTextView.setTag(null);
        this.saveReceiptButton.setTag(null);
        this.toolbarLeftitem.setTag(null);
        this.transactionAmountTextview.setTag(null);
        this.transactionDateTextview.setTag(null);
        this.transactionDescTextview.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new de.selmevio.payments.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on. mCallback1 is
        // attached to the toolbar's left item and mCallback2 to the save button in
        // executeBindings.
        mCallback1 = new de.selmevio.payments.generated.callback.OnClickListener(this, 1);
        // Starts the first binding pass. invalidateAll replaces the all-ones initial flags with
        // bit 6 alone, which still selects every block in executeBindings.
        invalidateAll();
    }

    /**
     * Assigns bit 6 rather than ORing it in. Since every mask in executeBindings contains 0x40,
     * this one bit recomputes every value and also runs the listener block, the only block that
     * needs bit 6 itself.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit, including bit 6 from invalidateAll, is still waiting for
     * executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. Any other id returns false and changes nothing, and a value of the
     * wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((de.selmevio.payments.ui.mapPayment.MapPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then sets bit 5. Every value-reading block includes bit 5 but the
     * listener block does not, so a new or null view model re-reads all values and re-registers
     * all five observers without reattaching the click listeners.
     */
    public void setVm(@Nullable de.selmevio.payments.ui.mapPayment.MapPaymentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged tells observers of this binding that vm changed, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 receipt
     * contact, 1 receipt, 2 diff amount, 3 map-payment state, 4 transaction. An unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmReceiptContact((androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.contact.base.SevContact>) object, fieldId);
            case 1 :
                return onChangeVmReceipt((androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.receipt.base.SevVoucher>) object, fieldId);
            case 2 :
                return onChangeVmDiffAmount((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeVmMapPaymentState((androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State>) object, fieldId);
            case 4 :
                return onChangeVmTransaction((androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.checkAccountTransaction.base.SevCheckAccountTransaction>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to BR._all, the field id a LiveData change arrives with,
     * by setting its own bit and returning true. Any other field id returns false and leaves the
     * flags alone. Bit 0 here reruns only the contact-name blocks.
     */
    private boolean onChangeVmReceiptContact(androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.contact.base.SevContact> VmReceiptContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1, so only the 0x62 blocks rerun: the open amount, description, voucher date and
     * head amount.
     */
    private boolean onChangeVmReceipt(androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.receipt.base.SevVoucher> VmReceipt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2, which reruns only the diff amount blocks.
     */
    private boolean onChangeVmDiffAmount(androidx.lifecycle.MutableLiveData<java.lang.Float> VmDiffAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3, which reruns only the save button state blocks.
     */
    private boolean onChangeVmMapPaymentState(androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> VmMapPaymentState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4, which reruns only the transaction amount, date and purpose blocks.
     */
    private boolean onChangeVmTransaction(androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.checkAccountTransaction.base.SevCheckAccountTransaction> VmTransaction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, each selected group reads values from vm into locals, and a null
     * vm, LiveData or value leaves null or zero. Then the matching group writes those locals into
     * its views. Example: a new receipt value gives dirtyFlags 0x2, so only the 0x62 read and
     * write blocks run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a change that arrives
        // during this pass sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or zero, so a skipped read or a null link in a getter chain
        // leaves that default for the write phase.
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxVmReceiptContactGetValueGetDisplayName = null;
        double androidXDatabindingViewDataBindingSafeUnboxVmReceiptGetValueGetAmountOpen = 0.0;
        java.util.Date vmReceiptReceiptDateLoadedLongToDateFalseVmReceiptGetValueGetVoucherDate = null;
        java.lang.String vmReceiptNullPropertiesDescription = null;
        java.util.Date vmTransactionNullPropertiesEntryDate = null;
        java.lang.String vmTransactionNullPropertiesPaymtPurpose = null;
        float vmPostingAmount = 0f;
        de.selmevio.core.ui.components.SevButton.State vmMapPaymentStateGetValue = null;
        java.lang.Float vmDiffAmountGetValue = null;
        java.lang.Double vmTransactionNullPropertiesAmount = null;
        de.selmevio.payments.ui.mapPayment.MapPaymentViewModel vm = mVm;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxVmReceiptContact = null;
        androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.checkAccountTransaction.base.SevCheckAccountTransaction> vmTransaction = null;
        double androidXDatabindingViewDataBindingSafeUnboxVmReceipt = 0.0;
        androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> vmMapPaymentState = null;
        androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.contact.base.SevContact> vmReceiptContact = null;
        androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.receipt.base.SevVoucher> vmReceipt = null;
        de.selmevio.api.domain.checkAccountTransaction.base.SevCheckAccountTransaction androidXDatabindingViewDataBindingSafeUnboxVmTransactionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> vmDiffAmount = null;
        de.selmevio.api.domain.receipt.base.SevVoucher vmReceiptGetValue = null;
        de.selmevio.api.domain.contact.base.SevContact vmReceiptContactGetValue = null;

        // 0x7f covers bits 0 to 6, so the read phase is skipped only when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 selects bit 0 (receipt contact), bit 5 (vm) or bit 6 (invalidateAll).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.receiptContact
                        vmReceiptContact = vm.getReceiptContact();
                    }
                    // Ties slot 0 to whatever LiveData vm now returns, so its later changes come
                    // back through onFieldChange with id 0. The call is made even when that
                    // LiveData is null.
                    updateLiveDataRegistration(0, vmReceiptContact);


                    if (vmReceiptContact != null) {
                        // read vm.receiptContact.getValue()
                        vmReceiptContactGetValue = vmReceiptContact.getValue();
                    }


                    if (vmReceiptContactGetValue != null) {
                        // read vm.receiptContact.getValue().getDisplayName()
                        androidXDatabindingViewDataBindingSafeUnboxVmReceiptContactGetValueGetDisplayName = vmReceiptContactGetValue.getDisplayName();
                    }

                // A missing contact or display name leaves this null, and the write phase passes
                // that null on to the text view.
                androidXDatabindingViewDataBindingSafeUnboxVmReceiptContact = androidXDatabindingViewDataBindingSafeUnboxVmReceiptContactGetValueGetDisplayName;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.receipt
                        vmReceipt = vm.getReceipt();
                    }
                    // Slot 1 observes the receipt LiveData in the same way that slot 0 observes
                    // the contact.
                    updateLiveDataRegistration(1, vmReceipt);


                    if (vmReceipt != null) {
                        // read vm.receipt.getValue()
                        vmReceiptGetValue = vmReceipt.getValue();
                    }


                    // With no receipt, the open amount stays 0.0 and the description and voucher
                    // date stay null.
                    if (vmReceiptGetValue != null) {
                        // read vm.receipt.getValue().getAmountOpen()
                        androidXDatabindingViewDataBindingSafeUnboxVmReceiptGetValueGetAmountOpen = vmReceiptGetValue.getAmountOpen();
                        // read vm.receipt.getValue().getDescription()
                        vmReceiptNullPropertiesDescription = vmReceiptGetValue.getDescription();
                        // read vm.receipt.getValue().getVoucherDate()
                        vmReceiptReceiptDateLoadedLongToDateFalseVmReceiptGetValueGetVoucherDate = vmReceiptGetValue.getVoucherDate();
                    }

                androidXDatabindingViewDataBindingSafeUnboxVmReceipt = androidXDatabindingViewDataBindingSafeUnboxVmReceiptGetValueGetAmountOpen;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.diffAmount
                        vmDiffAmount = vm.getDiffAmount();
                    }
                    // The diff amount stays a boxed Float and is null when vm, the LiveData or its
                    // value is null.
                    updateLiveDataRegistration(2, vmDiffAmount);


                    if (vmDiffAmount != null) {
                        // read vm.diffAmount.getValue()
                        vmDiffAmountGetValue = vmDiffAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.mapPaymentState
                        vmMapPaymentState = vm.getMapPaymentState();
                    }
                    // Slot 3 observes the state that drives the save button.
                    updateLiveDataRegistration(3, vmMapPaymentState);


                    if (vmMapPaymentState != null) {
                        // read vm.mapPaymentState.getValue()
                        vmMapPaymentStateGetValue = vmMapPaymentState.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.transaction
                        vmTransaction = vm.getTransaction();
                    }
                    updateLiveDataRegistration(4, vmTransaction);


                    if (vmTransaction != null) {
                        // read vm.transaction.getValue()
                        androidXDatabindingViewDataBindingSafeUnboxVmTransactionGetValue = vmTransaction.getValue();
                    }


                    // The amount stays a boxed Double, so a missing transaction passes a null
                    // amount, date and purpose to their views.
                    if (androidXDatabindingViewDataBindingSafeUnboxVmTransactionGetValue != null) {
                        // read vm.transaction.getValue().entryDate
                        vmTransactionNullPropertiesEntryDate = androidXDatabindingViewDataBindingSafeUnboxVmTransactionGetValue.getEntryDate();
                        // read vm.transaction.getValue().paymtPurpose
                        vmTransactionNullPropertiesPaymtPurpose = androidXDatabindingViewDataBindingSafeUnboxVmTransactionGetValue.getPaymtPurpose();
                        // read vm.transaction.getValue().amount
                        vmTransactionNullPropertiesAmount = androidXDatabindingViewDataBindingSafeUnboxVmTransactionGetValue.getAmount();
                    }
            }
            // postingAmount is read through a plain getter, not a LiveData, so it has no bit of
            // its own. It is read again only when bit 5 or 6 is set, and a null vm leaves it 0f.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (vm != null) {
                        // read vm.postingAmount
                        vmPostingAmount = vm.getPostingAmount();
                    }
            }
        }
        // Each write block uses the same mask as its read block, so a view is updated only when
        // the values it shows were just read.
        if ((dirtyFlags & 0x60L) != 0) {

            de.selmevio.core.mvvm.bindingAdapters.CurrencyAmountBindingAdapterKt.setAmountWithCurrency(this.amontBookingValueTextview, vmPostingAmount, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The open amount is written to two views: the open-amount value and the amount in the
            // head.
            de.selmevio.core.mvvm.bindingAdapters.CurrencyAmountBindingAdapterKt.setAmountWithCurrency(this.amontOpenValueTextview, androidXDatabindingViewDataBindingSafeUnboxVmReceipt, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmReceiptNullPropertiesDescription);
            de.selmevio.core.mvvm.bindingAdapters.DateBindingAdapterKt.setDate(this.mboundView5, vmReceiptReceiptDateLoadedLongToDateFalseVmReceiptGetValueGetVoucherDate);
            de.selmevio.core.mvvm.bindingAdapters.CurrencyAmountBindingAdapterKt.setAmountWithCurrency(this.receiptAmountHeadTextView, androidXDatabindingViewDataBindingSafeUnboxVmReceipt, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            de.selmevio.core.mvvm.bindingAdapters.CurrencyAmountBindingAdapterKt.setAmountWithCurrency(this.diffValueTextview, vmDiffAmountGetValue, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidXDatabindingViewDataBindingSafeUnboxVmReceiptContact);
        }
        // Listeners are attached only on bit 6, that is after invalidateAll, because the callback
        // objects never change. setVm does not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.saveReceiptButton.setOnClickListener(mCallback2);
            this.toolbarLeftitem.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // SevButton.setState receives null when vm, its state LiveData or that LiveData's
            // value is null.
            de.selmevio.core.ui.components.SevButton.setState(this.saveReceiptButton, vmMapPaymentStateGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            de.selmevio.core.mvvm.bindingAdapters.CurrencyAmountBindingAdapterKt.setAmountWithCurrency(this.transactionAmountTextview, vmTransactionNullPropertiesAmount, false);
            de.selmevio.core.mvvm.bindingAdapters.DateBindingAdapterKt.setDate(this.transactionDateTextview, vmTransactionNullPropertiesEntryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionDescTextview, vmTransactionNullPropertiesPaymtPurpose);
        }
    }
    /**
     * sourceId is the id given to each callback in the constructor. 2 comes from the save button
     * and calls vm.mapPayment(); 1 comes from the toolbar's left item and calls vm.navPop().
     * Clicks while vm is null, and unknown ids, do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.navPop()
        boolean vmJavaLangObjectNull = false;
        // vm.mapPayment()
        boolean vmJavaLangObjectNull1 = false;
        // vm != null
        boolean vmJavaLangObjectNull1_1 = false;
        // vm
        de.selmevio.payments.ui.mapPayment.MapPaymentViewModel vm = mVm;


        // The null check runs once on the local copy, and both calls run after the switch, so the
        // check and the call use the same vm even if setVm runs meanwhile.
        vmJavaLangObjectNull1_1 = (vm) != (null);
        switch(sourceId) {
            case 2: {
                if (vmJavaLangObjectNull1_1) {
                    // vm.mapPayment();
                    vmJavaLangObjectNull1 = true;
                }
                break;
            }
            case 1: {
                if (vmJavaLangObjectNull1_1) {
                    // vm.navPop();
                    vmJavaLangObjectNull = true;
                }
                break;
            }
        }
        if (vmJavaLangObjectNull1) {
            vm.mapPayment();
        }
        if (vmJavaLangObjectNull) {
            vm.navPop();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.receiptContact
        flag 1 (0x2L): vm.receipt
        flag 2 (0x4L): vm.diffAmount
        flag 3 (0x8L): vm.mapPaymentState
        flag 4 (0x10L): vm.transaction
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
