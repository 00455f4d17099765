/*
 * Keeps the add-address form in sync with an AddAddressViewModel in both directions.
 * executeBindings reads the LiveData vm.currentAddress and vm.saveAddressButtonState, writes
 * street, zip and city into three text fields, and passes the state to the save button. Three
 * InverseBindingListeners copy typed text back into the current address object, and two click
 * callbacks route to saveAddress and navPop. All of this is driven by the bits in mDirtyFlags:
 * setVm, LiveData changes and invalidateAll set bits and request a rebind, and executeBindings
 * clears them and redoes only the sections whose bits were set. Both the setters and the binding
 * pass touch the flags under the binding's own lock.
 */
package de.selmevio.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selmevio.contacts.BR;
import de.selmevio.contacts.R;
import de.selmevio.contacts.ui.contactCreate.addAddress.AddAddressViewModel;

/**
 * Implementing the callback Listener lets both click listeners funnel into
 * _internalCallbackOnClick, told apart by the numeric id each was created with.
 */
public class AddAddressFragmentBindingImpl extends AddAddressFragmentBinding implements de.selmevio.contacts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expression to their slot in the bindings
     * array; slots 0 to 5 are used by the root and the views with expressions, so every view gets
     * a distinct index below 21.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings creates no child bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 7);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 8);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 9);
        sViewsWithIds.put(R.id.notification, 10);
        sViewsWithIds.put(R.id.category_selector, 11);
        sViewsWithIds.put(R.id.category_dropdown_selector, 12);
        sViewsWithIds.put(R.id.address_street_textfield, 13);
        sViewsWithIds.put(R.id.address_zip_textfield, 14);
        sViewsWithIds.put(R.id.address_city_textfield, 15);
        sViewsWithIds.put(R.id.country_selector, 16);
        sViewsWithIds.put(R.id.country_dropdown_selector, 17);
        sViewsWithIds.put(R.id.guideline_30_v, 18);
        sViewsWithIds.put(R.id.bottom_toolbar, 19);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The street input is held only here; the base class exposes just its surrounding
     * TextInputLayout as addressStreetTextfield.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Runs on each text change once setTextWatcher has installed it: it reads the city field and
     * calls setCity on the object currently held by vm.currentAddress. The address is changed in
     * place and no new LiveData value is set, so the write does not itself cause a rebind that
     * would rewrite the field.
     */
    private androidx.databinding.InverseBindingListener addressCityEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentAddress.city
            //         is vm.currentAddress.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressCityEdittext);
            // vm.currentAddress
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.contact.base.SevContactAddress> vmCurrentAddress = null;
            // vm
            AddAddressViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.currentAddress != null
            boolean vmCurrentAddressJavaLangObjectNull = false;
            // vm.currentAddress.getValue()
            de.selmevio.api.domain.contact.base.SevContactAddress vmCurrentAddressGetValue = null;
            // vm.currentAddress.getValue() != null
            boolean vmCurrentAddressGetValueJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentAddress = vm.getCurrentAddress();

                vmCurrentAddressJavaLangObjectNull = (vmCurrentAddress) != (null);
                if (vmCurrentAddressJavaLangObjectNull) {



                    vmCurrentAddressGetValue = vmCurrentAddress.getValue();

                    vmCurrentAddressGetValueJavaLangObjectNull = (vmCurrentAddressGetValue) != (null);
                    // Example: if setVm has been called but currentAddress holds no value yet,
                    // typing into the city field reaches this check with null and the text is not
                    // stored anywhere.
                    if (vmCurrentAddressGetValueJavaLangObjectNull) {

                        vmCurrentAddressGetValue.setCity(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same path as the city listener, but it reads the zip field and ends in setZip.
     */
    private androidx.databinding.InverseBindingListener addressZipEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentAddress.zip
            //         is vm.currentAddress.setZip((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressZipEdittext);
            // vm.currentAddress
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.contact.base.SevContactAddress> vmCurrentAddress = null;
            // vm
            AddAddressViewModel vm = mVm;
            // vm.currentAddress != null
            boolean vmCurrentAddressJavaLangObjectNull = false;
            // vm.currentAddress.getValue()
            de.selmevio.api.domain.contact.base.SevContactAddress vmCurrentAddressGetValue = null;
            // vm.currentAddress.getValue() != null
            boolean vmCurrentAddressGetValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentAddress = vm.getCurrentAddress();

                vmCurrentAddressJavaLangObjectNull = (vmCurrentAddress) != (null);
                if (vmCurrentAddressJavaLangObjectNull) {



                    vmCurrentAddressGetValue = vmCurrentAddress.getValue();

                    vmCurrentAddressGetValueJavaLangObjectNull = (vmCurrentAddressGetValue) != (null);
                    if (vmCurrentAddressGetValueJavaLangObjectNull) {

                        vmCurrentAddressGetValue.setZip(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same path again for the street input held in mboundView2, ending in setStreet.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentAddress.street
            //         is vm.currentAddress.setStreet((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // vm.currentAddress.getValue()
            de.selmevio.api.domain.contact.base.SevContactAddress vmCurrentAddressGetValue = null;
            // vm.currentAddress.getValue() != null
            boolean vmCurrentAddressGetValueJavaLangObjectNull = false;
            // vm.currentAddress != null
            boolean vmCurrentAddressJavaLangObjectNull = false;
            // vm.currentAddress
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.contact.base.SevContactAddress> vmCurrentAddress = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            AddAddressViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentAddress = vm.getCurrentAddress();

                vmCurrentAddressJavaLangObjectNull = (vmCurrentAddress) != (null);
                if (vmCurrentAddressJavaLangObjectNull) {



                    vmCurrentAddressGetValue = vmCurrentAddress.getValue();

                    vmCurrentAddressGetValueJavaLangObjectNull = (vmCurrentAddressGetValue) != (null);
                    if (vmCurrentAddressGetValueJavaLangObjectNull) {

                        vmCurrentAddressGetValue.setStreet(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both listeners are created once in the constructor and attached in executeBindings: id 1
     * goes on toolbarLeftitem and id 2 on saveAddressButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AddAddressFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 21 slots; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AddAddressFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots used by updateLiveDataRegistration and
        // onFieldChange: slot 0 for vm.currentAddress and slot 1 for vm.saveAddressButtonState.
        // The array indexes must match sViewsWithIds and the bound slots 0 to 5.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[19]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (de.selmevio.core.ui.components.SevNotification) bindings[10]
            , (de.selmevio.core.ui.components.SevButton) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Once located, bound views get their tags cleared, and setRootTag then ties the root view
        // to this binding.
        this.addressCityEdittext.setTag(null);
        this.addressZipEdittext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.saveAddressButton.setTag(null);
        this.toolbarLeftitem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 2);
        mCallback1 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 1);
        // Runs last, after the listeners exist, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the all-ones initial value; it is enough because every
                // mask tested in executeBindings (0xd, 0xe and 0x8) includes it, so a full
                // invalidation runs all three data sections plus the one-time listener setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is declared by this layout; any other id is ignored and reported
        // back as false.
        if (BR.vm == variableId) {
            setVm((de.selmevio.contacts.ui.contactCreate.addAddress.AddAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AddAddressViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 matches both the 0xd and 0xe masks, so a new view model causes both LiveData
            // to be re-read and re-registered, while the listener setup guarded by 0x8 alone is
            // not repeated.
            mDirtyFlags |= 0x4L;
        }
        // vm is @Bindable in the base class, so this notifies property observers of the binding;
        // requestRebind then schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; any id other than 0 or 1
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentAddress((androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.contact.base.SevContactAddress>) object, fieldId);
            case 1 :
                return onChangeVmSaveAddressButtonState((androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentAddress(androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.contact.base.SevContactAddress> VmCurrentAddress, int fieldId) {
        // Only a whole-object notification marks the flag; returning true reports that a rebind is
        // needed, returning false leaves the event without effect.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaveAddressButtonState(androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> VmSaveAddressButtonState, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCurrentAddressGetValueZip = null;
        de.selmevio.core.ui.components.SevButton.State vmSaveAddressButtonStateValue = null;
        java.lang.String vmCurrentAddressGetValueCity = null;
        androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.contact.base.SevContactAddress> vmCurrentAddress = null;
        de.selmevio.api.domain.contact.base.SevContactAddress vmCurrentAddressGetValue = null;
        androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> vmSaveAddressButtonState = null;
        java.lang.String vmCurrentAddressGetValueStreet = null;
        AddAddressViewModel vm = mVm;

        // 0xf is all four flags; since every later mask is a subset, this only skips the reads
        // when no bit is set at all.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is currentAddress (0x1), vm (0x4) or full invalidation (0x8). Example: a
                // change to saveAddressButtonState sets only 0x2, so 0x2 & 0xd is 0 and the text
                // fields are not rewritten while the user is typing.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            // read vm.currentAddress
                            vmCurrentAddress = vm.getCurrentAddress();
                        }
                        // Called even with null, so slot 0 always follows the LiveData of the
                        // current vm, or holds none when there is no vm.
                        updateLiveDataRegistration(0, vmCurrentAddress);


                        if (vmCurrentAddress != null) {
                            // read vm.currentAddress.getValue()
                            vmCurrentAddressGetValue = vmCurrentAddress.getValue();
                        }


                        // If the address value is null the three strings stay null and the fields
                        // are cleared below.
                        if (vmCurrentAddressGetValue != null) {
                            // read vm.currentAddress.getValue().zip
                            vmCurrentAddressGetValueZip = vmCurrentAddressGetValue.getZip();
                            // read vm.currentAddress.getValue().city
                            vmCurrentAddressGetValueCity = vmCurrentAddressGetValue.getCity();
                            // read vm.currentAddress.getValue().street
                            vmCurrentAddressGetValueStreet = vmCurrentAddressGetValue.getStreet();
                        }
                }
                // 0xe is saveAddressButtonState (0x2), vm (0x4) or full invalidation (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.saveAddressButtonState
                            vmSaveAddressButtonState = vm.getSaveAddressButtonState();
                        }
                        updateLiveDataRegistration(1, vmSaveAddressButtonState);


                        if (vmSaveAddressButtonState != null) {
                            // read vm.saveAddressButtonState.getValue()
                            vmSaveAddressButtonStateValue = vmSaveAddressButtonState.getValue();
                        }
                }
        }
        // On the first pass the text is set here, before the watchers below are attached, so
        // loading the address does not pass through the inverse listeners.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressCityEdittext, vmCurrentAddressGetValueCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressZipEdittext, vmCurrentAddressGetValueZip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCurrentAddressGetValueStreet);
        }
        // Only on full invalidation: attaches the three text watchers and both click listeners and
        // sets the save button's font size to 11; setVm and LiveData changes never repeat this.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressCityEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressCityEdittextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressZipEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressZipEdittextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.saveAddressButton.setOnClickListener(mCallback2);
            de.selmevio.core.ui.components.SevButton.setFontSize(this.saveAddressButton, (int) (11));
            this.toolbarLeftitem.setOnClickListener(mCallback1);
        }
        // With no vm, no LiveData or no value, null is passed to SevButton.setState.
        if ((dirtyFlags & 0xeL) != 0) {

            de.selmevio.core.ui.components.SevButton.setState(this.saveAddressButton, vmSaveAddressButtonStateValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        AddAddressViewModel vm = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        // sourceId is the id given to each OnClickListener in the constructor: 2 is the save
        // button and calls saveAddress, 1 is toolbarLeftitem and calls navPop. mVm is read at
        // click time, so a click before setVm does nothing.
        switch(sourceId) {
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.saveAddress();
                }
                break;
            }
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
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
        flag 0 (0x1L): vm.currentAddress
        flag 1 (0x2L): vm.saveAddressButtonState
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
