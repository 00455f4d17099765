/*
 * Connects a settings screen to a BusinessObjectsSettingsViewModel. Seven text inputs show string
 * fields of the view model's current client and write edits back to it. One button takes its state
 * from a LiveData, and two click handlers call the view model. Changes are recorded as bits in
 * mDirtyFlags: one bit for each of the two LiveData objects, one for the view model and one for
 * setup. executeBindings reads and clears these bits under the object lock, then updates only the
 * views those bits cover. Typed text flows back through one InverseBindingListener per input into
 * the current SevClient, and clicks reach _internalCallbackOnClick with a source id.
 */
package de.selmevio.settings.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.settings.BR;
import de.selmevio.settings.R;

/**
 * Implements the click Listener so that both OnClickListener wrappers created in the constructor
 * report back to _internalCallbackOnClick, each with its own source id.
 */
public class BusinessObjectsSettingsFragmentBindingImpl extends BusinessObjectsSettingsFragmentBinding implements de.selmevio.settings.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that carry no binding expression to slots 10 to 31 of the
        // bindings array the constructor reads. Slots 0 to 9 hold the bound views, whose tags the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 11);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 12);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 13);
        sViewsWithIds.put(R.id.notification, 14);
        sViewsWithIds.put(R.id.offer_title_textview, 15);
        sViewsWithIds.put(R.id.offer_delivery_conditions_textfield, 16);
        sViewsWithIds.put(R.id.offer_payment_conditions_textfield, 17);
        sViewsWithIds.put(R.id.order_title_textview, 18);
        sViewsWithIds.put(R.id.order_delivery_conditions_textfield, 19);
        sViewsWithIds.put(R.id.order_payment_conditions_textfield, 20);
        sViewsWithIds.put(R.id.invoice_title_textview, 21);
        sViewsWithIds.put(R.id.invoice_payment_target_textfield, 22);
        sViewsWithIds.put(R.id.show_payment_target_switch, 23);
        sViewsWithIds.put(R.id.auto_enshrine_switch, 24);
        sViewsWithIds.put(R.id.reminder_title_textview, 25);
        sViewsWithIds.put(R.id.reminder_period_textfield, 26);
        sViewsWithIds.put(R.id.reminder_fees_textfield, 27);
        sViewsWithIds.put(R.id.prices_title_textview, 28);
        sViewsWithIds.put(R.id.show_net_price_switch, 29);
        sViewsWithIds.put(R.id.bottom_toolbar, 30);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The seven edit fields in slots 2 to 8. Each shows one string of the current client and feeds
     * edits back through the listener with the same number.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's text and stores it on the current client. The chain vm, then the
        // LiveData, then its value is checked for null at each step, so an edit made before setVm
        // or while no client is loaded is dropped without error. The text is stored as typed, with
        // no parsing, and this listener never calls setValue on the LiveData.
        @Override
        public void onChange() {
            // Inverse of vm.currentClient().orderDeliveryTerms
            java.lang.String vmCurrentClientOrderDeliveryTerms = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // vm.currentClient.getValue().setOrderDeliveryTerms(vmCurrentClientOrderDeliveryTerms)
            de.selmevio.settings.ui.businessObjects.BusinessObjectsSettingsViewModel vm = mVm;
            // vm.currentClient() != null
            boolean vmCurrentClientJavaLangObjectNull = false;
            // vm.currentClient()
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;
            // vm.currentClient().getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // vm is a local copy of mVm, so a setVm running concurrently cannot change the object
            // between this check and its use.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentClient = vm.getCurrentClient();

                vmCurrentClientJavaLangObjectNull = (vmCurrentClient) != (null);
                if (vmCurrentClientJavaLangObjectNull) {


                    vmCurrentClientValue = vmCurrentClient.getValue();

                    if (vmCurrentClientValue != null) {
                        // The client object held by the LiveData is changed in place rather than
                        // replaced.
                        vmCurrentClientValue.setOrderDeliveryTerms(((java.lang.String) (vmCurrentClientOrderDeliveryTerms)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the same null-guarded vm, LiveData, value chain as the mboundView2 listener; a
        // null at any step discards the edit.
        @Override
        public void onChange() {
            // Inverse of vm.currentClient().orderPaymentTerms
            java.lang.String vmCurrentClientOrderPaymentTerms = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // vm.currentClient.getValue().setOrderPaymentTerms(vmCurrentClientOrderPaymentTerms)
            de.selmevio.settings.ui.businessObjects.BusinessObjectsSettingsViewModel vm = mVm;
            // vm.currentClient() != null
            boolean vmCurrentClientJavaLangObjectNull = false;
            // vm.currentClient()
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;
            // vm.currentClient().getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentClient = vm.getCurrentClient();

                vmCurrentClientJavaLangObjectNull = (vmCurrentClient) != (null);
                if (vmCurrentClientJavaLangObjectNull) {


                    vmCurrentClientValue = vmCurrentClient.getValue();

                    if (vmCurrentClientValue != null) {
                        vmCurrentClientValue.setOrderPaymentTerms(((java.lang.String) (vmCurrentClientOrderPaymentTerms)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same guarded path as the listeners above. A missing view model or client means the typed
        // text is not kept anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.currentClient().contractNotePaymentTerms
            java.lang.String vmCurrentClientContractNotePaymentTerms = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // vm.currentClient.getValue().setContractNotePaymentTerms(vmCurrentClientContractNotePaymentTerms)
            de.selmevio.settings.ui.businessObjects.BusinessObjectsSettingsViewModel vm = mVm;
            // vm.currentClient() != null
            boolean vmCurrentClientJavaLangObjectNull = false;
            // vm.currentClient()
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;
            // vm.currentClient().getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentClient = vm.getCurrentClient();

                vmCurrentClientJavaLangObjectNull = (vmCurrentClient) != (null);
                if (vmCurrentClientJavaLangObjectNull) {


                    vmCurrentClientValue = vmCurrentClient.getValue();

                    if (vmCurrentClientValue != null) {
                        vmCurrentClientValue.setContractNotePaymentTerms(((java.lang.String) (vmCurrentClientContractNotePaymentTerms)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same guarded path as the listeners above, writing this field's raw string straight onto
        // the client.
        @Override
        public void onChange() {
            // Inverse of vm.currentClient().contractNoteDeliveryTerms
            java.lang.String vmCurrentClientContractNoteDeliveryTerms = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // vm.currentClient.getValue().setContractNoteDeliveryTerms(vmCurrentClientContractNoteDeliveryTerms)
            de.selmevio.settings.ui.businessObjects.BusinessObjectsSettingsViewModel vm = mVm;
            // vm.currentClient() != null
            boolean vmCurrentClientJavaLangObjectNull = false;
            // vm.currentClient()
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;
            // vm.currentClient().getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentClient = vm.getCurrentClient();

                vmCurrentClientJavaLangObjectNull = (vmCurrentClient) != (null);
                if (vmCurrentClientJavaLangObjectNull) {


                    vmCurrentClientValue = vmCurrentClient.getValue();

                    if (vmCurrentClientValue != null) {
                        vmCurrentClientValue.setContractNoteDeliveryTerms(((java.lang.String) (vmCurrentClientContractNoteDeliveryTerms)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same guarded path as the listeners above. The text is stored as a String even though it
        // is entered in a numeric-looking field, so no number check happens here.
        @Override
        public void onChange() {
            // Inverse of vm.currentClient().invoiceTimeToPay
            java.lang.String vmCurrentClientInvoiceTimeToPay = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // vm.currentClient.getValue().setInvoiceTimeToPay(vmCurrentClientInvoiceTimeToPay)
            de.selmevio.settings.ui.businessObjects.BusinessObjectsSettingsViewModel vm = mVm;
            // vm.currentClient() != null
            boolean vmCurrentClientJavaLangObjectNull = false;
            // vm.currentClient()
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;
            // vm.currentClient().getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentClient = vm.getCurrentClient();

                vmCurrentClientJavaLangObjectNull = (vmCurrentClient) != (null);
                if (vmCurrentClientJavaLangObjectNull) {


                    vmCurrentClientValue = vmCurrentClient.getValue();

                    if (vmCurrentClientValue != null) {
                        vmCurrentClientValue.setInvoiceTimeToPay(((java.lang.String) (vmCurrentClientInvoiceTimeToPay)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same guarded path as the listeners above; the value is taken exactly as typed, including
        // an empty field.
        @Override
        public void onChange() {
            // Inverse of vm.currentClient().invoiceReminderDuration
            java.lang.String vmCurrentClientInvoiceReminderDuration = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // vm.currentClient.getValue().setInvoiceReminderDuration(vmCurrentClientInvoiceReminderDuration)
            de.selmevio.settings.ui.businessObjects.BusinessObjectsSettingsViewModel vm = mVm;
            // vm.currentClient() != null
            boolean vmCurrentClientJavaLangObjectNull = false;
            // vm.currentClient()
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;
            // vm.currentClient().getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentClient = vm.getCurrentClient();

                vmCurrentClientJavaLangObjectNull = (vmCurrentClient) != (null);
                if (vmCurrentClientJavaLangObjectNull) {


                    vmCurrentClientValue = vmCurrentClient.getValue();

                    if (vmCurrentClientValue != null) {
                        vmCurrentClientValue.setInvoiceReminderDuration(((java.lang.String) (vmCurrentClientInvoiceReminderDuration)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same guarded path as the other six listeners. This is the last of the seven inverse
        // listeners, one per edit field in slots 2 to 8.
        @Override
        public void onChange() {
            // Inverse of vm.currentClient().invoiceReminderCharge
            java.lang.String vmCurrentClientInvoiceReminderCharge = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // vm.currentClient.getValue().setInvoiceReminderCharge(vmCurrentClientInvoiceReminderCharge)
            de.selmevio.settings.ui.businessObjects.BusinessObjectsSettingsViewModel vm = mVm;
            // vm.currentClient() != null
            boolean vmCurrentClientJavaLangObjectNull = false;
            // vm.currentClient()
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;
            // vm.currentClient().getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentClient = vm.getCurrentClient();

                vmCurrentClientJavaLangObjectNull = (vmCurrentClient) != (null);
                if (vmCurrentClientJavaLangObjectNull) {


                    vmCurrentClientValue = vmCurrentClient.getValue();

                    if (vmCurrentClientValue != null) {
                        vmCurrentClientValue.setInvoiceReminderCharge(((java.lang.String) (vmCurrentClientInvoiceReminderCharge)));
                    }
                }
            }
        }
    };
    // Callback Fields
    private final android.view.View.OnClickListener mCallback30;
    /**
     * mCallback29 (source id 1) is attached to toolbarLeftitem and leads to navPop. mCallback30
     * (source id 2) is attached to postPaymentButton and leads to saveClient.
     */
    private final android.view.View.OnClickListener mCallback29;

    /**
     * mapBindings walks the view tree and fills a 32-slot array, slots 0 to 31, matching the
     * highest index 31 used in sViewsWithIds.
     */
    public BusinessObjectsSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private BusinessObjectsSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 tells the base class how many observable local fields this binding tracks: the two
        // LiveData objects registered under ids 0 and 1 in executeBindings. The remaining
        // arguments hand the id-only views, plus the bound button and toolbar item, to the base
        // class fields.
        super(bindingComponent, root, 2
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[24]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (de.selmevio.core.ui.components.SevNotification) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (de.selmevio.core.ui.components.SevButton) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[29]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[23]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // The bound views' tags are cleared once they have been found in the array.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.postPaymentButton.setTag(null);
        this.toolbarLeftitem.setTag(null);
        // Lets the binding be looked up again from its root view.
        setRootTag(root);
        // listeners
        mCallback30 = new de.selmevio.settings.generated.callback.OnClickListener(this, 2);
        mCallback29 = new de.selmevio.settings.generated.callback.OnClickListener(this, 1);
        // Sets only the setup bit 0x8. That bit alone makes the first pass read and apply
        // everything, because the masks 0xd and 0xe both include it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are replaced, but 0x8 already covers
                // every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; this binding has no included child bindings
            // to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((de.selmevio.settings.ui.businessObjects.BusinessObjectsSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.settings.ui.businessObjects.BusinessObjectsSettingsViewModel Vm) {
        // mVm is assigned outside the lock; only the flag update is synchronized.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so a new view model makes the next pass
            // re-read the button state and the client, and re-register both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that vm changed before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 for the button state
        // and 1 for the current client. Any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUpdateClientButtonState((androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State>) object, fieldId);
            case 1 :
                return onChangeVmCurrentClient((androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUpdateClientButtonState(androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> VmUpdateClientButtonState, int fieldId) {
        // For a LiveData, every change arrives with BR._all. Setting the bit and returning true
        // makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentClient(androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> VmCurrentClient, int fieldId) {
        // Bit 0x2 is set only through this path, when the currentClient LiveData emits. It
        // triggers the text refresh under mask 0xe but not the button branch under 0xd.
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
        // The flags are copied and cleared together under the lock. A change arriving during the
        // pass therefore sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> vmUpdateClientButtonState = null;
        de.selmevio.core.ui.components.SevButton.State vmUpdateClientButtonStateValue = null;
        java.lang.String vmCurrentClientOrderDeliveryTerms = null;
        java.lang.String vmCurrentClientOrderPaymentTerms = null;
        java.lang.String vmCurrentClientContractNotePaymentTerms = null;
        de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientValue = null;
        de.selmevio.settings.ui.businessObjects.BusinessObjectsSettingsViewModel vm = mVm;
        java.lang.String vmCurrentClientContractNoteDeliveryTerms = null;
        java.lang.String vmCurrentClientInvoiceTimeToPay = null;
        java.lang.String vmCurrentClientInvoiceReminderDuration = null;
        androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;
        java.lang.String vmCurrentClientInvoiceReminderCharge = null;

        // 0xf covers all four bits. With none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: the button state changed, vm was replaced, or setup. For
            // example, after setVm the flags are 0x4, 0x4 & 0xd = 0x4, so this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.updateClientButtonState
                        vmUpdateClientButtonState = vm.getUpdateClientButtonState();
                    }
                    // Runs even when vm is null. In that case it passes null, so a LiveData from
                    // an earlier view model stops being observed.
                    updateLiveDataRegistration(0, vmUpdateClientButtonState);


                    if (vmUpdateClientButtonState != null) {
                        // read vm.updateClientButtonState.getValue()
                        vmUpdateClientButtonStateValue = vmUpdateClientButtonState.getValue();
                    }
            }
            // 0xe is bits 1, 2 and 3. A button-state change alone gives 0x1 & 0xe = 0, so the
            // seven text fields are not rewritten for it.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (vm != null) {
                        // read vm.currentClient
                        vmCurrentClient = vm.getCurrentClient();
                    }
                    // Registers the client LiveData under id 1, matching case 1 in onFieldChange.
                    updateLiveDataRegistration(1, vmCurrentClient);


                    if (vmCurrentClient != null) {
                        // read vm.currentClient.getValue()
                        vmCurrentClientValue = vmCurrentClient.getValue();
                    }


                    // With no vm, no LiveData or no client value, all seven strings stay null and
                    // are written to the fields as null below.
                    if (vmCurrentClientValue != null) {
                        // read vm.currentClient.getValue().getOrderDeliveryTerms()
                        vmCurrentClientOrderDeliveryTerms = vmCurrentClientValue.getOrderDeliveryTerms();
                        // read vm.currentClient.getValue().getOrderPaymentTerms()
                        vmCurrentClientOrderPaymentTerms = vmCurrentClientValue.getOrderPaymentTerms();
                        // read vm.currentClient.getValue().getContractNotePaymentTerms()
                        vmCurrentClientContractNotePaymentTerms = vmCurrentClientValue.getContractNotePaymentTerms();
                        // read vm.currentClient.getValue().getContractNoteDeliveryTerms()
                        vmCurrentClientContractNoteDeliveryTerms = vmCurrentClientValue.getContractNoteDeliveryTerms();
                        // read vm.currentClient.getValue().getInvoiceTimeToPay()
                        vmCurrentClientInvoiceTimeToPay = vmCurrentClientValue.getInvoiceTimeToPay();
                        // read vm.currentClient.getValue().getInvoiceReminderDuration()
                        vmCurrentClientInvoiceReminderDuration = vmCurrentClientValue.getInvoiceReminderDuration();
                        // read vm.currentClient.getValue().getInvoiceReminderCharge()
                        vmCurrentClientInvoiceReminderCharge = vmCurrentClientValue.getInvoiceReminderCharge();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content is unchanged, so a
            // rebind carrying the same text leaves the user's cursor where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCurrentClientOrderDeliveryTerms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCurrentClientOrderPaymentTerms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCurrentClientContractNotePaymentTerms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmCurrentClientContractNoteDeliveryTerms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmCurrentClientInvoiceTimeToPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmCurrentClientInvoiceReminderDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmCurrentClientInvoiceReminderCharge);
        }
        // Bit 0x8 is set by invalidateAll, so in the constructor's pass this runs before any later
        // setVm or LiveData change. Watchers and click listeners are then attached and stay in
        // place while later passes with only bits 0 to 2 skip this block.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            this.postPaymentButton.setOnClickListener(mCallback30);
            // The button's font size is fixed here during the setup pass only.
            de.selmevio.core.ui.components.SevButton.setFontSize(this.postPaymentButton, 11);
            this.toolbarLeftitem.setOnClickListener(mCallback29);
        }
        // vmUpdateClientButtonStateValue stays null when vm or its LiveData is missing, and that
        // null is passed on as it is.
        if ((dirtyFlags & 0xdL) != 0) {

            de.selmevio.core.ui.components.SevButton.setState(this.postPaymentButton, vmUpdateClientButtonStateValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids come from the wrappers built in the constructor: 2 for postPaymentButton,
        // 1 for toolbarLeftitem. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                de.selmevio.settings.ui.businessObjects.BusinessObjectsSettingsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // A click that arrives while no view model is set is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.saveClient();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                de.selmevio.settings.ui.businessObjects.BusinessObjectsSettingsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // Same null guard as case 2. Without a view model, the back item does nothing.
                if (vmJavaLangObjectNull) {


                    vm.navPop();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.updateClientButtonState
        flag 1 (0x2L): vm.currentClient
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
