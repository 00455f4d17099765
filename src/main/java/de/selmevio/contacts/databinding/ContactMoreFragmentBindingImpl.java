/*
 * Binds the contact "more" screen to a ContactMoreViewModel. The view model's birthday display
 * text and the current contact's description fill two text fields, edits to the description field
 * are written back onto the current contact, and three clickable views call view model actions.
 * All change tracking goes through mDirtyFlags, a bit set with one bit per input (see the flag
 * mapping at the end). setVm, invalidateAll and the LiveData change callbacks set bits and ask for
 * a rebind. executeBindings then takes and clears the bits under the lock and refreshes only the
 * views that depend on the bits that were set. Each click arrives through a listener that carries
 * a source id, and _internalCallbackOnClick switches on that id.
 */
package de.selmevio.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import de.selmevio.contacts.BR;
import de.selmevio.contacts.R;

public class ContactMoreFragmentBindingImpl extends ContactMoreFragmentBinding implements de.selmevio.contacts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout view ids to slots 5 to 18 of the bindings array that mapBindings fills.
        // These views have no bound expressions, so only their references reach the base class.
        // Slots 0 to 4 are the bound views that the constructor takes directly.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 6);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 7);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 8);
        sViewsWithIds.put(R.id.notification, 9);
        sViewsWithIds.put(R.id.tagEditor_head_TextView, 10);
        sViewsWithIds.put(R.id.tag_editor_TextInputLayout, 11);
        sViewsWithIds.put(R.id.tag_selector, 12);
        sViewsWithIds.put(R.id.hline_tags, 13);
        sViewsWithIds.put(R.id.birthday_textfield, 14);
        sViewsWithIds.put(R.id.hline_birthday, 15);
        sViewsWithIds.put(R.id.description_textfield, 16);
        sViewsWithIds.put(R.id.bottom_toolbar, 17);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.currentContact.description
            @Nullable final java.lang.String vmCurrentContactDescription = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);

            // vm
            de.selmevio.contacts.ui.contactCreate.more.ContactMoreViewModel vm = mVm;

            boolean vmJavaLangObjectNull = false;
            // vm.currentContact

            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.contact.base.SevContact> vmCurrentContact = null;
            // vm.currentContact != null
            boolean vmCurrentContactJavaLangObjectNull = false;
            // vm.currentContact.getValue()
            de.selmevio.api.domain.contact.base.SevContact vmCurrentContactGetValue = null;
            // vm.currentContact.getValue() != null
            boolean vmCurrentContactGetValueJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentContact = vm.getCurrentContact();

                vmCurrentContactJavaLangObjectNull = (vmCurrentContact) != (null);
                if (vmCurrentContactJavaLangObjectNull) {

                    vmCurrentContactGetValue = vmCurrentContact.getValue();

                    vmCurrentContactGetValueJavaLangObjectNull = (vmCurrentContactGetValue) != (null);
                    if (vmCurrentContactGetValueJavaLangObjectNull) {

                        vmCurrentContactGetValue.setDescription(vmCurrentContactDescription);
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this value with 0x8
     * before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // Callbacks
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback52;


    public ContactMoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the number of binding slots, indexes 0 to 18, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContactMoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (de.selmevio.core.ui.components.SevNotification) bindings[9]
            , (de.selmevio.core.ui.components.SevButton) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.hootsuite.nachos.NachoTextView) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.saveAddressButton.setTag(null);
        this.toolbarLeftitem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 2);
        mCallback54 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 3);
        mCallback52 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, but bit 3 belongs to both masks 0xd and 0xe. The next pass
                // therefore re-reads both LiveData values and also runs the listener setup, which
                // no other bit reaches.
                mDirtyFlags = 0x8L;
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
        // BR.vm is the only variable this binding accepts. Any other id returns false and changes
        // nothing.
        if (BR.vm == variableId) {
            setVm((de.selmevio.contacts.ui.contactCreate.more.ContactMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable de.selmevio.contacts.ui.contactCreate.more.ContactMoreViewModel Vm) {
        // Bit 2 is in both 0xd and 0xe, so a new view model makes both LiveData values be read and
        // re-registered from it. Bit 3 stays clear, so the click listeners and the text watcher
        // are not attached again.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // birthdayDisplay and 1 is currentContact. The return value reports whether a dirty bit
        // was set.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBirthdayDisplay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCurrentContact((androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.contact.base.SevContact>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBirthdayDisplay(androidx.lifecycle.LiveData<java.lang.String> VmBirthdayDisplay, int fieldId) {
        // Only BR._all marks the field dirty. Any other fieldId returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentContact(androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.contact.base.SevContact> VmCurrentContact, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBirthdayDisplayGetValue = null;
        java.lang.String vmCurrentContactDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> vmBirthdayDisplay = null;
        de.selmevio.contacts.ui.contactCreate.more.ContactMoreViewModel vm = mVm;
        de.selmevio.api.domain.contact.base.SevContact vmCurrentContactGetValue = null;
        androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.contact.base.SevContact> vmCurrentContact = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd covers bits 0, 2 and 3: the birthday LiveData changed, vm was replaced, or
                // everything was invalidated. For example, after setVm the flags are 0x4, and 0x4
                // & 0xd = 0x4, so the birthday is read again.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read vm != null ? vm.birthdayDisplay : null
                        vmBirthdayDisplay = ((vm) != (null)) ? vm.getBirthdayDisplay() : null;
                        // Slot 0 is pointed at whichever LiveData the current vm returns, or null
                        // when vm is null, so later changes report through
                        // onChangeVmBirthdayDisplay.
                        updateLiveDataRegistration(0, vmBirthdayDisplay);


                        if (vmBirthdayDisplay != null) {
                            // read vm.birthdayDisplay.getValue()
                            vmBirthdayDisplayGetValue = vmBirthdayDisplay.getValue();
                        }
                }
                // 0xe covers bits 1, 2 and 3. If only the birthday changed, the flags are 0x1, and
                // 0x1 & 0xe = 0, so the description field is left untouched.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read vm != null ? vm.currentContact : null
                        vmCurrentContact = ((vm) != (null)) ? vm.getCurrentContact() : null;
                        updateLiveDataRegistration(1, vmCurrentContact);


                        if (vmCurrentContact != null) {
                            // read vm.currentContact.getValue()
                            vmCurrentContactGetValue = vmCurrentContact.getValue();
                        }


                        // When the LiveData or its value is null, the description stays null and
                        // the field is given null text.
                        if (vmCurrentContactGetValue != null) {
                            // read vm.currentContact.getValue().getDescription()
                            vmCurrentContactDescription = vmCurrentContactGetValue.getDescription();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback53);
            // Attaches the inverse listener as the text watcher. From then on, typing in
            // mboundView3 runs mboundView3androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.saveAddressButton.setOnClickListener(mCallback54);
            de.selmevio.core.ui.components.SevButton.setFontSize(this.saveAddressButton, 11);
            this.toolbarLeftitem.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmBirthdayDisplayGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCurrentContactDescription);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        de.selmevio.contacts.ui.contactCreate.more.ContactMoreViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm was copied into a local before the switch, so the whole click uses one view model
        // even if setVm runs at the same time. A null vm makes the click do nothing, and an
        // unmatched sourceId also does nothing.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showBirthdayPicker();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.saveMoreData();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.navPop();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.birthdayDisplay
        flag 1 (0x2L): vm.currentContact
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
