/*
 * Binds the company address settings screen to a CompanyAddressSettingsViewModel held in mVm. Six
 * text fields are two-way: executeBindings copies the fields of the current client into them, and
 * each field's inverse listener writes typed text back into that client object. A seventh field
 * shows the business type text, and three click callbacks route through _internalCallbackOnClick
 * to navPop, chooseBusinessType and saveClient. The view model and its three observed LiveData
 * values each own a bit in mDirtyFlags. Setters and change events only set bits and ask for a
 * rebind; executeBindings later reads and clears the bits under the same lock and refreshes only
 * the views those bits cover.
 */
package de.selmevio.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import de.selmevio.settings.BR;
import de.selmevio.settings.R;
import de.selmevio.settings.ui.companyAddressSettings.CompanyAddressSettingsViewModel;

public class CompanyAddressSettingsFragmentBindingImpl extends CompanyAddressSettingsFragmentBinding implements de.selmevio.settings.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each view id with its slot in the bindings array, slots 10 to 31. These views are
        // only handed to the superclass constructor and get no bound values here; slots 0 to 9 are
        // filled without this table and are the views the constructor clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 11);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 12);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 13);
        sViewsWithIds.put(R.id.notification, 14);
        sViewsWithIds.put(R.id.user_ScrollView, 15);
        sViewsWithIds.put(R.id.general_title_textview, 16);
        sViewsWithIds.put(R.id.company_name_textfield, 17);
        sViewsWithIds.put(R.id.company_additional_textfield, 18);
        sViewsWithIds.put(R.id.company_owner_textfield, 19);
        sViewsWithIds.put(R.id.company_legal_dropdown, 20);
        sViewsWithIds.put(R.id.company_legal_dropdown_selector, 21);
        sViewsWithIds.put(R.id.address_title_textview, 22);
        sViewsWithIds.put(R.id.company_street_textfield, 23);
        sViewsWithIds.put(R.id.company_zip_textfield, 24);
        sViewsWithIds.put(R.id.company_city_textfield, 25);
        sViewsWithIds.put(R.id.additional_title_textview, 26);
        sViewsWithIds.put(R.id.sector_textview, 27);
        sViewsWithIds.put(R.id.employees_textfield, 28);
        sViewsWithIds.put(R.id.employees_dropdown_selector, 29);
        sViewsWithIds.put(R.id.bottom_toolbar, 30);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 to mboundView7 are the two-way text fields for name, name addition, CEO name,
     * street, zip and city, in that order, matching the listeners and setText calls below.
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
    /**
     * mboundView8 shows vm.currentBusinessTypeDisplay one way and opens the business type choice
     * on click through mCallback25.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits mboundView2. It reads the current text and stores it as the
        // client's name, walking vm, then vm.getCurrentClient(), then its value, and stopping
        // silently at the first null, so an edit typed before a view model or client exists is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of vm.currentClient.name
            //         is vm.currentClient.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            CompanyAddressSettingsViewModel vm = mVm;
            // vm.currentClient
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;
            // vm.currentClient.getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientValue = null;


            // mVm is read once into a local so that a setVm call on another thread cannot change
            // the object between the null check and its use.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmCurrentClient = vm.getCurrentClient();

                vmJavaLangObjectNull = (vmCurrentClient) != (null);
                if (vmJavaLangObjectNull) {


                    vmCurrentClientValue = vmCurrentClient.getValue();

                    vmJavaLangObjectNull = (vmCurrentClientValue) != (null);
                    if (vmJavaLangObjectNull) {
                        // The setter changes the client object held by the LiveData in place;
                        // nothing in this listener calls setValue, so it does not by itself mark
                        // dirty flag 0x2 or trigger a rebind.
                        vmCurrentClientValue.setName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk as the name listener, but stores the text of mboundView3 through
     * setNameAddition.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentClient.nameAddition
            //         is vm.currentClient.setNameAddition((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.currentClient != null
            boolean vmCurrentClientJavaLangObjectNull = false;
            // vm.currentClient.getValue() != null
            boolean vmCurrentClientValueJavaLangObjectNull = false;
            // vm
            CompanyAddressSettingsViewModel vm = mVm;
            // vm.currentClient.getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientValue = null;
            // vm.currentClient
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmCurrentClient = vm.getCurrentClient();

                vmCurrentClientJavaLangObjectNull = (vmCurrentClient) != (null);
                if (vmCurrentClientJavaLangObjectNull) {




                    vmCurrentClientValue = vmCurrentClient.getValue();

                    vmCurrentClientValueJavaLangObjectNull = (vmCurrentClientValue) != (null);
                    if (vmCurrentClientValueJavaLangObjectNull) {


                        vmCurrentClientValue.setNameAddition(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Stores the text of mboundView4 as the client's CEO name, with the same null guards.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentClient.ceoName
            //         is vm.currentClient.setCeoName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            CompanyAddressSettingsViewModel vm = mVm;
            // vm.currentClient.getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientValue = null;
            // vm.currentClient
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmCurrentClient = vm.getCurrentClient();

                vmJavaLangObjectNull = (vmCurrentClient) != (null);
                if (vmJavaLangObjectNull) {


                    vmCurrentClientValue = vmCurrentClient.getValue();

                    vmJavaLangObjectNull = (vmCurrentClientValue) != (null);
                    if (vmJavaLangObjectNull) {
                        vmCurrentClientValue.setCeoName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Stores the text of mboundView5 as the street of the client's address.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentClient.addressStreet
            //         is vm.currentClient.setAddressStreet((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.currentClient.getValue() != null
            boolean vmCurrentClientValueJavaLangObjectNull = false;
            // vm.currentClient
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;
            // vm
            CompanyAddressSettingsViewModel vm = mVm;
            // vm.currentClient.getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientValue = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmCurrentClient = vm.getCurrentClient();

                vmJavaLangObjectNull = (vmCurrentClient) != (null);
                if (vmJavaLangObjectNull) {


                    vmCurrentClientValue = vmCurrentClient.getValue();

                    vmCurrentClientValueJavaLangObjectNull = (vmCurrentClientValue) != (null);
                    if (vmCurrentClientValueJavaLangObjectNull) {


                        vmCurrentClientValue.setAddressStreet(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Stores the text of mboundView6 as the address zip; it stays a String, so nothing here checks
     * its format or digits.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentClient.addressZip
            //         is vm.currentClient.setAddressZip((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.currentClient
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;
            // vm.currentClient.getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientValue = null;
            // vm
            CompanyAddressSettingsViewModel vm = mVm;
            // vm.currentClient.getValue() != null
            boolean vmCurrentClientValueJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmCurrentClient = vm.getCurrentClient();

                vmJavaLangObjectNull = (vmCurrentClient) != (null);
                if (vmJavaLangObjectNull) {


                    vmCurrentClientValue = vmCurrentClient.getValue();

                    vmCurrentClientValueJavaLangObjectNull = (vmCurrentClientValue) != (null);
                    if (vmCurrentClientValueJavaLangObjectNull) {



                        vmCurrentClientValue.setAddressZip(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Stores the text of mboundView7 as the address city, again only when vm, the LiveData and its
     * value are all non-null.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentClient.addressCity
            //         is vm.currentClient.setAddressCity((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.currentClient != null
            boolean vmCurrentClientJavaLangObjectNull = false;
            // vm.currentClient.getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientValue = null;
            // vm
            CompanyAddressSettingsViewModel vm = mVm;
            // vm.currentClient.getValue() != null
            boolean vmCurrentClientValueJavaLangObjectNull = false;
            // vm.currentClient
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmCurrentClient = vm.getCurrentClient();

                vmCurrentClientJavaLangObjectNull = (vmCurrentClient) != (null);
                if (vmCurrentClientJavaLangObjectNull) {




                    vmCurrentClientValue = vmCurrentClient.getValue();

                    vmCurrentClientValueJavaLangObjectNull = (vmCurrentClientValue) != (null);
                    if (vmCurrentClientValueJavaLangObjectNull) {


                        vmCurrentClientValue.setAddressCity(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // OnClickListener for binding callbacks
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Each listener carries a source id, 1 to 3, that _internalCallbackOnClick switches on: 1 for
     * the toolbar item, 2 for the business type field, 3 for postPaymentButton.
     */
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;

    public CompanyAddressSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 32 views to map, matching the slots 0 to 31 that the constructors read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private CompanyAddressSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed LiveData slots, matching ids 0 to 2 used in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (de.selmevio.core.ui.components.SevNotification) bindings[14]
            , (de.selmevio.core.ui.components.SevButton) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[15]
            );
        // Slots 0 to 9 are the views this class keeps or sets values on; clearing their tags after
        // lookup leaves them without the tag values used to find them.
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
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback24 = new de.selmevio.settings.generated.callback.OnClickListener(this, 1);
        // The listeners are created after the views are in place and before invalidateAll, so they
        // exist when the first executeBindings attaches them.
        mCallback25 = new de.selmevio.settings.generated.callback.OnClickListener(this, 2);
        mCallback26 = new de.selmevio.settings.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; without it the fields would stay empty and no click or
        // text listener would be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, not every bit, yet every group in executeBindings still
                // runs, because each of the masks 0x19, 0x1a and 0x1c includes 0x10. Bit 0x10
                // alone also drives the one-time listener setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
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
     * Accepts only the vm variable id; any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((de.selmevio.settings.ui.companyAddressSettings.CompanyAddressSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting a new view model (including null) marks bit 0x8, which is part of all three group
     * masks, so the next pass re-reads all three LiveData from the new object and moves the
     * observers onto them.
     */
    public void setVm(@Nullable CompanyAddressSettingsViewModel Vm) {
        // The field is assigned outside the lock; the listeners and executeBindings copy it into a
        // local before use.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets anything observing this binding's vm property learn that it changed before the
        // rebind happens.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Maps an observed LiveData slot to its dirty bit: slot 0 to 0x1, slot 1 to 0x2, slot 2 to
     * 0x4. Returning true asks for a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUpdateClientButtonState((androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State>) object, fieldId);
            case 1 :
                return onChangeVmCurrentClient((androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient>) object, fieldId);
            case 2 :
                return onChangeVmCurrentBusinessTypeDisplay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUpdateClientButtonState(androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> VmUpdateClientButtonState, int fieldId) {
        // Only a whole-value change (BR._all) counts; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a new client posted to vm.currentClient sets 0x2. In the next pass 0x2 & 0x19
     * and 0x2 & 0x1c are zero, and 0x2 & 0x1a is not, so only the six client text fields are
     * refreshed.
     */
    private boolean onChangeVmCurrentClient(androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> VmCurrentClient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which falls only inside mask 0x1c, so only mboundView8's text is refreshed.
     */
    private boolean onChangeVmCurrentBusinessTypeDisplay(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentBusinessTypeDisplay, int fieldId) {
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
        // Taking and clearing the flags inside the lock means any change that arrives while views
        // are being updated sets fresh bits and is handled by the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCurrentClientNameAddition = null;
        androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> vmUpdateClientButtonState = null;
        de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientGetValueCache1 = null;
        java.lang.String vmCurrentClientCeoName = null;
        java.lang.String vmCurrentClientAddressZip = null;
        java.lang.String vmCurrentBusinessTypeDisplayGetValue = null;
        java.lang.String vmCurrentClientName = null;
        java.lang.String vmCurrentClientAddressStreet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentBusinessTypeDisplay = null;
        androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;
        java.lang.String vmCurrentClientAddressCity = null;
        de.selmevio.core.ui.components.SevButton.State vmUpdateClientButtonStateGetValue = null;
        CompanyAddressSettingsViewModel vm = mVm;

        // 0x1f covers every bit; with none set there is nothing to read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 = button state (0x1), vm (0x8) and first bind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.updateClientButtonState
                        vmUpdateClientButtonState = vm.getUpdateClientButtonState();
                    }
                    // Called even when the LiveData is null, so observation moves from any earlier
                    // LiveData in slot 0 to the current one or stops.
                    updateLiveDataRegistration(0, vmUpdateClientButtonState);


                    // A null LiveData leaves the state null, and that null is still passed to
                    // SevButton.setState below.
                    if (vmUpdateClientButtonState != null) {
                        // read vm.updateClientButtonState.getValue()
                        vmUpdateClientButtonStateGetValue = vmUpdateClientButtonState.getValue();
                    }
            }
            // Mask 0x1a = current client (0x2), vm (0x8) and first bind (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.currentClient
                        vmCurrentClient = vm.getCurrentClient();
                    }
                    // Keeps slot 1 observing whatever LiveData the current vm returns, so later
                    // client changes arrive through onFieldChange.
                    updateLiveDataRegistration(1, vmCurrentClient);


                    if (vmCurrentClient != null) {
                        // read vm.currentClient.getValue()
                        vmCurrentClientGetValueCache1 = vmCurrentClient.getValue();
                    }

                // When there is no client, all six strings stay null and are still pushed into the
                // text fields.
                if (vmCurrentClientGetValueCache1 != null) {
                    // read vm.currentClient.getValue().nameAddition
                    vmCurrentClientNameAddition = vmCurrentClientGetValueCache1.getNameAddition();
                    // read vm.currentClient.getValue().ceoName
                    vmCurrentClientCeoName = vmCurrentClientGetValueCache1.getCeoName();
                    // read vm.currentClient.getValue().addressStreet
                    vmCurrentClientAddressStreet = vmCurrentClientGetValueCache1.getAddressStreet();
                    // read vm.currentClient.getValue().addressZip
                    vmCurrentClientAddressZip = vmCurrentClientGetValueCache1.getAddressZip();
                    // read vm.currentClient.getValue().name
                    vmCurrentClientName = vmCurrentClientGetValueCache1.getName();
                    // read vm.currentClient.getValue().addressCity
                    vmCurrentClientAddressCity = vmCurrentClientGetValueCache1.getAddressCity();
                }
            }
            // Mask 0x1c = business type display (0x4), vm (0x8) and first bind (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.currentBusinessTypeDisplay
                        vmCurrentBusinessTypeDisplay = vm.getCurrentBusinessTypeDisplay();
                    }
                    // Keeps slot 2 observing the current business type LiveData, or none if it is
                    // null.
                    updateLiveDataRegistration(2, vmCurrentBusinessTypeDisplay);


                    if (vmCurrentBusinessTypeDisplay != null) {
                        // read vm.currentBusinessTypeDisplay.getValue()
                        vmCurrentBusinessTypeDisplayGetValue = vmCurrentBusinessTypeDisplay.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs under the same mask as the reads above, so these views get values computed in
            // this pass and never the null defaults of a skipped group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCurrentClientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCurrentClientNameAddition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCurrentClientCeoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmCurrentClientAddressStreet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmCurrentClientAddressZip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmCurrentClientAddressCity);
        }
        // Bit 0x10 is set only by invalidateAll, so text watchers, click listeners and the font
        // size are applied on the first bind and again on each invalidateAll, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-change inverse listener is given; the other three text hooks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            // Index 8 is the business type field, wired to source id 2; postPaymentButton gets
            // source id 3 and the toolbar item source id 1.
            this.mboundView8.setOnClickListener(mCallback25);
            this.postPaymentButton.setOnClickListener(mCallback26);
            // A fixed font size of 11 for the button, set with the other one-time setup.
            de.selmevio.core.ui.components.SevButton.setFontSize(this.postPaymentButton, 11);
            this.toolbarLeftitem.setOnClickListener(mCallback24);
        }
        // Only mboundView8 depends on the business type display value.
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView8 has no inverse listener, so its text flows one way from the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmCurrentBusinessTypeDisplayGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The button's state follows vm.updateClientButtonState; the value may be null when
            // the view model or LiveData is missing.
            de.selmevio.core.ui.components.SevButton.setState(this.postPaymentButton, vmUpdateClientButtonStateGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        CompanyAddressSettingsViewModel vm = mVm;



        // The source id was fixed when each listener was created in the constructor. Each case
        // checks vm for null, so a click before setVm, or after setting null, does nothing. Any id
        // other than 1 to 3 is ignored.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 1, the toolbar item.
                    vm.navPop();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 2, the business type field mboundView8.
                    vm.chooseBusinessType();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 3, postPaymentButton.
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
        flag 2 (0x4L): vm.currentBusinessTypeDisplay
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
