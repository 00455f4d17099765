/*
 * Binds the company tax settings screen to its view model in both directions. executeBindings
 * copies the district court, register number, VAT id and tax number of the client held in
 * vm.currentClient into four text fields, and sets the save button's state from
 * vm.updateClientButtonState. Four inverse listeners write the user's edits back into that same
 * client object. Two click callbacks route the back and save buttons to vm.navPop and
 * vm.saveClient. A shared mDirtyFlags bit set records which inputs changed, and each rebind acts
 * only on the bits that were dirty.
 */
package de.selmevio.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.settings.BR;
import de.selmevio.settings.R;

/**
 * Implements the click-listener callback interface so that both click callbacks funnel into
 * _internalCallbackOnClick, which tells them apart by source id.
 */
public class CompanyTaxSettingsFragmentBindingImpl extends CompanyTaxSettingsFragmentBinding implements de.selmevio.settings.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. Slots 7 to 22 are views
     * found by their id. Slots 0 to 6 are the root and the bound views, which are found by tag
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 8);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 9);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 10);
        sViewsWithIds.put(R.id.notification, 11);
        sViewsWithIds.put(R.id.user_ScrollView, 12);
        sViewsWithIds.put(R.id.general_title_textview, 13);
        sViewsWithIds.put(R.id.district_court_textfield, 14);
        sViewsWithIds.put(R.id.register_number_textfield, 15);
        sViewsWithIds.put(R.id.vat_id_textfield, 16);
        sViewsWithIds.put(R.id.tax_reference_textfield, 17);
        sViewsWithIds.put(R.id.tax_rate_dropdown, 18);
        sViewsWithIds.put(R.id.tax_rate_dropdown_selector, 19);
        sViewsWithIds.put(R.id.small_settlement_switch, 20);
        sViewsWithIds.put(R.id.bottom_toolbar, 21);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Click callbacks built once in the constructor: mCallback37 carries source id 1 (back item)
     * and mCallback38 carries source id 2 (save button).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener districtCourtEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the district court field's text changes. It reads the field as a String and
        // walks vm, then vm.currentClient, then its current value, stopping silently if any link
        // is null. So edits made before a view model or client exists are dropped.
        @Override
        public void onChange() {
            // Inverse of vm.currentClient.districtCourt
            //         is vm.currentClient.setDistrictCourt((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(districtCourtEdittext);
            // localize variables for thread safety
            // vm.currentClient
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;
            // vm.currentClient.getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientGetValue = null;
            // vm
            de.selmevio.settings.ui.companyTaxSettings.CompanyTaxSettingsViewModel vm = mVm;
            // vm.currentClient != null
            boolean vmCurrentClientJavaLangObjectNull = false;
            // vm.currentClient.getValue() != null
            boolean vmCurrentClientGetValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // Copies mVm into a local first, so a concurrent setVm cannot swap it between the null
            // check and the use.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentClient = vm.getCurrentClient();

                vmCurrentClientJavaLangObjectNull = (vmCurrentClient) != (null);
                if (vmCurrentClientJavaLangObjectNull) {


                    vmCurrentClientGetValue = vmCurrentClient.getValue();

                    vmCurrentClientGetValueJavaLangObjectNull = (vmCurrentClientGetValue) != (null);
                    if (vmCurrentClientGetValueJavaLangObjectNull) {


                        // Mutates the SevClient already held by the LiveData and does not post a
                        // new value. onChangeVmCurrentClient is therefore not triggered, and
                        // typing does not cause a rebind of the text fields.
                        vmCurrentClientGetValue.setDistrictCourt(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked chain as the district court listener, writing the register number field
     * into companyRegister.
     */
    private androidx.databinding.InverseBindingListener registerNumberEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentClient.companyRegister
            //         is vm.currentClient.setCompanyRegister((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerNumberEdittext);
            // localize variables for thread safety
            // vm.currentClient
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;
            // vm.currentClient.getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientGetValue = null;
            // vm
            de.selmevio.settings.ui.companyTaxSettings.CompanyTaxSettingsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.currentClient != null
            boolean vmCurrentClientJavaLangObjectNull = false;
            // vm.currentClient.getValue() != null
            boolean vmCurrentClientGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentClient = vm.getCurrentClient();

                vmCurrentClientJavaLangObjectNull = (vmCurrentClient) != (null);
                if (vmCurrentClientJavaLangObjectNull) {


                    vmCurrentClientGetValue = vmCurrentClient.getValue();

                    vmCurrentClientGetValueJavaLangObjectNull = (vmCurrentClientGetValue) != (null);
                    if (vmCurrentClientGetValueJavaLangObjectNull) {


                        vmCurrentClientGetValue.setCompanyRegister(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain, writing the tax reference field into taxNumber.
     */
    private androidx.databinding.InverseBindingListener taxReferenceEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentClient.taxNumber
            //         is vm.currentClient.setTaxNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(taxReferenceEdittext);
            // localize variables for thread safety
            // vm.currentClient != null
            boolean vmCurrentClientJavaLangObjectNull = false;
            // vm.currentClient
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;
            // vm.currentClient.getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientGetValue = null;
            // vm.currentClient.getValue() != null
            boolean vmCurrentClientGetValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            de.selmevio.settings.ui.companyTaxSettings.CompanyTaxSettingsViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentClient = vm.getCurrentClient();

                vmCurrentClientJavaLangObjectNull = (vmCurrentClient) != (null);
                if (vmCurrentClientJavaLangObjectNull) {


                    vmCurrentClientGetValue = vmCurrentClient.getValue();

                    vmCurrentClientGetValueJavaLangObjectNull = (vmCurrentClientGetValue) != (null);
                    if (vmCurrentClientGetValueJavaLangObjectNull) {


                        vmCurrentClientGetValue.setTaxNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain, writing the VAT id field into vatNumber.
     */
    private androidx.databinding.InverseBindingListener vatIdEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentClient.vatNumber
            //         is vm.currentClient.setVatNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vatIdEdittext);
            // localize variables for thread safety
            // vm
            de.selmevio.settings.ui.companyTaxSettings.CompanyTaxSettingsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.currentClient
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;
            // vm.currentClient.getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientGetValue = null;
            // vm.currentClient != null
            boolean vmCurrentClientJavaLangObjectNull = false;
            // vm.currentClient.getValue() != null
            boolean vmCurrentClientGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentClient = vm.getCurrentClient();

                vmCurrentClientJavaLangObjectNull = (vmCurrentClient) != (null);
                if (vmCurrentClientJavaLangObjectNull) {


                    vmCurrentClientGetValue = vmCurrentClient.getValue();

                    vmCurrentClientGetValueJavaLangObjectNull = (vmCurrentClientGetValue) != (null);
                    if (vmCurrentClientGetValueJavaLangObjectNull) {


                        vmCurrentClientGetValue.setVatNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * 23 is the size of the bindings array, covering slots 0 through 22.
     */
    public CompanyTaxSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CompanyTaxSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: LiveData slot 0 (button state) and slot 1
        // (current client). The casts pick each view by its slot, so the argument order must match
        // the superclass constructor's parameter order.
        super(bindingComponent, root, 2,
            (com.google.android.material.appbar.MaterialToolbar) bindings[21],
            (com.google.android.material.textfield.TextInputEditText) bindings[2],
            (com.google.android.material.textfield.TextInputLayout) bindings[14],
            (android.widget.TextView) bindings[13],
            (androidx.constraintlayout.widget.Guideline) bindings[22],
            (androidx.constraintlayout.widget.Guideline) bindings[10],
            (androidx.constraintlayout.widget.Guideline) bindings[9],
            (de.selmevio.core.ui.components.SevNotification) bindings[11],
            (de.selmevio.core.ui.components.SevButton) bindings[6],
            (com.google.android.material.textfield.TextInputEditText) bindings[3],
            (com.google.android.material.textfield.TextInputLayout) bindings[15],
            (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20],
            (com.google.android.material.textfield.TextInputLayout) bindings[18],
            (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[19],
            (com.google.android.material.textfield.TextInputEditText) bindings[5],
            (com.google.android.material.textfield.TextInputLayout) bindings[17],
            (com.google.android.material.appbar.MaterialToolbar) bindings[7],
            (android.widget.TextView) bindings[8],
            (android.widget.TextView) bindings[1],
            (android.widget.ScrollView) bindings[12],
            (com.google.android.material.textfield.TextInputEditText) bindings[4],
            (com.google.android.material.textfield.TextInputLayout) bindings[16]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags don't
        // linger on the views.
        this.districtCourtEdittext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postPaymentButton.setTag(null);
        this.registerNumberEdittext.setTag(null);
        this.taxReferenceEdittext.setTag(null);
        this.toolbarLeftitem.setTag(null);
        this.vatIdEdittext.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback38 = new de.selmevio.settings.generated.callback.OnClickListener(this, 2);
        // The id given here is the sourceId that _internalCallbackOnClick switches on, so ids 1
        // and 2 must stay in step with its cases.
        mCallback37 = new de.selmevio.settings.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x8 rather than OR-ing. Since 0x8 matches every mask in
     * executeBindings (0xd, 0xe and 0x8), one pass rebinds all values and re-attaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is still set. The flags are read under the
        // same lock that executeBindings uses to clear them.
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
        // Accepts only the vm variable and returns false for any other id, telling the caller this
        // layout has no such variable.
        if (BR.vm == variableId) {
            setVm((de.selmevio.settings.ui.companyTaxSettings.CompanyTaxSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable de.selmevio.settings.ui.companyTaxSettings.CompanyTaxSettingsViewModel Vm) {
        // Sets bit 0x4, which is part of both 0xd and 0xe. A new view model therefore re-reads
        // both LiveData objects and moves both observer registrations to the new instances.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 is the button
        // state and 1 is the current client. Returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUpdateClientButtonState((androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State>) object, fieldId);
            case 1 :
                return onChangeVmCurrentClient((androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUpdateClientButtonState(androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> VmUpdateClientButtonState, int fieldId) {
        // LiveData changes are reported as BR._all, so only whole-value changes mark the button
        // state dirty.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Sets bit 0x2 on a whole-value change of currentClient. That bit selects only the 0xe block,
     * so the four text fields are refreshed while the button state is left alone.
     */
    private boolean onChangeVmCurrentClient(androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> VmCurrentClient, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. Any change that
            // arrives during this pass sets fresh bits and is picked up by the next pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCurrentClientVatNumber = null;
        java.lang.String vmCurrentClientCompanyRegister = null;
        androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> vmUpdateClientButtonState = null;
        androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;
        java.lang.String vmCurrentClientTaxNumber = null;
        de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientGetValue = null;
        java.lang.String vmCurrentClientDistrictCourt = null;
        de.selmevio.core.ui.components.SevButton.State vmUpdateClientButtonStateGetValue = null;
        de.selmevio.settings.ui.companyTaxSettings.CompanyTaxSettingsViewModel vm = mVm;

        // 0xf covers all four bits. With no bit set, nothing is read from the view model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers button state, vm and init. Example: after construction and setVm the
            // flags are 0x8 | 0x4 = 0xC. Then 0xC & 0xd = 0xC, which is non-zero, so this block
            // runs. A lone client change gives 0x2 & 0xd = 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.updateClientButtonState
                        vmUpdateClientButtonState = vm.getUpdateClientButtonState();
                    }
                // Called even when the value is null, so the observer on a previous view model's
                // LiveData is dropped when vm becomes null or changes.
                updateLiveDataRegistration(0, vmUpdateClientButtonState);


                if (vmUpdateClientButtonState != null) {
                    // read vm.updateClientButtonState.getValue()
                    vmUpdateClientButtonStateGetValue = vmUpdateClientButtonState.getValue();
                }
            }
            // 0xe covers current client, vm and init. Example: a client change gives 0x2 & 0xe =
            // 0x2, which is non-zero, so the client fields are re-read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.currentClient
                        vmCurrentClient = vm.getCurrentClient();
                    }
                // Observes the current-client LiveData in slot 1, which feeds
                // onChangeVmCurrentClient.
                updateLiveDataRegistration(1, vmCurrentClient);


                if (vmCurrentClient != null) {
                    // read vm.currentClient.getValue()
                    vmCurrentClientGetValue = vmCurrentClient.getValue();
                }


                // With no view model or no client value, all four strings stay null and are still
                // pushed to the fields below.
                if (vmCurrentClientGetValue != null) {
                    // read vm.currentClient.districtCourt
                    vmCurrentClientDistrictCourt = vmCurrentClientGetValue.getDistrictCourt();
                    // read vm.currentClient.taxNumber
                    vmCurrentClientTaxNumber = vmCurrentClientGetValue.getTaxNumber();
                    // read vm.currentClient.vatNumber
                    vmCurrentClientVatNumber = vmCurrentClientGetValue.getVatNumber();
                    // read vm.currentClient.companyRegister
                    vmCurrentClientCompanyRegister = vmCurrentClientGetValue.getCompanyRegister();
                }
            }
        }
        // Uses the same mask as the read block above, so the fields are only written when their
        // values were actually re-read.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.districtCourtEdittext, vmCurrentClientDistrictCourt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerNumberEdittext, vmCurrentClientCompanyRegister);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxReferenceEdittext, vmCurrentClientTaxNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vatIdEdittext, vmCurrentClientVatNumber);
        }
        // Only invalidateAll sets 0x8, so text watchers, click listeners and the font size are
        // attached in the first pass and again after a full invalidation, not on every data
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.districtCourtEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, districtCourtEdittextandroidTextAttrChanged);
            this.postPaymentButton.setOnClickListener(mCallback38);
            // Sets the save button's font size to 11 through the SevButton binding helper.
            de.selmevio.core.ui.components.SevButton.setFontSize(this.postPaymentButton, 11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerNumberEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerNumberEdittextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taxReferenceEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taxReferenceEdittextandroidTextAttrChanged);
            this.toolbarLeftitem.setOnClickListener(mCallback37);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vatIdEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vatIdEdittextandroidTextAttrChanged);
        }
        // Pushes the button state read above. This is null when there is no view model or the
        // LiveData holds no value.
        if ((dirtyFlags & 0xdL) != 0) {

            de.selmevio.core.ui.components.SevButton.setState(this.postPaymentButton, vmUpdateClientButtonStateGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        de.selmevio.settings.ui.companyTaxSettings.CompanyTaxSettingsViewModel vm = mVm;



        // sourceId 1 comes from mCallback37 (back item) and 2 from mCallback38 (save button). A
        // click with no view model set does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.navPop();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Saves the client object that the inverse listeners have been editing in
                    // place.
                    vm.saveClient();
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
