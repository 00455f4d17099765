/*
 * Binds the receipt detail screen to a ReceiptDetailViewModel. It copies the view model's receipt,
 * contact and document LiveData values into text views and an image view, and routes taps on five
 * views to view-model actions. All shared state is one bitmask, mDirtyFlags, read and written only
 * while synchronized on the binding. setVm, invalidateAll and the LiveData change handlers set
 * bits in it. executeBindings takes and clears the mask, then re-reads and pushes only the groups
 * whose bits are set. Each group read also re-registers the LiveData in a fixed observer slot (0
 * contact, 1 document, 2 receipt), so a change of view model moves observation to the new objects.
 */
package de.selmevio.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.receipt.BR;
import de.selmevio.receipt.R;

/**
 * Implements the click Listener interface so that the five listener objects built in the
 * constructor can call back into _internalCallbackOnClick, each with its own source id.
 */
public class ReceiptDetailFragmentBindingImpl extends ReceiptDetailFragmentBinding implements de.selmevio.receipt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 13);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 14);
        sViewsWithIds.put(R.id.notification, 15);
        sViewsWithIds.put(R.id.receipt_ScrollView, 16);
        sViewsWithIds.put(R.id.content_MotionLayout, 17);
        sViewsWithIds.put(R.id.loadingDocument_ProgressBar, 18);
        sViewsWithIds.put(R.id.receipt_img_status, 19);
        sViewsWithIds.put(R.id.receipt_date_head_TextView, 20);
        sViewsWithIds.put(R.id.receipt_supplier_head_TextView, 21);
        sViewsWithIds.put(R.id.receipt_amount_due_head_TextView, 22);
        sViewsWithIds.put(R.id.item_hline, 23);
        sViewsWithIds.put(R.id.pos_header_TextView, 24);
        sViewsWithIds.put(R.id.sevVoucherPos_RecyclerView, 25);
        sViewsWithIds.put(R.id.hline_summary, 26);
        sViewsWithIds.put(R.id.summary_header_TextView, 27);
        sViewsWithIds.put(R.id.summary_hline_header, 28);
        sViewsWithIds.put(R.id.sum_net_label_TextView, 29);
        sViewsWithIds.put(R.id.positionTaxation_RecyclerView, 30);
        sViewsWithIds.put(R.id.summary_end_hline, 31);
        sViewsWithIds.put(R.id.sum_label_TextView, 32);
        sViewsWithIds.put(R.id.hline_feeed, 33);
        sViewsWithIds.put(R.id.feed_header_TextView, 34);
        sViewsWithIds.put(R.id.feed_hline_header, 35);
        sViewsWithIds.put(R.id.sevVoucherFeed_RecyclerView, 36);
        sViewsWithIds.put(R.id.guideline_center_h, 37);
        sViewsWithIds.put(R.id.guideline_motion_target, 38);
        sViewsWithIds.put(R.id.bottom_toolbar, 39);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_1_4_v, 40);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 41);
    }
    /**
     * Each listener is created once and carries a source id from 1 to 5 for
     * _internalCallbackOnClick to switch on. The number in the field name is not that id:
     * mCallback15 carries 1 and mCallback19 carries 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ReceiptDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the size of the bindings array, one slot per index from 0 up to the highest mapped
        // index, 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ReceiptDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots, one for each LiveData in onFieldChange. The casts
        // hand each bindings-array slot to the base constructor in its parameter order, so an
        // index here must match the view type in that slot.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.MaterialToolbar) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[23]
            , (android.widget.ProgressBar) bindings[18]
            , (de.selmevio.core.ui.components.SevNotification) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these twelve views. setRootTag
        // then stores this binding on the root so it can be found again from the view.
        this.constraintLayout.setTag(null);
        this.editReceiptButton.setTag(null);
        this.posTotalNetTextView.setTag(null);
        this.posTotalTextView.setTag(null);
        this.postPaymentButton.setTag(null);
        this.receiptAmountDueContentTextView.setTag(null);
        this.receiptDateContentTextView.setTag(null);
        this.receiptImgImageView.setTag(null);
        this.receiptSupplierContentTextView.setTag(null);
        this.toolbarHeadTextView.setTag(null);
        this.toolbarLeftitem.setTag(null);
        this.toolbarRightitem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 1);
        mCallback19 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 5);
        mCallback16 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 2);
        mCallback17 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 3);
        mCallback18 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 4);
        // Schedules the first pass. Flag 0x10 alone makes it read every LiveData group and wire
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 0x10 is part of every group mask in
                // executeBindings (0x19, 0x1a, 0x1c) and is the only flag that wires listeners, so
                // on its own it forces a full rebind and any other pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag awaits executeBindings. This binding has no child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted, and any other id returns false. A value of another
        // type makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((de.selmevio.receipt.ui.receiptDetail.ReceiptDetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.receipt.ui.receiptDetail.ReceiptDetailViewModel Vm) {
        // Flag 0x8 lies in all three group masks, so a new view model re-reads and re-registers
        // the contact, document and receipt LiveData. It does not re-wire listeners, because
        // clicks look up mVm when they happen.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the vm property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. The method returns true
        // only when a dirty bit was set, which is what leads to a rebind. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReceiptContact((androidx.lifecycle.LiveData<de.selmevio.api.domain.contact.base.SevContact>) object, fieldId);
            case 1 :
                return onChangeVmReceiptDocument((androidx.lifecycle.LiveData<kotlin.Triple<android.graphics.Bitmap, java.lang.Integer, de.selmevio.receipt.ui.receiptDetail.Status>>) object, fieldId);
            case 2 :
                return onChangeVmReceipt((androidx.lifecycle.LiveData<de.selmevio.api.domain.receipt.base.SevVoucher>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReceiptContact(androidx.lifecycle.LiveData<de.selmevio.api.domain.contact.base.SevContact> VmReceiptContact, int fieldId) {
        // Only a whole-value change (BR._all) marks slot 0. For example, a new contact sets 0x1,
        // which falls only in mask 0x19, so the next pass re-reads and re-sets just the supplier
        // name.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReceiptDocument(androidx.lifecycle.LiveData<kotlin.Triple<android.graphics.Bitmap, java.lang.Integer, de.selmevio.receipt.ui.receiptDetail.Status>> VmReceiptDocument, int fieldId) {
        // Sets 0x2, which falls only in mask 0x1a, so only the receipt image is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReceipt(androidx.lifecycle.LiveData<de.selmevio.api.domain.receipt.base.SevVoucher> VmReceipt, int fieldId) {
        // Sets 0x4, which falls only in mask 0x1c, so the three amounts, the date and the toolbar
        // title are refreshed together.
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
        // Takes the flags and clears them in one locked step. A change that arrives during this
        // pass then sets bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<de.selmevio.api.domain.contact.base.SevContact> vmReceiptContact = null;
        de.selmevio.receipt.ui.receiptDetail.ReceiptDetailViewModel vm = mVm;
        androidx.lifecycle.LiveData<de.selmevio.api.domain.receipt.base.SevVoucher> vmReceipt = null;
        // The amounts default to 0 and the strings, date and bitmap to null. If the view model,
        // its LiveData or the LiveData value is null, those defaults are what reach the views.
        double vmReceiptSumNet = 0;
        double vmReceiptSumGross = 0;
        double vmReceiptAmountOpen = 0;
        android.graphics.Bitmap vmReceiptDocumentGet = null;
        androidx.lifecycle.LiveData<kotlin.Triple<android.graphics.Bitmap, java.lang.Integer, de.selmevio.receipt.ui.receiptDetail.Status>> vmReceiptDocument = null;
        de.selmevio.api.domain.contact.base.SevContact vmReceiptContactGetValue = null;
        java.lang.String vmReceiptDisplayString = null;
        java.lang.String vmReceiptDescription = null;
        java.util.Date vmReceiptVoucherDateimplJavaUtilDateNullDate = null;
        de.selmevio.api.domain.receipt.base.SevVoucher vmReceiptGetValue = null;
        kotlin.Triple<android.graphics.Bitmap, java.lang.Integer, de.selmevio.receipt.ui.receiptDetail.Status> vmReceiptDocumentGetValue = null;

        // 0x1f covers all five flags, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4: a contact change, a new view model, or a full invalidate.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read vm.receiptContact
                    vmReceiptContact = null;
                if (vm != null) {
                    // read vm.getReceiptContact()
                    vmReceiptContact = vm.getReceiptContact();
                }
                // Moves slot 0's observer to the current LiveData before reading it. If
                // vmReceiptContact is null, the slot is given null.
                updateLiveDataRegistration(0, vmReceiptContact);


                if (vmReceiptContact != null) {
                    // read vm.receiptContact.getValue()
                    vmReceiptContactGetValue = vmReceiptContact.getValue();
                }


                if (vmReceiptContactGetValue != null) {
                    // read vm.receiptContact.getValue().getDisplayName()
                    vmReceiptDisplayString = vmReceiptContactGetValue.getDisplayName();
                }
            }
            // 0x1a is flags 1, 3 and 4.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read vm.receiptDocument
                    vmReceiptDocument = null;
                if (vm != null) {
                    // read vm.getReceiptDocument()
                    vmReceiptDocument = vm.getReceiptDocument();
                }
                updateLiveDataRegistration(1, vmReceiptDocument);


                if (vmReceiptDocument != null) {
                    // read vm.receiptDocument.getValue()
                    vmReceiptDocumentGetValue = vmReceiptDocument.getValue();
                }


                // Only component1, the Bitmap, of the Triple is used here. Its Integer and Status
                // parts are not read.
                vmReceiptDocumentGet = null;
                if (vmReceiptDocumentGetValue != null) {
                    // read vm.receiptDocument.getValue().component1()
                    vmReceiptDocumentGet = vmReceiptDocumentGetValue.component1();
                }
            }
            // 0x1c is flags 2, 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read vm.receipt
                    vmReceipt = null;
                if (vm != null) {
                    // read vm.getReceipt()
                    vmReceipt = vm.getReceipt();
                }
                updateLiveDataRegistration(2, vmReceipt);


                if (vmReceipt != null) {
                    // read vm.receipt.getValue()
                    vmReceiptGetValue = vmReceipt.getValue();
                }


                // Each getter has its own null check. When the receipt value is null, all five
                // fields keep their defaults: 0 amounts, a null description and a null date.
                if (vmReceiptGetValue != null) {
                    // read vm.receipt.getValue().getAmountOpen()
                    vmReceiptAmountOpen = vmReceiptGetValue.getAmountOpen();
                }
                if (vmReceiptGetValue != null) {
                    // read vm.receipt.getValue().getDescription()
                    vmReceiptDescription = vmReceiptGetValue.getDescription();
                }
                if (vmReceiptGetValue != null) {
                    // read vm.receipt.getValue().getVoucherDate()
                    vmReceiptVoucherDateimplJavaUtilDateNullDate = vmReceiptGetValue.getVoucherDate();
                }
                if (vmReceiptGetValue != null) {
                    // read vm.receipt.getValue().getSumNet()
                    vmReceiptSumNet = vmReceiptGetValue.getSumNet();
                }
                if (vmReceiptGetValue != null) {
                    // read vm.receipt.getValue().getSumGross()
                    vmReceiptSumGross = vmReceiptGetValue.getSumGross();
                }
            }
        }

        // Uses the same mask as the read phase, so the views are written only when their values
        // were just read. Otherwise the unread defaults would overwrite the shown text.
        if ((dirtyFlags & 0x1cL) != 0) {

            de.selmevio.core.mvvm.bindingAdapters.CurrencyAmountBindingAdapterKt.setAmountWithCurrency(this.posTotalNetTextView, vmReceiptSumNet, false);
            de.selmevio.core.mvvm.bindingAdapters.CurrencyAmountBindingAdapterKt.setAmountWithCurrency(this.posTotalTextView, vmReceiptSumGross, false);
            de.selmevio.core.mvvm.bindingAdapters.CurrencyAmountBindingAdapterKt.setAmountWithCurrency(this.receiptAmountDueContentTextView, vmReceiptAmountOpen, false);
            de.selmevio.core.mvvm.bindingAdapters.DateBindingAdapterKt.setDate(this.receiptDateContentTextView, vmReceiptVoucherDateimplJavaUtilDateNullDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarHeadTextView, vmReceiptDescription);
        }
        // Only a full invalidate sets 0x10, so the listeners are attached on the first pass and
        // after invalidateAll, and never on setVm.
        if ((dirtyFlags & 0x10L) != 0) {

            this.editReceiptButton.setOnClickListener(mCallback18);
            this.postPaymentButton.setOnClickListener(mCallback19);
            this.receiptImgImageView.setOnClickListener(mCallback17);
            this.toolbarLeftitem.setOnClickListener(mCallback15);
            this.toolbarRightitem.setOnClickListener(mCallback16);
        }
        // Pushes the document bitmap, or null when no document value is present.
        if ((dirtyFlags & 0x1aL) != 0) {

            de.selmevio.core.mvvm.bindingAdapters.BitmapSourceBindingAdapterKt.setBitmapSource(this.receiptImgImageView, vmReceiptDocumentGet);
        }
        // Pushes the contact's display name, or null when there is no contact or no value.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptSupplierContentTextView, vmReceiptDisplayString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        de.selmevio.receipt.ui.receiptDetail.ReceiptDetailViewModel vm = mVm;



        // mVm is copied to a local before the switch, so a concurrent setVm cannot change it
        // between the null check and the call. Source ids: 1 popNav, 2 showMoreOptions, 3
        // enlargeReceiptImage, 4 editReceipt, 5 postPayment. An unknown id does nothing.
        switch(sourceId) {
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // Taps made while no view model is set are ignored.
                if (vmJavaLangObjectNull) {


                    vm.postPayment();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.popNav();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showMoreOptions();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.enlargeReceiptImage();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.editReceipt();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.receiptContact
        flag 1 (0x2L): vm.receiptDocument
        flag 2 (0x4L): vm.receipt
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
