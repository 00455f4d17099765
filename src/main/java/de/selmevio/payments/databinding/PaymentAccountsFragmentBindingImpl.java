/*
 * Binds a payment-accounts screen's views to a PaymentAccountsViewModel. It shows the receipt
 * contact's display name and the receipt's description, voucher date and open amount. Inputs are
 * tracked as bits in mDirtyFlags: 0x1 is the contact LiveData, 0x2 the receipt LiveData, 0x4 a new
 * vm, and 0x8 a full invalidation. setVm, LiveData callbacks and invalidateAll set bits and
 * request a rebind. executeBindings then takes and clears the bits and refreshes only the views
 * whose inputs are dirty. Toolbar clicks go through numbered listeners to
 * _internalCallbackOnClick, which calls a navigation method on the current vm.
 */
package de.selmevio.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.payments.BR;
import de.selmevio.payments.R;

public class PaymentAccountsFragmentBindingImpl extends PaymentAccountsFragmentBinding implements de.selmevio.payments.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array that mapBindings fills. Slots 7 to
        // 16 are views that are only exposed as fields. Slots 0 to 6 are absent here and are the
        // views executeBindings writes to: 0 root, 1 and 2 toolbar items, 3, 4 and 6 text views, 5
        // the amount header.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 8);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 9);
        sViewsWithIds.put(R.id.notification, 10);
        sViewsWithIds.put(R.id.currentReceipt_CardView, 11);
        sViewsWithIds.put(R.id.currentReceiptIcon_ImageView, 12);
        sViewsWithIds.put(R.id.paymentAccountsOnlineHead_TextView, 13);
        sViewsWithIds.put(R.id.paymentAccountsOnline_RecyclerView, 14);
        sViewsWithIds.put(R.id.paymentAccountsOfflineHead_TextView, 15);
        sViewsWithIds.put(R.id.paymentAccountsOffline_RecyclerView, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView3;
    @NonNull
    private final android.widget.TextView boundView4;
    @NonNull
    private final android.widget.TextView boundView6;
    // OnClickListener
    private final android.view.View.OnClickListener createOfflineAccountClickListener;
    private final android.view.View.OnClickListener popClickListener;
    // state variables
    private long mDirtyFlags = -1L;

    public PaymentAccountsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one more than the highest slot index (16) used in
        // the tables and casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PaymentAccountsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange. The casted views must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (de.selmevio.core.ui.components.SevNotification) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured from the bindings
        // array.
        this.boundView0.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView6 = (android.widget.TextView) bindings[6];
        this.boundView6.setTag(null);
        this.receiptAmountHeadTextView.setTag(null);
        this.toolbarLeftitem.setTag(null);
        this.toolbarRightitem.setTag(null);
        // Attaches this binding to the root view so ViewDataBinding lookups on that view return
        // it.
        setRootTag(root);
        // listeners
        this.createOfflineAccountClickListener = new de.selmevio.payments.generated.callback.OnClickListener(this, 2);
        this.popClickListener = new de.selmevio.payments.generated.callback.OnClickListener(this, 1);
        // Sets 0x8 so the first executeBindings fills every view and installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because 0x8 is in every mask
                // executeBindings tests (0xd, 0xe and 0x8), so all views refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout. Any other id returns false so the caller
        // knows it was not applied.
        if (BR.vm == variableId) {
            setVm((de.selmevio.payments.ui.paymentAccounts.PaymentAccountsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.payments.ui.paymentAccounts.PaymentAccountsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so the next pass re-reads both LiveData from the new vm
            // and re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for vm.receiptContact, 1
        // for vm.receipt. A true return means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReceiptContact((androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.contact.base.SevContact>) object, fieldId);
            case 1 :
                return onChangeVmReceipt((androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.receipt.base.SevVoucher>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReceiptContact(androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.contact.base.SevContact> VmReceiptContact, int fieldId) {
        // Only a whole-value change (BR._all) marks 0x1. Other field ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReceipt(androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.receipt.base.SevVoucher> VmReceipt, int fieldId) {
        // Same as the contact handler, but marks 0x2 for the receipt.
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
            // The flags are taken and cleared under the lock. A change that arrives while views
            // are being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmReceiptContactGetDisplayName = null;
        java.lang.String vmReceiptDescription = null;
        java.util.Date vmReceiptVoucherDate = null;
        androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.contact.base.SevContact> vmReceiptContact = null;
        de.selmevio.payments.ui.paymentAccounts.PaymentAccountsViewModel vm = mVm;
        de.selmevio.api.domain.contact.base.SevContact vmReceiptContactValue = null;
        androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.receipt.base.SevVoucher> vmReceipt = null;
        de.selmevio.api.domain.receipt.base.SevVoucher vmReceiptValue = null;
        double vmReceiptAmountOpen = 0;

        // 0xf is any of the four flags.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1, 0x4 or 0x8: the contact changed, vm was replaced, or a full
                // invalidation. For example, setVm leaves 0x4, which matches both this mask and
                // 0xe.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.receiptContact
                            vmReceiptContact = vm.getReceiptContact();
                        }
                        // Runs even when vm is null, so slot 0 always follows the current vm's
                        // LiveData or holds nothing.
                        updateLiveDataRegistration(0, vmReceiptContact);


                        if (vmReceiptContact != null) {
                            // read vm.receiptContact.getValue()
                            vmReceiptContactValue = vmReceiptContact.getValue();
                        }


                        // A null vm, LiveData or contact value leaves the display name null, and
                        // that null is what the text view receives.
                        if (vmReceiptContactValue != null) {
                            // read vm.receiptContact.getDisplayName()
                            vmReceiptContactGetDisplayName = vmReceiptContactValue.getDisplayName();
                        }
                }
                // 0xe is 0x2, 0x4 or 0x8: the receipt changed, vm was replaced, or a full
                // invalidation.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.receipt
                            vmReceipt = vm.getReceipt();
                        }
                        updateLiveDataRegistration(1, vmReceipt);


                        if (vmReceipt != null) {
                            // read vm.receipt.getValue()
                            vmReceiptValue = vmReceipt.getValue();
                        }


                        // Without a receipt value the date and description stay null and the
                        // amount stays 0.
                        if (vmReceiptValue != null) {
                            // read vm.receipt.voucherDate
                            vmReceiptVoucherDate = vmReceiptValue.getVoucherDate();
                            // read vm.receipt.amountOpen
                            vmReceiptAmountOpen = vmReceiptValue.getAmountOpen();
                            // read vm.receipt.description
                            vmReceiptDescription = vmReceiptValue.getDescription();
                        }
                }
        }
        // The view updates reuse the read masks, so each view is written only when its values were
        // just read.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView3, vmReceiptContactGetDisplayName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView4, vmReceiptDescription);
            de.selmevio.core.mvvm.bindingAdapters.DateBindingAdapterKt.setDate(this.boundView6, vmReceiptVoucherDate);
            de.selmevio.core.mvvm.bindingAdapters.CurrencyAmountBindingAdapterKt.setAmountWithCurrency(this.receiptAmountHeadTextView, vmReceiptAmountOpen, false);
        }
        // Listeners are installed only on full invalidation. They need no re-binding when vm
        // changes because vm is read at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolbarLeftitem.setOnClickListener(popClickListener);
            this.toolbarRightitem.setOnClickListener(createOfflineAccountClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the left toolbar item and 2 is the right one, as assigned in the
        // constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                de.selmevio.payments.ui.paymentAccounts.PaymentAccountsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // mVm is copied to a local once, so a concurrent setVm cannot null it between the
                // check and the call. A click with no vm does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.navPop();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                de.selmevio.payments.ui.paymentAccounts.PaymentAccountsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // Same null guard as case 1, for the right toolbar item.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.navCreateOfflineAccount();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.receiptContact
        flag 1 (0x2L): vm.receipt
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
